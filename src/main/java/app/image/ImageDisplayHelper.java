/*
 * Shows a local image file in an ImageView through Glide. When PathChecker.check accepts
 * imagePath, that file is loaded as is. Otherwise fallbackPath is loaded as a low-priority,
 * center-cropped request, decoded at 400x400 and kept out of Glide's disk cache.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.widget.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageDisplayHelper
{
  public static void displayFileOrUrl(Context context, String imagePath, String fallbackPath, ImageView imageView)
  {
    if (PathChecker.check(imagePath))
    {
      Uri imageUri = Uri.fromFile(new File(imagePath));
      GlideHelper.getRequestManager(context).load(imageUri).into(imageView);
      return;
    }

    Uri fallbackUri = Uri.fromFile(new File(fallbackPath));

    // With DiskCacheStrategy.NONE, the fallback file is decoded from disk again on every display
    // rather than read back from a cached copy.
    RequestOptions requestOptions =
            new RequestOptions()
                    .centerCrop()
                    .priority(com.bumptech.glide.Priority.LOW)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .override(400, 400);

    GlideHelper.getRequestManager(context).load(fallbackUri).apply(requestOptions).into(imageView);
  }
}
