/*
 * Screen with yes, no and more buttons over a three-column MoviesAdapter grid. Yes opens
 * ActivityThanks and closes this screen, and no just closes it. More opens a fixed web link in
 * whatever app handles ACTION_VIEW.
 */
package com.caltelor.videop.Model;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.R;

public class ActivityThankYou extends AppCompatActivity {

    /**
     * Kept as a field because onBackPressed needs it as well as onCreate.
     */
    RelativeLayout d1;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        d1 = findViewById(R.id.d1);

        final Button btn_no = findViewById(R.id.btn_no);
        Button btn_yes = findViewById(R.id.btn_yes);

        ImageView btn_more = findViewById(R.id.btn_more);

        RecyclerView rvSkip = findViewById(R.id.rvSkip);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(layoutManager);

        MoviesAdapter moviesAdapter = new MoviesAdapter(this, "All");
        rvSkip.setAdapter(moviesAdapter);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityThanks is started before finish(), so it is on top when this screen
                // closes.
                startActivity(new Intent(ActivityThankYou.this, ActivityThanks.class));
                finish();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
                startActivity(intent);
            }
        });
    }

    /**
     * Back does not call super, so the default finish never happens; the only effect is setting
     * one view visible, and pressing back again changes nothing more.
     */
    @Override
    public void onBackPressed() {

        d1.setVisibility(View.VISIBLE);

    }
}
