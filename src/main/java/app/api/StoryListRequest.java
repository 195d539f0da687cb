/*
 * Loads one page of the story list from the GetStoryList endpoint, filtered by type, tab menu,
 * search text and city, with the user's truncated position and cursor values for paging. Two entry
 * points build the same body and the same tag. fetchStoryList wraps the reply in a Callback that
 * forwards it to a StoryListCallback together with the LastStoryID the page was requested with,
 * while fetchStoryListRaw passes the caller's OkHttp Callback straight to enqueue. Both are
 * asynchronous, and the handlers run on OkHttp's background thread.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import config.ApiUrlProvider;
import app.image.StringUtils;
import account.LocationManager;

public class StoryListRequest {

    /**
     * Listener used by fetchStoryList; it mirrors OkHttp's Callback except that the success method
     * also gets the cursor that was sent.
     */
    public interface StoryListCallback {
        void onFailure(Call call, IOException e);

        /**
         * LastStoryID is the value passed to fetchStoryList for this request, which lets the
         * caller tell which page a late reply belongs to when several are in flight.
         */
        void onStoryResponse(Call call, Response response, String LastStoryID);
    }

    /**
     * LastStoryID is final because the anonymous Callback below captures it and hands it back with
     * the response.
     */
    public static void fetchStoryList(
            Context context,
            final StoryListCallback listener,
            String Type,
            String FUN_TabMenu_ID,
            String SearchText,
            final String LastStoryID,
            String LastItemCompareValue,
            String SYS_City_ID,
            String UserLon,
            String UserLat,
            String LastItemDistanceCompareValue) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryList";

        JSONObject json = new JSONObject();

        try {
            json.put("Type", Type);
            json.put("FUN_TabMenu_ID", FUN_TabMenu_ID);
            json.put("SearchText", SearchText);
            // LastStoryID plus the two compare values make up the cursor;
            // LastItemDistanceCompareValue pairs with the user position for distance-ordered
            // paging.
            json.put("LastStoryID", LastStoryID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            json.put("SYS_City_ID", SYS_City_ID);
            // Both coordinates pass through StringUtils.truncate with a limit of 10, the same
            // treatment used by the other location-based requests.
            json.put("UserLon", StringUtils.truncate(UserLon, 10));
            json.put("UserLat", StringUtils.truncate(UserLat, 10));
            json.put("LastItemDistanceCompareValue", LastItemDistanceCompareValue);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        // For tab "5" the tag is "GetStoryList5"; a null tab gives "GetStoryListnull", since
        // string concatenation turns null into the text null.
        String tag = "GetStoryList" + FUN_TabMenu_ID;

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag(tag)
                .build();

        // This adapter converts OkHttp's two callbacks into the StoryListCallback methods, adding
        // the captured LastStoryID on success.
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A null listener is allowed: the request still goes out, but its failure is
                // dropped here.
                if (listener != null) {
                    listener.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (listener != null) {
                    // The Response is passed on unread, so the listener reads and closes the body.
                    listener.onStoryResponse(call, response, LastStoryID);
                }
            }
        };

        // Nothing in this method cancels by the tag; it only marks the call so it can be found by
        // tab.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * Builds the same body and tag as fetchStoryList but gives the caller's OkHttp Callback the
     * reply directly, without the LastStoryID echo.
     */
    public static void fetchStoryListRaw(Context context,
                                         Callback callback,
                                         String Type,
                                         String FUN_TabMenu_ID,
                                         String SearchText,
                                         String LastStoryID,
                                         String LastItemCompareValue,
                                         String SYS_City_ID,
                                         String UserLon,
                                         String UserLat,
                                         String LastItemDistanceCompareValue) {

        String url = ApiUrlProvider.getBaseUrl(context) + "GetStoryList";

        JSONObject json = new JSONObject();

        try {
            json.put("Type", Type);
            json.put("FUN_TabMenu_ID", FUN_TabMenu_ID);
            json.put("SearchText", SearchText);
            json.put("LastStoryID", LastStoryID);
            json.put("LastItemCompareValue", LastItemCompareValue);
            json.put("SYS_City_ID", SYS_City_ID);
            json.put("UserLon", StringUtils.truncate(UserLon, 10));
            json.put("UserLat", StringUtils.truncate(UserLat, 10));
            json.put("LastItemDistanceCompareValue", LastItemDistanceCompareValue);
            json.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));
            json.put("DeviceID", LocationManager.getInstance().getDeviceId(context));
            json.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));
            json.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));
            json.put("ApiKey", LocationManager.getInstance().getApiKey(context));
        } catch (Exception e) {
        }

        RequestBody requestBody = RequestBody.create(
                OkHttp3Util.JSON,
                json.toString()
        );

        // Same tag form as in fetchStoryList, so calls from both methods for one tab carry the
        // same tag.
        String tag = "GetStoryList" + FUN_TabMenu_ID;

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag(tag)
                .build();

        // The Callback is used as given, so the caller must handle both failure and response
        // itself.
        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
