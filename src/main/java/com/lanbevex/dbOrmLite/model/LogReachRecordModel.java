/*
 * ORMLite entity for the LogReachRecordModel table in which every value is held as TEXT, including
 * the creation date and the user's latitude and longitude. Callers must format dates and
 * coordinates as strings before setting them and parse them after reading, because the column type
 * does no numeric or date checking. Each public constant names the column of the field with the
 * matching name.
 */
package com.lanbevex.dbOrmLite.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "LogReachRecordModel")
public class LogReachRecordModel {
    public static final String CreateDate  = "CreateDate";
    public static final String LogReachRecordID  = "LogReachRecordID";
    public static final String Type  = "Type";
    public static final String UserLat  = "UserLat";
    public static final String UserLon  = "UserLon";

    /**
     * DataType.INTEGER stores the generated key as an int column matching the int field, and
     * ORMLite fills it in on insert.
     */
    @DatabaseField(generatedId = true, dataType = DataType.INTEGER)
    private int id;

    @DatabaseField(columnName = CreateDate, columnDefinition="TEXT")
    private String createDate;

    @DatabaseField(columnName = LogReachRecordID, columnDefinition="TEXT")
    private String logReachRecordID;

    @DatabaseField(columnName = Type, columnDefinition="TEXT")
    private String type;

    @DatabaseField(columnName = UserLat, columnDefinition="TEXT")
    private String userLat;

    @DatabaseField(columnName = UserLon, columnDefinition="TEXT")
    private String userLon;

    /**
     * ORMLite creates rows through this no-argument constructor before it sets the fields.
     */
    public LogReachRecordModel() {
    }

    public String getCreateDate() {
        return createDate;
    }


    public int getId() {
        return id;
    }

    public String getLogReachRecordID() {
        return logReachRecordID;
    }

    public String getType() {
        return type;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLon() {
        return userLon;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogReachRecordID(String logReachRecordID) {
        this.logReachRecordID = logReachRecordID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLon(String userLon) {
        this.userLon = userLon;
    }
}
