package barcode.pattern;

import u3.s_2;

public final class PatternGroup {

    private final int index;
    private final int[] counts;
    private final s_2[] segments;

    public PatternGroup(int gId, int[] gC, int x1, int x2, int y) {
        this.index = gId;
        // The array is stored as given, so later changes by the caller show through getCounts.
        this.counts = gC;
        this.segments = new s_2[]{new s_2(x1, y), new s_2(x2, y)};
    }

    public s_2[] getSegments() {
        return this.segments;
    }

    public int[] getCounts() {
        return this.counts;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Equality and hash use only the index, so groups with different counts or segments count as
     * one in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PatternGroup)) {
            return false;
        }
        PatternGroup v = (PatternGroup) obj;
        return index == v.index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
