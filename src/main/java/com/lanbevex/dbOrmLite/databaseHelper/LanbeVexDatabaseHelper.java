/*
 * Creates and upgrades lanbevex.db through ORMLite, with one lazily cached DAO per table; close
 * drops each DAO so the next getter call fetches it again. getHelper hands every caller the object
 * built from the first context. onCreate creates the tables in a fixed order, and onUpgrade runs
 * it before running version-specific steps inside a SQLite transaction.
 */
package com.lanbevex.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.dbOrmLite.model.UserAccountModel;
import com.lanbevex.object.AdvertisingRep;

import java.sql.SQLException;

/**
 * Process-wide singleton for lanbevex.db at schema version 7, holding five tables.
 */
public class LanbeVexDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final int databaseVersion = 7;
    private static final String DATABASE_NAME = "lanbevex.db";
    private static LanbeVexDatabaseHelper instance;
    private Dao<SearchRecordModel, Integer> searchRecordModelDao;
    private Dao<AppDeviceInfoSettingModel, Integer> appDeviceInfoSettingModelDao;
    private Dao<UserAccountModel, Integer> userAccountModelsDao;
    private Dao<LanguageModel, Integer> languageModelDao;
    private Dao<AdvertisingRep, Integer> advertisingRepDao;

    private LanbeVexDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, databaseVersion);
    }

    /**
     * The method lock and the inner class lock guard the same check, so two threads can never
     * build two helpers; the context passed by later calls is not used.
     */
    public static synchronized LanbeVexDatabaseHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (LanbeVexDatabaseHelper.class) {
                if (instance == null) {
                    instance = new LanbeVexDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
        searchRecordModelDao = null;
        appDeviceInfoSettingModelDao = null;
        userAccountModelsDao = null;
        languageModelDao = null;
        advertisingRepDao = null;
    }

    /**
     * Caches the DAO in a field after the first getDao call; any SQLException from getDao reaches
     * the caller and leaves the field null. The other four DAO getters follow the same pattern.
     */
    public Dao<AdvertisingRep, Integer> getAdvertisingRepDao() throws SQLException {
        if (advertisingRepDao == null) {
            advertisingRepDao = getDao(AdvertisingRep.class);
        }

        return advertisingRepDao;
    }

    public Dao<AppDeviceInfoSettingModel, Integer> getAppDeviceInfoSettingModelDao() throws SQLException {
        if (appDeviceInfoSettingModelDao == null) {
            appDeviceInfoSettingModelDao = getDao(AppDeviceInfoSettingModel.class);
        }

        return appDeviceInfoSettingModelDao;
    }

    public Dao<LanguageModel, Integer> getLanguageModelDao() throws SQLException {
        if (languageModelDao == null) {
            languageModelDao = getDao(LanguageModel.class);
        }

        return languageModelDao;
    }

    public Dao<SearchRecordModel, Integer> getSearchRecordModelDao() throws SQLException {
        if (searchRecordModelDao == null) {
            searchRecordModelDao = getDao(SearchRecordModel.class);
        }

        return searchRecordModelDao;
    }

    public Dao<UserAccountModel, Integer> getUserAccountModelDao() throws SQLException {
        if (userAccountModelsDao == null) {
            userAccountModelsDao = getDao(UserAccountModel.class);
        }
        return userAccountModelsDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // One try covers all five creates, so the first SQLException, such as one from a table
        // that already exists, skips every create after it; for example, when the
        // SearchRecordModel table already exists, none of the other four are attempted.
        try {
            TableUtils.createTable(connectionSource, SearchRecordModel.class);
            TableUtils.createTable(connectionSource, AppDeviceInfoSettingModel.class);
            TableUtils.createTable(connectionSource, UserAccountModel.class);
            TableUtils.createTable(connectionSource, LanguageModel.class);
            TableUtils.createTable(connectionSource, AdvertisingRep.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Runs onCreate first; it swallows its own SQLException, so an existing table does not
            // stop the upgrade here.
            onCreate(database, connectionSource);
            if (newVersion > oldVersion) {
                database.beginTransaction();
                // The cases fall through with no break, so an old version runs its own steps and
                // those of every later case. For oldVersion 5, AdvertisingRep is dropped and
                // recreated once, then useraccount gains EncodeUAID. For oldVersion 4, the drop
                // and recreate happen twice before the same column is added. oldVersion 6 only
                // adds the column.
                switch (oldVersion) {
                    case 1:
                    case 2:
                    case 3:
                        TableUtils.createTable(connectionSource, AdvertisingRep.class);
                    case 4:
                        TableUtils.dropTable(connectionSource, AdvertisingRep.class, true);
                        TableUtils.createTable(connectionSource, AdvertisingRep.class);
                    case 5:
                        TableUtils.dropTable(connectionSource, AdvertisingRep.class, true);
                        TableUtils.createTable(connectionSource, AdvertisingRep.class);
                    case 6:
                        // Uses raw SQL rather than TableUtils, so the existing useraccount table
                        // keeps its rows while gaining the column; SQLite sets the new column to
                        // null on existing rows.
                        database.execSQL("ALTER TABLE `useraccount` ADD COLUMN `EncodeUAID` TEXT;");
                }
                database.setTransactionSuccessful();
                database.endTransaction();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
