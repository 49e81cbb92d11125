package y4;

import java.util.Comparator;
import java.util.List;

// Static array helpers delegating to the package's implementation classes.
public final class f_2 extends j_2 {
    public f_2() {
    }

    public static <T> boolean s(T[] ts, T t) {
        return j_2.s(ts, t);
    }

    public static <T> List<T> u(T[] ts) {
        return j_2.u(ts);
    }

    public static <T> int z(T[] ts) {
        return j_2.z(ts);
    }

    public static <T> T w(T[] ts) {
        return j_2.w(ts);
    }

    public static <T> T C(T[] ts) {
        return j_2.C(ts);
    }

    public static double B(double[] doubles) {
        return j_2.B(doubles);
    }

    public static <T> m5.d_2 x(T[] ts) {
        return j_2.x(ts);
    }

    public static Double[] r(double[] doubles) {
        return i_2.r(doubles);
    }

    public static <T> T[] D(T[] ts) {
        return j_2.D(ts);
    }

    public static char E(char[] chars) {
        return j_2.E(chars);
    }

    public static <T> List<T> t(T[] ts, int n) {
        return j_2.t(ts, n);
    }

    public static <T> T F(T[] ts) {
        return j_2.F(ts);
    }

    public static <T> T[] o(T[] a, T[] b) {
        return i_2.o(a, b);
    }

    /**
     * off, range and to are forwarded unchanged; the range they describe is checked in i_2.
     */
    public static byte[] d(byte[] a, byte[] b, int off, int range, int to) {
        return i_2.d(a, b, off, range, to);
    }

    public static <T> List<T> c(T[] ts) {
        return i_2.c(ts);
    }

    public static float[] k(float[] a, float[] b) {
        return i_2.k(a, b);
    }

    public static <T> List<T> K(T[] ts) {
        return j_2.K(ts);
    }

    public static int[] m(int[] a, int[] b) {
        return i_2.m(a, b);
    }

    public static long[] n(long[] a, long[] b) {
        return i_2.n(a, b);
    }

    public static <T> List<T> H(T[] ts, Comparator<? super T> cp) {
        return j_2.H(ts, cp);
    }

    /**
     * type and spec are passed through with the other arguments and not looked at here.
     */
    public static byte[] f(byte[] a, byte[] b, int off, int range, int to, int type, Object spec) {
        return i_2.f(a, b, off, range, to, type, spec);
    }

    public static Object[] g(Object[] a, Object[] b, int off, int range, int to, int type, Object spec) {
        return i_2.g(a, b, off, range, to, type, spec);
    }

    public static <T> List<T> M(T[] ts) {
        return j_2.M(ts);
    }

    /**
     * start and end choose the span to fill; they are not checked here.
     */
    public static <T> void i(T[] ts, T t, int start, int end) {
        i_2.i(ts, t, start, end);
    }

    public static void j(Object[] a, Object obj, int start, int end, int type, Object spec) {
        i_2.j(a, obj, start, end, type, spec);
    }

    public static byte[] h(byte[] a, int off, int range) {
        return i_2.h(a, off, range);
    }

    public static boolean[] p(boolean[] a, boolean[] b) {
        return i_2.p(a, b);
    }

    public static int[] l(int[] a, int b) {
        return i_2.l(a, b);
    }

    public static List<Integer> L(int[] arr) {
        return j_2.L(arr);
    }
}
