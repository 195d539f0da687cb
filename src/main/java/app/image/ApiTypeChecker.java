/*
 * Decides whether a RequestType belongs to a fixed set of 50 request types. isWhitelistedRequest
 * compares the argument against each listed constant with equals and stores every result in its
 * own flag. It then returns true at the first set flag, and false when none is set. The class
 * keeps no state, so the answer depends only on the argument. Membership is exact per constant:
 * nothing groups types or derives one from another.
 */
package app.image;

import app.model.RequestType;

public class ApiTypeChecker {
	/**
	 * Precondition: requestType must not be null. The first equals call is made on it and would
	 * throw NullPointerException before any flag is checked. A type reaches true only if it has
	 * both a flag below and a matching if statement further down.
	 */
	public static boolean isWhitelistedRequest(RequestType requestType) {
		// All 50 comparisons run before any check, so the cost is the same for a listed type and
		// an unlisted one. Adding a constant means a new flag here and a new if below, because a
		// flag without its if never changes the result.
		boolean bGetTabMenu =
				requestType.equals(RequestType.GetTabMenu);
		boolean bGetStoryList =
				requestType.equals(RequestType.GetStoryList);
		boolean bShopRedeemList =
				requestType.equals(RequestType.ShopRedeemList);
		boolean bGetAdvertising =
				requestType.equals(RequestType.GetAdvertising);
		boolean bGetSettingURL =
				requestType.equals(RequestType.GetSettingURL);
		// GetStoryInformation and GetStoryInformationV2 further down are separate entries, so
		// listing one version does not let the other through.
		boolean bGetStoryInformation =
				requestType.equals(RequestType.GetStoryInformation);
		boolean bPopularSearchList =
				requestType.equals(RequestType.PopularSearchList);
		boolean bNewsList =
				requestType.equals(RequestType.NewsList);
		boolean bShopRedeemDetail =
				requestType.equals(RequestType.ShopRedeemDetail);
		boolean bCheckVerificationCode =
				requestType.equals(RequestType.CheckVerificationCode);
		boolean bStoreList =
				requestType.equals(RequestType.StoreList);
		boolean bServiceDevrequest =
				requestType.equals(RequestType.ServiceDevrequest);
		boolean bStoryPushRecordList =
				requestType.equals(RequestType.StoryPushRecordList);
		boolean bGetStoryListByLBS =
				requestType.equals(RequestType.GetStoryListByLBS);
		boolean bAPPVersion =
				requestType.equals(RequestType.APPVersion);
		boolean bLogin =
				requestType.equals(RequestType.Login);
		boolean bUpdateUserPWD =
				requestType.equals(RequestType.UpdateUserPWD);
		boolean bGetStoreListByLBS =
				requestType.equals(RequestType.GetStoreListByLBS);
		boolean bGetStoryListByCompanyID =
				requestType.equals(RequestType.GetStoryListByCompanyID);
		boolean bGetStoryScoreRecordList =
				requestType.equals(RequestType.GetStoryScoreRecordList);
		boolean bCheckAppMainBanner =
				requestType.equals(RequestType.CheckAppMainBanner);
		// The EShopRedeem family appears as EShopRedeemList, EShopRedeemDetail,
		// EShopRedeemListWithCompany, EShopRedeemListV2, EShopRedeemListV2WithCompany and
		// EShopRedeemECProductDetail, each compared exactly. A new variant of this family needs
		// its own entry.
		boolean bEShopRedeemList =
				requestType.equals(RequestType.EShopRedeemList);
		boolean bEShopRedeemDetail =
				requestType.equals(RequestType.EShopRedeemDetail);
		boolean bShareDecode =
				requestType.equals(RequestType.ShareDecode);
		boolean bGetLotteryCampaignInfo =
				requestType.equals(RequestType.GetLotteryCampaignInfo);
		boolean bCheckECouponMaintenance =
				requestType.equals(RequestType.CheckECouponMaintenance);
		boolean bGetClientRedDotCount =
				requestType.equals(RequestType.GetClientRedDotCount);
		boolean bUpdateNewsAppAlert =
				requestType.equals(RequestType.UpdateNewsAppAlert);
		boolean bUpdateAllAppAlert =
				requestType.equals(RequestType.UpdateAllAppAlert);
		boolean bUpdateTransactionAppAlert =
				requestType.equals(RequestType.UpdateTransactionAppAlert);
		boolean bShopRedeemListWithCompany =
				requestType.equals(RequestType.ShopRedeemListWithCompany);
		boolean bEShopRedeemListWithCompany =
				requestType.equals(RequestType.EShopRedeemListWithCompany);
		// Only the _V2 member-info type is listed. A request type with any other spelling, such as
		// one without the suffix, falls through to false.
		boolean bGetMemberInfo_V2 =
				requestType.equals(RequestType.GetMemberInfo_V2);
		boolean bGetStoreListByECoupon =
				requestType.equals(RequestType.GetStoreListByECoupon);
		boolean bGetClientMainStartPage =
				requestType.equals(RequestType.GetClientMainStartPage);
		boolean bGetStoreListByShop =
				requestType.equals(RequestType.GetStoreListByShop);
		boolean bGetClientMainCampaignList =
				requestType.equals(RequestType.GetClientMainCampaignList);
		boolean bGetClientStoreInfo =
				requestType.equals(RequestType.GetClientStoreInfo);
		boolean bGetScoreRecordListByStore =
				requestType.equals(RequestType.GetScoreRecordListByStore);
		boolean bCheckMultiLogin =
				requestType.equals(RequestType.CheckMultiLogin);
		boolean bGetCanReserveStoreListByLBS =
				requestType.equals(RequestType.GetCanReserveStoreListByLBS);
		boolean bGetClientORDStoreListByLBS =
				requestType.equals(RequestType.GetClientORDStoreListByLBS);
		boolean bGetStoryInformationV2 =
				requestType.equals(RequestType.GetStoryInformationV2);
		boolean bGetClientORDECStoreList =
				requestType.equals(RequestType.GetClientORDECStoreList);
		boolean bEShopRedeemListV2WithCompany =
				requestType.equals(RequestType.EShopRedeemListV2WithCompany);
		boolean bEShopRedeemListV2 =
				requestType.equals(RequestType.EShopRedeemListV2);
		boolean bEShopRedeemECProductDetail =
				requestType.equals(RequestType.EShopRedeemECProductDetail);
		boolean bGetFoodStoreListByMap =
				requestType.equals(RequestType.GetFoodStoreListByMap);
		boolean bGetFoodStoreListByLBS =
				requestType.equals(RequestType.GetFoodStoreListByLBS);
		boolean bGetFoodStoreSearchTypesModel =
				requestType.equals(RequestType.GetFoodStoreSearchTypesModel);

		// The order of the ifs does not affect the answer, because every branch returns the same
		// true; it only decides which flag is tested first. For example,
		// GetFoodStoreSearchTypesModel sets only its own flag and returns at the last check, after
		// 49 false tests.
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
		// Reached only when all 50 flags are false, meaning the argument equals none of the listed
		// constants.
		return false;
	}
}
