/*
 * Reads the full city list from the region database.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.RegionDatabaseHelper;
import com.lanbevex.dbOrmLite.model.SYSCityModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SYSCityModelDAO {
    /**
     * 查询所有城市
     * @param context
     * @return
     */
    public static List<SYSCityModel> querySYSCityModelList(Context context){
        // Starts as an empty list, so an SQLException yields an empty list instead of null, and
        // callers can iterate without a null check.
        List<SYSCityModel> list = new ArrayList<>();
        RegionDatabaseHelper helper = RegionDatabaseHelper.getHelper(context);
        try {
            // No filter or ordering is applied, so every city is returned in the order the
            // database gives.
            QueryBuilder<SYSCityModel, Integer> statusQueryBuilder = helper.getSYSCityModelDao().queryBuilder();
            list = helper.getSYSCityModelDao().query(statusQueryBuilder.prepare());
        }catch (SQLException e){
            e.printStackTrace();
        }
        return list;
    }
}
