/*
 * Stand-in for YouTubePlayerView of the YouTube Android Player API, which is not published in any
 * Maven registry (and its playback needs the YouTube app). Initializing always succeeds; the cued
 * video is shown as a "play" label that opens the video's web page with an ACTION_VIEW intent.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView label;
    private String videoId;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoId != null && videoId.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
                    getContext().startActivity(intent);
                }
            }
        });
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The listener runs at once, inside initialize, and developerKey is ignored; the library
        // reports the result later, after connecting to the YouTube service.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String id) {
                videoId = id;
                label.setText("\u25B6 " + id);
            }
        }, false);
    }
}
