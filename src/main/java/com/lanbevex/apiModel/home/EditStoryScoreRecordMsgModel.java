/*
 * Represents a JSON response with a list of StoryScoreRecordListRep entries, an ID string, an
 * Integer status and an error message, which Gson deserializes by the serialized key on each
 * field. The object can also cross Android component boundaries as a Parcelable. writeToParcel and
 * the Parcel constructor must agree on the order of the four fields, or reading shifts every later
 * value.
 */
package com.lanbevex.apiModel.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.StoryScoreRecordListRep;

import java.util.ArrayList;
import java.util.List;

public class EditStoryScoreRecordMsgModel implements Parcelable
{

    /**
     * Not populated by Gson when the key is missing, so it can be null until
     * getStoryScoreRecordListReps runs.
     */
    @SerializedName("StoryScoreRecordListReps")
    @Expose
    private List<StoryScoreRecordListRep> storyScoreRecordListReps = null;
    @SerializedName("FUN_StoryScoreRecord_ID")
    @Expose
    private String fUNStoryScoreRecordID;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * No args constructor for use in serialization
     */
    public EditStoryScoreRecordMsgModel()
    {
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public String getFUNStoryScoreRecordID()
    {
        return fUNStoryScoreRecordID;
    }

    public Integer getLiveStatus()
    {
        return liveStatus;
    }

    public List<StoryScoreRecordListRep> getStoryScoreRecordListReps()
    {
        // If the list is null, whether from JSON, a setter or a parcel that held no list, it is
        // replaced here by a stored empty ArrayList.
        if (storyScoreRecordListReps == null)
        {
            storyScoreRecordListReps = new ArrayList<>();
        }
        return storyScoreRecordListReps;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setFUNStoryScoreRecordID(String fUNStoryScoreRecordID)
    {
        this.fUNStoryScoreRecordID = fUNStoryScoreRecordID;
    }

    public void setLiveStatus(Integer liveStatus)
    {
        this.liveStatus = liveStatus;
    }

    public void setStoryScoreRecordListReps(List<StoryScoreRecordListRep> storyScoreRecordListReps)
    {
        this.storyScoreRecordListReps = storyScoreRecordListReps;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fixed order of ID, list, status, message; the Parcel constructor depends on it.
        dest.writeString(this.fUNStoryScoreRecordID);
        dest.writeTypedList(this.storyScoreRecordListReps);
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    protected EditStoryScoreRecordMsgModel(Parcel in)
    {
        this.fUNStoryScoreRecordID = in.readString();
        this.storyScoreRecordListReps =
                in.createTypedArrayList(StoryScoreRecordListRep.CREATOR);
        // The Integer class loader resolves the boxed type; a written null comes back as null, not
        // 0.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Static CREATOR is the hook Android uses to turn a Parcel back into this type and to allocate
     * typed arrays.
     */
    public static final Creator<EditStoryScoreRecordMsgModel> CREATOR =
            new Creator<EditStoryScoreRecordMsgModel>()
            {
                @Override
                public EditStoryScoreRecordMsgModel createFromParcel(Parcel source)
                {
                    return new EditStoryScoreRecordMsgModel(source);
                }

                @Override
                public EditStoryScoreRecordMsgModel[] newArray(int size)
                {
                    return new EditStoryScoreRecordMsgModel[size];
                }
            };
}
