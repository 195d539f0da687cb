package app.model;

/**
 * Each constant names one kind of request. Adding new constants at the end keeps every existing
 * ordinal(). Inserting, removing or reordering constants shifts the ordinals of all later ones,
 * and renaming a constant changes its name(). Check every stored or compared form of these values
 * before doing either.
 */
public enum RequestType {
    GetTabMenu,
    GetStoryList,
    StoryFavoriteRecord,
    GetStoryInformation,
    AddStoryScoreRecord,
    AddStoryShareRecord,
    AddStoryLikeRecord,
    JoinCampaign,
    AccountCouponCount,
    AccountCouponCountSearch,
    ShopRedeemList,
    ShopRedeemDetail,
    GetAttentionCompanyRecord,
    GetMemberLevelRecord,
    GetMemberLikeRecord,
    GetMemberPunchRecord,
    GetMemberShareRecord,
    GetMemberCouponRecord,
    GetMemberPointRecord,
    GetMemberStampRecord,
    AccountCouponList,
    GetMemberBalance,
    ShopRedeem,
    AttentionCompany,
    GetTRAQRCode,
    UpdateUserPWD,
    GetSettingURL,/*取得設定-服務條約or條款或...*/
    PopularSearchList,/*熱門商業分類清單*/
    GetAdvertising,
    TransferAccountCoupon,/*贈送優惠券*/
    AccountStamp,/*累積紀錄*/
    AccountStampSearch,/*累積詳情*/
    CheckVerificationCode,/*輸入簡訊驗證碼*/
    GetMemberInfo,/*取得會員資料*/
    MaintainMemberInfo,/*編輯會員資料*/
    NewsList,/*消息推播列表*/
    ShopRedeemRecord,/*優惠券核銷記錄*/
    StoreList,/*全部店家列表*/
    StoryPunch,/*簽到*/
    UploadFile,/*上傳檔案*/
    TRACouponQRCode,/*取得優惠券QRcode*/
    ServiceDevrequest,
    UpdateMemberPhotoURL,/*更新會員頭貼*/
    StoryPushRecordList,
    TransactionContent,
    GetStoryListByLBS,
    PreferentialCampaign,
    SettingAlert,
    APPVersion,//APP版本號
    AppDeviceInfoSetting,//更新TRAID TOKEN
    GetCouponStoreMap,//取得優惠券店家地圖
    Login,//登入
    CheckMultiLogin,
    ChangePassword,//變更密碼
    GetStoreListByLBS,//抓取範圍內資料(分頁)
    GetStoryListByCompanyID,//依company取得故事列表(ex:折扣or集點or選單)
    GetStoryScoreRecordList,
    CheckAppMainBanner,

    EShopRedeemList,//可兌換商品列表
    EShopRedeemDetail,//兌換商品詳情
    EShopRedeemRecordList,//已/待兌換商品列表
    GetECouponByTicketRefund,//取得ECoupon兌換成ETra退票驗證碼
    GetECouponETraRecordList,//購買電子票券紀錄/退票
    /**
     * DialogType also has a TRATicketRefund constant. The two belong to different enum types and
     * never compare equal.
     */
    TRATicketRefund,//電子票券退票
    ShareDecode,//分享Decode
    GetLotteryCampaignInfo, //取得提供商刮刮樂資訊
    AddLotteryCampaign, //發送提供商刮刮樂代碼
    GetMemberLevelCardList,//抓會員等級卡列表
    TRAOrderTransaction,//抓電子票券交易詳情
    RecordTicketResendInfo,
    CheckECouponMaintenance,//檢查票券系統
    GetContract,//取得客戶服務條款
    AddContractRecord,//提交服務條款變更記錄
    GetStoreListByECoupon,//取得ECoupon的所有店家
    ShopRedeemListWithCompany,//可兌換商品列表(商家)
    EShopRedeemListWithCompany,//代核銷列表(商家)
    GetClientRedDotCount,//取得各種APP紅點數量及活動選單
    UpdateNewsAppAlert,//更新消息紅點
    UpdateAllAppAlert,//更新會員紅點
    UpdateTransactionAppAlert,//更新紀錄紅點

    AccountStampList,//取得會員集點卡列表(無分頁)
    GetStampStoreMap,//取得集點地圖列表
    AccountStampShopList,//取得集點各店紀錄列表(分頁)
    AccountStampInfo,//取得會員集點卡詳細資料
    /**
     * GetMemberInfo_V2 and GetMemberInfo are separate constants, so a switch must handle each one.
     */
    GetMemberInfo_V2,//取得會員資料
    GetMemberTranRecordList,//會員會員交易紀錄總列表

    GetClientQuestionnaireList,//取得問卷列表
    GetQuestionnaire,//取得問卷內容
    WriteQuestionnaire,//填寫問卷
    UpdateQuestionnaireAlert,//更新問卷紅點

    GetQuestionnaireResult,//取得問卷結果
    GetClientMainStartPage,//取得主畫面Banner圖
    JoinClientMainCampaign,//參與圖片活動

    GetClientMainCampaignList,//取得主畫面icon及活動選單
    GetStoreListByShop,//取得複數商店&狀態
    AccountStampCount,//取得會員集點次數(僅數量)
    GetClientStoreInfo,//取得商店資訊(圖文)
    GetScoreRecordListByStore,//店家星星評價明細

    AccountPointList,//取得會員紅利卡總列表(無分頁)
    GetPointStoreMap,//取得紅利地圖列表

    GetScratchCampaignInfo,//取得刮刮卡資訊
    AddScratchCampaign,//新增刮刮卡
    UpdateScratchCardRecord,//更新抽卡紀錄通知


    GetCanReserveDate,//查詢可預約日期
    ClientAddReserve,//預約
    GetCanReserveStoreList,//取得可預約店家(單頁)
    GetClientReserveInfoList,//取得會員預約列表(分頁)
    CancelReserveInfo,//取消預約
    UpdateAllReserveAlert, //更新預約紅點
    GetCanReserveStoreListByLBS,//取得可預約(分頁店家)
    GetStoryFavoriteList,//取得店家分頁列表(只用作取得收藏店家)

    GetClientCanReserveDate,//取得當個網址id店家可預約日期
    ShopRedeemByCount,//同品項可購買多數量


    GetClientORDStoreListByLBS,//取得訂位≠可預約店家(分頁)
    GetClientORDInfoList,//取得會員訂位DATA(分頁)
    CancelORDInfo,//取消訂位
    GetORDUserAddrInfoList,//取得會員地址清單(單頁)
    DelORDUserAddrInfo,//刪除會員地址
    SetORDUserAddrInfo,//新增/編輯會員地址
    GetClientORDProductList,//取得店家商品提供外送分類及商品
    FinalCalculationORDInfo,//訂位試算
    AddClientORDInfo,//訂位
    GetClientORDInfo,//取得訂位回條(外送狀態)
    GetOrderTable,//取得訂位資訊
    /**
     * GetStoryInformationV2 and GetStoryInformation are likewise two unequal constants.
     */
    GetStoryInformationV2,//取得活動資訊
    GetClientQuestionnaireRecordReward,//取得會員問卷獎勵(獎勵紀錄)
    AddClientReserveMsg,//新增預約訊息（開立付款單、折扣券）

    //orderEC
    GetClientORDECStoreList,//取得所有訂單店家
    GetClientORDECInfoList,//取得訂單列表
    GetClientORDECInfo,//取得訂單資訊
    GetClientORDECProductGroupList,//取得店家商品分類及商品資訊
    GetClientFinalCalculationORDECInfo,//訂單試算
    AddClientORDECInfo,//新增訂單
    ChangeORDECInfoStatus,//變更訂單狀態
    AddClientORDECMsg,//買方新增訂單訊息
    SetORDECInfoBackAccount,//設定訂單退款帳號資訊

    //Eshop
    EShopRedeemListV2WithCompany,//代核銷列表(商家)
    /**
     * These V2 constants are distinct from EShopRedeemList and EShopRedeemListWithCompany, even
     * where their comments read alike.
     */
    EShopRedeemListV2,//可兌換商品列表(紅利商城列表)
    EShopRedeemECProductDetail,//兌換商品詳情

    //DISCOUNT
    JoinDiscountCampaign,//參與優惠活動 (discount)
    GetDiscountCouponList,//取得會員優惠券 (已使用/未使用/過期)
    GetCanUseDiscountCouponList,//取得商品可用優惠券 for商家
    GetORDECCarCount,//計算購物車商品數量 orderECcart
    SetORDECCarItem,//設定購物車與商品daata的map orderECcart
    GetORDECCarItemMaps,// 獲取購物車與商品daata的map orderECcart
    /**
     * GetClientFinalCalculationORDECInfoCar ends in Car, while
     * CheckClientFinalCalculationORDECInfoCart ends in Cart. Both spellings stay as written.
     */
    GetClientFinalCalculationORDECInfoCar,
    JoinDiscountCouponCampaign,//參與優惠券
    SetORDECInfoStoreNo,
    GetCanUseDiscountPointList,//取得商品可用紅利兌換券 for商家
    CheckClientFinalCalculationORDECInfoCart,
    AddClientORDMsg,//新增訂位訊息
    GetCanUseORDDiscountPointList,//取得可用紅利優惠券for訂位訂單(商家)
    GetCanUseORDDiscountCouponList,//取得可用優惠券 for訂位(商家)
    GetStampTranRecordList,//取得會員交易記錄(集點簽到)
    GetPointTranRecordList,//取得會員交易紀錄(紅利兌換)
    GetCouponTranRecordList,//取得會員交易紀錄(折扣券)
    ReAddECShopCart,//EC再次加入商品
    GetUserMemberLevelByRecommendCode,//會員等級所使用的推薦碼
    EditClientReserveMsg,
    EditClientORDMsg,//編輯訂位訊息

    EditClientORDECMsg,//編輯訂單聊天訊息
    EditStoryScoreRecord,//編輯評論
    DeleteStoryScoreRecordMsg,//刪除評論
    AddStoryScoreRecordMsg,//新增評論訊息
    EditStoryScoreRecordMsg,//編輯評論訊息
    GetFoodStoreListByMap,//取得外送店家列表(地圖)
    GetFoodStoreListByLBS,//取得外送店家列表(分頁)
    GetFoodStoreSearchTypesModel,//外送分類(給定父層取得子層商業分類)
    GetDrawlotsCampaignInfo,//取得抽奬紀錄
    AddDrawlotsCampaign,//參加抽奬活動
    RedeemCodeCoupon,//使用兌換碼 (抽中獎後,得到兌換碼)
    GetCanReservePeriodTime,//取的可預約的時間範圍List(客製選項明細)
    Regist,//註冊
}
