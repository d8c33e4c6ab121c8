/*
 * Holds layout resource identifiers as static int fields, one per layout name, for other code to
 * read by name. The class has no methods and no shared logic. Its values are plain mutable fields,
 * so every reader sees whatever value a field holds at the moment it reads it.
 */
package app.res;

/**
 * Marking the class final only stops subclassing. All members are static, so nothing here depends
 * on an instance.
 */
public final class LayoutRes {
  /**
   * The fields are public static but not final, so they are not compile-time constants. They
   * cannot serve as switch case labels, are not inlined into callers, and any code in the program
   * may overwrite them. Across the class, values rise in the same order as the field names sort as
   * text.
   */
  public static int activity_add_update_address = 2131558428;

  public static int activity_all_transaction = 2131558429;

  public static int activity_alternate_cart = 2131558430;

  public static int activity_beauty_page = 2131558431;

  public static int activity_bottom_navigation = 2131558433;

  public static int activity_buy_again = 2131558434;

  public static int activity_category = 2131558435;

  public static int activity_category_page = 2131558436;

  public static int activity_change_password = 2131558437;

  public static int activity_confirmation = 2131558439;

  public static int activity_consolidate_shipment = 2131558440;

  public static int activity_edit_profile = 2131558448;

  public static int activity_ehr_add_or_update_user = 2131558449;

  public static int activity_ehr_add_or_update_user_part_2 = 2131558450;

  public static int activity_ehr_assignment_prescription = 2131558451;

  public static int activity_ehr_upload_documents = 2131558452;

  public static int activity_ehr_user_page = 2131558453;

  public static int activity_elite_member_ship = 2131558454;

  public static int activity_escalation_form = 2131558455;

  public static int activity_faq_message = 2131558456;

  public static int activity_generic_medicines_home_page = 2131558457;

  public static int activity_generic_product_details = 2131558458;

  public static int activity_health_record = 2131558464;

  public static int activity_insurance = 2131558475;

  public static int activity_legal_info_help = 2131558480;

  public static int activity_m1_attach_prescription = 2131558482;

  public static int activity_m1_product_request_popup = 2131558483;

  public static int activity_m2_address = 2131558484;

  public static int activity_m2_attach_prescription = 2131558485;

  public static int activity_medicine_my_rewards = 2131558488;

  public static int activity_medicine_page = 2131558489;

  public static int activity_medicine_reward_details = 2131558490;

  public static int activity_mobile_number = 2131558492;

  public static int activity_mstar_cart = 2131558493;

  public static int activity_my_notifications = 2131558494;

  public static int activity_my_order_archive = 2131558495;

  public static int activity_my_orders_product_review = 2131558496;

  public static int activity_my_prescription = 2131558497;

  public static int activity_need_help = 2131558498;

  public static int activity_netmeds_web_view = 2131558500;

  public static int activity_offer = 2131558501;

  public static int activity_onboard = 2131558502;

  public static int activity_order_confirmation = 2131558507;

  public static int activity_order_detail_issues = 2131558508;

  public static int activity_order_medicine_page = 2131558510;

  public static int activity_orders = 2131558513;

  public static int activity_out_of_stock_alternate = 2131558514;

  public static int activity_payment_history = 2131558517;

  public static int activity_product_detail = 2131558519;

  public static int activity_product_list = 2131558520;

  public static int activity_rate_app = 2131558521;

  public static int activity_refer_earn = 2131558522;

  public static int activity_reset_password = 2131558523;

  public static int activity_search = 2131558525;

  public static int activity_sign_with_password = 2131558529;

  public static int activity_signin = 2131558530;

  public static int activity_signin_with_otp = 2131558531;

  public static int activity_signup = 2131558532;

  public static int activity_social_login_otp = 2131558533;

  public static int activity_start = 2131558534;

  public static int activity_store_locator = 2131558535;

  public static int activity_track_order_details = 2131558539;

  public static int activity_view_offer_details = 2131558541;

  public static int activity_view_order_details = 2131558542;

  public static int activity_wallet = 2131558545;

  public static int activity_wellness = 2131558547;

  public static int activity_wish_list = 2131558548;

  /**
   * An example of that ordering: adapater_product_suggestion (2131558549) comes directly after
   * activity_wish_list (2131558548) and before adapter_add_prescription (2131558550). The reason
   * is that "adapa" sorts before "adapt".
   */
  public static int adapater_product_suggestion = 2131558549;

  public static int adapter_add_prescription = 2131558550;

  public static int adapter_address = 2131558551;

  public static int adapter_all_offer_item_row = 2131558552;

  public static int adapter_alternate_product = 2131558553;

  public static int adapter_attach_prescription_product = 2131558554;

  public static int adapter_banner = 2131558555;

  public static int adapter_buy_again = 2131558556;

  public static int adapter_cart = 2131558557;

  public static int adapter_cart_nfm_slide_item = 2131558558;

  public static int adapter_cart_recent_featured_product = 2131558559;

  public static int adapter_category = 2131558560;

  public static int adapter_concern = 2131558564;

  public static int adapter_consent_order_item_list = 2131558565;

  public static int adapter_deals_ontop_brands = 2131558567;

  public static int adapter_ehr_assign_medicine_item = 2131558571;

  public static int adapter_ehr_assign_prescription = 2131558572;

  public static int adapter_ehr_timeline_view = 2131558573;

  public static int adapter_ehr_uploaded_image = 2131558574;

  public static int adapter_filter_option = 2131558577;

  public static int adapter_filter_title = 2131558578;

  public static int adapter_health_concern_home_page = 2131558580;

  public static int adapter_health_records_row_item = 2131558581;

  public static int adapter_home_category = 2131558582;

  public static int adapter_home_category_bar = 2131558583;

  public static int adapter_home_consultation_menu = 2131558584;

  public static int adapter_legal_help_item = 2131558587;

  public static int adapter_limited_deal_product = 2131558588;

  public static int adapter_line_chart_label_list_view = 2131558589;

  public static int adapter_locale = 2131558590;

  public static int adapter_medicine_cart = 2131558591;

  public static int adapter_medicine_reward_item = 2131558592;

  public static int adapter_medicine_save_for_later = 2131558593;

  public static int adapter_my_prescriptions = 2131558595;

  public static int adapter_netmeds_banner_sections = 2131558599;

  public static int adapter_netmeds_brand_video = 2131558600;

  public static int adapter_netmeds_card_sections = 2131558601;

  public static int adapter_netmeds_ctn_cart_section = 2131558602;

  public static int adapter_netmeds_expandable = 2131558603;

  public static int adapter_netmeds_expandable_child = 2131558604;

  public static int adapter_netmeds_nfm_section = 2131558605;

  public static int adapter_netmeds_sections = 2131558606;

  /**
   * Numeric suffixes sort as text, not as numbers. So template_10 through template_18 (2131558608
   * to 2131558616) fall between template_1 (2131558607) and template_2 (2131558617).
   */
  public static int adapter_netmeds_template_1 = 2131558607;

  public static int adapter_netmeds_template_10 = 2131558608;

  public static int adapter_netmeds_template_11 = 2131558609;

  public static int adapter_netmeds_template_12 = 2131558610;

  public static int adapter_netmeds_template_13 = 2131558611;

  public static int adapter_netmeds_template_14 = 2131558612;

  public static int adapter_netmeds_template_15 = 2131558613;

  public static int adapter_netmeds_template_16 = 2131558614;

  public static int adapter_netmeds_template_17 = 2131558615;

  public static int adapter_netmeds_template_18 = 2131558616;

  public static int adapter_netmeds_template_2 = 2131558617;

  public static int adapter_netmeds_template_3 = 2131558618;

  public static int adapter_netmeds_template_4 = 2131558619;

  public static int adapter_netmeds_template_5 = 2131558620;

  public static int adapter_netmeds_template_6 = 2131558621;

  public static int adapter_netmeds_template_8 = 2131558622;

  public static int adapter_netmeds_template_9 = 2131558623;

  public static int adapter_nfm = 2131558624;

  public static int adapter_non_prescrptionproduct_item = 2131558625;

  public static int adapter_notification_list = 2131558626;

  public static int adapter_offer = 2131558627;

  public static int adapter_offer_new = 2131558628;

  public static int adapter_onboard = 2131558629;

  public static int adapter_order = 2131558631;

  public static int adapter_order_item_list_item = 2131558633;

  public static int adapter_out_of_stock_alternate = 2131558634;

  public static int adapter_pack_products = 2131558635;

  public static int adapter_parent_category_item = 2131558638;

  public static int adapter_payment_history_linked_wallet_items = 2131558640;

  public static int adapter_payment_history_saved_cards_items = 2131558641;

  public static int adapter_prime_shortcuts = 2131558646;

  public static int adapter_product_combination = 2131558647;

  public static int adapter_product_name_list = 2131558648;

  public static int adapter_product_variant = 2131558649;

  public static int adapter_product_variant_row_view = 2131558650;

  public static int adapter_promo_code = 2131558651;

  public static int adapter_review_order_again = 2131558652;

  public static int adapter_save_for_later = 2131558653;

  public static int adapter_search = 2131558654;

  public static int adapter_search_new = 2131558655;

  public static int adapter_shipment_item = 2131558656;

  public static int adapter_similar_product = 2131558657;

  public static int adapter_similar_product_beauty = 2131558658;

  public static int adapter_sort = 2131558659;

  public static int adapter_store_location = 2131558660;

  public static int adapter_sub_category = 2131558661;

  public static int adapter_sub_category_item = 2131558662;

  public static int adapter_timeline_list_view = 2131558663;

  public static int adapter_track_order_status_item = 2131558664;

  public static int adapter_transaction_item = 2131558665;

  public static int adapter_uploaded_image = 2131558666;

  public static int adapter_uploaded_image_v2 = 2131558667;

  public static int adapter_view_order_payment_details = 2131558668;

  public static int adapter_wellness = 2131558671;

  public static int adapter_wellness_activity = 2131558672;

  public static int adapter_wellness_home_page = 2131558673;

  public static int adapter_write_review_add_image = 2131558674;

  public static int adapter_write_review_upload_image = 2131558675;

  /**
   * Names without the activity_ or adapter_ prefixes continue the same rising sequence. For
   * example, all_orders_footer (2131558676) follows adapter_write_review_upload_image
   * (2131558675).
   */
  public static int all_orders_footer = 2131558676;

  public static int alternate_adapter = 2131558677;

  public static int best_price_dialog = 2131558689;

  public static int best_price_layout = 2131558690;

  public static int brand_filter_view = 2131558697;

  public static int carousal_adapter = 2131558704;

  public static int cart_item_qty_picker_dialog = 2131558706;

  public static int color_variant_row_view = 2131558710;

  public static int custom_otp_view = 2131558734;

  public static int custom_profile_progress_view = 2131558736;

  public static int dialog_cancel_order = 2131558759;

  public static int dialog_cancel_order_consent = 2131558760;

  public static int dialog_cod_warning = 2131558762;

  public static int dialog_confirm_delete_saved_cards = 2131558763;

  public static int dialog_edit_profile = 2131558766;

  public static int dialog_edit_profile_action = 2131558767;

  public static int dialog_how_to_use = 2131558768;

  public static int dialog_item_level_discount = 2131558773;

  public static int dialog_m2_updated_warning = 2131558774;

  public static int dialog_need_help_email = 2131558775;

  public static int dialog_non_presc_products = 2131558777;

  public static int dialog_order_filter = 2131558778;

  public static int dialog_order_review = 2131558779;

  public static int dialog_pincode_check_poup = 2131558781;

  public static int dialog_promo_code = 2131558785;

  public static int dialog_rate_in_playstore = 2131558786;

  public static int dialog_still_need_help = 2131558790;

  public static int dialog_valid_prescription = 2131558791;

  public static int dialog_warn_neuro_products = 2131558792;

  public static int discount_item_view = 2131558795;

  public static int dont_have_prescription = 2131558800;

  public static int faq_item = 2131558815;

  public static int filter_brand_item = 2131558817;

  public static int fitness_item_view = 2131558819;

  public static int fragment_account = 2131558821;

  public static int fragment_all_orders = 2131558822;

  public static int fragment_alternate_product = 2131558823;

  public static int fragment_cart_nfm = 2131558824;

  public static int fragment_delete_profle = 2131558828;

  public static int fragment_diagnostics_cart = 2131558829;

  public static int fragment_filter = 2131558830;

  public static int fragment_free_doctor_consultation = 2131558832;

  public static int fragment_free_doctor_consultation_v2 = 2131558833;

  public static int fragment_home_page = 2131558834;

  public static int fragment_m1_upload_prescription = 2131558837;

  public static int fragment_mstar_cart = 2131558839;

  public static int fragment_my_wallet = 2131558840;

  public static int fragment_offer_tab = 2131558841;

  public static int fragment_order = 2131558842;

  public static int fragment_out_of_stock = 2131558844;

  public static int fragment_out_of_stock_pop_up = 2131558845;

  public static int fragment_past_prescription = 2131558847;

  public static int fragment_plans_dialog = 2131558851;

  public static int fragment_remove_product = 2131558852;

  public static int fragment_sort = 2131558855;

  public static int fragment_store_locator_pincode = 2131558856;

  public static int fragment_uplaod_profile = 2131558859;

  public static int fragment_upload_prescription = 2131558860;

  public static int generic_medicines_adapter = 2131558862;

  public static int generic_vs_brand = 2131558863;

  public static int generic_vs_brand_popup = 2131558864;

  public static int generics_slide_window = 2131558865;

  public static int generics_vs_brand_pop_up_item = 2131558866;

  public static int google_map_custom_info_window = 2131558867;

  public static int include_bundle_product = 2131558877;

  public static int include_cart_suggestion = 2131558878;

  public static int include_common_shimmer = 2131558879;

  public static int include_m2_payment_detail = 2131558881;

  public static int include_membership_product_shimmer = 2131558882;

  public static int include_out_of_stock_info = 2131558883;

  public static int include_pack_product = 2131558884;

  public static int include_payment_detail_shimmer = 2131558885;

  public static int include_rating = 2131558887;

  public static int include_shimmer_recycler_view = 2131558888;

  public static int include_similar_products = 2131558889;

  public static int include_timeout_error = 2131558890;

  public static int inflate_product_variant = 2131558897;

  public static int inflater_view_order_details = 2131558899;

  public static int insurance_alert_dialogue = 2131558918;

  public static int insurance_lead_info = 2131558919;

  public static int item_alternate_cart_header_row = 2131558920;

  public static int item_alternate_cart_row = 2131558921;

  public static int item_cart_quanity_dialog_item = 2131558922;

  public static int item_membership_product_shimmer = 2131558923;

  public static int item_order_issue = 2131558924;

  public static int item_prime_offer = 2131558926;

  public static int item_prime_product = 2131558927;

  public static int item_prime_product_mini = 2131558928;

  public static int item_product_review = 2131558929;

  public static int item_reviewed_product = 2131558930;

  public static int item_write_review = 2131558931;

  public static int layout_cart_featured_products = 2131558970;

  public static int layout_cart_prescription_tooltip = 2131558971;

  public static int layout_item_coupon = 2131558978;

  public static int layout_reward_instruction = 2131558980;

  public static int layout_split_order_list = 2131558984;

  public static int layout_track_order_process_status = 2131558985;

  public static int layout_white_bg_tooltip = 2131558986;

  public static int limited_deal_product_activity = 2131558987;

  public static int medicine_adapter = 2131559009;

  public static int medicine_adapter_buy_again = 2131559010;

  public static int most_selling_activity = 2131559029;

  public static int most_selling_activity_adapter = 2131559030;

  public static int most_selling_item_view = 2131559032;

  public static int mstar_promo_code_item = 2131559033;

  public static int nfm_banner_slide_item = 2131559069;

  public static int non_prime_user_header = 2131559071;

  public static int notify_dialogue = 2131559087;

  public static int order_archive_row_item = 2131559093;

  public static int order_review_estimate_delivery_date_header = 2131559097;

  public static int our_insurance_item = 2131559098;

  public static int out_of_stock_product_list_item = 2131559099;

  public static int popular_product_item = 2131559111;

  public static int popup_coupon_discount = 2131559116;

  public static int prime_home_offer_item = 2131559124;

  public static int prime_user_header = 2131559125;

  public static int product_variant = 2131559128;

  public static int recent_search_query = 2131559132;

  public static int recommended_quantity_pop_up = 2131559134;

  public static int reliance_home_banner_adapter = 2131559136;

  public static int reliance_home_home_section_adapter = 2131559137;

  public static int reliance_new_icon_adapter = 2131559138;

  public static int reliance_old_icon_adapter = 2131559139;

  public static int subscription_add_popup = 2131559172;

  public static int view_empty_wishlist = 2131559184;

  public static int view_nfm_banner = 2131559185;

  public static int wellness_view_all = 2131559187;

  /**
   * This is the last field and holds the largest value in the class.
   */
  public static int wellness_view_all_item = 2131559188;
}
