/*
 * Runnable posted by OptionsRetryListener that reruns loadImageWithListener with the saved url,
 * view and options, always with the default placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class OptionsRetryTask implements Runnable {
  final OptionsRetryListener listener;

  OptionsRetryTask(OptionsRetryListener lis) {
    this.listener = lis;
  }

  @Override // Runnable
  public void run() {
    ImageLoader.loadImageWithListener(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image, this.listener.options);
  }
}
