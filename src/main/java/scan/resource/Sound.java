/*
 * Holds a single int identifier for the beep sound, a compile-time constant copied into its
 * callers.
 */
package scan.resource;

public final class Sound {

	public static final int beep = 2131886080;

}
