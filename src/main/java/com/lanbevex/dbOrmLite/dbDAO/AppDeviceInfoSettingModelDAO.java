/*
 * Keeps device-info setting rows in the main database: it can insert or update one row, read the
 * first row or all rows, and clear the table. Clearing is built on the read-all query, so it loads
 * every row and then deletes those rows by id. Each method catches SQLException, prints it and
 * returns its default value, which is null or 0.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.dbOrmLite.databaseHelper.LanbeVexDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class AppDeviceInfoSettingModelDAO {



    /**
     * 添加一条设备信息设置
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addAppDeviceInfoSettingModel(Context context, AppDeviceInfoSettingModel appDeviceInfoSettingModel){
        // Holds the createOrUpdate status, telling whether the row was created or updated. It
        // stays null if the call throws.
        Dao.CreateOrUpdateStatus status = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            status = helper.getAppDeviceInfoSettingModelDao().createOrUpdate(appDeviceInfoSettingModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }


    //删除所有设备信息设置
    public static int deleteAppDeviceInfoSettingModel(Context context){
        int data = 0;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            // Deletes exactly the rows that the full query returned, matched by id. The result is
            // the number of rows removed, which is 0 for an empty table or after an error.
            data = helper.getAppDeviceInfoSettingModelDao().delete(queryAppDeviceInfoSettingModel(context));
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 拿到设备信息设置(第一条)
     * @param context
     * @return
     */
    public static AppDeviceInfoSettingModel getAppDeviceInfoSettingModelFirst(Context context){
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        // This empty instance is returned only if the query throws before the assignment. On an
        // empty table, queryForFirst replaces it with null.
        AppDeviceInfoSettingModel model = new AppDeviceInfoSettingModel();
        try {
            // There is no where clause and no ordering, so "first" is whichever row the database
            // yields first.
            QueryBuilder<AppDeviceInfoSettingModel ,Integer> builder = helper.getAppDeviceInfoSettingModelDao().queryBuilder();
            model = helper.getAppDeviceInfoSettingModelDao().queryForFirst(builder.prepare());

        }catch (SQLException e){
            e.printStackTrace();
        }
        return model;
    }


    /**
     * 拿到所有设备信息设置
     * @param context
     * @return
     */
    public static List<AppDeviceInfoSettingModel> queryAppDeviceInfoSettingModel(Context context){
        List<AppDeviceInfoSettingModel> list = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<AppDeviceInfoSettingModel, Integer> statusQueryBuilder = helper.getAppDeviceInfoSettingModelDao().queryBuilder();
            // An empty table gives an empty list. Null is returned only after an SQLException.
            list = helper.getAppDeviceInfoSettingModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }






}
