/*
 * Provides region.db, a city lookup database for SYSCityModel. The constructor copies it from the
 * app's assets into the app's databases directory when its existence check fails, before SQLite
 * ever opens the file. getHelper builds the helper once, and the DAO is fetched lazily and dropped
 * by close. onCreate creates the SYSCityModel table if it is missing, and onUpgrade drops and
 * recreates it.
 */
package com.lanbevex.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanbevex.dbOrmLite.model.SYSCityModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class RegionDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_PATH = "/data/data/";
    private static final String DATABASE_FILE = "/databases/";
    private static final int databaseVersion = 2;
    private static final String DATABASE_NAME = "region.db";
    private static RegionDatabaseHelper instance;
    private Dao<SYSCityModel, Integer> SYSCityModelDao;

    private RegionDatabaseHelper(Context context) {
        // Passes an absolute path as the name, so the open helper uses that file rather than one
        // it names itself; opening waits until a database is first requested, so the copy below
        // finishes first.
        super(context, DATABASE_PATH + context.getPackageName() + "/databases/" + DATABASE_NAME, null, databaseVersion);

        boolean dbexist = checkdatabase(context);
        if (dbexist) {
            // do nothing - database already exist
        } else {
            // Copy the bundled database from the assets
            try {
                // Open your local db as the input stream
                new File(DATABASE_PATH + context.getPackageName() + "/databases/").mkdirs();
                // Copies the asset in 1024-byte chunks until read reports the end of the stream,
                // overwriting any file already at the target; an IOException is printed and the
                // constructor still returns.
                InputStream myInput = context.getAssets().open(DATABASE_NAME);
                String outputFileName = DATABASE_PATH + context.getPackageName() + "/databases/" + DATABASE_NAME;
                OutputStream myOutput = new FileOutputStream(outputFileName);
                byte[] buffer = new byte[1024];
                int length;
                //transfer bytes from the inputfile to the outputfile
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns File.exists for the path it builds and logs the answer under the tag exist; the
     * constructor copies the asset only when this returns false.
     */
    private boolean checkdatabase(Context context) {
        boolean checkdb = false;
        String myPath = DATABASE_PATH + context.getPackageName() + "/databases/" + DATABASE_NAME + DATABASE_NAME;
        File dbfile = new File(myPath);
        checkdb = dbfile.exists();
        Log.i("exist", "DB Exist : " + checkdb);
        return checkdb;
    }

    /**
     * Only the first call runs the constructor and its copy step; later calls return that helper,
     * whatever context they pass.
     */
    public static synchronized RegionDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (RegionDatabaseHelper.class) {
                if (instance == null) {
                    instance = new RegionDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
        SYSCityModelDao = null;
    }

    public Dao<SYSCityModel, Integer> getSYSCityModelDao() throws SQLException {
        if (SYSCityModelDao == null) {
            SYSCityModelDao = getDao(SYSCityModel.class);
        }
        return SYSCityModelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, SYSCityModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Dropping with ignoreErrors true tolerates a missing table; onCreate then builds an
            // empty one, so the rows that were in SYSCityModel, including any from the asset copy,
            // are gone after an upgrade.
            TableUtils.dropTable(connectionSource, SYSCityModel.class, true);
            onCreate(database, connectionSource);

            if (newVersion > oldVersion) {

                database.beginTransaction();

                database.setTransactionSuccessful();
                database.endTransaction();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
