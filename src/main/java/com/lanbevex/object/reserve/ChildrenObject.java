/*
 * Holds one replaceable text value and a mutable selection flag, so a list of these entries can
 * mark which ones are chosen.
 */
package com.lanbevex.object.reserve;

public class ChildrenObject {
    private String value;
    /**
     * Starts false, so every new entry begins unselected.
     */
    private boolean isSelect = false;

    /**
     * 人員
     *
     * @param value
     */
    public ChildrenObject(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
