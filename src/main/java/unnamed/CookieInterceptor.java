/*
 * Passes each request on unchanged and, when the response sets cookies, stores them in the shared
 * ConfigServer.COOKIE field, logging each update.
 */
package unnamed;

import com.calravex.config.ConfigServer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        if (!response.headers("Set-Cookie").isEmpty()) {
            // Each header overwrites the previous one, so only the last Set-Cookie value remains.
            for (String header : response.headers("Set-Cookie")) {
                String cookie = header;
                ConfigServer.COOKIE = cookie;
                LogUtils.log("-----ConfigServer.COOKIE----- updated");
            }
        }
        return response;
    }
}
