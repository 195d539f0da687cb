/*
 * Describes one pattern found on a row: an index, a counts array, and two ResultPoints at (x1, y)
 * and (x2, y). Equality and hash depend on the index alone, so groups with the same index count as
 * duplicates in sets and maps.
 */
package barcode.pattern;

import com.google.zxing.ResultPoint;

public final class PatternGroup {

    private final int index;
    private final int[] counts;
    private final ResultPoint[] segments;

    public PatternGroup(int index, int[] counts, int x1, int x2, int y) {
        this.index = index;
        // The array is kept as given, so later writes to the caller's array show through
        // getCounts.
        this.counts = counts;
        this.segments = new ResultPoint[]{new ResultPoint(x1, y), new ResultPoint(x2, y)};
    }

    public ResultPoint[] getSegments() {
        return this.segments;
    }

    public int[] getCounts() {
        return this.counts;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PatternGroup)) {
            return false;
        }
        PatternGroup other = (PatternGroup) obj;
        return index == other.index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
