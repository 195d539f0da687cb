/*
 * Runnable posted by SimpleRetryListener that reruns loadImage for the saved url and view, always
 * with the default placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class SimpleRetryTask implements Runnable {
  final SimpleRetryListener listener;

  SimpleRetryTask(SimpleRetryListener lis) {
    this.listener = lis;
  }

  @Override //Runnable
  public void run() {
    ImageLoader.loadImage(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image);
  }
}
