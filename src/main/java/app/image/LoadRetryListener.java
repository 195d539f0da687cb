/*
 * Glide listener for the non-GIF cached request of ImageLoader.loadImageCropped. On failure it
 * deletes the stored file for the model and posts LoadRetryTask, which calls loadImageCropped
 * again for the same url and view. With the file gone, that call loads from the network instead.
 * Success passes through unchanged.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.File;

/**
 * Fields are package-visible so LoadRetryTask can read them back.
 */
class LoadRetryListener implements RequestListener<Drawable> {
  final Context context;
  final ImageModel model;
  final String url;
  final ImageView view;

  LoadRetryListener(Context context, ImageModel model, String url, ImageView imageView) {
    this.context = context;
    this.model = model;
    this.url = url;
    this.view = imageView;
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
    // Posting defers the reload until this callback has returned; new Handler() uses the current
    // thread's looper.
    new Handler().post(new LoadRetryTask(LoadRetryListener.this));
    // false lets Glide also report the failure to the target.
    return false;
  }
}
