/*
 * Holds a flat table of named int values, which the class comment describes as application
 * resource IDs; there is no logic, only public static fields for other code to read. The fields
 * are not final, so callers read each value from this class at run time instead of having it
 * copied in at compile time, and none can be used as a switch case label. Being static, each field
 * is one shared copy for all callers, and a write from any code changes what later reads return.
 * Every value is positive and unique, and the values rise strictly with the ASCII order of the
 * field names, so the declaration order works as a sorted index.
 */
package app.resources2;

/**
 * This is a class where we will keep all Application Resources Ids declaration's
 *
 */

public final class ResourceIds {

    /**
     * Smallest value in the table. Each later field holds a larger number than the field above it,
     * so an entry added by name keeps that order only if its value falls between its neighbours'
     * values.
     */
    public static int agree =2131886121 ;
    /**
     * The step from agree is two, not one. Neighbouring values here are not always consecutive, so
     * no ID can be worked out by adding one to the field before it.
     */
    public static int app_name =2131886123 ;
    public static int blood_pressure =2131886136 ;
    public static int body_mass_index =2131886137 ;

    public static int book_now =2131886139 ;

    /**
     * Unlike its neighbours, this name is in camel case, yet it still sorts after book_now because
     * 'p' follows 'o', and its value 2131886147 is likewise above book_now's 2131886139. It is a
     * different number from text_blood_pressure_unit further down, so one cannot stand in for the
     * other.
     */
    public static int bpUnit =2131886147 ;

    public static int check_internet_connection =2131886184 ;

    public static int close_app =2131886192 ;

    /**
     * Distinct from text_max_file_size (2131887702) and text_max_file_size_review (2131887703).
     * Each of the three names resolves to its own number.
     */
    public static int consultation_max_file_size =2131886253 ;

    public static int details =2131886278 ;

    /**
     * Like every field here, this holds only an int identifier and not the text its name mentions.
     * Whatever it refers to has to be looked up through that identifier.
     */
    public static int diagnostic_stage_base_url =2131886280 ;

    public static int downloading =2131886300 ;


    /**
     * Sorts before the error_ fields because '_' (95) comes before 'o' (111) in ASCII, which
     * matches its smaller value, 2131886313 against error_empty_password's 2131886317.
     */
    public static int err_msg_permission_denied =2131886313 ;

    /**
     * Pairs with error_password_empty below. The names use the same words in a different order but
     * hold different IDs, 2131886317 and 2131886324, so a caller gets exactly the one it names.
     */
    public static int error_empty_password =2131886317 ;

    /**
     * Likewise distinct from error_password_length, 2131886320 against 2131886325.
     */
    public static int error_length_password =2131886320 ;

    public static int error_password_empty =2131886324 ;


    /**
     * With error_password_empty it forms the one adjacent pair in the err group, 2131886324 and
     * 2131886325; the other steps in the group are three or four apart.
     */
    public static int error_password_length =2131886325 ;


    /**
     * Consecutive with height_unit (2131886436, 2131886437). Both are separate from text_height
     * and text_height_unit further down, which hold 2131887629 and 2131887630.
     */
    public static int height =2131886436 ;

    public static int height_unit =2131886437 ;

    public static int hint_product_write_review =2131886440 ;


    /**
     * Opens a run of five integrity_error_ fields with the consecutive values 2131886458 through
     * 2131886462, in the same order as their names.
     */
    public static int integrity_error_device_rooted =2131886458 ;


    public static int integrity_error_play_services_not_found =2131886459 ;


    public static int integrity_error_play_store_account_not_found =2131886460 ;


    /**
     * Sorts after play_services_not_found because 'e' comes before 't' at the first letter where
     * the names differ. It sorts after play_store_account_not_found because 'a' comes before 'n'.
     */
    public static int integrity_error_play_store_not_found =2131886461 ;


    public static int integrity_error_play_store_out_off_date =2131886462 ;


    public static int java_script_interface =2131886473 ;

    public static int java_script_web_view_interface =2131886474 ;


    /**
     * Starts the lato_ block: eighteen fields covering every value from 2131886543 to 2131886560
     * with no gaps, so inside this block each entry is exactly one above the entry before it.
     */
    public static int lato_black =2131886543 ;

    /**
     * A name that extends another name sorts after it, because a prefix comes first in ASCII
     * order. Here that gives 2131886544, one above lato_black's 2131886543.
     */
    public static int lato_black_italic =2131886544 ;

    public static int lato_bold =2131886545 ;

    public static int lato_bold_italic =2131886546 ;

    /**
     * The 'a' in hair comes before the 'e' in heavy, which is why both hair_line entries come
     * before lato_heavy in name and in value.
     */
    public static int lato_hair_line =2131886547 ;

    public static int lato_hair_line_italic =2131886548 ;

    public static int lato_heavy =2131886549 ;

    public static int lato_heavy_italic =2131886550 ;

    /**
     * Placed by its first letter after the prefix, 'i', between the heavy and light entries, and
     * not next to the other names that end in italic.
     */
    public static int lato_italic =2131886551 ;

    public static int lato_light =2131886552 ;

    public static int lato_light_italic =2131886553 ;

    public static int lato_medium =2131886554 ;

    public static int lato_medium_italic =2131886555 ;

    public static int lato_regular =2131886556 ;

    public static int lato_semi_bold =2131886557 ;

    public static int lato_semi_bold_italic =2131886558 ;

    public static int lato_thin =2131886559 ;

    /**
     * Ends the lato_ block at 2131886560. The next field, mrp_total, jumps to 2131886841.
     */
    public static int lato_thin_italic =2131886560 ;


    public static int mrp_total =2131886841 ;


    public static int no_data =2131886915 ;


    public static int oops_something_went_wrong_msg =2131886927 ;


    public static int poor_network_error_msg =2131886959 ;


    public static int price_discount=2131886964;


    /**
     * Separate from text_pulse_rate (2131887968). Likewise, pulse_unit below is not
     * text_pulse_rate_unit (2131887969).
     */
    public static int pulse_rate=2131886970;

    public static int pulse_unit=2131886971;

    public static int remove_test=2131886987;

    /**
     * Comes before retry_order_text because 'd' precedes 't' where the names first differ, giving
     * 2131886990 and 2131886991.
     */
    public static int retry_order_description_text=2131886990;

    public static int retry_order_text=2131886991;

    /**
     * Opens the route_ group, which runs from 2131887992 down at 2131886992 up to 2131887128 and
     * is nearly consecutive: only three values in that span are held by no field here.
     * 'route_add_' sorts before 'route_addr' because '_' precedes 'r'.
     */
    public static int route_add_address_activity=2131886992;

    public static int route_address_activity=2131886993;

    public static int route_algolia_list_page=2131886994;

    public static int route_all_transaction=2131886995;

    public static int route_app_scheme=2131886996;

    public static int route_beauty_home=2131886997;

    public static int route_boarding=2131886998;

    public static int route_booking_confirmation=2131886999;

    public static int route_buy_again=2131887000;

    public static int route_call_to_order=2131887001;

    public static int route_category_activity=2131887002;

    public static int route_category_landing_page=2131887003;

    public static int route_change_password=2131887004;

    public static int route_chat_activity=2131887005;

    /**
     * One above route_chat_activity (2131887006 against 2131887005), since '_' sorts before 'v'.
     * The two are separate IDs, not aliases.
     */
    public static int route_chatv2_activity=2131887006;

    public static int route_consolidate_shipment=2131887007;

    public static int route_consultation_activity=2131887008;

    public static int route_consultation_home_page_activity=2131887009;

    public static int route_consultation_search=2131887010;

    public static int route_covid_scanner_activity=2131887011;

    public static int route_diagnostic_booking_history=2131887012;

    public static int route_diagnostic_health_package=2131887013;

    public static int route_diagnostic_home=2131887014;

    public static int route_diagnostic_lab_details=2131887015;

    public static int route_diagnostic_lab_specific_offer=2131887016;

    public static int route_diagnostic_order_detail=2131887017;

    /**
     * Adjacent to route_diagnostic_order_detail at 2131887017 but a distinct value, so choosing
     * between the two names means choosing a different ID.
     */
    public static int route_diagnostic_order_detail_v2=2131887018;

    public static int route_diagnostic_order_history=2131887019;

    public static int route_diagnostic_order_review=2131887020;

    public static int route_diagnostic_package_detail=2131887021;

    public static int route_diagnostic_patient_detail=2131887022;

    public static int route_diagnostic_reward=2131887023;

    public static int route_diagnostic_reward_detail=2131887024;

    public static int route_diagnostic_scheduled_booking=2131887025;

    public static int route_diagnostic_scratch_reveal=2131887026;

    public static int route_diagnostic_search_package=2131887027;

    public static int route_diagnostic_search_package_view_all=2131887028;

    public static int route_diagnostic_search_test=2131887029;

    public static int route_diagnostic_select_lab=2131887030;


    public static int route_diagnostic_select_lab_booking=2131887031;


    public static int route_diagnostic_test_detail=2131887032;


    public static int route_diagnostic_test_list=2131887033;


    public static int route_diagnostic_time_slot=2131887034;


    public static int route_diagnostic_track_order=2131887035;


    /**
     * The diagnostics_ entries come after every diagnostic_ entry because, where the names first
     * differ, '_' sorts before 's'. route_diagnostic_track_order at 2131887035 is followed by
     * 2131887036 here.
     */
    public static int route_diagnostics_health_concern_plp=2131887036;


    public static int route_diagnostics_health_concern_test_list=2131887037;


    public static int route_diagnostics_health_concern_view_all=2131887038;


    public static int route_diagnostics_health_pack_plp=2131887039;


    public static int route_diagnostics_lab_test_plp=2131887040;


    public static int route_edit_profile=2131887041;


    public static int route_ehr_assign_document=2131887042;


    public static int route_ehr_upload_doc=2131887043;


    public static int route_ehr_user_page=2131887044;


    public static int route_faq_message=2131887045;


    public static int route_generic_home=2131887046;


    public static int route_generic_product_detail=2131887047;


    public static int route_health_store=2131887048;


    public static int route_history_activity=2131887049;


    public static int route_history_detail_activity=2131887050;


    public static int route_home_activity=2131887051;


    /**
     * The mixed case in the name keeps the order intact: 'C' (67) sorts before the 's' of
     * route_insurance, which matches 2131887052 against 2131887058.
     */
    public static int route_inClinic_book_appointment_activity=2131887052;


    public static int route_inClinic_booking_confirmation_page_activity=2131887053;


    public static int route_inClinic_choose_your_doctor_activity=2131887054;


    public static int route_inClinic_doctor_appointment_activity=2131887055;


    public static int route_inClinic_doctor_profile_activity=2131887056;


    public static int route_inClinic_slot_booking_activity=2131887057;


    public static int route_insurance=2131887058;


    public static int route_jpg_payment_activity=2131887059;


    public static int route_legal_info_with_help=2131887060;


    public static int route_limited_deal_product=2131887061;


    public static int route_locate_store=2131887062;


    public static int route_m1_attach_prescription=2131887063;


    /**
     * The route_m1_ and route_m2_ entries sort before route_marketing_offers because digits come
     * before letters in ASCII. 2131887064 and 2131887065 both sit below 2131887066.
     */
    public static int route_m2_attach_prescription=2131887064;


    public static int route_m2_select_add_or_call=2131887065;


    public static int route_marketing_offers=2131887066;


    public static int route_medicine_home=2131887067;


    public static int route_medicine_my_reward=2131887068;


    public static int route_medicine_my_reward_details=2131887069;


    public static int route_medicine_order_page=2131887070;


    public static int route_mobile_number=2131887071;


    public static int route_most_selling=2131887072;


    /**
     * Two above route_most_selling (2131887072), one of the three places where the route_ sequence
     * skips a value.
     */
    public static int route_my_order_product_review=2131887074;


    public static int route_my_prescription_view=2131887075;


    public static int route_navigation_activity=2131887076;


    public static int route_need_help_activity=2131887077;


    public static int route_netmeds_alternate_cart=2131887078;


    public static int route_netmeds_mstar_cart=2131887079;


    public static int route_netmeds_web_view=2131887080;


    public static int route_new_time_consultation_activity=2131887081;


    public static int route_node_ehr_add_update_user=2131887082;


    /**
     * Three above route_node_ehr_add_update_user's 2131887082, the other skip in the route_ group.
     */
    public static int route_offers=2131887085;


    public static int route_online_choose_your_doctor_activity=2131887086;


    public static int route_online_doctor_profile_activity=2131887087;


    public static int route_order_confirmation=2131887088;


    public static int route_order_success=2131887089;


    public static int route_out_of_stock_alternate_activity=2131887090;


    public static int route_payment_activity=2131887091;


    public static int route_payment_history=2131887092;


    public static int route_premium_doctors_activity=2131887093;


    public static int route_prime_membership_activity=2131887094;


    public static int route_product_detail=2131887095;


    public static int route_product_list=2131887096;


    public static int route_rate_app=2131887097;


    public static int route_refer_earn=2131887098;


    public static int route_reset_password=2131887099;


    public static int route_revamp_consultation_history=2131887100;


    public static int route_revamp_consultation_history_detail=2131887101;


    public static int route_revamp_consultation_home=2131887102;


    public static int route_revamp_consultation_inclinic_home=2131887103;


    public static int route_revamp_consultation_online_home=2131887104;


    public static int route_sample_collection_slot=2131887105;


    public static int route_schema=2131887106;


    public static int route_search=2131887107;


    public static int route_select_address=2131887108;


    public static int route_select_patient=2131887109;


    public static int route_shop_by_category=2131887110;


    public static int route_sign_in_activity=2131887111;


    public static int route_sign_in_with_otp=2131887112;


    public static int route_sign_in_with_password=2131887113;


    public static int route_sign_up=2131887114;


    public static int route_social_login_with_otp=2131887115;


    public static int route_start_activity=2131887116;


    public static int route_subscription_home=2131887117;


    public static int route_subscription_manage_activity=2131887118;


    public static int route_symptom_result_activity=2131887119;


    public static int route_track_order_detail=2131887120;


    public static int route_video_consultation_activity=2131887121;


    public static int route_view_offer_details=2131887122;


    public static int route_view_order_detail=2131887123;


    public static int route_view_prescription_activity=2131887124;


    public static int route_wallet=2131887125;


    public static int route_wellness=2131887126;


    public static int route_wellness_view_all_category=2131887127;


    /**
     * Closes the route_ group at 2131887128. The sample_collection_ fields that follow resume at
     * 2131887131.
     */
    public static int route_wish_list=2131887128;


    public static int sample_collection_header=2131887131;


    public static int sample_collection_sub_header=2131887133;


    /**
     * The string_ fields sit between the route_ and text_ groups by name and by value, spanning
     * 2131887185 to 2131887246. Each holds a plain int like every other field, with no text of its
     * own.
     */
    public static int string_any_suggestions=2131887185;

    public static int string_authentic=2131887186;


    public static int string_cheaper=2131887193;

    public static int string_costlier=2131887196;

    public static int string_don_t_want_generic_medicines=2131887198;


    public static int string_generic_brands=2131887202;


    public static int string_generic_meds_title=2131887205;


    public static int string_no_generics_available=2131887215;


    public static int string_same_medicine_composition=2131887229;


    public static int string_search_for_medicines=2131887233;


    public static int string_search_medicines=2131887234;


    public static int string_submit_feedback=2131887241;


    public static int string_thanks_note=2131887243;


    public static int string_type_message_here=2131887246;


    /**
     * Comes before temperature because '_' precedes 'e'. It is also separate from text_temperature
     * and text_temperature_temp further down.
     */
    public static int temp_unit=2131887257;


    public static int temperature=2131887258;


    /**
     * Names that begin with a digit lead the text_ group because digits sort before letters. This
     * field and the three days fields after it hold 2131887268 to 2131887271.
     */
    public static int text_100_per_authentic=2131887268;

    public static int text_30_days=2131887269;

    public static int text_45_days=2131887270;

    public static int text_60_days=2131887271;

    public static int text_a_status_blocked_pin=2131887273;

    public static int text_about=2131887274;

    public static int text_about_netmeds=2131887275;

    public static int text_add_cart=2131887283;

    public static int text_add_to_wishlist=2131887290;

    /**
     * Falls after text_add_to_wishlist because 'add_' sorts before 'adde', and before
     * text_additional_discount because 'e' precedes 'i'.
     */
    public static int text_added=2131887291;

    public static int text_additional_discount=2131887293;

    public static int text_age_md=2131887304;

    public static int text_allow=2131887309;

    /**
     * Uppercase 'C' (67) sorts before lowercase 'c' (99), so this field comes before
     * text_alternate_cart_save_amount. The values agree, 2131887311 against 2131887313, which
     * shows the order follows character codes and ignores nothing about case.
     */
    public static int text_alternate_Current_cart=2131887311;

    public static int text_alternate_cart_save_amount=2131887313;

    public static int text_alternate_cart_save_amount_desc=2131887314;

    public static int text_alternate_generic=2131887315;

    public static int text_alternate_manufacture=2131887316;

    public static int text_alternate_manufacture_desc=2131887317;

    public static int text_alternate_medicine_des=2131887318;

    public static int text_alternate_original_cart=2131887319;

    public static int text_alternate_suggested_cart=2131887321;

    public static int text_amount=2131887322;

    public static int text_applied=2131887323;

    public static int text_apply=2131887324;

    public static int text_ask_me_later=2131887331;

    public static int text_authentic_desc=2131887335;

    public static int text_available_medicine=2131887339;

    public static int text_back_to_home=2131887341;

    public static int text_best_price=2131887343;

    public static int text_blood_pressure_unit=2131887345;

    public static int text_booking_confirmation=2131887352;

    public static int text_both_composition=2131887354;

    public static int text_branded_medicine=2131887356;

    public static int text_bullet_point_diagnostic=2131887359;

    public static int text_by=2131887362;


    /**
     * text_cancel and text_cancel_small are different IDs, 2131887369 and 2131887375.
     */
    public static int text_cancel=2131887369;


    public static int text_cancel_small=2131887375;


    public static int text_chat=2131887386;


    public static int text_cheaper_price_desc=2131887388;


    public static int text_check=2131887389;


    public static int text_cod_auth_resend_otp_timer=2131887398;


    public static int text_cod_not_eligible=2131887400;


    /**
     * Sorts after both text_cod_ entries because 'cod_' comes before 'code'.
     */
    public static int text_code=2131887402;


    public static int text_cold_storage_default_error_message=2131887405;


    public static int text_cold_storage_not_supported=2131887406;


    public static int text_cold_storage_title=2131887407;


    public static int text_congratulation=2131887416;


    public static int text_consultation=2131887420;


    public static int text_contact_md=2131887428;


    public static int text_coupon_copied=2131887439;


    public static int text_current_medicine_label=2131887444;


    public static int text_date_of_birth_md=2131887447;


    public static int text_days=2131887450;


    public static int text_deal_ends_in=2131887451;


    public static int text_deal_expired=2131887452;


    public static int text_deal_remaining=2131887453;


    public static int text_default_address=2131887455;


    /**
     * The 'i' in deliveries sorts before the 'y' in delivery, so the plural holds the smaller
     * value, 2131887464 against 2131887465.
     */
    public static int text_deliveries=2131887464;

    public static int text_delivery=2131887465;

    public static int text_delivery_charges=2131887469;

    public static int text_delivery_with_time=2131887474;

    public static int text_detect_my_location=2131887478;

    public static int text_diagnosis_search_test_names=2131887480;

    public static int text_diagnostic=2131887481;

    public static int text_diagnostic_lab_detail=2131887482;

    public static int text_diagnostic_lab_name=2131887483;

    public static int text_diagnostic_order_success_message=2131887484;

    public static int text_diagnostic_pin_code_service=2131887485;

    public static int text_diastolic=2131887487;

    public static int text_doctor_available=2131887495;

    public static int text_email_md=2131887527;

    public static int text_empty_cart_title=2131887529;

    public static int text_empty_notification_title=2131887531;

    /**
     * Has a separate counterpart, txt_enter_otp, at 2131888382. Changing the prefix from text_ to
     * txt_ changes the ID.
     */
    public static int text_enter_otp=2131887538;

    public static int text_enter_pin_code=2131887541;

    public static int text_enter_pin_code_for_banner=2131887542;

    /**
     * Also has a separate counterpart, txt_error_email (2131888384). The same holds for
     * text_error_valid_email and txt_error_valid_email (2131888388).
     */
    public static int text_error_email=2131887546;

    public static int text_error_pin_code=2131887553;

    public static int text_error_valid_email=2131887554;

    public static int text_expires_in_days=2131887563;

    public static int text_expires_on=2131887564;

    public static int text_expiry=2131887565;

    public static int text_explore_offer=2131887567;

    public static int text_gender_md=2131887603;

    public static int text_generic=2131887605;

    public static int text_get=2131887608;

    public static int text_get_access_to_address=2131887609;

    public static int text_height=2131887629;

    public static int text_height_unit=2131887630;

    public static int text_how_it_works=2131887640;

    public static int text_how_to_avail=2131887641;

    public static int text_improve=2131887644;

    public static int text_invalid_document=2131887655;

    /**
     * text_invalid_image and text_invalid_image2 are consecutive but separate IDs, 2131887656 and
     * 2131887657.
     */
    public static int text_invalid_image=2131887656;

    public static int text_invalid_image2=2131887657;

    public static int text_invite_friends=2131887662;

    public static int text_items_expiry=2131887669;

    public static int text_items_seller=2131887672;

    public static int text_know_more=2131887674;

    public static int text_lab_time_slot=2131887676;

    public static int text_m2_total_amount=2131887694;

    public static int text_m3_order_info_desc=2131887695;

    public static int text_max_file_size=2131887702;

    public static int text_max_file_size_review=2131887703;

    public static int text_max_limit_description_product=2131887704;

    public static int text_max_limit_warning=2131887705;

    /**
     * Starts three consecutive fields, err1 to err3, at 2131887708 to 2131887710. The maximum_
     * entries sort after the max_ ones because '_' precedes 'i'.
     */
    public static int text_maximum_prescription_uploaded_err1=2131887708;

    public static int text_maximum_prescription_uploaded_err2=2131887709;

    public static int text_maximum_prescription_uploaded_err3=2131887710;

    public static int text_medical_composition=2131887714;

    public static int text_medicine_cost_comparison=2131887716;

    public static int text_medicine_max_limit=2131887718;

    public static int text_medicine_out_of_stock=2131887721;

    public static int text_medicine_refill=2131887723;

    public static int text_min_char_error=2131887729;

    /**
     * text_more_more_product and text_more_more_test are distinct from text_one_more_product and
     * text_one_more_test, which hold 2131887828 and 2131887829.
     */
    public static int text_more_more_product=2131887740;

    public static int text_more_more_test=2131887741;

    public static int text_mrp=2131887746;

    public static int text_mrp_price=2131887747;

    public static int text_mumbai_pin_code=2131887751;

    public static int text_my_recommendations=2131887760;

    public static int text_my_subscription=2131887761;

    public static int text_name_md=2131887766;

    public static int text_netmeds=2131887774;

    public static int text_next=2131887786;

    public static int text_no_network_error_message=2131887798;

    public static int text_no_network_error_title=2131887799;

    public static int text_no_of_delivery=2131887800;

    public static int text_no_order_placed=2131887801;

    public static int text_no_rewards=2131887810;

    /**
     * text_off, text_off_string and text_off_symbol are three consecutive IDs starting at
     * 2131887818. The text_offer_ entries follow them because '_' sorts before 'e'.
     */
    public static int text_off=2131887818;

    public static int text_off_string=2131887819;

    public static int text_off_symbol=2131887820;

    public static int text_offer_applied=2131887823;

    public static int text_offer_details=2131887824;

    public static int text_ok=2131887826;

    public static int text_one_more_product=2131887828;

    public static int text_one_more_test=2131887829;

    public static int text_online_payment=2131887831;

    public static int text_or=2131887832;

    public static int text_or_enter_pin_code=2131887835;

    public static int text_order_customer_name=2131887842;

    public static int text_order_details=2131887848;

    public static int text_order_id=2131887851;

    public static int text_order_now=2131887857;

    public static int text_order_patient_name=2131887858;

    public static int text_order_review=2131887861;

    public static int text_original_medicine_label=2131887873;

    public static int text_other_files=2131887874;

    public static int text_otp_verification_needed=2131887880;

    public static int text_out_of_stock=2131887884;

    public static int text_out_of_stock_warning=2131887885;

    public static int text_overall_rating=2131887886;

    public static int text_pay=2131887899;

    public static int text_pay_with_colon=2131887904;

    public static int text_payment_details=2131887906;

    public static int text_payment_mode=2131887908;

    public static int text_payment_mode_desc=2131887909;

    public static int text_percentage=2131887918;

    public static int text_pin_code=2131887923;

    public static int text_pin_code_error=2131887924;

    public static int text_pinocode_for_availability=2131887927;

    public static int text_plan_package=2131887929;

    public static int text_prescription_update=2131887943;

    public static int text_proceed=2131887949;

    public static int text_proceed_to_subscription_cart=2131887952;

    public static int text_product_delivery_default_error_message=2131887954;

    public static int text_product_details_applied_default_discount=2131887955;

    public static int text_product_review=2131887959;

    public static int text_promo_code=2131887962;

    public static int text_promo_code_desc=2131887963;

    public static int text_pulse=2131887967;

    public static int text_pulse_rate=2131887968;

    public static int text_pulse_rate_unit=2131887969;

    public static int text_quantity=2131887970;

    public static int text_quantity_with_count=2131887971;

    public static int text_rate_this_product=2131887973;

    public static int text_re_send_otp=2131887976;

    public static int text_read_less=2131887977;

    public static int text_read_more=2131887978;

    public static int text_relation_md=2131887996;

    public static int text_reload=2131887997;

    public static int text_remove=2131887998;

    public static int text_remove_and_proceed=2131888000;

    public static int text_retry=2131888018;

    public static int text_revert_cart=2131888023;

    public static int text_revert_cart_desc=2131888024;

    public static int text_revert_info=2131888025;

    public static int text_revert_org_cart_conf_desc=2131888026;

    public static int text_review_heading=2131888027;

    public static int text_review_on_store=2131888029;

    public static int text_same_composition=2131888038;

    public static int text_same_medicine=2131888039;

    public static int text_same_medicine_desc=2131888040;

    public static int text_save=2131888042;

    public static int text_save_desc=2131888045;

    public static int text_saved_successfully=2131888049;

    public static int text_scratch_card=2131888052;

    public static int text_scratch_card_entry_description=2131888053;

    public static int text_search_here=2131888058;

    public static int text_see_how_it_works=2131888068;

    public static int text_select_address=2131888071;

    /**
     * One above text_select_address (2131888072 against 2131888071). The names are close, but the
     * IDs are not the same.
     */
    public static int text_select_an_address=2131888072;

    public static int text_select_pin_code_for_product_availability=2131888079;

    public static int text_select_pin_code_to_see_availability=2131888080;

    public static int text_select_relatives=2131888083;

    public static int text_short_pick_quantity_with_count=2131888094;

    public static int text_short_pick_refund=2131888095;

    public static int text_short_pick_status=2131888096;

    public static int text_show_less=2131888099;

    public static int text_show_more=2131888100;

    public static int text_show_order_status=2131888101;

    public static int text_sign_in_see_address=2131888108;

    public static int text_single_click_subscription_delivery_interval=2131888112;

    public static int text_single_click_subscription_desc=2131888113;

    public static int text_skip_and_save=2131888116;

    public static int text_split_post_api_error_message=2131888130;

    public static int text_split_post_default_error_message=2131888131;

    public static int text_start_price=2131888133;

    public static int text_state_code=2131888134;

    public static int text_stock_not_available=2131888137;


    public static int text_stock_not_for_sale=2131888138;

    public static int text_sub_total=2131888141;


    public static int text_submit_review=2131888145;


    public static int text_subscribe=2131888146;


    public static int text_subscription_enabled=2131888151;


    public static int text_substitute=2131888156;


    public static int text_suggested_alternate=2131888159;


    public static int text_summary=2131888160;


    public static int text_systolic=2131888163;


    public static int text_tab_to_revert=2131888164;


    public static int text_temperature=2131888168;


    public static int text_temperature_temp=2131888169;


    public static int text_thank_you=2131888171;


    public static int text_time_period=2131888173;


    public static int text_total_image_value=2131888184;


    public static int text_track_id=2131888187;


    public static int text_track_order=2131888188;


    public static int text_trusted_customer=2131888195;


    public static int text_unable_to_add_to_cart=2131888199;


    public static int text_unsub_reason=2131888204;
    public static int text_unwell=2131888205;


    public static int text_update=2131888206;


    public static int text_update_customer_error=2131888208;


    public static int text_update_customer_success=2131888209;


    public static int text_upload_images=2131888214;


    /**
     * The capital 'S' has no effect on where this sorts, because the name already differs from
     * text_user_details earlier, at 'p' against 's'.
     */
    public static int text_uploaded_Successfully=2131888219;


    public static int text_user_details=2131888222;


    public static int text_user_measure_details=2131888223;


    public static int text_valid_otp=2131888224;


    public static int text_valid_pin_code=2131888225;


    public static int text_valid_until=2131888228;


    public static int text_valid_values=2131888229;


    public static int text_verify=2131888231;


    public static int text_view=2131888234;


    public static int text_view_consultation=2131888239;


    /**
     * text_view_detail and text_view_details are adjacent but separate, 2131888240 and 2131888241.
     */
    public static int text_view_detail=2131888240;


    public static int text_view_details=2131888241;


    public static int text_view_generics=2131888242;


    public static int text_view_more=2131888245;


    public static int text_view_rewards=2131888250;


    public static int text_webservice_error_message=2131888261;


    public static int text_webservice_error_title=2131888262;


    /**
     * Separate from weight (2131888607) and weight_unit (2131888608) at the end of the table.
     */
    public static int text_weight=2131888263;


    public static int text_where_to_delivery=2131888265;


    public static int text_where_to_sample_collect=2131888266;


    public static int text_wishlist_is_empty=2131888269;


    public static int text_write_a_review=2131888271;


    public static int text_write_review=2131888273;


    public static int text_you_save=2131888279;

    public static int text_you_save_amt=2131888280;

    public static int text_you_save_generic=2131888281;

    public static int text_your_experience=2131888285;

    public static int text_your_subscriptions=2131888290;

    /**
     * Sorts after every text_ field because 'e' precedes 'i' at the second letter, so 2131888294
     * is above text_your_subscriptions' 2131888290.
     */
    public static int timeline=2131888294;

    public static int title_faq=2131888299;

    public static int title_my_rewards=2131888300;

    public static int title_privacy_policy=2131888301;

    public static int title_reward_points=2131888304;

    public static int title_terms_and_conditions=2131888307;

    public static int total_amount=2131888311;

    public static int total_savings=2131888314;

    public static int total_savings_view_price=2131888316;

    public static int try_again=2131888318;

    /**
     * Starts the txt_ group, which sorts after the title_, total_ and try_ names because 'x'
     * follows 'i', 'o' and 'r'. These fields are separate from the text_ fields with similar
     * names.
     */
    public static int txt_add_to_cart_error_message=2131888320;

    public static int txt_are_you_sure_you_want_to_remove_the_test=2131888329;


    public static int txt_buy_now=2131888335;


    public static int txt_copied=2131888363;


    public static int txt_copy=2131888364;


    public static int txt_enter_otp=2131888382;


    public static int txt_error_email=2131888384;


    public static int txt_error_valid_email=2131888388;


    public static int txt_expired=2131888389;


    /**
     * txt_first_order_no and txt_first_order_yes are consecutive, 2131888398 and 2131888399, since
     * 'n' sorts before 'y'.
     */
    public static int txt_first_order_no=2131888398;


    public static int txt_first_order_yes=2131888399;


    public static int txt_from_consultation=2131888403;

    public static int txt_from_diagnostic=2131888404;


    public static int txt_get_this_at_best_price=2131888408;


    public static int txt_hide=2131888411;


    public static int txt_otp_sent=2131888458;


    public static int txt_pincode_change_message=2131888470;


    public static int txt_re_order_error_message=2131888483;


    public static int txt_selected_tests_will_be_removed=2131888520;


    public static int txt_show=2131888522;


    public static int txt_title_dia_order_history=2131888539;


    public static int update_vitals=2131888579;
    public static int weight=2131888607;


    /**
     * Largest value in the table, 2131888608, still well inside the int range, whose maximum is
     * 2147483647. No field holds zero or a negative number, so a caller can keep zero to mean "no
     * ID" without clashing with any entry here.
     */
    public static int weight_unit=2131888608;


}
