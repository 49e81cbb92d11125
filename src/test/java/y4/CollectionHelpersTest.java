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
        assertTrue(m_2.g().isEmpty());
        List<String> layers = m_2.i("roads", "terrain", "labels");
        assertEquals("labels", m_2.b0(layers));
        assertEquals(Arrays.asList("terrain", "labels"), m_2.K(layers, 1));
        assertEquals(1, d0_2.f(new Pair<>("roads", 1)).get("roads"));
        assertEquals(2, k0_2.d("roads", "roads", "labels").size());
        assertArrayEquals(new int[]{1, 2, 3}, f_2.l(new int[]{1, 2}, 3));
    }

    @Test
    public void maskedArgumentsTakeTheirDefaults() {
        List<String> layers = m_2.i("labels", "roads", "terrain");
        assertEquals("labels, roads, terrain", m_2.Z(layers, null, null, null, 0, null, null, 63, null));
        assertEquals("[labels/roads/...]", m_2.Z(layers, "/", "[", "]", 2, null, null, 48, null));
        assertEquals(2, m_2.f(layers, "terrain", 0, 0, 6, null));
        String[] filled = new String[3];
        f_2.j(filled, "x", 0, 0, 6, null);
        assertArrayEquals(new String[]{"x", "x", "x"}, filled);
        byte[] copy = f_2.f(new byte[]{1, 2}, new byte[3], 1, 0, 0, 12, null);
        assertArrayEquals(new byte[]{0, 1, 2}, copy);
    }
}
