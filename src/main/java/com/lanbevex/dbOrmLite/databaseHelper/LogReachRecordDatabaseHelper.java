/*
 * Manages logreachrecord.db, which holds only the LogReachRecordModel table, through one shared
 * helper whose DAO is cached until close. onCreate makes the table and prints any SQLException.
 * onUpgrade calls onCreate, then runs version-specific steps inside a transaction that a finally
 * block always ends.
 */
package com.lanbevex.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;

import java.sql.SQLException;

public class LogReachRecordDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final int databaseVersion = 4;
    private static final String DATABASE_NAME = "logreachrecord.db";
    private static LogReachRecordDatabaseHelper instance;
    private Dao<LogReachRecordModel, Integer> logReachRecordModelDao;

    private LogReachRecordDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, databaseVersion);
    }

    /**
     * The first caller's context builds the one helper; later calls get that same object back,
     * even after close.
     */
    public static synchronized LogReachRecordDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (LogReachRecordDatabaseHelper.class) {
                if (instance == null) {
                    instance = new LogReachRecordDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
        logReachRecordModelDao = null;
    }

    /**
     * Fetched from ORMLite on the first call and kept in the field; close resets it to null.
     */
    public Dao<LogReachRecordModel, Integer> getLogReachRecordModelDao() throws SQLException {
        if (logReachRecordModelDao == null) {
            logReachRecordModelDao = getDao(LogReachRecordModel.class);
        }
        return logReachRecordModelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, LogReachRecordModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The table is created here when it is missing; when it already exists, onCreate
            // prints the error and the upgrade goes on.
            onCreate(database, connectionSource);

            if (newVersion > oldVersion) {
                database.beginTransaction();
                try {
                    // From versions 1 to 3 the table is created a second time; the SQLException from
                    // an existing table jumps to the catch once endTransaction has run.
                    switch (oldVersion) {
                        // With the version at 4, Android calls onUpgrade only for an old version
                        // of 1 to 3, so every upgrade reaches this case.
                        case 1:
                        case 2:
                        case 3:
                            TableUtils.createTable(connectionSource, LogReachRecordModel.class);
                    }
                    // Reached only when nothing in the switch threw; otherwise endTransaction in
                    // the finally block rolls the transaction back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
