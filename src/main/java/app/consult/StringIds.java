/*
 * Holds a flat table of public static int fields, one per name, with no methods and no instance
 * state. The fields are not final, so any code can reassign one at run time, and every later read
 * sees the new value. Because they are not compile-time constants, they cannot be used as switch
 * case labels. The values rise strictly in declaration order, which is also the alphabetical order
 * of the names, so each value is distinct. The steps between neighbours vary, and the run has
 * gaps.
 */
package app.consult;

/**
 * final blocks subclassing. No constructor is declared, so the default public one exists, but an
 * instance adds nothing because every field is static.
 */
public final class StringIds {
    /**
     * This is the first and smallest value, 2131886084, which is 15597563 below Integer.MAX_VALUE
     * (2147483647). Adding a larger offset to any value here overflows to a negative int.
     */
    public static int _100_genuine_medicines = 2131886084;
    public static int _100_money_back = 2131886085;
    public static int about = 2131886113;
    public static int advices = 2131886120;
    public static int app_name = 2131886123;
    public static int areas_of_expertise = 2131886127;
    public static int awards = 2131886129;
    /**
     * The twelve chat_ fields starting here take consecutive values, from 2131886172 through
     * 2131886183, one apart.
     */
    public static int chat_another_doctor_joined_case = 2131886172;
    public static int chat_continue_with_other_doctor = 2131886173;
    public static int chat_heading_high_internet = 2131886174;
    public static int chat_heading_join_call = 2131886175;
    public static int chat_heading_well_dressed = 2131886176;
    public static int chat_heading_will_lit = 2131886177;
    public static int chat_txt_cancel = 2131886178;
    public static int chat_txt_continue = 2131886179;
    public static int chat_txt_in_case_cancel = 2131886180;
    public static int chat_txt_in_case_close = 2131886181;
    public static int chat_video_doctor_join_txt = 2131886182;
    public static int chat_video_doctor_wait_time = 2131886183;
    /**
     * After the chat_ run the value jumps by three, from 2131886183 to 2131886186. Working out one
     * field from another by adding a fixed step is not reliable.
     */
    public static int chief_symptoms = 2131886186;
    public static int clinic_details = 2131886190;
    public static int complaints = 2131886247;
    public static int connecting = 2131886252;
    public static int continue_ongoing_consultation = 2131886257;
    /**
     * The six corona_ fields from here run consecutively, from 2131886258 to 2131886263.
     */
    public static int corona_age_error = 2131886258;
    public static int corona_question_done = 2131886259;
    public static int corona_question_header = 2131886260;
    public static int corona_text_confirm = 2131886261;
    public static int corona_text_none = 2131886262;
    public static int corona_your_age = 2131886263;
    public static int creation_date = 2131886267;
    public static int dashes = 2131886271;
    public static int diagnosis = 2131886279;
    public static int doctorprofileimg = 2131886293;
    public static int doctors_advice = 2131886294;
    public static int dosage = 2131886295;
    public static int download_rx = 2131886299;
    public static int duration = 2131886304;
    public static int education = 2131886307;
    public static int end_chat_cancel = 2131886309;
    public static int end_chat_submit = 2131886310;
    public static int err_msg_permission_denied = 2131886313;
    public static int error_app_need_permission = 2131886316;
    public static int error_fetching_doctor_profile = 2131886318;
    public static int error_member_select = 2131886321;
    /**
     * error_session, error_txt_order_medicine and error_video_consultation_expired hold
     * 2131886326, 2131886327 and 2131886328, three in a row.
     */
    public static int error_session = 2131886326;
    public static int error_txt_order_medicine = 2131886327;
    public static int error_video_consultation_expired = 2131886328;
    public static int experience = 2131886384;
    public static int fast_home_delivery = 2131886393;
    public static int follow_parameter = 2131886406;
    /**
     * follow_up (2131886407) is a separate field from text_follow_up (2131887590) and
     * txt_web_engage_followup (2131888571). The names look alike, but the values are not
     * interchangeable.
     */
    public static int follow_up = 2131886407;
    public static int investigations = 2131886468;
    public static int lab_test_prescribed = 2131886540;
    public static int lab_tests = 2131886541;
    /**
     * medicine and medicines differ by one (2131886660 and 2131886661), so a slip between the
     * singular and the plural name yields a different value with no compile error.
     */
    public static int medicine = 2131886660;
    public static int medicines = 2131886661;
    /**
     * The four menu_ fields hold consecutive values, 2131886663 to 2131886666.
     */
    public static int menu_delete_history = 2131886663;
    public static int menu_download_prescription = 2131886664;
    public static int menu_end_chat = 2131886665;
    public static int menu_help = 2131886666;
    /**
     * From menu_help at 2131886666 to this field at 2131886907 the values jump by 241.
     */
    public static int netmeds_advantage = 2131886907;
    public static int next_visit = 2131886909;
    public static int no_slots_available = 2131886917;
    public static int not_yet_provided = 2131886922;
    public static int order = 2131886928;
    public static int order_now = 2131886932;
    public static int payment_mode_note = 2131886945;
    /**
     * please_try_again and please_try_again_later are one apart, and both are distinct from
     * text_unexpected_error_please_try_again (2131888203).
     */
    public static int please_try_again = 2131886954;
    public static int please_try_again_later = 2131886955;
    public static int please_wait = 2131886957;
    public static int plus = 2131886958;
    public static int provide_a_rating_to_submit = 2131886969;
    public static int rate = 2131886975;
    public static int rate_your_experience = 2131886976;
    public static int refund_guarantee = 2131886983;
    /**
     * The values jump by 156 here, from 2131886983 to 2131887139.
     */
    public static int search_again = 2131887139;
    public static int search_character_limit_alert = 2131887142;
    public static int select_delivery_preference = 2131887152;
    public static int send_msg_image = 2131887157;
    public static int showing_earliest_available_doctors = 2131887166;
    public static int sorry_none_of_our_doctors_are_currently_online = 2131887173;
    public static int sorry_we_could_not_find_any_doctors_for_your_search_please_try_searching_another_doctor = 2131887174;
    public static int sorry_we_could_not_find_any_matching_results_for_your_search = 2131887175;
    public static int specialities = 2131887176;
    /**
     * tests (2131887264) and lab_tests (2131886541) are separate fields with different values.
     */
    public static int tests = 2131887264;
    public static int text_add_family_member = 2131887284;
    public static int text_add_select_member = 2131887288;
    public static int text_afternoon = 2131887302;
    public static int text_allow = 2131887309;
    /**
     * text_apply_coupon (2131887325) differs from txt_apply_coupon (2131888325) by exactly 1000,
     * and from text_apply_coupon_now by one. Mixing up the prefix gives another field's value.
     */
    public static int text_apply_coupon = 2131887325;
    public static int text_apply_coupon_now = 2131887326;
    public static int text_apply_promo_code = 2131887327;
    public static int text_appointment_date_time = 2131887329;
    public static int text_appointment_id = 2131887330;
    public static int text_audio = 2131887334;
    public static int text_benefits_provided = 2131887342;
    public static int text_board_certificate = 2131887346;
    public static int text_board_certified = 2131887347;
    public static int text_book_appointment = 2131887349;
    public static int text_book_follow_up = 2131887350;
    public static int text_book_tests = 2131887351;
    public static int text_booking_status = 2131887353;
    public static int text_by = 2131887362;
    public static int text_camera = 2131887367;
    public static int text_cancel_appointment = 2131887371;
    public static int text_chat = 2131887386;
    public static int text_chat_with_doctor = 2131887387;
    public static int text_choose_speciality = 2131887394;
    public static int text_clinic = 2131887397;
    public static int text_comma = 2131887408;
    public static int text_confirmed = 2131887414;
    public static int text_consult_again = 2131887417;
    public static int text_consult_online = 2131887419;
    /**
     * text_consultation_date through text_consultation_help run 2131887421 to 2131887424. The next
     * value, 2131887425, is skipped, and text_consultation_status holds 2131887426.
     */
    public static int text_consultation_date = 2131887421;
    public static int text_consultation_fee = 2131887422;
    public static int text_consultation_go_to_chat = 2131887423;
    public static int text_consultation_help = 2131887424;
    public static int text_consultation_status = 2131887426;
    public static int text_consultation_type = 2131887427;
    public static int text_convenience = 2131887433;
    public static int text_degree = 2131887457;
    public static int text_dermatologist = 2131887475;
    public static int text_details = 2131887477;
    public static int text_detect_my_location = 2131887478;
    public static int text_direction = 2131887488;
    public static int text_doc_assistant = 2131887492;
    public static int text_doctorProfilePic = 2131887493;
    public static int text_doctor_assistant = 2131887494;
    public static int text_document_chat = 2131887497;
    public static int text_done = 2131887500;
    public static int text_dot = 2131887503;
    public static int text_download_prescription = 2131887508;
    public static int text_download_prescription_description = 2131887509;
    public static int text_easy_follow_up = 2131887514;
    public static int text_edit_specialization_description = 2131887519;
    public static int text_empty_string = 2131887533;
    public static int text_enter_pin_code_for_banner = 2131887542;
    public static int text_enter_valid_pin_code = 2131887544;
    public static int text_error_pin_code = 2131887553;
    public static int text_evening = 2131887556;
    /**
     * text_exp and text_experience (2131887560 and 2131887562) are separate from experience
     * (2131886384).
     */
    public static int text_exp = 2131887560;
    public static int text_experience = 2131887562;
    public static int text_feed_back = 2131887572;
    public static int text_first_language = 2131887587;
    public static int text_follow_anytime = 2131887589;
    public static int text_follow_up = 2131887590;
    public static int text_gallery = 2131887600;
    public static int text_general_physician = 2131887604;
    public static int text_get_direction = 2131887610;
    public static int text_go_to_home = 2131887615;
    public static int text_gynecologist = 2131887624;
    public static int text_hint_apply_coupon = 2131887632;
    public static int text_hint_enter_symptom = 2131887635;
    public static int text_hint_write_message = 2131887637;
    public static int text_in_clinic_appointment = 2131887645;
    public static int text_inclinic_consultation = 2131887646;
    public static int text_language = 2131887678;
    public static int text_last_consultation = 2131887679;
    public static int text_location = 2131887688;
    public static int text_make_payment = 2131887697;
    public static int text_meanwhile_you_can = 2131887711;
    public static int text_medi_bot = 2131887712;
    public static int text_medical_assistant = 2131887713;
    public static int text_medicine_prescribed = 2131887722;
    public static int text_morning = 2131887744;
    public static int text_multi_choice_title = 2131887749;
    /**
     * text_mumbai and text_mumbai_pin_code are consecutive, at 2131887750 and 2131887751.
     */
    public static int text_mumbai = 2131887750;
    public static int text_mumbai_pin_code = 2131887751;
    public static int text_my_consult_doctor = 2131887753;
    public static int text_my_consultation_error = 2131887754;
    public static int text_myself = 2131887764;
    public static int text_next_available = 2131887787;
    public static int text_no = 2131887794;
    public static int text_no_inclinic_doctors_available = 2131887797;
    public static int text_no_slots_available = 2131887811;
    public static int text_note_case_transfer = 2131887813;
    public static int text_note_doctor_joined = 2131887814;
    public static int text_online_consultation = 2131887830;
    public static int text_or_dash = 2131887834;
    public static int text_order_by = 2131887838;
    public static int text_order_medicine = 2131887856;
    public static int text_pay_at_clinic = 2131887900;
    public static int text_payment_package = 2131887910;
    public static int text_pin_code = 2131887923;
    public static int text_pin_code_selection_popup_dialog = 2131887925;
    public static int text_please_try_searching = 2131887931;
    public static int text_practices = 2131887938;
    public static int text_prescription = 2131887939;
    public static int text_private_and_secure = 2131887947;
    public static int text_problem_category_title = 2131887948;
    public static int text_rated = 2131887974;
    public static int text_recommend_base = 2131887984;
    public static int text_refresh = 2131887994;
    /**
     * From text_reg_no at 2131887995 the values jump by 38, to 2131888033 for text_rupee.
     */
    public static int text_reg_no = 2131887995;
    public static int text_rupee = 2131888033;
    public static int text_rx = 2131888035;
    public static int text_sample_medicine = 2131888041;
    public static int text_schedule = 2131888050;
    public static int text_search_doctors = 2131888057;
    public static int text_search_symptom_speciality = 2131888062;
    public static int text_searching_another_doctor = 2131888063;
    public static int text_second_language = 2131888064;
    public static int text_secure_chat = 2131888065;
    public static int text_select_a_time_slot = 2131888070;
    public static int text_select_another_slot = 2131888073;
    public static int text_select_category = 2131888074;
    public static int text_select_date = 2131888075;
    public static int text_select_member = 2131888078;
    public static int text_separate_pipe = 2131888085;
    public static int text_sexologist = 2131888086;
    public static int text_show_all_doctors = 2131888097;
    public static int text_showing_all_doctors_search = 2131888102;
    public static int text_showing_top_doctors_available = 2131888105;
    public static int text_slots = 2131888121;
    public static int text_someone_else = 2131888123;
    public static int text_something_went_wrong = 2131888124;
    public static int text_specialist_found = 2131888129;
    public static int text_submit = 2131888143;
    public static int text_thanks_for_feedback = 2131888172;
    public static int text_title_symptom = 2131888180;
    /**
     * The three text_unexpected_error fields run consecutively, from 2131888201 to 2131888203.
     */
    public static int text_unexpected_error = 2131888201;
    public static int text_unexpected_error_msg = 2131888202;
    public static int text_unexpected_error_please_try_again = 2131888203;
    public static int text_valid_pin_code = 2131888225;
    public static int text_video = 2131888233;
    public static int text_view_all_specialisation = 2131888236;
    public static int text_view_prescription = 2131888248;
    public static int text_view_profile = 2131888249;
    public static int text_with = 2131888270;
    /**
     * text_years (2131888274), txt_years (2131888572), txt_yrs (2131888576) and years (2131888612)
     * are four distinct values, so each name must be used as it stands.
     */
    public static int text_years = 2131888274;
    public static int text_yes = 2131888275;
    public static int text_your_booking_is = 2131888283;
    public static int text_your_consultations = 2131888284;
    public static int text_your_need = 2131888286;
    public static int timing_frequency_duration = 2131888295;
    public static int title_corona_scanner = 2131888296;
    public static int title_covid_19 = 2131888297;
    public static int title_faq = 2131888299;
    public static int title_recommendation = 2131888302;
    public static int title_symptom_result = 2131888306;
    public static int txt_add = 2131888319;
    public static int txt_apply = 2131888324;
    public static int txt_apply_coupon = 2131888325;
    /**
     * The three txt_appointment_ fields hold 2131888326 to 2131888328. txt_appointment_id
     * (2131888328) is not the same value as text_appointment_id (2131887330).
     */
    public static int txt_appointment_booked_on = 2131888326;
    public static int txt_appointment_details = 2131888327;
    public static int txt_appointment_id = 2131888328;
    public static int txt_available_now = 2131888330;
    public static int txt_booked_for = 2131888332;
    public static int txt_booked_for_1 = 2131888333;
    public static int txt_booking_fee = 2131888334;
    public static int txt_cancel_consultation_note = 2131888339;
    public static int txt_certified_doctor = 2131888341;
    public static int txt_change_package = 2131888343;
    public static int txt_choose_doctor = 2131888344;
    public static int txt_choose_specialist = 2131888345;
    public static int txt_clear_all = 2131888346;
    public static int txt_clinic_no_doctors = 2131888348;
    public static int txt_confirm_booking = 2131888349;
    /**
     * The three txt_confirm_consultation_bottom fields are consecutive, from 2131888350 to
     * 2131888352.
     */
    public static int txt_confirm_consultation_bottom_already = 2131888350;
    public static int txt_confirm_consultation_bottom_new = 2131888351;
    public static int txt_confirm_consultation_bottom_sheet = 2131888352;
    public static int txt_consult = 2131888353;
    public static int txt_consult_doctor_starting = 2131888354;
    public static int txt_consult_doctor_your_choice = 2131888355;
    public static int txt_consult_now = 2131888356;
    public static int txt_consult_type_premium = 2131888357;
    public static int txt_consultation_fee = 2131888358;
    public static int txt_consultations = 2131888359;
    public static int txt_coupon_code = 2131888367;
    public static int txt_cta = 2131888371;
    public static int txt_date_time = 2131888372;
    public static int txt_different_location = 2131888376;
    public static int txt_doc_speciality = 2131888377;
    public static int txt_doctor_case_completed = 2131888378;
    public static int txt_doctor_case_zero = 2131888379;
    public static int txt_doctor_consultation = 2131888380;
    public static int txt_error_placing_order = 2131888385;
    public static int txt_error_select_patient = 2131888386;
    public static int txt_error_select_speciality = 2131888387;
    public static int txt_filter = 2131888394;
    public static int txt_filter_all_doctors = 2131888395;
    public static int txt_find_available_doctor = 2131888396;
    public static int txt_for_billing_purpose = 2131888400;
    public static int txt_free = 2131888401;
    public static int txt_get_directions = 2131888406;
    public static int txt_hospital_desc = 2131888412;
    public static int txt_hospital_title = 2131888413;
    public static int txt_how_to_make_call = 2131888414;
    public static int txt_in_clinic_consultation = 2131888415;
    public static int txt_in_clinic_payment_status = 2131888416;
    public static int txt_inclinic_view_all = 2131888417;
    public static int txt_inclinic_view_less = 2131888418;
    public static int txt_join_video_call = 2131888423;
    public static int txt_m1_flow_add_cart = 2131888429;
    public static int txt_m2_flow_upload_pres = 2131888430;
    public static int txt_map = 2131888431;
    public static int txt_my_consultation = 2131888433;
    public static int txt_near_doctor_you = 2131888434;
    /**
     * The six txt_new_consultation_ fields from here run from 2131888437 to 2131888442 with no
     * gap.
     */
    public static int txt_new_consultation_100_refund = 2131888437;
    public static int txt_new_consultation_our_promise = 2131888438;
    public static int txt_new_consultation_specialist_you_like = 2131888439;
    public static int txt_new_consultation_start_consultation = 2131888440;
    public static int txt_new_consultation_tool_bar_title = 2131888441;
    public static int txt_new_consultation_who = 2131888442;
    public static int txt_no_doctor_available = 2131888444;
    public static int txt_no_doctor_found = 2131888445;
    public static int txt_no_time_slot_available = 2131888449;
    public static int txt_online_consultation = 2131888453;
    public static int txt_order_medicine_m2flow = 2131888456;
    public static int txt_over_budget = 2131888460;
    public static int txt_patient_details = 2131888463;
    public static int txt_patient_s_details = 2131888464;
    public static int txt_payment_details = 2131888466;
    public static int txt_payment_mode = 2131888467;
    public static int txt_personal_details = 2131888468;
    public static int txt_please_enter_pin_code = 2131888471;
    public static int txt_prescription_not_prescribed = 2131888476;
    public static int txt_purchase_consultation_event = 2131888478;
    public static int txt_purchase_event_consultation = 2131888479;
    public static int txt_purchase_event_first_consultation = 2131888481;
    public static int txt_really_wish_to_cancel = 2131888485;
    public static int txt_renew = 2131888490;
    /**
     * The seven txt_revamped_ fields hold consecutive values, from 2131888497 to 2131888503.
     */
    public static int txt_revamped_extra = 2131888497;
    public static int txt_revamped_i = 2131888498;
    public static int txt_revamped_previous = 2131888499;
    public static int txt_revamped_quick_consultation = 2131888500;
    public static int txt_revamped_start_consultation = 2131888501;
    public static int txt_revamped_subscribe = 2131888502;
    public static int txt_revamped_view_all = 2131888503;
    public static int txt_save_more = 2131888509;
    public static int txt_select_doctor = 2131888517;
    public static int txt_select_payment_package = 2131888519;
    public static int txt_self = 2131888521;
    public static int txt_sort = 2131888527;
    public static int txt_specialist_selected = 2131888528;
    public static int txt_speciality_ = 2131888529;
    public static int txt_speciality_selected = 2131888530;
    public static int txt_status = 2131888532;
    public static int txt_symptoms = 2131888534;
    public static int txt_symptoms_problems = 2131888535;
    public static int txt_time_slot_select_error = 2131888538;
    public static int txt_title_done = 2131888540;
    public static int txt_title_lang_speak = 2131888541;
    public static int txt_title_not_sure = 2131888542;
    public static int txt_today = 2131888543;
    public static int txt_tomorrow = 2131888544;
    public static int txt_top_specialities = 2131888545;
    public static int txt_total_amount = 2131888547;
    public static int txt_total_saving = 2131888549;
    public static int txt_transaction_id = 2131888551;
    public static int txt_type = 2131888552;
    public static int txt_user_send_token = 2131888553;
    public static int txt_video_call_appointment = 2131888554;
    public static int txt_video_chat = 2131888555;
    /**
     * The three txt_view_prescription_ fields, in the order female, male and other, hold
     * 2131888557, 2131888558 and 2131888559.
     */
    public static int txt_view_prescription_female = 2131888557;
    public static int txt_view_prescription_male = 2131888558;
    public static int txt_view_prescription_other = 2131888559;
    /**
     * The ten txt_web_engage_consultation_ fields from here run from 2131888561 to 2131888570.
     * Their spelling is uneven, with _No capitalised and _yes in lower case, and each must be
     * referenced exactly as written.
     */
    public static int txt_web_engage_consultation_No = 2131888561;
    public static int txt_web_engage_consultation_complete = 2131888562;
    public static int txt_web_engage_consultation_payment_failure = 2131888563;
    public static int txt_web_engage_consultation_payment_mode_card = 2131888564;
    public static int txt_web_engage_consultation_payment_mode_cod = 2131888565;
    public static int txt_web_engage_consultation_payment_mode_net_banking = 2131888566;
    public static int txt_web_engage_consultation_payment_mode_other = 2131888567;
    public static int txt_web_engage_consultation_payment_mode_wallet = 2131888568;
    public static int txt_web_engage_consultation_payment_success = 2131888569;
    public static int txt_web_engage_consultation_yes = 2131888570;
    public static int txt_web_engage_followup = 2131888571;
    public static int txt_years = 2131888572;
    public static int txt_your_previous_consultations = 2131888575;
    public static int txt_yrs = 2131888576;
    public static int up_to_20_off_on_medicines = 2131888578;
    public static int who_is_this_consultation_for = 2131888609;
    /**
     * This is the last and largest value, 2131888612, which leaves 15595035 below
     * Integer.MAX_VALUE. The whole table spans 2528 from the first value, so its 375 fields fill
     * fewer than a sixth of the 2529 possible values in that range.
     */
    public static int years = 2131888612;
}
