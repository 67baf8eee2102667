/*
 * Static getters and setters for boolean app flags kept in two private SharedPreferences files.
 * MyPrefs holds the screenshot and intro flags, and userPref holds the first-time and
 * splash-intent flags. Each getter supplies its own default when the key is absent. A flag is only
 * seen by the getter that reads the same file its setter writes.
 */
package authenticator.app.multi.factor.twofa.authentic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private static final String PREFS_NAME = "MyPrefs";
    static final String IS_FIRST_TIME_INTRO = "IS_FIRST_TIME_INTRO";
    static final String IS_FIRST_TIME = "IS_FIRST_TIME";
    static final String SPLASH_INTENT = "SPLASH_INTENT";
    /**
     * The name of the second preferences file, not a key. IS_FIRST_TIME and SPLASH_INTENT are
     * stored here.
     */
    static final String MyPref = "userPref";
    private static final String ALLOW_SCREENSHOT_KEY = "allowScreenshot";

    public static boolean isScreenshotAllowed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so screenshots stay allowed until setScreenshotAllowed stores false.
        return prefs.getBoolean(ALLOW_SCREENSHOT_KEY, true);
    }

    public static void setScreenshotAllowed(Context context, boolean allowed) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(ALLOW_SCREENSHOT_KEY, allowed);
        // apply updates memory at once and writes to disk in the background, so an immediate
        // isScreenshotAllowed already sees the new value.
        editor.apply();
    }

    /**
     * Goes through the application context, yet reads the same file as the screenshot flag.
     */
    public static boolean IsFirstTimeIntro(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_FIRST_TIME_INTRO, true);
    }

    public static void setFirstTimeIntro(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_TIME_INTRO, value);
        // commit writes to disk on the calling thread before returning.
        editor.commit();
    }

    public static boolean IsFirstTime(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_FIRST_TIME, true);
    }

    public static void setFirstTime(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_TIME, value);
        // Also written synchronously with commit, like the intro flag in the other file.
        editor.commit();
    }

    public static boolean IsSplashIntentPass(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, unlike the other flags, which default to true until first set.
        return prefs.getBoolean(SPLASH_INTENT, false);
    }

    public static void setIntentPassSplash(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SPLASH_INTENT, value);
        editor.commit();
    }
}
