/*
 * Carries one pager item: an image path and an isFinal flag fixed at construction, plus an untyped
 * payload object that can be swapped later.
 */
package com.lanbevex.object;

public class MainViewPagerObject {

    private String imagePath;
    private boolean isFinal;
    /**
     * Typed as Object, so readers must check its type and cast it before use.
     */
    private Object object;

    public MainViewPagerObject(String imagePath, boolean isFinal, Object object) {
        this.imagePath = imagePath;
        this.isFinal = isFinal;
        this.object = object;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
