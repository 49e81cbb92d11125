/*
 * Copies the array's elements into a resizable ArrayList, unlike the fixed-size view that
 * Arrays.asList returns.
 */
package app.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 列表工具类
 */
public final class ListFactory {

    private ListFactory() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
