/*
 * Subclasses supply the title; the selection flag lives here, starts false and changes only
 * through setSelect.
 */
package com.lanbevex.object.common;

/**
 * 清單對話框與可選取清單共用的資料：顯示標題與是否選取
 */
public abstract class CommonObject {
    private boolean select = false;

    public abstract String getTitle();

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
