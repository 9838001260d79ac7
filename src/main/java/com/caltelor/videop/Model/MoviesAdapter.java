package com.caltelor.videop.Model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.R;
import com.squareup.picasso.Picasso;

/**
 * Grid of the promoted apps in Const.crossPlatformData: name and logo, a tap opens the app's store
 * page. "All" lists every entry.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.Holder> {
    private final Context context;

    public MoviesAdapter(Context context, String type) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_thanks, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Reads the shared list directly, so position must stay below the size the adapter last
        // reported.
        final CrossPlatformDatum app = Const.crossPlatformData.get(position);
        holder.name.setSelected(true);
        holder.name.setText(app.getAppName());
        Picasso.get().load(app.getLogo()).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a store app, startActivity throws ActivityNotFoundException; the catch
                // turns that into a toast instead of a crash, as
                // aPromotedAppOpensItsStorePageOrToastsWithoutAMarket checks.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Const.crossPlatformData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
