/*
 * Holds one selectable option inside an attach group. Its group and item IDs, name, cash and
 * default flag come from JSON, and a local selection flag sits beside them. The selection flag has
 * no JSON mapping but travels through the Parcel as a byte after the five strings. No equals is
 * defined, so two options with the same item ID are still distinct in lists and sets.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientORDECProductAttachRep implements Parcelable
{
	
	@Expose
	@SerializedName("ORD_ECAttachItemGroup_ID")
	private String	oRDECAttachItemGroupID;
	@Expose
	@SerializedName("ORD_ECAttachItem_ID")
	private String	oRDECAttachItemID;
	@Expose
	@SerializedName("ECAttachItemName")
	private String	eCAttachItemName;
	@Expose
	@SerializedName("Cash")
	private String	cash;
	@Expose
	@SerializedName("IsDefault")
	private String	isDefault;
	
	public ClientORDECProductAttachRep()
	{
	}
	
	/**
	 * Reads in the order writeToParcel writes: five strings, then the selection byte, where any
	 * non-zero value means selected.
	 */
	protected ClientORDECProductAttachRep( Parcel in )
	{
		oRDECAttachItemGroupID = in.readString();
		oRDECAttachItemID = in.readString();
		eCAttachItemName = in.readString();
		cash = in.readString();
		isDefault = in.readString();
		isSelect = in.readByte() != 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeString( oRDECAttachItemGroupID );
		dest.writeString( oRDECAttachItemID );
		dest.writeString( eCAttachItemName );
		dest.writeString( cash );
		dest.writeString( isDefault );
		// Encodes the boolean as 1 or 0, and the read side tests only for non-zero.
		dest.writeByte( ( byte ) ( isSelect ? 1 : 0 ) );
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public static final Creator<ClientORDECProductAttachRep>	CREATOR				= new Creator<ClientORDECProductAttachRep>()
																					{
																						@Override
																						public ClientORDECProductAttachRep createFromParcel( Parcel in )
																						{
																							return new ClientORDECProductAttachRep( in );
																						}
																						
																						@Override
																						public ClientORDECProductAttachRep[] newArray( int size )
																						{
																							return new ClientORDECProductAttachRep[ size ];
																						}
																					};
	
	/**
	 * Declared after CREATOR but still an instance field, so its false default is set before any
	 * constructor body runs, including the Parcel constructor that then overwrites it.
	 */
	private boolean													isSelect			= false;
	
	public String getCash()
	{
		return cash;
	}
	
	public String getECAttachItemName()
	{
		return eCAttachItemName;
	}
	
	public String getIsDefault()
	{
		return isDefault;
	}
	
	public String getORDECAttachItemGroupID()
	{
		return oRDECAttachItemGroupID;
	}
	
	public String getORDECAttachItemID()
	{
		return oRDECAttachItemID;
	}
	
	public boolean isSelect()
	{
		return isSelect;
	}
	
	public void setCash( String cash )
	{
		this.cash = cash;
	}
	
	public void setECAttachItemName( String eCAttachItemName )
	{
		this.eCAttachItemName = eCAttachItemName;
	}
	
	public void setIsDefault( String isDefault )
	{
		this.isDefault = isDefault;
	}
	
	public void setORDECAttachItemGroupID( String oRDECAttachItemGroupID )
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}
	
	public void setORDECAttachItemID( String oRDECAttachItemID )
	{
		this.oRDECAttachItemID = oRDECAttachItemID;
	}
	
	public void setSelect( boolean select )
	{
		isSelect = select;
	}
	
}
