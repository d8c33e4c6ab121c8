/*
 * Holds one public static int per name, forming a lookup table with no behaviour: code fetches a
 * value by field name, and nothing here checks how it is used. The fields are not final, so any
 * code may reassign one at run time, and they are not compile-time constants, so they cannot serve
 * as switch case labels. Many names look alike but are separate fields, so the exact spelling
 * decides which number a caller gets.
 */
package app.payment2;

public final class Ids {
    /**
     * amount, amount_image, amt_lyt and lyt_amount are four distinct fields: amount is 0x7f0a00bd
     * and amt_lyt is 0x7f0a00bf, while lyt_amount, further down, is 0x7f0a0825, so swapping the
     * abbreviated forms gives a different id.
     */
    public static int amount = 0x7f0a00bd;
    public static int amount_image = 0x7f0a00be;
    public static int amt_lyt = 0x7f0a00bf;
    /**
     * api_error_view (0x7f0a00c8) and network_error_view (0x7f0a0935) are separate values, as are
     * error_icon, error_text and error_text_description, so none of them can stand in for another.
     */
    public static int api_error_view = 0x7f0a00c8;
    public static int app_bar_layout = 0x7f0a00cd;
    public static int applyVoucherView = 0x7f0a00d1;
    public static int bankList = 0x7f0a00f3;
    public static int bankName = 0x7f0a00f4;
    public static int bank_horizontal_view = 0x7f0a00f5;
    public static int btn_dismiss = 0x7f0a017a;
    public static int btn_view_reward = 0x7f0a01ae;
    public static int cancelView = 0x7f0a01de;
    /**
     * cardCvv, cardHolderName, cardNumber and cardValidity each have a til_ counterpart with its
     * own value: cardCvv is 0x7f0a01e2 while til_cardCvv is 0x7f0a0d71, and edt_cvv is a third,
     * separate field.
     */
    public static int cardCvv = 0x7f0a01e2;
    public static int cardHolderName = 0x7f0a01e5;
    public static int cardNumber = 0x7f0a01e8;
    public static int cardValidity = 0x7f0a01eb;
    public static int cash_back_et_hint = 0x7f0a0271;
    public static int cash_back_title = 0x7f0a0272;
    public static int chk_payment_gateway = 0x7f0a02a7;
    public static int chk_save_card = 0x7f0a02a9;
    public static int cl_parent = 0x7f0a02c6;
    public static int cl_parent_net_banking = 0x7f0a02c7;
    public static int cl_wallet_view = 0x7f0a02d2;
    public static int closeView = 0x7f0a02dd;
    public static int collapsingToolbar = 0x7f0a02eb;
    public static int consultationCouponView = 0x7f0a0317;
    public static int container = 0x7f0a0320;
    public static int continueButton = 0x7f0a032e;
    /**
     * couponCheckBox, couponDiscount, couponLayout, couponOfferMsg and couponTitle share a prefix
     * but not a gap-free block: the values skip from 0x7f0a0339 to 0x7f0a033b, so no field can be
     * reached by adding a fixed offset to another.
     */
    public static int couponCheckBox = 0x7f0a0339;
    public static int couponDiscount = 0x7f0a033b;
    public static int couponLayout = 0x7f0a033d;
    public static int couponOfferMsg = 0x7f0a033e;
    public static int couponTitle = 0x7f0a033f;
    public static int cv_offer_view = 0x7f0a0389;
    public static int cv_refill_view = 0x7f0a0397;
    public static int cv_unwell_view = 0x7f0a039f;
    public static int cv_voucher_view = 0x7f0a03a3;
    public static int cv_wallet_view = 0x7f0a03a4;
    public static int description = 0x7f0a03c7;
    public static int disable_view = 0x7f0a03da;
    public static int edt_cvv = 0x7f0a0418;
    public static int edt_txt_amt = 0x7f0a0424;
    public static int edt_txt_link_wallet_otp = 0x7f0a0425;
    public static int error_icon = 0x7f0a0468;
    public static int error_text = 0x7f0a046a;
    public static int error_text_description = 0x7f0a046b;
    public static int failureDescription = 0x7f0a04b5;
    public static int imgSuperMember = 0x7f0a05a4;
    public static int img_add_new_card = 0x7f0a05ad;
    public static int img_close_payment_failure = 0x7f0a05c6;
    /**
     * img_gateway_1 to img_gateway_5 run consecutively from 0x7f0a05e6 to 0x7f0a05ea, with
     * img_gateway_1 one above img_gateway at 0x7f0a05e5. For example, img_gateway_3 equals
     * img_gateway plus 3, which is 0x7f0a05e8.
     */
    public static int img_gateway = 0x7f0a05e5;
    public static int img_gateway_1 = 0x7f0a05e6;
    public static int img_gateway_2 = 0x7f0a05e7;
    public static int img_gateway_3 = 0x7f0a05e8;
    public static int img_gateway_4 = 0x7f0a05e9;
    public static int img_gateway_5 = 0x7f0a05ea;
    public static int img_link_wallet = 0x7f0a05f9;
    public static int img_nms_cash = 0x7f0a0600;
    public static int img_offer = 0x7f0a0603;
    public static int img_payment_details_close = 0x7f0a060c;
    public static int img_payment_failure = 0x7f0a060d;
    public static int img_scratch = 0x7f0a0626;
    public static int img_wallet = 0x7f0a0638;
    public static int inc_horizontal_payment_gateway = 0x7f0a0646;
    public static int input_layout_link_wallet_otp = 0x7f0a065a;
    public static int insufficient_balance_view = 0x7f0a065e;
    public static int ll_cvv = 0x7f0a07a0;
    public static int ll_gateway_child = 0x7f0a07ab;
    public static int ll_gateway_parent = 0x7f0a07ac;
    public static int ll_new_card_details = 0x7f0a07b4;
    public static int ll_payment_parent_view = 0x7f0a07c4;
    public static int lytParent = 0x7f0a0821;
    public static int lytPrimeMember = 0x7f0a0822;
    public static int lyt_amount = 0x7f0a0825;
    public static int lyt_frame = 0x7f0a083b;
    public static int lyt_link_wallet = 0x7f0a0843;
    public static int lyt_link_wallet_root = 0x7f0a0844;
    public static int lyt_reward = 0x7f0a085b;
    public static int lyt_total_payable = 0x7f0a0865;
    public static int maha_cash_back_amount = 0x7f0a0878;
    public static int mainLayout = 0x7f0a087b;
    public static int mainView = 0x7f0a087c;
    public static int netBankingSubList = 0x7f0a0920;
    public static int network_error_view = 0x7f0a0935;
    /**
     * nmsCashAmount, nmsCashCheckBox and nmsCashView sit at 0x7f0a0941 to 0x7f0a0943, while
     * nmsTitleView is 0x7f0a0945 and img_nms_cash is 0x7f0a0600, so a shared prefix does not mean
     * neighbouring values.
     */
    public static int nmsCashAmount = 0x7f0a0941;
    public static int nmsCashCheckBox = 0x7f0a0942;
    public static int nmsCashView = 0x7f0a0943;
    public static int nmsTitleView = 0x7f0a0945;
    public static int no_of_products = 0x7f0a094f;
    public static int offer_view = 0x7f0a0978;
    public static int on_boarding_icon = 0x7f0a0982;
    public static int order_id = 0x7f0a09c5;
    public static int order_status = 0x7f0a09cd;
    public static int otpTimer = 0x7f0a09d4;
    public static int parentLayout = 0x7f0a09f2;
    public static int payWithCash = 0x7f0a0a0e;
    public static int payYourOrder = 0x7f0a0a0f;
    public static int paymentList = 0x7f0a0a11;
    public static int paymentView = 0x7f0a0a13;
    /**
     * payment_detail (0x7f0a0a14) differs from payment_details_list and payment_details_view_all.
     * It also differs from the payment_details fields in Layouts and Strings, which are other
     * fields with other values.
     */
    public static int payment_detail = 0x7f0a0a14;
    public static int payment_details_list = 0x7f0a0a15;
    public static int payment_details_view_all = 0x7f0a0a16;
    public static int payment_total = 0x7f0a0a18;
    public static int planPackageText = 0x7f0a0a30;
    public static int positiveButton = 0x7f0a0a37;
    public static int primeExpiryDate = 0x7f0a0a60;
    public static int primeMemberCardView = 0x7f0a0a62;
    public static int promo_code = 0x7f0a0ab3;
    public static int re_send_otp = 0x7f0a0af8;
    public static int redeem_button = 0x7f0a0b1c;
    public static int redeemedAmount = 0x7f0a0b1d;
    public static int redeemedAmountEditorTv = 0x7f0a0b1e;
    public static int redeemedAmountEditorView = 0x7f0a0b1f;
    /**
     * reedemedAmount, spelled with the doubled e, is its own field (0x7f0a0b20) and is not
     * redeemedAmount (0x7f0a0b1d). redeemedAmountEditorTv and redeemedAmountEditorView are two
     * more values.
     */
    public static int reedemedAmount = 0x7f0a0b20;
    public static int referal_image = 0x7f0a0b29;
    public static int removeVoucher = 0x7f0a0b35;
    public static int retry = 0x7f0a0b46;
    public static int rv_payment_child = 0x7f0a0b98;
    public static int searchBank = 0x7f0a0bcd;
    public static int shimmer = 0x7f0a0c2b;
    public static int summaryText = 0x7f0a0cca;
    public static int superMemberText = 0x7f0a0ccc;
    public static int sv_parent = 0x7f0a0ccf;
    /**
     * The til_ fields take 0x7f0a0d71 to 0x7f0a0d74 in the order CVV, holder name, number,
     * validity, the same order as the card fields above, which lie far lower at 0x7f0a01e2 to
     * 0x7f0a01eb.
     */
    public static int til_cardCvv = 0x7f0a0d71;
    public static int til_cardHolderName = 0x7f0a0d72;
    public static int til_cardNumber = 0x7f0a0d73;
    public static int til_cardValidity = 0x7f0a0d74;
    /**
     * title (0x7f0a0d8c) and tv_title (0x7f0a0f72) are separate fields, as are description
     * (0x7f0a03c7) and tv_description (0x7f0a0e4e), so the prefixed and bare names do not share a
     * value.
     */
    public static int title = 0x7f0a0d8c;
    public static int toolbar = 0x7f0a0d9e;
    public static int totalBalance = 0x7f0a0da8;
    /**
     * total_payable here is 0x7f0a0daf, while lyt_total_payable is 0x7f0a0865 and
     * Strings.total_payable is 0x7f1208b9, so the same name in another class yields another
     * number.
     */
    public static int total_payable = 0x7f0a0daf;
    public static int tr_init_pay = 0x7f0a0db9;
    public static int tr_place_order_button = 0x7f0a0dbb;
    public static int transactionFailure = 0x7f0a0dc0;
    public static int tv_add_new_card = 0x7f0a0e05;
    public static int tv_add_new_card_sub_text = 0x7f0a0e06;
    public static int tv_amount_payment_details = 0x7f0a0e12;
    public static int tv_cod_note = 0x7f0a0e32;
    public static int tv_cod_otp_verification = 0x7f0a0e33;
    public static int tv_description = 0x7f0a0e4e;
    public static int tv_free_delivery_payment_details = 0x7f0a0e6e;
    public static int tv_gateway_offer = 0x7f0a0e6f;
    /**
     * tv_gateway_title_1 to tv_gateway_title_5 follow tv_gateway_title (0x7f0a0e70) one apart,
     * ending at 0x7f0a0e75. The series is not numerically tied to the img_gateway series:
     * img_gateway_1 is 0x7f0a05e6 while tv_gateway_title_1 is 0x7f0a0e71.
     */
    public static int tv_gateway_title = 0x7f0a0e70;
    public static int tv_gateway_title_1 = 0x7f0a0e71;
    public static int tv_gateway_title_2 = 0x7f0a0e72;
    public static int tv_gateway_title_3 = 0x7f0a0e73;
    public static int tv_gateway_title_4 = 0x7f0a0e74;
    public static int tv_gateway_title_5 = 0x7f0a0e75;
    public static int tv_heading = 0x7f0a0e7f;
    public static int tv_label_pay = 0x7f0a0e98;
    public static int tv_label_payment_details = 0x7f0a0e99;
    public static int tv_m2_desc = 0x7f0a0ea2;
    public static int tv_message = 0x7f0a0eb1;
    public static int tv_more_banks = 0x7f0a0eb3;
    public static int tv_net_amount = 0x7f0a0ebc;
    public static int tv_pay = 0x7f0a0f08;
    public static int tv_payment_category_titles = 0x7f0a0f09;
    public static int tv_payment_details = 0x7f0a0f0a;
    public static int tv_payment_tag = 0x7f0a0f0d;
    public static int tv_place_order = 0x7f0a0f14;
    public static int tv_strike_out_delivery_charge = 0x7f0a0f56;
    public static int tv_subscripe = 0x7f0a0f5f;
    public static int tv_subscription_strike_price = 0x7f0a0f64;
    public static int tv_title = 0x7f0a0f72;
    public static int tv_wallet_balance = 0x7f0a0f96;
    public static int tv_wallet_link = 0x7f0a0f97;
    public static int txt_orderamt = 0x7f0a1086;
    public static int txt_scratch_card_description = 0x7f0a10b8;
    public static int txt_scratch_card_label = 0x7f0a10b9;
    public static int txt_scratch_card_message = 0x7f0a10ba;
    public static int txt_walletamt = 0x7f0a10e1;
    public static int usableAmount = 0x7f0a10f8;
    public static int view_divider = 0x7f0a1122;
    public static int view_parent_payment_divider = 0x7f0a112d;
    public static int voucherBottomSheet = 0x7f0a1139;
    public static int voucherCode = 0x7f0a113a;
    /**
     * voucherList (0x7f0a113b) and voucher_list (0x7f0a1140) differ only in naming style yet hold
     * different values, and voucherView, voucherBottomSheet and cv_voucher_view are three further
     * ids.
     */
    public static int voucherList = 0x7f0a113b;
    public static int voucherText = 0x7f0a113c;
    public static int voucherView = 0x7f0a113d;
    public static int voucher_list = 0x7f0a1140;
    public static int web_view = 0x7f0a1148;
}
