package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calravex.base.BaseApplication;
import com.google.gson.Gson;

/**
 * Small settings store on SharedPreferences: the first argument names the preferences file, the
 * second the key. Objects are kept as Gson JSON in the default file under their own key.
 */
public class KeyValueStore {

    private static final String DEFAULT_FILE = "key_value_store";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(String file) {
        return BaseApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String file, String key) {
        return prefs(file).getString(key, "");
    }

    public static String get(String file, String key) {
        return getString(file, key);
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float as that type; anything else as its text.
     */
    public static void put(String file, String key, Object value) {
        SharedPreferences.Editor editor = prefs(file).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static void putValue(String file, String key, boolean value) {
        prefs(file).edit().putBoolean(key, value).apply();
    }

    public static void saveBooleanToSp(String file, String key, boolean value) {
        putValue(file, key, value);
    }

    public static boolean getBoolean(String file, String key) {
        return prefs(file).getBoolean(key, false);
    }

    public static boolean getBooleanValueFromSP(String file, String key) {
        return getBoolean(file, key);
    }

    public static void putObject(String key, Object value) {
        prefs(DEFAULT_FILE).edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    /**
     * The object stored under key by putObject, or null when there is none.
     */
    public static <T> T get(String key, Class<T> clazz) {
        String json = prefs(DEFAULT_FILE).getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    /**
     * Empties the whole file.
     */
    public static void clear(String file) {
        prefs(file).edit().clear().apply();
    }

    public static void remove(String file) {
        clear(file);
    }
}
