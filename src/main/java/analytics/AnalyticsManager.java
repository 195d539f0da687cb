/*
 * Sends locally stored reach records to the server in one batch per type and measures the seconds
 * since the last reset. trackAppLaunch restarts the timer first and then reports every stored
 * record; reportRecordsOfType reports a single type through the DAO.
 */
package analytics;

import android.content.Context;
import android.os.SystemClock;

import com.lanbevex.dbOrmLite.databaseHelper.LogReachRecordDatabaseHelper;
import com.lanbevex.dbOrmLite.dbDAO.LogReachRecordModelDAO;
import com.lanbevex.dbOrmLite.model.LogReachRecordModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ReachRecordApi;

/**
 * 認列紀錄上傳：先存在本機 DB，依種類送出，伺服器確認後由 ReachRecordApi 刪除
 * 另記錄距上次時間同步經過的秒數
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    /**
     * elapsedRealtime is monotonic and ignores wall-clock changes, so the difference stays correct
     * if the user changes the time. Timing starts when the instance is constructed.
     */
    private long markTime = SystemClock.elapsedRealtime();

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    // APP 啟動：重新計時並送出尚未上傳的紀錄
    public void trackAppLaunch(Context context) {
        reset(context);
        reportRecords(context);
    }

    // 送出全部尚未上傳的紀錄（依種類分批）
    public void reportRecords(Context context) {
        List<LogReachRecordModel> all = null;
        try {
            // A query failure is printed and treated the same as having no records.
            all = LogReachRecordDatabaseHelper.getHelper(context).getLogReachRecordModelDao().queryForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (all == null) {
            return;
        }
        // LinkedHashMap keeps types in the order first found. Records with a null type are grouped
        // under "".
        Map<String, List<LogReachRecordModel>> byType = new LinkedHashMap<>();
        for (LogReachRecordModel model : all) {
            String type = model.getType() == null ? "" : model.getType();
            if (!byType.containsKey(type)) {
                byType.put(type, new ArrayList<LogReachRecordModel>());
            }
            byType.get(type).add(model);
        }
        for (Map.Entry<String, List<LogReachRecordModel>> entry : byType.entrySet()) {
            // One upload per type, each passed a null callback.
            ReachRecordApi.addReachRecords(context, null, entry.getKey(), entry.getValue());
        }
    }

    // 只送出指定種類的紀錄
    public void reportRecordsOfType(Context context, String type) {
        List<LogReachRecordModel> list = LogReachRecordModelDAO.queryLogReachRecordModelList(context, type);
        // Nothing is sent for a null or empty list.
        if (list != null && list.size() > 0) {
            ReachRecordApi.addReachRecords(context, null, type, list);
        }
    }

    // 距上次同步經過的秒數
    public int getElapsedSeconds() {
        // Integer division truncates: 2999 ms gives 2 seconds.
        return (int) ((SystemClock.elapsedRealtime() - markTime) / 1000);
    }

    /**
     * The context is unused; this only restarts the count.
     */
    public void reset(Context context) {
        markTime = SystemClock.elapsedRealtime();
    }
}
