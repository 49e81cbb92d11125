package y4;

import java.util.Arrays;
import java.util.List;

class k_2 {
    /**
     * Returns a fixed-size List backed by the array, so changes show in both and add or remove
     * throws.
     */
    static <T> List<T> a(T[] array) {
        return Arrays.asList(array);
    }
}
