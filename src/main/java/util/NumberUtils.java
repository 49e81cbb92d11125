package util;

/**
 * 数字工具类
 */
public class NumberUtils {

    /** Drops the fraction, e.g. 12.9 becomes 12. */
    public static int toInt(double value) {
        // The cast truncates toward zero, so -12.9 gives -12. NaN gives 0, and values outside the
        // int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return (int) value;
    }
}
