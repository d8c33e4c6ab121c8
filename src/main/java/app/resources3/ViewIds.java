/*
 * Holds one public static int per named view, so other code can refer to a view by field name
 * instead of repeating a raw number. The class has no methods and no state beyond these fields.
 * Each field is static and is set once, in declaration order, when the class is initialised. The
 * values rise strictly from top to bottom, so no two fields here share a number. No field is
 * final, so every read happens at run time and any code in the program can assign a new value that
 * all later readers will see.
 */
package app.resources3;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no data of its own because every field is
 * static.
 */
public final class ViewIds {

  /**
   * Without final these fields are not constant expressions, so none of them can be a case label
   * in a switch; code that dispatches on one of these identifiers has to compare with == instead.
   * 2131361795 is the smallest value in the class, and every later field is larger.
   */
  public static int BookingHistoryVisible = 2131361795;

  /**
   * Capitalised names such as this one, RlMain, RlSavings and TestPrice sit at the top because the
   * list runs in ascending value order rather than alphabetical order. EHRFamilyLayout
   * (2131361800) and ehrFamilyRecyclerView (2131362867) are unrelated numbers despite the shared
   * prefix.
   */
  public static int EHRFamilyLayout = 2131361800;

  public static int RlMain = 2131361812;

  /**
   * RlMain and RlSavings differ by exactly one (2131361812 and 2131361813). Nothing in this class
   * links the two beyond their being different, so adding to or subtracting from one identifier
   * has no defined meaning here.
   */
  public static int RlSavings = 2131361813;

  public static int TestPrice = 2131361825;

  /**
   * A field holds the only value that identifies its view in this class. If code assigned
   * accreditation the number of another field, two names would then match the same view, and the
   * uniqueness that the rising order gives would no longer hold.
   */
  public static int accreditation = 2131361863;

  public static int addFamilyMemberBtn = 2131361911;

  public static int add_family_member = 2131361916;

  public static int addressSelected = 2131361930;

  public static int alternateMrpPriceLayout = 2131361962;

  public static int animation_view = 2131361987;

  /**
   * apiErrorView (2131361991) and networkErrorView (2131364148) are distinct from the prefixed
   * pairs further down, such as confirmation_api_error_view and home_api_error_view. A lookup
   * through the plain name does not find a view registered under a prefixed one.
   */
  public static int apiErrorView = 2131361991;

  /**
   * appBar (2131361994), app_bar (2131361996) and app_bar_layout (2131361997) are three different
   * numbers. A lookup written with one of these names will not match a view registered under
   * another, even though the names read alike.
   */
  public static int appBar = 2131361994;

  public static int app_bar = 2131361996;

  public static int app_bar_layout = 2131361997;

  public static int apply_remove_coupon_btn = 2131362002;

  public static int bannerCircleIndicator = 2131362038;

  public static int bestPrice = 2131362061;

  public static int bestPriceAmount = 2131362062;

  public static int bestPriceBreakUp = 2131362063;

  public static int bestPriceLayout = 2131362065;

  public static int best_price_label = 2131362067;

  public static int bookedPatientTitle = 2131362083;

  public static int booking_history = 2131362086;

  public static int bottom_layout = 2131362089;

  public static int btnAction = 2131362121;

  public static int btnBooked = 2131362123;

  /**
   * btnCancel (2131362124) and btn_cancel_order (2131362159) are separate identifiers, as are
   * btnDelete (2131362130) and btnRemove (2131362143). Each name has to match the one used where
   * its view is registered.
   */
  public static int btnCancel = 2131362124;

  public static int btnContinue = 2131362127;

  public static int btnCopy = 2131362128;

  public static int btnCouponApplied = 2131362129;

  public static int btnDelete = 2131362130;

  public static int btnModify = 2131362135;

  public static int btnNo = 2131362136;

  public static int btnPay = 2131362139;

  public static int btnRemove = 2131362143;

  public static int btnShow = 2131362146;

  public static int btn_added = 2131362152;

  public static int btn_apply_filter = 2131362154;

  public static int btn_book_now = 2131362157;

  public static int btn_cancel_order = 2131362159;

  public static int btn_card_go_to_home = 2131362160;

  public static int btn_clear_all = 2131362161;

  /**
   * btn_covid_added and btn_covid_book_now (2131362167 and 2131362168) sit beside btn_clear_all
   * only because their values are close. They have no link to btn_added (2131362152) or
   * btn_book_now (2131362157), whose names lack the covid part.
   */
  public static int btn_covid_added = 2131362167;

  public static int btn_covid_book_now = 2131362168;

  public static int btn_dismiss = 2131362170;

  public static int btn_layout = 2131362178;

  public static int btn_pay_text = 2131362192;

  public static int btn_select_lab = 2131362204;

  /**
   * cardView (2131362284) and card_view (2131362331) differ only in case style, yet they hold
   * values 47 apart, so the two names are not interchangeable.
   */
  public static int cardView = 2131362284;

  public static int cardViewDeals = 2131362286;

  public static int card_action = 2131362294;

  public static int card_fasting_info = 2131362304;

  public static int card_go_to_home = 2131362306;

  public static int card_go_to_home_parent = 2131362307;

  public static int card_how_its_work = 2131362308;

  public static int card_not_serviceable = 2131362312;

  public static int card_offer_for_you = 2131362313;

  public static int card_package_requirements = 2131362314;

  public static int card_test_description = 2131362326;

  public static int card_test_requirements = 2131362327;

  public static int card_track_consult = 2131362328;

  public static int card_track_consult_button = 2131362329;

  public static int card_view = 2131362331;

  public static int cart_totalSavingLayout = 2131362405;

  public static int cd_included_test = 2131362434;

  public static int checkBox = 2131362458;

  public static int checkbox_filter_option = 2131362464;

  public static int child_text = 2131362467;

  public static int cl_coupon = 2131362486;

  public static int cl_language = 2131362494;

  public static int cl_parent = 2131362502;

  /**
   * close (2131362524), closeView (2131362525) and close_btn (2131362527) are three distinct
   * identifiers. iv_close, further down at 2131363441, is a fourth.
   */
  public static int close = 2131362524;

  public static int closeView = 2131362525;

  public static int close_btn = 2131362527;

  public static int code = 2131362535;

  public static int collapsingToolbar = 2131362539;

  /**
   * Error views come in api/network pairs under several prefixes: confirmation_, home_,
   * reward_detail_, select_lab_ and select_patient_. Within each pair the api value is the lower
   * one; for this pair it is 2131362566, against 2131362568 for the network view.
   */
  public static int confirmation_api_error_view = 2131362566;

  public static int confirmation_network_error_view = 2131362568;

  public static int constraintLayout = 2131362571;

  public static int content_group = 2131362603;

  public static int coordinateLayoutTop = 2131362610;

  public static int coordinatorLayout = 2131362612;

  public static int csLayout = 2131362630;

  public static int cv_btn_continue = 2131362657;

  public static int cv_date_item = 2131362665;

  public static int cv_patient = 2131362704;

  public static int cv_selected_lab = 2131362713;

  public static int cv_selected_tests = 2131362714;

  public static int cv_time_item = 2131362717;

  public static int dataText = 2131362728;

  public static int dataTime = 2131362729;

  public static int dateTxt = 2131362731;

  public static int dayRecyclerView = 2131362733;

  public static int dec_horizontal_tab_ll = 2131362737;

  public static int description_cd = 2131362760;

  public static int description_parent = 2131362761;

  public static int diagnosticScratchCart = 2131362768;

  public static int divider = 2131362789;

  /**
   * divider (2131362789) and divider3 (2131362791) are independent fields. The numeral is part of
   * the name and is not an index into anything in this class.
   */
  public static int divider3 = 2131362791;

  public static int divider_not_servicable = 2131362795;

  public static int dropDownIcon = 2131362820;

  public static int edit_search = 2131362836;

  public static int ehrFamilyRecyclerView = 2131362867;

  public static int ehrIcon = 2131362868;

  public static int ehrImage = 2131362869;

  public static int ehrName = 2131362870;

  public static int ehrRelationShip = 2131362871;

  public static int ehrSelf = 2131362872;

  /**
   * ehr_sub_layout (2131362883) follows the ehr-prefixed camel-case fields from
   * ehrFamilyRecyclerView to ehrSelf (2131362867 to 2131362872). Only the values place it there;
   * the snake-case name does not tie it to that group.
   */
  public static int ehr_sub_layout = 2131362883;

  public static int emptyLab = 2131362901;

  public static int error_text = 2131362922;

  public static int expendableList = 2131362989;

  public static int family_icon = 2131362998;

  public static int faq_expandable = 2131362999;

  public static int filterOption = 2131363009;

  public static int filterTitle = 2131363010;

  public static int filterTitleLayout = 2131363011;

  public static int filterView = 2131363012;

  public static int filter_dot = 2131363014;

  public static int filter_horizontal_view = 2131363015;

  public static int frame_layout = 2131363085;

  public static int frame_track_consult_icon = 2131363086;

  /**
   * fullMRP (2131363093) and fullMRPTxt (2131363094) are adjacent values but separate views.
   * llMRP, textMRP, txtMRP and tv_mrp each hold their own number as well.
   */
  public static int fullMRP = 2131363093;

  public static int fullMRPTxt = 2131363094;

  public static int headerTitle = 2131363142;

  public static int healthConcernsList = 2131363148;

  public static int health_concern_parent = 2131363149;

  public static int homeViewContent = 2131363167;

  public static int home_api_error_view = 2131363168;

  public static int home_network_error_view = 2131363170;

  public static int horizontal_tab_ll = 2131363180;

  public static int imageEmptyLab = 2131363207;

  public static int imageView = 2131363209;

  /**
   * imageView (2131363209) and imageView2 (2131363210) are separate. The trailing 2 is part of the
   * name and does not mean the value is derived from imageView.
   */
  public static int imageView2 = 2131363210;

  public static int imgChecked = 2131363224;

  public static int imgOffer = 2131363231;

  public static int imgStatus = 2131363235;

  public static int imgUserImage = 2131363237;

  /**
   * imgView (2131363238) and img_view (2131363381) are distinct, and so is iv_image (2131363448).
   * Code has to pick the exact field that matches the view it wants.
   */
  public static int imgView = 2131363238;

  public static int imgViewScratch = 2131363242;

  public static int imgViewWonIcon = 2131363244;

  public static int img_add_to_cart = 2131363246;

  public static int img_arrow = 2131363248;

  public static int img_back_arrow = 2131363250;

  public static int img_cer_main_logo = 2131363258;

  public static int img_clear = 2131363266;

  public static int img_copy = 2131363273;

  public static int img_duplicate_info = 2131363286;

  public static int img_error = 2131363295;

  public static int img_expand_less_more = 2131363297;

  public static int img_lab = 2131363315;

  public static int img_remove = 2131363358;

  public static int img_status_icon = 2131363372;

  public static int img_track_consult_icon = 2131363378;

  public static int img_view = 2131363381;

  public static int included_test_expandable = 2131363404;

  public static int itemText = 2131363433;

  public static int iv_add_more_tests = 2131363438;

  public static int iv_address_image = 2131363439;

  public static int iv_close = 2131363441;

  public static int iv_coupon_status = 2131363444;

  public static int iv_image = 2131363448;

  public static int iv_lab_icon = 2131363450;

  public static int iv_no_slots = 2131363453;

  public static int iv_offers_for_you = 2131363454;

  public static int iv_patient = 2131363455;

  public static int iv_search = 2131363456;

  public static int iv_test_icon = 2131363458;

  /**
   * lLayoutContent (2131363505) and lLayout_bottom (2131363523) begin with a lower-case l followed
   * by an upper-case L. They come before labList only because their values are smaller.
   */
  public static int lLayoutContent = 2131363505;

  public static int lLayout_bottom = 2131363523;

  public static int labList = 2131363532;

  public static int labName = 2131363533;

  public static int labTestIcon = 2131363534;

  public static int labTestItem = 2131363535;

  public static int lab_amount = 2131363536;

  public static int lab_discount = 2131363537;

  public static int lab_icon = 2131363538;

  public static int lab_item_name = 2131363539;

  public static int lab_package_icon = 2131363540;

  public static int lab_package_name = 2131363541;

  public static int lab_package_price = 2131363542;

  public static int lab_report = 2131363543;

  public static int lab_strike_price = 2131363544;

  public static int lab_test_icon = 2131363545;

  public static int lab_test_name = 2131363546;

  /**
   * latoTextView2 and latoTextView3 (2131363561 and 2131363562) are two independent fields. This
   * class holds no other latoTextView field.
   */
  public static int latoTextView2 = 2131363561;

  public static int latoTextView3 = 2131363562;

  /**
   * layout, with the bare value 2131363581, is the most generic name here. It is distinct from
   * every layout_-prefixed field that follows, such as layout_parent at 2131363629.
   */
  public static int layout = 2131363581;

  public static int layoutHeader = 2131363586;

  public static int layoutTransparent = 2131363590;

  public static int layout_add_more_tests = 2131363591;

  public static int layout_best_price = 2131363594;

  public static int layout_booking_history = 2131363595;

  public static int layout_button = 2131363597;

  public static int layout_call_expert = 2131363598;

  public static int layout_certified = 2131363599;

  public static int layout_covid_test = 2131363601;

  public static int layout_duplicate = 2131363608;

  public static int layout_empty_result = 2131363609;

  public static int layout_error_image = 2131363610;

  public static int layout_filter = 2131363614;

  public static int layout_filter_title = 2131363615;

  public static int layout_health_concerns = 2131363616;

  public static int layout_health_packages = 2131363617;

  public static int layout_history_and_call_out_expert = 2131363618;

  public static int layout_members = 2131363622;

  public static int layout_more_tests = 2131363623;

  public static int layout_mrp = 2131363624;

  public static int layout_mrp_price = 2131363625;

  public static int layout_not_serviceable = 2131363627;

  /**
   * Several parent names are declared separately: cl_parent (2131362502), layout_parent
   * (2131363629), ll_parent (2131363776), parentLayout (2131364338), parent_layout (2131364342),
   * parent_view (2131364345) and rl_parent (2131364704). Each is a distinct number, so one cannot
   * stand in for another.
   */
  public static int layout_parent = 2131363629;

  public static int layout_partnered_labs = 2131363630;

  public static int layout_popular_packages = 2131363633;

  public static int layout_popular_tests = 2131363634;

  public static int layout_price = 2131363635;

  public static int layout_result_filter = 2131363639;

  public static int layout_schedule_bookings = 2131363640;

  public static int layout_select_lab = 2131363641;

  public static int layout_status = 2131363643;

  public static int layout_sub = 2131363644;

  public static int layout_test_count = 2131363645;

  public static int layout_today_deals = 2131363646;

  public static int layout_user_review = 2131363650;

  public static int linearLayout3 = 2131363694;

  /**
   * listViewText (2131363702) comes before the ll_-prefixed block. Its name does not link it to
   * itemText (2131363433) or dataText (2131362728).
   */
  public static int listViewText = 2131363702;

  public static int llAddress = 2131363712;

  public static int llBestPrice = 2131363714;

  public static int llMRP = 2131363724;

  public static int ll_best_price = 2131363734;

  public static int ll_bottom_layout_msg = 2131363736;

  public static int ll_btn_continue = 2131363737;

  public static int ll_change_location = 2131363739;

  public static int ll_coupon_discount = 2131363742;

  public static int ll_coupon_status = 2131363743;

  public static int ll_desc_test = 2131363745;

  public static int ll_faq = 2131363754;

  public static int ll_labs_conducting_test = 2131363759;

  public static int ll_nfm_discount = 2131363765;

  public static int ll_nm_discount = 2131363766;

  public static int ll_no_slots = 2131363770;

  public static int ll_package_details = 2131363775;

  public static int ll_parent = 2131363776;

  public static int ll_popular_packages = 2131363781;

  public static int ll_popular_test = 2131363782;

  public static int ll_select_date = 2131363789;

  public static int ll_select_slot = 2131363790;

  public static int ll_test_block = 2131363795;

  public static int ll_toolbar = 2131363797;

  public static int ll_wallet = 2131363800;

  /**
   * lytCoupon (2131363869) and lytViewContent (2131363876) use a camel-case lyt prefix, while
   * lyt_button and the rest use snake case. All of them are still distinct values.
   */
  public static int lytCoupon = 2131363869;

  public static int lytViewContent = 2131363876;

  public static int lyt_button = 2131363879;

  public static int lyt_lab_details = 2131363906;

  public static int lyt_packages = 2131363917;

  public static int mainLayout = 2131363963;

  public static int member = 2131364016;

  public static int mrpPriceLayout = 2131364054;

  public static int name = 2131364107;

  public static int nested_scroll_view = 2131364126;

  public static int networkErrorView = 2131364148;

  public static int noDataFoundLayout = 2131364168;

  public static int no_slots_view = 2131364182;

  public static int nsv_parent_layout = 2131364202;

  public static int offer = 2131364206;

  public static int offerDescription = 2131364207;

  public static int offerExpiry = 2131364208;

  public static int offerView = 2131364209;

  public static int orderDetailsLayout = 2131364274;

  public static int otherAddressList = 2131364306;

  public static int packageCategory = 2131364328;

  public static int packageList = 2131364329;

  public static int package_amount = 2131364330;

  public static int package_discount = 2131364331;

  public static int parentLayout = 2131364338;

  public static int parent_layout = 2131364342;

  public static int parent_view = 2131364345;

  public static int patientAdd = 2131364355;

  public static int patientAge = 2131364356;

  public static int patientEdit = 2131364358;

  public static int patientImage = 2131364360;

  public static int patientList = 2131364361;

  public static int patientName = 2131364362;

  public static int pin_code_layout_container = 2131364386;

  public static int pin_code_text_view = 2131364387;

  /**
   * The pincode family holds six separate identifiers: pin_code_layout_container (2131364386),
   * pin_code_text_view (2131364387), pincode (2131364388), pincodeChange (2131364389), pincodeCl
   * (2131364390) and pincodeText (2131364391). tv_pincode, at 2131365651, is a seventh.
   */
  public static int pincode = 2131364388;

  public static int pincodeChange = 2131364389;

  public static int pincodeCl = 2131364390;

  public static int pincodeText = 2131364391;

  public static int priceBreakUp = 2131364438;

  public static int price_break = 2131364439;

  public static int price_break_name = 2131364440;

  public static int price_break_strike = 2131364441;

  public static int price_constraintLayout = 2131364442;

  public static int primaryAddress = 2131364445;

  public static int primaryAddressList = 2131364446;

  public static int progress_bar = 2131364526;

  public static int promo_code = 2131364531;

  public static int promo_code_list = 2131364533;

  public static int recycle_view_child = 2131364608;

  public static int recyclerReview = 2131364611;

  /**
   * recyclerReview (2131364611), recyclerView (2131364612) and recycler_view (2131364633) are
   * three distinct identifiers. The last two differ only in naming style, yet they are 21 apart.
   */
  public static int recyclerView = 2131364612;

  public static int recyclerViewDiaRewards = 2131364614;

  public static int recycler_category = 2131364618;

  public static int recycler_cert_description = 2131364619;

  /**
   * Names such as recycler_cert_fetaures and recycler_health_concers must be written exactly as
   * declared to compile. rv_health_concern (2131364735) is a separate field with its own value.
   */
  public static int recycler_cert_fetaures = 2131364620;

  public static int recycler_certificate_images = 2131364621;

  public static int recycler_certificates = 2131364622;

  public static int recycler_health_concers = 2131364624;

  public static int recycler_package_category = 2131364625;

  public static int recycler_packages_offered = 2131364626;

  public static int recycler_partnered_labs = 2131364627;

  public static int recycler_popular_package = 2131364628;

  public static int recycler_popular_packages = 2131364629;

  public static int recycler_popular_tests = 2131364630;

  public static int recycler_schedule_bookings = 2131364632;

  public static int recycler_view = 2131364633;

  public static int relativeLayout = 2131364654;

  public static int reportCount = 2131364666;

  public static int result_text = 2131364677;

  public static int reviewIndicator = 2131364682;

  public static int reviewsRecyclerReview = 2131364685;

  public static int rewardInfo = 2131364686;

  public static int rewardItem = 2131364687;

  public static int rewardTitle = 2131364688;

  public static int reward_detail_api_error_view = 2131364689;

  public static int reward_detail_network_error_view = 2131364690;

  public static int reward_progress_bar = 2131364694;

  public static int right_indicator = 2131364700;

  public static int rl_parent = 2131364704;

  public static int rvBookedPatient = 2131364712;

  public static int rvPackageList = 2131364715;

  public static int rvTrackOrder = 2131364719;

  public static int rv_health_concern = 2131364735;

  public static int rv_lab_list = 2131364739;

  public static int rv_lab_tests = 2131364740;

  public static int rv_offers = 2131364752;

  public static int rv_order_item_list = 2131364754;

  public static int rv_patients = 2131364759;

  public static int rv_popular_packages = 2131364762;

  public static int rv_popular_test = 2131364763;

  public static int scheduleBookingsIndicator = 2131364799;

  /**
   * scroll_view (2131364806) and srollView (2131364992) are different identifiers, as is
   * nested_scroll_view (2131364126). Each refers to its own view.
   */
  public static int scroll_view = 2131364806;

  public static int search = 2131364808;

  public static int searchView = 2131364814;

  public static int search_container = 2131364827;

  public static int search_icon = 2131364834;

  public static int seconLayout = 2131364851;

  /**
   * zenriVio holds 2131364873. In value order it sits between seconLayout (2131364851) and
   * select_lab_api_error_view (2131364875).
   */
  public static int zenriVio = 2131364873;

  public static int select_lab_api_error_view = 2131364875;

  public static int select_lab_network_error_view = 2131364876;

  public static int select_patient_api_error_view = 2131364878;

  public static int select_patient_network_error_view = 2131364879;

  public static int select_patient_progress_bar = 2131364880;

  public static int select_patient_view = 2131364881;

  public static int select_progress_bar = 2131364882;

  public static int select_test_list = 2131364883;

  public static int shapeableImageView = 2131364902;

  public static int show_break_recyclerview = 2131364916;

  public static int slotAvailable = 2131364945;

  public static int snackbar = 2131364949;

  public static int srollView = 2131364992;

  public static int tab_all = 2131365076;

  public static int tab_lab_test = 2131365077;

  public static int tab_package_description = 2131365079;

  public static int tab_packages = 2131365080;

  public static int tab_test_included = 2131365081;

  public static int testAvailableCount = 2131365107;

  public static int testCountLayout = 2131365108;

  public static int testName = 2131365109;

  public static int test_requirement_list = 2131365110;

  public static int textBestPrice = 2131365114;

  public static int textLabName = 2131365119;

  public static int textMRP = 2131365120;

  public static int textOfferPercent = 2131365121;

  public static int textPrice = 2131365122;

  public static int textStrikePrice = 2131365126;

  public static int textView = 2131365129;

  public static int timeSlotRecyclerView = 2131365253;

  public static int title_header = 2131365264;

  public static int todayDealList = 2131365272;

  public static int tool_bar_custom_layout = 2131365277;

  public static int toolbar = 2131365278;

  public static int toolbar_logo = 2131365279;

  public static int topLayout = 2131365281;

  /**
   * total_savings (2131365297), tv_total_savings (2131365755) and cart_totalSavingLayout
   * (2131362405) are three different numbers. Code setting or reading a savings view has to use
   * the one that matches it.
   */
  public static int total_savings = 2131365297;

  public static int tvAddress = 2131365336;

  public static int tvAddressTitle = 2131365337;

  public static int tvBestpriceAmt = 2131365338;

  public static int tvDiscountInfo = 2131365342;

  /**
   * Lab-name fields are spread out: labName (2131363533), textLabName (2131365119), tvLabName
   * (2131365345), tv_lab_name (2131365526), txtLabName (2131365814) and txt_lab_name (2131365981).
   * None of them shares a value with another.
   */
  public static int tvLabName = 2131365345;

  public static int tvLabSelectedTitle = 2131365346;

  public static int tvLabTitle = 2131365347;

  public static int tvMrpPrice = 2131365350;

  public static int tvMrpText = 2131365351;

  public static int tvName = 2131365356;

  public static int tvSlot = 2131365370;

  public static int tvStatus = 2131365371;

  public static int tvTestName = 2131365372;

  public static int tvTime = 2131365373;

  public static int tvTitle = 2131365374;

  public static int tvTrackTitle = 2131365375;

  public static int tv_add_more_tests = 2131365380;

  public static int tv_address = 2131365384;

  public static int tv_address_title = 2131365385;

  public static int tv_best_price = 2131365396;

  public static int tv_book_now = 2131365397;

  public static int tv_booked_for = 2131365398;

  public static int tv_certificates = 2131365419;

  public static int tv_change_lab = 2131365421;

  public static int tv_change_members = 2131365422;

  public static int tv_change_slot = 2131365424;

  /**
   * tv_copoun_discount (2131365432) and tv_coupon_amount (2131365433) are adjacent values. The
   * first name has to be spelled as declared.
   */
  public static int tv_copoun_discount = 2131365432;

  public static int tv_coupon_amount = 2131365433;

  public static int tv_coupon_status = 2131365435;

  public static int tv_coupon_title_msg = 2131365436;

  public static int tv_covid_added = 2131365437;

  public static int tv_covid_book_now = 2131365438;

  public static int tv_covid_desc = 2131365439;

  public static int tv_covid_offer = 2131365440;

  public static int tv_covid_price = 2131365441;

  public static int tv_covid_title = 2131365442;

  public static int tv_description_content = 2131365455;

  public static int tv_description_title = 2131365457;

  public static int tv_discount = 2131365459;

  public static int tv_duplicate_message = 2131365468;

  public static int tv_enter_coupon = 2131365477;

  public static int tv_faq = 2131365483;

  /**
   * tv_how_it_works_content and tv_how_it_works_title (2131365508 and 2131365509) are a separate
   * pair from tv_howitworks_content and tv_howitworks_title (2131365512 and 2131365513). Changing
   * the spelling changes the view that is addressed.
   */
  public static int tv_how_it_works_content = 2131365508;

  public static int tv_how_it_works_title = 2131365509;

  public static int tv_howitworks_content = 2131365512;

  public static int tv_howitworks_title = 2131365513;

  public static int tv_included_test = 2131365517;

  public static int tv_lab_name = 2131365526;

  public static int tv_lab_test_title = 2131365527;

  public static int tv_mrp = 2131365556;

  public static int tv_mrp_label = 2131365557;

  public static int tv_mrp_offer = 2131365558;

  public static int tv_mrp_total = 2131365559;

  public static int tv_name = 2131365560;

  public static int tv_nfm_discount = 2131365568;

  public static int tv_nm_discount = 2131365569;

  public static int tv_no_labs_available = 2131365584;

  public static int tv_no_slot_error = 2131365586;

  public static int tv_no_slot_error_description = 2131365587;

  public static int tv_offer_code = 2131365599;

  public static int tv_offer_description = 2131365602;

  public static int tv_offer_for_you = 2131365607;

  public static int tv_offer_view_all = 2131365612;

  public static int tv_package_name = 2131365636;

  public static int tv_package_type = 2131365637;

  public static int tv_patient_name = 2131365639;

  public static int tv_person_name = 2131365648;

  public static int tv_pincode = 2131365651;

  public static int tv_populer_packages = 2131365653;

  public static int tv_populer_test = 2131365654;

  public static int tv_report = 2131365681;

  public static int tv_report_availability_info = 2131365682;

  public static int tv_report_time = 2131365683;

  public static int tv_requirements_content = 2131365684;

  public static int tv_requirements_title = 2131365685;

  public static int tv_rewards = 2131365691;

  public static int tv_sample_collection_charges = 2131365695;

  public static int tv_save_amount = 2131365697;

  public static int tv_slot_time = 2131365709;

  public static int tv_test_name = 2131365737;

  public static int tv_test_requirements_title = 2131365738;

  public static int tv_test_type = 2131365739;

  public static int tv_title = 2131365746;

  public static int tv_total_amount = 2131365753;

  public static int tv_total_payable = 2131365754;

  public static int tv_total_savings = 2131365755;

  public static int tv_txt_scratch_card = 2131365760;

  public static int tv_view_more = 2131365780;

  public static int tv_wallet = 2131365781;

  public static int tvslotbooktitle = 2131365792;

  public static int txtAddress = 2131365795;

  public static int txtBestPriceAmt = 2131365801;

  public static int txtBestPriceValue = 2131365802;

  public static int txtComment = 2131365804;

  public static int txtCouponCode = 2131365807;

  public static int txtCouponDiscount = 2131365808;

  public static int txtCouponMessage = 2131365809;

  public static int txtDiscount = 2131365811;

  public static int txtHeader = 2131365813;

  public static int txtLabName = 2131365814;

  public static int txtMRP = 2131365816;

  public static int txtMRPValue = 2131365817;

  /**
   * txtMrpPrice (2131365819) and txtMrpPrice2 (2131365820) are independent. tvMrpPrice
   * (2131365350) is a third field that differs only by prefix.
   */
  public static int txtMrpPrice = 2131365819;

  public static int txtMrpPrice2 = 2131365820;

  public static int txtPatientDis = 2131365825;

  public static int txtPrice = 2131365832;

  public static int txtStatus = 2131365838;

  public static int txtTestName = 2131365840;

  public static int txtTestNameCount = 2131365841;

  public static int txtTime = 2131365842;

  public static int txtTimeSLot = 2131365843;

  public static int txtUserAge = 2131365845;

  public static int txtUserName = 2131365846;

  public static int txtViewBottomTitle = 2131365847;

  public static int txtViewCongratsMsg = 2131365848;

  public static int txtViewNoReward = 2131365852;

  public static int txtViewRewardDesc = 2131365855;

  public static int txtViewRewardExpiry = 2131365856;

  public static int txtViewRewardWon = 2131365857;

  public static int txt_amount = 2131365868;

  public static int txt_booking_history_sub_title = 2131365880;

  public static int txt_booking_history_title = 2131365881;

  public static int txt_by_lab = 2131365884;

  /**
   * txt_call_expert_sub_titile and txt_call_expert_titile are spelled as declared, with values
   * 2131365885 and 2131365886. No field here uses the spelling title for them.
   */
  public static int txt_call_expert_sub_titile = 2131365885;

  public static int txt_call_expert_titile = 2131365886;

  public static int txt_cer_sub_title = 2131365897;

  public static int txt_cer_title = 2131365898;

  public static int txt_certificate_names = 2131365899;

  public static int txt_change = 2131365900;

  public static int txt_description = 2131365923;

  public static int txt_description_title = 2131365927;

  public static int txt_discount = 2131365932;

  public static int txt_discount_amount_info = 2131365933;

  public static int txt_dot = 2131365943;

  public static int txt_empty = 2131365945;

  public static int txt_error = 2131365947;

  public static int txt_error_message = 2131365948;

  /**
   * txt_error_message (2131365948) and txt_error_message2 (2131365949) are separate views, apart
   * from txt_error (2131365947) and error_text (2131362922).
   */
  public static int txt_error_message2 = 2131365949;

  public static int txt_fasting_info = 2131365956;

  public static int txt_filter = 2131365959;

  public static int txt_filter_count = 2131365960;

  public static int txt_filter_option = 2131365961;

  public static int txt_filter_type = 2131365962;

  public static int txt_final_price = 2131365963;

  public static int txt_health_concerns_title = 2131365970;

  public static int txt_health_concerns_view_all = 2131365971;

  public static int txt_ideal_for = 2131365977;

  public static int txt_included_test_list = 2131365978;

  public static int txt_lab_name = 2131365981;

  public static int txt_location = 2131365988;

  public static int txt_mrp_only_value = 2131365994;

  public static int txt_name_title = 2131366000;

  public static int txt_nfm_discount = 2131366005;

  public static int txt_no_of_tests = 2131366006;

  public static int txt_not_serviceable = 2131366007;

  public static int txt_package_name = 2131366030;

  public static int txt_package_not_serviceable = 2131366031;

  public static int txt_package_offered_title = 2131366032;

  public static int txt_package_offered_view_all = 2131366033;

  public static int txt_partnered_labs_title = 2131366034;

  public static int txt_popular_package_title = 2131366041;

  public static int txt_popular_package_view_all = 2131366042;

  public static int txt_popular_tests_title = 2131366043;

  public static int txt_popular_tests_view_all = 2131366044;

  public static int txt_pre_location = 2131366045;

  public static int txt_price = 2131366048;

  public static int txt_report_time = 2131366061;

  public static int txt_reports = 2131366062;

  public static int txt_schedule_booking_title = 2131366070;

  /**
   * txt_search_term (2131366077) and txt_serach_term (2131366081) are two different identifiers. A
   * reference written with either spelling resolves to its own value, not to the other.
   */
  public static int txt_search_term = 2131366077;

  public static int txt_selected_tests = 2131366079;

  public static int txt_serach_term = 2131366081;

  public static int txt_testDesc = 2131366092;

  public static int txt_testName = 2131366093;

  /**
   * txt_testName (2131366093) and txt_test_name (2131366094) differ only in style yet are
   * adjacent, separate values. testName, tvTestName, txtTestName and tv_test_name also each hold
   * their own number.
   */
  public static int txt_test_name = 2131366094;

  public static int txt_tests_offered_title = 2131366095;

  public static int txt_tests_offered_view_all = 2131366096;

  public static int txt_title = 2131366097;

  public static int txt_today_deals_title = 2131366100;

  public static int txt_total = 2131366101;

  public static int txt_track_consult_button = 2131366102;

  public static int txt_track_consult_description = 2131366103;

  public static int txt_track_consult_title = 2131366104;

  public static int txt_type = 2131366105;

  public static int txt_type_fasting = 2131366106;

  public static int txt_user_reviews_title = 2131366107;

  public static int txt_view_more_less = 2131366111;

  public static int userIcon = 2131366139;

  public static int vg_et = 2131366156;

  public static int vg_status = 2131366157;

  public static int viewAll = 2131366161;

  /**
   * viewContent (2131366164) and view_content (2131366177) are distinct. view_content holds the
   * largest value in the class, so every field above it is smaller.
   */
  public static int viewContent = 2131366164;

  public static int view_bottom_divider = 2131366175;

  public static int view_content = 2131366177;
}
