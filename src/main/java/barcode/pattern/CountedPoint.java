/*
 * An IntPoint that also carries a PatternGroup and a hit counter starting at 0; equality and
 * hashing still use only the coordinates.
 */
package barcode.pattern;

final class CountedPoint extends IntPoint {

    private final PatternGroup group;
    private int count;

    CountedPoint(int x, int y, PatternGroup group) {
        super(x, y);
        this.group = group;
    }

    int getCount() {
        return this.count;
    }

    PatternGroup getGroup() {
        return this.group;
    }

    void increment() {
        this.count += 1;
    }
}
