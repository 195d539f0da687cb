/*
 * Wraps an untyped payload together with a Type tag so that one list can hold entries of different
 * kinds. The payload is stored as Object, so a reader has to know from the tag what class it
 * holds.
 */
package com.lanbevex.object.home;

import com.lanbevex.object.common.CommonObject;

public class HomeStoryInformationV2AdapterObject extends CommonObject {
    public enum Type {
        TopBotton,
        Campaign,
        RewardCampaign,
        Title,
        Contant,
        SubTitle,
        Story,
        NearBy,
        Message_Top,
        Message_Body,
        Message_Bottom,
        Image,
        Reserve,
        Order,
        Ordec,
        Space,
        SpaceLine,
        Blog_Top,
        Blog_Body,
        MSG, ShowMSG;
    }

    private Type type;
    private Object object;

    public HomeStoryInformationV2AdapterObject() {
    }

    public HomeStoryInformationV2AdapterObject(Type type) {
        this.type = type;
    }

    public HomeStoryInformationV2AdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Returns an empty string for every instance, whatever its type or payload.
     */
    @Override
    public String getTitle() {
        return "";
    }

    public Type getType() {
        return type;
    }

    /**
     * Equality looks only at type, so two instances with the same tag are equal even when their
     * payloads differ. Collection lookups and removals therefore treat them as the same entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeStoryInformationV2AdapterObject that = (HomeStoryInformationV2AdapterObject) o;
        if (type == that.type)
            return true;
        return false;
    }

    /**
     * Hashes only type, which keeps it consistent with equals; a null type hashes to zero.
     */
    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
