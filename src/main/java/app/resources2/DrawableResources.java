/*
 * Maps names to int values through public static fields, one per entry, with no methods; other
 * classes read them directly as DrawableResources.name. All values are assigned together when the
 * class is first initialized. The fields are not final, so any code can reassign one, and every
 * later read then sees the new number. Names run in character order with loose prefixes such as
 * ic_, bg_ and ripple_button, and values rise in that same order from 2131230874 to 2131231985, so
 * no two fields share a value.
 */
package app.resources2;

/**
 * Final only blocks subclassing; the implicit public constructor is still there, though there is
 * no instance state to use.
 */
public final class DrawableResources {
  /**
   * Because this field and every one below it is non-final, none is a compile-time constant. So
   * none can be a switch case label, and code has to compare the int with == in an if instead.
   */
  public static int accent_button = 2131230874;

  public static int accent_curved_rectangle = 2131230875;

  /**
   * A name that only adds a suffix, like _ripple here, still gets its own value: 2131230876
   * against 2131230875 for accent_curved_rectangle. A check against one therefore never matches
   * the other.
   */
  public static int accent_curved_rectangle_ripple = 2131230876;

  public static int add_to_cart = 2131230881;

  public static int add_to_cart_button = 2131230882;

  public static int add_to_cart_button_ripple = 2131230883;

  /**
   * Values are not consecutive: add_to_cart_button_ripple is 2131230883 and this entry is
   * 2131230886, a gap of three. Code must not derive one field from another by adding an offset.
   */
  public static int add_to_cart_inactive = 2131230886;

  public static int add_to_cart_medium_pink = 2131230887;

  public static int bg_alternate_cart_save_more = 2131230894;

  public static int bg_cyan = 2131230896;

  public static int bg_default_address_label = 2131230897;

  public static int bg_selected_address = 2131230905;

  /**
   * bg_selected_address and bg_un_selected_address sit next to each other at 2131230905 and
   * 2131230906. Nothing but their names links them, so code choosing between the two must name
   * each field.
   */
  public static int bg_un_selected_address = 2131230906;

  public static int bottom_curved_dark_blue = 2131230914;

  public static int bottom_curved_gradient_gold_prime = 2131230915;

  public static int bottom_curved_white_rectangle = 2131230916;

  public static int bottom_sheet_rounded_corner_background = 2131230917;

  public static int button_coupon_discount = 2131230927;

  public static int button_light_grey_color = 2131230929;

  public static int check_box = 2131230939;

  public static int circle_dot_shape = 2131230943;

  public static int circle_order_tracking_status = 2131230944;

  public static int circle_shadow = 2131230947;

  public static int circle_shape = 2131230948;

  public static int cod_otp_auth_edt_text_background = 2131230952;

  public static int color_grey_curved_rectangle = 2131230956;

  /**
   * The values jump from 2131230956 to 2131231005 here. A range check spanning both ends would
   * also take in 48 numbers that no field holds.
   */
  public static int concern_background = 2131231005;

  public static int cool_grey_shimmer_bg = 2131231006;

  public static int coupon_button_apply_applied = 2131231007;

  public static int coupon_button_apply_default = 2131231008;

  public static int coupon_button_apply_disabled = 2131231009;

  public static int coupon_button_background = 2131231010;

  public static int coupon_button_popup = 2131231011;

  public static int coupon_curved_layout = 2131231012;

  public static int curved_dialog = 2131231013;

  public static int curved_dialog_light_white = 2131231014;

  public static int curved_gradient_gold_prime = 2131231015;

  public static int curved_gradient_gold_prime_add_to_cart = 2131231016;

  public static int curved_rectangle_lightgreen = 2131231017;

  public static int custom_rating_bar = 2131231018;

  /**
   * From concern_background at 2131231005 through this field at 2131231019, fifteen fields take
   * fifteen consecutive values with no gap. It is one of the longer unbroken runs in the class.
   */
  public static int dark_blue_grey_background = 2131231019;

  public static int dark_grey_background_button = 2131231021;

  public static int dark_grey_opacity_round_background = 2131231022;

  public static int delete_button = 2131231026;

  public static int disabled_button = 2131231037;

  public static int doctor_rating_stars = 2131231040;

  public static int doctor_rating_stars_large = 2131231041;

  public static int drop_shadow = 2131231046;

  public static int edt_grey_background = 2131231047;

  public static int ehr_pointer = 2131231049;

  /**
   * Between ehr_pointer at 2131231049 and this field at 2131231139 the values skip 89 numbers, so
   * nearness of names says nothing about nearness of values.
   */
  public static int gradient_gold_prime = 2131231139;

  public static int gradient_oval_box = 2131231140;

  public static int gradient_status_bar = 2131231141;

  public static int gray_background_button = 2131231142;

  public static int green_round_background = 2131231145;

  public static int grey92_oval_background = 2131231146;

  public static int grey_background = 2131231147;

  public static int grey_background_button = 2131231148;

  public static int grey_circle_shimmer_bg = 2131231150;

  public static int grey_insurance_background = 2131231152;

  public static int ic_account_bell = 2131231159;

  public static int ic_alternate_cart_icon = 2131231167;

  public static int ic_arrow_back = 2131231168;

  public static int ic_arrow_back_new = 2131231170;

  public static int ic_arrow_big_right = 2131231172;

  public static int ic_arrow_both_sides = 2131231173;

  public static int ic_arrow_circle_right = 2131231174;

  public static int ic_arrow_circle_right_black = 2131231175;

  /**
   * The ic_arrow_ entries from ic_arrow_big_right at 2131231172 to ic_arrow_up_diagnostic at
   * 2131231182 are eleven consecutive values. The two ic_arrow_back entries before them leave a
   * gap at 2131231169 and at 2131231171.
   */
  public static int ic_arrow_circle_right_blue = 2131231176;

  public static int ic_arrow_down = 2131231177;

  public static int ic_arrow_icon = 2131231178;

  public static int ic_arrow_right_balck_icon = 2131231179;

  public static int ic_arrow_right_deep_aqua = 2131231180;

  public static int ic_arrow_right_grey = 2131231181;

  public static int ic_arrow_up_diagnostic = 2131231182;

  public static int ic_authentic_orange = 2131231184;

  public static int ic_back_arrow_gray = 2131231186;

  public static int ic_brand_logos = 2131231193;

  public static int ic_calendar_consultation = 2131231196;

  public static int ic_camera = 2131231209;

  public static int ic_cancel = 2131231210;

  public static int ic_cart = 2131231214;

  public static int ic_cart_gray = 2131231215;

  public static int ic_cart_green = 2131231216;

  public static int ic_cash_back = 2131231220;

  public static int ic_check_circle = 2131231226;

  public static int ic_checkbox_active = 2131231228;

  public static int ic_checkbox_checked = 2131231229;

  public static int ic_checkbox_disabled = 2131231230;

  /**
   * The four ic_checkbox_ fields hold 2131231228, 2131231229, 2131231230 and 2131231232, skipping
   * 2131231231. Only their shared prefix ties them together.
   */
  public static int ic_checkbox_unchecked = 2131231232;

  public static int ic_chevron_down = 2131231235;

  public static int ic_chevron_right = 2131231236;

  public static int ic_chevron_up = 2131231237;

  public static int ic_clear_search = 2131231243;

  public static int ic_close = 2131231247;

  public static int ic_close_bottom_dialog = 2131231248;

  public static int ic_coupon_applied = 2131231258;

  public static int ic_crown = 2131231259;

  public static int ic_crown_circle = 2131231260;

  public static int ic_delete = 2131231266;

  public static int ic_delivery_active = 2131231267;

  public static int ic_delivery_inactive = 2131231268;

  public static int ic_delivery_white = 2131231269;

  public static int ic_diagnostic = 2131231271;

  public static int ic_discount_bubble = 2131231273;

  /**
   * ic_doc_star_ entries sort before ic_doctor because the underscore after doc comes before the
   * letter t. So the four star entries, 2131231275 to 2131231278, precede the doctor ones in both
   * name and value.
   */
  public static int ic_doc_star_empty = 2131231275;

  public static int ic_doc_star_empty_large = 2131231276;

  public static int ic_doc_star_filled = 2131231277;

  public static int ic_doc_star_filled_large = 2131231278;

  public static int ic_doctor = 2131231279;

  public static int ic_doctor_consultation = 2131231280;

  public static int ic_doctor_consultation_icon = 2131231281;

  public static int ic_doctor_inactive = 2131231282;

  public static int ic_doctor_reg = 2131231283;

  public static int ic_document_active = 2131231284;

  public static int ic_done_active = 2131231286;

  public static int ic_done_white = 2131231288;

  public static int ic_drop_down = 2131231294;

  public static int ic_drop_down_v2 = 2131231295;

  public static int ic_duplicate_info = 2131231296;

  public static int ic_edit = 2131231297;

  public static int ic_edit_ehr_patient = 2131231298;

  public static int ic_expiry = 2131231317;

  public static int ic_family_common = 2131231319;

  public static int ic_family_female = 2131231320;

  public static int ic_family_male = 2131231321;

  public static int ic_favorite = 2131231322;

  public static int ic_favorite_active = 2131231323;

  public static int ic_first_membership = 2131231328;

  public static int ic_flash = 2131231329;

  public static int ic_gallery = 2131231333;

  public static int ic_generic_medicines = 2131231336;

  public static int ic_gold_shadow = 2131231338;

  /**
   * The double and trailing underscores are part of this field name and must be written exactly to
   * refer to it. Its value 2131231339 comes right after ic_gold_shadow at 2131231338.
   */
  public static int ic_gold_shadow_blended__1_ = 2131231339;

  public static int ic_green_arrow_icon = 2131231342;

  public static int ic_grey_no = 2131231344;

  public static int ic_grey_yes = 2131231346;

  /**
   * Six ic_heart_ fields run from 2131231348 to 2131231353 with no gap. The three _active ones
   * come before the three _inactive ones because a sorts before i.
   */
  public static int ic_heart_active = 2131231348;

  public static int ic_heart_active_new = 2131231349;

  public static int ic_heart_active_pink = 2131231350;

  public static int ic_heart_inactive = 2131231351;

  public static int ic_heart_inactive_new = 2131231352;

  public static int ic_heart_inactive_pink = 2131231353;

  public static int ic_help_black = 2131231354;

  public static int ic_home_lab_test_active = 2131231357;

  public static int ic_home_lab_test_inactive = 2131231358;

  public static int ic_icon_close_white = 2131231359;

  public static int ic_icon_ehr = 2131231360;

  public static int ic_icon_location_detect_low_blue = 2131231362;

  public static int ic_icon_toggle_radio_checked = 2131231363;

  /**
   * ic_identity follows the ic_icon_ entries because c sorts before d at the fifth character. Its
   * value 2131231364 is one above ic_icon_toggle_radio_checked.
   */
  public static int ic_identity = 2131231364;

  public static int ic_info = 2131231374;

  public static int ic_info_brown = 2131231375;

  public static int ic_info_circle_green = 2131231376;

  public static int ic_info_circle_peal = 2131231377;

  public static int ic_info_icon = 2131231378;

  public static int ic_item_coupon = 2131231384;

  public static int ic_lab_test_active = 2131231388;

  public static int ic_launcher = 2131231393;

  public static int ic_location_on = 2131231394;

  public static int ic_locked = 2131231396;

  public static int ic_man_icon = 2131231402;

  public static int ic_medicine_refill = 2131231407;

  public static int ic_minus = 2131231410;

  public static int ic_minus_primary = 2131231411;

  public static int ic_netmeds_advantage = 2131231424;

  public static int ic_netmeds_elite = 2131231425;

  public static int ic_netmeds_home_active = 2131231428;

  public static int ic_netmeds_home_inactive = 2131231429;

  public static int ic_netmeds_logo_3 = 2131231432;

  public static int ic_netmeds_logo_without_lower_text = 2131231433;

  public static int ic_netmeds_small_logo = 2131231434;

  public static int ic_no_image = 2131231445;

  public static int ic_no_image_gilde_placeholder = 2131231446;

  public static int ic_nonetwork_error = 2131231449;

  public static int ic_notification_bell_icon = 2131231450;

  public static int ic_notification_on = 2131231452;

  public static int ic_offer_blue = 2131231455;

  public static int ic_offer_green = 2131231456;

  public static int ic_offer_outline = 2131231457;

  public static int ic_offer_tag = 2131231458;

  public static int ic_offer_tag_outline = 2131231459;

  public static int ic_option_not_selected = 2131231460;

  public static int ic_option_selected = 2131231461;

  public static int ic_other_gender = 2131231466;

  public static int ic_past_ordered_medicines = 2131231467;

  public static int ic_payment_error = 2131231470;

  public static int ic_pdf = 2131231478;

  public static int ic_pencil = 2131231479;

  public static int ic_pencil_pink = 2131231480;

  public static int ic_phonepe = 2131231483;

  public static int ic_pill = 2131231484;

  public static int ic_plan_tick_icon = 2131231487;

  public static int ic_plus = 2131231488;

  public static int ic_plus_accent = 2131231489;

  public static int ic_plus_primary = 2131231491;

  public static int ic_prescription = 2131231494;

  public static int ic_prescription_download = 2131231495;

  public static int ic_prescription_inactive = 2131231497;

  public static int ic_progress_card = 2131231499;

  public static int ic_radio_checked = 2131231500;

  public static int ic_radio_unchecked = 2131231501;

  public static int ic_rating_big_active = 2131231502;

  public static int ic_rating_big_inactive_2 = 2131231504;

  public static int ic_rating_blue = 2131231505;

  public static int ic_rating_light_bg_unfilled = 2131231507;

  public static int ic_rating_star_grey = 2131231508;

  public static int ic_rating_star_pink = 2131231509;

  public static int ic_refill_empty_state = 2131231513;

  public static int ic_refill_illustration = 2131231514;

  public static int ic_refresh = 2131231515;

  public static int ic_remove = 2131231516;

  public static int ic_remove_product = 2131231519;

  public static int ic_remove_red = 2131231520;

  public static int ic_revert_gery_icon = 2131231521;

  public static int ic_revert_red_icon = 2131231522;

  public static int ic_right_arrow_light_blue = 2131231525;

  public static int ic_rocket = 2131231526;

  public static int ic_rupee_icon = 2131231530;

  public static int ic_rupee_inactive = 2131231531;

  public static int ic_rx = 2131231532;

  public static int ic_rx_consultation = 2131231533;

  public static int ic_rx_prescription = 2131231535;

  public static int ic_satisfaction_icon = 2131231539;

  public static int ic_save_more_orange = 2131231541;

  public static int ic_savings_icon = 2131231542;

  public static int ic_scratch_card_cover = 2131231543;

  public static int ic_search_filter = 2131231549;

  public static int ic_search_icon = 2131231550;

  public static int ic_search_sort = 2131231551;

  public static int ic_share_pink = 2131231554;

  public static int ic_shopping_bag_grey = 2131231555;

  public static int ic_shopping_cart = 2131231556;

  public static int ic_shopping_cart_added_inactive = 2131231557;

  public static int ic_star_filled = 2131231560;

  public static int ic_star_filled_svg = 2131231561;

  public static int ic_star_outline = 2131231562;

  public static int ic_star_unfilled_svg = 2131231563;

  public static int ic_super_member = 2131231565;

  public static int ic_tick_circle = 2131231572;

  public static int ic_trending_down = 2131231576;

  public static int ic_unlock = 2131231577;

  public static int ic_unspec_nodata_icon = 2131231579;

  public static int ic_upload_2 = 2131231582;

  public static int ic_upload_prescription = 2131231583;

  public static int ic_upload_product_review = 2131231584;

  public static int ic_valid_icon = 2131231585;

  public static int ic_visibility_disable = 2131231591;

  public static int ic_warning = 2131231598;

  public static int ic_warning_2 = 2131231599;

  public static int ic_webservice_error = 2131231600;

  public static int ic_woman_icon = 2131231601;

  /**
   * From ic_woman_icon at 2131231601 to this field at 2131231694 the values skip 92 numbers. It is
   * the widest gap between neighbouring fields in this class and falls where the ic_ group ends.
   */
  public static int lavender_blush_bg_with_40dp_radius = 2131231694;

  public static int light_gray_curved_rectangle = 2131231698;

  public static int light_green_rounded_corner_background = 2131231699;

  public static int light_pink_rounded_corner_background = 2131231700;

  public static int light_yellow_background = 2131231701;

  /**
   * This field follows light_yellow_background because the underscore sorts before y. The two
   * spellings are separate, adjacent fields holding 2131231701 and 2131231702.
   */
  public static int lightyellow_rounded_rectangle = 2131231702;

  public static int list_selection_active = 2131231703;

  public static int list_selection_disabled = 2131231704;

  /**
   * The three list_selection_ fields hold consecutive values 2131231703 to 2131231705. Their order
   * is active, disabled, inactive, set by alphabet alone.
   */
  public static int list_selection_inactive = 2131231705;

  public static int medium_red_background = 2131231735;

  public static int netmeds_final_logo = 2131231801;

  public static int netmeds_prime_dot = 2131231802;

  public static int opacity_blue_grey_circular_background = 2131231823;

  public static int opacity_blue_grey_rectangle_border = 2131231825;

  public static int opacity_blue_grey_round_background = 2131231826;

  public static int pale_blue_button_round_background = 2131231834;

  public static int pale_blue_grey_curved_rectangle = 2131231836;

  public static int pale_blue_grey_curved_rectangle_border = 2131231837;

  public static int pale_blue_rounded_corner_background = 2131231838;

  public static int pale_grey_background_4dp_radius = 2131231839;

  public static int password_toggle_selector = 2131231840;

  public static int peal_rounded_border_white_background = 2131231846;

  public static int phone_pe_background = 2131231847;

  public static int pill_active = 2131231848;

  public static int pill_inactive = 2131231849;

  public static int primary_curved_rectangle = 2131231854;

  public static int primary_curved_rectangle_lightblue = 2131231855;

  public static int primary_round_background = 2131231856;

  public static int primary_rounded_button = 2131231857;

  public static int primary_rounded_decrease_storke = 2131231859;

  public static int primary_rounded_increase_storke = 2131231860;

  public static int primary_rounded_with_grey_storke = 2131231861;

  public static int primary_thin_curved_rectangle = 2131231862;

  public static int product_review_rating_bar = 2131231864;

  public static int radio_button_selecter = 2131231871;

  public static int rating_background_curved_rectangle = 2131231872;

  public static int rectangular_checkbox = 2131231877;

  public static int red_rectangle_background = 2131231879;

  public static int red_round_background = 2131231880;

  public static int redirect_cart_button = 2131231881;

  public static int right_curved_gradient_gold_prime = 2131231887;

  public static int right_curved_gradient_grey_color = 2131231888;

  /**
   * ripple_button at 2131231889 is followed by ripple_button_dark_grey at 2131231894, leaving four
   * unused numbers inside one name group. Members of a group therefore need not be consecutive.
   */
  public static int ripple_button = 2131231889;

  public static int ripple_button_dark_grey = 2131231894;

  public static int ripple_button_gray_bg = 2131231895;

  public static int ripple_button_light_blue = 2131231896;

  public static int ripple_button_needhelp = 2131231898;

  public static int ripple_button_orderreview_light_grey = 2131231899;

  public static int ripple_button_peal_blue_border = 2131231900;

  public static int ripple_button_redirect_cart = 2131231901;

  public static int ripple_button_remove_cart_light_grey = 2131231902;

  public static int ripple_button_vieworder_dark_grey = 2131231903;

  public static int ripple_button_vieworder_light_grey = 2131231904;

  public static int ripple_button_white_bg = 2131231905;

  public static int ripple_curved_rectangle_white2 = 2131231906;

  public static int ripple_effect = 2131231907;

  public static int rounded_rectangle_grey = 2131231914;

  public static int secondary_button = 2131231920;

  public static int seek_bar = 2131231922;

  public static int seek_thumb = 2131231923;

  public static int stock_info_background = 2131231929;

  public static int stock_info_ofs_background = 2131231930;

  /**
   * tab_indicator_default, tab_indicator_selected and tab_selector take 2131231936 to 2131231938
   * in a row. tab_selector comes last because i sorts before s.
   */
  public static int tab_indicator_default = 2131231936;

  public static int tab_indicator_selected = 2131231937;

  public static int tab_selector = 2131231938;

  public static int teal_rectangle_background = 2131231941;

  public static int tealish_background = 2131231942;

  public static int tealish_curved_rectangle_radius_4 = 2131231943;

  public static int timeline_gradient = 2131231947;

  /**
   * From top_curved_background at 2131231950 to transparent_curved_layout at 2131231957, eight
   * fields hold eight consecutive values. touch_ entries fall between top_ and transparent_ by
   * character order.
   */
  public static int top_curved_background = 2131231950;

  public static int top_curved_dark_blue = 2131231951;

  public static int top_curved_gradient_gold_prime = 2131231952;

  public static int top_curved_transparent = 2131231953;

  public static int top_shadow_effect = 2131231954;

  public static int touch_ripple = 2131231955;

  public static int touch_ripple_button = 2131231956;

  public static int transparent_curved_layout = 2131231957;

  public static int turtle_green_full_rounded_rectangle = 2131231960;

  public static int turtle_green_rounded_rectangle = 2131231961;

  public static int visibility_icon = 2131231967;

  /**
   * A one-word name like white still sorts before white_background_button, because a name that is
   * a prefix of a longer one comes first. So 2131231970 precedes 2131231972.
   */
  public static int white = 2131231970;

  public static int white_background_button = 2131231972;

  public static int white_border_filter_bg = 2131231977;

  public static int white_radius = 2131231979;

  public static int white_rounded_background = 2131231981;

  /**
   * This is the largest value in the class, 2131231985. The class starts at 2131230874, above
   * every DimenResources value, so the two classes never share a number.
   */
  public static int yellow_shadow_curved_layout = 2131231985;
}
