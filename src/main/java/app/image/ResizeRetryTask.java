/*
 * Runnable posted by ResizeRetryListener that reruns loadImageScaled with the saved url, view,
 * width and size strings, always with the default placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class ResizeRetryTask implements Runnable {
final ResizeRetryListener listener;

  ResizeRetryTask(ResizeRetryListener lis) {
    this.listener = lis;
  }

  @Override //java.lang.Runnable
  public void run() {
    ImageLoader.loadImageScaled(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image, this.listener.width, this.listener.sourceWidth, this.listener.sourceHeight);
  }
}
