/*
 * Records an image URL in the database and downloads the image in the background, storing the
 * bytes in app-private storage under a timestamped name. downloadImage makes sure a record exists
 * for the URL, then queues an OkHttp request. The callback re-reads the record, writes the file
 * through saveToFile, and saves the record with the new file name only when that write succeeds.
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader {

    public static void downloadImage(final Context context, final String url){


        // TextUtils.isEmpty is true for null as well, so no record is made and no request is sent.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ImageModel imageModel = ImageModelDAO.getImageModel(context,url);


        // A record is created only when the lookup finds none for this URL.
        if(imageModel==null){
            imageModel = new ImageModel();
            imageModel.setImageUrl(url);
            imageModel.setCreateDate(Calendar.getInstance().getTime());
            ImageModelDAO.addImageModel(context,imageModel);

        }




        final Request request = new Request.Builder()
                .url(UrlEncoder.urlEncode(StringUtils.nullToEmpty(url)))
                .build();


        // enqueue runs the call on an OkHttp background thread, so this method returns before the
        // download ends.
        OkHttp3Util.getUnsafeOkHttpClient().build().newCall(request).enqueue(new Callback(){
            //無法連接網路
            @Override
            public void onFailure(Call call, IOException e) {


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                //伺服器回錯誤狀態時不存檔
                if (!response.isSuccessful()) {
                    // Closing the response releases the connection on this early return.
                    response.close();
                    return;
                }

                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                String downFileName=currentTimeMillis+"_"+url.substring(url.lastIndexOf('/')+1);
                byte[] data = response.body().bytes();



                //取得檔案下載資訊
                ImageModel draftDownload = ImageModelDAO.getImageModel(context,url);

                if(draftDownload==null){
                    // If the record is gone, an empty one is filled and saved instead.
                    draftDownload =new ImageModel();
                }


                //存檔案
                if(TextUtils.isEmpty(draftDownload.getFileName())||!draftDownload.getFileName().equals(downFileName)
                        ){

                    if(saveToFile(context,downFileName,data)){

                        draftDownload.setCreateDate(Calendar.getInstance().getTime());
                        draftDownload.setLastUpdateDate(Calendar.getInstance().getTime());
                        draftDownload.setFileName(downFileName);
                        ImageModelDAO.addImageModel(context,draftDownload);

                    }



                }


            }
        });


    }



    /**
     * MODE_PRIVATE replaces any existing file of that name. It returns true only after the open,
     * write and close all succeed; otherwise the error is printed and false is returned.
     */
    private static boolean saveToFile(Context context, String filename,byte[] data){
        try {
            FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(data);
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }


}
