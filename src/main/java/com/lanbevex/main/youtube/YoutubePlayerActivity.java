/*
 * Shows one YouTube video whose id comes from the "VideoID" intent extra on first creation, or
 * from the saved instance state after the activity is recreated. onSaveInstanceState writes the id
 * back under that same key. Each onStart initializes the bound player view with this activity as
 * listener. onInitializationSuccess then cues the stored id unless the player restored its own
 * state.
 */
package com.lanbevex.main.youtube;

import base.BaseYoutubeActivity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lanbevex.R;

public class YoutubePlayerActivity extends BaseYoutubeActivity {
    @BindView(R.id.youtubePlayerPageView)
    YouTubePlayerView youtubePlayerPageView;
    private String videoId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so the id is read from the intent; otherwise the
        // saved copy is used. A missing value in either case keeps the empty default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("VideoID") != null) {
                videoId = getIntent().getStringExtra("VideoID");
            }
        } else {
            if (savedInstanceState.getString("VideoID") != null){
                videoId = savedInstanceState.getString("VideoID");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("VideoID", videoId);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, after ButterKnife bound the view in onCreate, so the field is
        // already set here.
        youtubePlayerPageView.initialize(getString(R.string.YoutubeDeveloperKey), this);
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youtubePlayerPageView;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youtubePlayer, boolean wasRestored) {
        if (!wasRestored) {
            youtubePlayer.cueVideo(videoId);
        }
    }
}
