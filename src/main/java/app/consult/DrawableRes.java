/*
 * Gives each drawable name, from icons to backgrounds, ripples and shapes, an int identifier as a
 * public static non-final field of a final class. The fields are declared in the names' ASCII
 * order, and their values climb with it from 2131230877 to 2131231966 with no repeats. Each field
 * holds only a number, not image data, and nothing in the class depends on when or in what order
 * fields are read.
 */
package app.consult;

public final class DrawableRes {
  /**
   * No field is final, so reassigning one changes what every later reader sees across the whole
   * process. The compiler of another class cannot copy the value into that class's own code.
   */
  public static int add_circle_doc_assitant = 2131230877;

  public static int blue_grey_background = 2131230908;

  public static int blue_ovel = 2131230909;

  public static int bullet = 2131230926;

  public static int chat_video_accent_button = 2131230937;

  public static int chat_video_ripple_button = 2131230938;

  public static int color_accent_fill_background = 2131230953;

  public static int color_accent_rectangle_transparent_bg = 2131230954;

  public static int color_green_oval_bg = 2131230955;

  public static int color_pink_bg_bordered = 2131230957;

  public static int dash_line_horizontal = 2131231023;

  public static int dash_line_vertical = 2131231024;

  public static int doctor_profile_background = 2131231039;

  public static int doctor_rating_stars = 2131231040;

  public static int dotted_grey_background = 2131231043;

  public static int ehr_add_circle_shape = 2131231048;

  public static int green_grey_background = 2131231144;

  public static int grey_background = 2131231147;

  /**
   * The ic_ group runs from 2131231158 here to 2131231589 at ic_view_all_right, and every ic_
   * field holds a distinct value.
   */
  public static int ic_access_time = 2131231158;

  public static int ic_address_icon = 2131231164;

  public static int ic_allspeciality_icon = 2131231166;

  public static int ic_baseline_keyboard_backspace_24 = 2131231188;

  public static int ic_calendar_icon = 2131231197;

  /**
   * ic_calender differs from ic_calendar_icon in both name and value (2131231198 versus
   * 2131231197). They are separate fields, and choosing one never yields the other.
   */
  public static int ic_calender = 2131231198;

  public static int ic_call_end = 2131231206;

  public static int ic_call_icon = 2131231207;

  public static int ic_cancel_icon = 2131231211;

  public static int ic_caret_down_arrow = 2131231213;

  public static int ic_chat = 2131231224;

  public static int ic_chat_icon = 2131231225;

  public static int ic_circle_down = 2131231238;

  public static int ic_circular = 2131231240;

  public static int ic_clear = 2131231241;

  public static int ic_clinic_icon = 2131231244;

  public static int ic_close = 2131231247;

  public static int ic_confirm = 2131231251;

  public static int ic_consult_again = 2131231252;

  public static int ic_consult_certified = 2131231253;

  public static int ic_consult_sort = 2131231254;

  public static int ic_consultation_boarding = 2131231255;

  public static int ic_consultation_help = 2131231256;

  public static int ic_default_doctor_female = 2131231262;

  public static int ic_default_doctor_male = 2131231263;

  public static int ic_default_symptoms = 2131231265;

  public static int ic_doc_assistant = 2131231274;

  public static int ic_done_green = 2131231287;

  public static int ic_down_caret = 2131231292;

  public static int ic_download_prescription = 2131231293;

  public static int ic_ehr_green_tick = 2131231301;

  public static int ic_ehr_tick = 2131231302;

  public static int ic_ehr_untick = 2131231303;

  /**
   * ic_empty_slot and ic_error hold the consecutive values 2131231310 and 2131231311. Their
   * neighbours ic_ehr_untick and ic_filter_white_bg sit 7 below and 16 above, so the spacing
   * between fields is irregular and cannot be predicted from names.
   */
  public static int ic_empty_slot = 2131231310;

  public static int ic_error = 2131231311;

  public static int ic_filter_white_bg = 2131231327;

  public static int ic_follow_up = 2131231331;

  public static int ic_go_to_chat = 2131231337;

  public static int ic_gps_icon = 2131231341;

  public static int ic_grey_locaction_icon = 2131231343;

  public static int ic_hallow_plus = 2131231347;

  public static int ic_icon_location_detect = 2131231361;

  public static int ic_inclinic_afternoon = 2131231366;

  public static int ic_inclinic_clock_icon = 2131231367;

  public static int ic_inclinic_clock_red = 2131231368;

  public static int ic_inclinic_evening = 2131231369;

  public static int ic_inclinic_gps = 2131231370;

  public static int ic_inclinic_morning = 2131231371;

  public static int ic_inclinic_no_appointment = 2131231372;

  public static int ic_inclinic_no_doc = 2131231373;

  public static int ic_keyboard_arrow_right_disabled = 2131231385;

  public static int ic_language_dark_blue_grey = 2131231392;

  public static int ic_medi_bot_logo = 2131231403;

  public static int ic_mic = 2131231408;

  public static int ic_mic_disabled = 2131231409;

  public static int ic_more_horizontal = 2131231412;

  public static int ic_more_options = 2131231413;

  public static int ic_phone_call = 2131231481;

  public static int ic_phone_call_background = 2131231482;

  public static int ic_plus_icon = 2131231490;

  public static int ic_plus_round_icon = 2131231492;

  public static int ic_pointer = 2131231493;

  public static int ic_prescription_illustration = 2131231496;

  public static int ic_recommended_flag = 2131231510;

  public static int ic_right_arrow_16 = 2131231524;

  public static int ic_search = 2131231547;

  public static int ic_secure = 2131231552;

  public static int ic_send_message = 2131231553;

  public static int ic_support = 2131231566;

  public static int ic_switch_camera = 2131231567;

  public static int ic_timer = 2131231573;

  public static int ic_translate = 2131231574;

  public static int ic_unspec_nodata = 2131231578;

  public static int ic_up = 2131231580;

  public static int ic_video = 2131231586;

  public static int ic_video_disabled = 2131231587;

  public static int ic_view_all_down = 2131231588;

  public static int ic_view_all_right = 2131231589;

  /**
   * The ice_ names sort after every ic_ name because '_' precedes 'e' in ASCII. That is why these
   * two fields follow ic_view_all_right, with values 2131231602 and 2131231603.
   */
  public static int ice_color_rectangle_bg_radius_6 = 2131231602;

  public static int ice_color_rectangle_bg_with_stroke_blue_light_radius_6 = 2131231603;

  public static int low_green_circle_background = 2131231709;

  public static int low_green_curved_rectangle = 2131231710;

  public static int low_white_curved_rectangle = 2131231711;

  public static int medium_pink_background = 2131231733;

  public static int notification_background = 2131231807;

  public static int order_medicine_background = 2131231828;

  public static int our_promise = 2131231831;

  public static int pale_blue_grey_circle = 2131231835;

  public static int payment_package_background = 2131231844;

  public static int peach_curved_rectangle = 2131231845;

  public static int prescription_background = 2131231853;

  public static int rectangle_blue_inclinic = 2131231876;

  public static int right_arrow_with_circle = 2131231886;

  /**
   * The four ripple_button_consultation fields take 2131231890 through 2131231893 in name order:
   * the base name first, then the _negative, _negative_new and _new variants. Here a longer name
   * with the same stem lands after its stem.
   */
  public static int ripple_button_consultation = 2131231890;

  public static int ripple_button_consultation_negative = 2131231891;

  public static int ripple_button_consultation_negative_new = 2131231892;

  public static int ripple_button_consultation_new = 2131231893;

  public static int rounded_rectangle_doctor_degree = 2131231912;

  public static int rounded_rectangle_flash_white = 2131231913;

  public static int rx_medicine_background = 2131231915;

  public static int search_border_background = 2131231917;

  public static int secondary_curved_stroke_rectangle = 2131231921;

  /**
   * vertical_line_background holds the highest value, 2131231966, which closes a span of 1089
   * above add_circle_doc_assitant's 2131230877.
   */
  public static int vertical_line_background = 2131231966;
}
