package authenticator.app.multi.factor.twofa.authentic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import authenticator.app.multi.factor.twofa.authentic.AppController;

/**
 * App-wide preference store (language, theme, lock, purchase state, rating dates). Every call
 * reads the preference file of the running application, so the singleton itself holds no state.
 */
public class SpUtil {
    /**
     * Changing this file name makes every saved setting read back as its default.
     */
    private static final String PREF_NAME = "AuthenticatorPref";
    private static SpUtil instance;

    private SpUtil() {
    }

    /**
     * This is synchronized so that threads asking at the same moment all get one instance.
     */
    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        // The preferences are fetched on every call and never cached, so this object holds nothing
        // of its own.
        return AppController.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key never written reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background. A get right after it sees the new value, but a
        // process death before the write can lose it.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * A key never written reads as 0, which callers treat as "not recorded yet".
     */
    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
