/*
 * Holds a flat table of named int identifiers, one public static field per name, with no methods
 * and no behaviour of its own. Callers read a field such as StringIds.text_ok and pass the number
 * on to whatever resolves it; the text or setting a name points at never appears in this class.
 * Names run in character order, uppercase before lowercase, and values rise strictly down the
 * list, so no two fields share a number and each value maps back to one name. No field is final,
 * so each read fetches the current value at run time and any code can reassign it.
 */
package app.res;

/**
 * Being final blocks subclasses, and with no constructor declared Java supplies a public
 * no-argument one, so an instance can be made but carries no state; every member is static and is
 * reached through the class name. The 782 fields span 2131886081 to 2131888616, a range of 2536
 * possible values of which 1754 go unused, so the ids are sparse. Because none of the fields is
 * final or volatile, a reassignment made on one thread has no Java memory model guarantee of being
 * seen on another without separate synchronisation.
 */
public final class StringIds {
  /**
   * Java names are case-sensitive, so this field and see_more further down are separate fields
   * with different values: 2131886081 here and 2131887149 there, 1068 apart. Picking the wrong one
   * compiles and quietly yields a different id. It sorts first because uppercase letters come
   * before lowercase ones in character order.
   */
  public static int See_more = 2131886081;

  /**
   * Distinct from text_verify, whose value is 2131888231, 2149 higher. The step from this field's
   * 2131886082 to active_plan's 2131886114 is 32, so neighbouring names need not hold neighbouring
   * numbers and an id can never be derived from the one above it by adding one.
   */
  public static int Txt_verify = 2131886082;

  /**
   * active_plan and active_plan_month take consecutive values, 2131886114 and 2131886115.
   * Consecutive pairs are common in the list, but the gap before this field shows they are not a
   * rule that code can rely on.
   */
  public static int active_plan = 2131886114;

  public static int active_plan_month = 2131886115;

  /**
   * None of these fields is a constant expression, since none is final: a field cannot appear as a
   * case label in a switch statement or as an annotation element value, and javac does not copy
   * the number into callers, so every use reads the live static field.
   */
  public static int app_name = 2131886123;

  public static int book_lab_test = 2131886138;

  /**
   * The two fields ending in key and test_key hold only int ids, 2131886148 and 2131886149; no key
   * text lives in this class, and passing the int itself where text is expected hands over a
   * nine-digit number.
   */
  public static int branch_key = 2131886148;

  public static int branch_test_key = 2131886149;

  /**
   * cart_total is separate from txt_cart_total further down, whose value is 2131888340, 2178
   * higher than this field's 2131886162. Similar names under different prefixes never share a
   * value anywhere in the list.
   */
  public static int cart_total = 2131886162;

  public static int category_id_missing = 2131886163;

  /**
   * change (2131886164) and text_change (2131887385) are different ids; which one a caller reads
   * decides which entry is resolved.
   */
  public static int change = 2131886164;

  public static int chat = 2131886171;

  public static int click_post_key = 2131886188;

  public static int click_post_username = 2131886189;

  /**
   * The long underscore-joined name is an ordinary Java identifier. Its value 2131886195 is
   * followed by confirm_otp at 2131886250, a jump of 55, another case where alphabetical
   * neighbours are far apart numerically.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 2131886195;

  public static int confirm_otp = 2131886250;

  /**
   * The two pairs of notification channel fields, ending in _id and _name, sit at
   * 2131886254/2131886255 and 2131886274/2131886275; each pair is consecutive because the names
   * differ only in their last part, which sorts id before name.
   */
  public static int consultation_notification_channel_id = 2131886254;

  public static int consultation_notification_channel_name = 2131886255;

  public static int contact_us = 2131886256;

  /**
   * Despite count in its name, the field is an id like every other: its value is 2131886268, and
   * using it as a count would give that nine-digit number rather than any small tally.
   */
  public static int curl_brace_count = 2131886268;

  public static int default_notification_channel_id = 2131886274;

  public static int default_notification_channel_name = 2131886275;

  public static int dialog_txt_email_not_verified_desc = 2131886281;

  public static int dialog_txt_email_not_verified_title = 2131886282;

  public static int dialog_txt_email_update_success_title = 2131886283;

  /**
   * The spelling sucess is part of the identifier, as in the other dialog fields that use it; a
   * caller writing success gets a compile error instead of a wrong value. The eight dialog_txt_
   * fields run 2131886281 to 2131886288 with no gaps.
   */
  public static int dialog_txt_email_update_sucess_description = 2131886284;

  public static int dialog_txt_profile_change_not_saved_desc = 2131886285;

  public static int dialog_txt_profile_change_not_saved_title = 2131886286;

  public static int dialog_txt_profile_update_sucess_desc = 2131886287;

  public static int dialog_txt_profile_update_sucess_title = 2131886288;

  public static int discard_changes = 2131886289;

  /**
   * Camel-case names sort among snake_case ones by plain character comparison: discard_changes
   * comes before discountSuffix because the fifth characters are a and o, and their values follow
   * the same order, 2131886289 then 2131886290.
   */
  public static int discountSuffix = 2131886290;

  public static int doctor = 2131886292;

  public static int dot = 2131886296;

  public static int download_invoice = 2131886297;

  public static int earliest_delivery = 2131886305;

  public static int email_me_a_copy_of_this_message_for_records = 2131886308;

  /**
   * error_mobile and error_otp_validation, at 2131886322 and 2131886323, are distinct from
   * text_error_mobile_number at 2131887552 and from text_invalid_otp at 2131887659.
   */
  public static int error_mobile = 2131886322;

  public static int error_otp_validation = 2131886323;

  /**
   * The three expected_delivery fields take 2131886381 to 2131886383; the bare name sorts first
   * because a shorter string that is a prefix of another comes before it.
   */
  public static int expected_delivery = 2131886381;

  public static int expected_delivery_today = 2131886382;

  public static int expected_delivery_tomorrow = 2131886383;

  public static int expiry_on_or_after = 2131886385;

  public static int facebook_app_id = 2131886391;

  public static int facebook_client_token = 2131886392;

  public static int firebase_database_url = 2131886405;

  public static int free_consultation = 2131886408;

  /**
   * The field holds the lookup id 2131886409 and nothing else; whatever the name refers to is not
   * stored here.
   */
  public static int gcm_defaultSenderId = 2131886409;

  public static int get_prescription = 2131886413;

  public static int get_this_at = 2131886414;

  public static int google_api_key = 2131886419;

  public static int google_app_id = 2131886420;

  public static int google_crash_reporting_api_key = 2131886421;

  public static int google_maps_key = 2131886422;

  public static int google_storage_bucket = 2131886423;

  /**
   * These nine fields share one prefix and hold 2131886424 to 2131886434, skipping 2131886427 and
   * 2131886429, so even within a group that shares a prefix the numbers are not contiguous.
   */
  public static int haptik_base_url = 2131886424;

  public static int haptik_business_id = 2131886425;

  public static int haptik_client_id = 2131886426;

  public static int haptik_lang = 2131886428;

  public static int haptik_placeholder_text = 2131886430;

  /**
   * A name ending in color still holds an int id, 2131886431, not a colour value; treating it as a
   * packed colour would misread the number.
   */
  public static int haptik_primary_color = 2131886431;

  public static int haptik_share_email_subject = 2131886432;

  public static int haptik_share_link = 2131886433;

  public static int haptik_share_text = 2131886434;

  public static int health_store = 2131886435;

  public static int hello_blank_fragment = 2131886438;

  public static int how_would_you_like_us_to_contact_you = 2131886442;

  /**
   * Kept exactly as spelled; its value 2131886453 is one below imageview's 2131886454.
   */
  public static int ifen = 2131886453;

  public static int imageview = 2131886454;

  public static int issue_with_psychotric_medicine = 2131886470;

  public static int items_don_t_need_prescription = 2131886472;

  /**
   * joinerRange, at 2131886528, comes 56 above items_don_t_need_prescription's 2131886472; its
   * camel-case name sorts by character comparison like the others.
   */
  public static int joinerRange = 2131886528;

  public static int kapture_chat_encription_key = 2131886535;

  public static int kapture_chat_support_key = 2131886536;

  public static int kindly_check_your_email_for_confirmation_otp = 2131886537;

  public static int lab_tests = 2131886541;

  /**
   * The 500 in the name is not the value: the field is 2131886659, 118 above lab_tests at
   * 2131886541, so code needing a limit of 500 cannot take it from here.
   */
  public static int max_500_chars = 2131886659;

  public static int medicine = 2131886660;

  public static int medicines = 2131886661;

  public static int membership_details = 2131886662;

  /**
   * Kept as spelled, minimun; the value 2131886668 is an id, not an age.
   */
  public static int minimun_age = 2131886668;

  /**
   * mon12 sorts before mon3 and mon6 because the character 1 precedes 3 and 6, so the values
   * 2131886834, 2131886835 and 2131886836 follow name order, not month count. mon12 is also 166
   * above minimun_age's 2131886668.
   */
  public static int mon12 = 2131886834;

  public static int mon3 = 2131886835;

  public static int mon6 = 2131886836;

  public static int most_selling_products = 2131886837;

  /**
   * The capital M inside the name does not affect its place: sorting is decided at move_to_cart_M
   * versus move_to_cart_s, where uppercase M comes first, giving 2131886838 before 2131886839.
   */
  public static int move_to_cart_M2_error = 2131886838;

  public static int move_to_cart_sub_error = 2131886839;

  /**
   * mrp (2131886840) is a different id from text_mrp (2131887746) and text_mrp_total (2131887748);
   * the next field, not_satisfied_with_our_response, jumps 79 to 2131886919.
   */
  public static int mrp = 2131886840;

  public static int not_satisfied_with_our_response = 2131886919;

  public static int one_day_delivery = 2131886925;

  public static int oops_something_went_wrong = 2131886926;

  public static int partner_key = 2131886935;

  /**
   * pincode (2131886946) is distinct from text_pin_code (2131887923) and text_pin_code_small_case
   * (2131887926), so the spelling chosen selects a different entry.
   */
  public static int pincode = 2131886946;

  /**
   * The three play_integrity_ fields take consecutive ids 2131886948 to 2131886950; names ending
   * in key or nonce still hold only these numbers.
   */
  public static int play_integrity_decryption_key = 2131886948;

  public static int play_integrity_nonce = 2131886949;

  public static int play_integrity_verification_key = 2131886950;

  public static int please_enter_minimum_3_characters = 2131886952;

  public static int please_state_your_message_here = 2131886953;

  /**
   * pricePrefix sits at 2131886963, after please_state_your_message_here at 2131886953, because pr
   * follows pl.
   */
  public static int pricePrefix = 2131886963;

  public static int proceed_to_order_these_items_only = 2131886966;

  public static int products_ordered_previously = 2131886967;

  public static int project_id = 2131886968;

  public static int purpose_of_contact = 2131886972;

  public static int reach_out_us_via = 2131886980;

  public static int recent_issues_with_this_order = 2131886981;

  public static int remaining = 2131886984;

  /**
   * Fields named route_ hold ints, not paths: 2131887073 here, then 2131887083 and 2131887084. The
   * step from remaining's 2131886984 to this field is 89.
   */
  public static int route_my_order_archive_activity = 2131887073;

  public static int route_node_ehr_add_update_user_part_2 = 2131887083;

  public static int route_node_ehr_health_records = 2131887084;

  /**
   * see_all_issues at 2131887147 is 63 above route_node_ehr_health_records; see_less and see_more
   * follow at 2131887148 and 2131887149.
   */
  public static int see_all_issues = 2131887147;

  public static int see_less = 2131887148;

  public static int see_more = 2131887149;

  public static int select_the_reason = 2131887154;

  public static int shipment = 2131887158;

  /**
   * shipment_1_1 takes 2131887159, one above shipment; digits and underscores in a name are only
   * characters for sorting.
   */
  public static int shipment_1_1 = 2131887159;

  public static int show_more_pres = 2131887164;

  /**
   * The string_ fields start at 2131887181; several echo text_ names, such as string_yes at
   * 2131887248 against text_yes at 2131888275, 1027 apart, so the prefix is part of what picks the
   * id.
   */
  public static int string_add_and_substitute = 2131887181;

  public static int string_add_more_items = 2131887182;

  public static int string_additional_discount = 2131887183;

  public static int string_beauty = 2131887187;

  /**
   * string_best_price (2131887188) and text_best_price (2131887343) differ by 155;
   * string_best_price_alternative sits one above the first.
   */
  public static int string_best_price = 2131887188;

  public static int string_best_price_alternative = 2131887189;

  public static int string_bulletin = 2131887190;

  public static int string_change_password = 2131887191;

  public static int string_change_pin_code = 2131887192;

  /**
   * string_city at 2131887194 and text_city at 2131887395 are separate ids despite the shared
   * word.
   */
  public static int string_city = 2131887194;

  public static int string_consult_now = 2131887195;

  public static int string_empty_save_for_later = 2131887199;

  public static int string_find_a_netmeds_store_near_you = 2131887200;

  public static int string_find_all = 2131887201;

  /**
   * The two notes fields differ only in their final digit and take 2131887203 and 2131887204.
   */
  public static int string_generic_medicine_notes1 = 2131887203;

  public static int string_generic_medicine_notes2 = 2131887204;

  public static int string_generic_question = 2131887206;

  public static int string_get_directions = 2131887207;

  /**
   * string_later (2131887210) and text_later (2131887682) are 472 apart; reading one for the other
   * resolves a different entry.
   */
  public static int string_later = 2131887210;

  public static int string_min_order_qty = 2131887212;

  public static int string_move_to_cart = 2131887213;

  public static int string_no_alternates_available = 2131887214;

  public static int string_no_store_found = 2131887216;

  public static int string_oops_try_another_city_to_search_stores_near_you = 2131887217;

  public static int string_other_netmeds_stores = 2131887218;

  public static int string_please_note = 2131887220;

  public static int string_primary_address = 2131887221;

  /**
   * The five string_rate_ fields hold consecutive values 2131887222 to 2131887226, ordered by
   * their suffixes.
   */
  public static int string_rate_app = 2131887222;

  public static int string_rate_netmeds_app = 2131887223;

  public static int string_rate_us = 2131887224;

  public static int string_rate_us_on_play_store = 2131887225;

  public static int string_rate_us_question = 2131887226;

  public static int string_refer_and_earn_error = 2131887228;

  public static int string_save_for_later = 2131887230;

  public static int string_save_up_to = 2131887231;

  public static int string_saved_for_later = 2131887232;

  public static int string_select_delivery_pref = 2131887235;

  public static int string_select_pin_code_to_see_store_near_you = 2131887236;

  public static int string_store_near_you = 2131887239;

  public static int string_stores_near_you = 2131887240;

  public static int string_terms_and_conditions = 2131887242;

  public static int string_total = 2131887244;

  public static int string_yes = 2131887248;

  /**
   * textAbove and textBelow sort before every text_ name because A (65) and B (66) come before the
   * underscore (95) in character order; their values 2131887266 and 2131887267 sit between
   * string_yes at 2131887248 and text_a_status_blocked_pin at 2131887273.
   */
  public static int textAbove = 2131887266;

  public static int textBelow = 2131887267;

  /**
   * The text_ block starts here at 2131887273 and runs to text_your_wishlist at 2131888291,
   * holding most of the fields.
   */
  public static int text_a_status_blocked_pin = 2131887273;

  public static int text_account = 2131887276;

  public static int text_account_delivery_addresses = 2131887277;

  public static int text_account_profile_name_age = 2131887278;

  public static int text_add = 2131887279;

  public static int text_add_address = 2131887280;

  public static int text_add_all_products = 2131887281;

  public static int text_add_new_address = 2131887286;

  public static int text_add_to_cart = 2131887289;

  public static int text_added = 2131887291;

  public static int text_added_to_cart = 2131887292;

  public static int text_additional_note = 2131887294;

  public static int text_address = 2131887295;

  public static int text_address_details = 2131887296;

  public static int text_address_removed_success = 2131887297;

  public static int text_age = 2131887303;

  public static int text_all_categories = 2131887305;

  /**
   * text_all_offers (2131887306) and text_all_offers_notification (2131887307) take adjacent
   * values because the shorter name is a prefix of the longer.
   */
  public static int text_all_offers = 2131887306;

  public static int text_all_offers_notification = 2131887307;

  public static int text_all_transaction = 2131887308;

  public static int text_alternate = 2131887310;

  public static int text_alternate_cart = 2131887312;

  public static int text_alternate_salt = 2131887320;

  public static int text_applied = 2131887323;

  public static int text_apply_promo_code = 2131887327;

  public static int text_assign_document = 2131887332;

  public static int text_attach_prescription = 2131887333;

  public static int text_available = 2131887337;

  public static int text_available_balance = 2131887338;

  public static int text_available_pin_code = 2131887340;

  public static int text_best_price = 2131887343;

  public static int text_billing_error = 2131887344;

  public static int text_book_again = 2131887348;

  public static int text_brand = 2131887355;

  public static int text_brother = 2131887357;

  public static int text_bullet = 2131887358;

  public static int text_buy_membership = 2131887360;

  public static int text_buy_pack = 2131887361;

  public static int text_call = 2131887363;

  public static int text_call_from_netmeds = 2131887364;

  public static int text_call_permission_alert = 2131887365;

  public static int text_call_to_order = 2131887366;

  public static int text_camera = 2131887367;

  public static int text_camera_permission_alert = 2131887368;

  /**
   * text_cancel (2131887369) and text_cancel_small_case (2131887376) are separate ids; the three
   * text_cancel_order fields fall between them at 2131887372 to 2131887374.
   */
  public static int text_cancel = 2131887369;

  public static int text_cancel_order = 2131887372;

  public static int text_cancel_order_other_error_message = 2131887373;

  public static int text_cancel_order_title_text = 2131887374;

  public static int text_cancel_small_case = 2131887376;

  public static int text_cancellation_refund_details = 2131887379;

  public static int text_card_expires = 2131887380;

  public static int text_card_holder = 2131887381;

  public static int text_cash_on_delivery = 2131887383;

  public static int text_category = 2131887384;

  public static int text_change = 2131887385;

  public static int text_check = 2131887389;

  public static int text_check_available = 2131887390;

  public static int text_check_delivery_date = 2131887391;

  public static int text_check_expiry = 2131887392;

  public static int text_check_expiry_delivery_dates = 2131887393;

  public static int text_city = 2131887395;

  public static int text_clear_all = 2131887396;

  public static int text_cod_warning_dialog_title = 2131887401;

  public static int text_code_copied = 2131887403;

  public static int text_cold_storage = 2131887404;

  public static int text_cold_storage_not_supported = 2131887406;

  public static int text_cold_storage_title = 2131887407;

  public static int text_condition_in_case_of_cancellation = 2131887409;

  public static int text_confirm_delete_user = 2131887411;

  public static int text_confirm_password = 2131887412;

  public static int text_confirmation_pending_status = 2131887413;

  public static int text_confirming_prescription = 2131887415;

  public static int text_consult_doctor = 2131887418;

  public static int text_consultation_on = 2131887425;

  public static int text_contact_through = 2131887429;

  public static int text_content = 2131887430;

  public static int text_continue = 2131887431;

  public static int text_continuous_whitespace_error = 2131887432;

  public static int text_copy = 2131887434;

  public static int text_country_code = 2131887436;

  public static int text_country_of_origin = 2131887437;

  public static int text_coupon_code = 2131887438;

  public static int text_coupon_copied = 2131887439;

  public static int text_coupon_discount = 2131887440;

  public static int text_coupon_saving = 2131887441;

  public static int text_create_order = 2131887442;

  public static int text_current_order = 2131887445;

  public static int text_current_password = 2131887446;

  /**
   * The relation names are plain ids: text_daughter 2131887448 and text_daughter_in_law
   * 2131887449, like text_son 2131888125 and text_son_in_law 2131888126 further down.
   */
  public static int text_daughter = 2131887448;

  public static int text_daughter_in_law = 2131887449;

  public static int text_declined_order_title_text = 2131887454;

  public static int text_default_discount = 2131887456;

  public static int text_delete = 2131887458;

  public static int text_delete_saved_cards_with_text = 2131887459;

  public static int text_delete_wallet_with_text = 2131887460;

  public static int text_delink_failure = 2131887461;

  public static int text_delink_successful = 2131887462;

  public static int text_deliver_to = 2131887463;

  public static int text_delivery = 2131887465;

  public static int text_delivery_address = 2131887466;

  public static int text_delivery_addresses = 2131887467;

  public static int text_delivery_by = 2131887468;

  public static int text_delivery_date = 2131887470;

  public static int text_delivery_estimate = 2131887471;

  public static int text_delivery_selection = 2131887472;

  public static int text_delivery_status = 2131887473;

  public static int text_delivery_with_time = 2131887474;

  public static int text_description_empty = 2131887476;

  public static int text_details = 2131887477;

  public static int text_diagnosis_on = 2131887479;

  public static int text_diagnostic = 2131887481;

  public static int text_diagnostic_test = 2131887486;

  public static int text_do_you_want_add = 2131887490;

  public static int text_do_you_want_cancel_subscription = 2131887491;

  public static int text_document = 2131887496;

  public static int text_document_for_timeline = 2131887498;

  public static int text_document_name = 2131887499;

  public static int text_done = 2131887500;

  public static int text_dont_cancel = 2131887501;

  public static int text_dont_have_prescription = 2131887502;

  /**
   * The text_download_ fields come before text_downloading because the underscore (95) sorts
   * before i (105); values run 2131887504 to 2131887511, then 2131887512 and 2131887513.
   */
  public static int text_download = 2131887504;

  public static int text_download_cancelled = 2131887505;

  public static int text_download_failed = 2131887506;

  public static int text_download_file_name = 2131887507;

  public static int text_download_reports = 2131887510;

  public static int text_download_successful = 2131887511;

  public static int text_downloading = 2131887512;

  public static int text_downloading_now = 2131887513;

  public static int text_edit = 2131887515;

  public static int text_edit_address = 2131887516;

  public static int text_edit_profile = 2131887518;

  public static int text_ehr = 2131887520;

  public static int text_ehr_add_new_user = 2131887521;

  public static int text_eligibility = 2131887522;

  public static int text_elite_member_title = 2131887523;

  public static int text_elite_membership = 2131887524;

  /**
   * text_email (2131887525), text_email_id (2131887526) and txt_email (2131888381) are three
   * distinct ids.
   */
  public static int text_email = 2131887525;

  public static int text_email_id = 2131887526;

  public static int text_empty_cart_description = 2131887528;

  public static int text_empty_filter_option = 2131887530;

  public static int text_empty_order_not_found = 2131887532;

  public static int text_enter_landmark = 2131887536;

  public static int text_enter_name = 2131887537;

  public static int text_enter_otp = 2131887538;

  public static int text_enter_password = 2131887539;

  public static int text_enter_patient_name = 2131887540;

  public static int text_enter_six_digit_code = 2131887543;

  public static int text_enter_valid_pin_code = 2131887544;

  /**
   * The eight text_error_ fields run from 2131887545 to 2131887553, skipping 2131887546 between
   * the city and age entries.
   */
  public static int text_error_city = 2131887545;

  public static int text_error_enter_age = 2131887547;

  public static int text_error_enter_first_name = 2131887548;

  public static int text_error_enter_last_name = 2131887549;

  public static int text_error_house_number = 2131887550;

  public static int text_error_medicine_name = 2131887551;

  public static int text_error_mobile_number = 2131887552;

  public static int text_error_pin_code = 2131887553;

  public static int text_est_delivery = 2131887555;

  public static int text_every_month = 2131887557;

  public static int text_expected_delivery_date = 2131887561;

  public static int text_expiry_estimated_delivery = 2131887566;

  public static int text_facebook = 2131887568;

  public static int text_father = 2131887571;

  public static int text_fees_and_payments_policy = 2131887573;

  public static int text_female = 2131887574;

  public static int text_filter = 2131887575;

  public static int text_filter_by = 2131887576;

  public static int text_filter_by_brand = 2131887577;

  public static int text_filter_error = 2131887578;

  /**
   * The six text_filter_title_ fields take the unbroken run 2131887579 to 2131887584.
   */
  public static int text_filter_title_availability = 2131887579;

  public static int text_filter_title_brand = 2131887580;

  public static int text_filter_title_categories = 2131887581;

  public static int text_filter_title_discount = 2131887582;

  public static int text_filter_title_manufacturer = 2131887583;

  public static int text_filter_title_selling_price = 2131887584;

  public static int text_filters = 2131887585;

  public static int text_first_name = 2131887588;

  public static int text_for_more_details = 2131887591;

  public static int text_forgot_password = 2131887592;

  public static int text_free_doctor_consultation = 2131887593;

  /**
   * The suffixes one, three, two sort alphabetically, so their values 2131887594, 2131887595 and
   * 2131887596 follow that order, not counting order; the number in a name says nothing about the
   * id.
   */
  public static int text_free_doctor_consultation_terms_one = 2131887594;

  public static int text_free_doctor_consultation_terms_three = 2131887595;

  public static int text_free_doctor_consultation_terms_two = 2131887596;

  public static int text_frequently_bought = 2131887597;

  public static int text_fully_digitized = 2131887598;

  public static int text_gallery = 2131887600;

  public static int text_gallery_permission_alert = 2131887601;

  public static int text_gender = 2131887602;

  public static int text_generic_medicine = 2131887606;

  public static int text_generic_name = 2131887607;

  public static int text_get_offer = 2131887612;

  public static int text_go_home = 2131887613;

  public static int text_go_search = 2131887614;

  public static int text_google = 2131887617;

  public static int text_got_it = 2131887618;

  public static int text_grab = 2131887619;

  public static int text_grab_your = 2131887620;

  public static int text_grand_ma = 2131887621;

  public static int text_grand_pa = 2131887622;

  public static int text_greeting_thanks_and_process = 2131887623;

  public static int text_have_doctor_prescription = 2131887625;

  public static int text_health_concerns_description = 2131887626;

  public static int text_health_records = 2131887627;

  public static int text_health_records_pending_action = 2131887628;

  public static int text_help = 2131887631;

  public static int text_hint_call_from_netmeds = 2131887633;

  public static int text_hint_create_order = 2131887634;

  public static int text_hint_search_add_medicine = 2131887636;

  public static int text_home = 2131887638;

  public static int text_how_do_get_it = 2131887639;

  public static int text_how_to_use = 2131887642;

  public static int text_how_to_use_with_string = 2131887643;

  public static int text_inclusive_of_all_taxes = 2131887647;

  public static int text_instant = 2131887649;

  public static int text_instant_reward = 2131887650;

  public static int text_instant_reward_description = 2131887651;

  public static int text_invalid_mobile_number = 2131887658;

  public static int text_invalid_otp = 2131887659;

  public static int text_invalid_prescription_warning_header = 2131887660;

  /**
   * text_invite_friend (2131887661) and text_invite_friends (2131887662) differ by one letter and
   * one value.
   */
  public static int text_invite_friend = 2131887661;

  public static int text_invite_friends = 2131887662;

  public static int text_invite_now = 2131887663;

  public static int text_invoice = 2131887664;

  public static int text_is_this_a_doctor_s_prescription = 2131887665;

  /**
   * text_item_in_cart (2131887667) and text_items_in_cart (2131887670) are distinct ids three
   * apart.
   */
  public static int text_item_in_cart = 2131887667;

  public static int text_item_qty_with_label = 2131887668;

  public static int text_items_expiry = 2131887669;

  public static int text_items_in_cart = 2131887670;

  public static int text_items_in_cart_needs_pres = 2131887671;

  public static int text_items_seller = 2131887672;

  public static int text_jpg_upload_doc_error_message = 2131887673;

  public static int text_know_more = 2131887674;

  public static int text_lab_tests = 2131887675;

  public static int text_landmark = 2131887677;

  public static int text_last_name = 2131887680;

  public static int text_last_updated = 2131887681;

  public static int text_later = 2131887682;

  public static int text_legal_info = 2131887683;

  public static int text_lets_start = 2131887684;

  public static int text_linked_payment_empty_message = 2131887686;

  public static int text_linked_wallet = 2131887687;

  public static int text_log_out = 2131887689;

  public static int text_login = 2131887690;

  public static int text_login_with_otp = 2131887691;

  public static int text_login_with_password = 2131887692;

  public static int text_m2_order_confirmation = 2131887693;

  public static int text_mail_id = 2131887696;

  public static int text_make_payment = 2131887697;

  public static int text_male = 2131887698;

  public static int text_max_quantity_breached = 2131887706;

  public static int text_maximum_prescription_uploaded = 2131887707;

  public static int text_medicine = 2131887715;

  public static int text_medicine_invoice_confirmed = 2131887717;

  public static int text_medicine_max_limit = 2131887718;

  public static int text_medicine_name = 2131887719;

  public static int text_medicine_order = 2131887720;

  public static int text_medicines_out_of_stock = 2131887724;

  public static int text_membership = 2131887725;

  public static int text_menu_all_offer = 2131887726;

  public static int text_menu_cart = 2131887727;

  public static int text_message_when_btn_disabled = 2131887728;

  /**
   * text_minimum_char (2131887731) and text_minimum_n_char (2131887732) are separate fields; the n
   * does not change the int type or meaning of the value.
   */
  public static int text_minimum_char = 2131887731;

  public static int text_minimum_n_char = 2131887732;

  public static int text_mobile_number = 2131887734;

  public static int text_modify = 2131887735;

  public static int text_more_item_contain_in_order = 2131887738;

  public static int text_more_items_in_cart = 2131887739;

  public static int text_more_photos = 2131887742;

  public static int text_mother = 2131887745;

  public static int text_mrp = 2131887746;

  public static int text_mrp_total = 2131887748;

  public static int text_my_cart = 2131887752;

  /**
   * The singular and plural notification fields are separate ids, 2131887755 and 2131887756.
   */
  public static int text_my_notification = 2131887755;

  public static int text_my_notifications = 2131887756;

  public static int text_my_order_archive = 2131887757;

  public static int text_my_orders = 2131887758;

  public static int text_my_prescription = 2131887759;

  public static int text_my_subscription_cart = 2131887762;

  public static int text_my_wallet = 2131887763;

  public static int text_name = 2131887765;

  public static int text_name_white_space_error = 2131887767;

  public static int text_need_help = 2131887768;

  public static int text_need_help_menu = 2131887769;

  public static int text_need_medicine = 2131887770;

  public static int text_need_more_help = 2131887771;

  public static int text_net_amount = 2131887772;

  public static int text_net_payable = 2131887773;

  public static int text_netmeds_elite = 2131887777;

  public static int text_neuro_consultation_desc = 2131887778;

  public static int text_neuro_consultation_sub_title = 2131887779;

  public static int text_neuro_consultation_title = 2131887780;

  public static int text_new_password = 2131887781;

  public static int text_new_prescription_needed_desc = 2131887782;

  public static int text_new_prescription_needed_title = 2131887783;

  public static int text_new_rx = 2131887785;

  public static int text_next_delivery = 2131887788;

  public static int text_nms_cash = 2131887791;

  public static int text_nms_super_cash = 2131887792;

  public static int text_nms_super_cash_applied = 2131887793;

  public static int text_no = 2131887794;

  public static int text_no_alternate_product_available = 2131887795;

  public static int text_no_and_revert = 2131887796;

  public static int text_no_other = 2131887802;

  public static int text_no_past_prescription = 2131887803;

  public static int text_no_prescription_no_problem = 2131887804;

  public static int text_no_prescription_popup = 2131887805;

  public static int text_no_product = 2131887806;

  public static int text_no_product_description = 2131887807;

  public static int text_no_record = 2131887808;

  public static int text_not_updated = 2131887812;

  public static int text_notify = 2131887815;

  public static int text_notify_message = 2131887816;

  public static int text_notify_product = 2131887817;

  public static int text_offer = 2131887821;

  public static int text_offer_applicable = 2131887822;

  public static int text_offer_expires = 2131887825;

  public static int text_ok = 2131887826;

  public static int text_one_item_contain_in_order = 2131887827;

  /**
   * text_or and text_or_ differ only by the trailing underscore, a legal and distinct identifier,
   * and hold 2131887832 and 2131887833; txt_or is a third id at 2131888455.
   */
  public static int text_or = 2131887832;

  public static int text_or_ = 2131887833;

  public static int text_order = 2131887836;

  public static int text_order_cant_placed = 2131887839;

  public static int text_order_confirmation = 2131887840;

  public static int text_order_confirmation_title = 2131887841;

  public static int text_order_date = 2131887843;

  /**
   * text_order_date (2131887843) and text_order_date_with_colon (2131887844) are separate ids, as
   * are text_order_id (2131887851) and text_order_id_with_out_colon (2131887852).
   */
  public static int text_order_date_with_colon = 2131887844;

  public static int text_order_delivered = 2131887845;

  public static int text_order_delivered_label = 2131887846;

  public static int text_order_delivery = 2131887847;

  public static int text_order_filter_all = 2131887849;

  public static int text_order_id = 2131887851;

  public static int text_order_id_with_out_colon = 2131887852;

  public static int text_order_info = 2131887853;

  public static int text_order_item_count = 2131887854;

  public static int text_order_placed = 2131887859;

  public static int text_order_recent = 2131887860;

  public static int text_order_review_terms_and_condition = 2131887862;

  public static int text_order_shipped = 2131887863;

  /**
   * The five text_order_track_ fields hold the unbroken run 2131887864 to 2131887868.
   */
  public static int text_order_track_awaiting_prescription = 2131887864;

  public static int text_order_track_delivered = 2131887865;

  public static int text_order_track_in_transit = 2131887866;

  public static int text_order_track_payment_pending = 2131887867;

  public static int text_order_track_processing = 2131887868;

  public static int text_orders = 2131887869;

  public static int text_orders_count = 2131887870;

  public static int text_original = 2131887871;

  public static int text_original_cart = 2131887872;

  public static int text_other_product = 2131887875;

  public static int text_others = 2131887876;

  public static int text_otp_digit = 2131887877;

  /**
   * text_otp_resend (2131887878), text_re_send_otp (2131887976) and txt_re_send_otp (2131888484)
   * are three separate ids with similar names.
   */
  public static int text_otp_resend = 2131887878;

  public static int text_our_experts = 2131887881;

  public static int text_our_pharmacist_doctor_will_call_you_to_confirm_the_medicines = 2131887882;

  public static int text_out_of_stock = 2131887884;

  public static int text_pack_of = 2131887887;

  public static int text_pack_of_size = 2131887888;

  public static int text_password = 2131887889;

  public static int text_password_change_successful = 2131887890;

  public static int text_password_mismatch = 2131887891;

  public static int text_password_success_msg = 2131887892;

  public static int text_password_validate = 2131887893;

  public static int text_past_prescription_error = 2131887894;

  public static int text_past_rx = 2131887895;

  public static int text_patient_first_name = 2131887896;

  public static int text_patient_last_name = 2131887897;

  public static int text_patient_name = 2131887898;

  public static int text_pay_now = 2131887901;

  public static int text_payment_pending = 2131887911;

  public static int text_payments_history = 2131887912;

  public static int text_payments_history_title = 2131887913;

  public static int text_pdf = 2131887915;

  public static int text_pdf_upload_error_message = 2131887916;

  public static int text_people_also_viewed = 2131887917;

  public static int text_phone_no_access = 2131887919;

  public static int text_phone_number = 2131887920;

  public static int text_phone_region = 2131887922;

  public static int text_pin_code = 2131887923;

  public static int text_pin_code_small_case = 2131887926;

  public static int text_place_order = 2131887928;

  public static int text_platform_fee = 2131887930;

  public static int text_plus_add_new_user = 2131887932;

  public static int text_popular_concern = 2131887933;

  public static int text_popular_concern_description = 2131887934;

  public static int text_popular_products = 2131887935;

  public static int text_popular_test_packages = 2131887936;

  public static int text_popular_test_packages_description = 2131887937;

  public static int text_prescription_items = 2131887940;

  public static int text_prescription_required = 2131887941;

  public static int text_prescription_status = 2131887942;

  public static int text_previous_orders = 2131887944;

  public static int text_price_info = 2131887945;

  public static int text_privacy_policy = 2131887946;

  public static int text_proceed = 2131887949;

  public static int text_proceed_to_cart = 2131887950;

  public static int text_proceed_to_checkout = 2131887951;

  public static int text_product_combination = 2131887953;

  public static int text_product_gold_pin_code = 2131887956;

  public static int text_product_list_empty = 2131887957;

  public static int text_product_out_of_stock = 2131887958;

  public static int text_products = 2131887960;

  public static int text_products_ordered = 2131887961;

  public static int text_promo_code_successfully_removed = 2131887965;

  public static int text_promo_saving = 2131887966;

  public static int text_quantity = 2131887970;

  public static int text_queries = 2131887972;

  public static int text_re_order = 2131887975;

  public static int text_re_send_otp = 2131887976;

  public static int text_reason_for_cancellation = 2131887979;

  public static int text_recent_searches = 2131887980;

  public static int text_recent_upload = 2131887981;

  public static int text_recently_viewed = 2131887982;

  public static int text_recommended = 2131887985;

  public static int text_refer_and_earn = 2131887986;

  public static int text_refer_earn = 2131887987;

  public static int text_refer_earn_cashback = 2131887988;

  /**
   * The text_refill fields take 2131887989 to 2131887993 in suffix order, with the bare name
   * first.
   */
  public static int text_refill = 2131887989;

  public static int text_refill_description = 2131887990;

  public static int text_refill_greeting_thanks_and_process = 2131887991;

  public static int text_refill_now = 2131887992;

  public static int text_refill_title = 2131887993;

  public static int text_remove = 2131887998;

  public static int text_remove_all = 2131887999;

  /**
   * The value 2131888000 follows 2131887999 like any other; round numbers play no part in the
   * ordering.
   */
  public static int text_remove_and_proceed = 2131888000;

  public static int text_remove_card = 2131888001;

  public static int text_remove_meds = 2131888002;

  public static int text_remove_super_cash_failed = 2131888003;

  public static int text_remove_wallet = 2131888004;

  public static int text_request = 2131888007;

  public static int text_request_medicine = 2131888008;

  public static int text_request_now = 2131888009;

  public static int text_request_product = 2131888010;

  public static int text_request_product_priced = 2131888011;

  public static int text_require_rx = 2131888012;

  public static int text_require_rx_pres = 2131888013;

  public static int text_reset_text = 2131888017;

  public static int text_return = 2131888019;

  public static int text_return_and_refund_and_cancel_policy = 2131888020;

  public static int text_return_id = 2131888021;

  public static int text_return_replace = 2131888022;

  public static int text_review_medicine = 2131888028;

  public static int text_rupees = 2131888034;

  public static int text_rx = 2131888035;

  public static int text_rx_required = 2131888036;

  /**
   * text_s holds 2131888037 like any other field; its short name carries no special handling here.
   */
  public static int text_s = 2131888037;

  public static int text_save = 2131888042;

  public static int text_save_address = 2131888043;

  public static int text_save_changes = 2131888044;

  public static int text_save_user = 2131888046;

  public static int text_saved_card_secret_with_star = 2131888047;

  public static int text_saved_cards = 2131888048;

  public static int text_search_add_medicine = 2131888054;

  public static int text_search_brands = 2131888055;

  public static int text_search_category = 2131888056;

  public static int text_search_home_medicines = 2131888059;

  public static int text_search_manufacturer = 2131888060;

  public static int text_search_medicines = 2131888061;

  public static int text_secure_password = 2131888066;

  public static int text_secure_your_password = 2131888067;

  public static int text_see_how_it_works = 2131888068;

  public static int text_select = 2131888069;

  public static int text_select_address = 2131888071;

  public static int text_select_gender = 2131888077;

  public static int text_select_prescription = 2131888081;

  public static int text_select_quantity = 2131888082;

  public static int text_select_user = 2131888084;

  public static int text_share = 2131888087;

  public static int text_shipping_and_delivery_policy = 2131888088;

  public static int text_shipping_charge_hint = 2131888089;

  public static int text_shipping_charges = 2131888090;

  public static int text_shipping_error = 2131888091;

  public static int text_shop_by = 2131888092;

  public static int text_shop_by_category = 2131888093;

  public static int text_show_details = 2131888098;

  public static int text_show_less = 2131888099;

  public static int text_show_more = 2131888100;

  public static int text_showing_all_items = 2131888103;

  public static int text_showing_result = 2131888104;

  public static int text_sign_in = 2131888106;

  public static int text_sign_in_access = 2131888107;

  public static int text_sign_in_terms = 2131888109;

  public static int text_similar_product = 2131888110;

  public static int text_simpler_way = 2131888111;

  public static int text_sister = 2131888114;

  public static int text_skip = 2131888115;

  public static int text_social_login_otp = 2131888122;

  public static int text_something_went_wrong = 2131888124;

  public static int text_son = 2131888125;

  public static int text_son_in_law = 2131888126;

  public static int text_sort = 2131888127;

  public static int text_sort_by = 2131888128;

  public static int text_start_ordering = 2131888132;

  public static int text_state_code = 2131888134;

  public static int text_status = 2131888135;

  public static int text_still_need_help = 2131888136;

  public static int text_sub_order_id = 2131888140;

  public static int text_submit = 2131888143;

  public static int text_submit_cancel = 2131888144;

  /**
   * The two subscribe description fields differ only by their last digit and take 2131888147 and
   * 2131888148.
   */
  public static int text_subscribe_description1 = 2131888147;

  public static int text_subscribe_description2 = 2131888148;

  public static int text_subscription = 2131888149;

  public static int text_subscription_coupon_text = 2131888150;

  public static int text_subscription_program = 2131888154;

  public static int text_subscription_review = 2131888155;

  public static int text_substitute = 2131888156;

  public static int text_substitute_all = 2131888157;

  public static int text_successful_otp_sent = 2131888158;

  public static int text_super_cash_not_applicable = 2131888161;

  public static int text_tablets_strip = 2131888165;

  public static int text_take_Action = 2131888166;

  public static int text_tap_enter_into = 2131888167;

  public static int text_terms_condition = 2131888170;

  /**
   * The six text_title_ fields run without gaps from 2131888174 to 2131888179.
   */
  public static int text_title_order_placed_successful = 2131888174;

  public static int text_title_order_status = 2131888175;

  public static int text_title_refill_placed_successful = 2131888176;

  public static int text_title_reset_text = 2131888177;

  public static int text_title_sign_in = 2131888178;

  public static int text_title_signup = 2131888179;

  public static int text_to_be_decided = 2131888182;

  public static int text_total_amount = 2131888183;

  public static int text_total_payable = 2131888185;

  public static int text_total_savings = 2131888186;

  public static int text_track_to_be_delivered = 2131888190;

  public static int text_transaction_expiry_date_time = 2131888191;

  public static int text_transaction_order_id = 2131888193;

  public static int text_try_now = 2131888196;

  public static int text_undeliverable = 2131888200;

  public static int text_update = 2131888206;

  public static int text_update_cart = 2131888207;

  public static int text_update_now = 2131888210;

  /**
   * The text_upload fields run from 2131888211 to 2131888218 but skip 2131888214, between the
   * document and prescription entries.
   */
  public static int text_upload = 2131888211;

  public static int text_upload_again = 2131888212;

  public static int text_upload_document = 2131888213;

  public static int text_upload_prescription = 2131888215;

  public static int text_upload_prescription_description = 2131888216;

  public static int text_upload_profile_picture = 2131888217;

  public static int text_upload_valid_prescription = 2131888218;

  public static int text_use_otp = 2131888220;

  public static int text_use_password = 2131888221;

  public static int text_valid_pin_code = 2131888225;

  public static int text_valid_prescription = 2131888226;

  public static int text_verified_prescription = 2131888230;

  public static int text_verify = 2131888231;

  public static int text_verify_number = 2131888232;

  /**
   * The text_view fields hold 2131888234, 2131888235, 2131888237, 2131888238, 2131888243 and
   * 2131888247, uneven steps inside a group that shares a prefix.
   */
  public static int text_view = 2131888234;

  public static int text_view_all = 2131888235;

  public static int text_view_alternative = 2131888237;

  public static int text_view_cart = 2131888238;

  public static int text_view_image = 2131888243;

  public static int text_view_orders = 2131888247;

  public static int text_waiting_for_otp = 2131888256;

  public static int text_wallet = 2131888257;

  public static int text_wallet_with_question = 2131888259;

  /**
   * The name ends in id, but the field holds only the lookup number 2131888260, not the identifier
   * it names.
   */
  public static int text_webclient_id = 2131888260;

  public static int text_wellness = 2131888264;

  public static int text_wife = 2131888267;

  public static int text_wishlist = 2131888268;

  public static int text_write_permission_error = 2131888272;

  /**
   * text_yes, text_yes_cancel and text_yes_remove hold 2131888275 to 2131888277.
   */
  public static int text_yes = 2131888275;

  public static int text_yes_cancel = 2131888276;

  public static int text_yes_remove = 2131888277;

  public static int text_you_save = 2131888279;

  public static int text_you_saved = 2131888282;

  public static int text_your_orders = 2131888287;

  public static int text_your_previously_ordered_products = 2131888288;

  public static int text_your_referral_code = 2131888289;

  public static int text_your_wishlist = 2131888291;

  public static int ticket_number = 2131888292;

  public static int title_escalation_form = 2131888298;

  public static int total_nfm_savings = 2131888312;

  /**
   * The txt_ block sorts after title_ and total_ because x follows i and o; txt_age at 2131888321
   * is 1018 above text_age at 2131887303, so the two prefixes never share ids.
   */
  public static int txt_age = 2131888321;

  public static int txt_cart_total = 2131888340;

  public static int txt_click_here = 2131888347;

  public static int txt_continue_purchase = 2131888361;

  /**
   * The txt_ and text_ continuous whitespace error fields are distinct, 2131888362 here against
   * 2131887432, 930 apart.
   */
  public static int txt_continuous_whitespace_error = 2131888362;

  public static int txt_email = 2131888381;

  public static int txt_err_no_changes = 2131888383;

  public static int txt_explore_text = 2131888391;

  public static int txt_express_delivery = 2131888392;

  public static int txt_featured_products = 2131888393;

  /**
   * Each txt_ profile field has a text_ counterpart with its own id: first name 2131888397 against
   * 2131887588, and gender 2131888405 against 2131887602.
   */
  public static int txt_first_name = 2131888397;

  public static int txt_free_delivery_add_item_placeholder = 2131888402;

  public static int txt_gender = 2131888405;

  public static int txt_get_free_delivery = 2131888407;

  public static int txt_go_back_to_home = 2131888409;

  public static int txt_last_name = 2131888428;

  public static int txt_no_phone_numbers_found = 2131888446;

  public static int txt_notification_permission = 2131888450;

  public static int txt_or = 2131888455;

  public static int txt_order_placed_on = 2131888457;

  public static int txt_our_doctor_reach_shortly = 2131888459;

  public static int txt_pick_call_for_consult = 2131888469;

  public static int txt_plus_add_to_cart = 2131888472;

  /**
   * The three txt_presc and prescription tooltip fields take 2131888473 to 2131888475; txt_presc
   * sorts before txt_prescription because the underscore comes before r.
   */
  public static int txt_presc_invalid = 2131888473;

  public static int txt_presc_upload = 2131888474;

  public static int txt_prescription_info_tooltip = 2131888475;

  public static int txt_product_not_available = 2131888477;

  public static int txt_re_send_otp = 2131888484;

  public static int txt_remove_product = 2131888488;

  public static int txt_remove_product_description = 2131888489;

  public static int txt_request_failed = 2131888493;

  public static int txt_request_received = 2131888494;

  public static int txt_reupload_presc_invalid = 2131888496;

  public static int txt_save_more_with_offer = 2131888510;

  public static int txt_saved = 2131888511;

  public static int txt_some_not_available = 2131888526;

  public static int txt_sponsored = 2131888531;

  public static int txt_story_error_description = 2131888533;

  public static int txt_waiting_for_verification = 2131888560;

  public static int unlock_discounts_on_medicines = 2131888577;

  public static int ur_nms_user = 2131888581;

  /**
   * valid_prescription_found, _guide and _rule, valid_till and verified hold the unbroken run
   * 2131888590 to 2131888594.
   */
  public static int valid_prescription_found = 2131888590;

  public static int valid_prescription_guide = 2131888591;

  public static int valid_prescription_rule = 2131888592;

  public static int valid_till = 2131888593;

  public static int verified = 2131888594;

  public static int view_edit = 2131888601;

  public static int view_order_details = 2131888602;

  public static int with_this_coupon = 2131888610;

  public static int yay = 2131888611;

  public static int yes_continue = 2131888613;

  /**
   * The 5 in the name is not the value; the field is 2131888615, an id like the rest.
   */
  public static int you_will_receive_a_call_in_this_number_in_next_5_min = 2131888615;

  /**
   * The last and highest value, 2131888616, leaves 15595031 below Integer.MAX_VALUE, so every id
   * fits in a signed int.
   */
  public static int your_issues = 2131888616;
}
