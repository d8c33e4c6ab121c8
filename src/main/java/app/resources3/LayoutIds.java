/*
 * Maps layout names to int identifiers held in public static, non-final fields; code elsewhere
 * passes these values wherever a layout id is expected and compares them as plain ints. Nothing
 * here computes or checks them, so correctness rests on each value being unique and on no code
 * reassigning a field, since a write changes the value seen by every later reader in the same
 * class loader. Values run from 2131558432 to 2131559181 and rise with the alphabetical order of
 * the names, with gaps between many neighbours.
 */
package app.resources3;

/**
 * Declared final and holding only static state, so it is never extended and is read without
 * creating an instance.
 */
public final class LayoutIds {
  /**
   * Without final this is not a compile-time constant: javac does not inline it into callers, who
   * read it from this class at run time, and it cannot be used as a switch case label.
   */
  public static int activity_booking_confirmation = 2131558432;

  public static int activity_diag_reward_detail = 2131558445;

  public static int activity_diag_rewards = 2131558446;

  public static int activity_diag_scratch_reveal = 2131558447;

  public static int activity_health_concern_test_list = 2131558460;

  public static int activity_health_concern_view_all_page = 2131558461;

  public static int activity_health_package_search = 2131558462;

  public static int activity_health_packages = 2131558463;

  public static int activity_home_diagnostic = 2131558467;

  public static int activity_lab_details = 2131558477;

  public static int activity_lab_test_list = 2131558478;

  public static int activity_lab_test_product_page = 2131558479;

  public static int activity_order_details = 2131558509;

  public static int activity_order_review_new = 2131558512;

  public static int activity_package_details_page = 2131558515;

  public static int activity_sample_collection = 2131558524;

  public static int activity_select_address = 2131558526;

  public static int activity_select_labv2 = 2131558527;

  public static int activity_select_patient = 2131558528;

  public static int activity_track_order = 2131558538;

  public static int adapter_cert_description = 2131558561;

  public static int adapter_cert_feature = 2131558562;

  public static int adapter_certificates = 2131558563;

  public static int adapter_diagnostics_promo_code = 2131558568;

  public static int adapter_diagnostics_recent_search = 2131558569;

  public static int adapter_diagnostics_universal_cart = 2131558570;

  public static int adapter_expandable_child = 2131558575;

  public static int adapter_expandable_parent = 2131558576;

  public static int adapter_health_concern = 2131558579;

  public static int adapter_included_tests = 2131558585;

  public static int adapter_included_tests_package_details = 2131558586;

  public static int adapter_package_filter_option = 2131558636;

  public static int adapter_package_filter_title = 2131558637;

  public static int apply_coupon_view = 2131558678;

  public static int banner_offer_item = 2131558685;

  public static int banner_recyclerview_item = 2131558686;

  /**
   * This booking_history (2131558693) is a different field from StringIds.booking_history
   * (2131886140). The same simple name occurs in both classes, so references must be qualified by
   * class to get the intended value.
   */
  public static int booking_history = 2131558693;

  public static int booking_history_adapter_item = 2131558694;

  /**
   * booking_history_adapter_item (2131558694) and booking_history_item (2131558695) are adjacent
   * values with similar names; a mix-up between them still compiles, since both are plain ints.
   */
  public static int booking_history_item = 2131558695;

  public static int bottom_fragment_offers_view_all = 2131558696;

  public static int card_description = 2131558702;

  public static int card_test_requirements = 2131558703;

  public static int certified_items = 2131558708;

  public static int custom_toolbar = 2131558738;

  public static int date_items = 2131558739;

  public static int day_slot_item = 2131558740;

  public static int dialog_diagnostics_promo_code = 2131558765;

  public static int dialoge_selected_package = 2131558793;

  public static int ehr_family_adapter_item = 2131558802;

  public static int empty_item = 2131558804;

  public static int fargmnet_ehr_family_diagnostics = 2131558816;

  public static int fragment_cart_sheet = 2131558825;

  public static int fragment_filter_new = 2131558831;

  public static int fragment_included_tests = 2131558835;

  public static int fragment_package_filter = 2131558846;

  public static int heading_item = 2131558868;

  public static int health_package_search_error_holder = 2131558869;

  public static int health_package_search_holder = 2131558870;

  public static int icon_text_items = 2131558872;

  public static int img_card_item = 2131558876;

  public static int lab_certificate_image = 2131558962;

  public static int lab_details_test_item = 2131558963;

  public static int lab_details_tests_offered_holder = 2131558964;

  public static int lab_items = 2131558965;

  public static int lab_order_details = 2131558966;

  public static int lab_package_search_item = 2131558967;

  public static int labs_conducting_test_item = 2131558968;

  public static int large_img_item = 2131558969;

  public static int layout_change_location = 2131558972;

  public static int layout_offers_for_you = 2131558979;

  public static int list_item = 2131558988;

  /**
   * The jump from list_item (2131558988) to this field (2131559070) is 82, so the values are not a
   * dense sequence. Stepping by index or offset from another field would land on a number no field
   * here declares.
   */
  public static int no_slots_view = 2131559070;

  public static int offer_item = 2131559091;

  public static int order_detail_booked_patient_item = 2131559094;

  public static int order_detail_package_item = 2131559095;

  public static int order_patient_item = 2131559096;

  public static int popular_health_category = 2131559104;

  public static int popular_health_packages_items = 2131559105;

  public static int popular_helath_package_search_holder = 2131559106;

  public static int popular_lab_test_search_holder = 2131559107;

  public static int popular_packages_item = 2131559108;

  /**
   * popular_packages_item (2131559108) and popular_packages_item_search (2131559109) are distinct
   * ids, as are popular_tests_item and popular_tests_item_search below. Picking the wrong one
   * gives a different value with no compile error.
   */
  public static int popular_packages_item_search = 2131559109;

  public static int popular_packages_offered_item = 2131559110;

  public static int popular_tests_item = 2131559112;

  public static int popular_tests_item_search = 2131559113;

  public static int popular_tests_package_item = 2131559114;

  public static int popup_cancel_order = 2131559115;

  public static int primary_address_item = 2131559123;

  public static int recent_search_view_holder = 2131559133;

  public static int recyclerview_item = 2131559135;

  public static int review_recyclerview_item = 2131559141;

  public static int reward_info_adapter = 2131559142;

  public static int reward_item = 2131559143;

  public static int scheduled_booking_history_item = 2131559158;

  public static int scheduled_bookings_item = 2131559159;

  public static int selected_packages_item = 2131559163;

  public static int selected_patient_item = 2131559164;

  public static int selected_test = 2131559165;

  public static int selected_test_item = 2131559166;

  public static int show_price_break_item = 2131559167;

  public static int show_price_pop_up = 2131559168;

  public static int time_items = 2131559175;

  public static int time_slot_item = 2131559176;

  public static int today_deal_item = 2131559177;

  public static int track_order_status_items = 2131559179;

  /**
   * This is the largest value in the class at 2131559181. It lies above the largest DrawableIds
   * value and below the smallest PluralsIds value, 2131755008, so no two fields from these classes
   * share a value.
   */
  public static int user_review_item = 2131559181;
}
