/*
 * Stand-in for YouTubePlayer of the YouTube Android Player API, which is not published in any Maven
 * registry. No playback runs here: a cued video is shown by its YouTubePlayerView as a link that
 * opens the video's web page.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Cues the video with this id without starting it. */
    void cueVideo(String videoId);

    /** A view or fragment that can hold a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
