package app.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.widget.GlideHelper;

import java.io.File;

public class ImageDisplayHelper
{
  public static void displayFileOrUrl(Context context, String imagePath, String fallbackPath, ImageView imageView)
  {
    if (PathChecker.check(imagePath))
    {
      Uri imageUri = Uri.fromFile(new File(imagePath));
      GlideHelper.getRequestManager(context).L(imageUri).E0(imageView);
      return;
    }

    Uri fallbackUri = Uri.fromFile(new File(fallbackPath));

    J0.i_2 requestOptions =
            new J0.i_2()
                    .c()
                    .c0(com.bumptech.glide.h_2.LOW)
                    .g(u0.j_2.b)
                    .a0(400, 400);

    GlideHelper.getRequestManager(context).L(fallbackUri).a(requestOptions).E0(imageView);
  }
}
