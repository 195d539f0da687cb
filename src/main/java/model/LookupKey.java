/*
 * A lookup key made of two codes and an info value, with null-safe equality and hashing. Both
 * equals and hashCode ignore instantRecording, so two keys that differ only in that flag count as
 * the same key.
 */
package model;

import core.Code;

import core.Info;

final class LookupKey {
    private final Code first;
    private final Code second;
    private final Info info;
    private final boolean instantRecording;

    LookupKey(Code first, Code second, Info info, boolean instantRecording) {
        this.first = first;
        this.second = second;
        this.info = info;
        this.instantRecording = instantRecording;
    }
    
    /**
     * Two nulls count as equal; null against a value does not.
     */
    private static boolean objectsEqual(Object lhs, Object rhs) {
        if (lhs == null)
            return rhs == null;
        return lhs.equals(rhs);
    }

    private static int hashOf(Object object) {
        if (object == null)
            return 0;
        return object.hashCode();
    }
    
	Info getInfo() {
		return info;
	}

	Code getFirst() {
		return first;
	}

	Code getSecond() {
		return second;
	}
	
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LookupKey))
            return false;
        LookupKey other = (LookupKey) object;
        // All three parts are compared in order, and instantRecording is not compared, which keeps
        // equals in line with hashCode.
        return objectsEqual(first, other.first) && objectsEqual(second, other.second) && objectsEqual(info, other.info);
    }
    
    public boolean hasNoSecond() {
    	return (second == null);
    }

    @Override
    public int hashCode() {
        // XOR is symmetric, so swapping first and second gives the same hash. Equality still tells
        // such keys apart, and null parts add 0.
        return hashOf(first) ^ hashOf(second) ^ hashOf(info);
    }
    
    @Override
    public String toString() {
    	// Prints the info through getValue and writes "null" for a missing info.
    	return "[ " + first + " , " + second + " : " + ((info == null)? "null" : info.getValue()) +" ]";
    }
}
