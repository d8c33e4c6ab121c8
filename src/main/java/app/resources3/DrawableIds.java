/*
 * Holds integer identifiers for drawable entries as public static int fields that other code reads
 * by name, such as DrawableIds.ic_home. There are no methods, so the class is only a shared table
 * of values. Because the fields are not final, each read fetches the current value at run time
 * rather than a constant folded in by javac, and any assignment changes what every later reader
 * sees. Values rise with the alphabetical order of the names, from 2131230878 at the first field
 * to 2131231980 at the last.
 */
package app.resources3;

/**
 * Declared final so it cannot be subclassed, and every member is static, so no instance is needed
 * to read the values.
 */
public final class DrawableIds {
  /**
   * This field lacks final, so it is not a compile-time constant and cannot appear as a case label
   * in a switch; callers that branch on it must compare ints with if/else instead.
   */
  public static int add_family_background_curved_rectangle = 2131230878;

  public static int add_family_member_curved_rectangle = 2131230879;

  /**
   * The numbering has gaps: this value is 2131230880 but the next field holds 2131230884, so code
   * must not derive a neighbouring id by adding 1 and should read the named field instead.
   */
  public static int add_family_member_curved_rectangle_ripple = 2131230880;

  public static int add_to_cart_curved_rectangle = 2131230884;

  public static int add_to_cart_curved_rectangle_ripple = 2131230885;

  public static int book_now_curved_rectangle = 2131230911;

  public static int book_now_curved_rectangle_ripple = 2131230912;

  public static int bottom_corner_bg = 2131230913;

  public static int button_curved_rectangle = 2131230928;

  public static int card_added_background = 2131230930;

  public static int card_shadow_effect = 2131230932;

  /**
   * circle_selected (2131230946) and circle_unselected (2131230949) are separate values three
   * apart, so switching between the two states means choosing a different field, not adjusting one
   * value by an offset.
   */
  public static int circle_selected = 2131230946;

  public static int circle_unselected = 2131230949;

  public static int color_red_curved_rectangle = 2131230958;

  public static int color_white_curved_rectangle = 2131230959;

  public static int color_white_rectangle_transparent_bg = 2131230960;

  public static int dark_blue_grey_curved_rectangle = 2131231020;

  public static int diagnostic_search_bg = 2131231032;

  public static int diagnostic_search_border_background = 2131231033;

  public static int diagnostic_search_error_background = 2131231034;

  public static int diagnostics_category_tab_selected = 2131231035;

  public static int diagnostics_category_tab_unselected = 2131231036;

  public static int disabled_button_background = 2131231038;

  public static int dotted_bg_rewards = 2131231042;

  public static int dotted_grey_bg_rewards = 2131231044;

  public static int filter_search_background = 2131231133;

  public static int grey_rectangle_rounded_top = 2131231153;

  public static int ic_alert = 2131231165;

  public static int ic_booking_failed = 2131231191;

  public static int ic_booking_success = 2131231192;

  public static int ic_call = 2131231199;

  public static int ic_cancel = 2131231210;

  public static int ic_cancel_small = 2131231212;

  public static int ic_checkbox_active = 2131231228;

  public static int ic_checkbox_inactive = 2131231231;

  public static int ic_checkcircle_active = 2131231233;

  public static int ic_checkcircle_inactive = 2131231234;

  public static int ic_chevron_right = 2131231236;

  public static int ic_circle_info = 2131231239;

  public static int ic_clear = 2131231241;

  public static int ic_clockwise = 2131231246;

  public static int ic_close_red = 2131231249;

  public static int ic_copy = 2131231257;

  public static int ic_default_femal = 2131231264;

  public static int ic_diag_reward_celebrate = 2131231270;

  public static int ic_diagnostics_filter = 2131231272;

  public static int ic_document_diagnostic_inactive = 2131231285;

  public static int ic_expand_less = 2131231314;

  public static int ic_expand_less_grey_icon = 2131231315;

  public static int ic_expand_more = 2131231316;

  public static int ic_filter = 2131231324;

  public static int ic_filter_close = 2131231325;

  public static int ic_filter_package = 2131231326;

  public static int ic_home = 2131231355;

  public static int ic_iso = 2131231383;

  public static int ic_lab_empty = 2131231387;

  public static int ic_lab_test_add = 2131231389;

  public static int ic_lab_test_added = 2131231390;

  public static int ic_lab_tests = 2131231391;

  public static int ic_logo = 2131231397;

  public static int ic_no_data_found = 2131231444;

  public static int ic_no_slots = 2131231448;

  public static int ic_remove_patient = 2131231518;

  public static int ic_rocket_active = 2131231527;

  public static int ic_rocket_inactive = 2131231528;

  public static int ic_round_cancel_icon = 2131231529;

  public static int ic_scratch_card_overlay = 2131231544;

  public static int ic_scratched_card = 2131231545;

  public static int ic_test_package = 2131231568;

  public static int ic_tick_cart = 2131231571;

  public static int ic_trash = 2131231575;

  /**
   * lab_checkbox through lab_test_button hold 2131231690 to 2131231693, one of the few runs with
   * no gaps; the neighbours on either side jump by more than one.
   */
  public static int lab_checkbox = 2131231690;

  public static int lab_grey_button = 2131231691;

  public static int lab_offer_icon = 2131231692;

  public static int lab_test_button = 2131231693;

  public static int light_blue_background_curve = 2131231696;

  public static int light_blue_grey_background = 2131231697;

  public static int prime_user_background = 2131231863;

  public static int rating_grey_background = 2131231874;

  public static int review_circle_selected = 2131231883;

  public static int review_circle_unselected = 2131231884;

  public static int ripple_lab_grey_button = 2131231908;

  public static int ripple_lab_test_button = 2131231909;

  public static int strikeout = 2131231931;

  public static int text_underline_bg = 2131231945;

  public static int turtle_green_rounded_rectangle = 2131231961;

  /**
   * This is the last and largest value in the class. Any field added here needs a value distinct
   * from all the others, because code compares these ids as plain ints and a duplicate would make
   * two names indistinguishable.
   */
  public static int white_rectangle_rounded_top = 2131231980;
}
