/*
 * Builds the base URL for each API group from the domains LocationManager has stored. Every getter
 * ends in getBaseUrl or a group-specific domain, and each result passes through withSlash, so an
 * endpoint name can be appended directly.
 */
package config;

import android.content.Context;
import android.text.TextUtils;

import com.lanbevex.R;

import account.LocationManager;

/**
 * 各 API 的網址前綴，由 APIURL 回傳並存下的網域組成，結尾一律為 "/"
 * 尚未取得網域時，使用設定值 api_root_url
 */
public class ApiUrlProvider {

    // 設定值：取得網域（APIURL）的根網址
    public static String getRootUrl(Context context) {
        return withSlash(context.getString(R.string.api_root_url));
    }

    /**
     * Appends "/" only when it is missing, so "api" and "api/" both become "api/".
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * An empty or null group domain falls back to getBaseUrl, which in turn falls back to the
     * configured root URL, giving a three-step chain.
     */
    private static String orBase(Context context, String domain) {
        return TextUtils.isEmpty(domain) ? getBaseUrl(context) : withSlash(domain);
    }

    // Domain
    public static String getBaseUrl(Context context) {
        // An empty or null stored domain means none has been fetched yet, so the configured root
        // URL is used.
        String domain = LocationManager.getInstance().getDomain(context);
        return TextUtils.isEmpty(domain) ? getRootUrl(context) : withSlash(domain);
    }

    /**
     * These three getters return exactly getBaseUrl's value.
     */
    public static String getApiUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getUserUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getLbsBaseUrl(Context context) {
        return getBaseUrl(context);
    }

    // CTBCDomain（帳單導購）
    public static String getCtbcUrl(Context context) {
        return orBase(context, LocationManager.getInstance().getCtbcDomain(context));
    }

    // QuestionnaireDomain（問卷系統）
    public static String getQuestionnaireUrl(Context context) {
        return orBase(context, LocationManager.getInstance().getQuestionnaireDomain(context));
    }

    // ReserveDomain
    public static String getReserveBaseUrl(Context context) {
        return orBase(context, LocationManager.getInstance().getReserveDomain(context));
    }

    // ORDDomain
    public static String getOrderBaseUrl(Context context) {
        return orBase(context, LocationManager.getInstance().getOrdDomain(context));
    }

    /**
     * Order, message and discount calls share the ORD domain URL.
     */
    public static String getOrderUrl(Context context) {
        return getOrderBaseUrl(context);
    }

    public static String getOrderMsgUrl(Context context) {
        return getOrderBaseUrl(context);
    }

    public static String getDiscountBaseUrl(Context context) {
        return getOrderBaseUrl(context);
    }

    // ORDECDomain
    public static String getApiBaseUrl(Context context) {
        return orBase(context, LocationManager.getInstance().getOrdecDomain(context));
    }

    public static String getCartApiBaseUrl(Context context) {
        return getApiBaseUrl(context);
    }
}
