// Stand-in for Google Mobile Ads (AdSize): the size of a banner slot in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as asked: 50 dp high on phones, 90 dp on screens 728 dp or wider.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed heights; the real SDK measures the device.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
