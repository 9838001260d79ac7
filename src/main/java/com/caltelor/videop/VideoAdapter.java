/*
 * Binds a list of video paths to a RecyclerView of item_list rows. The static play method builds
 * the intent that opens VideoViewActivity, and GridViewAdapter reuses it, so both lists start
 * playback the same way. The path list is held as given, not copied.
 */
package com.caltelor.videop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows each video path by its file name. A tap plays it in VideoViewActivity.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    private final Context context;
    private final ArrayList<String> paths;

    public VideoAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    /**
     * Opens VideoViewActivity with the path in the "path" extra.
     */
    static void play(Context context, String path) {
        context.startActivity(new Intent(context, VideoViewActivity.class).putExtra("path", path));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Captured as final at bind time, so the click plays the path of the row as it was bound.
        final String path = paths.get(position);
        // getName keeps only the part after the last separator; for example,
        // /sdcard/Camera/beach.mp4 shows as beach.mp4.
        holder.t1.setText(new File(path).getName());
        holder.t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(context, path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView t1;

        Holder(View itemView) {
            super(itemView);
            t1 = itemView.findViewById(R.id.t1);
        }
    }
}
