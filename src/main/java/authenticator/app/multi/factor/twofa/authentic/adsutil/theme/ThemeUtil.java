package authenticator.app.multi.factor.twofa.authentic.adsutil.theme;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads the system dark-mode setting.
 */
public class ThemeUtil {

    /**
     * True when the configuration of the given context is in night mode.
     */
    public static boolean isSystemDarkMode(Context context) {
        // uiMode packs several flags. Masking keeps only the night bits, so the comparison is
        // unaffected by the other flags.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
