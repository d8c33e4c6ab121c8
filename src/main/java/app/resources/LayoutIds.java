/*
 * Holds integer identifiers for named layouts as public static fields, one per layout, and code
 * looks up a layout by reading the field with that name. The fields are not final, so they are not
 * compile-time constants: other classes read the current value at run time instead of a copy fixed
 * when they were compiled, and any code can reassign them. The class has no methods and no
 * instance state.
 */
package app.resources;

public final class LayoutIds {

    /**
     * The next 28 fields take consecutive values, from 2131558400 up to 2131558427.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * After abc_tooltip at 2131558427 the values jump to 2131558680, a gap of 253. A field's value
     * therefore cannot be worked out from its place in the list.
     */
    public static int audio_interstitial_companion_mobile = 2131558680;
    public static int audio_interstitial_companion_tv = 2131558681;
    /**
     * Down the whole list each value is larger than the one above it, though many neighbours are
     * not consecutive.
     */
    public static int browser_actions_context_menu_page = 2131558698;
    public static int browser_actions_context_menu_row = 2131558699;
    /**
     * custom_dialog at 2131558732 and default_xray_item at 2131558742 are ten apart, which shows
     * that the spacing differs between groups.
     */
    public static int custom_dialog = 2131558732;
    public static int default_xray_item = 2131558742;
    public static int default_xray_item_livetv = 2131558743;
    /**
     * The design_ fields run without a break, 15 of them, from 2131558744 to 2131558758.
     */
    public static int design_bottom_navigation_item = 2131558744;
    public static int design_bottom_sheet_dialog = 2131558745;
    public static int design_layout_snackbar = 2131558746;
    public static int design_layout_snackbar_include = 2131558747;
    public static int design_layout_tab_icon = 2131558748;
    public static int design_layout_tab_text = 2131558749;
    public static int design_menu_item_action_area = 2131558750;
    public static int design_navigation_item = 2131558751;
    public static int design_navigation_item_header = 2131558752;
    public static int design_navigation_item_separator = 2131558753;
    public static int design_navigation_item_subheader = 2131558754;
    public static int design_navigation_menu = 2131558755;
    public static int design_navigation_menu_item = 2131558756;
    public static int design_text_input_end_icon = 2131558757;
    public static int design_text_input_start_icon = 2131558758;
    /**
     * exo_list_divider sits at 2131558806, and the next field starts at 2131558809, so two values
     * in between belong to no field here.
     */
    public static int exo_list_divider = 2131558806;
    public static int exo_player_control_view = 2131558809;
    public static int exo_player_view = 2131558810;
    public static int exo_styled_settings_list = 2131558811;
    public static int exo_styled_settings_list_item = 2131558812;
    public static int exo_styled_sub_settings_list_item = 2131558813;
    public static int exo_track_selection_dialog = 2131558814;
    /**
     * The next 30 fields are consecutive, from 2131558932 through 2131558961;
     * jiogames_vast_interstitial_stb closes that run.
     */
    public static int jio_content_stream = 2131558932;
    public static int jio_dynamic_ad_layout = 2131558933;
    public static int jio_dynamic_ad_layout_160_600 = 2131558934;
    public static int jio_dynamic_ad_layout_300_600 = 2131558935;
    public static int jio_dynamic_ad_layout_320_100 = 2131558936;
    public static int jio_dynamic_ad_layout_970_250 = 2131558937;
    public static int jio_dynamic_overlay_layout = 2131558938;
    public static int jio_html_interstitial_layout = 2131558939;
    public static int jio_html_interstitial_stb_layout = 2131558940;
    public static int jio_in_feed = 2131558941;
    public static int jio_in_feed_728x90 = 2131558942;
    public static int jio_inapp_stb_webview = 2131558943;
    public static int jio_inapp_webview = 2131558944;
    public static int jio_instream_audio_ad_layout = 2131558945;
    public static int jio_instream_layout = 2131558946;
    public static int jio_instream_stb_layout = 2131558947;
    public static int jio_mediation_content_stream = 2131558948;
    public static int jio_mediation_infeed = 2131558949;
    public static int jio_mediation_native_interstitial = 2131558950;
    public static int jio_mediation_native_interstitial_landscape = 2131558951;
    public static int jio_native_interstitial = 2131558952;
    public static int jio_native_interstitial_landscape = 2131558953;
    public static int jio_native_interstitial_landscape_stb = 2131558954;
    public static int jio_native_interstitial_tablet = 2131558955;
    public static int jio_native_video = 2131558956;
    public static int jio_vast_dynamic_display = 2131558957;
    public static int jio_vast_interstitial = 2131558958;
    public static int jio_vast_interstitial_adparams = 2131558959;
    public static int jio_vast_interstitial_stb = 2131558960;
    public static int jiogames_vast_interstitial_stb = 2131558961;
    /**
     * The material_ fields form another unbroken run of 14, from 2131558995 to 2131559008.
     */
    public static int material_chip_input_combo = 2131558995;
    public static int material_clock_display = 2131558996;
    public static int material_clock_display_divider = 2131558997;
    public static int material_clock_period_toggle = 2131558998;
    public static int material_clock_period_toggle_land = 2131558999;
    public static int material_clockface_textview = 2131559000;
    public static int material_clockface_view = 2131559001;
    public static int material_radial_view_group = 2131559002;
    public static int material_textinput_timepicker = 2131559003;
    public static int material_time_chip = 2131559004;
    public static int material_time_input = 2131559005;
    public static int material_timepicker = 2131559006;
    public static int material_timepicker_dialog = 2131559007;
    public static int material_timepicker_textinput_display = 2131559008;
    /**
     * The mtrl_alert fields cover 2131559034 to 2131559039.
     */
    public static int mtrl_alert_dialog = 2131559034;
    public static int mtrl_alert_dialog_actions = 2131559035;
    public static int mtrl_alert_dialog_title = 2131559036;
    public static int mtrl_alert_select_dialog_item = 2131559037;
    public static int mtrl_alert_select_dialog_multichoice = 2131559038;
    public static int mtrl_alert_select_dialog_singlechoice = 2131559039;
    /**
     * mtrl_calendar_day starts at 2131559041, one value past the 2131559040 that follows the alert
     * fields. The run then continues without gaps to 2131559063.
     */
    public static int mtrl_calendar_day = 2131559041;
    public static int mtrl_calendar_day_of_week = 2131559042;
    public static int mtrl_calendar_days_of_week = 2131559043;
    public static int mtrl_calendar_horizontal = 2131559044;
    public static int mtrl_calendar_month = 2131559045;
    public static int mtrl_calendar_month_labeled = 2131559046;
    public static int mtrl_calendar_month_navigation = 2131559047;
    public static int mtrl_calendar_months = 2131559048;
    public static int mtrl_calendar_vertical = 2131559049;
    public static int mtrl_calendar_year = 2131559050;
    public static int mtrl_layout_snackbar = 2131559051;
    public static int mtrl_layout_snackbar_include = 2131559052;
    public static int mtrl_navigation_rail_item = 2131559053;
    public static int mtrl_picker_actions = 2131559054;
    public static int mtrl_picker_dialog = 2131559055;
    public static int mtrl_picker_fullscreen = 2131559056;
    public static int mtrl_picker_header_dialog = 2131559057;
    public static int mtrl_picker_header_fullscreen = 2131559058;
    public static int mtrl_picker_header_selection_text = 2131559059;
    public static int mtrl_picker_header_title_text = 2131559060;
    public static int mtrl_picker_header_toggle = 2131559061;
    public static int mtrl_picker_text_input_date = 2131559062;
    public static int mtrl_picker_text_input_date_range = 2131559063;
    /**
     * The notification fields form 15 consecutive values, 2131559072 through 2131559086.
     */
    public static int notification_action = 2131559072;
    public static int notification_action_tombstone = 2131559073;
    public static int notification_media_action = 2131559074;
    public static int notification_media_cancel_action = 2131559075;
    public static int notification_template_big_media = 2131559076;
    public static int notification_template_big_media_custom = 2131559077;
    public static int notification_template_big_media_narrow = 2131559078;
    public static int notification_template_big_media_narrow_custom = 2131559079;
    public static int notification_template_custom_big = 2131559080;
    public static int notification_template_icon_group = 2131559081;
    public static int notification_template_lines_media = 2131559082;
    public static int notification_template_media = 2131559083;
    public static int notification_template_media_custom = 2131559084;
    public static int notification_template_part_chronometer = 2131559085;
    public static int notification_template_part_time = 2131559086;
    /**
     * prism_recyclerview stands alone at 2131559126, with gaps both before and after it.
     */
    public static int prism_recyclerview = 2131559126;
    /**
     * The three select_dialog fields are consecutive, 2131559160 to 2131559162.
     */
    public static int select_dialog_item_material = 2131559160;
    public static int select_dialog_multichoice_material = 2131559161;
    public static int select_dialog_singlechoice_material = 2131559162;
    /**
     * The last field has the highest value, 2131559174, so new code that scans for the maximum
     * should not assume it ends a contiguous block.
     */
    public static int support_simple_spinner_dropdown_item = 2131559174;

}
