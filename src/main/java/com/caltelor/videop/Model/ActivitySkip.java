/*
 * Screen with a three-column grid backed by MoviesAdapter and a skip button that leads to
 * MainActivity. On creation it checks connectivity and the shared Const.crossPlatformData list
 * first. It then calls AllAdsKeyPlace.LoadInterstitialAds followed by ShowInterstitialAdsOnCreate,
 * inflates the layout and wires the views in initView.
 */
package com.caltelor.videop.Model;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.ConnectionDetector;
import com.caltelor.videop.R;
import com.caltelor.videop.MainActivity;

public class ActivitySkip extends AppCompatActivity implements View.OnClickListener {

    private Button btnSkip;
    private RecyclerView rvSkip;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MainActivity is opened only when there is no connection and no cached app list. The
        // rest of onCreate still runs after this start.
        if (!new ConnectionDetector(this).isConnectingToInternet() && Const.crossPlatformData.isEmpty()) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        setContentView(R.layout.activity_skip);

        // Logs every cached entry name and then the list size, at error level under the AppDebug
        // tag; with an empty list only the size line, 0, appears.
        for (int i = 0; i < Const.crossPlatformData.size(); i++) {
            Log.e("AppDebug", "onCreate:Skip " + Const.crossPlatformData.get(i).getAppName());
        }
        Log.e("AppDebug", "onCreate:Skip " + Const.crossPlatformData.size());

        initView();
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is set
     * and the setOnClickListener call would then throw.
     */
    private void initView() {
        btnSkip = findViewById(R.id.btnSkip);
        rvSkip = findViewById(R.id.rvSkip);

        btnSkip.setOnClickListener(this);

        // Three spans per row, vertical scrolling, not reversed: seven items fill rows of 3, 3 and
        // 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(layoutManager);

        MoviesAdapter moviesAdapter = new MoviesAdapter(this, "All");
        rvSkip.setAdapter(moviesAdapter);
    }

    @Override
    public void onClick(View v) {
        // MainActivity is started before finish(). That leaves it as the screen that remains, so
        // back does not return here.
        if (v.getId() == R.id.btnSkip) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }
}
