/*
 * Java-callable forms of kotlin.collections.CollectionsKt functions, each returning what
 * CollectionsKt returns, so its rules for empty input, bad indices and negative counts apply
 * unchanged. binarySearch, joinToString and joinTo also take an int mask and an unused spec; each
 * set bit replaces one argument with its default before forwarding. In joinTo every bit sits one
 * place higher than in joinToString for the same argument, since bit 1 is not used there.
 */
package y4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Static collection helpers delegating to kotlin.collections.CollectionsKt.
public final class CollectionHelpers {
    public CollectionHelpers() {
    }

    /**
     * Unboxes the elements into a new int[] in iteration order.
     */
    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /**
     * Throws when the iterable is empty or has more than one element.
     */
    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * fromIndex and toIndex narrow the search to a slice of the list; type marks the bounds left
     * at their defaults (bit 2: 0, bit 4: the list's size); spec is not used.
     */
    public static int binarySearch(
            List list, Comparable key, int fromIndex, int toIndex, int type, Object spec
    ) {
        // Example: type 4 with fromIndex 2 searches from index 2 to list.size(); the slice must be
        // sorted ascending, and a miss returns minus the insertion point minus one.
        return CollectionsKt.binarySearch(list, key, (type & 2) != 0 ? 0 : fromIndex, (type & 4) != 0 ? list.size() : toIndex);
    }


    /**
     * Throws NoSuchElementException on an empty list; lastOrNull and firstOrNull return null
     * instead.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Removes and returns index 0, throwing NoSuchElementException when the list is empty;
     * removeLast does the same at the far end.
     */
    public static <T> T removeFirst(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }


    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Builds a new list with a's elements followed by b's.
     */
    public static <T> List<T> plus(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.plus(a, b);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Null elements are dropped, e.g. (1, null, 2) gives [1, 2].
     */
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);

    }

    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);

    }

    /**
     * index is passed on with the iterable; what it means is decided by CollectionsKt.collectionSizeOrDefault.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.collectionSizeOrDefault(iterable, index);
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * The result holds the elements present in both, in the order of iterable1.
     */
    public static <T> Set<T> intersect(Iterable<? extends T> iterable1, Iterable<? extends T> iterable2) {
        return CollectionsKt.intersect(iterable1, iterable2);
    }

    public static <T> List<T> plus(Collection<? extends T> a, T element) {
        return CollectionsKt.plus(a, element);
    }

    /**
     * Returns null for an empty iterable, as minOrNull does.
     */
    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /**
     * Takes a predicate function as its second argument and forwards it unchanged to CollectionsKt.removeAll.
     */
    public static <T> boolean removeAll(List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> p) {
        return CollectionsKt.removeAll(list, p);
    }

    /**
     * Returns null for any index outside 0 to size minus one, e.g. -1 or size itself.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> boolean addAll(Collection<? super T> c, Iterable<? extends T> b) {
        return CollectionsKt.addAll(c, b);
    }

    /**
     * Pairs run to the length of the shorter input, e.g. three and five elements give three pairs.
     */
    public static <T, R> List<kotlin.Pair<T, R>> zip(Iterable<? extends T> v1, Iterable<? extends R> v2) {
        return CollectionsKt.zip(v1, v2);
    }


    /**
     * Skips the first size elements; a negative size throws IllegalArgumentException, as it does
     * for take and dropLast.
     */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.drop(iterable, size);
    }

    public static <T> boolean addAll(Collection<? super T> c, T[] elements) {
        return CollectionsKt.addAll(c, elements);
    }

    public static <T> List<T> dropLast(List<? extends T> list, int size) {
        return CollectionsKt.dropLast(list, size);
    }

    /**
     * Sorts the list in place by natural order through CollectionsKt.sort, and returns nothing.
     */
    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        CollectionsKt.sort(list);
    }

    /**
     * Joins with up to four CharSequence settings, an element limit and a mapping function, all
     * forwarded in order; type marks those left at their defaults (", ", "", "", no limit, "...",
     * no mapping).
     */
    public static String joinToString(
            Iterable iterable, CharSequence v1, CharSequence v2, CharSequence v3, int limit, CharSequence v4, kotlin.jvm.functions.Function1 fun, int type, Object spec
    ) {
        // Example: type 62 keeps only v1, so [1, 2] with v1 "|" gives "1|2"; type 63 gives "1, 2".
        return CollectionsKt.joinToString(iterable, (type & 1) != 0 ? ", " : v1, (type & 2) != 0 ? "" : v2, (type & 4) != 0 ? "" : v3,
                (type & 8) != 0 ? -1 : limit, (type & 16) != 0 ? "..." : v4, (type & 32) != 0 ? null : fun);
    }

    public static <T> T removeLast(List<T> list) {
        return CollectionsKt.removeLast(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * Removes, in place, each element for which p returns false.
     */
    public static <T> boolean retainAll(Iterable<? extends T> iterable, kotlin.jvm.functions.Function1<? super T, Boolean> p) {
        return CollectionsKt.retainAll(iterable, p);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static <T> List<T> listOf(T t) {
        return CollectionsKt.listOf(t);
    }

    /**
     * Returns a reversed view, so later changes to list show through; reversed below makes a new
     * list instead.
     */
    public static <T> List<T> asReversed(List<? extends T> list) {
        return CollectionsKt.asReversed(list);
    }


    public static <T> List<T> reversed(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T t) {
        return CollectionsKt.contains(iterable, t);
    }

    public static <T> int getLastIndex(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /**
     * An empty iterable gives NaN rather than an exception.
     */
    public static double average(Iterable<Double> iterable) {
        return CollectionsKt.averageOfDouble(iterable);
    }


    public static <T> List<T> take(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.take(iterable, size);
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or past the last element.
     */
    public static <T> T elementAt(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    /**
     * A list of size 0 or 1 is replaced by Kotlin's empty or single-element list; larger lists are
     * returned as they are.
     */
    public static <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);

    }

    /**
     * Always throws ArithmeticException and never returns normally; throwCountOverflow below does
     * the same.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }


    /**
     * Same arguments as joinToString plus an Appendable target, which is returned.
     */
    public static Appendable joinTo(Iterable iterable, Appendable a, CharSequence v1, CharSequence v2, CharSequence v3, int i, CharSequence v4, kotlin.jvm.functions.Function1 fun, int type, Object spec) {
        // Example: type 126 leaves every setting at its default, appending "1, 2" for [1, 2] to a
        // and returning a.
        return CollectionsKt.joinTo(iterable, a, (type & 2) != 0 ? ", " : v1, (type & 4) != 0 ? "" : v2, (type & 8) != 0 ? "" : v3,
                (type & 16) != 0 ? -1 : i, (type & 32) != 0 ? "..." : v4, (type & 64) != 0 ? null : fun);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * Takes a predicate function and forwards it unchanged to CollectionsKt.removeAll.
     */
    public static <T> boolean removeAll(Iterable<? extends T> iterable, kotlin.jvm.functions.Function1<? super T, Boolean> fun) {
        return CollectionsKt.removeAll(iterable, fun);
    }
}
