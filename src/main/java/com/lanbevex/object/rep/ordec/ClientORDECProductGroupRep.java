/*
 * Lists products under a group ID and name mapped by Gson, plus an unmapped isSelect flag for
 * local selection state. No equals is defined, so two groups with the same ID are distinct
 * objects.
 */
package com.lanbevex.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientORDECProductGroupRep
{
	
	@Expose
	@SerializedName("ORD_ECProductGroup_ID")
	private String					oRDECProductGroupID;
	@Expose
	@SerializedName("ECGroupName")
	private String					eCGroupName;
	@Expose
	@SerializedName("ClientORDECProductReps")
	private List<ClientORDECProductRep>	clientORDECProductReps	= null;
	
	private boolean							isSelect				= false;
	
	/**
	 * Creates an empty list if JSON supplied none, then returns the live list so edits through it
	 * change this group.
	 */
	public List<ClientORDECProductRep> getClientORDECProductReps()
	{
		if ( clientORDECProductReps == null )
			clientORDECProductReps = new ArrayList<>();
		return clientORDECProductReps;
	}
	
	public void setClientORDECProductReps( List<ClientORDECProductRep> clientORDECProductReps )
	{
		this.clientORDECProductReps = clientORDECProductReps;
	}
	
	public String getECGroupName()
	{
		return eCGroupName;
	}
	
	public void setECGroupName( String eCGroupName )
	{
		this.eCGroupName = eCGroupName;
	}
	
	public String getORDECProductGroupID()
	{
		return oRDECProductGroupID;
	}
	
	public void setORDECProductGroupID( String oRDECProductGroupID )
	{
		this.oRDECProductGroupID = oRDECProductGroupID;
	}
	
	public boolean isSelect()
	{
		return isSelect;
	}
	
	public void setSelect( boolean select )
	{
		isSelect = select;
	}
}
