/*
 * An immutable list of lookup keys with a count and an instantRecording flag. Equality and the
 * hash use the items and the flag only.
 */
package model;

import java.util.ArrayList;
import java.util.List;

final class ItemList {
    private final List<LookupKey> items;
    private final int count;
    private final boolean instantRecording;
    
    ItemList(List<LookupKey> items, int count, boolean instantRecording) {
    	// The list is copied, so later changes to the caller's list don't change this object.
    	this.items = new ArrayList<LookupKey>(items);
        this.count = count;
        this.instantRecording = instantRecording;
    }
    
    List<LookupKey> getItems() {
        return items;
    }

    int getCount() {
        return count;
    }
    
    boolean matchesItems(List<LookupKey> items) {
    	// Compares the items only and ignores instantRecording, unlike equals.
    	return this.items.equals(items);
    }
    
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ItemList))
            return false;
        ItemList other = (ItemList) object;
        // The count is left out, so two lists with the same items and flag are equal even when
        // their counts differ.
        return items.equals(other.getItems()) && instantRecording == other.instantRecording;
    }
    
    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(instantRecording).hashCode();
    }
    
    @Override
    public String toString() {
		return "{ " + items + " }";
	}
}
