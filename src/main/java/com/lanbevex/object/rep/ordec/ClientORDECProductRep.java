/*
 * Holds one product with its images, string prices, tip text and nested attach groups from JSON.
 * Beside these sit four local fields with no Gson mapping, which the Parcel still carries: group
 * name, show-group flag, quantity and sort. The two-argument constructor builds an entry holding
 * just a group ID and the show-group flag. Equality and hashing use only those two values. Nested
 * lists travel as typed lists through the ImageRep and ClientORDECProductAttachGroupRep creators,
 * and the read order must mirror writeToParcel exactly.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
电子商品 ORDER
* */
public class ClientORDECProductRep implements Parcelable
{
	
	@Expose
	@SerializedName("ORD_ECProductGroup_ID")
	private String					oRDECProductGroupID;
	@Expose
	@SerializedName("ORD_ECProduct_ID")
	private String					oRDECProductID;
	@Expose
	@SerializedName("ORDECProductSerialNumber")
	private String					oRDECProductSerialNumber;
	
	@Expose
	@SerializedName("ImageReps")
	private List<ImageRep>				imageReps				= null;
	
	@Expose
	@SerializedName("InfoImageReps")
	private List<ImageRep>				infoImageReps			= null;
	
	@Expose
	@SerializedName("ECProductName")
	private String					eCProductName;
	@Expose
	@SerializedName("ECProductContant")
	private String					eCProductContant;
	@Expose
	@SerializedName("IsOpenEC")
	private String					isOpenEC;
	@Expose
	@SerializedName("Cash")
	private String					cash;
	@Expose
	@SerializedName("SaleCash")
	private String					saleCash;
	@Expose
	@SerializedName("TipContent")
	private String					tipContent;
	@Expose
	@SerializedName("ClientORDECProductAttachGroupReps")
	private List<ClientORDECProductAttachGroupRep>	clientORDECProductAttachGroupReps	= null;
	
	public ClientORDECProductRep()
	{
	}
	
	/**
	 * Sets only the group ID and flag, so every other field keeps its default: quantity 0, sort -1
	 * and null strings and lists.
	 */
	public ClientORDECProductRep( String oRDECProductGroupID, boolean isShowGroup )
	{
		this.oRDECProductGroupID = oRDECProductGroupID;
		this.isShowGroup = isShowGroup;
	}
	
	/**
	 * Reads sixteen values in write order: three strings, two image lists, six strings, the attach
	 * groups, then the local group name, the flag byte, quantity and sort.
	 */
	protected ClientORDECProductRep( Parcel in )
	{
		oRDECProductGroupID = in.readString();
		oRDECProductID = in.readString();
		oRDECProductSerialNumber = in.readString();
		// createTypedArrayList returns null when writeTypedList was given null, so these lists can
		// be null after unparcelling until a getter replaces them with an empty list.
		imageReps = in.createTypedArrayList( ImageRep.CREATOR );
		infoImageReps = in.createTypedArrayList( ImageRep.CREATOR );
		eCProductName = in.readString();
		eCProductContant = in.readString();
		isOpenEC = in.readString();
		cash = in.readString();
		saleCash = in.readString();
		tipContent = in.readString();
		clientORDECProductAttachGroupReps = in.createTypedArrayList( ClientORDECProductAttachGroupRep.CREATOR );
		groupName = in.readString();
		isShowGroup = in.readByte() != 0;
		quantity = in.readInt();
		sort = in.readInt();
	}
	
	@Override
	public boolean equals( Object o )
	{
		if ( this == o )
			return true;
		if ( o == null || getClass() != o.getClass() )
			return false;
		ClientORDECProductRep that = ( ClientORDECProductRep ) o;
		// Product ID, names and prices are not compared. Two entries with group "G1" and
		// isShowGroup true are equal even if their product IDs differ, while an entry for "G1"
		// with the flag false equals neither.
		return isShowGroup == that.isShowGroup && Objects.equals( oRDECProductGroupID, that.oRDECProductGroupID );
	}
	
	public String getCash()
	{
		return cash;
	}
	
	public List<ClientORDECProductAttachGroupRep> getClientORDECProductAttachGroupReps()
	{
		if ( clientORDECProductAttachGroupReps == null )
			clientORDECProductAttachGroupReps = new ArrayList<>();
		return clientORDECProductAttachGroupReps;
	}
	
	public String getECProductContant()
	{
		return eCProductContant;
	}
	
	public String getECProductName()
	{
		return eCProductName;
	}
	
	public String getGroupName()
	{
		return groupName;
	}
	
	/**
	 * Creates an empty list on first access when the field is null, then returns the live list so
	 * edits through it change this product.
	 */
	public List<ImageRep> getImageReps()
	{
		if ( imageReps == null )
			imageReps = new ArrayList<>();
		return imageReps;
	}
	
	public List<ImageRep> getInfoImageReps()
	{
		if ( infoImageReps == null )
			infoImageReps = new ArrayList<>();
		return infoImageReps;
	}
	
	
	public String getIsOpenEC()
	{
		return isOpenEC;
	}
	
	public String getORDECProductGroupID()
	{
		return oRDECProductGroupID;
	}
	
	public String getORDECProductID()
	{
		return oRDECProductID;
	}
	
	public String getORDECProductSerialNumber()
	{
		return oRDECProductSerialNumber;
	}
	
	public int getQuantity()
	{
		return quantity;
	}
	
	public String getSaleCash()
	{
		return saleCash;
	}
	
	public int getSort()
	{
		return sort;
	}
	
	public String getTipContent()
	{
		return tipContent;
	}
	
	@Override
	public int hashCode()
	{
		// Hashes the same two fields that equals compares, so equal entries share a hash. Changing
		// the group ID or the flag while the entry is in a hash set strands it under its old hash.
		return Objects.hash( oRDECProductGroupID, isShowGroup );
	}
	
	public boolean isShowGroup()
	{
		return isShowGroup;
	}
	
	public void setCash( String cash )
	{
		this.cash = cash;
	}
	
	public void setClientORDECProductAttachGroupReps( List<ClientORDECProductAttachGroupRep> clientORDECProductAttachGroupReps )
	{
		this.clientORDECProductAttachGroupReps = clientORDECProductAttachGroupReps;
	}
	
	public void setECProductContant( String eCProductContant )
	{
		this.eCProductContant = eCProductContant;
	}
	
	public void setECProductName( String eCProductName )
	{
		this.eCProductName = eCProductName;
	}
	
	public void setGroupName( String groupName )
	{
		this.groupName = groupName;
	}
	
	public void setImageReps( List<ImageRep> imageReps )
	{
		this.imageReps = imageReps;
	}
	
	public void setInfoImageReps( List<ImageRep> infoImageReps )
	{
		this.infoImageReps = infoImageReps;
	}
	
	public void setIsOpenEC( String isOpenEC )
	{
		this.isOpenEC = isOpenEC;
	}
	
	public void setORDECProductGroupID( String oRDECProductGroupID )
	{
		this.oRDECProductGroupID = oRDECProductGroupID;
	}
	
	public void setORDECProductID( String oRDECProductID )
	{
		this.oRDECProductID = oRDECProductID;
	}
	
	public void setORDECProductSerialNumber( String oRDECProductSerialNumber )
	{
		this.oRDECProductSerialNumber = oRDECProductSerialNumber;
	}
	
	public void setQuantity( int quantity )
	{
		this.quantity = quantity;
	}
	
	public void setSaleCash( String saleCash )
	{
		this.saleCash = saleCash;
	}
	
	public void setShowGroup( boolean showGroup )
	{
		isShowGroup = showGroup;
	}
	
	public void setSort( int sort )
	{
		this.sort = sort;
	}
	
	public void setTipContent( String tipContent )
	{
		this.tipContent = tipContent;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeString( oRDECProductGroupID );
		dest.writeString( oRDECProductID );
		dest.writeString( oRDECProductSerialNumber );
		dest.writeTypedList( imageReps );
		dest.writeTypedList( infoImageReps );
		dest.writeString( eCProductName );
		dest.writeString( eCProductContant );
		dest.writeString( isOpenEC );
		dest.writeString( cash );
		dest.writeString( saleCash );
		dest.writeString( tipContent );
		// writeTypedList calls ClientORDECProductAttachGroupRep.writeToParcel for each element,
		// which matches createTypedArrayList with that class's CREATOR on the read side.
		dest.writeTypedList( clientORDECProductAttachGroupReps );
		dest.writeString( groupName );
		dest.writeByte( ( byte ) ( isShowGroup ? 1 : 0 ) );
		dest.writeInt( quantity );
		dest.writeInt( sort );
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	/**
	 * These four fields carry no Gson annotations and are not tied to JSON keys, but writeToParcel
	 * and the Parcel constructor both carry them.
	 */
	private boolean						isShowGroup				= false;
	private String						groupName;
	private int							quantity				= 0;
	/**
	 * Starts at -1 and keeps that value until setSort is called or a Parcel supplies one.
	 */
	private int							sort					= -1;
	
	public static final Creator<ClientORDECProductRep>	CREATOR					= new Creator<ClientORDECProductRep>()
																						{
																						@Override
																						public ClientORDECProductRep createFromParcel( Parcel in )
																						{
																							return new ClientORDECProductRep( in );
																						}

																							@Override
																							public ClientORDECProductRep[] newArray( int size )
																							{
																							return new ClientORDECProductRep[ size ];
																							}
																							};
	}
