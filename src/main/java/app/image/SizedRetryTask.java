/*
 * Runnable posted by SizedRetryListener that reruns loadImageFixedWidth with the saved url, view,
 * options and width, always with the default placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class SizedRetryTask implements Runnable {
  final SizedRetryListener listener;

  SizedRetryTask(SizedRetryListener lis) {
    this.listener = lis;
  }

  @Override //java.lang.Runnable
  public void run() {
    ImageLoader.loadImageFixedWidth(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image, this.listener.options, this.listener.width);
  }
}
