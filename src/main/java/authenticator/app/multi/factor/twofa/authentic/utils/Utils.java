package authenticator.app.multi.factor.twofa.authentic.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Small helpers for the password screens: where password QR images are saved, file sizes as
 * text, and short toasts.
 */
public class Utils {

    /**
     * The folder of the password QR .jpg files, under the public Pictures directory.
     */
    public static String getSaveLocation() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/PasswordGenerator/";
    }

    /**
     * A byte count as text in the largest fitting unit, e.g. 1536 gives "1.5 KB".
     */
    public static String getStorageSize(long size) {
        // Zero and negative sizes print as "0 B". log10 is -infinity at 0 and NaN below it.
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The base-1024 log picks the unit. 1536 gives 1.06, truncated to 1 (KB), while 1023 gives
        // 0 (B).
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // "#,##0.#" keeps at most one decimal. 1536 / 1024 = 1.5 gives "1.5 KB", and 1024 gives "1
        // KB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
