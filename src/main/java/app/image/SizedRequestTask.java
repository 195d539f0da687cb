/*
 * Runnable posted by SizedRequestListener that reruns loadImageWithAspectRatio with the saved url,
 * view, options, width and size strings, always with the default placeholder as error drawable.
 */
package app.image;

import com.lanbevex.R;

class SizedRequestTask implements Runnable {
  final SizedRequestListener listener;

  SizedRequestTask(SizedRequestListener lis) {
    this.listener = lis;
  }

  @Override
  public void run() {
    ImageLoader.loadImageWithAspectRatio(
        this.listener.context, this.listener.url, this.listener.view, R.drawable.image_loader_placeholder_image, this.listener.options, this.listener.width,
        this.listener.sourceWidth, this.listener.sourceHeight);

  }
}
