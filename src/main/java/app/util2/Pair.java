/*
 * Mutable holder of two public fields, compared by value.
 */
package app.util2;

public class Pair<F, S> {

    public F first;

    public S second;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) return false;
        return ObjectsUtil.equals(((Pair) obj).first, this.first)
                && ObjectsUtil.equals(((Pair) obj).second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR of both hashes with null as 0, so a pair and its swapped pair hash alike.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
