/*
 * Keeps navigationview.db, a single-table database for NavigationViewModel, behind a process-wide
 * helper with a cached DAO. The open helper calls onCreate for a new file and onUpgrade for an
 * older one. onUpgrade runs onCreate first, then its switch inside a transaction that finally
 * ends, and any SQLException is printed and swallowed.
 */
package com.lanbevex.dbOrmLite.databaseHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;

import java.sql.SQLException;

public class NavigationViewDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final int databaseVersion = 4;
    private static final String DATABASE_NAME = "navigationview.db";
    private static NavigationViewDatabaseHelper instance;
    private Dao<NavigationViewModel, Integer> navigationViewModelDao;

    private NavigationViewDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, databaseVersion);
    }

    /**
     * Lazy singleton: the helper is built once from the first context passed, and that context is
     * never replaced.
     */
    public static synchronized NavigationViewDatabaseHelper getHelper(Context context) {

        if (instance == null) {
            synchronized (NavigationViewDatabaseHelper.class) {
                if (instance == null) {
                    instance = new NavigationViewDatabaseHelper(context);
                }
            }
        }

        return instance;
    }

    @Override
    public void close() {
        super.close();
        // close keeps the singleton but nulls the DAO, so getNavigationViewModelDao asks ORMLite
        // for it again next time.
        navigationViewModelDao = null;
    }

    public Dao<NavigationViewModel, Integer> getNavigationViewModelDao() throws SQLException {

        if (navigationViewModelDao == null) {
            navigationViewModelDao = getDao(NavigationViewModel.class);
        }

        return navigationViewModelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Errors, including one for a table that already exists, are only printed; the caller
            // gets no sign of them.
            TableUtils.createTable(connectionSource, NavigationViewModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {
            onCreate(database, connectionSource);

            if (newVersion > oldVersion) {

                database.beginTransaction();

                // Versions 1 to 3 create the table again; if it already exists the SQLException
                // goes to the catch after the transaction is ended.
                try {
                    // oldVersion is below 4 whenever onUpgrade runs, so these case labels match
                    // every upgrade path.
                    switch (oldVersion) {
                        case 1:
                        case 2:
                        case 3:
                            TableUtils.createTable(connectionSource, NavigationViewModel.class);
                    }

                    // Skipped when the switch throws, in which case the finally block rolls the
                    // transaction back.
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
