/*
 * Binds the activity's player view field from the given root view when constructed, failing if no
 * view of that type has that id, and nulls the field again on unbind.
 */
package com.lanbevex.main.youtube;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lanbevex.R;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
    this.target = target;

    target.youtubePlayerPageView = Utils.findRequiredViewAsType(source, R.id.youtubePlayerPageView, "field 'youtubePlayerPageView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubePlayerPageView = null;
  }
}
