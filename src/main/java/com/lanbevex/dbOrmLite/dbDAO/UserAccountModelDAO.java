/*
 * Keeps user account rows in the main database: it can insert or update one account, read the
 * first account or all accounts, and clear them all. Clearing runs the read-all query and deletes
 * the returned rows by id. Each method catches SQLException, prints it and returns null or 0
 * instead.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.LanbeVexDatabaseHelper;
import com.lanbevex.dbOrmLite.model.UserAccountModel;

import java.sql.SQLException;
import java.util.List;

public class UserAccountModelDAO {



    /**
     * 添加一个用户账号
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addUserAccountModel(Context context, UserAccountModel userAccountModel){
        // Holds the createOrUpdate status, telling whether the account row was created or updated.
        // It stays null if the call throws.
        Dao.CreateOrUpdateStatus status = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            status = helper.getUserAccountModelDao().createOrUpdate(userAccountModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }


    //删除所有用户账号
    public static int deleteUserAccountModel(Context context){
        int data = 0;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            // Deletes the rows the full query returned, matched by id. The result is the count
            // removed, which is 0 for an empty table or after an error.
            data = helper.getUserAccountModelDao().delete(queryUserAccountModel(context));
        }catch (SQLException e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 拿到用户信息(第一条)
     * @param context
     * @return
     */
    public static UserAccountModel getUserAccountModelFirst(Context context){
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        // Returned only if the query throws. With no stored account, queryForFirst sets this to
        // null.
        UserAccountModel model = new UserAccountModel();
        try {
            // No where clause or ordering is used, so with several accounts, whichever one the
            // database yields first is returned.
            QueryBuilder<UserAccountModel, Integer> builder = helper.getUserAccountModelDao().queryBuilder();
            model = helper.getUserAccountModelDao().queryForFirst(builder.prepare());

        }catch (SQLException e){
            e.printStackTrace();
        }
        return model;
    }


    /**
     * 拿到所有用户账号
     * @param context
     * @return
     */
    public static List<UserAccountModel> queryUserAccountModel(Context context){
        List<UserAccountModel> list = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            QueryBuilder<UserAccountModel, Integer> statusQueryBuilder = helper.getUserAccountModelDao().queryBuilder();
            // An empty table gives an empty list. Null is returned only after an SQLException.
            list = helper.getUserAccountModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }





}
