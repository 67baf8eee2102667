package authenticator.app.multi.factor.twofa.authentic;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

/**
 * Wraps a screen's base context so its resources use a font scale of 1, whatever the system
 * font-size setting is; the sizes in the layouts are then the ones drawn.
 */
public class CustomFontScaleContextWrapper extends ContextWrapper {

    public CustomFontScaleContextWrapper(Context base) {
        super(fixedFontScale(base));
    }

    private static Context fixedFontScale(Context base) {
        // Works on a copy, so the base context's own configuration is left as it is.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        if (configuration.fontScale == 1.0f) {
            // When the scale is already 1, the base is returned as is and no extra context is
            // created.
            return base;
        }
        configuration.fontScale = 1.0f;
        return base.createConfigurationContext(configuration);
    }
}
