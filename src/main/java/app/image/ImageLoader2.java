/*
 * Displays remote images in ImageViews with Glide, preferring a copy already saved on the device.
 * Each show method either looks up the URL's ImageModel or takes a file name, and loads from disk
 * when the file exists under getFilesDir. Otherwise it starts ImageDownloader.downloadImage so a
 * later call can find the file, and loads the URL over the network in the meantime. Fixed-width
 * variants size the view from the error drawable's shape, then resize it to the loaded image.
 * Ratio variants size it once from width and height strings. The Local variants take an explicit
 * file name and fall back to the matching URL method when that file is missing.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import transform.ImageOptions;
import app.widget.GlideHelper;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.File;
import java.util.Calendar;

public class ImageLoader2 {

    /**
     * url must not be null, because replace runs before nullToEmpty. An empty, all-space or "null"
     * url returns without touching the view. error_id only affects the network placeholder.
     */
    public void showImage(final Context context, final String url, final ImageView imageview, int error_id ){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }


        // -1 is the sentinel for "no error drawable given" and selects the default image.
        if(error_id==-1){
            error_id=R.drawable.vmps_default_image;
        }


        final ImageModel imageModel= ImageModelDAO.getImageModel(context,url);


        BaseRequestOptions options= new RequestOptions();

        // The disk path needs three things: a row, a non-empty file name, and that file present in
        // getFilesDir. A row whose file has been deleted therefore goes to the download branch and
        // gets a fresh copy.
        if(imageModel!=null&&!TextUtils.isEmpty(imageModel.getFileName())&&new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()){


            ((RequestOptions)(options.error(R.drawable.vmps_default_image))).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            // The error and placeholder calls above discard their return value and rely on
            // RequestOptions changing itself in place. Whatever error_id is, this branch uses
            // vmps_default_image_none as the placeholder. GIF detection is a substring test on the
            // lower-cased URL, so any URL containing ".gif" anywhere takes the asDrawable branch.
            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName())).apply(options).into(imageview);

            }else {

                GlideHelper.getRequestManager(context).load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName())).apply(options).into(imageview);

            }


            // The last update date is refreshed on the calling thread every time the disk copy is
            // shown. The fixed-width and ratio methods do the same write on a new thread instead.
            imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
            ImageModelDAO.addImageModel(context,imageModel);


        }else {
            // The download runs in the background and only helps later calls. This call still
            // loads from the network, with error_id as the placeholder while it waits.
            ImageDownloader.downloadImage(context, url);

            ((RequestOptions)(options.error(R.drawable.vmps_default_image))).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), error_id, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(options).into(imageview);

            }else {

                GlideHelper.getRequestManager(context).load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(options).into(imageview);

            }

        }

    }




    /**
     * Unlike showImage, this method has no blank-url check, and url must be non-null for the
     * toLowerCase GIF test. The URL is used only for that test and for the fallback.
     */
    public void showImageLocal(final Context context, final String url,final String filename, final ImageView imageview, int error_id ) {


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image;
        }


        BaseRequestOptions options= new RequestOptions();

        // Only the existence of filename is checked, and no ImageModel is read or refreshed on
        // this path. If the file is missing, showImage takes over with the URL's own record, which
        // may start a download.
        if(new File(context.getFilesDir().getPath() + "/" + filename).exists()){


            ((RequestOptions)(options.error(R.drawable.vmps_default_image))).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + filename)).apply(options).into(imageview);

            }else {

                GlideHelper.getRequestManager(context).load(new File(context.getFilesDir().getPath() + "/" + filename)).apply(options).into(imageview);

            }


        }else {
            showImage(context, url, imageview, error_id);
        }

    }

    /**
     * Sizes the view to fixedWidth with a height that follows the image's shape, and applies
     * displayOption as a transform. The view's layout params must already exist, because they are
     * changed directly.
     */
    public void showImageFixedWidth(final Context context,final String url,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }


        // Here -1 selects the logo drawable, not the plain default used by showImage.
        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }



        // Until the real image arrives, the view is sized from the error drawable's intrinsic
        // shape. A 300x200 drawable with fixedWidth 600 gives a 600x400 view.
        Drawable errorDrawable = context.getResources().getDrawable(error_id);

        double percentage= errorDrawable.getIntrinsicHeight()*1.0/errorDrawable.getIntrinsicWidth();

        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;


        final ImageModel imageModel= ImageModelDAO.getImageModel(context,url);
        final int errorImageId=error_id;



        // This one options object carries the placeholder, the error drawable, the displayOption
        // transform, low priority and no disk caching for every request below, including the
        // second GIF request inside the callbacks.
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .error(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .transform(displayOption)
                .priority(com.bumptech.glide.Priority.LOW)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                ;





        if(imageModel!=null&&!TextUtils.isEmpty(imageModel.getFileName())&&new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()){






            // Changed in place after construction, so requests built below show
            // vmps_default_image_none while the saved file loads.
            requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                // For a GIF on disk, the file is first loaded as a plain Drawable into a
                // SimpleTarget to learn its size. Once the view is resized, the file is requested
                // again with asGif directly into the view.
                GlideHelper.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()))
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                // A loaded image 1000 wide and 1500 high with fixedWidth 600 gives
                                // ratio 1.5 and a 600x900 view.
                                double ratio= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int scaledHeight = (int)(fixedWidth*ratio);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=scaledHeight;

                                imageview.setImageDrawable(resource);

                                // setImageDrawable above shows the first decoded drawable at once.
                                // This second request then replaces it through a view target with
                                // the same options.
                                GlideHelper.getRequestManager(context).asGif().load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName())) .apply(requestOptions)
                                        .into(imageview);
                            }
                        });

            }else {

                // For other images, the SimpleTarget sets the drawable itself, so the request is
                // not tied to the view and is not cancelled when the view is reused.
                GlideHelper.getRequestManager(context).load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()))
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                double ratio= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int scaledHeight = (int)(fixedWidth*ratio);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=scaledHeight;

                                imageview.setImageDrawable(resource);
                            }
                        });

            }


            // The row is re-read and saved on a separate thread, keeping the database write off
            // the calling thread. The inner lookup expects the row still to exist.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ImageModel imageModel=ImageModelDAO.getImageModel(context,url);
                    imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                    ImageModelDAO.addImageModel(context,imageModel);
                }
            }).start();



        }else {
            // The network branch mirrors the disk branch but loads the encoded URL. The download
            // started here saves a copy for the next call.
            ImageDownloader.downloadImage(context, url);


            requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                double ratio= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int scaledHeight = (int)(fixedWidth*ratio);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=scaledHeight;

                                imageview.setImageDrawable(resource);




                                // This is the same two-step GIF display as the disk branch, so the
                                // URL is requested a second time with the same options once the
                                // view has been resized.
                                GlideHelper.getRequestManager(context).asGif().load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(requestOptions)
                                        .into(imageview);
                            }
                        });

            }else {

                GlideHelper.getRequestManager(context).load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                double ratio= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int scaledHeight = (int)(fixedWidth*ratio);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=scaledHeight;

                                imageview.setImageDrawable(resource);
                            }
                        });


            }



        }



    }





    /**
     * Sizes the view once from the picW and picH strings instead of from a drawable. Loads go
     * straight into the view, so that size is kept after the image arrives.
     */
    public void showImageRatio(final Context context,final String url,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth
    ,String picW,String picH
    ){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }





        double picWidth=0;
        double picHeight=0;


        // A null, empty or unparsable string leaves the value at 0 instead of failing the call.
        try {
            picWidth = Double.parseDouble(picW);
        }catch (Exception e){};
        try {
            picHeight = Double.parseDouble(picH);
        }catch (Exception e){};


        // picW "1200" and picH "900" with fixedWidth 600 give 0.75 and a 600x450 view. A zero or
        // unparsable width gives ratio 0, and the view gets zero height.
        double percentage = picWidth > 0 ? picHeight / picWidth : 0;


        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;



        // error_id is resolved after sizing because the size here does not depend on the drawable.
        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }



        final ImageModel imageModel= ImageModelDAO.getImageModel(context,url);
        final int errorImageId=error_id;



        final RequestOptions requestOptions =new RequestOptions()
                .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .error(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .transform(displayOption)
                .priority(com.bumptech.glide.Priority.LOW)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                ;





        if(imageModel!=null&&!TextUtils.isEmpty(imageModel.getFileName())&&new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()){






            requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));


            // No SimpleTarget is used, so the height set from picW and picH stays in place
            // whatever shape the loaded image has.
            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath()  + "/" + imageModel.getFileName()))
                        .apply(requestOptions)
                        .into(imageview);

            }else {

                GlideHelper.getRequestManager(context).load(new File(context.getFilesDir().getPath()+ "/" + imageModel.getFileName()))
                        .apply(requestOptions)
                        .into(imageview);

            }


            // Same background refresh of the last update date as in showImageFixedWidth.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ImageModel imageModel=ImageModelDAO.getImageModel(context,url);
                    imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                    ImageModelDAO.addImageModel(context,imageModel);
                }
            }).start();



        }else {
            // Starts the download and meanwhile loads the encoded URL into the view with
            // errorImageId as the placeholder.
            ImageDownloader.downloadImage(context, url);


            requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(requestOptions)
                        .into(imageview);

            }else {

                GlideHelper.getRequestManager(context).load(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).apply(requestOptions)
                        .into(imageview);


            }



        }


    }







    /**
     * Works like showImageFixedWidth, except that the file to show is named by the caller, not
     * looked up from the URL's record. url is used for the GIF test and the fallback.
     */
    public void showLocalImageFixedWidth(final Context context,final String url,final String fileName,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }


        Drawable errorDrawable = context.getResources().getDrawable(error_id);

        double percentage= errorDrawable.getIntrinsicHeight()*1.0/errorDrawable.getIntrinsicWidth();

        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;


        final int errorImageId=error_id;



        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .error(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .transform(displayOption)
                .priority(com.bumptech.glide.Priority.LOW)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                ;




        // Only fileName's existence decides the path, and no ImageModel is read or refreshed when
        // it is shown.
        if(new File(context.getFilesDir().getPath()+ "/" + fileName).exists()){






            requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                double ratio= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int scaledHeight = (int)(fixedWidth*ratio);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=scaledHeight;

                                imageview.setImageDrawable(resource);

                                GlideHelper.getRequestManager(context).asGif().load(new File(context.getFilesDir().getPath() + "/" + fileName)) .apply(requestOptions)
                                        .into(imageview);
                            }
                        });

            }else {

                GlideHelper.getRequestManager(context).load(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                double ratio= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int scaledHeight = (int)(fixedWidth*ratio);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=scaledHeight;

                                imageview.setImageDrawable(resource);
                            }
                        });

            }




        }else {

            // The fallback receives errorImageId, which is already resolved, so the -1 check there
            // never fires. That method sizes the view again, consults the URL's record, and may
            // start a download.
            showImageFixedWidth(context,url,imageview,errorImageId,displayOption,fixedWidth);

        }



    }




    /**
     * Works like showImageRatio, except that the file to show is named by the caller. Sizing comes
     * from picW and picH before any file check.
     */
    public void showLocalImageRatio(final Context context,final String url,final String fileName,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth
            ,String picW
            ,String picH
    ){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }



        double picWidth=0;
        double picHeight=0;


        try {
            picWidth = Double.parseDouble(picW);
        }catch (Exception e){};
        try {
            picHeight = Double.parseDouble(picH);
        }catch (Exception e){};


        double percentage = picWidth > 0 ? picHeight / picWidth : 0;


        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }



        final int errorImageId=error_id;



        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .error(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .transform(displayOption)
                .priority(com.bumptech.glide.Priority.LOW)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                ;




        // As in the other Local variants, only the file's existence is checked, and the view keeps
        // the size set from picW and picH.
        if(new File(context.getFilesDir().getPath() + "/" + fileName).exists()){


            requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .apply(requestOptions)
                        .into(imageview);

            }else {

                GlideHelper.getRequestManager(context).load(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .apply(requestOptions)
                        .into(imageview);

            }



        }else {

            // The fallback passes the raw picW and picH strings, so the view is sized again with
            // the same result before the URL's record is checked.
            showImageRatio(context,url,imageview,errorImageId, displayOption,fixedWidth,picW,picH);

        }





 }


}
