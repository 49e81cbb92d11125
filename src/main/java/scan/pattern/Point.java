/*
 * An immutable pair of int coordinates compared by value. equals, hashCode and toString are final,
 * so subclasses keep them unchanged.
 */
package scan.pattern;

/**
 * Represents a scalar, 2D point.
 *
 */
public class Point {

    private final int x;
    private final int y;

    /**
     * Sole constructor
     *
     * @param x width component
     * @param y height component
     */
    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getY() {
        return y;
    }

    public final int getX() {
        return x;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Point)) {
            return false;
        }
        Point that = (Point) other;
        return x == that.x && y == that.y;
    }

    @Override
    public final int hashCode() {
        // XOR gives mirrored points the same hash, e.g. (1,2) and (2,1) both give 3; equal points
        // still always hash alike.
        return x ^ y;
    }

    @Override
    public final String toString() {
        // Prints x then y in parentheses, so (3,4) becomes 3(4).
        return x + "(" + y + ')';
    }

}
