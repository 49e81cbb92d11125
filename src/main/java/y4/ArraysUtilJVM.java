/*
 * Wraps Arrays.asList: a fixed-size list view written through to the array.
 */
package y4;

import java.util.Arrays;
import java.util.List;

class ArraysUtilJVM {
    static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
