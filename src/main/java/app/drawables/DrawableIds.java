/*
 * Pairs each name with one fixed integer through a public static int field, and a caller gets the
 * number by reading the field through the class, with no instance and no setup call needed. Values
 * rise strictly in declaration order, so no two fields share a value, but they come in runs of
 * consecutive numbers separated by gaps. The fields are not final, so the values are plain mutable
 * statics read at run time rather than constants copied into each caller.
 */
package app.drawables;

/**
 * Being abstract, the class cannot be created with new; every member is static, so there is no
 * instance state and nothing is lost by never making one.
 */
public abstract class DrawableIds {
	/**
	 * Without final this is not a constant expression: readers load the current value at run time,
	 * it cannot be used as a switch case label, and any assignment made elsewhere changes what
	 * every later reader in the process sees. Such a write carries no synchronization, so another
	 * thread is only guaranteed to see it after some happens-before edge.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230767;
	/**
	 * This first run has no gaps: abc_ab_share_pack_mtrl_alpha is 2131230767 and abc_vector_test
	 * is 2131230845, so 79 fields hold 79 consecutive values and each field in the run is its
	 * predecessor plus one.
	 */
	public static int abc_action_bar_item_background_material = 2131230768;
	public static int abc_btn_borderless_material = 2131230769;
	public static int abc_btn_check_material = 2131230770;
	public static int abc_btn_check_material_anim = 2131230771;
	public static int abc_btn_check_to_on_mtrl_000 = 2131230772;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230773;
	public static int abc_btn_colored_material = 2131230774;
	public static int abc_btn_default_mtrl_shape = 2131230775;
	public static int abc_btn_radio_material = 2131230776;
	public static int abc_btn_radio_material_anim = 2131230777;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230778;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230779;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230780;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230781;
	public static int abc_cab_background_internal_bg = 2131230782;
	public static int abc_cab_background_top_material = 2131230783;
	public static int abc_cab_background_top_mtrl_alpha = 2131230784;
	public static int abc_control_background_material = 2131230785;
	public static int abc_dialog_material_background = 2131230786;
	public static int abc_edit_text_material = 2131230787;
	public static int abc_ic_ab_back_material = 2131230788;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230789;
	public static int abc_ic_clear_material = 2131230790;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230791;
	public static int abc_ic_go_search_api_material = 2131230792;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230794;
	public static int abc_ic_menu_overflow_material = 2131230795;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230797;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230798;
	public static int abc_ic_search_api_material = 2131230799;
	public static int abc_ic_voice_search_api_material = 2131230800;
	public static int abc_item_background_holo_dark = 2131230801;
	public static int abc_item_background_holo_light = 2131230802;
	public static int abc_list_divider_material = 2131230803;
	public static int abc_list_divider_mtrl_alpha = 2131230804;
	public static int abc_list_focused_holo = 2131230805;
	public static int abc_list_longpressed_holo = 2131230806;
	public static int abc_list_pressed_holo_dark = 2131230807;
	public static int abc_list_pressed_holo_light = 2131230808;
	/**
	 * Names here differ only by their dark or light ending, yet the values still differ by one, so
	 * the ending alone does not decide the number; each name has to be read on its own.
	 */
	public static int abc_list_selector_background_transition_holo_dark = 2131230809;
	public static int abc_list_selector_background_transition_holo_light = 2131230810;
	public static int abc_list_selector_disabled_holo_dark = 2131230811;
	public static int abc_list_selector_disabled_holo_light = 2131230812;
	public static int abc_list_selector_holo_dark = 2131230813;
	public static int abc_list_selector_holo_light = 2131230814;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230815;
	public static int abc_popup_background_mtrl_mult = 2131230816;
	public static int abc_ratingbar_indicator_material = 2131230817;
	public static int abc_ratingbar_material = 2131230818;
	public static int abc_ratingbar_small_material = 2131230819;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230820;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230823;
	public static int abc_scrubber_track_mtrl_alpha = 2131230824;
	public static int abc_seekbar_thumb_material = 2131230825;
	public static int abc_seekbar_tick_mark_material = 2131230826;
	public static int abc_seekbar_track_material = 2131230827;
	public static int abc_spinner_mtrl_am_alpha = 2131230828;
	public static int abc_spinner_textfield_background_material = 2131230829;
	public static int abc_star_black_48dp = 2131230830;
	public static int abc_star_half_black_48dp = 2131230831;
	public static int abc_switch_thumb_material = 2131230832;
	public static int abc_switch_track_mtrl_alpha = 2131230833;
	public static int abc_tab_indicator_material = 2131230834;
	public static int abc_tab_indicator_mtrl_alpha = 2131230835;
	public static int abc_text_cursor_material = 2131230836;
	public static int abc_text_select_handle_left_mtrl = 2131230837;
	public static int abc_text_select_handle_middle_mtrl = 2131230838;
	public static int abc_text_select_handle_right_mtrl = 2131230839;
	public static int abc_textfield_activated_mtrl_alpha = 2131230840;
	public static int abc_textfield_default_mtrl_alpha = 2131230841;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230842;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230843;
	public static int abc_textfield_search_material = 2131230844;
	public static int abc_vector_test = 2131230845;
	/**
	 * The run breaks here: abc_vector_test is 2131230845 and this field is 2131230856, a step of
	 * 11, so no field's value can be worked out from a neighbour by adding one.
	 */
	public static int avd_hide_password = 2131230856;
	public static int avd_show_password = 2131230857;
	/**
	 * Another gap, from 2131230857 up to 2131230884.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230884;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230885;
	public static int btn_checkbox_unchecked_mtrl = 2131230886;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230887;
	/**
	 * The step can exceed one even inside a group of similar names: the field above is 2131230887
	 * and this one is 2131230889, so 2131230888 belongs to no field in this class.
	 */
	public static int btn_radio_off_mtrl = 2131230889;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230890;
	public static int btn_radio_on_mtrl = 2131230891;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230892;
	/**
	 * Jumps from 2131230892 to 2131230942, a step of 50.
	 */
	public static int design_fab_background = 2131230942;
	public static int design_ic_visibility = 2131230943;
	public static int design_ic_visibility_off = 2131230944;
	public static int design_password_eye = 2131230945;
	public static int design_snackbar_background = 2131230946;
	/**
	 * The widest gap in the class, from 2131230946 to 2131231287, a step of 341; value order still
	 * matches declaration order across it.
	 */
	public static int ic_arrow_back_black_24 = 2131231287;
	/**
	 * Skips 2131231288, so the call icons start two above the field before them.
	 */
	public static int ic_call_answer = 2131231289;
	public static int ic_call_answer_low = 2131231290;
	public static int ic_call_answer_video = 2131231291;
	public static int ic_call_answer_video_low = 2131231292;
	public static int ic_call_decline = 2131231293;
	public static int ic_call_decline_low = 2131231294;
	/**
	 * Skips three values, 2131231295 to 2131231297.
	 */
	public static int ic_clear_black_24 = 2131231298;
	public static int ic_clock_black_24dp = 2131231299;
	public static int ic_keyboard_black_24dp = 2131231315;
	public static int ic_m3_chip_check = 2131231318;
	public static int ic_m3_chip_checked_circle = 2131231319;
	public static int ic_m3_chip_close = 2131231320;
	/**
	 * Steps from 2131231320 to 2131231323, skipping two values between the two chip groups.
	 */
	public static int ic_mtrl_checked_circle = 2131231323;
	public static int ic_mtrl_chip_checked_black = 2131231324;
	public static int ic_mtrl_chip_checked_circle = 2131231325;
	public static int ic_mtrl_chip_close_circle = 2131231326;
	public static int ic_search_black_24 = 2131231334;
	/**
	 * Values here run 2131231343, then 2131231359, a step of 16 to the next field.
	 */
	public static int indeterminate_static = 2131231343;
	public static int m3_avd_hide_password = 2131231359;
	public static int m3_avd_show_password = 2131231360;
	public static int m3_bottom_sheet_drag_handle = 2131231361;
	public static int m3_password_eye = 2131231362;
	public static int m3_popupmenu_background_overlay = 2131231363;
	public static int m3_radiobutton_ripple = 2131231364;
	public static int m3_selection_control_ripple = 2131231365;
	public static int m3_tabs_background = 2131231366;
	public static int m3_tabs_line_indicator = 2131231367;
	public static int m3_tabs_rounded_line_indicator = 2131231368;
	public static int m3_tabs_transparent_background = 2131231369;
	public static int material_cursor_drawable = 2131231374;
	public static int material_ic_calendar_black_24dp = 2131231375;
	public static int material_ic_clear_black_24dp = 2131231376;
	public static int material_ic_edit_black_24dp = 2131231377;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231378;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231379;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231380;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231381;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231382;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231383;
	public static int mtrl_bottomsheet_drag_handle = 2131231388;
	/**
	 * A long run without gaps: from 2131231389 here to 2131231424 in mtrl_tabs_default_indicator,
	 * 36 fields hold 36 consecutive values.
	 */
	public static int mtrl_checkbox_button = 2131231389;
	public static int mtrl_checkbox_button_checked_unchecked = 2131231390;
	public static int mtrl_checkbox_button_icon = 2131231391;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231392;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231393;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231394;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231395;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231396;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231397;
	public static int mtrl_checkbox_button_unchecked_checked = 2131231398;
	public static int mtrl_dialog_background = 2131231399;
	public static int mtrl_dropdown_arrow = 2131231400;
	public static int mtrl_ic_arrow_drop_down = 2131231401;
	public static int mtrl_ic_arrow_drop_up = 2131231402;
	public static int mtrl_ic_cancel = 2131231403;
	public static int mtrl_ic_check_mark = 2131231404;
	public static int mtrl_ic_checkbox_checked = 2131231405;
	public static int mtrl_ic_checkbox_unchecked = 2131231406;
	public static int mtrl_ic_error = 2131231407;
	public static int mtrl_ic_indeterminate = 2131231408;
	public static int mtrl_navigation_bar_item_background = 2131231409;
	public static int mtrl_popupmenu_background = 2131231410;
	public static int mtrl_popupmenu_background_overlay = 2131231411;
	public static int mtrl_switch_thumb = 2131231412;
	public static int mtrl_switch_thumb_checked = 2131231413;
	public static int mtrl_switch_thumb_checked_pressed = 2131231414;
	public static int mtrl_switch_thumb_checked_unchecked = 2131231415;
	public static int mtrl_switch_thumb_pressed = 2131231416;
	public static int mtrl_switch_thumb_pressed_checked = 2131231417;
	public static int mtrl_switch_thumb_pressed_unchecked = 2131231418;
	public static int mtrl_switch_thumb_unchecked = 2131231419;
	public static int mtrl_switch_thumb_unchecked_checked = 2131231420;
	public static int mtrl_switch_thumb_unchecked_pressed = 2131231421;
	public static int mtrl_switch_track = 2131231422;
	public static int mtrl_switch_track_decoration = 2131231423;
	public static int mtrl_tabs_default_indicator = 2131231424;
	/**
	 * Breaks the run above with a step of 8, from 2131231424 to 2131231432.
	 */
	public static int navigation_empty_icon = 2131231432;
	/**
	 * The notification fields are again consecutive: 2131231438 through 2131231450, 13 fields in a
	 * row.
	 */
	public static int notification_action_background = 2131231438;
	public static int notification_bg = 2131231439;
	public static int notification_bg_low = 2131231440;
	public static int notification_bg_low_normal = 2131231441;
	public static int notification_bg_low_pressed = 2131231442;
	public static int notification_bg_normal = 2131231443;
	public static int notification_bg_normal_pressed = 2131231444;
	public static int notification_icon_background = 2131231445;
	public static int notification_oversize_large_icon_bg = 2131231446;
	public static int notification_template_icon_bg = 2131231447;
	public static int notification_template_icon_low_bg = 2131231448;
	public static int notification_tile_bg = 2131231449;
	public static int notify_panel_notification_icon_bg = 2131231450;
	/**
	 * Steps from 2131231450 to 2131231480, a gap of 30.
	 */
	public static int test_level_drawable = 2131231480;
	/**
	 * Skips 2131231481, so the two tooltip values are not adjacent to the field before them.
	 */
	public static int tooltip_frame_dark = 2131231482;
	/**
	 * This is the largest value, 2131231483, still 16252164 below Integer.MAX_VALUE (2147483647),
	 * so every value here is positive and fits in an int; the sum of any two overflows, though,
	 * for example 2131230767 doubled is 4262461534, which wraps to -32505762. Because values rise
	 * strictly, a list of them in declaration order is already sorted and free of duplicates.
	 */
	public static int tooltip_frame_light = 2131231483;
}
