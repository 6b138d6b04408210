package unnamed;

/**
 * Unchecked wrapper whose cause is never null, because both constructors substitute a
 * NullPointerException. Callers can therefore always unwrap through getCause().
 */
public final class WrappedException extends RuntimeException {

  private static final long serialVersionUID = 4594672310593167598L;

  /**
   * Constructor.
   *
   * @param cause The cause is stored for later retrieval by the Throwable.getCause() method.
   *            A null value is replaced by a NullPointerException.
   */
  public WrappedException(Throwable cause) {
    super(cause == null ? new NullPointerException() : cause);
  }

  /**
   * Constructor.
   *
   * @param message The detail message. The detail message is saved for later retrieval by the
   *            getMessage() method.
   * @param cause The cause is stored for later retrieval by the Throwable.getCause() method.
   *            A null value is replaced by a NullPointerException.
   */
  public WrappedException(String message, Throwable cause) {
    super(message, cause == null ? new NullPointerException() : cause);
  }
}
