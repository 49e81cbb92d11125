/*
 * Tests RowCounterBase's finder-pattern matching and ratio check, and
 * Combinations.countCombinations, using ZXing's RSSUtils as the reference for the last.
 */
package scan.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.rss.RSSUtils;
import org.junit.Test;

/** Row counts are matched against finder patterns, checked for ratio, and turned into RSS values. */
public class RowCounterBaseTest {

    /**
     * Four element widths per pattern, each pattern summing to 14.
     */
    private static final int[][] PATTERNS = {{3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}};

    @Test
    public void countsMatchTheFirstCloseEnoughPatternOrNone() throws Exception {
        // twice the widths of the second pattern, one module off
        assertEquals(1, RowCounterBase.findMatchingPattern(new int[]{6, 10, 11, 2}, PATTERNS));
        try {
            // 1, 1, 1, 9 is far from every pattern, so the call throws instead of returning an
            // index.
            RowCounterBase.findMatchingPattern(new int[]{1, 1, 1, 9}, PATTERNS);
            throw new AssertionError("no pattern should match");
        } catch (NotFoundException expected) {
        }
    }

    @Test
    public void ratioNeedsTheSpaceShareAndMaxUnderTenTimesMin() {
        // Max 10 is five times min 2, so this passes. Next, max 10 is exactly ten times min 1 and
        // fails. Equal widths pass the max/min rule, so the space share is what rejects the last.
        assertTrue(RowCounterBase.isValidRatio(new int[]{10, 9, 2, 2}));
        assertFalse(RowCounterBase.isValidRatio(new int[]{10, 9, 1, 3}));
        assertFalse(RowCounterBase.isValidRatio(new int[]{2, 2, 2, 2}));
    }

    @Test
    public void combinationsGiveZxingsRssValue() {
        int[] widths = {1, 3, 2, 2};
        // The same widths with max width 4, compared once with the noNarrow flag on and once with
        // it off.
        assertEquals(RSSUtils.getRSSvalue(widths, 4, true), Combinations.countCombinations(widths, 4, true));
        assertEquals(RSSUtils.getRSSvalue(widths, 4, false), Combinations.countCombinations(widths, 4, false));
    }
}
