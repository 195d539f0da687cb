/*
 * Holds one decoded reply with a ClientQuestionnaireResultRep, a status number and an error
 * message, filled by Gson from the keys in the SerializedName annotations. It also implements
 * Android Parcelable, so it can be passed in a Parcel, for example in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package com.lanbevex.apiModel.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.questionnaire.ClientQuestionnaireResultRep;

public class GetQuestionnaireResultModel implements Parcelable {

    @SerializedName("ClientQuestionnaireResultRep")
    @Expose
    private ClientQuestionnaireResultRep clientQuestionnaireResultRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * This is the no-argument constructor used for plain creation. It leaves every field null
     * until Gson or the setters fill it.
     */
    public GetQuestionnaireResultModel() {
    }

    public ClientQuestionnaireResultRep getClientQuestionnaireResultRep() {
        return clientQuestionnaireResultRep;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setClientQuestionnaireResultRep(ClientQuestionnaireResultRep clientQuestionnaireResultRep) {
        this.clientQuestionnaireResultRep = clientQuestionnaireResultRep;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Returns 0 to report that the parcelled fields hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is rep, then status, then message, and it must match the read order in the
     * Parcel constructor. Otherwise values land in the wrong fields or the read fails. writeValue
     * is used for the Integer so that a null status round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.clientQuestionnaireResultRep, flags);
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * This reads the fields back in the exact order writeToParcel wrote them. Passing the rep's
     * class loader lets readParcelable find the ClientQuestionnaireResultRep class.
     */
    protected GetQuestionnaireResultModel(Parcel in) {
        this.clientQuestionnaireResultRep = in.readParcelable(ClientQuestionnaireResultRep.class.getClassLoader());
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android looks up this static field by name to turn a Parcel back into an instance, or to
     * allocate an array of the given size.
     */
    public static final Creator<GetQuestionnaireResultModel> CREATOR = new Creator<GetQuestionnaireResultModel>() {
        @Override
        public GetQuestionnaireResultModel createFromParcel(Parcel source) {
            return new GetQuestionnaireResultModel(source);
        }

        @Override
        public GetQuestionnaireResultModel[] newArray(int size) {
            return new GetQuestionnaireResultModel[size];
        }
    };
}
