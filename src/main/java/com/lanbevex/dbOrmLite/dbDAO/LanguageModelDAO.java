/*
 * Keeps language rows in the main database: it can insert or update one row, read the first row or
 * all rows, and clear all rows. Clearing reuses the read-all query and deletes the returned rows
 * by id. Each method catches SQLException, prints it and returns null or 0 instead.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.LanbeVexDatabaseHelper;
import com.lanbevex.dbOrmLite.model.LanguageModel;

import java.sql.SQLException;
import java.util.List;

public class LanguageModelDAO {



    /**
     * 添加一个语言
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addLanguageModel(Context context, LanguageModel languageModel){
        // Holds the createOrUpdate status, telling whether the language row was created or
        // updated. It stays null if the call throws.
        Dao.CreateOrUpdateStatus status = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            status = helper.getLanguageModelDao().createOrUpdate(languageModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }


    //删除所有语言
    public static int deleteLanguageModel(Context context){
        int data = 0;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            // Deletes the rows the full query returned, matched by id. The count removed is
            // returned, which is 0 for an empty table or after an error.
            data = helper.getLanguageModelDao().delete(queryLanguageModel(context));
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 拿到语言(第一条)
     * @param context
     * @return
     */
    public static LanguageModel getLanguageModelFirst(Context context){
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        // Returned only if the query throws first. On success with no rows, queryForFirst sets
        // this to null.
        LanguageModel model = new LanguageModel();
        try {
            // There is no filter and no order, so the first row is whichever one the database
            // returns first.
            QueryBuilder<LanguageModel, Integer> builder = helper.getLanguageModelDao().queryBuilder();
            model = helper.getLanguageModelDao().queryForFirst(builder.prepare());

        }catch (SQLException e){
            e.printStackTrace();
        }
        return model;
    }


    /**
     * 拿到所有语言
     * @param context
     * @return
     */
    public static List<LanguageModel> queryLanguageModel(Context context){
        List<LanguageModel> list = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<LanguageModel, Integer> statusQueryBuilder = helper.getLanguageModelDao().queryBuilder();
            // An empty table yields an empty list. Null means the query threw.
            list = helper.getLanguageModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }





}
