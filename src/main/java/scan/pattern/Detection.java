package scan.pattern;

import com.google.zxing.ResultPoint;

/**
 * Encapsulates a detected pattern: its index, its offsets and the two points bounding it on its row.
 *
 */
public final class Detection {

    private final int index;
    private final ResultPoint[] points;
    private final int[] offsets;

    /**
     * Creates a new {@code Detection} representation of a given index, and style offsets
     *
     * @param index   found pattern index
     * @param offsets offsets of found pattern
     * @param y       Y position of pattern in image/pattern
     * @param minX    minimum horizontal extent of pattern
     * @param maxX    maximum horizontal extent of pattern
     */
    public Detection(int index, int[] offsets, int minX, int maxX, int y) {
        this.index = index;
        // The array is kept as passed, so later changes by the caller show through getOffsets.
        this.offsets = offsets;
        // points[0] is the minX edge and points[1] is the maxX edge, both on row y.
        this.points = new ResultPoint[]{new ResultPoint(minX, y), new ResultPoint(maxX, y)};
    }

    public ResultPoint[] getPoints() {
        return points;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Detection)) {
            return false;
        }
        Detection that = (Detection) o;
        // Only index counts for equality and hashCode. Two detections with the same index but
        // different points are equal, so a set keeps just one.
        return this.index == that.index;
    }

    @Override
    public int hashCode() {
        return index;
    }

}
