/*
 * Named int identifiers for text, as compile-time constants copied into callers.
 */
package scan.resource;

public final class Strings {
    public static final int sure_str = 2131952226;
    public static final int cancel_str = 2131951758;

	public static final int status_bar_notification_info_overflow = 2131952223;
	public static final int sweep = 2131952227;

    public static final int app_name = 2131951746;
    public static final int bottom_hint = 2131951749;
    public static final int msg_camera_framework_bug = 2131952107;
    /**
     * flashlight_off and flashlight_on are adjacent values but separate constants, so pick one by
     * name rather than by adding one.
     */
    public static final int flashlight_off = 2131951986;
    public static final int flashlight_on = 2131951987;

}
