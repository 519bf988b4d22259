/*
 * Stand-in for what the Google Mobile Ads SDK's native ad views have in common: a FrameLayout, usable
 * as a layout root, that keeps the asset views set on it. Nothing is ever loaded, so no ad is shown.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ato;

abstract class NativeAdViewBase extends FrameLayout {

    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View imageView;

    NativeAdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public View getImageView() {
        return imageView;
    }

    /** Ties the ad to this view; the stand-in tracks no impressions or clicks. */
    public void setNativeAd(ato ad) {
    }
}
