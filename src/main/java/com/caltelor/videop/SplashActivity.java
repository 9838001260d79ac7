/*
 * Splash screen that sets up ads and fetches ad configuration while a fixed timer runs. onCreate
 * initialises MobileAds and stores "No" through AppPrefs.setAlterNetInter. It schedules the move
 * to ActivitySkip after 6000 ms and enqueues a Retrofit call whose response fills Const.yes_no and
 * rebuilds Const.crossPlatformData. The timer and the call are independent: the splash closes
 * after six seconds whether or not a response has arrived.
 */
package com.caltelor.videop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.AppPrefs;
import com.caltelor.videop.Model.APIClient;
import com.caltelor.videop.Model.APIInterface;
import com.caltelor.videop.Model.AccountwiseApp;
import com.caltelor.videop.Model.ActivitySkip;
import com.caltelor.videop.Model.AllHotlink;
import com.caltelor.videop.Model.Const;
import com.caltelor.videop.Model.CrossPlatformDatum;
import com.caltelor.videop.Model.MainAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    Call<MainAd> mainAdCall;

    /**
     * Filled from the response body; the combined result is kept in Const.crossPlatformData.
     */
    List<CrossPlatformDatum> crossPlatformDatumList = new ArrayList<>();
    List<AllHotlink> allHotlinkArrayList = new ArrayList<>();
    List<AccountwiseApp> accountwiseAppArrayList = new ArrayList<>();
    List<CrossPlatformDatum> allapplist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, AllAdsKeyPlace.AM_AppID);

        AppPrefs appPrefs= new AppPrefs(SplashActivity.this);
        appPrefs.setAlterNetInter("No");

        // postDelayed counts in milliseconds, so 6000 is six seconds, and finish takes the splash
        // off the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, ActivitySkip.class));
                finish();
            }
        }, 6000);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        mainAdCall = apiService.doGetListResources();
        // Retrofit on Android delivers these callbacks on the main thread, and they may arrive
        // after the splash has already finished.
        mainAdCall.enqueue(new Callback<MainAd>() {
            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {

                // An error status has no body; Const is left unchanged, as on failure.
                if (response.body() == null) {
                    return;
                }
                Log.e("Dev", "onResponse:Success "+response.body().getAdsShowFlag());
                Const.yes_no = response.body().getAdsShowFlag();

                // Ad SDK init and the interstitial load follow only a response with a body.
                AllAdsKeyPlace.StartAppSDKInit(SplashActivity.this);
                AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                accountwiseAppArrayList = response.body().getAccountwiseApp();
                allHotlinkArrayList = response.body().getAllHotlink();

                crossPlatformDatumList = response.body().getCrossPlatformData();

                // Rebuilt from scratch: the server's cross-platform entries come first, then the
                // shuffled hotlinks, then the shuffled account-wise apps. Each of the last two is
                // copied into a new CrossPlatformDatum with name, logo and package. With 2, 3 and
                // 1 entries this gives 6 items in that order.
                Const.crossPlatformData=null;
                Const.crossPlatformData = new ArrayList<>();

               Const.crossPlatformData.addAll(crossPlatformDatumList);
                if (allHotlinkArrayList!=null){
                    // shuffle reorders the response list in place, so the appended order differs
                    // between launches.
                    Collections.shuffle(allHotlinkArrayList);

                    for (int i = 0; i < allHotlinkArrayList.size(); i++) {
                        CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                        crossPlatformDatum.setAppName(allHotlinkArrayList.get(i).getAppName());
                        crossPlatformDatum.setLogo(allHotlinkArrayList.get(i).getLogo());
                        crossPlatformDatum.setPackageName(allHotlinkArrayList.get(i).getPackageName());
                        Const.crossPlatformData.add(crossPlatformDatum);
                    }
                }

                if (accountwiseAppArrayList!=null){
                    Collections.shuffle(accountwiseAppArrayList);
                    for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                        CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                        crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                        crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                        crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                        Const.crossPlatformData.add(crossPlatformDatum);

                    }
                }

                // Logs only the size of the server's cross-platform list, not the combined total.
                Log.e("Dev", "onResponse:Cross PlateForm "+crossPlatformDatumList.size());

            }

            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {
                // On failure Const keeps whatever it held before, and the timer still moves on.
                Log.e("Dev", "onResponse:Fail "+t.getMessage());

            }
        });
    }

}
