package app.image;

import app.model.RequestType;

public class ApiTypeChecker {
	/**
	 * Returns true only for the request types listed below. Any other value returns false.
	 */
	public static boolean isWhitelistedRequest(RequestType paramRequestType) {
		// equals is called on the argument, so a null request type throws NullPointerException
		// here before anything else runs.
		boolean bGetTabMenu =
				paramRequestType.equals(RequestType.GetTabMenu);
		boolean bGetStoryList =
				paramRequestType.equals(RequestType.GetStoryList);
		boolean bShopRedeemList =
				paramRequestType.equals(RequestType.ShopRedeemList);
		boolean bGetAdvertising =
				paramRequestType.equals(RequestType.GetAdvertising);
		boolean bGetSettingURL =
				paramRequestType.equals(RequestType.GetSettingURL);
		boolean bGetStoryInformation =
				paramRequestType.equals(RequestType.GetStoryInformation);
		boolean bPopularSearchList =
				paramRequestType.equals(RequestType.PopularSearchList);
		boolean bNewsList =
				paramRequestType.equals(RequestType.NewsList);
		boolean bShopRedeemDetail =
				paramRequestType.equals(RequestType.ShopRedeemDetail);
		boolean bCheckVerificationCode =
				paramRequestType.equals(RequestType.CheckVerificationCode);
		boolean bStoreList =
				paramRequestType.equals(RequestType.StoreList);
		boolean bServiceDevrequest =
				paramRequestType.equals(RequestType.ServiceDevrequest);
		boolean bStoryPushRecordList =
				paramRequestType.equals(RequestType.StoryPushRecordList);
		boolean bGetStoryListByLBS =
				paramRequestType.equals(RequestType.GetStoryListByLBS);
		boolean bAPPVersion =
				paramRequestType.equals(RequestType.APPVersion);
		boolean bLogin =
				paramRequestType.equals(RequestType.Login);
		boolean bUpdateUserPWD =
				paramRequestType.equals(RequestType.UpdateUserPWD);
		boolean bGetStoreListByLBS =
				paramRequestType.equals(RequestType.GetStoreListByLBS);
		boolean bGetStoryListByCompanyID =
				paramRequestType.equals(RequestType.GetStoryListByCompanyID);
		boolean bGetStoryScoreRecordList =
				paramRequestType.equals(RequestType.GetStoryScoreRecordList);
		boolean bCheckAppMainBanner =
				paramRequestType.equals(RequestType.CheckAppMainBanner);
		boolean bEShopRedeemList =
				paramRequestType.equals(RequestType.EShopRedeemList);
		boolean bEShopRedeemDetail =
				paramRequestType.equals(RequestType.EShopRedeemDetail);
		boolean bShareDecode =
				paramRequestType.equals(RequestType.ShareDecode);
		boolean bGetLotteryCampaignInfo =
				paramRequestType.equals(RequestType.GetLotteryCampaignInfo);
		boolean bCheckECouponMaintenance =
				paramRequestType.equals(RequestType.CheckECouponMaintenance);
		boolean bGetClientRedDotCount =
				paramRequestType.equals(RequestType.GetClientRedDotCount);
		boolean bUpdateNewsAppAlert =
				paramRequestType.equals(RequestType.UpdateNewsAppAlert);
		boolean bUpdateAllAppAlert =
				paramRequestType.equals(RequestType.UpdateAllAppAlert);
		boolean bUpdateTransactionAppAlert =
				paramRequestType.equals(RequestType.UpdateTransactionAppAlert);
		boolean bShopRedeemListWithCompany =
				paramRequestType.equals(RequestType.ShopRedeemListWithCompany);
		boolean bEShopRedeemListWithCompany =
				paramRequestType.equals(RequestType.EShopRedeemListWithCompany);
		boolean bGetMemberInfo_V2 =
				paramRequestType.equals(RequestType.GetMemberInfo_V2);
		boolean bGetStoreListByECoupon =
				paramRequestType.equals(RequestType.GetStoreListByECoupon);
		boolean bGetClientMainStartPage =
				paramRequestType.equals(RequestType.GetClientMainStartPage);
		boolean bGetStoreListByShop =
				paramRequestType.equals(RequestType.GetStoreListByShop);
		boolean bGetClientMainCampaignList =
				paramRequestType.equals(RequestType.GetClientMainCampaignList);
		boolean bGetClientStoreInfo =
				paramRequestType.equals(RequestType.GetClientStoreInfo);
		boolean bGetScoreRecordListByStore =
				paramRequestType.equals(RequestType.GetScoreRecordListByStore);
		boolean bCheckMultiLogin =
				paramRequestType.equals(RequestType.CheckMultiLogin);
		boolean bGetCanReserveStoreListByLBS =
				paramRequestType.equals(RequestType.GetCanReserveStoreListByLBS);
		boolean bGetClientORDStoreListByLBS =
				paramRequestType.equals(RequestType.GetClientORDStoreListByLBS);
		boolean bGetStoryInformationV2 =
				paramRequestType.equals(RequestType.GetStoryInformationV2);
		boolean bGetClientORDECStoreList =
				paramRequestType.equals(RequestType.GetClientORDECStoreList);
		boolean bEShopRedeemListV2WithCompany =
				paramRequestType.equals(RequestType.EShopRedeemListV2WithCompany);
		boolean bEShopRedeemListV2 =
				paramRequestType.equals(RequestType.EShopRedeemListV2);
		boolean bEShopRedeemECProductDetail =
				paramRequestType.equals(RequestType.EShopRedeemECProductDetail);
		boolean bGetFoodStoreListByMap =
				paramRequestType.equals(RequestType.GetFoodStoreListByMap);
		boolean bGetFoodStoreListByLBS =
				paramRequestType.equals(RequestType.GetFoodStoreListByLBS);
		boolean bGetFoodStoreSearchTypesModel =
				paramRequestType.equals(RequestType.GetFoodStoreSearchTypesModel);

		// Every comparison above has already run, so the order of these checks does not change the
		// result. A new type needs both a flag above and a check here, because a flag alone has no
		// effect.
		if (bGetTabMenu) return true;
		if (bGetStoryList) return true;
		if (bShopRedeemList) return true;
		if (bGetAdvertising) return true;
		if (bGetSettingURL) return true;
		if (bGetStoryInformation) return true;
		if (bPopularSearchList) return true;
		if (bNewsList) return true;
		if (bShopRedeemDetail) return true;
		if (bCheckVerificationCode) return true;
		if (bStoreList) return true;
		if (bServiceDevrequest) return true;
		if (bStoryPushRecordList) return true;
		if (bGetStoryListByLBS) return true;
		if (bAPPVersion) return true;
		if (bLogin) return true;
		if (bUpdateUserPWD) return true;
		if (bGetStoreListByLBS) return true;
		if (bGetStoryListByCompanyID) return true;
		if (bGetStoryScoreRecordList) return true;
		if (bCheckAppMainBanner) return true;
		if (bEShopRedeemList) return true;
		if (bEShopRedeemDetail) return true;
		if (bShareDecode) return true;
		if (bGetLotteryCampaignInfo) return true;
		if (bCheckECouponMaintenance) return true;
		if (bGetClientRedDotCount) return true;
		if (bUpdateNewsAppAlert) return true;
		if (bUpdateAllAppAlert) return true;
		if (bUpdateTransactionAppAlert) return true;
		if (bShopRedeemListWithCompany) return true;
		if (bEShopRedeemListWithCompany) return true;
		if (bGetMemberInfo_V2) return true;
		if (bGetStoreListByECoupon) return true;
		if (bGetClientMainStartPage) return true;
		if (bGetStoreListByShop) return true;
		if (bGetClientMainCampaignList) return true;
		if (bGetClientStoreInfo) return true;
		if (bGetScoreRecordListByStore) return true;
		if (bCheckMultiLogin) return true;
		if (bGetCanReserveStoreListByLBS) return true;
		if (bGetClientORDStoreListByLBS) return true;
		if (bGetStoryInformationV2) return true;
		if (bGetClientORDECStoreList) return true;
		if (bEShopRedeemListV2WithCompany) return true;
		if (bEShopRedeemListV2) return true;
		if (bEShopRedeemECProductDetail) return true;
		if (bGetFoodStoreListByMap) return true;
		if (bGetFoodStoreListByLBS) return true;
		if (bGetFoodStoreSearchTypesModel) return true;
		// Reached only when none of the listed types matched.
		return false;
	}
}
