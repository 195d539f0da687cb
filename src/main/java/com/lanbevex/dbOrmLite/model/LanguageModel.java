/*
 * Stores a country and language pair as one ORMLite row in the language table, with each public
 * constant giving the column name. The generated id has no accessor, so callers cannot read a
 * row's key through this class.
 */
package com.lanbevex.dbOrmLite.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//多語言
@DatabaseTable(tableName = "language")
public class LanguageModel {
    public static final String LanguageModel_Country = "Country"; //國家
    public static final String LanguageModel_Language = "Language"; //切換語言

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = LanguageModel_Country)
    private String Country;

    @DatabaseField(columnName = LanguageModel_Language)
    private String Language;

    public LanguageModel() {

    }

    public String getCountry() {
        return Country;
    }

    public String getLanguage() {
        return Language;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setLanguage(String language) {
        Language = language;
    }
}
