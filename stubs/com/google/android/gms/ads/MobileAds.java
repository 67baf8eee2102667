// Stand-in for Google Mobile Ads (MobileAds): nothing to initialise, since no ad is ever served here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
