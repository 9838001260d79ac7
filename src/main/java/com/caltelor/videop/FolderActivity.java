/*
 * Finds folders on external storage that hold .mp4 files and lists them by name; tapping one opens
 * FolderListActivity with that folder's videos. GetData walks the storage root off the main thread
 * through getAllStuff, which fills folderName and pathList in parallel, one entry each per
 * qualifying folder, and then sets CustomAdapter on the ListView. A click reads pathList at the
 * row's position, lists that directory again and passes the matching file paths as the "path"
 * extra.
 */
package com.caltelor.videop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FolderActivity extends AppCompatActivity {
    ListView listView;
    ArrayList<String> folderName = new ArrayList<>();
    /**
     * Incremented once per folder added, so it ends equal to folderName.size().
     */
    int folderCount;
    ArrayList<String> myList = new ArrayList<>();
    ArrayList<String> pathList = new ArrayList<>();
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        listView = findViewById(R.id.list);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        CommonAds.NativeBannerAdd120(this,nativeAdContainer);

        new GetData().execute();

    }

    /**
     * Recursive walk in which folderNam is the directory's own name and the root is passed as " ".
     * Subdirectories are visited before the current folder is recorded, so a child lands in the
     * lists ahead of its parent: with Movies/a.mp4 and Movies/Trips/b.mp4, Trips is added before
     * Movies. A folder qualifies only through files directly inside it.
     */
    private void getAllStuff(File directory, String folderNam) {
        File[] files = directory.listFiles();
        // listFiles() returns null for directories that cannot be read
        if (files == null) {
            return;
        }
        boolean anyFileFound = false;
        for (int i = 0; i < files.length; i++) {
            File singleFile = new File(directory, files[i].getName());
            Log.e("absolute", singleFile.getAbsolutePath());
            if (singleFile.isDirectory()) {
                getAllStuff(singleFile, files[i].getName());
            } else {
                // Lowercasing makes the match case-insensitive, so a.MP4 counts too.
                if (files[i].getName().toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
                    // One entry per matching file, not per folder. onClick reads pathList, which
                    // holds one entry per folder in folderName's order.
                    myList.add(directory.getAbsolutePath());
                    anyFileFound = true;
                }
            }
        }
        if (anyFileFound) {
            pathList.add(directory.getAbsolutePath());
            folderName.add(folderNam);
            Log.e("Folder Name", folderNam);
            folderCount++;
        }
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }

    public class GetData extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FolderActivity.this);
            progressDialog.setMessage("Get All Videos...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on the background thread; the lists it fills are read only after onPostExecute.
            getAllStuff(Environment.getExternalStorageDirectory(), " ");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            progressDialog.dismiss();
            listView.setAdapter(new CustomAdapter());
        }
    }

    class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return folderName.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on each call instead of reusing view.
            view = getLayoutInflater().inflate(R.layout.item_list, viewGroup, false);
            TextView textView = view.findViewById(R.id.t1);
            Log.e("folder", folderName.get(position));
            textView.setText(folderName.get(position));
            // The listener captures this row's position and uses it to index pathList, which runs
            // parallel to folderName.
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Log.e("Dev====", "onClick: " + pathList.get(position));
                    File directory = new File(pathList.get(position));
                    File[] files = directory.listFiles();
                    ArrayList<String> arrayList = new ArrayList<String>();
                    for (int i = 0; i < files.length; i++) {
                        // This suffix test has no lowercasing, unlike the one in the scan.
                        if (files[i].getName().endsWith(".mp4")) {
                            arrayList.add(files[i].getAbsolutePath());
                        }
                    }
                    Intent intent = new Intent(FolderActivity.this, FolderListActivity.class);
                    // The ArrayList goes in as a Serializable extra, and FolderListActivity reads
                    // it with getStringArrayListExtra under the same key.
                    intent.putExtra("path", arrayList);
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
