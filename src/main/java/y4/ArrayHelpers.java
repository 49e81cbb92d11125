/*
 * Java-callable forms of kotlin.collections.ArraysKt array functions, each returning what ArraysKt
 * returns, so empty-array and index errors come from ArraysKt. The overloads with a trailing int
 * mask and an Object spec substitute default values for the arguments whose bits are set and then
 * forward; spec is never read.
 */
package y4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

// Static array helpers delegating to kotlin.collections.ArraysKt.
public final class ArrayHelpers {
    public ArrayHelpers() {
    }

    public static <T> boolean contains(T[] ts, T t) {
        return ArraysKt.contains(ts, t);
    }

    public static <T> List<T> filterNotNull(T[] ts) {
        return ArraysKt.filterNotNull(ts);
    }

    public static <T> int getLastIndex(T[] ts) {
        return ArraysKt.getLastIndex(ts);
    }

    public static <T> T first(T[] ts) {
        return ArraysKt.first(ts);
    }

    /**
     * ArraysKt.last throws NoSuchElementException on an empty array, as does the double[] overload
     * below.
     */
    public static <T> T last(T[] ts) {
        return ArraysKt.last(ts);
    }

    public static double last(double[] doubles) {
        return ArraysKt.last(doubles);
    }

    public static <T> kotlin.ranges.IntRange getIndices(T[] ts) {
        return ArraysKt.getIndices(ts);
    }

    public static Double[] toTypedArray(double[] doubles) {
        return ArraysKt.toTypedArray(doubles);
    }

    public static <T> T[] requireNoNulls(T[] ts) {
        return ArraysKt.requireNoNulls(ts);
    }

    /**
     * ArraysKt.single throws when the array is empty or holds more than one element, e.g. {'a'}
     * gives 'a'.
     */
    public static char single(char[] chars) {
        return ArraysKt.single(chars);
    }

    public static <T> List<T> drop(T[] ts, int n) {
        return ArraysKt.drop(ts, n);
    }

    public static <T> T single(T[] ts) {
        return ArraysKt.single(ts);
    }

    public static <T> T[] plus(T[] a, T[] b) {
        return ArraysKt.plus(a, b);
    }

    /**
     * off, range and to are forwarded unchanged; the range they describe is checked in ArraysKt.copyInto.
     */
    public static byte[] copyInto(byte[] a, byte[] b, int off, int range, int to) {
        return ArraysKt.copyInto(a, b, off, range, to);
    }

    public static <T> List<T> asList(T[] ts) {
        return ArraysKt.asList(ts);
    }

    public static float[] plus(float[] a, float[] b) {
        return ArraysKt.plus(a, b);
    }

    public static <T> List<T> toList(T[] ts) {
        return ArraysKt.toList(ts);
    }

    public static int[] plus(int[] a, int[] b) {
        return ArraysKt.plus(a, b);
    }

    public static long[] plus(long[] a, long[] b) {
        return ArraysKt.plus(a, b);
    }

    public static <T> List<T> sortedWith(T[] ts, Comparator<? super T> cp) {
        return ArraysKt.sortedWith(ts, cp);
    }

    /**
     * type marks the arguments left at their defaults (bit 2: 0, bit 4: 0, bit 8: the whole array); spec is not used.
     */
    public static byte[] copyInto(byte[] a, byte[] b, int off, int range, int to, int type, Object spec) {
        // Example: type 12 with off 3 forwards (a, b, 3, 0, a.length), copying all of a into b
        // starting at b[3].
        return ArraysKt.copyInto(a, b, (type & 2) != 0 ? 0 : off, (type & 4) != 0 ? 0 : range, (type & 8) != 0 ? a.length : to);
    }

    /**
     * Same bit handling as the byte[] overload, for Object arrays.
     */
    public static Object[] copyInto(Object[] a, Object[] b, int off, int range, int to, int type, Object spec) {
        return ArraysKt.copyInto(a, b, (type & 2) != 0 ? 0 : off, (type & 4) != 0 ? 0 : range, (type & 8) != 0 ? a.length : to);
    }

    public static <T> List<T> toMutableList(T[] ts) {
        return ArraysKt.toMutableList(ts);
    }

    public static <T> void fill(T[] ts, T t, int start, int end) {
        ArraysKt.fill(ts, t, start, end);
    }

    public static void fill(Object[] a, Object obj, int start, int end, int type, Object spec) {
        // Bit 2 sets start to 0 and bit 4 sets end to a.length, so type 6 fills the whole array
        // with obj.
        ArraysKt.fill(a, obj, (type & 2) != 0 ? 0 : start, (type & 4) != 0 ? a.length : end);
    }

    /**
     * off and range reach ArraysKt.copyOfRange as start and exclusive end indices, so off 1 and
     * range 3 gives a new two-byte array.
     */
    public static byte[] copyOfRange(byte[] a, int off, int range) {
        return ArraysKt.copyOfRange(a, off, range);
    }

    public static boolean[] plus(boolean[] a, boolean[] b) {
        return ArraysKt.plus(a, b);
    }

    /**
     * Returns a new array with b added at the end, e.g. {1, 2} plus 3 gives {1, 2, 3}; a is left
     * as it was.
     */
    public static int[] plus(int[] a, int b) {
        return ArraysKt.plus(a, b);
    }

    public static List<Integer> toList(int[] arr) {
        return ArraysKt.toList(arr);
    }
}
