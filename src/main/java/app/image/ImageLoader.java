/*
 * Shows an image from a url in an ImageView through Glide, preferring a copy stored under the
 * app's files directory. Each loader looks up an ImageModel for the url. If that model names a
 * file that exists there, the file is loaded with a retry listener and the model's last-used date
 * is saved. Otherwise the url goes to ImageDownloader and is loaded from the network without a
 * listener. When a cached load fails, the listener deletes the file and its task calls the same
 * loader again, which then takes the download branch.
 */
package app.image;

import com.lanbevex.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import transform.ImageOptions;
import app.widget.GlideHelper;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.File;
import java.util.Calendar;

/**
 * Every public loader first checks the Activity and the url. Every one except loadImageAnimated
 * treats an errorDrawable of -1 as a request for the default placeholder; loadImageAnimated uses
 * -1 to pick the animated placeholder.
 */
public class ImageLoader {
  /**
   * Checks whether an Activity is in an invalid state (missing, finishing or destroyed).
   *
   * @param activity Activity to check
   */
  public static boolean isActivityInvalid(Activity activity) {
    // A null Activity counts as invalid, so each loader returns without starting any Glide request
    // for a missing or closing screen.
    return activity == null || activity.isFinishing() || activity.isDestroyed();
  }

  /**
   * Loads a simple image with default placeholders.
   * Standard cases without advanced features like scaling or fixed width.
   *
   * @param context      Context of the Activity
   * @param contentPath  URL of the image
   * @param imageView    Target ImageView
   * @param errorDrawable Drawable used as error placeholder
   */
  public static void loadImage(final Context context, String contentPath, final ImageView imageView, int errorDrawable) {
    // The context is cast to Activity, so callers must pass an Activity; any other Context throws
    // ClassCastException here.
    if (isActivityInvalid((Activity) context)) return;
    // Spaces are stripped before the emptiness test, so a url of only spaces returns early.
    // contentPath must be non-null, since replace runs before nullToEmpty.
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ","")))) return;

    final String url = contentPath;

    // -1 selects the default error drawable; any other value is used as a resource id.
    if (errorDrawable == -1)
      errorDrawable = R.drawable.image_loader_placeholder_image;

    // The stored record for this url decides the branch below; the check handles it being null.
    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // Built on both paths but attached only to the two cached requests; its task calls loadImage
    // again.
    final SimpleRetryListener listener = new SimpleRetryListener(context, model, url, imageView);

    // Check if local cached file already exists
    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists() == true) {

      // Replaces whatever the view showed before with the generic placeholder until the file
      // decodes.
      imageView.setImageResource(R.drawable.image_placeholder);

      // The GIF test is a substring match on the lowercased url, so "a.GIF?v=2" counts while a GIF
      // url without that text does not. The raw cast below lets this Drawable listener go on a
      // GifDrawable request, and GifDrawable is a Drawable.
      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        // Use Glide's GIF animation handling
        GlideHelper.getRequestManager(context).asGif()
            .load(context.getFilesDir().getPath() + "/" + model.getFileName())
            .listener((RequestListener<GifDrawable>) (RequestListener) listener)
            .into(imageView);
      } else {
        // Load image from local file
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .dontAnimate()
            .priority(Priority.LOW)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The options turn off both the memory cache and the disk cache, so each call decodes the
        // local file afresh rather than serving a copy from Glide's caches. The error drawable is
        // passed twice with the same value.
        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      }

      // Update last used timestamp
      model.setLastUpdateDate(Calendar.getInstance().getTime());
      // Saved synchronously on the calling thread, reusing the model found above, unlike the later
      // loaders which do this on a new thread.
      ImageModelDAO.addImageModel(context, model);

    } else {
      // Download image if not cached
      ImageDownloader.downloadImage(context, url);
      // errorDrawable stands in while the network request runs. No retry listener is attached on
      // this branch.
      imageView.setImageResource(errorDrawable);

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        // Glide gets the URL-encoded url, while ImageDownloader above was handed the raw one.
        GlideHelper.getRequestManager(context).asGif()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .into(imageView);
      } else {
        // Same cache settings as the cached branch, so Glide keeps no copy of the network result.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .priority(Priority.LOW)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

        // Also without a listener, so a failed network load is not retried here.
        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      }
    }
  }

  /**
   * Loads an image like {@link #loadImage} with additional request options and retry handling.
   *
   * @param context      Activity context
   * @param contentPath  Image URL
   * @param imageView    Target ImageView
   * @param errorDrawable Placeholder drawable
   */
  public static void loadImageCropped(final Context context, String contentPath, final ImageView imageView, int errorDrawable) {
    // Guards, default drawable and branch test match loadImage; the differences lie in the request
    // options and in which request gets the listener.
    if (isActivityInvalid((Activity) context)) return;
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ",""))))return;
    final String url = contentPath;
    if (errorDrawable == -1)
      errorDrawable = R.drawable.image_loader_placeholder_image;

    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // Attached only to the non-GIF cached request; LoadRetryTask calls this method again.
    final LoadRetryListener listener = new LoadRetryListener(context, model, url, imageView);

    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists() == true) {

      imageView.setImageResource(R.drawable.image_placeholder);

      // Cached GIFs load without the listener, so a failed GIF decode here is not retried.
      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asGif()
            .load(context.getFilesDir().getPath() + "/" + model.getFileName())
            .into(imageView);
      } else {
        // Unlike loadImage, this request adds scaling transformations; placeholders and caching
        // otherwise match.
        RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .dontAnimate()
            .fitCenter()
            .priority(Priority.LOW)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      }

      // Written synchronously on the calling thread, reusing the model found above.
      model.setLastUpdateDate(Calendar.getInstance().getTime());
      ImageModelDAO.addImageModel(context, model);

    } else {
      // Network branch mirrors loadImage, with the same scaling options applied to non-GIF images.
      ImageDownloader.downloadImage(context, url);
      imageView.setImageResource(errorDrawable);

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asGif()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .into(imageView);
      } else {
        RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .fitCenter()
            .priority(Priority.LOW)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      }
    }
  }

  /**
   * Loads an image using one shared options instance whose placeholder depends on the cache state.
   *
   * @param context      Activity context
   * @param contentPath  Image URL
   * @param imageView    Target ImageView
   * @param errorDrawable Placeholder drawable
   */
  public static void loadImageAnimated(final Context context, String contentPath, final ImageView imageView, int errorDrawable) {
    if (isActivityInvalid((Activity) context)) return;
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ","")))) return;
    final String url = contentPath;
    // Here -1 selects the animated placeholder instead of the plain one.
    if (errorDrawable == -1) errorDrawable = R.drawable.image_loader_placeholder_image_animated;

    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // One options object serves both branches, and each branch sets its placeholder on it before
    // use. This relies on placeholder changing this same object, since the returned value is not
    // kept.
    final BaseRequestOptions requestOptions = new RequestOptions();
    // Attached to both cached requests, GIF or not; DrawableRetryTask calls this method again.
    final DrawableRetryListener listener = new DrawableRetryListener(context, model, url, imageView);

    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists() == true) {

      // Cached images wait behind the generic placeholder; the network branch uses errorDrawable
      // instead. No error drawable or cache setting is added in this method.
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null));

      // Both cached requests load the same file with the same options and listener; the GIF test
      // only adds an explicit asDrawable call.
      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      }

      // Saved on the calling thread, reusing the model found above.
      model.setLastUpdateDate(Calendar.getInstance().getTime());
      ImageModelDAO.addImageModel(context, model);

    } else {
      ImageDownloader.downloadImage(context, url);
      // Network loads get errorDrawable as placeholder and no listener.
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      }
    }
  }

  /**
   * Loads an image with the given {@link ImageOptions} applied to the request.
   * The last-used date of a cached image is updated on a background thread.
   *
   * @param context      Activity context
   * @param contentPath  Image URL
   * @param imageView    Target ImageView
   * @param errorDrawable Placeholder
   * @param options      Options applied to the request
   */
  public static void loadImageWithListener(final Context context, String contentPath, final ImageView imageView, int errorDrawable, final ImageOptions options) {
    if (isActivityInvalid((Activity) context)) return;
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ",""))))return;
    final String url = contentPath;
    if (errorDrawable == -1)
      errorDrawable = R.drawable.image_loader_placeholder_image;

    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // The placeholder set here is replaced in the cached branch. The error drawable and the
    // ImageOptions transform hold for both branches. Disk caching is off, but this method does not
    // skip the memory cache.
    final BaseRequestOptions requestOptions =
        new RequestOptions()
            .placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .error(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null))
            .transform(options)
            .priority(Priority.LOW)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
    // Keeps options so OptionsRetryTask can repeat this call with the same transform.
    final OptionsRetryListener listener = new OptionsRetryListener(context, model, url, imageView, options);

    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists() == true) {

      // Generic placeholder while the local file decodes; the error drawable stays errorDrawable.
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      }
      // The last-used date is written on a new thread so the database write does not hold up the
      // caller. That thread looks the record up again by url instead of reusing model.
      new Thread( new Runnable() {
        @Override
        public void run() {
          ImageModel storedModel = ImageModelDAO.getImageModel(context, url);
          storedModel.setLastUpdateDate(Calendar.getInstance().getTime());
          ImageModelDAO.addImageModel(context, storedModel);
        }
      }).start();

    } else {
      ImageDownloader.downloadImage(context, url);
      // Sets the same drawable the options already carry as placeholder.
      requestOptions
          .placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      }
    }
  }

  /**
   * Loads an image with a fixed width, scaling height proportionally.
   *
   * @param context      Activity context
   * @param contentPath  Image URL
   * @param imageView    Target ImageView
   * @param errorDrawable Placeholder
   * @param options      Options applied to the request
   * @param requiredWidth Target display width
   */
  public static void loadImageFixedWidth(final Context context, String contentPath, final ImageView imageView,
                                         int errorDrawable, final ImageOptions options, final int requiredWidth) {
    if (isActivityInvalid((Activity) context)) return;
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ","")))) return;
    final String url = contentPath;
    if (errorDrawable == -1) errorDrawable = R.drawable.image_loader_placeholder_image;

    // The error drawable's own proportions give the view a provisional size before anything loads.
    final Drawable placeholder = context.getResources().getDrawable(errorDrawable);
    // A 200 by 100 drawable gives 0.5, so at requiredWidth 600 the view becomes 600 by 300. A
    // drawable with no intrinsic size reports -1 for both and gives 1.
    final double heightWidthRatio = (double) placeholder.getIntrinsicHeight() / (double) placeholder.getIntrinsicWidth();

    // Writes into the view's existing layout params, so the view must already have them. The new
    // size takes effect at the view's next layout.
    imageView.getLayoutParams().width = requiredWidth;
    imageView.getLayoutParams().height = (int) (requiredWidth * heightWidthRatio);

    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // DATA keeps the fetched source bytes in Glide's disk cache; the ImageOptions transform
    // applies to every request of this call.
    final RequestOptions requestOptions = new RequestOptions()
        .transform(options)
        .priority(Priority.LOW)
        .diskCacheStrategy(DiskCacheStrategy.DATA);
    // Holds options and width so SizedRetryTask can repeat this call with them.
    final SizedRetryListener listener = new SizedRetryListener(context, model, url, imageView, options, requiredWidth);

    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists()) {

      // The SimpleTarget instances below only receive the finished drawable and draw no
      // placeholder, so the view is given one by hand first.
      imageView.setImageResource(R.drawable.image_placeholder);
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(new SimpleTarget<Drawable>() {
              @Override
              public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                // Replaces the provisional size with the decoded drawable's real proportions: an
                // 800 by 400 drawable at requiredWidth 300 gives 300 by 150.
                final double heightWidthRatio = (double) resource.getIntrinsicHeight() / (double) resource.getIntrinsicWidth();
                imageView.getLayoutParams().width = requiredWidth;
                imageView.getLayoutParams().height = (int) (requiredWidth * heightWidthRatio);
                imageView.setImageDrawable(resource);
                // A second request loads the same file as a GIF straight into the view, with the
                // same options and no listener, after the view has been resized.
                GlideHelper.getRequestManager(context).asGif().load(new File(context.getFilesDir().getPath() + "/" + model.getFileName())).apply(requestOptions).into(imageView);
              }
            });
      } else {
        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(new SimpleTarget<Drawable>() {
              @Override
              public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                // Same resize for still images; the drawable is set directly and no second request
                // follows.
                final double heightWidthRatio = (double) resource.getIntrinsicHeight() / (double) resource.getIntrinsicWidth();
                imageView.getLayoutParams().width = requiredWidth;
                imageView.getLayoutParams().height = (int) (requiredWidth * heightWidthRatio);
                imageView.setImageDrawable(resource);
              }
            });
      }

      // Last-used date written on a new thread, which re-reads the record by url.
      new Thread(new Runnable() {
        @Override
        public void run() {
          ImageModel storedModel = ImageModelDAO.getImageModel(context, url);
          storedModel.setLastUpdateDate(Calendar.getInstance().getTime());
          ImageModelDAO.addImageModel(context, storedModel);
        }
      }).start();

    } else {
      ImageDownloader.downloadImage(context, url);
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null));
      // Shown by hand, since the custom targets below will not show the placeholder.
      imageView.setImageResource(errorDrawable);

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(new SimpleTarget<Drawable>() {
              @Override
              public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                final double heightWidthRatio = (double) resource.getIntrinsicHeight() / (double) resource.getIntrinsicWidth();
                imageView.getLayoutParams().width = requiredWidth;
                imageView.getLayoutParams().height = (int) (requiredWidth * heightWidthRatio);
                imageView.setImageDrawable(resource);
                // As in the cached branch, the GIF is loaded a second time into the view after the
                // resize. Neither network request has a listener.
                GlideHelper.getRequestManager(context).asGif().load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(requestOptions).into(imageView);
              }
            });
      } else {
        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(new SimpleTarget<Drawable>() {
              @Override
              public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                final double heightWidthRatio = (double) resource.getIntrinsicHeight() / (double) resource.getIntrinsicWidth();
                imageView.getLayoutParams().width = requiredWidth;
                imageView.getLayoutParams().height = (int) (requiredWidth * heightWidthRatio);
                imageView.setImageDrawable(resource);
              }
            });
      }
    }
  }

  /**
   * Loads an image and adjusts the dimensions based on source width/height ratios.
   *
   * @param context            Activity context
   * @param contentPath        Image URL
   * @param imageView          Target ImageView
   * @param errorDrawable      Placeholder
   * @param options            ImageOptions
   * @param requiredWidth      Target display width
   * @param sourceImageWidth   Original image width
   * @param sourceImageHeight  Original image height
   */
  public static void loadImageWithAspectRatio(final Context context, String contentPath, final ImageView imageView,
                                              int errorDrawable, final ImageOptions options, final int requiredWidth,
                                              final String sourceImageWidth, final String sourceImageHeight) {
    if (isActivityInvalid((Activity) context)) return;
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ",""))))return;
    final String url = contentPath;

    // Both sizes start at 0. parseDouble throws on null and on non-numeric text, and those
    // exceptions are swallowed, so a bad string leaves 0.
    double imageWidth = 0;
    double imageHeight = 0;

    try {
      imageWidth = Double.parseDouble(sourceImageWidth);
    } catch (Exception ex) {
      // ignore
    }
    try {
      imageHeight = Double.parseDouble(sourceImageHeight);
    } catch (Exception ex) {
      // ignore
    }

    // A width that is 0 or less gives a ratio of 0, so the computed height becomes 0.
    final double heightWidthRatio = imageWidth > 0 ? imageHeight / imageWidth : 0;

    // For "640" by "480" the ratio is 0.75, so at requiredWidth 400 the view is sized 400 by 300
    // before any load.
    imageView.getLayoutParams().width = requiredWidth;
    imageView.getLayoutParams().height = (int) (requiredWidth * heightWidthRatio);

    if (errorDrawable == -1)
      errorDrawable = R.drawable.image_loader_placeholder_image;

    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // override reads back the height just written to the layout params, so the view must be sized
    // before this line for the decode size to match it.
    final BaseRequestOptions requestOptions =
        new RequestOptions()
            .transform(options)
            .priority(Priority.LOW)
            .override(requiredWidth, imageView.getLayoutParams().height)
            .diskCacheStrategy(DiskCacheStrategy.DATA);
    // Carries the raw dimension strings so the retry parses them the same way again.
    final SizedRequestListener listener = new SizedRequestListener(context, model, url, imageView, options, requiredWidth, sourceImageWidth, sourceImageHeight);

    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists() == true) {

      // The placeholder is set on the view as well as in the options; the request targets the view
      // directly.
      imageView.setImageResource(R.drawable.image_placeholder);
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      }
      // Last-used date written on a new thread, which re-reads the record by url.
      new Thread( new Runnable() {
        @Override
        public void run() {
          ImageModel storedModel = ImageModelDAO.getImageModel(context, url);
          storedModel.setLastUpdateDate(Calendar.getInstance().getTime());
          ImageModelDAO.addImageModel(context, storedModel);
        }
      }).start();

    } else {
      ImageDownloader.downloadImage(context, url);
      // errorDrawable shows in the view and serves as the placeholder for the network request,
      // which has no listener.
      imageView.setImageResource(errorDrawable);
      requestOptions
          .placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      }
    }
  }

  /**
   * Loads an image and scales height based on a provided width and original image dimensions.
   */
  public static void loadImageScaled(final Context context, String contentPath, final ImageView imageView,
                                     int errorDrawable, final int requiredWidth,
                                     final String sourceImageWidth, final String sourceImageHeight) {
    if (isActivityInvalid((Activity) context)) return;
    if (TextUtils.isEmpty(StringUtils.nullToEmpty(contentPath.replace(" ",""))))return;
    final String url = contentPath;

    // As in loadImageWithAspectRatio, parse failures leave the size at 0.
    double imageWidth = 0;
    double imageHeight = 0;

    try {
      imageWidth = Double.parseDouble(sourceImageWidth);
    } catch (Exception ex) { }

    try {
      imageHeight = Double.parseDouble(sourceImageHeight);
    } catch (Exception ex) { }

    // For example, "1000" by "500" gives 0.5. At requiredWidth 300 the override height is 150.
    // A width that is 0 or less gives a ratio of 0.
    final double ratio = imageWidth > 0 ? imageHeight / imageWidth : 0;

    if (errorDrawable == -1)
      errorDrawable = R.drawable.image_loader_placeholder_image;

    final ImageModel model = ImageModelDAO.getImageModel(context, url);
    // Only the decode size is set. The view's layout params are left alone, and no ImageOptions
    // transform is applied.
    final BaseRequestOptions requestOptions =
        new RequestOptions()
            .priority(Priority.LOW)
            .override(requiredWidth, (int)(requiredWidth * ratio))
            .diskCacheStrategy(DiskCacheStrategy.DATA);
    // Keeps width and the raw size strings so ResizeRetryTask can repeat this call.
    final ResizeRetryListener listener = new ResizeRetryListener(context, model, url, imageView, requiredWidth, sourceImageWidth, sourceImageHeight);

    if (model != null && TextUtils.isEmpty(model.getFileName()) == false &&
        new File(context.getFilesDir().getPath() + "/" + model.getFileName()).exists() == true) {

      // Only the options carry a placeholder; the view itself is not reset first.
      requestOptions.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.image_placeholder, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(new File(context.getFilesDir().getPath() + "/" + model.getFileName()))
            .apply(requestOptions)
            .listener(listener)
            .into(imageView);
      }

      // Last-used date written on a new thread, which re-reads the record by url.
      new Thread( new Runnable() {
        @Override
        public void run() {
          ImageModel storedModel = ImageModelDAO.getImageModel(context, url);
          storedModel.setLastUpdateDate(Calendar.getInstance().getTime());
          ImageModelDAO.addImageModel(context, storedModel);
        }
      }).start();

    } else {
      ImageDownloader.downloadImage(context, url);
      // Network loads get errorDrawable as placeholder and no listener.
      requestOptions
          .placeholder(ResourcesCompat.getDrawable(context.getResources(), errorDrawable, null));

      if (StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif") == true) {
        GlideHelper.getRequestManager(context).asDrawable()
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      } else {
        GlideHelper.getRequestManager(context)
            .load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
            .apply(requestOptions)
            .into(imageView);
      }
    }
  }

}
