/*
 * Holds one public static int per named drawable, assigned from a literal when the class
 * initializes, with no methods of its own. Fields are declared in character-by-character name
 * order, and the values rise strictly along it from 2131230889 to 2131231978. Each value is unique
 * here, and all of them lie above those in ColorResources and DimenResources, so a value alone
 * shows which of the three classes it came from.
 */
package app.res;

/**
 * The fields are static and non-final: readers see whatever was last assigned, javac cannot inline
 * them, and switch statements cannot use them as case labels. The implicit public constructor
 * builds an object with no state.
 */
public final class DrawableResources {
    /**
     * alert_red holds the smallest value in the class. The next field, bg_category_product, is six
     * higher at 2131230895, so gaps between fields are normal.
     */
    public static int alert_red = 2131230889;
    public static int bg_category_product = 2131230895;
    public static int bg_delete_button = 2131230898;
    public static int bg_edit_area = 2131230899;
    public static int bg_item_quantity_picker = 2131230900;
    public static int bg_item_quantity_picker_medicine = 2131230901;
    public static int bg_prescription_tooltip = 2131230902;
    public static int bg_product_alert_message = 2131230903;
    public static int bg_red_item_quantity_picker = 2131230904;
    public static int bg_white_bg_tooltip = 2131230907;
    public static int blue_rectangle_background = 2131230910;
    /**
     * cart_count_circle and cart_count_circle_active have adjacent values, 2131230934 and
     * 2131230935, because a name that is a prefix of another sorts first.
     */
    public static int cart_count_circle = 2131230934;
    public static int cart_count_circle_active = 2131230935;
    public static int category_background = 2131230936;
    public static int default_dot = 2131231025;
    public static int down_arrow = 2131231045;
    public static int free_delivery_gradient = 2131231136;
    public static int green_background_curve = 2131231143;
    public static int grey_background_with_top_round_corner = 2131231149;
    public static int grey_curved_rectangle = 2131231151;
    /**
     * grey_round_background sorts before grey_rounded_background_layout because the underscore
     * after round comes before the letter e; the values follow the same order, 2131231154 then
     * 2131231155.
     */
    public static int grey_round_background = 2131231154;
    public static int grey_rounded_background_layout = 2131231155;
    public static int grey_rounded_border_white_background = 2131231156;
    public static int grey_semi_circle_background = 2131231157;
    public static int ic_add_prescription_grey = 2131231160;
    public static int ic_add_profile = 2131231161;
    public static int ic_add_shopping_cart = 2131231162;
    /**
     * ic_address follows ic_add_shopping_cart for the same reason: the underscore sorts before r.
     */
    public static int ic_address = 2131231163;
    public static int ic_arrow_back_white = 2131231171;
    public static int ic_arrow_both_sides = 2131231173;
    public static int ic_authentic = 2131231183;
    public static int ic_back_grey_light = 2131231187;
    public static int ic_branded_medicine_coin = 2131231194;
    public static int ic_calendar = 2131231195;
    public static int ic_call = 2131231199;
    public static int ic_call_inactive = 2131231208;
    public static int ic_cart_grey = 2131231217;
    public static int ic_cart_grey_filled = 2131231218;
    public static int ic_cart_white = 2131231219;
    public static int ic_cash_credit = 2131231221;
    public static int ic_cash_debit = 2131231222;
    public static int ic_change_password_eye = 2131231223;
    public static int ic_check_circle_green = 2131231227;
    public static int ic_close_stories = 2131231250;
    public static int ic_day_bell = 2131231261;
    public static int ic_dont_have_prescription = 2131231289;
    public static int ic_down_arrow = 2131231290;
    public static int ic_down_arrow_reverse = 2131231291;
    public static int ic_edit_ehr_user = 2131231299;
    public static int ic_ehr_add_new_user = 2131231300;
    public static int ic_ellipse_brand = 2131231304;
    public static int ic_ellipse_new = 2131231305;
    public static int ic_ellipse_seen = 2131231306;
    public static int ic_email = 2131231307;
    public static int ic_empty_cart = 2131231308;
    public static int ic_empty_rewards = 2131231309;
    public static int ic_error_stories = 2131231313;
    public static int ic_facebook = 2131231318;
    public static int ic_filter = 2131231324;
    public static int ic_flash = 2131231329;
    public static int ic_flash_16 = 2131231330;
    public static int ic_free_delivery = 2131231332;
    public static int ic_generic_medicine = 2131231334;
    public static int ic_generic_medicine_coins = 2131231335;
    public static int ic_google = 2131231340;
    public static int ic_grey_time = 2131231345;
    public static int ic_home_bell = 2131231356;
    public static int ic_image_remove = 2131231365;
    public static int ic_info_outline = 2131231379;
    /**
     * ic_info_outline (2131231379) precedes ic_information_symbol (2131231380) because the
     * underscore after info sorts before r.
     */
    public static int ic_information_symbol = 2131231380;
    public static int ic_insurance_success = 2131231382;
    public static int ic_lock = 2131231395;
    public static int ic_mail = 2131231401;
    public static int ic_medicine = 2131231404;
    public static int ic_medicine_composition = 2131231405;
    public static int ic_medicine_orders = 2131231406;
    public static int ic_my_rewards = 2131231418;
    public static int ic_nav_beauty_active = 2131231419;
    public static int ic_nav_beauty_inactive = 2131231420;
    public static int ic_nav_wellness_active = 2131231421;
    public static int ic_nav_wellness_inactive = 2131231422;
    public static int ic_netmeds_emergency_update = 2131231426;
    public static int ic_netmeds_generic_health_stoe = 2131231427;
    public static int ic_netmeds_in_app_update = 2131231430;
    public static int ic_netmeds_logo = 2131231431;
    /**
     * ic_new falls between the ic_netmeds_ fields and ic_new_account_active because t sorts before
     * w and a prefix sorts before the longer name.
     */
    public static int ic_new = 2131231435;
    public static int ic_new_account_active = 2131231436;
    public static int ic_new_account_inactive = 2131231437;
    public static int ic_new_my_order_active = 2131231438;
    public static int ic_new_my_order_inactive = 2131231439;
    /**
     * ic_next comes after every ic_new_ field, at 2131231440, since w precedes x.
     */
    public static int ic_next = 2131231440;
    public static int ic_nms_cash = 2131231441;
    public static int ic_nms_supercash = 2131231442;
    public static int ic_no_bg_flash = 2131231443;
    public static int ic_no_search_illustration = 2131231447;
    public static int ic_notification_empty = 2131231451;
    public static int ic_offer = 2131231454;
    public static int ic_order_in_process_active = 2131231462;
    public static int ic_order_in_process_inactive = 2131231463;
    public static int ic_order_list = 2131231464;
    public static int ic_order_medicine = 2131231465;
    public static int ic_payment_history = 2131231471;
    public static int ic_phone_call = 2131231481;
    public static int ic_pill_2_grey = 2131231485;
    public static int ic_pink_arrow_right = 2131231486;
    public static int ic_profile_group = 2131231498;
    /**
     * ic_rating_big_inactive and ic_rating_big_inactive_2 are distinct fields with consecutive
     * values, 2131231503 and 2131231504, so picking the right name matters.
     */
    public static int ic_rating_big_active = 2131231502;
    public static int ic_rating_big_inactive = 2131231503;
    public static int ic_rating_big_inactive_2 = 2131231504;
    public static int ic_rating_icon = 2131231506;
    public static int ic_refer_and_earn = 2131231511;
    public static int ic_referral_illustration = 2131231512;
    public static int ic_remove_cart = 2131231517;
    public static int ic_reward = 2131231523;
    public static int ic_rx_info_doctor = 2131231534;
    public static int ic_rx_primary_active = 2131231536;
    public static int ic_rx_primary_inactive = 2131231537;
    public static int ic_safe_orange = 2131231538;
    public static int ic_save_more = 2131231540;
    public static int ic_shopping_cart_white = 2131231558;
    public static int ic_sort = 2131231559;
    public static int ic_subscription_inactive = 2131231564;
    public static int ic_tick_box_checked = 2131231569;
    public static int ic_tick_box_unchecked = 2131231570;
    public static int ic_upload = 2131231581;
    public static int ic_view_right_arrow = 2131231590;
    public static int ic_wallet_inactive_status_icon = 2131231596;
    /**
     * Every icon_ name comes after every ic_ name because the underscore in ic_ sorts before the o
     * in icon. So icon_generics_offer, at 2131231606, starts above ic_wallet_inactive_status_icon
     * at 2131231596.
     */
    public static int icon_generics_offer = 2131231606;
    public static int icon_share = 2131231608;
    public static int icon_wallet_active = 2131231609;
    public static int insurance_gradient_color = 2131231611;
    public static int location_on = 2131231707;
    public static int location_pin = 2131231708;
    public static int medium_pink_gradiant = 2131231734;
    public static int membership = 2131231736;
    /**
     * The seven meter_ fields, meter_no_data through meter_under_weight, hold the unbroken run
     * 2131231746 to 2131231752. meter_no_data leads because its underscore sorts before the r of
     * meter_normal_weight.
     */
    public static int meter_no_data = 2131231746;
    public static int meter_normal_weight = 2131231747;
    public static int meter_obese_type_1 = 2131231748;
    public static int meter_obese_type_2 = 2131231749;
    public static int meter_obese_type_3 = 2131231750;
    public static int meter_over_weight = 2131231751;
    public static int meter_under_weight = 2131231752;
    /**
     * nav_account_icon through nav_wellness_icon, with nav_color_selector among them, hold six
     * consecutive values, 2131231794 to 2131231799. The run ends there, since netmeds_store jumps
     * to 2131231803.
     */
    public static int nav_account_icon = 2131231794;
    public static int nav_beauty_icon = 2131231795;
    public static int nav_color_selector = 2131231796;
    public static int nav_home_icon = 2131231797;
    public static int nav_orders_icon = 2131231798;
    public static int nav_wellness_icon = 2131231799;
    public static int netmeds_store = 2131231803;
    public static int netmeds_store_home = 2131231804;
    public static int nfm_banner_background_gradient = 2131231805;
    public static int nva_lab_test_icon = 2131231821;
    public static int opacity_blue_grey_rectangle_background = 2131231824;
    public static int orange_border_bg = 2131231827;
    public static int otp_background = 2131231829;
    public static int otp_view_bg_new = 2131231830;
    public static int out_of_stock_button = 2131231832;
    public static int password_visibility = 2131231841;
    public static int pink_rectangle_background = 2131231850;
    public static int pink_rectangle_background_radius_4dp = 2131231851;
    public static int primary_rounded_corner_button = 2131231858;
    public static int profile_changes_saved = 2131231865;
    public static int profile_edit_icon = 2131231866;
    public static int profile_email_not_verified = 2131231867;
    public static int profile_email_verified = 2131231868;
    public static int profile_save_failed = 2131231869;
    /**
     * progress_oval, at 2131231870, directly follows profile_save_failed at 2131231869, because f
     * sorts before g after the shared pro prefix.
     */
    public static int progress_oval = 2131231870;
    public static int rating_circle_background = 2131231873;
    public static int recent_search_query_bg = 2131231875;
    public static int referal_earn_background = 2131231882;
    public static int ripple_button_navigation = 2131231897;
    public static int ripple_search_tab_item = 2131231910;
    public static int sale_background = 2131231916;
    public static int search_border_background = 2131231917;
    public static int search_border_grey_background = 2131231918;
    public static int search_selector = 2131231919;
    public static int selected_dot = 2131231924;
    public static int shape_search_tab_item = 2131231925;
    public static int tab_selector = 2131231938;
    public static int teal_button_background = 2131231940;
    public static int tick_box = 2131231946;
    /**
     * turple_red_circle_icon precedes turtle_dark_green_circle because p sorts before t.
     */
    public static int turple_red_circle_icon = 2131231958;
    public static int turtle_dark_green_circle = 2131231959;
    public static int turtle_ligh_blue = 2131231962;
    public static int user_location = 2131231963;
    public static int valid_prescription = 2131231964;
    public static int variant_background = 2131231965;
    public static int white_background_drawable = 2131231973;
    public static int white_background_with_bottom_round_corner = 2131231974;
    public static int white_background_with_top_round_corner = 2131231975;
    public static int white_border_bg = 2131231976;
    /**
     * white_opacity_round_background is the last field declared and holds the largest value in the
     * class, 2131231978.
     */
    public static int white_opacity_round_background = 2131231978;
}
