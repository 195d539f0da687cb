/*
 * ORMLite entity for the useraccount table, holding a member's account identifiers, login name and
 * password as string columns. Each constant, prefixed with the class name, gives the exact column
 * name, so Java field names and stored names must be changed together. The generated id has
 * neither a getter nor a setter, so code outside this class cannot tell which row an instance came
 * from.
 */
package com.lanbevex.dbOrmLite.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "useraccount")
public class UserAccountModel {
    public static final String UserAccountModel_USR_MemberInfo_ID = "USR_MemberInfo_ID";
    public static final String UserAccountModel_EncodeUAID = "EncodeUAID";
    public static final String UserAccountModel_UserAccount = "UserAccount" ;
    public static final String UserAccountModel_UserPWD = "UserPWD" ;
    public static final String UserAccountModel_USR_AccountInfo_ID = "USR_AccountInfo_ID" ;


    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = UserAccountModel_USR_MemberInfo_ID)
    private String USR_MemberInfo_ID;

    @DatabaseField(columnName = UserAccountModel_EncodeUAID)
    private String EncodeUAID;

    @DatabaseField(columnName = UserAccountModel_UserAccount)
    private String UserAccount;

    /**
     * Saved exactly as set; this class does not transform the value before ORMLite writes it.
     */
    @DatabaseField(columnName = UserAccountModel_UserPWD)
    private String UserPWD;

    @DatabaseField(columnName = UserAccountModel_USR_AccountInfo_ID)
    private String USR_AccountInfo_ID;

    /**
     * ORMLite needs this constructor to create instances when it reads rows.
     */
    public UserAccountModel() {

    }

    public String getEncodeUAID() {
        return EncodeUAID;
    }

    public String getUSR_AccountInfo_ID() {
        return USR_AccountInfo_ID;
    }

    public String getUSR_MemberInfo_ID() {
        return USR_MemberInfo_ID;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public String getUserPWD() {
        return UserPWD;
    }

    public void setEncodeUAID(String encodeUAID) {
        EncodeUAID = encodeUAID;
    }

    public void setUSR_AccountInfo_ID(String USR_AccountInfo_ID) {
        this.USR_AccountInfo_ID = USR_AccountInfo_ID;
    }

    public void setUSR_MemberInfo_ID(String USR_MemberInfo_ID) {
        this.USR_MemberInfo_ID = USR_MemberInfo_ID;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public void setUserPWD(String userPWD) {
        UserPWD = userPWD;
    }
}
