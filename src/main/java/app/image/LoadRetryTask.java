/*
 * Runnable posted by LoadRetryListener that reruns loadImageCropped for the saved url and view,
 * always with the default placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class LoadRetryTask implements Runnable {
  final LoadRetryListener listener;

  LoadRetryTask(LoadRetryListener lis) {
    this.listener = lis;
  }

  @Override // java.lang.Runnable
  public void run() {
    ImageLoader.loadImageCropped(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image);
  }
}
