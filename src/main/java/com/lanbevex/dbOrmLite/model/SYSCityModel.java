/*
 * City record stored in the SYS_City table and shown through CommonObject, which gets the city
 * name as its title. Identity is the SYS_City_ID text value, not the generated row id, because
 * equals and hashCode compare only that field.
 */
package com.lanbevex.dbOrmLite.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanbevex.object.common.CommonObject;

import java.util.Objects;

@DatabaseTable(tableName = "SYS_City")
public class SYSCityModel extends CommonObject {
    public static final String SYS_City_ID  = "SYS_City_ID";
    public static final String CityName  = "CityName";

    @DatabaseField(generatedId = true,dataType = DataType.INTEGER)
    private int id;

    @DatabaseField(columnName = SYS_City_ID, columnDefinition="TEXT")
    private String SYSCityID;


    @DatabaseField(columnName = CityName,columnDefinition="TEXT")
    private String cityName;

    public SYSCityModel() {

    }

    /**
     * Builds a lookup key. An object with only the city ID set equals any stored city with the
     * same ID, which is what collection checks such as contains or indexOf rely on.
     */
    public SYSCityModel(String SYSCityID) {
        this.SYSCityID = SYSCityID;
    }

    public int getId() {
        return id;
    }

    public String getSYSCityID() {
        return SYSCityID;
    }


    public String getCityName() {
        return cityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSYSCityID(String SYSCityID) {
        this.SYSCityID = SYSCityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String getTitle() {
        return getCityName();
    }

    public SYSCityModel(String SYSCityID, String cityName) {
        this.SYSCityID = SYSCityID;
        this.cityName = cityName;
    }

    /**
     * Two cities with ids 3 and 7 but both with SYSCityID "A01" are equal. Two objects whose
     * SYSCityID is null are also equal, since Objects.equals treats two nulls as equal. The
     * getClass comparison keeps subclasses from matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SYSCityModel that = (SYSCityModel) o;
        return Objects.equals(SYSCityID, that.SYSCityID);
    }

    /**
     * Hashes the same single field that equals compares, so the two stay consistent in hash sets
     * and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(SYSCityID);
    }
}
