package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the answer's status (LogUtils); the exchange is passed on
 * unchanged.
 */
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.log("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        LogUtils.log("<-- " + response.code() + " " + request.url());
        return response;
    }
}
