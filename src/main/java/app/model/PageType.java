/*
 * Page categories bound to numeric string codes; toString returns the code, so Coupon prints "2"
 * rather than its name.
 */
package app.model;

public enum PageType {

    Story("1"),
    Coupon("2"),
    Shop("3"),
    EShop("4"),
    Stamp("5"),
    Point("6"),
    Reserve("7"),
    Order("8"),
    OrderEC("9"),
    EShopEC("10"),
    FoodSearch("11");

    private String code;

    PageType(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
