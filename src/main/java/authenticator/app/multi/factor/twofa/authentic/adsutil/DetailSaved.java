package authenticator.app.multi.factor.twofa.authentic.adsutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string and boolean preferences shared between screens (the chosen token icon under
 * "ICONNAME", the "Login" and "Token" flags).
 */
public class DetailSaved {
    private static final String PREF_NAME = "DetailSaved";
    private final SharedPreferences sharedPreferences;

    public DetailSaved(Context context) {
        // Uses the application context so the preferences can outlive the screen that created this
        // object.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void savedStringSharedPreferences(String key, String value) {
        // apply() writes to disk in the background, but a read in this process right after already
        // sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * A key never written reads as "no", the value ManualTokenScreen stores for "no icon chosen".
     */
    public String getStringSharedPreferences(String key) {
        return sharedPreferences.getString(key, "no");
    }

    public void savedBooleanSharedPreferences(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
