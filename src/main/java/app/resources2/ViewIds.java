/*
 * Holds 191 named int ids as public, non-final static fields, with no methods. The values rise
 * strictly down the list, from 2131361879 to 2131366255, so each field is distinct, and a new
 * field needs a value no other field holds. Because the fields are not final, Java neither inlines
 * them into callers nor accepts them as switch case labels, and any reassignment is seen by every
 * reader.
 */
package app.resources2;

public final class ViewIds {
    public static int action_btn = 2131361879;
    public static int add_to_cart_btn = 2131361919;
    public static int add_to_cart_btn_no_bg = 2131361920;
    public static int algoliaPrice = 2131361941;
    public static int animation_view = 2131361987;
    /**
     * appBar (2131361994) and app_bar (2131361996) differ only by case and underscore, yet they
     * are separate ids; mixing them up yields a different value, not an error.
     */
    public static int appBar = 2131361994;
    public static int app_bar = 2131361996;
    public static int back_button = 2131362030;
    public static int backgroundView = 2131362032;
    public static int banner_text_view = 2131362043;
    public static int brandLogo = 2131362100;
    /**
     * The btn_ fields run from 2131362153 to 2131362227 in listed order; btn_no, at 2131362187, is
     * one above btn_network_reload.
     */
    public static int btn_api_retry = 2131362153;
    public static int btn_cancel = 2131362158;
    public static int btn_dismiss = 2131362170;
    public static int btn_network_reload = 2131362186;
    public static int btn_no = 2131362187;
    public static int btn_otp_auth_cod_verify = 2131362191;
    public static int btn_proceed = 2131362196;
    public static int btn_yes = 2131362227;
    /**
     * button is a separate id, 2131362241, and is not one of the btn_ group above it.
     */
    public static int button = 2131362241;
    public static int card_cancel = 2131362297;
    public static int card_proceed = 2131362315;
    public static int cd_address = 2131362431;
    public static int cl_product_view = 2131362508;
    public static int close_image = 2131362531;
    public static int close_view = 2131362532;
    public static int collapsingToolbar = 2131362539;
    public static int confirmation_view = 2131362569;
    public static int container = 2131362592;
    public static int cv_most_selling = 2131362687;
    /**
     * decrement (2131362741) and increment (2131363405) are unrelated values, so neither can be
     * computed from the other.
     */
    public static int decrement = 2131362741;
    public static int deliveryEstimate = 2131362750;
    public static int deliveryEstimationView = 2131362751;
    public static int description = 2131362759;
    public static int dismissView = 2131362786;
    public static int divider = 2131362789;
    public static int drug_detail = 2131362822;
    public static int drug_name = 2131362823;
    public static int editTextReason = 2131362832;
    public static int edt_pincode = 2131362849;
    public static int edt_txt_otp_auth_cod = 2131362854;
    public static int fl_detect_location = 2131363039;
    public static int fl_hr_divider = 2131363042;
    /**
     * horizontal is 2131363175 and vertical is 2131366154; the two sit far apart in the list.
     */
    public static int horizontal = 2131363175;
    public static int image_preview_view_pager = 2131363217;
    public static int imgClose = 2131363226;
    public static int img_cash_back = 2131363256;
    public static int img_close_otp_auth_cod = 2131363269;
    public static int img_detect_location = 2131363280;
    public static int img_medicine_refill = 2131363324;
    public static int img_product_image = 2131363348;
    /**
     * img_rating_1 to img_rating_5 are consecutive, so img_rating_n equals 2131363351 + n; for
     * example, img_rating_3 gives 2131363351 + 3 = 2131363354. Reassigning any one of these fields
     * breaks that arithmetic.
     */
    public static int img_rating_1 = 2131363352;
    public static int img_rating_2 = 2131363353;
    public static int img_rating_3 = 2131363354;
    public static int img_rating_4 = 2131363355;
    public static int img_rating_5 = 2131363356;
    public static int img_rx_image = 2131363364;
    public static int img_selling_image = 2131363369;
    public static int increment = 2131363405;
    public static int info_title = 2131363410;
    public static int item_list = 2131363435;
    /**
     * The eighteen lato_ fields run without gaps from 2131363563 to 2131363580, with regular at
     * 2131363576. Where both forms exist, each italic variant is one above its upright form.
     */
    public static int lato_black = 2131363563;
    public static int lato_black_italic = 2131363564;
    public static int lato_bold = 2131363565;
    public static int lato_bold_italic = 2131363566;
    public static int lato_hair_line = 2131363567;
    public static int lato_hair_line_italic = 2131363568;
    public static int lato_heavy = 2131363569;
    public static int lato_heavy_italic = 2131363570;
    public static int lato_italic = 2131363571;
    public static int lato_light = 2131363572;
    public static int lato_light_italic = 2131363573;
    public static int lato_medium = 2131363574;
    public static int lato_medium_italic = 2131363575;
    public static int lato_regular = 2131363576;
    public static int lato_semi_bold = 2131363577;
    public static int lato_semi_bold_italic = 2131363578;
    public static int lato_thin = 2131363579;
    public static int lato_thin_italic = 2131363580;
    public static int layout_api_error_retry = 2131363593;
    public static int layout_main = 2131363621;
    public static int ll_old_address = 2131363773;
    public static int lv_parent_list = 2131363855;
    public static int lv_time = 2131363862;
    public static int lyt_cod_auth_parent = 2131363883;
    public static int lyt_product_image = 2131363925;
    public static int mainLayout = 2131363963;
    public static int manufacturer_name = 2131363966;
    /**
     * min_order_qty_know_more, _layout and _text take consecutive values, 2131364022 to
     * 2131364024.
     */
    public static int min_order_qty_know_more = 2131364022;
    public static int min_order_qty_layout = 2131364023;
    public static int min_order_qty_text = 2131364024;
    /**
     * The five most_selling_ fields are consecutive, 2131364045 to 2131364049; the two strike
     * price fields differ only by the _mrp suffix.
     */
    public static int most_selling_price = 2131364045;
    public static int most_selling_price_label = 2131364046;
    public static int most_selling_product_name = 2131364047;
    public static int most_selling_strike_price = 2131364048;
    public static int most_selling_strike_price_mrp = 2131364049;
    /**
     * mrp_tv_algoliaPrice (2131364064), algoliaPrice (2131361941) and tv_algoliaPrice (2131365387)
     * are three distinct ids despite their shared stem.
     */
    public static int mrp_tv_algoliaPrice = 2131364064;
    /**
     * Same name as LayoutIds.number_picker but a different value, 2131364203 against 2131559088,
     * so the qualifying class decides the id.
     */
    public static int number_picker = 2131364203;
    public static int offer_image_view_icon = 2131364211;
    public static int pager = 2131364335;
    /**
     * parent, parentLayout and parent_view are three separate ids: 2131364337, 2131364338 and
     * 2131364345.
     */
    public static int parent = 2131364337;
    public static int parentLayout = 2131364338;
    public static int parent_view = 2131364345;
    public static int pincode_message = 2131364394;
    public static int positiveButton = 2131364407;
    public static int prescriptionCheckBox = 2131364417;
    public static int prescriptionImage = 2131364418;
    /**
     * The preview_ close, download and image fields are consecutive, 2131364432 to 2131364434.
     */
    public static int preview_close = 2131364432;
    public static int preview_download = 2131364433;
    public static int preview_image = 2131364434;
    public static int product_image = 2131364486;
    public static int product_qty_picker = 2131364501;
    public static int product_view = 2131364515;
    /**
     * progressBar (2131364520) and progress_bar (2131364526) are distinct; the spelling picks
     * which value a caller reads.
     */
    public static int progressBar = 2131364520;
    public static int progress_bar = 2131364526;
    public static int qtyLabel = 2131364541;
    public static int qty_picker_layout = 2131364543;
    public static int quantity = 2131364547;
    public static int ratingBar = 2131364569;
    public static int rv_address_list = 2131364720;
    public static int rx_image = 2131364779;
    public static int scratch_card_view = 2131364800;
    /**
     * section_api_error_view and section_network_error_view hold 2131364854 and 2131364863, with
     * section_recycler_view two above at 2131364865.
     */
    public static int section_api_error_view = 2131364854;
    public static int section_network_error_view = 2131364863;
    public static int section_recycler_view = 2131364865;
    public static int snackBarView = 2131364948;
    public static int sp_no_of_delivery = 2131364964;
    public static int sp_time_period = 2131364970;
    public static int stock_info = 2131365015;
    public static int strike_price = 2131365033;
    public static int tabDots = 2131365074;
    public static int tab_layout = 2131365078;
    public static int textAskThanks = 2131365113;
    public static int textHeader = 2131365118;
    public static int text_value = 2131365218;
    public static int title = 2131365260;
    public static int tl_mrp = 2131365269;
    /**
     * tool_bar_custom_layout, at 2131365277, sits directly below toolbar at 2131365278.
     */
    public static int tool_bar_custom_layout = 2131365277;
    public static int toolbar = 2131365278;
    public static int tr_quantity = 2131365308;
    public static int tv_address = 2131365384;
    public static int tv_algoliaPrice = 2131365387;
    public static int tv_apply = 2131365395;
    public static int tv_btn_sign_in = 2131365404;
    public static int tv_cod_auth_resend_otp = 2131365425;
    public static int tv_default_label = 2131365447;
    public static int tv_discount = 2131365459;
    public static int tv_drug_delivery_time = 2131365463;
    public static int tv_drug_name = 2131365464;
    public static int tv_drug_quantity = 2131365465;
    public static int tv_drug_quantity_shorpick = 2131365466;
    public static int tv_enter_pincode_label = 2131365479;
    public static int tv_error_message = 2131365480;
    public static int tv_item_expiry = 2131365523;
    public static int tv_item_seller = 2131365525;
    public static int tv_name = 2131365560;
    public static int tv_no_of_delivery = 2131365585;
    public static int tv_online_payent = 2131365616;
    /**
     * The three tv_otp_auth_cod_ fields take 2131365630 to 2131365632; the other otp_auth_cod ids
     * lie elsewhere in the list.
     */
    public static int tv_otp_auth_cod_header = 2131365630;
    public static int tv_otp_auth_cod_mobile_no = 2131365631;
    public static int tv_otp_auth_cod_time = 2131365632;
    public static int tv_payment_mode = 2131365643;
    public static int tv_payment_mode_desc = 2131365644;
    public static int tv_pincode = 2131365651;
    public static int tv_promo_code = 2131365666;
    public static int tv_promo_code_desc = 2131365667;
    public static int tv_short_pick_status = 2131365705;
    public static int tv_strike_price = 2131365719;
    public static int tv_strike_price_mrp = 2131365721;
    public static int tv_sub_delivery_desc = 2131365724;
    public static int tv_sub_note = 2131365725;
    public static int tv_sub_promo_code = 2131365726;
    public static int tv_time_period = 2131365745;
    public static int tv_toolbar_title = 2131365750;
    public static int txt_api_error_taking_care = 2131365869;
    public static int txt_cash_back = 2131365894;
    public static int txt_cash_back_message = 2131365896;
    public static int txt_header_info = 2131365969;
    public static int txt_pin_code_availability_info = 2131366040;
    /**
     * The four txt_scratch_card fields are not contiguous: 2131366071 and 2131366072, then
     * 2131366075 and 2131366076, so they cannot be stepped through by adding one.
     */
    public static int txt_scratch_card = 2131366071;
    public static int txt_scratch_card_description = 2131366072;
    public static int txt_scratch_card_sub_title = 2131366075;
    public static int txt_scratch_card_title = 2131366076;
    public static int txt_sub_info = 2131366089;
    public static int vertical = 2131366154;
    /**
     * view, view_1 and view_2 hold 2131366160, 2131366170 and 2131366171; the suffix numbers do
     * not match offsets from view.
     */
    public static int view = 2131366160;
    public static int view_1 = 2131366170;
    public static int view_2 = 2131366171;
    public static int view_order_prescription = 2131366187;
    public static int webview = 2131366217;
    /**
     * The last and highest value in the class.
     */
    public static int zoom_image_View = 2131366255;
}
