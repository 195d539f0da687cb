/*
 * Pairs a tab's Action with the title and image ID to show for it. All three are set in the
 * constructor and can be replaced later through setters.
 */
package com.lanbevex.object;

public class HomeFragmentTabAdapterObject {

    /**
     * A fixed set of destinations a tab can lead to. Any code that switches on Action needs
     * updating when a constant is added.
     */
    public enum Action {
        Reserve,//訂位
        EShop,//購物商城
        Shop,//商家頁面
        ClientMainCampaign,//任務總攬
        Order,//購物商城訂單
        OrderEC,
        FoodSearch,//線上食譜
    }

    private Action action;
    private String title;
    /**
     * Stored as a plain int, and the class does not check what it refers to.
     */
    private int imageID;

    public HomeFragmentTabAdapterObject(Action action, String title, int imageID) {
        this.action = action;
        this.title = title;
        this.imageID = imageID;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
