/*
 * Keeps search history in the main database, with one row for each distinct pair of value and
 * page. Adding a record first checks for an existing row with the same value and page and skips
 * the write when one is found. Records can be listed or cleared either all at once or for a single
 * page. Both delete methods reuse the matching query and remove the rows it returns by id.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.LanbeVexDatabaseHelper;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;

import java.sql.SQLException;
import java.util.List;

public class SearchRecordModelDAO {



    /**
     * 添加一条搜索记录
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addSearchRecordModel(Context context, SearchRecordModel searchRecordModel){
        Dao.CreateOrUpdateStatus status = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
       // A duplicate returns null without writing anything. A failed write also returns null, so
       // the caller cannot tell the two cases apart from the result.
       if (checkData(context,searchRecordModel)){
           return null;
       }
        try {
            status = helper.getSearchRecordModelDao().createOrUpdate(searchRecordModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Reports whether a row already has both the same value and the same page. For example, value
     * "milk" on page "home" duplicates an existing "milk"/"home" row but not a "milk"/"shop" row.
     */
    public static boolean checkData(Context context, SearchRecordModel searchRecordModel){
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        SearchRecordModel existingRecord;
        try {
            QueryBuilder<SearchRecordModel, Integer> builder = helper.getSearchRecordModelDao().queryBuilder();
            builder.where().eq("value", searchRecordModel.getValue()).and().eq("page",searchRecordModel.getPage());
            existingRecord = helper.getSearchRecordModelDao().queryForFirst(builder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
            // A failed lookup answers false, so addSearchRecordModel goes on and tries the write.
            return false;
        }

        if (existingRecord != null){
            return true;
        }
        return false;
    }


    //删除所有搜索记录
    public static int deleteSearchRecordModel(Context context){
        int data = 0;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            // Clears the history of every page. Returns the number of rows deleted, or 0 after an
            // error.
            data = helper.getSearchRecordModelDao().delete(querySearchRecordModel(context));
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }
    public static int deleteSearchRecordModelByPage(Context context, String page){
        int data = 0;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            // Removes only the rows whose page matches, leaving other pages' history in place.
            data = helper.getSearchRecordModelDao().delete(querySearchRecordModelByPage(context,page));
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }


    /**
     * 拿到所有搜索记录
     * @param context
     * @return
     */
    public static List<SearchRecordModel> querySearchRecordModel(Context context){
        List<SearchRecordModel> list = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<SearchRecordModel, Integer> statusQueryBuilder = helper.getSearchRecordModelDao().queryBuilder();
            // No filter is applied, so rows from all pages come back in database order. The result
            // is null only after an SQLException.
            list = helper.getSearchRecordModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }

    public static List<SearchRecordModel> querySearchRecordModelByPage(Context context,String page){
        List<SearchRecordModel> list = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<SearchRecordModel, Integer> statusQueryBuilder = helper.getSearchRecordModelDao().queryBuilder();
            // Exact match on the page column. The result is an empty list when the page has no
            // history.
            statusQueryBuilder.where().eq("page",page);
            list = helper.getSearchRecordModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }



}
