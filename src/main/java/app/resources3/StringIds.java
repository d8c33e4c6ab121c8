/*
 * Keeps the int identifiers for text entries as public static, non-final fields read by name from
 * other code. There are no methods, so all behaviour is the shared mutable state of these fields.
 * Values rise with the names in code-point order, which puts the capitalised Reorder first at
 * 2131886080, and end at 2131888606. Several names differ only by case or by a txt_ prefix yet
 * carry unrelated values, so the field chosen at a call site, not any naming rule, decides which
 * entry is used.
 */
package app.resources3;

/**
 * Declared final with only static members, so it is neither subclassed nor instantiated in order
 * to be used.
 */
public final class StringIds {
  /**
   * Reorder (2131886080) and reorder (2131886988) are two fields because Java identifiers are
   * case-sensitive. They hold different values, so swapping one spelling for the other changes the
   * id that is read.
   */
  public static int Reorder = 2131886080;

  /**
   * Because this field is not final, a class that reads StringIds.add_to_cart gets the value from
   * this class at run time. Changing the number here therefore reaches readers without recompiling
   * them, which would not hold for a static final constant.
   */
  public static int add_to_cart = 2131886118;

  public static int apply = 2131886125;

  public static int apply_promo_code = 2131886126;

  public static int best_price = 2131886132;

  public static int booking_history = 2131886140;

  /**
   * by (2131886151) and txt_by (2131888336) are separate fields with distinct values. The same
   * holds for coupon_applied and txt_coupon_applied, lab_selected and txt_lab_selected, and other
   * prefixed pairs below.
   */
  public static int by = 2131886151;

  public static int cancel = 2131886159;

  public static int change = 2131886164;

  public static int change_lab = 2131886165;

  public static int change_member = 2131886166;

  public static int change_slot = 2131886167;

  public static int congratulations = 2131886251;

  public static int coupon_applied = 2131886264;

  public static int coupon_discount = 2131886265;

  public static int coupon_savings = 2131886266;

  public static int customer_name = 2131886269;

  public static int discount_applied = 2131886291;

  public static int download_invoice = 2131886297;

  public static int download_report = 2131886298;

  public static int enter_coupon = 2131886311;

  public static int err_msg_select_slot = 2131886314;

  public static int hello_blank_fragment = 2131886438;

  public static int how_does_it_work = 2131886441;

  public static int included_test = 2131886456;

  public static int invalid_coupon = 2131886465;

  public static int lab_selected = 2131886538;

  public static int lab_test = 2131886539;

  public static int labs_conducting_test = 2131886542;

  public static int my_rewards = 2131886904;

  public static int net_amount = 2131886906;

  public static int netmeds_discount = 2131886908;

  public static int nfm_discount = 2131886910;

  public static int no_booking_history = 2131886914;

  public static int no_labs_found = 2131886916;

  public static int no_slots_available_for_n_day = 2131886918;

  public static int not_serviceable = 2131886921;

  public static int offers_for_you = 2131886924;

  public static int order_details = 2131886929;

  public static int order_id = 2131886930;

  public static int order_placed = 2131886933;

  public static int package_not_serviceable_in_selected_pincode = 2131886934;

  public static int payment_details = 2131886943;

  public static int payment_mode = 2131886944;

  public static int please_try_another_date = 2131886956;

  public static int popular_packages_for_you = 2131886960;

  public static int popular_tests = 2131886961;

  public static int remove = 2131886986;

  public static int reorder = 2131886988;

  public static int report_pending = 2131886989;

  /**
   * From report_pending (2131886989) to this field (2131887129) the value jumps by 140, so ids
   * cannot be computed as an offset from a neighbour; each must be read from its own field.
   */
  public static int sample_collection_charges = 2131887129;

  public static int sample_collection_from = 2131887130;

  public static int sample_collection_slot = 2131887132;

  public static int sample_pickup_address = 2131887134;

  public static int search_brands = 2131887141;

  public static int select_date = 2131887151;

  public static int select_lab = 2131887153;

  public static int select_time_slot = 2131887155;

  public static int show_break_up = 2131887161;

  public static int show_less = 2131887162;

  public static int show_more = 2131887163;

  public static int showing_all_variants_for = 2131887165;

  public static int slot_booked = 2131887170;

  public static int slot_selected_ = 2131887171;

  public static int something_went_wrong = 2131887172;

  public static int string_description = 2131887197;

  public static int string_health_concerns = 2131887208;

  public static int string_package_details = 2131887219;

  public static int test_details = 2131887260;

  public static int test_details_txt_book = 2131887261;

  public static int test_not_serviceable = 2131887262;

  public static int test_requirements = 2131887263;

  public static int tests_not_serviceable = 2131887265;

  public static int text_age = 2131887303;

  /**
   * Another wide gap: text_age is 2131887303 and this field is 2131887809, a difference of 506,
   * although the two names sit next to each other alphabetically.
   */
  public static int text_no_reward_found = 2131887809;

  public static int text_order_history_empty = 2131887850;

  public static int text_total_savings = 2131888186;

  public static int time_slot = 2131888293;

  public static int title_reward_activity = 2131888303;

  public static int total = 2131888310;

  public static int total_payable = 2131888313;

  public static int track_order = 2131888317;

  public static int txt_all = 2131888322;

  public static int txt_and_more = 2131888323;

  public static int txt_by = 2131888336;

  public static int txt_cancel_booking = 2131888337;

  public static int txt_cancel_confirmation = 2131888338;

  public static int txt_change = 2131888342;

  public static int txt_continue = 2131888360;

  public static int txt_could_not_find = 2131888365;

  public static int txt_coupon_applied = 2131888366;

  public static int txt_coupon_code_copied = 2131888368;

  public static int txt_coupon_discount = 2131888369;

  public static int txt_coupon_not_applied = 2131888370;

  public static int txt_description = 2131888373;

  public static int txt_diag_rewards_congrats_msg = 2131888374;

  public static int txt_diag_view_details = 2131888375;

  public static int txt_email = 2131888381;

  public static int txt_explore_first = 2131888390;

  public static int txt_health_packages = 2131888410;

  public static int txt_includes = 2131888419;

  public static int txt_invoice = 2131888420;

  public static int txt_lab_details = 2131888424;

  public static int txt_lab_details_not_available = 2131888425;

  public static int txt_lab_selected = 2131888426;

  public static int txt_lab_test = 2131888427;

  public static int txt_mrp = 2131888432;

  public static int txt_netmeds_discount = 2131888435;

  public static int txt_no = 2131888443;

  public static int txt_no_tests_packages_are_available_for_the_selection_made = 2131888447;

  public static int txt_no_tests_packages_are_available_under_the_applied_filter_s = 2131888448;

  public static int txt_offer_not_active = 2131888451;

  public static int txt_ok = 2131888452;

  public static int txt_oops = 2131888454;

  public static int txt_package_details_not_available = 2131888461;

  public static int txt_packages = 2131888462;

  public static int txt_purchase_event_diagnostic = 2131888480;

  public static int txt_purchase_first_event_diagnostic = 2131888482;

  public static int txt_receipt = 2131888486;

  public static int txt_recent_searches = 2131888487;

  public static int txt_report = 2131888491;

  public static int txt_reports = 2131888492;

  public static int txt_request_try_again = 2131888495;

  public static int txt_reward_details = 2131888504;

  public static int txt_reward_received_for = 2131888505;

  public static int txt_rewards_code = 2131888506;

  public static int txt_sample_collection = 2131888507;

  public static int txt_sample_collection_from = 2131888508;

  public static int txt_scheduled = 2131888512;

  public static int txt_scheduled_bookings = 2131888513;

  public static int txt_scratch_code = 2131888514;

  public static int txt_search = 2131888515;

  public static int txt_search_lab_test_health_packages = 2131888516;

  public static int txt_select_patient = 2131888518;

  public static int txt_showing_all_health_packages = 2131888523;

  public static int txt_showing_all_lab_tests = 2131888524;

  public static int txt_slot_booked = 2131888525;

  public static int txt_test_available = 2131888536;

  public static int txt_test_details_not_available = 2131888537;

  /**
   * txt_total_payable (2131888548) is distinct from total_payable (2131888313) above. Both are
   * plain ints, so passing the wrong one compiles and only yields a different entry at run time.
   */
  public static int txt_total_payable = 2131888548;

  public static int txt_yes_cancel = 2131888573;

  public static int txt_you_won = 2131888574;

  public static int view_price_breakup = 2131888603;

  /**
   * This is the largest value shown, at 2131888606. That is still 15595041 below Integer.MAX_VALUE
   * (2147483647), so it fits in a signed int without overflow.
   */
  public static int wallet = 2131888606;
}
