// Stand-in for Google's native-ad template view (nativetemplates.TemplateView): an empty frame that a native ad would fill.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Stored only; the real template draws the ad.
        this.nativeAd = nativeAd;
    }
}
