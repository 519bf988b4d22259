/*
 * Stand-in for the StartApp SDK's NativeAdDetails, one received native ad. None is ever received,
 * so this is only a type.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public interface NativeAdDetails {

    void sendImpression(Context context);

    void sendClick(Context context);

    Bitmap getImageBitmap();

    String getTitle();
}
