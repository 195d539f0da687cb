/*
 * Holds a parsed reply with an error message, a live status code, a tab-size string and a list of
 * search type records. Gson fills it from JSON through the @SerializedName keys. It also
 * implements Android's Parcelable so it can be passed between components. The Parcel constructor
 * must read the four fields in exactly the order writeToParcel writes them: tab size, list,
 * status, message. Reordering either side alone shifts every later read.
 */
package com.lanbevex.apiModel.foodsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreSearchTypesRep;

import java.util.ArrayList;
import java.util.List;

public class GetFoodStoreSearchTypesModel implements Parcelable {

    /**
     * Android requires this static field on a Parcelable class to rebuild instances;
     * createFromParcel passes the parcel to the protected constructor, and newArray only allocates
     * the typed array.
     */
    public static final Parcelable.Creator<GetFoodStoreSearchTypesModel> CREATOR = new Creator<GetFoodStoreSearchTypesModel>() {
        @Override
        public GetFoodStoreSearchTypesModel createFromParcel(Parcel parcel) {return new GetFoodStoreSearchTypesModel(parcel);}

        @Override
        public GetFoodStoreSearchTypesModel[] newArray(int size) {return new GetFoodStoreSearchTypesModel[size];}
    };

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @Expose
    @SerializedName("GetFoodStoreSearchTypesReps")
    private List<GetFoodStoreSearchTypesRep> getFoodStoreSearchTypesReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ShowTabSize")
    private String showTabSize;

    protected GetFoodStoreSearchTypesModel(Parcel in) {
        showTabSize = in.readString();
        // A new ArrayList is assigned before readList fills it, so an unparcelled model always has
        // a non-null list here. The class loader lets the Parcel rebuild the element objects.
        in.readList(getFoodStoreSearchTypesReps = new ArrayList<>(), GetFoodStoreSearchTypesRep.class.getClassLoader());
        // Paired with writeValue, which writes a type tag before the value, so a null status
        // survives the round trip as null.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Gson needs this no-argument constructor to build the object before filling its fields.
     */
    public GetFoodStoreSearchTypesModel() {

    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Creates and stores an empty list on first access when none was parsed or set, so later calls
     * return the same list.
     */
    public List<GetFoodStoreSearchTypesRep> getGetFoodStoreSearchTypesReps() {
        if (getFoodStoreSearchTypesReps == null) {
            getFoodStoreSearchTypesReps = new ArrayList<>();
        }
        return getFoodStoreSearchTypesReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returned as the raw string from the reply; nothing here parses it, so any conversion to a
     * number is left to the caller.
     */
    public String getShowTabSize() {
        return showTabSize;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetFoodStoreSearchTypesReps(List<GetFoodStoreSearchTypesRep> getFoodStoreSearchTypesReps) {
        this.getFoodStoreSearchTypesReps = getFoodStoreSearchTypesReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setShowTabSize(String showTabSize) {
        this.showTabSize = showTabSize;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(showTabSize);
        // writeList writes each element as a generic value, so every GetFoodStoreSearchTypesRep
        // must be a type a Parcel can write, or writing throws at runtime.
        parcel.writeList(getFoodStoreSearchTypesReps);
        parcel.writeValue(liveStatus);
        parcel.writeString(errorMsg);
    }
}
