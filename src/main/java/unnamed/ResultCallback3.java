/*
 * Callback receiving the ResultService that produced a result and the untyped result.
 */
package unnamed;

public interface ResultCallback3 {
  void onResult(ResultService service, Object result);
}
