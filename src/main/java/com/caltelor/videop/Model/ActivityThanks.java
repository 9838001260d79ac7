package com.caltelor.videop.Model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.AdsWithAdmobNative.AllAdsKeyPlace;
import com.caltelor.videop.AdsWithAdmobNative.CommonAds;
import com.caltelor.videop.R;
import com.squareup.picasso.Picasso;

public class ActivityThanks extends AppCompatActivity implements View.OnClickListener {

    private Button btnExit;
    private ImageView img_square;
    private FrameLayout native_add,MainContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);

        initView();
    }

    private void initView() {
        img_square=findViewById(R.id.img_square);
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        CardView btn_no = findViewById(R.id.btn_no);
        CardView btn_yes = findViewById(R.id.btn_yes);
        CardView btn_rate = findViewById(R.id.btn_rate);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPackageName() returns this app's own package, so this link targets the app's
                // own listing.
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(myAppLinkToMarket);
            }
        });
        // These calls run after setContentView, so the views passed to CommonAds.NativeAdd already
        // exist.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeAdd(this, MainContainer, img_square);

        RecyclerView rvThanks = findViewById(R.id.rvThanks);
        // The two-argument GridLayoutManager defaults to vertical and not reversed, the same as
        // the explicit form in the other screens.
        rvThanks.setLayoutManager(new GridLayoutManager(this, 3));
        rvThanks.setAdapter(new CustomAdapter());

        btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnExit) {
            finishAffinity();
        }
    }

    /**
     * Non-static inner class, so the click handler can use ActivityThanks.this for startActivity
     * and for the Toast context.
     */
    class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.ad_thanks, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
            // Selecting the TextView is what lets a marquee ellipsize scroll, if the layout sets
            // one.
            myViewHolder.textView.setSelected(true);
            myViewHolder.textView.setText(Const.crossPlatformData.get(position).getAppName());
            // Picasso loads the logo URL asynchronously into the recycled ImageView, and a later
            // load into the same view replaces an earlier pending one.
            Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(myViewHolder.imageView);

            myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures position as it was at bind time, and the list is read
                    // again at click time.
                    Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityThanks.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero items and an empty grid.
            return Const.crossPlatformData.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            public MyViewHolder(final View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.img);
                textView = itemView.findViewById(R.id.name);
            }
        }
    }
}
