/*
 * Stores the configuration of the home page bottom navigation buttons in their own database and
 * reads one entry back by page. Five public version strings are declared, and each is set to "1".
 * Both methods catch SQLException, print it and return null.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.NavigationViewDatabaseHelper;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;

import java.sql.SQLException;

public class NavigationViewModelDAO {

    public static final String MyVersion             ="1";
    public static final String ShopVersion             ="1";
    public static final String HomeVersion             ="1";
    public static final String CouponVersion             ="1";
    public static final String EShopVersion             ="1";
    //首页底部按钮显示
    /**
     * 添加一个导航栏配置
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addNavigationViewModel(Context context, NavigationViewModel navigationViewModel){
        // Holds the insert-or-update status for the navigation row. It stays null if the write
        // throws.
        Dao.CreateOrUpdateStatus status = null;
        NavigationViewDatabaseHelper helper = NavigationViewDatabaseHelper.getHelper(context);
        try {
            status = helper.getNavigationViewModelDao().createOrUpdate(navigationViewModel);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 按页面拿到导航栏配置(第一条)
     * @param context
     * @return
     */
    public static NavigationViewModel getNavigationViewModelFirst(Context context,String key){
        NavigationViewDatabaseHelper helper = NavigationViewDatabaseHelper.getHelper(context);
        // Returned only if the query throws. A page with no row gives null instead.
        NavigationViewModel model = new NavigationViewModel();
        try {
            QueryBuilder<NavigationViewModel, Integer> builder = helper.getNavigationViewModelDao().queryBuilder();
            // Matches the Page column exactly against key. If several rows share a page, whichever
            // one the database returns first is used.
            builder.where().eq("Page",key);
            model = helper.getNavigationViewModelDao().queryForFirst(builder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return model;
    }





}
