/*
 * Named int identifiers in two blocks separated by a blank line. No two share a value, so all can
 * serve as labels in one switch. As compile-time constants they are copied into callers, which
 * must be recompiled after any change here.
 */
package scan.resource;

public final class Id {

	/**
	 * The first block runs to ll_system_title and follows neither name nor value order, so look
	 * entries up by name.
	 */
	public static final int auto_focus = 2131361938;
	public static final int capture_flashlight = 2131361984;
	public static final int capture_preview_view = 2131361985;
	public static final int capture_viewfinder_view = 2131361986;
	/**
	 * decode, decode_failed and decode_succeeded are three consecutive values; naming each one
	 * directly keeps code correct if any of them is renumbered.
	 */
	public static final int decode = 2131362084;
	public static final int decode_failed = 2131362085;
	public static final int decode_succeeded = 2131362086;
	public static final int fl_zxing_container = 2131362226;
	public static final int iv_title_back = 2131362331;
	public static final int launch_product_query = 2131362348;
	public static final int preview_view = 2131362626;
	public static final int quit = 2131362641;
	public static final int restart_preview = 2131362656;
	public static final int return_scan_result = 2131362657;
	public static final int tv_pic = 2131362920;
	public static final int tv_flashlight = 2131362917;
	public static final int iv_progress = 2131362329;
	public static final int tv_progress = 2131362921;
	public static final int tv_light_scan = 2131362918;
	public static final int top_leftLy = 2131362899;
	public static final int ll_circle_prog = 2131362380;
	public static final int iv_system_back = 2131362330;
	public static final int viewfinder_view = 2131362969;
	public static final int ll_light = 2131362381;
	public static final int ll_bottom = 2131362379;
	public static final int ll_top = 2131362383;
	public static final int tv_system_title = 2131362923;
	public static final int rl_system_title = 2131362664;
	public static final int iv_light_scan = 2131362328;
	public static final int ll_system_title = 2131362382;

	/**
	 * The second block runs from action0 to top and holds general names such as text, title and
	 * icon. Passing a name from the wrong block still compiles, since every entry is a plain int.
	 */
	public static final int action0 = 2131361851;
	public static final int async = 2131361933;
	public static final int blocking = 2131361954;
	public static final int chronometer = 2131362009;
	public static final int forever = 2131362233;
	public static final int icon = 2131362274;
	public static final int icon_group = 2131362277;
	public static final int info = 2131362295;
	public static final int italic = 2131362321;
	public static final int line1 = 2131362372;
	public static final int line3 = 2131362374;
	public static final int none = 2131362578;
	public static final int normal = 2131362579;
	public static final int start = 2131362783;
	public static final int tag_transition_group = 2131362825;
	public static final int tag_unhandled_key_event_manager = 2131362826;
	public static final int tag_unhandled_key_listeners = 2131362827;
	public static final int time = 2131362876;
	public static final int title = 2131362884;
	public static final int right_side = 2131362662;
	public static final int right_icon = 2131362661;
	public static final int bottom = 2131361955;
	public static final int end_padder = 2131362139;
	public static final int left = 2131362359;
	public static final int action_divider = 2131361871;
	public static final int cancel_action = 2131361974;
	public static final int dialog_button = 2131362101;
	public static final int action_image = 2131361873;
	public static final int action_text = 2131361888;
	public static final int text = 2131362840;
	public static final int text2 = 2131362843;
	public static final int right = 2131362659;
	/**
	 * Value order does not follow the suffix: _1 is 2131361820 while _2 is 2131361831, so an index
	 * cannot be turned into an identifier by adding it to _0.
	 */
	public static final int accessibility_custom_action_0 = 2131361819;
	public static final int accessibility_custom_action_1 = 2131361820;
	public static final int accessibility_custom_action_2 = 2131361831;
	public static final int accessibility_custom_action_3 = 2131361842;
	public static final int accessibility_custom_action_4 = 2131361845;
	public static final int accessibility_custom_action_5 = 2131361846;
	public static final int accessibility_custom_action_6 = 2131361847;
	public static final int accessibility_custom_action_7 = 2131361848;
	public static final int accessibility_custom_action_8 = 2131361849;
	public static final int accessibility_custom_action_9 = 2131361850;
	/**
	 * _10 lies between _1 and _2 in value, so suffix order and value order differ here too.
	 */
	public static final int accessibility_custom_action_10 = 2131361821;
	public static final int accessibility_custom_action_11 = 2131361822;
	public static final int accessibility_custom_action_12 = 2131361823;
	public static final int accessibility_custom_action_13 = 2131361824;
	public static final int accessibility_custom_action_14 = 2131361825;
	public static final int accessibility_custom_action_15 = 2131361826;
	public static final int accessibility_custom_action_16 = 2131361827;
	public static final int accessibility_custom_action_17 = 2131361828;
	public static final int accessibility_custom_action_18 = 2131361829;
	public static final int accessibility_custom_action_19 = 2131361830;
	public static final int accessibility_custom_action_20 = 2131361832;
	public static final int accessibility_custom_action_21 = 2131361833;
	public static final int accessibility_custom_action_22 = 2131361834;
	public static final int accessibility_custom_action_23 = 2131361835;
	public static final int accessibility_custom_action_24 = 2131361836;
	public static final int accessibility_custom_action_25 = 2131361837;
	public static final int accessibility_custom_action_26 = 2131361838;
	public static final int accessibility_custom_action_27 = 2131361839;
	public static final int accessibility_custom_action_28 = 2131361840;
	public static final int accessibility_custom_action_29 = 2131361841;
	public static final int accessibility_custom_action_30 = 2131361843;
	public static final int accessibility_custom_action_31 = 2131361844;
	/**
	 * This is the smallest value in the class, just below accessibility_custom_action_0.
	 */
	public static final int accessibility_action_clickable_span = 2131361818;
	public static final int notification_background = 2131362581;
	public static final int notification_main_column = 2131362582;
	public static final int notification_main_column_container = 2131362583;
	public static final int media_actions = 2131362452;
	/**
	 * Together with the tag_ entries higher up, the tag_ names here through
	 * tag_window_insets_animation_callback fill the run 2131362816 to 2131362828 with no gaps.
	 */
	public static final int tag_accessibility_actions = 2131362816;
	public static final int tag_accessibility_clickable_spans = 2131362817;
	public static final int tag_accessibility_heading = 2131362818;
	public static final int tag_accessibility_pane_title = 2131362819;
	public static final int tag_on_apply_window_listener = 2131362820;
	public static final int tag_on_receive_content_listener = 2131362821;
	public static final int tag_on_receive_content_mime_types = 2131362822;
	public static final int tag_screen_reader_focusable = 2131362823;
	public static final int tag_state_description = 2131362824;
	public static final int tag_window_insets_animation_callback = 2131362828;
	public static final int action_container = 2131361868;
	public static final int actions = 2131361892;
	public static final int status_bar_latest_event_content = 2131362794;
	public static final int end = 2131362137;
	/**
	 * top is declared last, apart from bottom, left and right, so the position names are spread
	 * through the block rather than grouped.
	 */
	public static final int top = 2131362895;

}
