package y4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Static collection helpers delegating to kotlin.collections.CollectionsKt.
public final class m_2 {
    public m_2() {
    }

    public static int[] m0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> p0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> T i0(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> Set<T> r0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * fromIndex and toIndex narrow the search to a slice of the list; type marks the bounds left
     * at their defaults (bit 2: 0, bit 4: the list's size); spec is not used.
     */
    public static int f(
            List list, Comparable key, int fromIndex, int toIndex, int type, Object spec
    ) {
        return CollectionsKt.binarySearch(list, key, (type & 2) != 0 ? 0 : fromIndex, (type & 4) != 0 ? list.size() : toIndex);
    }


    public static <T> T b0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T z(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }

    public static <T> List<T> O(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }


    public static <T> List<T> g() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> f0(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    public static <T> T S(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> j(T... elements) {
        return CollectionsKt.listOfNotNull(elements);

    }

    public static <T> List<T> k(T... elements) {
        return CollectionsKt.mutableListOf(elements);

    }

    /**
     * index is passed on with the iterable; what it means is decided by CollectionsKt.collectionSizeOrDefault.
     */
    public static <T> int p(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.collectionSizeOrDefault(iterable, index);
    }

    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> T R(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> Set<T> V(Iterable<? extends T> iterable1, Iterable<? extends T> iterable2) {
        return CollectionsKt.intersect(iterable1, iterable2);
    }

    public static <T> List<T> g0(Collection<? extends T> a, T element) {
        return CollectionsKt.plus(a, element);
    }

    public static <T extends Comparable<? super T>> T d0(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /**
     * Takes a predicate function as its second argument and forwards it unchanged to CollectionsKt.removeAll.
     */
    public static <T> boolean y(List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> p) {
        return CollectionsKt.removeAll(list, p);
    }

    public static <T> T T(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> boolean s(Collection<? super T> c, Iterable<? extends T> b) {
        return CollectionsKt.addAll(c, b);
    }

    public static <T, R> List<kotlin.Pair<T, R>> s0(Iterable<? extends T> v1, Iterable<? extends R> v2) {
        return CollectionsKt.zip(v1, v2);
    }


    public static <T> List<T> K(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.drop(iterable, size);
    }

    public static <T> boolean t(Collection<? super T> c, T[] elements) {
        return CollectionsKt.addAll(c, elements);
    }

    public static <T> List<T> L(List<? extends T> list, int size) {
        return CollectionsKt.dropLast(list, size);
    }

    /**
     * Sorts the list in place by natural order through CollectionsKt.sort, and returns nothing.
     */
    public static <T extends Comparable<? super T>> void r(List<T> list) {
        CollectionsKt.sort(list);
    }

    /**
     * Joins with up to four CharSequence settings, an element limit and a mapping function, all
     * forwarded in order; type marks those left at their defaults (", ", "", "", no limit, "...",
     * no mapping).
     */
    public static String Z(
            Iterable iterable, CharSequence v1, CharSequence v2, CharSequence v3, int limit, CharSequence v4, kotlin.jvm.functions.Function1 fun, int type, Object spec
    ) {
        return CollectionsKt.joinToString(iterable, (type & 1) != 0 ? ", " : v1, (type & 2) != 0 ? "" : v2, (type & 4) != 0 ? "" : v3,
                (type & 8) != 0 ? -1 : limit, (type & 16) != 0 ? "..." : v4, (type & 32) != 0 ? null : fun);
    }

    public static <T> T A(List<T> list) {
        return CollectionsKt.removeLast(list);
    }

    public static <T> T c0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> boolean B(Iterable<? extends T> iterable, kotlin.jvm.functions.Function1<? super T, Boolean> p) {
        return CollectionsKt.retainAll(iterable, p);
    }

    public static <T extends Comparable<? super T>> T e0(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static <T> List<T> b(T t) {
        return CollectionsKt.listOf(t);
    }

    public static <T> List<T> E(List<? extends T> list) {
        return CollectionsKt.asReversed(list);
    }


    public static <T> List<T> h0(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static <T> List<T> n0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> kotlin.sequences.Sequence<T> H(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static <T> boolean J(Iterable<? extends T> iterable, T t) {
        return CollectionsKt.contains(iterable, t);
    }

    public static <T> int h(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static double I(Iterable<Double> iterable) {
        return CollectionsKt.averageOfDouble(iterable);
    }


    public static <T> List<T> k0(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.take(iterable, size);
    }

    public static <T> T M(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    public static <T> List<T> l(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);

    }

    public static void o() {
        CollectionsKt.throwIndexOverflow();
    }


    /**
     * Same arguments as Z plus an Appendable target, which is returned.
     */
    public static Appendable X(Iterable iterable, Appendable a, CharSequence v1, CharSequence v2, CharSequence v3, int i, CharSequence v4, kotlin.jvm.functions.Function1 fun, int type, Object spec) {
        return CollectionsKt.joinTo(iterable, a, (type & 2) != 0 ? ", " : v1, (type & 4) != 0 ? "" : v2, (type & 8) != 0 ? "" : v3,
                (type & 16) != 0 ? -1 : i, (type & 32) != 0 ? "..." : v4, (type & 64) != 0 ? null : fun);
    }

    public static void n() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * Takes a predicate function and forwards it unchanged to CollectionsKt.removeAll.
     */
    public static <T> boolean x(Iterable<? extends T> iterable, kotlin.jvm.functions.Function1<? super T, Boolean> fun) {
        return CollectionsKt.removeAll(iterable, fun);
    }
}
