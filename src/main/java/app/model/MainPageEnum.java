/*
 * Constants naming main page sections, carrying no data or behaviour.
 */
package app.model;

public enum MainPageEnum {
    HOME,
    Coupon,//使用者
    ECouponShopRedeem,
    ShopRedeem,//商家
    My,
}
