/*
 * Saves reach-log records in their own database and triggers analytics reporting after each save.
 * It also reads records by type and deletes a single record by id. Deletion first looks the row up
 * by id and then deletes the object it found. Each method catches SQLException, prints it and
 * returns null or 0.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import analytics.AnalyticsManager;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.LogReachRecordDatabaseHelper;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;

import java.sql.SQLException;
import java.util.List;

public class LogReachRecordModelDAO {

    /**
     * 添加一条记录
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addLogReachRecordModelAndCheck(Context context, LogReachRecordModel logReachRecordModel){
        // Holds the createOrUpdate status. It stays null if the save throws, but the reporting
        // below still runs.
        Dao.CreateOrUpdateStatus status = null;
        LogReachRecordDatabaseHelper helper = LogReachRecordDatabaseHelper.getHelper(context);
        try {
            status = helper.getLogReachRecordModelDao().createOrUpdate(logReachRecordModel);
        }catch (SQLException e){
            e.printStackTrace();
        }


        // Reporting happens whether or not the save succeeded. Type "7" reports only the records
        // of that type. Every other type, including null, calls the general reportRecords. Calling
        // equals on the literal keeps a null type from throwing.
        if ("7".equals(logReachRecordModel.getType())){
            AnalyticsManager.getInstance().reportRecordsOfType(context,logReachRecordModel.getType());
        }else {
            AnalyticsManager.getInstance().reportRecords(context);
        }


        return status;
    }


    public static void runAddLogReachRecordSendAll(Context context){
    }

    public static List<LogReachRecordModel> queryLogReachRecordModelList(Context context,String type){
        List<LogReachRecordModel> list = null;
        LogReachRecordDatabaseHelper helper = LogReachRecordDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<LogReachRecordModel, Integer> statusQueryBuilder = helper.getLogReachRecordModelDao().queryBuilder();
            // Exact match on the Type column, so records of other types are left out of the list.
            statusQueryBuilder.where().eq("Type",type);
            list = helper.getLogReachRecordModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }
    public static int deleteLogReachRecordModelByid(Context context, int id){
        int data = 0;
        LogReachRecordDatabaseHelper helper = LogReachRecordDatabaseHelper.getHelper(context);
        try {
            // Works in two steps: it fetches the row by id, then deletes that object by its id. It
            // returns the number of rows removed, or 0 after an error.
            data = helper.getLogReachRecordModelDao().delete(getLogReachRecordModelFirst(context,id));
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }

    public static LogReachRecordModel getLogReachRecordModelFirst(Context context, int id){
        LogReachRecordDatabaseHelper helper = LogReachRecordDatabaseHelper.getHelper(context);
        // Replaced by the query result, which is null when no row has this id.
        LogReachRecordModel model = new LogReachRecordModel();
        try {
            QueryBuilder<LogReachRecordModel, Integer> builder = helper.getLogReachRecordModelDao().queryBuilder();
            // idEq filters on the table's id column, so at most one row can match.
            builder.where().idEq(id);
            model = helper.getLogReachRecordModelDao().queryForFirst(builder.prepare());

        }catch (SQLException e){
            e.printStackTrace();
        }
        return model;
    }




}
