/*
 * Describes one membership level card from a JSON list: company, level name, content, dates, an
 * update tip and a member-level map ID, all as Strings. It also carries an isSelect flag that is
 * not bound to any JSON key. The flag starts false and changes only through setSelect, giving each
 * card object its own selection state alongside the parsed values.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMemberLevelCardListRep {

    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("Content")
    @Expose
    private String content;
    /**
     * CreateDate and EndDate are kept as unparsed strings, so any date comparison or expiry check
     * needs parsing first.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("Path")
    @Expose
    private String path;
    @SerializedName("UPDATETIP")
    @Expose
    private String uPDATETIP;
    /**
     * Read from the USR_MemberLevelMap_ID key as plain text, and not used for equality, since this
     * class does not override equals.
     */
    @SerializedName("USR_MemberLevelMap_ID")
    @Expose
    private String uSRMemberLevelMapID;
    private boolean isSelect=false;

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getPath() {
        return path;
    }

    public String getUPDATETIP() {
        return uPDATETIP;
    }

    public String getUSRMemberLevelMapID() {
        return uSRMemberLevelMapID;
    }

    /**
     * Uses the boolean is-prefix form, so bean-style tools see a property named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The parameter is named select because the field already uses isSelect. The assignment still
     * targets the field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUPDATETIP(String uPDATETIP) {
        this.uPDATETIP = uPDATETIP;
    }

    public void setUSRMemberLevelMapID(String uSRMemberLevelMapID) {
        this.uSRMemberLevelMapID = uSRMemberLevelMapID;
    }
}
