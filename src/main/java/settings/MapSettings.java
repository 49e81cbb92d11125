/*
 * Holds a process-wide static flag, which is false until some code sets it.
 */
package settings;

public class MapSettings {

    public static boolean highResolution = false;
}
