/*
 * Home screen with two entries: llAll opens AllActivity, which lists every video, and llFolder
 * opens NewFolderActivity, which groups videos by folder. onCreate starts the ad calls, then init
 * binds the views before setListener and the native ad call use them.
 */
package com.caltelor.videop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;

public class MainActivity extends AppCompatActivity {
    LinearLayout llAll,llFolder;
    ImageView imgFree;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // Order matters: setListener and NativeAdd dereference fields that init assigns.
        init();
        setListener();
        CommonAds.NativeAdd( this, nativeAdContainer,imgFree);

    }

    private void setListener() {
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,AllActivity.class));
            }
        });

        llFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder entry opens NewFolderActivity, not FolderActivity.
                startActivity(new Intent(MainActivity.this,NewFolderActivity.class));
            }
        });
    }

    private void init() {
        imgFree=findViewById(R.id.imgFree);
        llAll=findViewById(R.id.llAll);
        llFolder=findViewById(R.id.llFolder);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }

}
