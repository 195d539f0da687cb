/*
 * Stores and looks up advertising records in the main database, reaching its DAO through the
 * helper that is obtained from a Context. Both methods catch SQLException, print it and return
 * null.
 */
package com.lanbevex.dbOrmLite.dbDAO;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lanbevex.dbOrmLite.databaseHelper.LanbeVexDatabaseHelper;
import com.lanbevex.object.AdvertisingRep;

import java.sql.SQLException;

public class AdvertisingRepDAO {


    /**
     * 添加一条广告记录
     * @param context
     * @return
     */
    public static Dao.CreateOrUpdateStatus addAdvertisingRep(Context context, AdvertisingRep advertisingRep){
        // createOrUpdate inserts the row when its id is not yet in the table and updates it
        // otherwise. The returned status says which of the two happened. The method returns null
        // only when the call threw.
        Dao.CreateOrUpdateStatus status = null;
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        try {
            status = helper.getAdvertisingRepDao().createOrUpdate(advertisingRep);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 拿到广告记录
     * @param context
     * @return
     */
    public static AdvertisingRep getAdvertisingRep(Context context, AdvertisingRep advertisingRep){
        LanbeVexDatabaseHelper helper = LanbeVexDatabaseHelper.getHelper(context);
        AdvertisingRep resultRep = null;
        try {
            QueryBuilder<AdvertisingRep, Integer> builder = helper.getAdvertisingRepDao().queryBuilder();
            // Only the FUN_Advertising_ID of the passed object is used as the lookup key. Its
            // other fields are ignored.
            builder.where().eq("FUN_Advertising_ID",advertisingRep.getFUNAdvertisingID());
            // queryForFirst gives null when no row matches, so a null result can mean either a
            // miss or a database error.
            resultRep = helper.getAdvertisingRepDao().queryForFirst(builder.prepare());

            }catch (SQLException e){
            e.printStackTrace();
        }
        return resultRep;
    }

}
