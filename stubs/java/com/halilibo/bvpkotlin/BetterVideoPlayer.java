// Stand-in for the BetterVideoPlayer library, which no reachable registry serves: a FrameLayout
// around android.widget.VideoView, which does the playing, with only the members this app calls.
package com.halilibo.bvpkotlin;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays a URI through a full-size inner VideoView, starting it once prepared if autoplay is on at
 * that moment.
 */
public class BetterVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private boolean autoPlay;

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (autoPlay) {
                    videoView.start();
                }
            }
        });
    }

    public void setSource(Uri source) {
        videoView.setVideoURI(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void start() {
        videoView.start();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void pause() {
        videoView.pause();
    }

    public void stop() {
        videoView.stopPlayback();
    }
}
