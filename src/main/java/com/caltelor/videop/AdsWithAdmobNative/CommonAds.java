/*
 * Builds an AdMob AdView for a screen, either medium-rectangle size or a full-width banner 120 dp
 * high, both with the AM_Native unit id. The view is attached to the container only from
 * onAdLoaded. A failed load or ads turned off leave the container empty, and the optional
 * placeholder image is hidden only once an ad has arrived.
 */
package com.caltelor.videop.AdsWithAdmobNative;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts an ad into a screen's container once it has loaded, while ads are on.
 */
public class CommonAds {

    /**
     * image shows in the ad's place until the ad has loaded.
     */
    public static void NativeAdd(Activity activity, ViewGroup container, ImageView image) {
        load(activity, container, image, AdSize.MEDIUM_RECTANGLE);
    }

    public static void NativeBannerAdd120(Activity activity, ViewGroup container) {
        // No placeholder is passed, so a loaded banner only adds itself to the container.
        load(activity, container, null, new AdSize(AdSize.FULL_WIDTH, 120));
    }

    private static void load(Activity activity, final ViewGroup container, final ImageView image, AdSize adSize) {
        if (!AllAdsKeyPlace.isAdsOn()) {
            return;
        }
        final AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(AllAdsKeyPlace.AM_Native);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (image != null) {
                    image.setVisibility(View.GONE);
                }
                // Adding the view only after load keeps an empty ad slot off the screen; each call
                // creates and adds its own AdView.
                container.addView(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
