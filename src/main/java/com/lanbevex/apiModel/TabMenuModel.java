/*
 * Holds a Gson-mapped response that carries an error message, a boxed live status code, a list of
 * header action buttons and a list of tab menu entries. Both list getters never return null: each
 * replaces a null field with a new empty ArrayList and stores it, so later calls and caller edits
 * share that one list.
 */
package com.lanbevex.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.TabMenuRep;
import com.lanbevex.object.rep.home.HeadActionBtn;

import java.util.ArrayList;
import java.util.List;

public class TabMenuModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("HeadActionBtns")
    @Expose
    private List<HeadActionBtn> headActionBtns = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("TabMenuReps")
    @Expose
    private List<TabMenuRep> tabMenuReps = new ArrayList<>();

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<HeadActionBtn> getHeadActionBtns() {
        if(headActionBtns==null){
            headActionBtns=new ArrayList<>();
        }
        return headActionBtns;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<TabMenuRep> getTabMenuReps() {
        if(tabMenuReps==null){
            tabMenuReps=new ArrayList<>();
        }
        return tabMenuReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHeadActionBtns(List<HeadActionBtn> headActionBtns) {
        this.headActionBtns = headActionBtns;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTabMenuReps(List<TabMenuRep> tabMenuReps) {
        // Stores the caller's reference as given; passing null makes the next getTabMenuReps call
        // create and keep a fresh empty list.
        this.tabMenuReps = tabMenuReps;
    }
}
