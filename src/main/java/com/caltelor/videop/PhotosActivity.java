/*
 * Shows one folder group from NewFolderActivity.al_images in a grid through GridViewAdapter,
 * picked by the "value" index extra.
 */
package com.caltelor.videop;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;

public class PhotosActivity extends AppCompatActivity {



    private GridView gridView;
    GridViewAdapter adapter;

    int int_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout adContainer=findViewById(R.id.nativeAdContainer);
        CommonAds.NativeBannerAdd120(this,adContainer);

        gridView = findViewById(R.id.gv_folder);

        // Defaults to 0, the first group, when the extra is missing.
        int_position = getIntent().getIntExtra("value", 0);

        // Passes the shared static list and the index instead of the paths, so it depends on
        // al_images still holding the list the index was taken from.
        adapter = new GridViewAdapter(this, NewFolderActivity.al_images, int_position);
        gridView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }

}
