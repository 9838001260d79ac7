/*
 * Lists every video the MediaStore reports in a two-column grid. onCreate finds the views and then
 * starts GetData. GetData shows a progress dialog and reads video file paths into pathArrList off
 * the main thread. Back on the main thread, it builds the VideoAdapter from that list and attaches
 * it with a grid layout manager. Ad calls run on create and on back.
 */
package com.caltelor.videop;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;

import java.io.File;
import java.util.ArrayList;

public class AllActivity extends AppCompatActivity {
    RecyclerView rlAll;
    VideoAdapter videoAdapter;
    ArrayList<String> pathArrList=new ArrayList<>();
    RelativeLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        init();
        // init must run first, because onPostExecute writes into rlAll.
        new GetData().execute();
        CommonAds.NativeBannerAdd120(this, nativeAdContainer);

    }

    private void init() {
        rlAll = findViewById(R.id.rlAll);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
    }

    public class GetData extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AllActivity.this);
            progressDialog.setMessage("Get All Videos...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Video.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The existence check only decides the log line; the path is added below
                    // either way, so paths of missing files still reach the grid.
                    if (new File(cursor.getString(0)).exists()) {
                        Log.e("path", cursor.getString(0));
                    }
                    // Column 0 is the DATA path, the only column in the projection.
                    pathArrList.add(cursor.getString(0));
                }
                cursor.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns, so pathArrList is complete
            // before the adapter sees it.
            progressDialog.dismiss();
            videoAdapter = new VideoAdapter(AllActivity.this, pathArrList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            rlAll.setLayoutManager(gridLayoutManager);
            rlAll.setAdapter(videoAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);

    }
}
