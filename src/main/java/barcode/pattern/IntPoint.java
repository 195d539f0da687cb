/*
 * Immutable integer coordinate pair with value equality.
 */
package barcode.pattern;

public class IntPoint {

    private final int x;
    private final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because of the instanceof test, a CountedPoint equals a plain IntPoint at the same
        // coordinates.
        if (!(obj instanceof IntPoint)) {
            return false;
        }
        IntPoint other = (IntPoint) obj;
        if ((this.x == other.x) && (this.y == other.y)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR keeps equal points on equal hashes, but swapped coordinates collide: (1,2) and (2,1)
        // both give 3.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        // The point (3,4) prints as 3(4).
        return this.x + "(" + this.y + ")";
    }
}
