/*
 * ImageModel is stored by ORMLite and also read and written by Gson. Each public constant serves
 * as both the column name and the JSON key, so renaming one changes the stored schema and the
 * serialized form together. The row id and the raw image bytes carry neither @Expose nor
 * @SerializedName, so they live only in the database. No @DatabaseTable annotation is present, so
 * ORMLite derives the table name from the class.
 */
package com.lanbevex.dbOrmLite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

//图片资料
public class ImageModel {
    public static final String ImageModel_CreateDate = "CreateDate";//建立时间
    public static final String ImageModel_FileName = "FileName"; //檔名
    public static final String ImageModel_ImageUrl = "PicUrl"; //圖片Url
    public static final String ImageModel_LastUpdateDate = "LastUpdateDate"; //修改时间

    /**
     * Assigned by the database on insert; a freshly built object holds 0 until a DAO creates its
     * row.
     */
    @DatabaseField(generatedId = true)
    private long id;

    /**
     * Both date columns are declared TIMESTAMP through columnDefinition, which ORMLite places
     * verbatim in the CREATE TABLE statement.
     */
    @SerializedName(ImageModel_CreateDate)
    @DatabaseField(columnName = ImageModel_CreateDate,  columnDefinition="TIMESTAMP")
    @Expose
    private Date createDate;

    @SerializedName(ImageModel_FileName)
    @DatabaseField(columnName = ImageModel_FileName)
    @Expose
    private String fileName;

    @SerializedName(ImageModel_ImageUrl)
    @DatabaseField(columnName = ImageModel_ImageUrl)
    @Expose
    private String imageUrl;

    @SerializedName(ImageModel_LastUpdateDate)
    @DatabaseField(columnName = ImageModel_LastUpdateDate,  columnDefinition="TIMESTAMP")
    @Expose
    private Date lastUpdateDate;

    @DatabaseField(dataType = DataType.BYTE_ARRAY )
    byte[] imageBytes;

    /**
     * ORMLite and Gson both build instances reflectively, so this no-argument constructor must
     * remain.
     */
    public ImageModel() {
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getFileName() {
        return fileName;
    }

    public long getId() {
        return id;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

}
