/*
 * Reports one chosen ItemAction with no position or payload, so the constant alone tells the
 * receiver what to do.
 */
package listener;

public interface OnItemActionListener {
    enum ItemAction {
        Attention, CARD, ClientMainCampaign, Coupon, EShopReport, Favorite, Information, Level, Like, MyFavorite,
        Name, OrdReport, PersonImage, Point, Punch, Questionnaire, RECORD, Recommendcode, ReserveReport, Score,
        Setting, Share, ShopReport, Stamp, Store
    }

    void onItemAction(ItemAction itemAction);
}
