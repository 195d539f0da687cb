/*
 * Saves a member's profile through the MaintainMemberInfoV2 endpoint. Profile fields are copied
 * from the given MemberInfoModel, a fixed account type is added, and the stored account, device
 * and member IDs and API key from LocationManager complete the JSON POST body; the reply goes
 * unparsed to the caller's Callback.
 */
package app.api;

import android.content.Context;

import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.MemberInfoModel;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import account.LocationManager;
import config.ApiUrlProvider;

/**
 * 控制串接
 */
public class MemberInfoApi2 {

    /**
     * 维护会员信息
     */
    public static void maintainMemberInfo(Context context, Callback callback, MemberInfoModel memberInfoModel) {
        String url = ApiUrlProvider.getApiUrl(context) + "MaintainMemberInfoV2";

        JSONObject jsonObject = new JSONObject();
        try {
            // memberInfoModel must not be null: the first getter would throw inside the try, and
            // the request would go out with an empty body.
            jsonObject.put("UserAccount", memberInfoModel.getUserAccount());//会员帐号
            jsonObject.put("SYS_Country_ID", memberInfoModel.getSYSCountryID());//国别
            jsonObject.put("SYS_Province_ID", memberInfoModel.getSYSProvinceID());// 省份
            jsonObject.put("SYS_City_ID", memberInfoModel.getSYSCityID());// 城市
            jsonObject.put("SYS_CityArea_ID", memberInfoModel.getSYSCityAreaID());// 区域
            jsonObject.put("Birthday", memberInfoModel.getBirthday());//生日
            jsonObject.put("Address", memberInfoModel.getAddress());//地址
            jsonObject.put("UserName", memberInfoModel.getUserName());//会员名称
            jsonObject.put("RecommendCode", memberInfoModel.getRecommendCode());// 推荐码
            // The account type is always sent as this fixed string, whatever the model holds.
            jsonObject.put("USR_AccountType_ID", "1");// 会员帐号类型
            // Any getter that returns null drops its key, since JSONObject.put with null removes
            // the mapping.
            jsonObject.put("Gender", memberInfoModel.getGender());//性别
            jsonObject.put("USR_AccountInfo_ID", LocationManager.getInstance().getAccountInfoId(context));// 账号ID
            jsonObject.put("DeviceID", LocationManager.getInstance().getDeviceId(context));// 设备ID
            jsonObject.put("USR_MemberInfo_ID", LocationManager.getInstance().getMemberInfoId(context));// 用户ID
            jsonObject.put("USR_AppDeviceInfo_ID", LocationManager.getInstance().getAppDeviceInfoId(context));// 应用程序设备信息id
            jsonObject.put("ApiKey", LocationManager.getInstance().getApiKey(context));// Api金钥

        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(OkHttp3Util.JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        OkHttp3Util.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
