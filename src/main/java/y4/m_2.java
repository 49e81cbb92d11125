package y4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

// Static collection helpers delegating to the package's implementation classes.
public final class m_2 extends w_2 {
    public m_2() {
    }

    public static int[] m0(Collection<Integer> collection) {
        return w_2.m0(collection);
    }

    public static <T> List<T> p0(Collection<? extends T> collection) {
        return w_2.p0(collection);
    }

    public static <T> Set<T> q0(Iterable<? extends T> iterable) {
        return w_2.q0(iterable);
    }

    public static <T> T i0(Iterable<? extends T> iterable) {
        return w_2.i0(iterable);
    }

    public static <T> Set<T> r0(Iterable<? extends T> iterable) {
        return w_2.r0(iterable);
    }

    /**
     * fromIndex and toIndex narrow the search to a slice of the list; type and spec are passed on
     * as given.
     */
    public static int f(
            List list, Comparable key, int fromIndex, int toIndex, int type, Object spec
    ) {
        return o_2.f(list, key, fromIndex, toIndex, type, spec);
    }


    public static <T> T b0(List<? extends T> list) {
        return w_2.b0(list);
    }

    public static <T> T z(List<T> list) {
        return t_2.z(list);
    }

    public static <T> List<T> O(Iterable<? extends T> iterable) {
        return w_2.O(iterable);
    }


    public static <T> List<T> g() {
        return o_2.g();
    }

    public static <T> List<T> i(T... elements) {
        return o_2.i(elements);
    }

    public static <T> List<T> f0(Collection<? extends T> a, Iterable<? extends T> b) {
        return w_2.f0(a, b);
    }

    public static <T> T S(List<? extends T> list) {
        return w_2.S(list);
    }

    public static <T> List<T> j(T... elements) {
        return o_2.j(elements);

    }

    public static <T> List<T> k(T... elements) {
        return o_2.k(elements);

    }

    /**
     * index is passed on with the iterable; what it means is decided by p_2.
     */
    public static <T> int p(Iterable<? extends T> iterable, int index) {
        return p_2.p(iterable, index);
    }

    public static <T> ArrayList<T> c(T... elements) {
        return o_2.c(elements);
    }

    public static <T> T R(List<? extends T> list) {
        return w_2.R(list);
    }

    public static <T> Set<T> V(Iterable<? extends T> iterable1, Iterable<? extends T> iterable2) {
        return w_2.V(iterable1, iterable2);
    }

    public static <T> List<T> g0(Collection<? extends T> a, T element) {
        return w_2.g0(a, element);
    }

    public static <T extends Comparable<? super T>> T d0(Iterable<? extends T> iterable) {
        return w_2.d0(iterable);
    }

    /**
     * Takes a predicate function as its second argument and forwards it unchanged to t_2.
     */
    public static <T> boolean y(List<T> list, h5.l_2<? super T, Boolean> p) {
        return t_2.y(list, p);
    }

    public static <T> T T(List<? extends T> list, int index) {
        return w_2.T(list, index);
    }

    public static <T> boolean s(Collection<? super T> c, Iterable<? extends T> b) {
        return t_2.s(c, b);
    }

    public static <T, R> List<x4.m_2<T, R>> s0(Iterable<? extends T> v1, Iterable<? extends R> v2) {
        return w_2.s0(v1, v2);
    }


    public static <T> List<T> K(Iterable<? extends T> iterable, int size) {
        return w_2.K(iterable, size);
    }

    public static <T> boolean t(Collection<? super T> c, T[] elements) {
        return t_2.t(c, elements);
    }

    public static <T> List<T> L(List<? extends T> list, int size) {
        return w_2.L(list, size);
    }

    /**
     * Sorts the list in place by natural order through s_2, and returns nothing.
     */
    public static <T extends Comparable<? super T>> void r(List<T> list) {
        s_2.r(list);
    }

    /**
     * Joins with up to four CharSequence settings, an element limit and a mapping function, all
     * forwarded in order.
     */
    public static String Z(
            Iterable iterable, CharSequence v1, CharSequence v2, CharSequence v3, int limit, CharSequence v4, h5.l_2 fun, int type, Object spec
    ) {
        return w_2.Z(iterable, v1, v2, v3, limit, v4, fun, type, spec);
    }

    public static <T> T A(List<T> list) {
        return t_2.A(list);
    }

    public static <T> T c0(List<? extends T> list) {
        return w_2.c0(list);
    }

    public static <T> boolean B(Iterable<? extends T> iterable, h5.l_2<? super T, Boolean> p) {
        return t_2.B(iterable, p);
    }

    public static <T extends Comparable<? super T>> T e0(Iterable<? extends T> iterable) {
        return w_2.e0(iterable);
    }

    public static <T> List<T> b(T t) {
        return n_2.b(t);
    }

    public static <T> List<T> E(List<? extends T> list) {
        return u_2.E(list);
    }


    public static <T> List<T> h0(Iterable<? extends T> iterable) {
        return w_2.h0(iterable);
    }

    public static <T> List<T> n0(Iterable<? extends T> iterable) {
        return w_2.n0(iterable);
    }

    public static <T> o5.g_2<T> H(Iterable<? extends T> iterable) {
        return w_2.H(iterable);
    }

    public static <T> boolean J(Iterable<? extends T> iterable, T t) {
        return w_2.J(iterable, t);
    }

    public static <T> int h(List<? extends T> list) {
        return o_2.h(list);
    }

    public static double I(Iterable<Double> iterable) {
        return w_2.I(iterable);
    }


    public static <T> List<T> k0(Iterable<? extends T> iterable, int size) {
        return w_2.k0(iterable, size);
    }

    public static <T> T M(Iterable<? extends T> iterable, int index) {
        return w_2.M(iterable, index);
    }

    public static <T> List<T> l(List<? extends T> list) {
        return o_2.l(list);

    }

    public static void o() {
        o_2.o();
    }


    /**
     * Same arguments as Z plus an Appendable target, which is returned.
     */
    public static Appendable X(Iterable iterable, Appendable a, CharSequence v1, CharSequence v2, CharSequence v3, int i, CharSequence v4, h5.l_2 fun, int type, Object spec) {
        return w_2.X(iterable, a, v1, v2, v3, i, v4, fun, type, spec);
    }

    public static void n() {
        o_2.n();
    }

    /**
     * Takes a predicate function and forwards it unchanged to t_2.
     */
    public static <T> boolean x(Iterable<? extends T> iterable, h5.l_2<? super T, Boolean> fun) {
        return t_2.x(iterable, fun);
    }
}
