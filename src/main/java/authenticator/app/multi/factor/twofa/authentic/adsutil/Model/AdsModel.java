package authenticator.app.multi.factor.twofa.authentic.adsutil.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The ad settings the ads server returns for a package: ad unit ids, the click counter and the
 * show type. Gson fills the fields from the JSON keys named in the annotations.
 */
public class AdsModel {
    /**
     * Gson leaves a field null when its key is missing from the JSON, so every getter can return
     * null.
     */
    @SerializedName("packagename")
    private String packagename;

    @SerializedName("interstitial")
    private String interstitial;

    @SerializedName("splash1")
    private String splash1;

    @SerializedName("banner")
    private String banner;

    @SerializedName("appopen")
    private String appopen;

    /**
     * The click counter arrives as text and stays a string here; anyone counting with it must
     * parse it first.
     */
    @SerializedName("ad_click")
    private String adClick;

    @SerializedName("ads")
    private String ads;

    public String getPackagename() {
        return packagename;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getSplash1() {
        return splash1;
    }

    public String getBanner() {
        return banner;
    }

    public String getAppopen() {
        return appopen;
    }

    public String getAdClick() {
        return adClick;
    }

    public String getAds() {
        return ads;
    }
}
