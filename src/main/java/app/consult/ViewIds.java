/*
 * Maps each view of the consultation screens to an int id, with one public static field per view,
 * so other code can name a view by field instead of repeating its number. The class declares no
 * methods, holds no other state, and is read through the class name. The fields are static but not
 * final, so they are not compile-time constants. They cannot appear as switch case labels or
 * annotation values, and each read is a field access rather than an inlined literal. An assignment
 * anywhere changes the value every later reader sees.
 */
package app.consult;

// Resource ids of the views used by the consultation screens.
public final class ViewIds {
    /**
     * Every value here begins with 213136 and so lies well inside the positive int range; the last
     * field, 2131366177, is 16117470 below Integer.MAX_VALUE. Uppercase-initial names come first
     * in the listing, and the values climb with it: 2131361796 here, 2131361799 for Disappear,
     * 2131361801 for EHRFamilyVisible.
     */
    public static int BouncingSliding = 2131361796;
    public static int Disappear = 2131361799;
    /**
     * Separate from ehrFamilyRecyclerView (2131362867) and addFamilyVisible (2131361912) even
     * though the names share the family wording, so referring to one when another is meant targets
     * a different view.
     */
    public static int EHRFamilyVisible = 2131361801;
    public static int Grow = 2131361803;
    /**
     * Identifiers are case-sensitive, so Ll_medicines, rv_medicines (2131364745) and medicine_name
     * (2131364008) are three separate fields with three separate values.
     */
    public static int Ll_medicines = 2131361804;
    public static int LvChat = 2131361805;
    public static int LvMostCommonSymptoms = 2131361806;
    /**
     * Four fields differ only by prefix and letter case: LvSpeciality 2131361807, cLlSpeciality
     * 2131362258, lLSpeciality 2131363502 and llSpeciality 2131363727. A slip in case still
     * compiles but picks another view id.
     */
    public static int LvSpeciality = 2131361807;
    /**
     * Shares most of its name with previousConsultationVisible (2131364435) and
     * my_previous_consultation_layout (2131364097), but each holds its own value, so merging or
     * renaming them changes which view callers reach.
     */
    public static int MyPreviousConsultationVisible = 2131361810;
    public static int RlMain = 2131361812;
    public static int Sliding = 2131361819;
    public static int Wink = 2131361826;
    /**
     * The values jump from 2131361826 at Wink to 2131361911 here, a gap of 85, so the numbers are
     * not a dense sequence and give no index into an array sized by the field count.
     */
    public static int addFamilyMemberBtn = 2131361911;
    public static int addFamilyVisible = 2131361912;
    public static int advice = 2131361937;
    public static int alert_poor_network = 2131361940;
    /**
     * Two spellings of one idea with adjacent values, 2131361991 and 2131361992. The pair is not
     * interchangeable, so code must use the one whose value matches the view it looks up.
     */
    public static int apiErrorView = 2131361991;
    public static int api_error_view = 2131361992;
    /**
     * Three similar names with separate values: appBar 2131361994, app_bar 2131361996 and
     * app_bar_layout 2131361997.
     */
    public static int appBar = 2131361994;
    public static int app_bar = 2131361996;
    public static int app_bar_layout = 2131361997;
    public static int book_now_btn = 2131362082;
    public static int booking_fee = 2131362084;
    public static int booking_free_txt = 2131362085;
    /**
     * The camel-case btnCancel, btnContinue and btnSubmit sit ahead of the underscored btn_ group
     * because uppercase letters sort before the underscore in the listing order, and their values
     * are lower too.
     */
    public static int btnCancel = 2131362124;
    public static int btnContinue = 2131362127;
    public static int btnSubmit = 2131362147;
    public static int btn_book_appointment = 2131362156;
    public static int btn_consult_now = 2131362164;
    /**
     * btn_coupon_applied 2131362165 and btn_coupon_close 2131362166 are adjacent values; the
     * coupon entry field is the separate edit_entered_coupon at 2131362834.
     */
    public static int btn_coupon_applied = 2131362165;
    public static int btn_coupon_close = 2131362166;
    public static int btn_dismiss = 2131362170;
    public static int btn_doctor_view_profile = 2131362172;
    public static int btn_download_rx = 2131362173;
    public static int btn_follow_up = 2131362174;
    /**
     * The call controls are spread over the img_ group rather than kept beside this button:
     * img_cam_on_off 2131363253, img_disconnect_call 2131363281, img_mic_on_off 2131363326 and
     * img_switch_camera 2131363373.
     */
    public static int btn_join_video = 2131362177;
    public static int btn_make_payment = 2131362180;
    public static int btn_multi_select_submit = 2131362181;
    public static int btn_no_appointment = 2131362188;
    public static int btn_order_medicine = 2131362189;
    public static int btn_problem_category_close = 2131362195;
    public static int btn_send_message = 2131362205;
    public static int btn_specialization_close = 2131362207;
    public static int btn_specialization_done = 2131362208;
    public static int btn_subscribe = 2131362213;
    public static int btn_view_profile = 2131362221;
    public static int cLlSpeciality = 2131362258;
    public static int cardBooking = 2131362273;
    public static int cardDoctor = 2131362275;
    public static int cardDoctorDetail = 2131362276;
    public static int cardImgView = 2131362278;
    public static int cardInvestigationAvailable = 2131362279;
    public static int cardOrderAvailable = 2131362281;
    public static int cardSaving = 2131362282;
    /**
     * cardView is not a shared id for the payment-package cards. cardViewPaymentPackage is
     * 2131362287 and card_view_payment_package is 2131362333, 46 apart, and each names its own
     * view.
     */
    public static int cardView = 2131362284;
    public static int cardViewAddress = 2131362285;
    public static int cardViewPaymentPackage = 2131362287;
    public static int card_about = 2131362293;
    public static int card_alternate = 2131362295;
    public static int card_award = 2131362296;
    public static int card_clinic_details = 2131362299;
    public static int card_education = 2131362301;
    public static int card_experience = 2131362302;
    public static int card_expertise = 2131362303;
    public static int card_speciality = 2131362325;
    /**
     * Holds 2131362330. The other budget-named views, img_budget_doc 2131363251 and
     * txt_budget_price 2131365883, carry separate values.
     */
    public static int card_veiw_over_budget = 2131362330;
    public static int card_view_payment_package = 2131362333;
    public static int cart_view_chat_bottom = 2131362412;
    public static int changeEhrUserDetail = 2131362446;
    public static int chatIcon = 2131362450;
    public static int chatMessage = 2131362451;
    public static int chat_api_error_view = 2131362452;
    public static int chat_left_card_view = 2131362453;
    public static int chat_network_error_view = 2131362454;
    public static int chat_right_card_view = 2131362455;
    public static int check_followup = 2131362461;
    public static int check_payment_package = 2131362462;
    public static int checked = 2131362465;
    public static int circular = 2131362476;
    public static int clinicName = 2131362518;
    public static int clinic_images = 2131362519;
    public static int close = 2131362524;
    public static int close_attachment = 2131362526;
    /**
     * collapsingToolbar 2131362539 and collapsing_toolbar 2131362540 differ only in style and by
     * 1, but they remain distinct ids.
     */
    public static int collapsingToolbar = 2131362539;
    public static int collapsing_toolbar = 2131362540;
    public static int comma = 2131362554;
    public static int commonHealthRecyclerView = 2131362555;
    public static int commonSymptomsRecyclerView = 2131362556;
    /**
     * The confirmation error views take 2131362566 and 2131362568. The gap of 2 shows that
     * neighbouring names need not have consecutive values.
     */
    public static int confirmation_api_error_view = 2131362566;
    public static int confirmation_network_error_view = 2131362568;
    /**
     * The five consultHome shimmer ids run from 2131362576 to 2131362580 with no gaps, while
     * consultationHospitalShimmer lands later, at 2131362585.
     */
    public static int consultHomeBannerShimmer = 2131362576;
    public static int consultHomeBenefitShimmer = 2131362577;
    public static int consultHomeHistoryShimmer = 2131362578;
    public static int consultHomePremiumShimmer = 2131362579;
    public static int consultHomeSpecialityShimmer = 2131362580;
    public static int consultationBannerRecyclerView = 2131362582;
    public static int consultationExtraRecyclerView = 2131362584;
    public static int consultationHospitalShimmer = 2131362585;
    public static int coupon_list = 2131362624;
    /**
     * Creation-date views are spread across four fields: creation_date 2131362627,
     * creation_date_textview 2131362628, my_txt_creation 2131364100 and txt_creation 2131365916.
     */
    public static int creation_date = 2131362627;
    public static int creation_date_textview = 2131362628;
    public static int cv_advices = 2131362652;
    public static int cv_complaints = 2131362663;
    public static int cv_diagnosis = 2131362666;
    public static int cv_doctor = 2131362668;
    public static int cv_header = 2131362673;
    public static int cv_medicine = 2131362684;
    public static int cv_next_visit = 2131362690;
    public static int cv_tests = 2131362716;
    public static int days = 2131362734;
    public static int degree_list = 2131362746;
    public static int delete_history = 2131362748;
    public static int description = 2131362759;
    public static int diagnosis = 2131362767;
    public static int direction = 2131362773;
    /**
     * divider and divider2 are consecutive, 2131362789 and 2131362790; horizontal_divider and
     * view_bottom_divider hold their own ids further on.
     */
    public static int divider = 2131362789;
    public static int divider2 = 2131362790;
    public static int docProfilePic = 2131362797;
    /**
     * Three doctor-picture names carry three ids: doctorImage 2131362798, doctorProfileImg
     * 2131362799 and doctor_profile_img 2131362804. The last two differ only in style and by 5.
     */
    public static int doctorImage = 2131362798;
    public static int doctorProfileImg = 2131362799;
    public static int doctor_college = 2131362800;
    public static int doctor_exp_duration = 2131362801;
    public static int doctor_experience = 2131362802;
    public static int doctor_list = 2131362803;
    public static int doctor_profile_img = 2131362804;
    public static int doctor_rating = 2131362805;
    public static int dosage = 2131362808;
    public static int download_prescription = 2131362810;
    public static int editEndChatReason = 2131362831;
    public static int edit_age = 2131362833;
    public static int edit_entered_coupon = 2131362834;
    public static int edit_search = 2131362836;
    public static int edit_text_message = 2131362838;
    public static int edt_pincode = 2131362849;
    public static int educationRecyclerView = 2131362865;
    public static int educationYear = 2131362866;
    public static int ehrFamilyRecyclerView = 2131362867;
    /**
     * ehrIcon 2131362868, ehrImage 2131362869 and ehrName 2131362870 are consecutive, and ehrSelf
     * skips one value, landing at 2131362872.
     */
    public static int ehrIcon = 2131362868;
    public static int ehrImage = 2131362869;
    public static int ehrName = 2131362870;
    public static int ehrSelf = 2131362872;
    /**
     * end_chat (2131362915), lLayoutEndChat (2131363510) and editEndChatReason (2131362831) share
     * the end-chat wording but each is its own id.
     */
    public static int end_chat = 2131362915;
    public static int experienceRecyclerView = 2131362990;
    public static int expertiseRecyclerView = 2131362991;
    public static int family_icon = 2131362998;
    public static int follow_up_date = 2131363068;
    public static int follow_up_in_chat_root = 2131363069;
    public static int follow_up_textview = 2131363070;
    public static int footerLayout = 2131363072;
    public static int frameSpeciality = 2131363083;
    public static int frame_bottom_layout = 2131363084;
    public static int guideline2 = 2131363137;
    public static int help = 2131363152;
    public static int hide_publisher_container = 2131363157;
    /**
     * The four history error views hold 2131363160 through 2131363163 in listing order. The api
     * and network variants therefore interleave, with the details pair between
     * history_api_error_view and history_network_error_view.
     */
    public static int history_api_error_view = 2131363160;
    public static int history_details_api_error_view = 2131363161;
    public static int history_details_network_error_view = 2131363162;
    public static int history_network_error_view = 2131363163;
    public static int homeViewContent = 2131363167;
    /**
     * home_api_error_view is 2131363168 and home_network_error_view is 2131363170, two apart. A
     * screen that shows either kind needs both fields.
     */
    public static int home_api_error_view = 2131363168;
    public static int home_network_error_view = 2131363170;
    public static int horizontalProgressBar = 2131363176;
    public static int horizontal_divider = 2131363177;
    public static int horizontal_view_date = 2131363182;
    public static int hospitalAddress = 2131363183;
    public static int imgClinic = 2131363225;
    public static int imgOffer = 2131363231;
    public static int imgViewDoctor = 2131363239;
    public static int imgViewPreviousDoctor = 2131363240;
    public static int imgViewRadioLogy = 2131363241;
    public static int imgViewSpeciality = 2131363243;
    public static int img_arrow = 2131363248;
    public static int img_attachment = 2131363249;
    public static int img_back_arrow = 2131363250;
    public static int img_budget_doc = 2131363251;
    public static int img_cam_on_off = 2131363253;
    public static int img_category_check = 2131363257;
    public static int img_chat = 2131363261;
    public static int img_chat_doctor = 2131363262;
    public static int img_chat_self = 2131363263;
    public static int img_checked = 2131363264;
    public static int img_clear = 2131363266;
    public static int img_close_dialog = 2131363268;
    public static int img_corona_explained = 2131363274;
    public static int img_corona_home_book = 2131363275;
    public static int img_detect_location = 2131363280;
    public static int img_disconnect_call = 2131363281;
    public static int img_doctor = 2131363283;
    public static int img_document = 2131363284;
    public static int img_download = 2131363285;
    public static int img_education_arrow = 2131363287;
    /**
     * img_ehr_user_selection (2131363290) is separate from changeEhrUserDetail (2131362446),
     * although both names refer to the ehr user.
     */
    public static int img_ehr_user_selection = 2131363290;
    public static int img_experience_arrow = 2131363298;
    public static int img_help_options = 2131363311;
    public static int img_hospital_icon = 2131363312;
    public static int img_lang_speak = 2131363317;
    public static int img_meter = 2131363325;
    public static int img_mic_on_off = 2131363326;
    public static int img_payment_package = 2131363343;
    public static int img_recommendedFlag = 2131363357;
    public static int img_save_more = 2131363365;
    public static int img_switch_camera = 2131363373;
    public static int img_top_image = 2131363375;
    public static int inCliniImage = 2131363390;
    public static int inClinicDoctorRecyclerView = 2131363391;
    public static int investigations = 2131363426;
    public static int iv_doctor = 2131363445;
    public static int iv_patient = 2131363455;
    public static int lEhr = 2131363496;
    public static int lLCommonHealth = 2131363497;
    public static int lLConsultationNo = 2131363498;
    public static int lLConsultationType = 2131363499;
    public static int lLDoctorAbout = 2131363500;
    public static int lLFirstLanguage = 2131363501;
    public static int lLSpeciality = 2131363502;
    public static int lLayoutAddedDoctors = 2131363503;
    /**
     * Bottom containers appear under several names: lLayoutBottom 2131363504, lLayout_bottom
     * 2131363523, layoutBottom 2131363582, viewBottom 2131366162 and view_bottom 2131366174. Code
     * must name the exact field that matches its layout.
     */
    public static int lLayoutBottom = 2131363504;
    public static int lLayoutCouponChangePackage = 2131363506;
    public static int lLayoutDefaultCoupon = 2131363507;
    public static int lLayoutDiagnostic = 2131363508;
    public static int lLayoutDocDegree = 2131363509;
    public static int lLayoutEndChat = 2131363510;
    public static int lLayoutExperience = 2131363511;
    public static int lLayoutFeedBack = 2131363512;
    public static int lLayoutLanguage = 2131363513;
    public static int lLayoutPreviousConsultedDoctor = 2131363514;
    public static int lLayoutSecondLanguage = 2131363515;
    public static int lLayoutShowDetails = 2131363516;
    public static int lLayoutShowTime = 2131363517;
    public static int lLayoutStatus = 2131363518;
    /**
     * lLayoutTop 2131363519, lLayout_top 2131363531 and topLayout 2131365281 are three distinct
     * top-container ids.
     */
    public static int lLayoutTop = 2131363519;
    public static int lLayout_Price = 2131363520;
    public static int lLayout_appopintment_date = 2131363521;
    public static int lLayout_benefits = 2131363522;
    public static int lLayout_bottom = 2131363523;
    public static int lLayout_enter_coupon = 2131363524;
    public static int lLayout_filter_data = 2131363525;
    public static int lLayout_header = 2131363526;
    public static int lLayout_nested = 2131363527;
    public static int lLayout_notification = 2131363528;
    public static int lLayout_package_details = 2131363529;
    public static int lLayout_premium_doctors = 2131363530;
    public static int lLayout_top = 2131363531;
    public static int lastOneFirst = 2131363558;
    public static int layout = 2131363581;
    public static int layoutBottom = 2131363582;
    public static int layoutCoronaScanner = 2131363584;
    public static int layoutShowAllDoc = 2131363589;
    public static int layout_language = 2131363620;
    public static int layout_option = 2131363628;
    public static int linearLayout = 2131363691;
    public static int linearLayout2 = 2131363693;
    public static int listSpecialityHospital = 2131363701;
    public static int list_faq = 2131363703;
    public static int list_filter_header = 2131363704;
    public static int list_filter_options = 2131363705;
    public static int list_gender = 2131363706;
    public static int list_hospitals = 2131363707;
    public static int list_payment_plan = 2131363709;
    public static int list_previous_consultation = 2131363710;
    public static int list_questions = 2131363711;
    /**
     * The time-of-day containers are not consecutive: llAfternoon 2131363713, llEvening 2131363723
     * and llMorning 2131363725. Their values follow the alphabetical listing rather than the order
     * of the day.
     */
    public static int llAfternoon = 2131363713;
    public static int llCity = 2131363715;
    public static int llCommonSymptoms = 2131363716;
    public static int llDialog = 2131363717;
    public static int llDocExperience = 2131363718;
    public static int llDoctor = 2131363719;
    public static int llEmpty = 2131363720;
    public static int llEmptyAllSymptoms = 2131363721;
    public static int llEmptyDoctorList = 2131363722;
    public static int llEvening = 2131363723;
    public static int llMorning = 2131363725;
    public static int llMostCommonSymptoms = 2131363726;
    public static int llSpeciality = 2131363727;
    public static int llTimeSlot = 2131363728;
    public static int llTopSpecialities = 2131363729;
    public static int ll_doctor_consultations = 2131363748;
    /**
     * The twenty-two ltv_ fields take consecutive values from 2131363811 to 2131363832.
     * Subtracting 2131363811 from 2131363832 gives 21, one less than the count.
     */
    public static int ltv_advices_content = 2131363811;
    public static int ltv_advices_title = 2131363812;
    public static int ltv_complaints_content = 2131363813;
    public static int ltv_complaints_title = 2131363814;
    public static int ltv_creation_date_time = 2131363815;
    public static int ltv_diagnosis_content = 2131363816;
    public static int ltv_diagnosis_title = 2131363817;
    public static int ltv_doctor_name = 2131363818;
    public static int ltv_doctor_speciality = 2131363819;
    public static int ltv_dosage = 2131363820;
    public static int ltv_dosage_title = 2131363821;
    public static int ltv_medicine_name = 2131363822;
    public static int ltv_medicine_note = 2131363823;
    public static int ltv_medicine_title = 2131363824;
    public static int ltv_next_visit_content = 2131363825;
    public static int ltv_next_visit_title = 2131363826;
    public static int ltv_patient_gender_phone = 2131363827;
    public static int ltv_patient_name = 2131363828;
    public static int ltv_tests_content = 2131363829;
    public static int ltv_tests_title = 2131363830;
    public static int ltv_time_duration = 2131363831;
    public static int ltv_time_duration_title = 2131363832;
    /**
     * lvDoctor 2131363833, doctor_list 2131362803 and lyt_doctor_list 2131363893 all name doctor
     * lists, but with three separate values.
     */
    public static int lvDoctor = 2131363833;
    public static int lvOption = 2131363835;
    public static int lytDocument = 2131363870;
    public static int lytMainFollowUpContent = 2131363871;
    public static int lytViewContent = 2131363876;
    public static int lyt_attachment = 2131363878;
    public static int lyt_camera = 2131363880;
    public static int lyt_category = 2131363881;
    public static int lyt_chat_view_content = 2131363882;
    public static int lyt_consult_again = 2131363884;
    public static int lyt_consultation_mode = 2131363885;
    public static int lyt_consultation_plan = 2131363886;
    public static int lyt_coupon_item = 2131363888;
    public static int lyt_coupon_list = 2131363889;
    public static int lyt_date = 2131363890;
    public static int lyt_date_picker = 2131363891;
    public static int lyt_degree = 2131363892;
    public static int lyt_doctor_list = 2131363893;
    public static int lyt_document = 2131363894;
    public static int lyt_download_prescription = 2131363895;
    public static int lyt_filter = 2131363897;
    public static int lyt_gallery = 2131363900;
    public static int lyt_go_to_chat = 2131363901;
    public static int lyt_help = 2131363903;
    public static int lyt_history_details_view_content = 2131363904;
    public static int lyt_multi_choice = 2131363910;
    public static int lyt_multi_choice_item = 2131363911;
    public static int lyt_practices = 2131363921;
    public static int lyt_problem_category = 2131363922;
    public static int lyt_problem_category_list_item = 2131363923;
    public static int lyt_radio_group = 2131363927;
    public static int lyt_search_view_content = 2131363936;
    public static int lyt_speciality = 2131363938;
    public static int lyt_speciality_name = 2131363939;
    public static int lyt_symptom = 2131363940;
    public static int lyt_view_prescription_view_content = 2131363944;
    public static int lyt_write_message = 2131363945;
    public static int medicine_lab_root_ll = 2131364007;
    public static int medicine_name = 2131364008;
    public static int member = 2131364016;
    public static int message_list = 2131364019;
    public static int mostCommonRecyclerView = 2131364040;
    public static int multi_choice_list = 2131364089;
    public static int myPipe = 2131364091;
    /**
     * The my_consultation error pair is adjacent, 2131364092 and 2131364093, unlike the home pair,
     * which is two apart.
     */
    public static int my_consultation_api_error_view = 2131364092;
    public static int my_consultation_network_error_view = 2131364093;
    public static int my_img_doctor = 2131364094;
    public static int my_previous_consultation_layout = 2131364097;
    public static int my_txtPremiumTag = 2131364099;
    public static int my_txt_creation = 2131364100;
    public static int my_txt_doctor_name = 2131364101;
    public static int my_txt_online = 2131364102;
    public static int my_txt_specialisation = 2131364103;
    public static int my_txt_status = 2131364104;
    public static int name = 2131364107;
    /**
     * Along with apiErrorView and api_error_view, this pair gives four generically named
     * error-view ids: 2131361991, 2131361992, 2131364148 and 2131364149.
     */
    public static int networkErrorView = 2131364148;
    public static int network_error_view = 2131364149;
    public static int nsv_parent_layout = 2131364202;
    public static int onlineDoctorRecyclerView = 2131364233;
    public static int onlineImage = 2131364234;
    public static int optionBorder = 2131364262;
    public static int optionButtonsLayout = 2131364265;
    public static int optionIcon = 2131364266;
    public static int order_icon = 2131364292;
    public static int order_medicine_long_btn = 2131364297;
    public static int order_now_btn = 2131364299;
    public static int orders_list = 2131364303;
    public static int parentLayout = 2131364338;
    public static int parent_view_inclinc = 2131364347;
    public static int patientDetails = 2131364357;
    public static int patientEhrImg = 2131364359;
    public static int patientImage = 2131364360;
    public static int pin_code_layout_container = 2131364386;
    public static int pin_code_text_view = 2131364387;
    public static int pincode_message = 2131364394;
    public static int pipe_txt = 2131364395;
    public static int practice_list = 2131364410;
    /**
     * prescription_api_error_view is 2131364422 and prescription_network_error_view is 2131364427,
     * five apart.
     */
    public static int prescription_api_error_view = 2131364422;
    public static int prescription_network_error_view = 2131364427;
    public static int previousConsultationVisible = 2131364435;
    public static int previous_consultation_layout = 2131364436;
    public static int problem_category_list = 2131364455;
    public static int product_image = 2131364486;
    public static int progress_bar = 2131364526;
    /**
     * The three container ids sit far apart: hide_publisher_container 2131363157,
     * publisher_container 2131364535 and subscriber_container 2131365047.
     */
    public static int publisher_container = 2131364535;
    public static int rLayout_FollowUp = 2131364550;
    public static int rLayout_Info = 2131364551;
    public static int rLayout_doctor = 2131364552;
    public static int rLayout_lang = 2131364553;
    public static int rLayout_saveMore = 2131364554;
    public static int rLayout_top_layout = 2131364555;
    /**
     * The three feedback radio ids run 2131364559 to 2131364561, and radio_btn_no and
     * radio_btn_yes continue the run at 2131364562 and 2131364563.
     */
    public static int radioConsultationComplete = 2131364559;
    public static int radioNotSatisfied = 2131364560;
    public static int radioOthers = 2131364561;
    public static int radio_btn_no = 2131364562;
    public static int radio_btn_yes = 2131364563;
    public static int random = 2131364564;
    public static int random_no_repetition = 2131364565;
    public static int rate_doctor = 2131364567;
    /**
     * ratingBar 2131364569, rating_bar 2131364571 and rating_ll 2131364572 are three separate
     * rating ids, with 2131364570 falling between the first two.
     */
    public static int ratingBar = 2131364569;
    public static int rating_bar = 2131364571;
    public static int rating_ll = 2131364572;
    public static int recyclerDayBooking = 2131364609;
    public static int recyclerGallery = 2131364610;
    /**
     * The generic recyclerView holds 2131364612. recyclerViewAfternoon 2131364613,
     * recyclerViewEvening 2131364615 and recyclerViewMorning 2131364616 follow it as separate ids.
     */
    public static int recyclerView = 2131364612;
    public static int recyclerViewAfternoon = 2131364613;
    public static int recyclerViewEvening = 2131364615;
    public static int recyclerViewMorning = 2131364616;
    public static int relativeLayout = 2131364654;
    public static int rightArrowLayout = 2131364697;
    public static int rlDoctorList = 2131364703;
    public static int rounded = 2131364709;
    public static int rvBenefits = 2131364711;
    public static int rvCommonHealthProblems = 2131364713;
    public static int rvMostCommonSymptoms = 2131364714;
    public static int rvTopSpecialities = 2131364718;
    public static int rv_medicines = 2131364745;
    public static int rx_image = 2131364779;
    /**
     * scrollView 2131364805 and scroll_view 2131364806 differ only in style and by 1;
     * nsv_parent_layout at 2131364202 is a third id.
     */
    public static int scrollView = 2131364805;
    public static int scroll_view = 2131364806;
    public static int search_again = 2131364816;
    public static int search_container = 2131364827;
    public static int search_error_view = 2131364831;
    public static int select_list = 2131364877;
    public static int sequence = 2131364891;
    public static int showAllDoctorsSearch = 2131364911;
    public static int show_all_doctors = 2131364915;
    public static int snackbar = 2131364949;
    public static int specialitiesImage = 2131364973;
    public static int specialitiesName = 2131364974;
    public static int specialityRecyclerView = 2131364975;
    public static int speciality_check = 2131364976;
    public static int speciality_list = 2131364977;
    public static int specialization_list = 2131364978;
    public static int square = 2131364988;
    public static int submit = 2131365045;
    public static int subscriber_container = 2131365047;
    /**
     * tablets_1 to tablets_3 are consecutive, 2131365083 to 2131365085, so each suffix adds one to
     * the base value within this run.
     */
    public static int tablets_1 = 2131365083;
    public static int tablets_2 = 2131365084;
    public static int tablets_3 = 2131365085;
    public static int textView = 2131365129;
    public static int textViewEducation = 2131365134;
    public static int text_about_content = 2131365136;
    public static int text_actual_price = 2131365137;
    public static int text_age_error = 2131365138;
    public static int text_answer = 2131365139;
    /**
     * text_benefits 2131365140, rvBenefits 2131364711 and lLayout_benefits 2131363522 share the
     * benefits wording but hold distinct ids.
     */
    public static int text_benefits = 2131365140;
    public static int text_board_certificate = 2131365141;
    public static int text_case_completed = 2131365144;
    public static int text_change_package = 2131365145;
    public static int text_chat = 2131365146;
    public static int text_chat_time = 2131365147;
    public static int text_check_and_apply_coupon = 2131365148;
    public static int text_city = 2131365149;
    public static int text_consult_minutes = 2131365150;
    public static int text_consult_now = 2131365151;
    public static int text_convenience = 2131365152;
    public static int text_coupon_code = 2131365153;
    public static int text_coupon_desc = 2131365154;
    public static int text_coupon_message = 2131365155;
    public static int text_dayBooking = 2131365156;
    public static int text_degree = 2131365157;
    public static int text_discount_price = 2131365159;
    public static int text_doctor_count = 2131365160;
    public static int text_doctor_degree = 2131365161;
    public static int text_doctor_name = 2131365162;
    public static int text_doctor_speciality = 2131365163;
    public static int text_document = 2131365164;
    public static int text_done = 2131365165;
    public static int text_dosage = 2131365166;
    public static int text_edit_specialization_title = 2131365167;
    public static int text_experience = 2131365170;
    public static int text_faq_desc = 2131365171;
    public static int text_faq_title = 2131365172;
    public static int text_feed_back = 2131365173;
    public static int text_filter_header = 2131365174;
    public static int text_first_language = 2131365175;
    public static int text_follow_up = 2131365176;
    public static int text_follow_up_date = 2131365177;
    public static int text_gochat_followup = 2131365178;
    public static int text_header_description = 2131365180;
    public static int text_header_sub_title = 2131365181;
    public static int text_header_title = 2131365182;
    public static int text_hospital = 2131365183;
    public static int text_hospital_add = 2131365184;
    public static int text_info = 2131365185;
    public static int text_language = 2131365189;
    public static int text_left_chat_header = 2131365190;
    public static int text_multi_choice = 2131365192;
    public static int text_myself = 2131365194;
    public static int text_name_coupon_code = 2131365195;
    public static int text_no_slots_available = 2131365196;
    public static int text_notification = 2131365197;
    public static int text_option = 2131365198;
    public static int text_payment_package_name = 2131365201;
    public static int text_private_and_secure = 2131365202;
    public static int text_problem_category = 2131365203;
    public static int text_question = 2131365204;
    public static int text_question_gender = 2131365205;
    public static int text_question_header = 2131365206;
    /**
     * text_rating_value 2131365207 and txt_rating_value 2131366055 are 848 apart and refer to
     * different views, so the text_ and txt_ prefixes are not interchangeable.
     */
    public static int text_rating_value = 2131365207;
    public static int text_second_language = 2131365208;
    public static int text_speciality = 2131365209;
    public static int text_specialization = 2131365210;
    public static int text_strike_price = 2131365211;
    /**
     * text_symptom_no 2131365212 sorts before text_symptom_yes 2131365213. The standalone txtNo
     * 2131365821 and txtYes 2131365860 are separate ids, 39 apart.
     */
    public static int text_symptom_no = 2131365212;
    public static int text_symptom_yes = 2131365213;
    public static int text_time = 2131365214;
    public static int text_title_about = 2131365215;
    public static int text_title_details = 2131365216;
    public static int text_valid_month = 2131365217;
    public static int tick = 2131365231;
    public static int timeCard = 2131365249;
    public static int title_header = 2131365264;
    public static int tool_bar_custom_layout = 2131365277;
    public static int toolbar = 2131365278;
    public static int topLayout = 2131365281;
    public static int toprightLayout = 2131365286;
    public static int tvDegree = 2131365340;
    public static int tvDoctorName = 2131365343;
    public static int tvOption = 2131365357;
    public static int tvPatientName = 2131365363;
    public static int tvTransactionId = 2131365376;
    public static int tv_apply = 2131365395;
    public static int tv_enter_pincode_label = 2131365479;
    public static int txtAddress = 2131365795;
    public static int txtAdviceAvailable = 2131365796;
    public static int txtAgeAvailable = 2131365797;
    public static int txtAlreadyConsulted = 2131365798;
    public static int txtConsulAgainOrFollowUp = 2131365805;
    public static int txtConsultOrFollowUp = 2131365806;
    public static int txtDiagAvailable = 2131365810;
    public static int txtDoctorSpec = 2131365812;
    public static int txtNo = 2131365821;
    public static int txtPatientAvailable = 2131365824;
    public static int txtPremiumTag = 2131365831;
    public static int txtRefresh = 2131365833;
    public static int txtRx = 2131365834;
    public static int txtShowAllDoc = 2131365835;
    public static int txtShowCollege = 2131365836;
    public static int txtShowDomain = 2131365837;
    public static int txtSymptomAvailable = 2131365839;
    public static int txtViewDoctorName = 2131365849;
    public static int txtViewEducation = 2131365850;
    public static int txtViewExp = 2131365851;
    public static int txtViewOrderMedicine = 2131365853;
    public static int txtViewPrescription = 2131365854;
    public static int txtView_medicine_name = 2131365858;
    public static int txtView_prescribed_by = 2131365859;
    public static int txtYes = 2131365860;
    public static int txt_about = 2131365861;
    public static int txt_address = 2131365865;
    /**
     * The slot-count ids are afternoon 2131365866, evening 2131365952 and morning 2131365992. The
     * morning title is txt_title_morning_day (2131366099), with its words in another order from
     * the afternoon and evening title fields, so a search on the shared pattern misses it.
     */
    public static int txt_afternoon_slot_count = 2131365866;
    public static int txt_afternoon_title_day = 2131365867;
    public static int txt_appointment_date = 2131365870;
    public static int txt_appointment_date_time = 2131365871;
    public static int txt_appointment_month = 2131365872;
    public static int txt_areas_of_expertise = 2131365873;
    public static int txt_available_now = 2131365874;
    public static int txt_award = 2131365875;
    public static int txt_award_readMore = 2131365876;
    public static int txt_benefit_description = 2131365877;
    public static int txt_benefit_title = 2131365878;
    public static int txt_book_appointment = 2131365879;
    public static int txt_budget_price = 2131365883;
    /**
     * The four chat-heading ids are consecutive, from 2131365901 to 2131365904.
     */
    public static int txt_chat_heading_high_internet = 2131365901;
    public static int txt_chat_heading_join_call = 2131365902;
    public static int txt_chat_heading_well_dressed = 2131365903;
    public static int txt_chat_heading_will_lit = 2131365904;
    public static int txt_clinic_address = 2131365905;
    public static int txt_clinic_details = 2131365906;
    public static int txt_clinic_name = 2131365907;
    public static int txt_consult_actual_price = 2131365909;
    public static int txt_consult_any_doctor = 2131365910;
    public static int txt_consult_strike_price = 2131365911;
    public static int txt_contactNo = 2131365912;
    public static int txt_count = 2131365914;
    public static int txt_creation = 2131365916;
    public static int txt_date = 2131365917;
    public static int txt_default_coupon_code = 2131365918;
    public static int txt_direction = 2131365931;
    public static int txt_doctor_consultations = 2131365934;
    public static int txt_doctor_consultations_fee = 2131365935;
    public static int txt_doctor_consultations_no = 2131365936;
    public static int txt_doctor_degree = 2131365937;
    public static int txt_doctor_exp = 2131365938;
    public static int txt_doctor_language = 2131365939;
    public static int txt_doctor_msg = 2131365940;
    public static int txt_doctor_name = 2131365941;
    public static int txt_doctor_type = 2131365942;
    public static int txt_education = 2131365944;
    public static int txt_error_reason = 2131365950;
    public static int txt_evening_slot_count = 2131365952;
    public static int txt_evening_title_day = 2131365953;
    public static int txt_experience = 2131365954;
    public static int txt_extra = 2131365955;
    public static int txt_filter = 2131365959;
    public static int txt_follow_up_date = 2131365964;
    public static int txt_hospital_desc = 2131365973;
    public static int txt_hospital_name = 2131365974;
    public static int txt_hospital_title = 2131365975;
    public static int txt_lang_title = 2131365984;
    public static int txt_lang_value = 2131365985;
    public static int txt_languageMoreThan = 2131365986;
    public static int txt_last_consultation = 2131365987;
    public static int txt_message = 2131365990;
    public static int txt_morning_slot_count = 2131365992;
    /**
     * txt_msg1 2131365996 and txt_msg2 2131365997 are adjacent, with the numbered suffix matching
     * one step in value.
     */
    public static int txt_msg1 = 2131365996;
    public static int txt_msg2 = 2131365997;
    public static int txt_my_consultation_header = 2131365998;
    public static int txt_next_available_at = 2131366003;
    public static int txt_next_available_at_timing = 2131366004;
    public static int txt_note = 2131366008;
    public static int txt_on_join = 2131366016;
    public static int txt_online = 2131366017;
    public static int txt_option_name = 2131366018;
    public static int txt_over_budget = 2131366029;
    public static int txt_payment_package = 2131366036;
    public static int txt_personal_details = 2131366037;
    public static int txt_personal_details_value = 2131366038;
    public static int txt_premium_applied_offer = 2131366046;
    public static int txt_premium_doc_title = 2131366047;
    public static int txt_problem_details = 2131366049;
    public static int txt_problem_details_value = 2131366050;
    public static int txt_rating_value = 2131366055;
    public static int txt_reg_no = 2131366059;
    public static int txt_save_more_desc = 2131366066;
    public static int txt_save_more_title = 2131366067;
    public static int txt_select = 2131366078;
    public static int txt_specialisation = 2131366084;
    public static int txt_specialisation_value = 2131366085;
    public static int txt_speciality = 2131366086;
    public static int txt_status = 2131366088;
    public static int txt_title_morning_day = 2131366099;
    public static int txt_type = 2131366105;
    public static int txt_view_more_less = 2131366111;
    public static int txt_wait_time = 2131366112;
    public static int txt_years_experience = 2131366115;
    public static int userName = 2131366140;
    /**
     * The view-prefixed fields share a stem but not values: view 2131366160, viewAll 2131366161
     * and view_all_arrow 2131366172.
     */
    public static int view = 2131366160;
    public static int viewAll = 2131366161;
    public static int viewBottom = 2131366162;
    /**
     * viewContent 2131366164, view_content 2131366177 and lytViewContent 2131363876 are three
     * different content ids.
     */
    public static int viewContent = 2131366164;
    public static int view_all_arrow = 2131366172;
    public static int view_bottom = 2131366174;
    public static int view_bottom_divider = 2131366175;
    /**
     * The last field, 2131366177, lies 4381 above the first, 2131361796, while the class holds 646
     * fields. Most values in that range therefore belong to no field here.
     */
    public static int view_content = 2131366177;
}
