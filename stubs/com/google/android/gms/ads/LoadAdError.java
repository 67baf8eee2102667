// Stand-in for Google Mobile Ads (LoadAdError): why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * The request was fine but no ad was available.
     */
    public static final int ERROR_CODE_NO_FILL = 3;
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The error every request gets here: no ad server is reachable, so nothing ever fills.
     */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
