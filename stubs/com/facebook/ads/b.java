/*
 * Stand-in for the Facebook Audience Network SDK's ad choices view, renamed by a shrinker to "b":
 * an empty view.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b extends View {

    public b(Context context, n nativeAd, boolean expandable) {
        super(context);
    }
}
