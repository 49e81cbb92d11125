/*
 * Named int identifiers for screen layouts. They are compile-time constants, so callers hold
 * copies of the values and must be recompiled after a change here.
 */
package scan.resource;

public final class Layout {

	public static final int activity_capture = 2131558439;
	public static final int fragment_capture = 2131558576;
	public static final int camera = 2131558527;
	public static final int scan_dialog_progress = 2131558686;

	/**
	 * From here down the entries form a separate block; custom_dialog sits with the notification
	 * templates rather than beside scan_dialog_progress above.
	 */
	public static final int custom_dialog = 2131558539;
	public static final int notification_action = 2131558665;
	public static final int notification_action_tombstone = 2131558666;
	public static final int notification_media_action = 2131558667;
	public static final int notification_media_cancel_action = 2131558668;
	public static final int notification_template_big_media = 2131558669;
	public static final int notification_template_big_media_custom = 2131558670;
	public static final int notification_template_big_media_narrow = 2131558671;
	public static final int notification_template_big_media_narrow_custom = 2131558672;
	public static final int notification_template_custom_big = 2131558673;
	public static final int notification_template_icon_group = 2131558674;
	public static final int notification_template_lines_media = 2131558675;
	public static final int notification_template_media = 2131558676;
	public static final int notification_template_media_custom = 2131558677;
	public static final int notification_template_part_chronometer = 2131558678;
	public static final int notification_template_part_time = 2131558679;

}
