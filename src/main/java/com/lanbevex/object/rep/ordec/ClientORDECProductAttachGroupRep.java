/*
 * Holds one group of attachable options for a product. Gson maps it from JSON keys, and as a
 * Parcelable it can be passed between Android components. Its ClientORDECProductAttachRep items
 * are nested here, and the group itself is nested in ClientORDECProductRep. Equality and hashing
 * use only the group ID, so lookups in lists or hash sets match on that ID alone. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClientORDECProductAttachGroupRep implements Parcelable
{
	
	@Expose
	@SerializedName("ORD_ECProduct_ID")
	private String				oRDECProductID;
	@Expose
	@SerializedName("ORD_ECAttachItemGroup_ID")
	private String				oRDECAttachItemGroupID;
	@Expose
	@SerializedName("ORG_Store_ID")
	private String				oRGStoreID;
	@Expose
	@SerializedName("ECGroupName")
	private String				eCGroupName;
	@Expose
	@SerializedName("ECAttachItemKind")
	private String				eCAttachItemKind;
	@Expose
	@SerializedName("IsRequired")
	private String				isRequired;
	@Expose
	@SerializedName("ClientORDECProductAttachReps")
	private List<ClientORDECProductAttachRep>	clientORDECProductAttachReps	= null;
	
	public ClientORDECProductAttachGroupRep()
	{
	}
	
	/**
	 * Reads six strings and then the item list, mirroring writeToParcel; swapping any two reads
	 * would shift every later string into the wrong field.
	 */
	protected ClientORDECProductAttachGroupRep( Parcel in )
	{
		oRDECProductID = in.readString();
		oRDECAttachItemGroupID = in.readString();
		oRGStoreID = in.readString();
		eCGroupName = in.readString();
		eCAttachItemKind = in.readString();
		isRequired = in.readString();
		// The list is created before readList fills it, so after unparcelling it is not null even
		// when no items were written.
		clientORDECProductAttachReps = new ArrayList<>();
		in.readList( clientORDECProductAttachReps, ClientORDECProductAttachRep.class.getClassLoader() );
	}
	
	@Override
	public boolean equals( Object o )
	{
		if ( this == o )
			return true;
		if ( o == null || getClass() != o.getClass() )
			return false;
		ClientORDECProductAttachGroupRep that = ( ClientORDECProductAttachGroupRep ) o;
		// Only the group ID is compared, so name, kind, store, required flag and items are
		// ignored, and two groups with null IDs are equal.
		return Objects.equals( oRDECAttachItemGroupID, that.oRDECAttachItemGroupID );
	}
	
	/**
	 * Carries only the group ID. Because equals compares that ID alone, such an instance matches
	 * any loaded group with the same ID in indexOf or contains.
	 */
	public ClientORDECProductAttachGroupRep( String oRDECAttachItemGroupID )
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}
	
	/**
	 * Replaces a null list with an empty one and returns the live list, so items the caller adds
	 * stay on this group.
	 */
	public List<ClientORDECProductAttachRep> getClientORDECProductAttachReps()
	{
		if ( clientORDECProductAttachReps == null )
			clientORDECProductAttachReps = new ArrayList<>();
		return clientORDECProductAttachReps;
	}
	
	
	public String getECAttachItemKind()
	{
		return eCAttachItemKind;
	}
	
	public String getECGroupName()
	{
		return eCGroupName;
	}
	
	public String getIsRequired()
	{
		return isRequired;
	}
	
	public String getORDECAttachItemGroupID()
	{
		return oRDECAttachItemGroupID;
	}
	
	public String getORDECProductID()
	{
		return oRDECProductID;
	}
	
	public String getORGStoreID()
	{
		return oRGStoreID;
	}
	
	@Override
	public int hashCode()
	{
		// Hashes the same single field that equals compares. Changing the group ID while the
		// object sits in a hash-based collection leaves it under its old hash.
		return Objects.hash( oRDECAttachItemGroupID );
	}
	
	public void setClientORDECProductAttachReps( List<ClientORDECProductAttachRep> clientORDECProductAttachReps )
	{
		this.clientORDECProductAttachReps = clientORDECProductAttachReps;
	}
	
	public void setECAttachItemKind( String eCAttachItemKind )
	{
		this.eCAttachItemKind = eCAttachItemKind;
	}
	
	public void setECGroupName( String eCGroupName )
	{
		this.eCGroupName = eCGroupName;
	}
	
	public void setIsRequired( String isRequired )
	{
		this.isRequired = isRequired;
	}
	
	public void setORDECAttachItemGroupID( String oRDECAttachItemGroupID )
	{
		this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
	}
	
	public void setORDECProductID( String oRDECProductID )
	{
		this.oRDECProductID = oRDECProductID;
	}
	
	public void setORGStoreID( String oRGStoreID )
	{
		this.oRGStoreID = oRGStoreID;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeString( oRDECProductID );
		dest.writeString( oRDECAttachItemGroupID );
		dest.writeString( oRGStoreID );
		dest.writeString( eCGroupName );
		dest.writeString( eCAttachItemKind );
		dest.writeString( isRequired );
		// writeList stores each element with its class, which pairs with readList in the Parcel
		// constructor; writeTypedList here would need createTypedArrayList on the read side.
		dest.writeList( clientORDECProductAttachReps );
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public static final Creator<ClientORDECProductAttachGroupRep>	CREATOR	= new Creator<ClientORDECProductAttachGroupRep>()
																			{
																				@Override
																				public ClientORDECProductAttachGroupRep createFromParcel( Parcel in )
																				{
																					return new ClientORDECProductAttachGroupRep( in );
																				}
																				
																				@Override
																				public ClientORDECProductAttachGroupRep[] newArray( int size )
																				{
																					return new ClientORDECProductAttachGroupRep[ size ];
																				}
																			};
	
}
