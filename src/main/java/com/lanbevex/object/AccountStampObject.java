/*
 * Pairs a flag with a picture path, both set only in the constructor; no setters exist, so an
 * instance never changes after creation.
 */
package com.lanbevex.object;

public class AccountStampObject {
    private boolean isHavePoint;
    private String SmallPicturePath;

    public AccountStampObject(boolean isHavePoint, String SmallPicturePath) {
        this.isHavePoint = isHavePoint;
        this.SmallPicturePath = SmallPicturePath;
    }

    public String getSmallPicturePath() {
        return SmallPicturePath;
    }

    public boolean isHavePoint() {
        return isHavePoint;
    }
}
