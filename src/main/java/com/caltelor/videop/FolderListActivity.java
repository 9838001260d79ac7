/*
 * Shows the video paths handed over in the "path" string-list extra as a two-column RecyclerView
 * grid through VideoAdapter, with ad calls on create and on back. FolderActivity is one sender of
 * that extra.
 */
package com.caltelor.videop;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;

import java.util.ArrayList;

public class FolderListActivity extends AppCompatActivity {
    RecyclerView rlAll;
    VideoAdapter videoAdapter;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_list_activity);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // init must run before the banner call, since it assigns nativeAdContainer.
        init();
        CommonAds.NativeBannerAdd120(this,nativeAdContainer);

    }

    private void init() {
        rlAll=findViewById(R.id.rlAll);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        // Null if the intent carries no list under "path".
        ArrayList<String> pathArrList = getIntent().getStringArrayListExtra("path");
        videoAdapter = new VideoAdapter(FolderListActivity.this,pathArrList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rlAll.setLayoutManager(gridLayoutManager);
        rlAll.setAdapter(videoAdapter);
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }
}
