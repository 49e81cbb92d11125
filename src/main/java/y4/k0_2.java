package y4;

import java.util.Set;

// Static set helpers delegating to the package's implementation classes.
public final class k0_2 extends n0_2 {
    public k0_2() {
    }

    public static <T> Set<T> d(T... elements) {
        return m0_2.d(elements);
    }

    public static <T> Set<T> e(Set<? extends T> set, Iterable<? extends T> elements) {
        return n0_2.e(set, elements);
    }

    public static <T> Set<T> f(Set<? extends T> set, T element) {
        return n0_2.f(set, element);
    }

    public static <T> Set<T> h(Set<? extends T> set, T element) {
        return n0_2.h(set, element);
    }

    public static <T> Set<T> g(Set<? extends T> set, Iterable<? extends T> elements) {
        return n0_2.g(set, elements);
    }

    public static <T> Set<T> b() {
        return m0_2.b();
    }
}
