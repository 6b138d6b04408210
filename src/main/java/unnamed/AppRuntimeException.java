/*
 * Unchecked exception that passes its message unchanged to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super( message );
    }
}
