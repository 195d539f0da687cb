/*
 * Serializable gallery picture record whose identity is its imageId, so lists and sets treat two
 * records with the same id as one picture.
 */
package model;

import java.io.Serializable;

/**
 * One picture of the device gallery, as listed by SelectionManager.
 */
public class ImageItem implements Serializable {
    public String imageId;
    public String imagePath;
    public boolean selected = false;

    public String getPath() {
        return imagePath;
    }

    /**
     * Two items are the same picture when their ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        // Path and selected are ignored, and two null ids count as equal; hashCode stays
        // consistent by hashing the id alone.
        return imageId == null ? other.imageId == null : imageId.equals(other.imageId);
    }

    @Override
    public int hashCode() {
        return imageId == null ? 0 : imageId.hashCode();
    }
}
