package unnamed;

import com.calravex.config.ConfigServer;

import java.io.IOException;

public class CookieInterceptor implements cm1 {
    @Override
    public kg3 a(cm1.a chain) throws IOException {
        kg3 response = chain.d(chain.b());

        // Each value overwrites ConfigServer.COOKIE, so after several Set-Cookie headers only the
        // last one is kept. The response is returned unchanged.
        if (!response.y("Set-Cookie").isEmpty()) {
            for (String header : response.y("Set-Cookie")) {
                String cookie = header;
                ConfigServer.COOKIE = cookie;
                LogUtils.log("-----ConfigServer.COOKIE----- updated");
            }
        }
        return response;
    }
}
