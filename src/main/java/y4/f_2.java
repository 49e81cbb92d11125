package y4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

// Static array helpers delegating to kotlin.collections.ArraysKt.
public final class f_2 {
    public f_2() {
    }

    public static <T> boolean s(T[] ts, T t) {
        return ArraysKt.contains(ts, t);
    }

    public static <T> List<T> u(T[] ts) {
        return ArraysKt.filterNotNull(ts);
    }

    public static <T> int z(T[] ts) {
        return ArraysKt.getLastIndex(ts);
    }

    public static <T> T w(T[] ts) {
        return ArraysKt.first(ts);
    }

    public static <T> T C(T[] ts) {
        return ArraysKt.last(ts);
    }

    public static double B(double[] doubles) {
        return ArraysKt.last(doubles);
    }

    public static <T> kotlin.ranges.IntRange x(T[] ts) {
        return ArraysKt.getIndices(ts);
    }

    public static Double[] r(double[] doubles) {
        return ArraysKt.toTypedArray(doubles);
    }

    public static <T> T[] D(T[] ts) {
        return ArraysKt.requireNoNulls(ts);
    }

    public static char E(char[] chars) {
        return ArraysKt.single(chars);
    }

    public static <T> List<T> t(T[] ts, int n) {
        return ArraysKt.drop(ts, n);
    }

    public static <T> T F(T[] ts) {
        return ArraysKt.single(ts);
    }

    public static <T> T[] o(T[] a, T[] b) {
        return ArraysKt.plus(a, b);
    }

    /**
     * off, range and to are forwarded unchanged; the range they describe is checked in ArraysKt.copyInto.
     */
    public static byte[] d(byte[] a, byte[] b, int off, int range, int to) {
        return ArraysKt.copyInto(a, b, off, range, to);
    }

    public static <T> List<T> c(T[] ts) {
        return ArraysKt.asList(ts);
    }

    public static float[] k(float[] a, float[] b) {
        return ArraysKt.plus(a, b);
    }

    public static <T> List<T> K(T[] ts) {
        return ArraysKt.toList(ts);
    }

    public static int[] m(int[] a, int[] b) {
        return ArraysKt.plus(a, b);
    }

    public static long[] n(long[] a, long[] b) {
        return ArraysKt.plus(a, b);
    }

    public static <T> List<T> H(T[] ts, Comparator<? super T> cp) {
        return ArraysKt.sortedWith(ts, cp);
    }

    /**
     * type marks the arguments left at their defaults (bit 2: 0, bit 4: 0, bit 8: the whole array); spec is not used.
     */
    public static byte[] f(byte[] a, byte[] b, int off, int range, int to, int type, Object spec) {
        return ArraysKt.copyInto(a, b, (type & 2) != 0 ? 0 : off, (type & 4) != 0 ? 0 : range, (type & 8) != 0 ? a.length : to);
    }

    public static Object[] g(Object[] a, Object[] b, int off, int range, int to, int type, Object spec) {
        return ArraysKt.copyInto(a, b, (type & 2) != 0 ? 0 : off, (type & 4) != 0 ? 0 : range, (type & 8) != 0 ? a.length : to);
    }

    public static <T> List<T> M(T[] ts) {
        return ArraysKt.toMutableList(ts);
    }

    /**
     * start and end choose the span to fill; they are not checked here.
     */
    public static <T> void i(T[] ts, T t, int start, int end) {
        ArraysKt.fill(ts, t, start, end);
    }

    public static void j(Object[] a, Object obj, int start, int end, int type, Object spec) {
        ArraysKt.fill(a, obj, (type & 2) != 0 ? 0 : start, (type & 4) != 0 ? a.length : end);
    }

    public static byte[] h(byte[] a, int off, int range) {
        return ArraysKt.copyOfRange(a, off, range);
    }

    public static boolean[] p(boolean[] a, boolean[] b) {
        return ArraysKt.plus(a, b);
    }

    public static int[] l(int[] a, int b) {
        return ArraysKt.plus(a, b);
    }

    public static List<Integer> L(int[] arr) {
        return ArraysKt.toList(arr);
    }
}
