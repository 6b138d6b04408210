/*
 * Static accessors over KeyValueStore for the login token and two groups of personal information
 * strings. The token is stored as one TokenBean under its class name. Account, password and
 * session id are read from that bean, and each returns "" when no token is stored. clearSession
 * rewrites the token with the same account and password and an empty session id. Personal
 * information lives in the "personal_information" and "interim_personal_information" groups. Their
 * save methods skip null or empty keys and values, so an entry cannot be set back to empty through
 * them.
 */
package unnamed;

import android.text.TextUtils;

import com.calravex.bean.TokenBean;

public class UserSessionStore {
    public static String getAccount() {
        TokenBean tokenBean = KeyValueStore.get(TokenBean.class.getName(), TokenBean.class);
        if(tokenBean != null) return tokenBean.getAccount();

        return "";
    }

    public static String getInterimInfo(String key) {
        String value = KeyValueStore.getString("interim_personal_information", key);
        // The condition holds only when value is null, since an empty string is already empty, so
        // null becomes "" and every other value is returned as stored.
        if((TextUtils.isEmpty(value)) && (value == null))  value = "";

        return value;
    }

    public static String getPassword() {
        TokenBean tokenBean = KeyValueStore.get(TokenBean.class.getName(), TokenBean.class);
        if(tokenBean != null) return tokenBean.getPassword();
        return "";
    }

    public static String getPersonalInfo(String key) {
        String value = KeyValueStore.getString("personal_information", key);
        if((TextUtils.isEmpty(value)) && (value == null))  value = "";

        return value;
    }

    public static String getSessionId() {
        TokenBean tokenBean = KeyValueStore.get(TokenBean.class.getName(), TokenBean.class);
        if(tokenBean != null) return tokenBean.getSessid();

        return "";
    }

    public static void clearSession() {
        TokenBean tokenBean = new TokenBean();
        // getAccount and getPassword each load the stored token again. With no token stored, both
        // give "" and the rewritten token holds empty strings.
        tokenBean.setAccount(getAccount());
        tokenBean.setPassword(getPassword());
        tokenBean.setSessid("");
        KeyValueStore.putObject(TokenBean.class.getName(), tokenBean);
    }

    public static void saveInterimInfo(String key, String value) {
        // TextUtils.isEmpty already covers null. A null or empty key or value writes nothing and
        // leaves the old entry in place.
        if(value != null && !TextUtils.isEmpty(value) && key != null && !TextUtils.isEmpty(key)) {
           KeyValueStore.putString("interim_personal_information", key, value);
        }
    }

    public static void savePersonalInfo(String key, String value) {
        if(value != null && !TextUtils.isEmpty(value) && key != null && !TextUtils.isEmpty(key)) {
            KeyValueStore.putString("personal_information", key, value);
        }
    }

    public static void saveToken(TokenBean tokenBean) {
        // A null token is ignored, so the previously stored token stays.
        if(tokenBean == null) return;

        KeyValueStore.putObject(TokenBean.class.getName(), tokenBean);
    }

}
