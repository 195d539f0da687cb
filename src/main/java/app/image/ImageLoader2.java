package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import transform.ImageOptions;
import app.widget.GlideHelper;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.File;
import java.util.Calendar;

public class ImageLoader2 {

    public void showImage(final Context context, final String url, final ImageView imageview, int error_id ){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image;
        }


        final ImageModel imageModel= ImageModelDAO.getImageModel(context,url);


        J0.a_2 options= J0.i_2.s0();

        if(imageModel!=null&&!TextUtils.isEmpty(imageModel.getFileName())&&new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()){


            ((J0.i_2)(options.k(R.drawable.vmps_default_image))).b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().I0(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName())).a(options).E0(imageview);

            }else {

                GlideHelper.getRequestManager(context).M(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName())).a(options).E0(imageview);

            }


            imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
            ImageModelDAO.addImageModel(context,imageModel);


        }else {
            ImageDownloader.downloadImage(context, url);

            ((J0.i_2)(options.k(R.drawable.vmps_default_image))).b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), error_id, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().L0(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(options).E0(imageview);

            }else {

                GlideHelper.getRequestManager(context).N(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(options).E0(imageview);

            }

        }

    }




    public void showImageLocal(final Context context, final String url,final String filename, final ImageView imageview, int error_id ) {


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image;
        }


        J0.a_2 options= J0.i_2.s0();

        if(new File(context.getFilesDir().getPath() + "/" + filename).exists()){


            ((J0.i_2)(options.k(R.drawable.vmps_default_image))).b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().I0(new File(context.getFilesDir().getPath() + "/" + filename)).a(options).E0(imageview);

            }else {

                GlideHelper.getRequestManager(context).M(new File(context.getFilesDir().getPath() + "/" + filename)).a(options).E0(imageview);

            }


        }else {
            showImage(context, url, imageview, error_id);
        }

    }

    public void showImageFixedWidth(final Context context,final String url,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }



        Drawable d = context.getResources().getDrawable(error_id);

        double percentage= d.getIntrinsicHeight()*1.0/d.getIntrinsicWidth();

        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;


        final ImageModel imageModel= ImageModelDAO.getImageModel(context,url);
        final int errorImageId=error_id;



        final J0.i_2 requestOptions1 = new J0.i_2()
                .b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .l(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .p0(displayOption)
                .c0(com.bumptech.glide.h_2.LOW)
                .g(u0.j_2.b)
                ;





        if(imageModel!=null&&!TextUtils.isEmpty(imageModel.getFileName())&&new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()){






            requestOptions1.b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().I0(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()))
                        .a(requestOptions1)
                        .B0(new K0.g_2<Drawable>(){
                            @Override
                            public void i(Drawable resource, L0.b_2<? super Drawable> transition) {

                                double p= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int h = (int)(fixedWidth*p);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=h;

                                imageview.setImageDrawable(resource);

                                GlideHelper.getRequestManager(context).K().I0(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName())) .a(requestOptions1)
                                        .E0(imageview);
                            }
                        });

            }else {

                GlideHelper.getRequestManager(context).M(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()))
                        .a(requestOptions1)
                        .B0(new K0.g_2<Drawable>(){
                            @Override
                            public void i(Drawable resource, L0.b_2<? super Drawable> transition) {

                                double p= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int h = (int)(fixedWidth*p);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=h;

                                imageview.setImageDrawable(resource);
                            }
                        });

            }


            new Thread(new Runnable() {
                @Override
                public void run() {
                    ImageModel imageModel=ImageModelDAO.getImageModel(context,url);
                    imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                    ImageModelDAO.addImageModel(context,imageModel);
                }
            }).start();



        }else {
            ImageDownloader.downloadImage(context, url);


            requestOptions1.b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().L0(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(requestOptions1)
                        .B0(new K0.g_2<Drawable>(){
                            @Override
                            public void i(Drawable resource, L0.b_2<? super Drawable> transition) {

                                double p= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int h = (int)(fixedWidth*p);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=h;

                                imageview.setImageDrawable(resource);




                                GlideHelper.getRequestManager(context).K().L0(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(requestOptions1)
                                        .E0(imageview);
                            }
                        });

            }else {

                GlideHelper.getRequestManager(context).N(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(requestOptions1)
                        .B0(new K0.g_2<Drawable>(){
                            @Override
                            public void i(Drawable resource, L0.b_2<? super Drawable> transition) {

                                double p= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int h = (int)(fixedWidth*p);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=h;

                                imageview.setImageDrawable(resource);
                            }
                        });


            }



        }



    }





    public void showImageRatio(final Context context,final String url,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth
    ,String picW,String picH
    ){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }





        double w=0;
        double h=0;


        try {
            w = Double.parseDouble(picW);
        }catch (Exception e){};
        try {
            h = Double.parseDouble(picH);
        }catch (Exception e){};


        double percentage = h / w;


        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;



        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }



        final ImageModel imageModel= ImageModelDAO.getImageModel(context,url);
        final int errorImageId=error_id;



        final J0.i_2 requestOptions1 =new J0.i_2()
                .b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .l(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .p0(displayOption)
                .c0(com.bumptech.glide.h_2.LOW)
                .g(u0.j_2.b)
                ;





        if(imageModel!=null&&!TextUtils.isEmpty(imageModel.getFileName())&&new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()){






            requestOptions1.b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().I0(new File(context.getFilesDir().getPath()  + "/" + imageModel.getFileName()))
                        .a(requestOptions1)
                        .E0(imageview);

            }else {

                GlideHelper.getRequestManager(context).M(new File(context.getFilesDir().getPath()+ "/" + imageModel.getFileName()))
                        .a(requestOptions1)
                        .E0(imageview);

            }


            new Thread(new Runnable() {
                @Override
                public void run() {
                    ImageModel imageModel=ImageModelDAO.getImageModel(context,url);
                    imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                    ImageModelDAO.addImageModel(context,imageModel);
                }
            }).start();



        }else {
            ImageDownloader.downloadImage(context, url);


            requestOptions1.b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().L0(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(requestOptions1)
                        .E0(imageview);

            }else {

                GlideHelper.getRequestManager(context).N(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url))).a(requestOptions1)
                        .E0(imageview);


            }



        }


    }







    public void showLocalImageFixedWidth(final Context context,final String url,final String fileName,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }


        Drawable d = context.getResources().getDrawable(error_id);

        double percentage= d.getIntrinsicHeight()*1.0/d.getIntrinsicWidth();

        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;


        final int errorImageId=error_id;



        final J0.i_2 requestOptions1 = new J0.i_2()
                .b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .l(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .p0(displayOption)
                .c0(com.bumptech.glide.h_2.LOW)
                .g(u0.j_2.b)
                ;




        if(new File(context.getFilesDir().getPath()+ "/" + fileName).exists()){






            requestOptions1.b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));



            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().I0(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .a(requestOptions1)
                        .B0(new K0.g_2<Drawable>(){
                            @Override
                            public void i(Drawable resource, L0.b_2<? super Drawable> transition) {

                                double p= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int h = (int)(fixedWidth*p);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=h;

                                imageview.setImageDrawable(resource);

                                GlideHelper.getRequestManager(context).K().I0(new File(context.getFilesDir().getPath() + "/" + fileName)) .a(requestOptions1)
                                        .E0(imageview);
                            }
                        });

            }else {

                GlideHelper.getRequestManager(context).M(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .a(requestOptions1)
                        .B0(new K0.g_2<Drawable>(){
                            @Override
                            public void i(Drawable resource, L0.b_2<? super Drawable> transition) {

                                double p= resource.getIntrinsicHeight()*1.0/resource.getIntrinsicWidth();

                                int h = (int)(fixedWidth*p);

                                imageview.getLayoutParams().width=fixedWidth;
                                imageview.getLayoutParams().height=h;

                                imageview.setImageDrawable(resource);
                            }
                        });

            }




        }else {

            showImageFixedWidth(context,url,imageview,errorImageId,displayOption,fixedWidth);

        }



    }




    public void showLocalImageRatio(final Context context,final String url,final String fileName,final ImageView imageview,int error_id, final ImageOptions displayOption,final int fixedWidth
            ,String picW
            ,String picH
    ){

        if (TextUtils.isEmpty(StringUtils.nullToEmpty(url.replace(" ","")))) {
            return;
        }



        double w=0;
        double h=0;


        try {
            w = Double.parseDouble(picW);
        }catch (Exception e){};
        try {
            h = Double.parseDouble(picH);
        }catch (Exception e){};


        double percentage = h / w;


        int height = (int)(fixedWidth*percentage);

        imageview.getLayoutParams().width=fixedWidth;
        imageview.getLayoutParams().height=height;


        if(error_id==-1){
            error_id=R.drawable.vmps_default_image_logo;
        }



        final int errorImageId=error_id;



        final J0.i_2 requestOptions1 = new J0.i_2()
                .b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .l(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), errorImageId, null))
                .p0(displayOption)
                .c0(com.bumptech.glide.h_2.LOW)
                .g(u0.j_2.b)
                ;




        if(new File(context.getFilesDir().getPath() + "/" + fileName).exists()){


            requestOptions1.b0(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.vmps_default_image_none, null));


            if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")){


                GlideHelper.getRequestManager(context).h().I0(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .a(requestOptions1)
                        .E0(imageview);

            }else {

                GlideHelper.getRequestManager(context).M(new File(context.getFilesDir().getPath() + "/" + fileName))
                        .a(requestOptions1)
                        .E0(imageview);

            }



        }else {

            showImageRatio(context,url,imageview,errorImageId, displayOption,fixedWidth,picW,picH);

        }





 }


}
