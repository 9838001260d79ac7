/*
 * Plays a single video in a BetterVideoPlayer, taking its location from the "path" string extra
 * and starting playback at once.
 */
package com.caltelor.videop;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.halilibo.bvpkotlin.BetterVideoPlayer;

public class VideoViewActivity extends AppCompatActivity {
    BetterVideoPlayer videoView;
    String path="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        init();
        path = getIntent().getStringExtra("path");
        // init must have run before this, since videoView is used here.
        videoView.setSource(Uri.parse(path));
        videoView.setAutoPlay(true);
        videoView.start();
    }

    private void init() {
        videoView = findViewById(R.id.videoView);
    }

    @Override
    public void onBackPressed() {
        // Stops playback if it is running, then hands control to the ad call; super.onBackPressed
        // is not called here.
        try {
            if (videoView.isPlaying()){
                videoView.pause();
                videoView.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        AllAdsKeyPlace.ShowInterstitialAds(this, "true");
    }
}
