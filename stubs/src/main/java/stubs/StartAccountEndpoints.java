// Stand-in for the cloud back end's user, profile and country services (not the real service), part of CloudStub.
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the endpoints behind RegisterApi (user/*: SMS codes, registration, login and
 * password reset by user name, sharing AccountEndpoints' accounts, outbox and sessions), the
 * signed-in user's profile (third/userInfo/*), the language packs the app downloads (a pack maps
 * string resource names to translated text; packs are added with addLanguage, English with no
 * entries is there from the start), the country list (built from the JDK's ISO country table) and
 * the file store FileUploader posts to (files, served back under the URL the upload answers).
 */
public class StartAccountEndpoints {
    /** Account name -> the profile fields last saved by the user. */
    public final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
    /** Language pack id -> its entry in the list; packContents holds what each pack translates. */
    public final Map<Integer, Map<String, Object>> languages = new ConcurrentHashMap<>();
    public final Map<Integer, Map<String, String>> packContents = new ConcurrentHashMap<>();
    /** The newest app version and what it brings, answered to the version check. */
    public volatile String latestVersion = "2.2.9";
    public volatile String updateContent = "";
    /** Account name -> the last version whose update window the user's app reported. */
    public final Map<String, String> windowsShown = new ConcurrentHashMap<>();
    /** The push window shown at start (WindowBean's JSON: title, imgUrl, linkUrl), null for none. */
    public volatile Map<String, Object> window;
    /** The S3 upload keys handed to the app, as the encrypted text it decrypts; null for none. */
    public volatile String uploadInfo;
    /** Stored name -> the bytes of an uploaded file. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final CloudStub stub;
    private final AccountEndpoints accounts;
    private final SecureRandom random = new SecureRandom();

    StartAccountEndpoints(CloudStub stub) {
        this.stub = stub;
        this.accounts = stub.accounts;
        stub.route("POST", "user/sendSms", this::sendSms);
        stub.route("POST", "user/register", this::register);
        stub.route("POST", "user/login", this::login);
        stub.route("POST", "user/resetPassword", this::resetPassword);
        stub.route("GET", "third/userInfo/getUserInfo", this::getUserInfo);
        stub.route("POST", "third/userInfo/updateUserInfo", this::updateUserInfo);
        stub.route("GET", "third/userInfo/getWindow", call -> window);
        stub.route("GET", "third/userInfo/getUploadInfo", call -> uploadInfo);
        stub.route("GET", "third/userInfo/getLanguagePackage", call -> new ArrayList<>(languages.values()));
        stub.route("GET", "third/userInfo/getLanguageContent", this::languageContent);
        stub.route("GET", "country/list", call -> countries());
        stub.route("POST", "api/versionManagement/queryVersion", this::queryVersion);
        stub.route("POST", "api/versionManagement/updateWindow", this::updateWindow);
        addLanguage(1, "English", "English", new LinkedHashMap<>());
    }

    public void addLanguage(int id, String name, String nameEg, Map<String, String> content) {
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("id", id);
        pack.put("packageName", name);
        pack.put("packageNameEg", nameEg);
        languages.put(id, pack);
        packContents.put(id, content);
    }

    private Object languageContent(CloudStub.Call call) {
        Map<String, String> content = packContents.get(call.num("id"));
        if (content == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The language pack was not found.");
        return content;
    }

    private Object sendSms(CloudStub.Call call) {
        accounts.outbox.put(call.need("phone"), String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    /** The code must be the last one sent to the name; it is used up. */
    private void checkCode(String name, String code) {
        if (code == null || !code.equals(accounts.outbox.get(name))) {
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_code");
        }
        accounts.outbox.remove(name);
    }

    private synchronized Object register(CloudStub.Call call) {
        String name = call.need("username");
        if (accounts.accounts.containsKey(name)) throw new CloudStub.Fail(200012, "user_exist");
        checkCode(name, call.str("verificationCode"));
        AccountEndpoints.Account account = new AccountEndpoints.Account();
        account.id = accounts.accounts.size() + 1;
        account.email = name;
        account.password = call.need("password");
        accounts.accounts.put(name, account);
        return session(name);
    }

    private Object login(CloudStub.Call call) {
        String name = call.need("username");
        AccountEndpoints.Account account = accounts.accounts.get(name);
        if (account == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_user");
        if (!account.password.equals(call.str("password"))) {
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_password");
        }
        return session(name);
    }

    private Object resetPassword(CloudStub.Call call) {
        String name = call.need("username");
        AccountEndpoints.Account account = accounts.accounts.get(name);
        if (account == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "user_notexist");
        checkCode(name, call.str("code"));
        account.password = call.need("password");
        return null;
    }

    /** A new session, answered in the shape of com.calravex.bean.TokenBean. */
    private Map<String, Object> session(String name) {
        String token = UUID.randomUUID().toString();
        stub.sessions.put(token, name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", name);
        data.put("sessid", token);
        return data;
    }

    private Object getUserInfo(CloudStub.Call call) {
        return profiles.getOrDefault(call.account(), new LinkedHashMap<>());
    }

    private Object updateUserInfo(CloudStub.Call call) {
        Map<String, Object> profile = new LinkedHashMap<>();
        for (String field : new String[]{"name", "phone", "company", "title", "workEmail", "businessCardOne", "businessCardTwo"}) {
            profile.put(field, call.str(field));
        }
        profiles.put(call.account(), profile);
        return profile;
    }

    private Object queryVersion(CloudStub.Call call) {
        String version = call.need("version");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionNo", latestVersion);
        data.put("updateContent", updateContent);
        data.put("isWindow", compareVersions(version, latestVersion) < 0 ? 0 : 1);
        String account = call.token == null ? null : stub.sessions.get(call.token);
        data.put("isUserWindow", account != null && latestVersion.equals(windowsShown.get(account)) ? 1 : 0);
        return data;
    }

    private Object updateWindow(CloudStub.Call call) {
        windowsShown.put(call.account(), call.need("version"));
        return null;
    }

    /** Compares dotted version numbers part by part: "2.2.10" is newer than "2.2.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static List<Map<String, Object>> countries() {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 0;
        for (String code : Locale.getISOCountries()) {
            Locale locale = new Locale("", code);
            Map<String, Object> country = new LinkedHashMap<>();
            country.put("id", ++id);
            country.put("englishAbbreviation", locale.getDisplayCountry(Locale.ENGLISH));
            country.put("englishFullName", locale.getDisplayCountry(Locale.ENGLISH));
            country.put("twoLetterCode", code);
            country.put("threeLetterCode", locale.getISO3Country());
            list.add(country);
        }
        return list;
    }

    /**
     * /files: POST /files/upload?type=N keeps the multipart part "file" and answers {"url": ...}
     * (no envelope, as FileUploader reads it); GET /files/NAME sends a stored file back.
     */
    void files(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/files/?", "");
        byte[] answer = new byte[0];
        int status = 404;
        if ("POST".equals(exchange.getRequestMethod()) && "upload".equals(name)) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            // ISO-8859-1 keeps one char per byte, so text offsets are byte offsets.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int part = text.indexOf("name=\"file\"");
            int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
            int end = start < 0 ? -1 : text.indexOf("\r\n--" + type.replaceFirst(".*boundary=", ""), start + 4);
            status = 400;
            if (end >= 0) {
                int fileName = text.indexOf("filename=\"", part);
                String stored = UUID.randomUUID() + (fileName < 0 || fileName > start ? ""
                        : "-" + text.substring(fileName + 10, text.indexOf('"', fileName + 10)).replaceAll("[^A-Za-z0-9._-]", "_"));
                files.put(stored, Arrays.copyOfRange(body, start + 4, end));
                answer = stub.gson.toJson(Map.of("url", stub.baseUrl() + "/files/" + stored)).getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
        } else if (files.containsKey(name)) {
            answer = files.get(name);
            status = 200;
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
