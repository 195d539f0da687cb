/*
 * ORMLite entity for the NavigationView table, holding one version string and one page string per
 * row, both as TEXT. Version and Page are the column names, and the id is generated on insert.
 */
package com.lanbevex.dbOrmLite.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "NavigationView")
public class NavigationViewModel {
    public static final String Version  = "Version";
    public static final String Page  = "Page";

    @DatabaseField(generatedId = true, dataType = DataType.INTEGER)
    private int id;

    @DatabaseField(columnName = Version, columnDefinition="TEXT")
    private String version;

    @DatabaseField(columnName = Page, columnDefinition="TEXT")
    private String page;

    /**
     * Kept for ORMLite, which creates instances reflectively and then fills their fields.
     */
    public NavigationViewModel() {
    }

    public int getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public String getVersion() {
        return version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
