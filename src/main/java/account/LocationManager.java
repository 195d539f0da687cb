/*
 * Holds app-wide shared data: identifiers read from the database, domains and preferences kept in
 * one SharedPreferences file, and in-memory values such as server time, location and badge counts.
 * Identity getters load their model once through the DAO and then serve the cached object until a
 * setter, updateLoginState or clear drops it. They return "" instead of null when no row or field
 * exists. Every prefs call also records appContext, which the argument-less getApiKey depends on.
 * Many methods only forward to another one, so changing the target changes every alias.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.UserAccountModel;

import java.util.Calendar;
import java.util.UUID;

import app.image.DateFormats;

/**
 * 共用資料：裝置/帳號識別、各服務網域、伺服器時間、定位、紅點數量與偏好設定
 * 識別資料來自 DB（AppDeviceInfoSettingModel、UserAccountModel），讀取後快取於記憶體，設為 null 即重新讀取
 */
public class LocationManager {
    /**
     * Every persisted value lives in this one private file under the literal keys below; renaming
     * a key loses the values already saved under the old one.
     */
    private static final String PREFS_NAME = "LanbeVexSetting";

    /**
     * Static fields rather than preferences, so these switches return to the defaults shown here
     * on every process start.
     */
    public static boolean usePrimaryApiCode = true;
    public static boolean isTestServer = false;

    private static LocationManager instance;

    /**
     * Set as a side effect of each prefs call. getApiKey() without arguments reads it, so that
     * method returns "" unless a model is already cached or some context-taking method has run
     * first.
     */
    private Context appContext;
    /**
     * null means not loaded yet: the next getter with a non-null context queries the DAO again. A
     * DAO that returns null leaves it null, so the query is retried on every call.
     */
    private AppDeviceInfoSettingModel deviceInfo;
    private UserAccountModel account;

    private Location location;
    /**
     * Server time supplied from outside and held only in memory; setServerTime, setTime and
     * setSavedTime all write this one field.
     */
    private String time;

    /**
     * Badge counts are held in memory only, so they start at 0 in every new process.
     */
    private int newsCount;
    private int reserveCount;
    private int couponCount;
    // 本次執行是否已顯示啟動頁
    private boolean startPageShown;

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create one.
     */
    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        // Prefers the application context so the stored reference does not hold on to an activity;
        // falls back to the given context when getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(Context context, String key) {
        // Missing keys read as "", so callers test the result with TextUtils.isEmpty rather than
        // for null.
        return prefs(context).getString(key, "");
    }

    private void putString(Context context, String key, String value) {
        // null is stored as "", the same value getString returns for a missing key, so a cleared
        // value and a never-set value read back the same.
        prefs(context).edit().putString(key, value == null ? "" : value).apply();
    }

    // ---- 識別資料 ----

    private AppDeviceInfoSettingModel deviceInfo(Context context) {
        // With a null context the cached value, possibly null, is returned without any query.
        if (deviceInfo == null && context != null) {
            // Called only for its side effect of recording appContext before the DAO lookup.
            prefs(context);
            deviceInfo = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(context);
        }
        return deviceInfo;
    }

    private UserAccountModel account(Context context) {
        if (account == null && context != null) {
            prefs(context);
            account = UserAccountModelDAO.getUserAccountModelFirst(context);
        }
        return account;
    }

    public String getApiKey(Context context) {
        AppDeviceInfoSettingModel model = deviceInfo(context);
        // A missing row and a null field both give "", so request builders always receive a
        // string.
        return model == null || model.getApiKey() == null ? "" : model.getApiKey();
    }

    public String getApiKey() {
        return getApiKey(appContext);
    }

    public String getAppDeviceInfoId(Context context) {
        AppDeviceInfoSettingModel model = deviceInfo(context);
        return model == null || model.getUSRAppDeviceInfoID() == null ? "" : model.getUSRAppDeviceInfoID();
    }

    /**
     * Returns a stable id: the stored DeviceID if present, else the Android ID, else a random
     * UUID. Whichever value is chosen is saved, so later calls return it even if ANDROID_ID
     * becomes readable afterwards. Example: with empty preferences and an empty ANDROID_ID, the
     * first call saves a new UUID and every later call reads that UUID back.
     */
    public String getDeviceId(Context context) {
        String deviceId = getString(context, "DeviceID");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
            putString(context, "DeviceID", deviceId);
        }
        return deviceId;
    }

    public String getAccountInfoId(Context context) {
        UserAccountModel model = account(context);
        return model == null || model.getUSR_AccountInfo_ID() == null ? "" : model.getUSR_AccountInfo_ID();
    }

    public String getMemberInfoId(Context context) {
        UserAccountModel model = account(context);
        return model == null || model.getUSR_MemberInfo_ID() == null ? "" : model.getUSR_MemberInfo_ID();
    }

    public String getEncodedUaid(Context context) {
        UserAccountModel model = account(context);
        return model == null || model.getEncodeUAID() == null ? "" : model.getEncodeUAID();
    }

    // 裝置資料快取；傳入 null 則下次由 DB 重新讀取
    public void setDeviceInfo(AppDeviceInfoSettingModel model) {
        deviceInfo = model;
    }

    public void setAppDeviceInfo(AppDeviceInfoSettingModel model) {
        setDeviceInfo(model);
    }

    /**
     * Another alias of setDeviceInfo; passing null forces a reload from the database.
     */
    public void update(AppDeviceInfoSettingModel model) {
        setDeviceInfo(model);
    }

    // 帳號資料已變更（登入、重設密碼），下次由 DB 重新讀取
    public void refresh(Context context, boolean keep) {
        updateLoginState(context, keep);
    }

    /**
     * With keep true, a cached account stays and the database is queried only when nothing is
     * cached. With keep false, the cache is dropped and the row is re-read at once, provided
     * context is not null.
     */
    public void updateLoginState(Context context, boolean keep) {
        if (!keep) {
            account = null;
        }
        account(context);
    }

    // 登出：清掉帳號快取
    public static void clear() {
        // Static so logout code needs no instance in hand. Only the account cache is cleared;
        // deviceInfo and the stored preferences stay.
        getInstance().account = null;
    }

    /**
     * This method and clearLoginState, clearAccount and clearCache all forward to clear.
     */
    public static void clearSession() {
        clear();
    }

    public static void clearLoginState() {
        clear();
    }

    public static void clearAccount() {
        clear();
    }

    public static void clearCache() {
        clear();
    }

    // ---- 網域 ----

    public void setDomain(Context context, String domain) {
        // Each domain setter writes one key that the matching getter reads with "" as its default.
        // setApiDomain and setORDDomain forward here and to setOrdDomain, so they share those
        // keys.
        putString(context, "Domain", domain);
    }

    public void setApiDomain(Context context, String domain) {
        setDomain(context, domain);
    }

    public void setCtbcDomain(Context context, String domain) {
        putString(context, "CTBCDomain", domain);
    }

    public void setQuestionnaireDomain(Context context, String domain) {
        putString(context, "QuestionnaireDomain", domain);
    }

    public void setReserveDomain(Context context, String domain) {
        putString(context, "ReserveDomain", domain);
    }

    public void setOrdDomain(Context context, String domain) {
        putString(context, "ORDDomain", domain);
    }

    public void setORDDomain(Context context, String domain) {
        setOrdDomain(context, domain);
    }

    public void setOrdecDomain(Context context, String domain) {
        putString(context, "ORDECDomain", domain);
    }

    /**
     * Returns "" until the matching setter has run at least once on this install.
     */
    public String getDomain(Context context) {
        return getString(context, "Domain");
    }

    public String getCtbcDomain(Context context) {
        return getString(context, "CTBCDomain");
    }

    public String getQuestionnaireDomain(Context context) {
        return getString(context, "QuestionnaireDomain");
    }

    public String getReserveDomain(Context context) {
        return getString(context, "ReserveDomain");
    }

    public String getOrdDomain(Context context) {
        return getString(context, "ORDDomain");
    }

    public String getOrdecDomain(Context context) {
        return getString(context, "ORDECDomain");
    }

    // ---- 伺服器時間（每秒由服務累加） ----

    public void setServerTime(String serverTime) {
        // Overwrites the same field as setTime and setSavedTime; nothing here advances it.
        time = serverTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSavedTime() {
        return time;
    }

    public void setSavedTime(String time) {
        this.time = time;
    }

    /**
     * Unlike the setters above, this persists the value under SyncTime and leaves the in-memory
     * time untouched.
     */
    public void syncTime(Context context, String time) {
        putString(context, "SyncTime", time);
    }

    // 目前時間：有伺服器時間用伺服器時間，否則用手機時間
    public String getCurrentDate() {
        // A null or empty server time falls back to the device clock formatted with
        // DATE_TIME_SECONDS. A non-empty server time is returned as it was set, in whatever format
        // the caller supplied.
        if (!TextUtils.isEmpty(time)) {
            return time;
        }
        return DateFormats.DATE_TIME_SECONDS.format(Calendar.getInstance().getTime());
    }

    public String getCurrentDateTime() {
        return getCurrentDate();
    }

    public String getNowDate() {
        return getCurrentDate();
    }

    // ---- 定位 ----

    public Location getLocation() {
        // Held in memory only; it stays null until setLocation is called.
        return location;
    }

    public Location getLastLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isBannerVisible(Activity activity) {
        // Defaults to true, so the banner shows until it is explicitly hidden.
        return prefs(activity).getBoolean("BannerVisible", true);
    }

    public void setBannerVisible(Activity activity, boolean visible) {
        prefs(activity).edit().putBoolean("BannerVisible", visible).apply();
    }

    public boolean isDeviceLocationSent(Context context) {
        // Defaults to false until a send has been recorded.
        return prefs(context).getBoolean("DeviceLocationSent", false);
    }

    public void setDeviceLocationSent(Context context, boolean sent) {
        prefs(context).edit().putBoolean("DeviceLocationSent", sent).apply();
    }

    /**
     * The activity serves only as a context for the preferences file.
     */
    public String getCityId(Activity activity) {
        return getString(activity, "CityID");
    }

    public void saveCityId(Activity activity, String cityId) {
        putString(activity, "CityID", cityId);
    }

    // ---- 紅點數量 ----

    public int getNewsCount() {
        // getNewsCount and getUnreadNewsCount read the same field, as do the two reserve getters.
        return newsCount;
    }

    public int getUnreadNewsCount() {
        return newsCount;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public int getUnreadReserveCount() {
        return reserveCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setNewsCount(int count) {
        newsCount = count;
    }

    public void setReserveCount(int count) {
        reserveCount = count;
    }

    public void setCouponCount(int count) {
        couponCount = count;
    }

    // ---- 偏好設定 ----

    public void setFcmToken(Context context, String token) {
        // Goes through putString, so a null token is stored as "".
        putString(context, "FcmToken", token);
    }

    public void setDate(Context context, String date) {
        putString(context, "Date", date);
    }

    public void setFlag(Context context, boolean flag) {
        prefs(context).edit().putBoolean("Flag", flag).apply();
    }

    public void setFlag2(Context context, boolean flag) {
        prefs(context).edit().putBoolean("Flag2", flag).apply();
    }

    public void setFlag3(Context context, boolean flag) {
        prefs(context).edit().putBoolean("Flag3", flag).apply();
    }

    public void setNetworkState(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("NetworkState", enabled).apply();
    }

    public boolean isNetworkEnabled(Context context) {
        // Defaults to true, so the network counts as enabled until false has been stored.
        return prefs(context).getBoolean("NetworkState", true);
    }

    public void setPauseTime(Context context, String time) {
        putString(context, "PauseTime", time);
    }

    public String getPauseTime(Context context) {
        return getString(context, "PauseTime");
    }

    public void setVerificationCodeTime(Context context, String time) {
        putString(context, "VerificationCodeTime", time);
    }

    public String getVerificationCodeTime(Context context) {
        return getString(context, "VerificationCodeTime");
    }

    public void saveCouponTime(Context context, String time) {
        putString(context, "CouponTime", time);
    }

    public String readCouponTime(Context context) {
        return getString(context, "CouponTime");
    }

    public void setStartPageShown(Context context, boolean shown) {
        // The context is ignored. The flag lives in memory, so it is false again after the process
        // restarts.
        startPageShown = shown;
    }

    public boolean isStartPageShown(Context context) {
        return startPageShown;
    }

    public void saveImageHeight(Context context, int height) {
        prefs(context).edit().putInt("ImageHeight", height).apply();
    }

    public void setImageHeight(Context context, int height) {
        saveImageHeight(context, height);
    }

    public int getImageHeight(Context context) {
        // 0 means no height has been saved yet, and callers must handle that case.
        return prefs(context).getInt("ImageHeight", 0);
    }

    public void setItemImageSize(Context context, int size) {
        prefs(context).edit().putInt("ItemImageSize", size).apply();
    }

    public int getItemImageSize(Context context) {
        // As with the image height, 0 means nothing has been saved.
        return prefs(context).getInt("ItemImageSize", 0);
    }
}
