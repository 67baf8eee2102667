package authenticator.app.multi.factor.twofa.authentic.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import authenticator.app.multi.factor.twofa.authentic.R;

/**
 * The settings links that leave the app: share, privacy policy, more apps and rate us.
 */
public class PlayStoreGoClass {

    /**
     * Shares the app's store link through any app that takes text.
     */
    public static void onClickShare(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The link uses the running app's package name, so it follows the application id.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with_friends)));
    }

    public static void onClickPrivacy(Activity activity) {
        openUrl(activity, activity.getString(R.string.privacy_url));
    }

    /**
     * Opens the store's list of apps by the same publisher.
     */
    public static void onClickMoreApps(Activity activity) {
        // The app name is used as the publisher name. It is encoded because it may hold spaces.
        String query = "search?q=pub:" + Uri.encode(activity.getString(R.string.app_name));
        openStore(activity, "market://" + query, "https://play.google.com/store/" + query);
    }

    /**
     * Opens this app's store page, where it can be rated.
     */
    public static void onClickRateUs(Activity activity) {
        String query = "details?id=" + activity.getPackageName();
        // The web address has an extra "apps/" path segment that the market address lacks.
        openStore(activity, "market://" + query, "https://play.google.com/store/apps/" + query);
    }

    /**
     * Prefers the store app (market scheme) and falls back to the store website.
     */
    private static void openStore(Activity activity, String marketUri, String webUrl) {
        try {
            // When no store app handles market links, this throws ActivityNotFoundException and
            // the website is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, webUrl);
        }
    }

    private static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no browser opens the page either, a toast appears in its place.
            Utils.showToastMessage(activity, activity.getString(R.string.something_went_wrong_please_try_again));
        }
    }
}
