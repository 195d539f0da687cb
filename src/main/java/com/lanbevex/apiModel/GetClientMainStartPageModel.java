/*
 * Holds a start-page service reply that Gson fills from JSON and that can also travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the same six
 * fields in the same order, and CREATOR rebuilds the object through that constructor. The isShow
 * flag has no Gson annotations but is still carried through the parcel.
 */
package com.lanbevex.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.ClientMainStartPageAdvertisingRep;
import com.lanbevex.object.GetContractRep;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetClientMainStartPageModel implements Parcelable {

    @SerializedName("ClientMainStartPageAdvertisingReps")
    @Expose
    private List<ClientMainStartPageAdvertisingRep> clientMainStartPageAdvertisingReps = null;

    /**
     * A public field with no Gson annotations, written to and read from the parcel as a single
     * byte.
     */
    public boolean isShow = false;

    @SerializedName("GetContractRep")
    @Expose
    private GetContractRep getContractRep;

    @SerializedName("ShowType")
    @Expose
    private String showType;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Needed for plain construction, because the Parcel constructor below removes the implicit
     * no-argument one.
     */
    public GetClientMainStartPageModel() {
    }

    /**
     * Android uses this to rebuild instances from a parcel; each call hands the parcel to the
     * protected constructor.
     */
    public static final Creator<GetClientMainStartPageModel> CREATOR = new Creator<GetClientMainStartPageModel>() {
        @Override
        public GetClientMainStartPageModel createFromParcel(Parcel in) {
            return new GetClientMainStartPageModel(in);
        }

        @Override
        public GetClientMainStartPageModel[] newArray(int size) {
            return new GetClientMainStartPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor; reordering or adding a field
     * on one side only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getContractRep,flags);
        parcel.writeString(showType);
        parcel.writeTypedList(clientMainStartPageAdvertisingReps);
        // writeValue is used instead of writeInt so a null Integer survives the round trip.
        parcel.writeValue(liveStatus);
        parcel.writeString(errorMsg);
        // Writes true as 1 and false as 0; the reader treats any non-zero byte as true.
        parcel.writeByte(isShow ? (byte) 1 : (byte) 0);
    }

    protected GetClientMainStartPageModel(Parcel in) {
        // The class loader of GetContractRep lets the parcel find that type when it rebuilds the
        // nested object.
        getContractRep = in.readParcelable(GetContractRep.class.getClassLoader());
        showType =in.readString();
        clientMainStartPageAdvertisingReps = in.createTypedArrayList(ClientMainStartPageAdvertisingRep.CREATOR);
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
        isShow = in.readByte() != 0;
    }
}
