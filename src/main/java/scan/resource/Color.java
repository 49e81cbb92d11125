/*
 * Named int colour identifiers. Each is a compile-time constant, so code that reads one gets the
 * value copied in when compiled and must be recompiled after a value here changes.
 */
package scan.resource;

public final class Color {

	public static final int androidx_core_ripple_material_light = 2131099677;
	public static final int androidx_core_secondary_text_default_material_light = 2131099678;
	public static final int colorAccent = 2131099699;
	public static final int colorPrimary = 2131099700;
	public static final int notification_action_color_filter = 2131100265;
	public static final int notification_icon_bg_color = 2131100266;
	public static final int notification_material_background_media_default_color = 2131100267;
	public static final int primary_text_default_material_dark = 2131100275;
	public static final int ripple_material_light = 2131100283;
	public static final int secondary_text_default_material_dark = 2131100284;
	public static final int secondary_text_default_material_light = 2131100285;
	/**
	 * Unlike its neighbours the name is upper case; its value differs from Drawable.white, so the
	 * two cannot stand in for each other.
	 */
	public static final int WHITE = 2131099648;
	public static final int viewfinder_mask = 2131100328;
	public static final int result_view = 2131100281;
	public static final int transparent = 2131100301;
	public static final int transparent_black = 2131100302;

}
