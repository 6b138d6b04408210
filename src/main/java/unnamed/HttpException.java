/*
 * Runtime exception built from a Retrofit response, whose message reads "HTTP <code> <message>",
 * for example "HTTP 404 Not Found".
 */
package unnamed;

import java.util.Objects;
import retrofit2.Response;

/**
 * An exception carrying an HTTP response.
 */
public class HttpException extends RuntimeException {
  public static String message(Response<?> response) {
    // A null response fails here, inside the super call, before any field is set.
    Objects.requireNonNull(response, "response == null");
    return "HTTP " + response.code() + " " + response.message();
  }

  public final int code;
  public final String message;
  /**
   * Transient, so it is not serialized and is null in a deserialized copy.
   */
  public final transient Response<?> response;

  public HttpException(Response<?> response) {
    super(message(response));
    this.code = response.code();
    this.message = response.message();
    this.response = response;
  }
  /**
   * HTTP status code.
   */
  public int getStatusCode() {
    return code;
  }
  /**
   * HTTP status message.
   */
  public String getStatusText() {
    return message;
  }
}
