/*
 * Holds the reward linked to a questionnaire record as it comes in JSON: a name, content text, a
 * path, start and end date-times, the company name and a finish flag. Gson fills the seven fields
 * by their @SerializedName keys. The class implements neither Parcelable nor Serializable, so it
 * cannot go into a Bundle or Intent as it is.
 */
package com.lanbevex.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClientQuestionnaireRecordRewardRep {

    @SerializedName("RewardName")
    @Expose
    private String rewardName;
    @SerializedName("RewardContant")
    @Expose
    private String rewardContant;
    @SerializedName("Path")
    @Expose
    private String path;
    /**
     * Date-times stay as the raw strings from the response, with no parsing or time-zone handling
     * here.
     */
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * The finish flag is a string, not a boolean; which values mean finished is decided outside
     * this class.
     */
    @SerializedName("IsFinish")
    @Expose
    private String isFinish;

    public String getCompanyName() {
        return companyName;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getPath() {
        return path;
    }

    public String getRewardContant() {
        return rewardContant;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRewardContant(String rewardContant) {
        this.rewardContant = rewardContant;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }
}
