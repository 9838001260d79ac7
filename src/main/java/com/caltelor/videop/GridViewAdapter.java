/*
 * Shows the video paths of one Model_images folder in a grid, with each file's name in item_list's
 * t1, and plays a tapped path through VideoAdapter.play. The list is taken once in the
 * constructor, as getAl_imagepath returns it, without a copy.
 */
package com.caltelor.videop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the videos of folder number position by file name. A tap plays one.
 */
public class GridViewAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;

    public GridViewAdapter(Context context, ArrayList<Model_images> folders, int position) {
        this.context = context;
        // position indexes folders, so a value outside 0 to size-1 throws here at construction.
        this.paths = folders.get(position).getAl_imagepath();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views are reused as they come; the text and the click listener are reset on
            // every call, so a recycled view never keeps a previous item's path.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        }
        TextView t1 = convertView.findViewById(R.id.t1);
        t1.setText(new File(paths.get(position)).getName());
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoAdapter.play(context, paths.get(position));
            }
        });
        return convertView;
    }
}
