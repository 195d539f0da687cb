/*
 * Mutable holder for one product line of an order transaction request: a third-party product
 * serial number, the quantity bought and the sale price. All three are strings that the
 * constructor or setters store without any checks, so callers format numeric values themselves.
 */
package com.lanbevex.object.ctbc;

public class OrderTransactionReqProduct {
    private String Product_Sernum_ThirdParty;
    private String Buy_Quantity;
    private String Product_Sale_Price;

    /**
     * Arguments run serial, quantity, price. Since all three are strings, swapping quantity and
     * price still compiles.
     */
    public OrderTransactionReqProduct(String Product_Sernum_ThirdParty, String Buy_Quantity, String Product_Sale_Price) {
        this.Product_Sernum_ThirdParty = Product_Sernum_ThirdParty;
        this.Buy_Quantity = Buy_Quantity;
        this.Product_Sale_Price = Product_Sale_Price;
    }

    public String getBuy_Quantity() {
        return Buy_Quantity;
    }

    public String getProduct_Sale_Price() {
        return Product_Sale_Price;
    }

    public String getProduct_Sernum_ThirdParty() {
        return Product_Sernum_ThirdParty;
    }

    public void setBuy_Quantity(String buy_Quantity) {
        Buy_Quantity = buy_Quantity;
    }

    public void setProduct_Sale_Price(String product_Sale_Price) {
        Product_Sale_Price = product_Sale_Price;
    }

    public void setProduct_Sernum_ThirdParty(String product_Sernum_ThirdParty) {
        Product_Sernum_ThirdParty = product_Sernum_ThirdParty;
    }
}
