/*
 * Opens imageModel.db, which has one ORMLite table for ImageModel, through a single shared helper
 * that getHelper builds on first use from the caller's context. The DAO is fetched once and cached
 * until close clears it. An upgrade from an older version drops the table, deletes the files at
 * the top level of the app's files directory and creates the table again, so the stored rows and
 * those files are lost.
 */
package com.lanbevex.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanbevex.dbOrmLite.model.ImageModel;

import java.io.File;
import java.sql.SQLException;

public class ImageModelDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final int databaseVersion = 4;
    private static final String DATABASE_NAME = "imageModel.db";
    private static ImageModelDatabaseHelper instance;
    private Dao<ImageModel, Integer> imageModelDao;
    /**
     * Holds the context given to the first getHelper call; onUpgrade uses it to reach the files
     * directory.
     */
    private Context mContext;

    private ImageModelDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, databaseVersion);
        mContext = context;
    }

    /**
     * Later calls return the same object and ignore their context argument; close does not reset
     * instance.
     */
    public static synchronized ImageModelDatabaseHelper getHelper(Context context) {

        if (instance == null) {
            synchronized (ImageModelDatabaseHelper.class) {
                if (instance == null) {
                    instance = new ImageModelDatabaseHelper(context);
                }
            }
        }

        return instance;
    }

    @Override
    public void close() {
        super.close();
        imageModelDao = null;
    }

    public Dao<ImageModel, Integer> getImageModelDao() throws SQLException {

        if (imageModelDao == null) {
            imageModelDao = getDao(ImageModel.class);
        }

        return imageModelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ImageModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {
            TableUtils.dropTable(connectionSource, ImageModel.class, true);
        } catch (SQLException e) {
            e.printStackTrace();
            // When the drop throws, the upgrade stops here: no files are deleted and the table is
            // not recreated.
            return;
        }

        try {
            // Clear the files stored in the app's files directory
            if (mContext != null) {
                // listFiles does not descend into subdirectories, and File.delete does not remove
                // a directory that still holds files; a null listing throws inside the try and is
                // swallowed.
                for (File file : mContext.getFilesDir().listFiles()) {
                    file.delete();
                }
            }
        } catch (Exception ignored) {
        }

        onCreate(database, connectionSource);

        if (newVersion > oldVersion) {
            database.beginTransaction();
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }
}
