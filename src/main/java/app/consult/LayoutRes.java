/*
 * Assigns an int identifier to each layout name used for activities, adapters, dialogs, shimmers,
 * rows and inflated views, as public static fields of a final class. The fields are declared in
 * the names' ASCII order, and their values climb with it from 2131558438 to 2131559178 without
 * repeats, so each number leads back to one name. The fields are not final, so each read returns
 * whatever value the field holds at that moment.
 */
package app.consult;

public final class LayoutRes {
  /**
   * The activity_ group spans 2131558438 to 2131558544 but holds only 19 fields, so most numbers
   * in that range belong to no field here.
   */
  public static int activity_chat_v2 = 2131558438;

  public static int activity_consultation_home = 2131558441;

  public static int activity_consultation_search = 2131558442;

  public static int activity_covid_scanner = 2131558443;

  public static int activity_history_detail = 2131558466;

  public static int activity_inclinic_book_appointment = 2131558468;

  public static int activity_inclinic_booking_confirmation_page = 2131558469;

  public static int activity_inclinic_consultation_home = 2131558470;

  public static int activity_inclinic_doctor_list = 2131558471;

  public static int activity_inclinic_doctor_profile = 2131558472;

  public static int activity_inclinic_select_time_slot = 2131558473;

  public static int activity_inclinic_slot_booking = 2131558474;

  public static int activity_online_choose_your_doctor = 2131558504;

  public static int activity_online_consultation_home = 2131558505;

  public static int activity_online_doctor_profile = 2131558506;

  public static int activity_symptom_result = 2131558537;

  public static int activity_video = 2131558540;

  /**
   * activity_view_prescription (2131558543) and activity_view_prescription_v2 (2131558544) are
   * distinct fields with adjacent values. Picking one by name never returns the other's number.
   */
  public static int activity_view_prescription = 2131558543;

  public static int activity_view_prescription_v2 = 2131558544;

  public static int adapter_covid_faq_item = 2131558566;

  public static int adapter_payment_package_item = 2131558642;

  public static int adapter_premium_doctor_item = 2131558644;

  public static int adapter_premium_single_item = 2131558645;

  public static int attachment = 2131558679;

  public static int cancel_appoinment = 2131558700;

  public static int clinic_images_recycle_item = 2131558709;

  public static int consult_followup_bottom_sheet = 2131558717;

  public static int consultation_banner_shimmer = 2131558718;

  public static int consultation_benefits_shimmer = 2131558719;

  public static int consultation_followup = 2131558720;

  public static int consultation_history_shimmer = 2131558721;

  public static int consultation_hospital_shimmer = 2131558722;

  public static int consultation_premium_shimmer = 2131558723;

  public static int consultation_select_view = 2131558724;

  public static int consultation_speciality_shimmer = 2131558725;

  /**
   * The name is matched character for character. consultion_banner_adatper_item, at 2131558726,
   * sorts after consultation_speciality_shimmer because 'i' follows 'a' at the eighth letter, and
   * before coupon_list_item because 'n' precedes 'u'.
   */
  public static int consultion_banner_adatper_item = 2131558726;

  public static int coupon_list_item = 2131558727;

  public static int covid_option_adapter_item = 2131558728;

  public static int dialog_case_transfer = 2131558761;

  public static int dialog_coupon_list = 2131558764;

  public static int dialog_inclinic_book_appointment = 2131558770;

  public static int dialog_inclinic_pincode_selection_popup = 2131558771;

  public static int dialog_inclinic_speciality = 2131558772;

  public static int dialog_problem_category = 2131558784;

  public static int dialog_speciality = 2131558788;

  public static int dialog_specialization = 2131558789;

  public static int doctor_degree_item = 2131558796;

  public static int doctor_info = 2131558797;

  public static int doctor_list_item = 2131558798;

  public static int doctor_online_appoinment_activity = 2131558799;

  public static int ehr_add_family_adapter_item = 2131558801;

  public static int ehr_family_fragment = 2131558803;

  public static int follow_up_in_chat = 2131558820;

  public static int inflate_benefit_provided = 2131558891;

  public static int inflate_doctor_count = 2131558892;

  public static int inflate_filter_header = 2131558893;

  public static int inflate_filter_options = 2131558894;

  public static int inflate_order_medicine = 2131558895;

  public static int inflate_payment_package = 2131558896;

  public static int inflate_rating_view = 2131558898;

  /**
   * The inflator_ names sort after every inflate_ name because 'o' follows 'e' in ASCII. So
   * inflator_consult_filter, at 2131558900, comes right after inflate_rating_view at 2131558898,
   * and 2131558899 is not used in this class.
   */
  public static int inflator_consult_filter = 2131558900;

  public static int inflator_covid_age = 2131558901;

  public static int inflator_covid_header = 2131558902;

  public static int inflator_covid_option = 2131558903;

  public static int inflator_covid_response = 2131558904;

  public static int inflator_doctor_list = 2131558905;

  public static int inflator_doctor_profile = 2131558906;

  public static int inflator_ehr_row = 2131558907;

  public static int inflator_hospital_speciality_view = 2131558908;

  public static int inflator_hospital_view = 2131558909;

  public static int inflator_left_chat_item = 2131558910;

  public static int inflator_notification = 2131558911;

  public static int inflator_personal_details = 2131558912;

  public static int inflator_premium_notification = 2131558913;

  public static int inflator_right_chat_item = 2131558914;

  public static int inflator_typing_view = 2131558915;

  public static int inflator_update_payment_plan = 2131558916;

  public static int inflator_video_view = 2131558917;

  public static int layout_end_chat_dialog = 2131558974;

  public static int layout_header = 2131558975;

  public static int layout_inclinic_doctor_search_error_view = 2131558977;

  public static int layout_search_error_view = 2131558981;

  public static int layout_search_holder = 2131558982;

  public static int layout_search_item = 2131558983;

  /**
   * medicine_item (2131559011) and medicine_row (2131559012) are separate fields one apart, and
   * the jump up from layout_search_item at 2131558983 is 28.
   */
  public static int medicine_item = 2131559011;

  public static int medicine_row = 2131559012;

  public static int multi_choice_item = 2131559066;

  public static int my_consulation_activity = 2131559067;

  public static int my_consultation_adapter = 2131559068;

  public static int option_adapter = 2131559092;

  public static int premium_applied_coupon = 2131559117;

  public static int premium_list_shimmer_item = 2131559118;

  public static int prescription_item_layout = 2131559120;

  public static int previous_consultation = 2131559121;

  public static int previous_consulted_doctor = 2131559122;

  public static int problem_category_list_item = 2131559127;

  /**
   * The row_ group covers 2131559144 through 2131559157 with one field for each of its 14 values,
   * so unlike most groups here it has no gaps.
   */
  public static int row_benfits = 2131559144;

  public static int row_day_booking = 2131559145;

  public static int row_education = 2131559146;

  public static int row_ehr_add_family_horizontal = 2131559147;

  public static int row_experience = 2131559148;

  public static int row_expertise = 2131559149;

  public static int row_gallery = 2131559150;

  public static int row_hospital = 2131559151;

  public static int row_hospital_speciality = 2131559152;

  public static int row_inclinic_doctor_item = 2131559153;

  public static int row_online_doctor = 2131559154;

  public static int row_premium_doctor = 2131559155;

  public static int row_specialtiy = 2131559156;

  public static int row_time_slots = 2131559157;

  public static int speciality_grid_item = 2131559169;

  public static int speciality_list_item = 2131559170;

  public static int speciality_row_item = 2131559171;

  /**
   * topspecilality_adapter_item ends the class at 2131559178, 7 above speciality_row_item. All
   * values in this class lie between 2131558438 and 2131559178, apart from every other resource
   * class in this package.
   */
  public static int topspecilality_adapter_item = 2131559178;
}
