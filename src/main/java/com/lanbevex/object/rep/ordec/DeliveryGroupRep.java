/*
 * Describes one delivery kind, with its ID, name, action kind and two delivery-day flags held as
 * strings. Its delivery options, allowed delivery times and pick-up store entries sit beside them,
 * all mapped from JSON by Gson. It extends CommonObject and reports the delivery kind name as its
 * title. As a Parcelable it writes the five strings and then the three lists. The Parcel
 * constructor reads them back in the same order, each list through a call that pairs with how it
 * was written.
 */
package com.lanbevex.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

public class DeliveryGroupRep extends CommonObject implements Parcelable
{
	
	@Expose
	@SerializedName("ORD_DeliveryKind_ID")
	private String		oRDDeliveryKindID;
	@Expose
	@SerializedName("DeliveryKindName")
	private String		deliveryKindName;
	@Expose
	@SerializedName("ActionKind")
	private String		actionKind;
	@Expose
	@SerializedName("IsOpenDeliveryDay")
	private String		isOpenDeliveryDay;
	@Expose
	@SerializedName("IsDeliveryDayRequire")
	private String		isDeliveryDayRequire;
	@Expose
	@SerializedName("DeliveryReps")
	private List<DeliveryRep>	deliveryReps			= null;
	
	@Expose
	@SerializedName("CanDeliveryTimes")
	private List<String>	canDeliveryTimes		= null;
	
	@Expose
	@SerializedName("ECPickUpStoreMapReps")
	private List<ECPickUpStoreMapRep>	ecPickUpStoreMapReps	= null;
	
	public DeliveryGroupRep()
	{
	}
	
	/**
	 * Delivery options are rebuilt with the DeliveryRep CREATOR and times as a plain string list,
	 * and both can be null if null was written. Pick-up store entries go through readList into a
	 * list created just before it, so that list is not null after unparcelling.
	 */
	protected DeliveryGroupRep( Parcel in )
	{
		oRDDeliveryKindID = in.readString();
		deliveryKindName = in.readString();
		actionKind = in.readString();
		isOpenDeliveryDay = in.readString();
		isDeliveryDayRequire = in.readString();
		deliveryReps = in.createTypedArrayList( DeliveryRep.CREATOR );
		canDeliveryTimes = in.createStringArrayList();
		ecPickUpStoreMapReps = new ArrayList<>();
		in.readList( ecPickUpStoreMapReps, ECPickUpStoreMapRep.class.getClassLoader() );
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeString( oRDDeliveryKindID );
		dest.writeString( deliveryKindName );
		dest.writeString( actionKind );
		dest.writeString( isOpenDeliveryDay );
		dest.writeString( isDeliveryDayRequire );
		dest.writeTypedList( deliveryReps );
		dest.writeStringList( canDeliveryTimes );
		// writeList stores each pick-up entry with its class, so readList can rebuild it through
		// the ECPickUpStoreMapRep class loader; changing this to writeTypedList would need a
		// matching change on the read side.
		dest.writeList( ecPickUpStoreMapReps );
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public static final Creator<DeliveryGroupRep>	CREATOR	= new Creator<DeliveryGroupRep>()
															{
																@Override
																public DeliveryGroupRep createFromParcel( Parcel in )
																{
																	return new DeliveryGroupRep( in );
																}
																
																@Override
																public DeliveryGroupRep[] newArray( int size )
																{
																	return new DeliveryGroupRep[ size ];
																}
															};
	
	
	/**
	 * Supplies CommonObject's title from deliveryKindName, so it follows setDeliveryKindName and
	 * is null while no name is set.
	 */
	@Override
	public String getTitle()
	{
		return deliveryKindName;
	}
	
	public String getActionKind()
	{
		return actionKind;
	}
	
	/**
	 * Creates an empty list the first time it is read while null and returns the live list, so
	 * times the caller adds stay on this object.
	 */
	public List<String> getCanDeliveryTimes()
	{
		if ( canDeliveryTimes == null )
			canDeliveryTimes = new ArrayList<>();
		return canDeliveryTimes;
	}
	
	public String getDeliveryKindName()
	{
		return deliveryKindName;
	}
	
	/**
	 * Same lazy creation as the times list, so callers never receive null even when JSON or a
	 * Parcel left the field empty.
	 */
	public List<DeliveryRep> getDeliveryReps()
	{
		if ( deliveryReps == null )
			deliveryReps = new ArrayList<>();
		return deliveryReps;
	}
	
	public List<ECPickUpStoreMapRep> getEcPickUpStoreMapReps()
	{
		if ( ecPickUpStoreMapReps == null )
			ecPickUpStoreMapReps = new ArrayList<>();
		return ecPickUpStoreMapReps;
	}
	
	public String getIsDeliveryDayRequire()
	{
		return isDeliveryDayRequire;
	}
	
	public String getIsOpenDeliveryDay()
	{
		return isOpenDeliveryDay;
	}
	
	public String getORDDeliveryKindID()
	{
		return oRDDeliveryKindID;
	}
	
	public void setActionKind( String actionKind )
	{
		this.actionKind = actionKind;
	}
	
	public void setCanDeliveryTimes( List<String> canDeliveryTimes )
	{
		this.canDeliveryTimes = canDeliveryTimes;
	}
	
	public void setDeliveryKindName( String deliveryKindName )
	{
		this.deliveryKindName = deliveryKindName;
	}
	
	public void setDeliveryReps( List<DeliveryRep> deliveryReps )
	{
		this.deliveryReps = deliveryReps;
	}
	
	public void setEcPickUpStoreMapReps( List<ECPickUpStoreMapRep> ecPickUpStoreMapReps )
	{
		this.ecPickUpStoreMapReps = ecPickUpStoreMapReps;
	}
	
	public void setIsDeliveryDayRequire( String isDeliveryDayRequire )
	{
		this.isDeliveryDayRequire = isDeliveryDayRequire;
	}
	
	public void setIsOpenDeliveryDay( String isOpenDeliveryDay )
	{
		this.isOpenDeliveryDay = isOpenDeliveryDay;
	}
	
	public void setORDDeliveryKindID( String oRDDeliveryKindID )
	{
		this.oRDDeliveryKindID = oRDDeliveryKindID;
	}
}
