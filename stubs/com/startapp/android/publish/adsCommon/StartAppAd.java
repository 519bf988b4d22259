/*
 * Stand-in for the StartApp SDK's StartAppAd. Not rebuilt: no ad is ever shown.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /** Shows an interstitial ad: there is none. */
    public static void showAd(Context context) {
    }
}
