/*
 * Shows a start image that opens ActivityMain_Creative when tapped, sometimes after an
 * interstitial. When AppConfig.adsEnabled is set, onCreate starts a chain of native ads.
 * nativeBannerAd loads first; the two-argument callback of its listener calls loadAdmobNativeAds.
 * That builder's errorCode callback calls loadStartAppNativeAd, which fills the free-app image and
 * title. onCreate also prepares two interstitial fields; the listener of each starts the main
 * screen with CLEAR_TOP and then calls into its ad again. On newer SDKs it requests storage and
 * camera permissions, and the back press may route to AdActivityFirst depending on
 * AppConfig.exitAdFlag.
 */
package cinfo.advance.videoplayer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.c;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.facebook.ads.n;
import com.facebook.ads.p;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.asx;
import unnamed.asy;
import unnamed.asz;
import unnamed.ate;
import unnamed.atg;
import unnamed.ath;
import unnamed.ato;
import unnamed.atp;
import unnamed.ats;
import unnamed.att;

public class ActivityStart_Creative extends AppCompatActivity {
    ImageView startImage;
    private i interstitialAd;
    private ate admobInterstitialAd;
    private n nativeBannerAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adUnitView;
    private LinearLayout nativeAdLayout;
    /**
     * Holds the first StartApp ad received; it stays null until one arrives, and freeAppclick
     * reports a click only once it is set.
     */
    private NativeAdDetails nativeAdDetails;
    private ImageView freeAppImage;
    private TextView freeAppTitle;
    /**
     * Constructed with the activity as context when the instance is built, which happens before
     * onCreate runs.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Builds a fresh request on every call. It runs once from onCreate and again from the listener
     * after the main screen has been started.
     */
    private void loadAdRequest() {
        asz adRequest = new asz.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();

        admobInterstitialAd.a(adRequest);
    }

    /**
     * Asks for three ads with automatic bitmap download, so getImageBitmap already holds an image
     * in onReceiveAd.
     */
    private void loadStartAppNativeAd() {
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The layout is shown as soon as the callback fires, before the list is checked.
                nativeAdLayout.setVisibility(View.VISIBLE);
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();    // get NativeAds list
                // Only the first ad is used; on an empty list nativeAdDetails keeps its previous
                // value, null on the first load.
                if (ads.size() > 0) {
                    nativeAdDetails = ads.get(0);
                }

                if (nativeAdDetails != null) {

                    nativeAdDetails.sendImpression(ActivityStart_Creative.this);
                    // The free-app views come from findViewById in onCreate, so they are checked
                    // before use.
                    if (freeAppImage != null && freeAppTitle != null) {
                        freeAppImage.setEnabled(true);
                        freeAppTitle.setEnabled(true);
                        freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                        freeAppTitle.setText(nativeAdDetails.getTitle());
                    }
                }

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // Hides the free-app box so no empty placeholder stays on screen.
                nativeAdLayout.setVisibility(View.GONE);
                Log.e("MyApplication", "Error while loading Ad");
            }
        };

        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(3)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(3), adListener);
    }

    /**
     * Hides the StartApp box, then registers two handlers that each replace the contents of
     * fl_adplaceholder. The errorCode callback falls through to StartApp, and the chained calls
     * after it build the loader and issue a request with no options.
     */
    private void loadAdmobNativeAds() {

        nativeAdLayout.setVisibility(View.GONE);
        asy.a builder = new asy.a(this, AppConfig.admobNativeId);

        builder.a(new ats.a() {
            @Override
            public void a(ats ad) {
                FrameLayout frameLayout =  findViewById(R.id.fl_adplaceholder);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateInstallAd(ad, adView);
                // Clearing first keeps a later ad from stacking on top of an earlier one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        builder.a(new att.a() {
            @Override
            public void a(att ad) {
                FrameLayout frameLayout =  findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAd(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        ath videoOption = new ath.a()
                .a();
        // Attaches the video options to the builder before the loader is built.
        builder.a(new atp.a().a(videoOption).a());

        builder.a(new asx() {
            @Override
            public void a(int errorCode) {
                loadStartAppNativeAd();
            }
        }).a().a(new asz.a().a());
    }

    /**
     * Registers each asset view on adView before filling it, so the getters below return those
     * views; setNativeAd runs last, after every view is in place.
     */
    private void populateContentAd(att nativeContentAd,
                                   NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.b());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.d());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.f());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.g());

        List<ato.b> images = nativeContentAd.c();

        // With no images the image view keeps whatever the layout gives it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).a());
        }

        ato.b logoImage = nativeContentAd.e();

        // INVISIBLE rather than GONE keeps the logo's space in the layout.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage
                    .a());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Wires the install-ad views the same way as populateContentAd, then chooses media or a still
     * image and hides each optional asset that is null.
     */
    private void populateInstallAd(ats nativeAppInstallAd,
                                   NativeAppInstallAdView adView) {
        atg videoController = nativeAppInstallAd.j();

        // The listener only forwards to the superclass.
        videoController.a(new atg.a() {
            @Override
            public void a() {

                super.a();
            }
        });


        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.b());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.d());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.f());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.e().a());


        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // When videoController.b() is true the MediaView is used and the still image hidden;
        // otherwise the first entry of c() fills the image and the MediaView is hidden.
        if (videoController.b()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((ato.b) nativeAppInstallAd.c().get(0)).a());
        }


        // Price, store and rating each follow the same rule: INVISIBLE when null, otherwise filled
        // and made VISIBLE.
        if (nativeAppInstallAd.i() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.i());
        }

        if (nativeAppInstallAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.h());
        }

        if (nativeAppInstallAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.g()
                    .floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }
    /**
     * Hides the StartApp box, creates nativeBannerAd with AppConfig.fbNativeId, sets its listener,
     * then calls i() on it.
     */
    private void loadFacebookNativeAd() {
        nativeAdLayout.setVisibility(View.GONE);
        nativeBannerAd = new n(this, AppConfig.fbNativeId);

        nativeBannerAd.a(new p() {
            @Override
            public void a(com.facebook.ads.a ad, c c) {
                // The fallback to the next source runs only while ads are enabled.
                if (AppConfig.adsEnabled) {
                    loadAdmobNativeAds();
                }
            }

            @Override
            public void a(com.facebook.ads.a ad) {

            }

            @Override
            public void c(com.facebook.ads.a ad) {
                if (nativeBannerAd.j()) {
                    nativeBannerAd.t();
                }
                // The unit is inflated with attachToRoot false and then added explicitly, so it
                // gets the container's layout parameters.
                nativeAdContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(ActivityStart_Creative.this);
                adUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(adUnitView);
                ImageView nativeAdIcon = adUnitView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) adUnitView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adUnitView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeBannerAd.l());
                nativeAdSocialContext.setText(nativeBannerAd.o());
                nativeAdBody.setText(nativeBannerAd.m());
                nativeAdCallToAction.setText(nativeBannerAd.n());

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                com.facebook.ads.b adChoicesView = new com.facebook.ads.b(ActivityStart_Creative.this, nativeBannerAd, true);
                adChoicesContainer.addView(adChoicesView);
                // Only the title and the call-to-action button go into the list passed to
                // nativeBannerAd.a with the unit view.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                nativeBannerAd.a(adUnitView, nativeAdMedia, nativeAdIcon, clickableViews);

            }

            @Override
            public void d(com.facebook.ads.a ad) {

            }

            @Override
            public void e(com.facebook.ads.a ad) {

            }
        });
        nativeBannerAd.i();
    }

    /**
     * Takes a View so it can be bound as a click handler; with no StartApp ad loaded yet it does
     * nothing.
     */
    public void freeAppclick(View v) {
        if (nativeAdDetails != null)
            nativeAdDetails.sendClick(this);

    }

    private boolean hasStoragePermissions() {
        int writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Returns true only when all three are granted, so the request is repeated until each
        // permission is held.
        return writeStorage == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED
                && readStorage == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermissions() {
        // Request code 1 must match the case in onRequestPermissionsResult, and the result indices
        // follow this array's order.
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Indices 0 to 2 map to write storage, camera and read storage in the order they were
            // requested.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creative_activity_start);
        startImage = findViewById(R.id.img_start);

        // The check runs only when SDK_INT is above LOLLIPOP, and only when at least one of the
        // three permissions is missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasStoragePermissions()) {
            requestStoragePermissions();
        }
        // Stays hidden until a StartApp ad arrives in onReceiveAd.
        nativeAdLayout = findViewById(R.id.ll_native);
        nativeAdLayout.setVisibility(View.GONE);

        freeAppImage = findViewById(R.id.imgFreeApp);
        freeAppTitle = findViewById(R.id.txtFreeApp);

        if(AppConfig.adsEnabled) {
            loadFacebookNativeAd();
            nativeAdLayout.setVisibility(View.GONE);
        }

        // Constructed even when ads are off, because the start-image click handler queries it; a()
        // and the listener are only used when ads are enabled.
        interstitialAd = new i(this, AppConfig.fbInterstitialId);

        if(AppConfig.adsEnabled) {
            interstitialAd.a();

            try{
                interstitialAd.a(new k() {
                    @Override
                    public void a(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void a(com.facebook.ads.a ad, c c) {

                    }

                    @Override
                    public void b(com.facebook.ads.a ad) {
                        // Starts the main screen with CLEAR_TOP, then calls interstitialAd.a()
                        // again, the same call made before the listener was set.
                        Intent i = new Intent(ActivityStart_Creative.this, ActivityMain_Creative.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        interstitialAd.a();
                    }

                    @Override
                    public void c(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void d(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void e(com.facebook.ads.a ad) {

                    }
                });
            }
            catch (Exception e){}
        }

        // Also constructed unconditionally; the click handler calls its a() even when ads are
        // disabled.
        admobInterstitialAd = new ate(this);

        if(AppConfig.adsEnabled) {

            try{
                // The ad id is set before the listener and the first request.
                admobInterstitialAd.a(AppConfig.admobInterstitialId);
                admobInterstitialAd.a(new asx() {
                    @Override
                    public void a() {
                        Intent i = new Intent(ActivityStart_Creative.this, ActivityMain_Creative.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        loadAdRequest();

                    }

                    @Override
                    public void b() {

                    }
                });

                loadAdRequest();
            }
            catch(Exception ex){}
        }

        // Whichever branch runs, StartAppAd.showAd follows whenever AppConfig.startAppId is
        // non-empty, separate from the two interstitial fields.
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Facebook interstitial takes precedence. The helper is consulted only when
                // interstitialAd.b() is false. When an ad is shown, its close callback above starts
                // the main screen; otherwise it is started here.
                if (interstitialAd != null && interstitialAd.b())
                    interstitialAd.c();
                else if (admobInterstitialAd.a())
                    admobInterstitialAd.b();
                else {
                    // Reached when neither interstitial branch is taken, so the main screen opens
                    // straight away.
                    Intent i = new Intent(ActivityStart_Creative.this, ActivityMain_Creative.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                if (!AppConfig.startAppId.equalsIgnoreCase(""))
                    StartAppAd.showAd(ActivityStart_Creative.this);
            }
        });

    }

    @Override
    public void onBackPressed() {


        // The match against "YES" is case-sensitive; any other value uses the default back
        // behaviour.
        if (AppConfig.exitAdFlag.equals("YES")) {

            startActivity(new Intent(this, AdActivityFirst.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
