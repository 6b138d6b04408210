// Stand-in for the cloud back end's account service (not the real service), part of CloudStub.
package stubs;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud back end's account service (paths of unnamed.AccountService): e-mailed
 * verification codes, registration by e-mail, login by password or code, the session token,
 * password change and the account's own info. Accounts live in memory; a sent code is kept in
 * the outbox, where a test reads what the user would find in the mail.
 */
public class AccountEndpoints {

    /** One registered account. */
    public static class Account {
        public int id;
        public String email;
        public String password;
        public String info;
        public String dialCode;
        public String phone;
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** E-mail address -> the last code sent to it. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** QR code -> the last operation the signed-in user sent for it. */
    public final Map<String, Integer> qrCodes = new ConcurrentHashMap<>();
    private final CloudStub stub;
    private final SecureRandom random = new SecureRandom();

    AccountEndpoints(CloudStub stub) {
        this.stub = stub;
        stub.route("POST", "account/sendVerifyCode", this::sendVerifyCode);
        stub.route("POST", "account/registerByEmail", this::register);
        stub.route("POST", "account/login", this::login);
        stub.route("POST", "account/changePassword", this::changePassword);
        stub.route("POST", "account/updateInfo", this::updateInfo);
        stub.route("POST", "account/logout", this::logout);
        stub.route("POST", "account/scanLogin", this::scanLogin);
    }

    private Object sendVerifyCode(CloudStub.Call call) {
        String email = call.need("email");
        if (!email.contains("@")) throw new CloudStub.Fail(200016, "Please enter a valid e-mail address.");
        outbox.put(email, String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    /** The code must be the last one sent to the address; it is used up. */
    private void checkCode(String email, String code) {
        if (code == null || !code.equals(outbox.get(email))) {
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The verification code is not valid.");
        }
        outbox.remove(email);
    }

    private synchronized Object register(CloudStub.Call call) {
        String email = call.need("email");
        String password = call.need("password");
        if (accounts.containsKey(email)) throw new CloudStub.Fail(200012, "This e-mail address is already registered.");
        checkCode(email, call.str("code"));
        Account account = new Account();
        account.id = accounts.size() + 1;
        account.email = email;
        account.password = password;
        account.info = call.str("info");
        accounts.put(email, account);
        return info(account);
    }

    /** loginType 0 checks the password, 1 the e-mailed code; the answer carries a new token. */
    private Object login(CloudStub.Call call) {
        String email = call.need("loginName");
        Account account = accounts.get(email);
        if (account == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "No account has this e-mail address.");
        if (call.num("loginType") == 1) {
            checkCode(email, call.str("code"));
        } else if (!account.password.equals(call.str("password"))) {
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The password is wrong.");
        }
        String token = UUID.randomUUID().toString();
        stub.sessions.put(token, email);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tokenName", "Authorization");
        data.put("tokenValue", token);
        data.put("isLogin", true);
        data.put("loginId", String.valueOf(account.id));
        data.put("loginDevice", call.str("refKey"));
        return data;
    }

    private Object changePassword(CloudStub.Call call) {
        String email = call.need("email");
        Account account = accounts.get(email);
        if (account == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "No account has this e-mail address.");
        checkCode(email, call.str("code"));
        account.password = call.need("password");
        return null;
    }

    private Object updateInfo(CloudStub.Call call) {
        Account account = accounts.get(call.account());
        account.dialCode = call.str("dialCode");
        account.phone = call.str("phone");
        return info(account);
    }

    private Object logout(CloudStub.Call call) {
        call.account();
        stub.sessions.remove(call.token);
        return null;
    }

    private Object scanLogin(CloudStub.Call call) {
        call.account();
        String qrCode = call.need("qrCode");
        qrCodes.put(qrCode, call.num("operationType"));
        return qrCode;
    }

    /** What the app is shown of an account: no password. */
    private static Map<String, Object> info(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", account.id);
        data.put("email", account.email);
        data.put("dialCode", account.dialCode);
        data.put("phone", account.phone);
        return data;
    }
}
