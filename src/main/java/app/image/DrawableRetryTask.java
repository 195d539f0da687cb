/*
 * Runnable posted by DrawableRetryListener that reruns loadImageAnimated for the saved url and
 * view, always with the animated placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class DrawableRetryTask implements Runnable {
  final DrawableRetryListener listener;

  DrawableRetryTask(DrawableRetryListener lis) {
    this.listener = lis;
  }

  @Override // java.lang.Runnable
  public void run() {
    ImageLoader.loadImageAnimated(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image_animated);
  }
}
