/*
 * Search history row in the searchrecord table that pairs the page a search was made on with the
 * value entered. Nothing here stops the same page and value from being stored twice, since each
 * insert gets a new generated id.
 */
package com.lanbevex.dbOrmLite.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "searchrecord")
public class SearchRecordModel {
    public static final String Search_page = "page";
    public static final String Search_value = "value";

    @DatabaseField(columnName = Search_page)
    private String page;

    @DatabaseField(columnName = Search_value)
    private String value;

    @DatabaseField(generatedId = true)
    private int id;

    public SearchRecordModel() {

    }

    public int getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public String getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
