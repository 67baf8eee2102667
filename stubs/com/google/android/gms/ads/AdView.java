// Stand-in for Google Mobile Ads (AdView): a banner slot that stays empty, since no ad ever fills here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The request gets no ad, so the banner shows nothing.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
