/*
 * Stateless Java entry points. Each method returns exactly what the matching MapsKt function
 * returns.
 */
package y4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

// Static map helpers delegating to kotlin.collections.MapsKt.
public final class MapHelpers {
    public MapHelpers() {
    }

    /**
     * Raw types, so callers get an unchecked Map. With duplicate keys the last pair wins, and
     * iteration keeps insertion order.
     */
    public static Map mapOf(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /**
     * Returns a new mutable map, so later changes to it leave the argument untouched.
     */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    public static HashMap hashMapOf(kotlin.Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /**
     * Gives a HashMap initial capacity large enough to hold expectedSize entries at the default
     * load factor without rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> kotlin.sequences.Sequence<Map.Entry<K, V>> asSequence(Map<? extends K, ? extends V> map) {
        return MapsKt.asSequence(map);
    }

    public static <K, V> List<kotlin.Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }

}
