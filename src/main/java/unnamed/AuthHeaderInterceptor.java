/*
 * OkHttp interceptor that rebuilds each outgoing request with an Authorization header holding the
 * current session id and a JSON UTF-8 Content-Type, then sends it on down the chain.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor  {

    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every call, so a new session id applies to the next request without rebuilding
        // the client.
        String token = UserSessionStore.getSessionId();
        Request authorizedRequest;
        try {
            authorizedRequest = request
                    .newBuilder()
                    .header("Authorization", token)
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            authorizedRequest = null;
        }

        return chain.proceed(authorizedRequest);
    }
}
