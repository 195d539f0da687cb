/*
 * Glide listener for the cached requests of ImageLoader.loadImageWithListener. On failure it
 * deletes the stored file for the model and posts OptionsRetryTask. That task repeats the call
 * with the same url, view and ImageOptions. With the file gone, the repeat takes the network
 * branch. Success passes through unchanged.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import transform.ImageOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.File;

/**
 * options is kept so the retry applies the same transform as the failed request.
 */
class OptionsRetryListener implements RequestListener<Drawable> {
  final Context context;
  final ImageModel model;
  final String url;
  final ImageView view;
  final ImageOptions options;

  OptionsRetryListener(Context context, ImageModel model, String url, ImageView imageView, ImageOptions options) {
    this.context = context;
    this.model = model;
    this.url = url;
    this.view = imageView;
    this.options = options;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // false leaves Glide to set the resource on the target as usual.
    return false;
  }


  // Drops the cached file and loads the image again
  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // Same path expression as ImageLoader, so the rerun's exists check fails once the file is
    // gone. Any exception, including one from a null model, is swallowed and the retry is still
    // posted.
    try {
      File file = new File(context.getFilesDir().getPath() + "/" + this.model.getFileName());
      if (file.exists() == true) {
        file.delete();
      }
    } catch (Exception ex) {
      ex.getMessage();
    }
    // Posting lets this callback finish before a new load starts into the same view; new Handler()
    // uses the current thread's looper.
    new Handler().post(new OptionsRetryTask(OptionsRetryListener.this));
    // false lets Glide also report the failure to the target.
    return false;
  }
}
