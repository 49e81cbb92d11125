package scan.pattern;

/**
 * <p>Utility class for counting combinations with the binomial coefficient or 'n choose k.'</p>
 *
 */
public final class Combinations {


    // Fast implementation of n choose k.  Which is just n! / [(n-k)!k!].
    private static int binomial(int n, int k) {
        // Makes k the larger of k and n - k, so the loop multiplies only d factors. For example,
        // binomial(5, 2) swaps to k = 3, d = 2.
        int d = n - k;
        if (d > k) {
            k = d;
            d = n - k;
        }

        int accum = 1;
        int iA = 1;

        while( n > k ){
            // Each division is exact, because a product of t consecutive integers divides by t!.
            // For 5 choose 2: 5 / 1 = 5, then 5 * 4 / 2 = 10. Large n can overflow int.
            accum *= n--;
            if( iA <= d ){
                accum /= iA++;
            }
        }

        while (iA <= d) {
            accum /= iA++;
        }

        return accum;
    }

    /**
     * Computes a combination value for the given element counts, with elements limited to
     * {@code maxCount}; {@code isStrict} subtracts further cases.
     *
     */
    public static int countCombinations(int[] counts, int maxCount, boolean isStrict) {
        // Count total modules available
        int nModules = 0;
        for (int i : counts) {
            nModules += i;
        }

        // Accumulator for combinations result
        int noCases = 0;

        // Mask for tracking which elements are marked
        int mask = 0;

        // The last element is never iterated, since its count is fixed by the others.
        for (int minCount = 0; minCount < counts.length - 1; minCount++) {
            // Mark the current element in the mask
            mask |= 1 << minCount;

            int i;
            // i ends at counts[minCount], or stays at 1 when that count is below 1. That value is
            // what gets subtracted from nModules afterwards.
            for (i = 1; i < counts[minCount]; i++) {
                // Combinations of the remaining modules over the remaining elements
                int limit = binomial(nModules - i - 1, counts.length - minCount - 2);

                // In strict mode, with no element marked and enough modules left, subtract these cases
                if (isStrict && ((mask == 0) && ((nModules - i - (counts.length - minCount - 1)) >= (counts.length - minCount - 1)))) {
                    limit -= binomial(nModules - i - (counts.length - minCount), counts.length - minCount - 2);
                }

                // Subtract the cases in which an element exceeds maxCount
                if (counts.length - (minCount + 1) > 1) {
                    int innerSum = 0;
                    int minLimit = nModules - i - ((counts.length - minCount - 2));
                    for (int limitLimit = minLimit; limitLimit > maxCount; limitLimit--) {
                        innerSum += binomial(nModules - i - limitLimit - 1, counts.length - minCount - 3);
                    }

                    // The overflow cases are counted once and then multiplied by the number of
                    // elements still to place.
                    limit -= innerSum * (counts.length - minCount - 1);
                } else if (nModules - i > maxCount) {
                    // Only one more element: subtract the case where it exceeds maxCount
                    --limit;
                }
                noCases += limit;

                // Remove the bit from our mask
                mask = mask & ~(1 << minCount);
            }

            // This element's modules are used up, so subtract them from the total
            nModules -= i;
        }

        // Return our accumulation of cases.
        return noCases;
    }

}
