/*
 * Single-method callback that receives one long value through request.
 */
package unnamed;

public interface RequestCallback2 {

    void request(long n);
}
