package y4;

import java.util.Set;

import kotlin.collections.SetsKt;

// Static set helpers delegating to kotlin.collections.SetsKt.
public final class k0_2 {
    public k0_2() {
    }

    public static <T> Set<T> d(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Set<T> e(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    public static <T> Set<T> f(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> h(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> g(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    public static <T> Set<T> b() {
        return SetsKt.emptySet();
    }
}
