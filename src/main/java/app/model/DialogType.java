package app.model;

/**
 * Several names here also exist in RequestType, such as ShopRedeem, WriteQuestionnaire and
 * AddDrawlotsCampaign. Those are unrelated constants of another type.
 */
public enum DialogType {
    Alert,
    Provision,
    Logout,
    UpdateAPP,
    InitScan,//掃條碼
    CancelAccout,//註銷Dialog
    AddUserSuccess,//加入會員成功Dialog
    SystemDown,//系統維修Dialog
    SystemUpdate,//系統更新Dialog
    Login,//app第一次登入提醒
    Exchange_Success, //兌換優惠券成功
    Transfer_Success, //贈送優惠券成功
    Campaign,//參與活動//
    SettingAlert,//通知
    ChangePhone,
    EShopSentOrder, // EShop Sent Order
    CTBCWEBClose, // CTBC WEB Close
    EShopRecordSearch,//電子票券遺失查詢
    TRATicketRefund,//電子票券退票
    /**
     * ECouponResent and EcouponResend differ only in spelling and case, and they are two separate
     * constants.
     */
    ECouponResent,
    ShopRedeem,//選擇優惠入通知
    AddLotteryCampaign, //發送提供商刮刮樂代碼
    EcouponResend,
    WriteOverQuestionnaire,//填寫問卷結束
    WriteQuestionnaire,//填寫問卷過程
    CheckAccount,//設定帳號
    NoData,//無資料
    AddScratchCampaign,//新增刮刮卡票券
    Back,
    ClientAddReserve, //商家新增預約
    UseAccount,
    UpdateAccount,
    CancelReserve,//取消預約
    ClientAddReserveSuccess,//商家新增預約
    Finish,
    CancelORD,//取消訂位
    SettingLogout,//setting登出
    SettingLocation,
    AddClientORDECInfo,//新增商品至購物車
    delORDECProdect,//刪除購物車商品
    CancelORDEC,//取消訂單
    ORDECTip,
    ORDECSuccess,
    delORDAddr,//刪除訂位地址
    delORDECAddr,//刪除訂單地址
    SccessContent,
    DeleteStoryScoreRecordMsg,
    AddDrawlotsCampaign,//參加抽獎活動
    RedeemCodeCouponSuccess,//使用兌換碼成功

}
