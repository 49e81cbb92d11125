/*
 * Compares the y4 helpers with Kotlin's list, map, set and array functions, then calls their
 * mask-taking forms. In those forms, bit n of the mask stands for the nth parameter after the
 * receiver, so nulls and zeros passed in masked positions are replaced.
 */
package y4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import org.junit.Test;

/** The helpers answer as Kotlin's collection functions do; a set bit in a default mask takes that argument's default. */
public class CollectionHelpersTest {

    @Test
    public void helpersAnswerAsKotlinsCollectionFunctions() {
        assertTrue(CollectionHelpers.emptyList().isEmpty());
        List<String> layers = CollectionHelpers.listOf("roads", "terrain", "labels");
        assertEquals("labels", CollectionHelpers.last(layers));
        assertEquals(Arrays.asList("terrain", "labels"), CollectionHelpers.drop(layers, 1));
        assertEquals(1, MapHelpers.mapOf(new Pair<>("roads", 1)).get("roads"));
        assertEquals(2, SetHelpers.setOf("roads", "roads", "labels").size());
        assertArrayEquals(new int[]{1, 2, 3}, ArrayHelpers.plus(new int[]{1, 2}, 3));
    }

    @Test
    public void maskedArgumentsTakeTheirDefaults() {
        List<String> layers = CollectionHelpers.listOf("labels", "roads", "terrain");
        // Mask 63 sets all six bits, so separator, prefix, postfix, limit, truncated and transform
        // all take defaults. Mask 48 sets only truncated and transform, so a limit of 2 appends
        // "...".
        assertEquals("labels, roads, terrain", CollectionHelpers.joinToString(layers, null, null, null, 0, null, null, 63, null));
        assertEquals("[labels/roads/...]", CollectionHelpers.joinToString(layers, "/", "[", "]", 2, null, null, 48, null));
        // Mask 6 makes fromIndex and toIndex default to the whole list, so "terrain" is found at
        // index 2.
        assertEquals(2, CollectionHelpers.binarySearch(layers, "terrain", 0, 0, 6, null));
        String[] filled = new String[3];
        // Mask 6 defaults both bounds, so the whole array is filled.
        ArrayHelpers.fill(filled, "x", 0, 0, 6, null);
        assertArrayEquals(new String[]{"x", "x", "x"}, filled);
        // Mask 12 defaults startIndex and endIndex to the whole source, while the destination
        // offset stays 1, giving 0, 1, 2.
        byte[] copy = ArrayHelpers.copyInto(new byte[]{1, 2}, new byte[3], 1, 0, 0, 12, null);
        assertArrayEquals(new byte[]{0, 1, 2}, copy);
    }
}
