/*
 * Plain data for one folder: its id, name, picture count and pictures.
 */
package model;

import java.util.List;

/**
 * One gallery folder with its pictures.
 */
public class BucketItem {
    public String bucketId;
    public String bucketName;
    public int count = 0;
    public List<ImageItem> imageList;
}
