/*
 * Stateless Java entry points whose results come straight from SetsKt.
 */
package y4;

import java.util.Set;

import kotlin.collections.SetsKt;

// Static set helpers delegating to kotlin.collections.SetsKt.
public final class SetHelpers {
    public SetHelpers() {
    }

    /**
     * Duplicates are dropped and first-seen order is kept.
     */
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * minus and plus build new read-only sets and never modify the set passed in.
     */
    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    public static <T> Set<T> emptySet() {
        return SetsKt.emptySet();
    }
}
