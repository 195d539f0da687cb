/*
 * Holds one pushed alert record that Gson maps from JSON: the alert ID, its CreateDate and
 * ShowStartDateTime values, title, content, company name and path, and a story ID with a picture
 * path and appendix-type ID, all as Strings. Unlike the story classes, it is not Parcelable.
 * equals and hashCode key on fUNStoryAppAlertID, not fUNStoryID, so two alerts carrying the same
 * story ID remain distinct entries.
 */
package com.lanbevex.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryPushRecordListRep {
	@Expose
	@SerializedName("FUN_StoryAppAlert_ID")
	private String fUNStoryAppAlertID;
	@Expose
	@SerializedName("CreateDate")
	private String createDate;
	@Expose
	@SerializedName("Title")
	private String title;
	/**
	 * The JSON key here is lowercase path, unlike the capitalised keys beside it; Gson matches
	 * keys case-sensitively, so a response sending Path would leave this null.
	 */
	@Expose
	@SerializedName("path")
	private String path;
	@Expose
	@SerializedName("Content")
	private String content;
	@Expose
	@SerializedName("ShowStartDateTime")
	private String showStartDateTime;
	@Expose
	@SerializedName("CompanyName")
	private String companyName;
	@Expose
	@SerializedName("CompanyPath")
	private String companyPath;

	/**
	 * Carries a story ID that plays no part in equality, unlike fUNStoryAppAlertID.
	 */
	@Expose
	@SerializedName("FUN_Story_ID")
	private String fUNStoryID;
	@Expose
	@SerializedName("PicPath")
	private String picPath;
	@Expose
	@SerializedName("PicSYS_ContentAppendixType_ID")
	private String picSYSContentAppendixTypeID;

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyPath() {
		return companyPath;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getFUNStoryAppAlertID() {
		return fUNStoryAppAlertID;
	}

	public String getFUNStoryID() {
		return fUNStoryID;
	}

	public String getPath() {
		return path;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getPicSYSContentAppendixTypeID() {
		return picSYSContentAppendixTypeID;
	}

	public String getShowStartDateTime() {
		return showStartDateTime;
	}

	public String getTitle() {
		return title;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyPath(String companyPath) {
		this.companyPath = companyPath;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setFUNStoryAppAlertID(String fUNStoryAppAlertID) {
		this.fUNStoryAppAlertID = fUNStoryAppAlertID;
	}

	public void setFUNStoryID(String fUNStoryID) {
		this.fUNStoryID = fUNStoryID;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public void setPicSYSContentAppendixTypeID(String picSYSContentAppendixTypeID) {
		this.picSYSContentAppendixTypeID = picSYSContentAppendixTypeID;
	}

	public void setShowStartDateTime(String showStartDateTime) {
		this.showStartDateTime = showStartDateTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		StoryPushRecordListRep other = (StoryPushRecordListRep) obj;
		String id = this.fUNStoryAppAlertID;
		String otherid = other.fUNStoryAppAlertID;

		// Alerts with no ID compare equal to each other, and one with an ID never equals one
		// without.
		if (id != null) {
			return id.equals(otherid);
		} else {
			if (otherid == null) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Consistent with equals: the alert ID's hash, or 0 when the ID is null.
		if (this.fUNStoryAppAlertID != null) {
			return this.fUNStoryAppAlertID.hashCode();
		}
		return 0;
	}
}
