package scan.pattern;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

/**
 * <p>Shared count buffers and pattern helpers for readers that count bar widths in a row.</p>
 *
 */
public abstract class RowCounterBase extends OneDReader {


    /**
     * These buffers belong to the instance and the getters below return the same arrays each time,
     * so every caller shares them and overwrites what the previous row left there.
     */
    private final int[] stateCounts = new int[4];
    private final int[] patternCounts = new int[8];
    private final float[] stateWeights = new float[4];
    private final float[] stateErrors = new float[4];
    /**
     * firstCounts and secondCounts each hold half of patternCounts: 8 / 2 = 4 elements.
     */
    private final int[] firstCounts = new int[patternCounts.length / 2];
    private final int[] secondCounts = new int[patternCounts.length / 2];

    protected RowCounterBase() {
    }

    /**
     * Lowers by one the count whose weight is smallest. Ties go to the lowest index because the
     * comparison is strict. Only the first counts.length weights are looked at.
     */
    protected static void decrementMinIndex(int[] counts, float[] weights) {
        int min = 0;
        float minWeight = weights[0];
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] < minWeight) {
                minWeight = weights[i];
                min = i;
            }
        }
        counts[min]--;
    }

    /**
     * Raises by one the count whose weight is largest. Ties go to the lowest index.
     */
    protected static void incrementMaxIndex(int[] counts, float[] weights) {
        int max = 0;
        float maxWeight = weights[0];
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] > maxWeight) {
                maxWeight = weights[i];
                max = i;
            }
        }
        counts[max]++;
    }

    /**
     * Checks that the first two counts take the expected share of the total and that the largest
     * count is less than ten times the smallest.
     */
    protected static boolean isValidRatio(int[] counts) {
        boolean isValid = false;
        int emptyCount = counts[0] + counts[1];
        // If all four counts are zero, sum is 0, emptyFactor becomes NaN, and both range checks
        // fail, so the method returns false.
        float sum = emptyCount + counts[2] + counts[3];
        float emptyFactor = emptyCount / sum;
        // For example, counts 10, 9, 2, 2 give 19 / 23 ≈ 0.826, which is inside this inclusive
        // range.
        if (emptyFactor >= 0.7916667F && emptyFactor <= 0.89285713F) {
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int i : counts) {
                if (i > max) {
                    max = i;
                }
                if (i < min) {
                    min = i;
                }
            }
            // The check is strict. Max 10 with min 1 fails, and any zero count fails for
            // non-negative counts.
            isValid = max < 10 * min;
        }
        return isValid;
    }

    /**
     * Finds the first pattern whose variance against the counts is below 0.2
     *
     * @return index of the matching pattern
     * @throws NotFoundException if no pattern matches
     */
    protected static int findMatchingPattern(int[] counts, int[][] patterns) throws NotFoundException {
        // Patterns are tried in array order, so when several match, the earliest index wins.
        for (int i = 0; i < patterns.length; i++) {
            int[] pattern = patterns[i];
            float error = OneDReader
                    .patternMatchVariance(counts, pattern, 0.45F);
            if (error < 0.2F) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    protected final int[] getPatternCounts() {
        return patternCounts;
    }

    protected final int[] getStateCounts() {
        return stateCounts;
    }

    protected final int[] getSecondCounts() {
        return secondCounts;
    }

    protected final float[] getStateErrors() {
        return stateErrors;
    }

    protected final int[] getFirstCounts() {
        return firstCounts;
    }

    protected final float[] getStateWeights() {
        return stateWeights;
    }

}
