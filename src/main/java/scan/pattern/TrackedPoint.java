package scan.pattern;

/**
 * Internal class for tracking the points on which pattern representations are respectively
 * detected
 *
 */
final class TrackedPoint extends Point {

    private final Detection owner;
    /**
     * Starts at zero and only goes up through incrementHits.
     */
    private int hits;

    /**
     * Creates a new {@code TrackedPoint} for a given (x, y) representation and found representation
     *
     * @param x x position in pattern frame
     * @param y y position in pattern frame
     * @param detection the detected representation for which the point is representative
     */
    TrackedPoint(int x, int y, Detection detection) {
        // equals and hashCode are final in Point, so owner and hits never affect equality. Two
        // tracked points at the same x and y are equal.
        super(x, y);
        this.owner = detection;
    }

    int getHits() {
        return hits;
    }

    Detection getOwner() {
        return owner;
    }

    void incrementHits() {
        hits++;
    }

}
