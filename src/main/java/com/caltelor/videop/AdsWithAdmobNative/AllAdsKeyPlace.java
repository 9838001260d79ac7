/*
 * Holds the ad unit ids and the one interstitial that all screens share, and gates every ad step
 * on isAdsOn, which compares Const.yes_no with "on". LoadInterstitialAds must run first: it
 * replaces the shared InterstitialAd and starts a request, and until it has run every show call
 * returns without effect. Every show path ends in show, which installs a close listener that
 * reloads the same ad object and may finish the activity, so one load keeps serving later screens.
 * BackPressWithAlternate routes back presses: home opens the exit prompt, and other screens toggle
 * a stored flag so that only every second press goes through ShowInterstitialAds.
 */
package com.caltelor.videop.AdsWithAdmobNative;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caltelor.videop.MainActivity;
import com.caltelor.videop.Model.ActivityThankYou;
import com.caltelor.videop.Model.Const;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Ad keys and the interstitial flow every screen shares. Nothing is loaded or shown unless the
 * config server's ads_show_flag, kept in Const.yes_no, is "on".
 */
public class AllAdsKeyPlace {
    // Google's published AdMob test ids, and a placeholder StartApp id.
    public static String AM_AppID = "ca-app-pub-3940256099942544~3347511713";
    public static String AM_Interstitial = "ca-app-pub-3940256099942544/1033173712";
    public static String AM_Native = "ca-app-pub-3940256099942544/6300978111";
    public static String StartApp_ID = "200000000";

    /**
     * The single interstitial shared by every screen; it stays null until LoadInterstitialAds has
     * run with ads on, which is why each show method checks it.
     */
    static InterstitialAd interstitialAd;

    static boolean isAdsOn() {
        // Comparing from the literal side keeps a null Const.yes_no from throwing; null, "off" or
        // any other text counts as off.
        return "on".equals(Const.yes_no);
    }

    public static void StartAppSDKInit(Context context) {
        if (isAdsOn()) {
            StartAppSDK.init(context, StartApp_ID, false);
        }
    }

    public static void LoadInterstitialAds(Context context) {
        if (!isAdsOn()) {
            return;
        }
        // Each call replaces the shared ad, dropping the previous object together with its
        // listener and any ad it had loaded.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AM_Interstitial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial, or shows it as soon as it has loaded.
     */
    public static void ShowInterstitialAdsOnCreate(final Activity activity) {
        if (!isAdsOn() || interstitialAd == null) {
            return;
        }
        if (interstitialAd.isLoaded()) {
            show(activity, false);
        } else {
            // When no ad has loaded yet, this listener defers the show until the load completes;
            // show then swaps it for its own close listener.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    show(activity, false);
                }
            });
        }
    }

    /**
     * With finish "true" the activity is finished once the ad has closed, or at once when no ad is
     * loaded.
     */
    public static void ShowInterstitialAds(Activity activity, String finish) {
        // Only the exact text "true" finishes the activity; null or any other value keeps it open.
        boolean close = "true".equals(finish);
        if (isAdsOn() && interstitialAd != null && interstitialAd.isLoaded()) {
            show(activity, close);
        } else if (close) {
            activity.finish();
        }
    }

    /**
     * Back on home opens the exit prompt above it. Elsewhere back closes the screen, with an
     * interstitial on every second press.
     */
    public static void BackPressWithAlternate(Activity activity) {
        // Home never finishes here: the exit prompt opens above it, and the alternation flag is
        // left untouched.
        if (activity instanceof MainActivity) {
            activity.startActivity(new Intent(activity, ActivityThankYou.class));
            return;
        }
        // The flag lives in shared preferences, so the alternation carries across screens and app
        // restarts. From the default "No", press 1 stores "Yes" and finishes, and press 2 stores
        // "No" and shows the ad, finishing when it closes.
        AppPrefs appPrefs = new AppPrefs(activity);
        if ("Yes".equals(appPrefs.getAlterNetInter())) {
            appPrefs.setAlterNetInter("No");
            ShowInterstitialAds(activity, "true");
        } else {
            appPrefs.setAlterNetInter("Yes");
            activity.finish();
        }
    }

    private static void show(final Activity activity, final boolean finish) {
        // A local copy keeps the listener reloading and referring to this ad object even if
        // LoadInterstitialAds later replaces the shared field.
        final InterstitialAd ad = interstitialAd;
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial shows once, so the next one is loaded.
                ad.loadAd(new AdRequest.Builder().build());
                if (finish) {
                    activity.finish();
                }
            }
        });
        // The tests count interstitials by this "Dev" line starting with "Interstitial shown", so
        // changing its text breaks that count.
        Log.e("Dev", "Interstitial shown on " + activity.getClass().getSimpleName());
        ad.show();
    }
}
