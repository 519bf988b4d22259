/*
 * Stand-in for the StartApp SDK's StartAppNativeAd. Not rebuilt: a load ends in the listener's
 * onFailedToReceiveAd and there are never any ads. It may be built before its activity's onCreate,
 * so the constructor does not touch the context.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    public StartAppNativeAd(Context context) {
    }

    /** The received ads: none. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
