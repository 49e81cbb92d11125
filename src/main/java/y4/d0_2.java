package y4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Static map helpers delegating to the package's implementation classes.
public final class d0_2 extends i0_2 {
    public d0_2() {
    }

    public static Map f(x4.m_2... pairs) {
        return g0_2.f(pairs);
    }

    public static <K, V> Map<K, V> d() {
        return g0_2.d();
    }

    public static <K, V> Map<K, V> j(Iterable<? extends x4.m_2<? extends K, ? extends V>> pairs) {
        return g0_2.j(pairs);
    }

    public static <K, V> Map<K, V> m(Map<? extends K, ? extends V> map) {
        return g0_2.m(map);
    }

    public static HashMap e(x4.m_2... pairs) {
        return g0_2.e(pairs);
    }

    /**
     * Forwards an expected entry count, presumably to size a hash map.
     */
    public static int a(int expectedSize) {
        return f0_2.a(expectedSize);
    }

    public static <K, V> Map<K, V> l(Map<? extends K, ? extends V> map) {
        return g0_2.l(map);
    }

    public static <K, V> o5.g_2<Map.Entry<K, V>> n(Map<? extends K, ? extends V> map) {
        return i0_2.n(map);
    }

    public static <K, V> List<x4.m_2<K, V>> o(Map<? extends K, ? extends V> map) {
        return i0_2.o(map);
    }

}
