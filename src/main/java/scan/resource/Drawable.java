/*
 * Named int identifiers for drawable images, in two groups under the marker comments. As
 * compile-time constants their values are copied into callers, which must be recompiled when one
 * changes.
 */
package scan.resource;

public final class Drawable {

	/**
	 * DrawableRes
	 */
	public static final int light_open = 2131231002;
	public static final int light_close = 2131231001;
	public static final int scan_light = 2131231116;
	public static final int scan_laser = 2131231115;
	public static final int scan_flashlight_pressed = 2131231114;
	public static final int scan_flashlight_normal = 2131231113;

	/**Drawable Res*/
	public static final int ins_back = 2131230993;
	public static final int loading = 2131231004;
	public static final int title_back = 2131231150;
	/**
	 * Separate from Color.WHITE and with a different value, so a drawable identifier and a colour
	 * identifier are not interchangeable even though both are plain int.
	 */
	public static final int white = 2131231217;
	/**
	 * The notification entries from here to the end form one block apart from the scanner and
	 * title images above.
	 */
	public static final int notification_action_background = 2131231081;
	public static final int notification_bg = 2131231082;
	public static final int notification_bg_low = 2131231083;
	public static final int notification_bg_low_normal = 2131231084;
	public static final int notification_bg_low_pressed = 2131231085;
	public static final int notification_bg_normal = 2131231086;
	public static final int notification_bg_normal_pressed = 2131231087;
	public static final int notification_icon_background = 2131231088;
	public static final int notification_template_icon_bg = 2131231089;
	public static final int notification_template_icon_low_bg = 2131231090;
	public static final int notification_tile_bg = 2131231091;
	public static final int notify_panel_notification_icon_bg = 2131231092;

}
