/*
 * Tracks cached image files in their own database and prunes them from app-private storage.
 * removeImageData deletes the files whose records are more than a month old. It then asks the
 * package manager, through a hidden method called by reflection, for the app's storage sizes, and
 * the answer arrives in PkgSizeObserver. If the data size has reached 100 MB, the observer removes
 * the older half of the remaining images. The observer uses the static mContext, which
 * removeImageData sets, so that method must run before any callback.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.text.TextUtils;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.ImageModelDatabaseHelper;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ImageModelDAO {
    /**
     * Limit in whole megabytes for the app data size. At or above this limit, the observer prunes
     * images.
     */
    private static final int mSize = 100;
    /**
     * Byte sizes written by the latest stats callback. They are shared statics, so each callback
     * overwrites the values of the one before.
     */
    private static long cachesize;
    private static long datasize;
    private static long codesize;
    private static long totalsize;
    /**
     * Set only in removeImageData and read by PkgSizeObserver, which is given no Context of its
     * own.
     */
    private static Context mContext;
    public static Dao.CreateOrUpdateStatus addImageModel(Context context, ImageModel imageModel){
        // Holds the insert-or-update status, or null if createOrUpdate throws.
        Dao.CreateOrUpdateStatus status = null;
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            status = helper.getImageModelDao().createOrUpdate(imageModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }

    public static int deleteImageModel(Context context,ImageModel imageModel){
        int data = 0;
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            // Dao.delete removes the row that matches the model's id and returns the number of
            // rows removed. It returns 0 on error.
            data = helper.getImageModelDao().delete(imageModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 按图片地址拿到图片记录
     * @param context
     * @return
     */
    public static ImageModel getImageModel(Context context, String PicUrl){
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        // This value is replaced by the result of queryForFirst, which is null when no row has
        // this PicUrl. The empty instance survives only if the query throws.
        ImageModel model = new ImageModel();
        try {
            QueryBuilder<ImageModel, Integer> builder = helper.getImageModelDao().queryBuilder();
            builder.where().eq("PicUrl",PicUrl);
            model = helper.getImageModelDao().queryForFirst(builder.prepare());

        }catch (SQLException e){
            e.printStackTrace();
        }
        return model;
    }



    public static List<ImageModel> queryImageModel(Context context){
        List<ImageModel> list = null;
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<ImageModel, Integer> builder = helper.getImageModelDao().queryBuilder();
            // Passing false orders the rows descending, so index 0 is the most recently updated
            // record.
            builder.orderBy("LastUpdateDate", false);
            list = helper.getImageModelDao().query(builder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }

    public static List<ImageModel> queryImageModelByLastUpdateDate(Context context,Date LastUpdateDate){
        List<ImageModel> list = null;
        ImageModelDatabaseHelper helper = ImageModelDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<ImageModel, Integer> builder = helper.getImageModelDao().queryBuilder();
            // lt means strictly earlier, so a record stamped exactly at the cutoff is kept.
            builder.where().lt("LastUpdateDate",LastUpdateDate);
            builder.orderBy("LastUpdateDate", false);
            list = helper.getImageModelDao().query(builder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }


    public static class PkgSizeObserver extends IPackageStatsObserver.Stub {
        /***
         * 回调函数，
         * @param pStats,返回一个pStatus对象，该对象包含了应用程序缓存的信息，我们可以直接通过该对象拿到缓存的大小
         * @param succeeded 代表回调成功
         */
        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
            // PackageStats reports these sizes in bytes. Only dataSize is used in the pruning
            // decision below.
            cachesize = pStats.cacheSize;
            datasize = pStats.dataSize;
            codesize = pStats.codeSize;

            totalsize = cachesize+datasize+codesize;
            // Integer division truncates. For example, 104857599 bytes gives 99 MB and does not
            // trigger pruning, while 104857600 bytes gives 100 MB and does.
            Log.e("datasize","datasize->"+datasize+ "  MB->"+ (int) (datasize / 1024 / 1024));

            if ((int) (datasize / 1024 / 1024) >= mSize) {
                // Uses mContext because the callback gets no Context. The list is newest first,
                // which the half-count loop below relies on.
                List<ImageModel> imageModelList = queryImageModel(mContext);
                if (imageModelList != null && imageModelList.size() > 0) {
                    // Takes half the rows, rounded down, so a single record is never removed. The
                    // list is newest first, so taking from its end picks the least recently
                    // updated entries.
                    int halfCount = imageModelList.size() / 2;
                    for (int i = 0; i < halfCount; i++) {
                        ImageModel imageModel = imageModelList.get(imageModelList.size() - 1 - i);
                        // A file is deleted only when a file name is stored. Its row is dropped
                        // only after the file delete succeeded, so a row whose file cannot be
                        // deleted stays in the table.
                        if (!TextUtils.isEmpty(imageModel.getFileName())) {
                            if (mContext.deleteFile(imageModel.getFileName())) {
                                deleteImageModel(mContext, imageModel);
                            }
                        }
                    }
                }
            }
        }

    }
    //暴力删除-----------------------------------------------------------------------------------------
    /**
     * 使用java的反射机制调用系统隐藏方法
     *
     *
     * android.content.pm.PackageManager
     * android.content.pm.PackageStats
     * android.content.pm.IPackageStatsObserver
     * @param context
     * @param packageName
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static void queryPacakgeSize(Context context, String packageName)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // A null package name skips the lookup and throws nothing.
        if (packageName != null) {
            PackageManager pManager = context.getPackageManager();
            try {
                // getMethod looks up a public method on the concrete PackageManager class at
                // runtime. If the platform does not have it, NoSuchMethodException is caught below
                // and rethrown.
                Method method = pManager.getClass().getMethod("getPackageSizeInfo",
                        String.class, IPackageStatsObserver.class);

                //调用系统方法取出缓存大小--系统会回调PkgSizeObserver 的onGetStatsCompleted 的方法取得大小数据
                method.invoke(pManager, packageName,
                        new PkgSizeObserver());
            } catch (Exception e) {
                Log.e("queryPacakgeSize", "NoSuchMethodException");
                e.printStackTrace();
                // Rethrows after logging. The log message names NoSuchMethodException whatever the
                // real exception type is.
                throw e;
            }
        }
    }
    public static void removeImageData(Context context) {
        // Must be set before queryPacakgeSize, so that the observer can reach storage and the
        // database.
        mContext = context;
        Calendar calendar = Calendar.getInstance();
        // The cutoff is one calendar month before now. For example, a run on March 31 gets a
        // cutoff on the last day of February, because Calendar clamps the day.
        calendar.add(Calendar.MONTH,-1);
        List<ImageModel> imageModelList = queryImageModelByLastUpdateDate(mContext,calendar.getTime());
        if (imageModelList != null && imageModelList.size() >0){
            for (ImageModel imageModel : imageModelList) {
                if (!TextUtils.isEmpty(imageModel.getFileName())){
                    // The row is removed only if its file was actually deleted.
                    if (mContext.deleteFile(imageModel.getFileName())){
                        deleteImageModel(mContext,imageModel);
                    }
                }
            }
        }
        try {
            // Runs after the age-based deletions have finished, so the size report reflects the
            // space they freed.
            queryPacakgeSize(context,context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
