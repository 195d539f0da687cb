/*
 * Pairs a Type tag with an optional payload of any kind, and treats two instances as equal
 * whenever their tags match, so the payload never affects equals or hashCode.
 */
package com.lanbevex.object;

public class StoreInformationAdapterObject {
	/**
	 * Leaves type null; such instances equal each other and hash to 0.
	 */
	public StoreInformationAdapterObject() {
	}

	public enum Type {
		Image, TotalScore, Address, Phone, OpenTimeTop, OpenTimeBody, OpenTimeBottom, 
		ServiceItem, Message_Top, Message_Body, Message_Bottom, Space, Content_Top, 
		Content_Body, Reserve, Order, Ordec, SpaceLine, Blog_Top, Blog_Body, MSG,
		ShowMSG, Company, Store
	};

	private Type type;
	private Object object;

	public Object getObject() {
		return this.object;
	}

	public Type getType() {
		return this.type;
	}

	/**
	 * The payload stays null here, which the type-based equality ignores.
	 */
	public StoreInformationAdapterObject(Type type) {
		this.type = type;
	}

	public StoreInformationAdapterObject(Type type, Object object) {
		this.type = type;
		this.object = object;
	}

	/**
	 * Rows are equal by type alone, so a type-only object finds the row of that type with indexOf.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		return type == ((StoreInformationAdapterObject) o).type;
	}

	@Override
	public int hashCode() {
		return type != null ? type.hashCode() : 0;
	}
}
