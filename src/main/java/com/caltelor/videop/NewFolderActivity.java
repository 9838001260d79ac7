/*
 * Groups device videos by MediaStore bucket name and shows one grid cell per group; tapping a cell
 * opens PhotosActivity with the cell's index. fn_imagespath queries video paths and bucket names
 * newest first and merges them into the static al_images, one Model_images per bucket holding its
 * paths. It then attaches an Adapter_PhotosFolder over that same list. PhotosActivity reads
 * al_images directly, so a clicked position is an index into it.
 */
package com.caltelor.videop;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;

import java.util.ArrayList;

public class NewFolderActivity extends AppCompatActivity {
    GridView gv_folder;
    Adapter_PhotosFolder obj_adapter;
    /**
     * Static and shared: PhotosActivity reads it by the position sent in the "value" extra.
     */
    public static ArrayList<Model_images> al_images = new ArrayList<>();
    /**
     * Set by the scan in fn_imagespath to record whether the current row's bucket already has a
     * group.
     */
    boolean boolean_folder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_folder);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout adContainer=findViewById(R.id.nativeAdContainer);
        CommonAds.NativeBannerAdd120(this,adContainer);

        gv_folder = findViewById(R.id.gv_folder);
        gv_folder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent_photos_grid = new Intent(getApplicationContext(), PhotosActivity.class);
                // The grid's adapter is built over al_images, so this position is the group's
                // index there.
                intent_photos_grid.putExtra("value", position);
                startActivity(intent_photos_grid);
            }
        });

        al_images = fn_imagespath();

    }

       /**
        * Each row is matched against the existing groups by folder string. A match appends its
        * path to that group; otherwise a new group starts. Groups keep the order of their first
        * row: rows (Camera, a), (Clips, b), (Camera, c) give Camera [a, c] and Clips [b]. Any
        * exception is printed, and the list is returned as filled so far.
        */
       public ArrayList<Model_images> fn_imagespath() {
        try {

            // Cleared first so repeated calls rebuild the groups rather than append to them.
            al_images.clear();

            int int_position = 0;
            Uri uri;
            Cursor cursor;
            int column_index_data, column_index_folder_name;

            String absolutePathOfImage = null;
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
            // DATE_TAKEN with DESC orders rows newest first, which sets both the group order and
            // the path order inside each group.
            final String orderBy = MediaStore.Video.Media.DATE_TAKEN;

            cursor = getApplicationContext().getContentResolver().query(uri, projection, null, null, orderBy + " DESC");

            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);

            while (cursor.moveToNext()) {
                absolutePathOfImage = cursor.getString(column_index_data);

                Log.e("Column", absolutePathOfImage);
                Log.e("Folder", cursor.getString(column_index_folder_name));

                for (int i = 0; i < al_images.size(); i++) {
                    if (al_images.get(i).getStr_folder().equals(cursor.getString(column_index_folder_name))) {
                        boolean_folder = true;
                        int_position = i;
                        break;
                    } else {
                        boolean_folder = false;
                    }
                }


                if (boolean_folder) {

                    // Copies the old paths into a new list, appends the new path and sets the list
                    // back on the model.
                    ArrayList<String> al_path = new ArrayList<>();
                    al_path.addAll(al_images.get(int_position).getAl_imagepath());
                    al_path.add(absolutePathOfImage);
                    al_images.get(int_position).setAl_imagepath(al_path);

                } else {
                    ArrayList<String> al_path = new ArrayList<>();
                    al_path.add(absolutePathOfImage);
                    Model_images obj_model = new Model_images();
                    obj_model.setStr_folder(cursor.getString(column_index_folder_name));
                    obj_model.setAl_imagepath(al_path);

                    al_images.add(obj_model);

                }
            }

            for (int i = 0; i < al_images.size(); i++) {
                Log.e("FOLDER", al_images.get(i).getStr_folder());
                for (int j = 0; j < al_images.get(i).getAl_imagepath().size(); j++) {
                    Log.e("FILE", al_images.get(i).getAl_imagepath().get(j));
                }
            }


            obj_adapter = new Adapter_PhotosFolder(getApplicationContext(), al_images);
            gv_folder.setAdapter(obj_adapter);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return al_images;
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }

}
