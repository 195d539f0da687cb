/*
 * Pairs one text value with a selection flag that can be toggled, so a list of these entries can
 * record which ones are picked.
 */
package com.lanbevex.object.reserve;

public class AdultsObject {
    private String value;
    /**
     * New instances start unselected until setSelect(true) is called.
     */
    private boolean isSelect = false;

    /**
     * 人員
     *
     * @param value
     */
    public AdultsObject(String value) {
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
