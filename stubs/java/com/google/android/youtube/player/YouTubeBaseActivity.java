/*
 * Stand-in for YouTubeBaseActivity of the YouTube Android Player API, which is not published in any
 * Maven registry (and its playback needs the YouTube app). Base activity of the screens that hold a
 * YouTubePlayerView.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here; the library's activity passes the activity lifecycle on to its player views.
 */
public class YouTubeBaseActivity extends Activity {
}
