/*
 * Gives names to int values in a table of public static fields with no logic, so callers look up a
 * number by the field's name. The fields are not final, so they can be reassigned and cannot be
 * used as switch case labels. Several names differ only by a prefix such as text_, txt_ or
 * string_, and each of those is a separate field with its own value.
 */
package app.payment2;

public final class Strings {
    public static int additional_delivery_discount = 0x7f120027;
    public static int app_name = 0x7f12002b;
    public static int balance = 0x7f120032;
    public static int card_name_holder_caps = 0x7f120050;
    public static int card_number_caps = 0x7f120051;
    /**
     * change (0x7f120054) and text_change (0x7f120519) are two fields with different values, so
     * the prefix decides which number a caller gets.
     */
    public static int change = 0x7f120054;
    public static int cvv = 0x7f1200be;
    public static int delivery_charges = 0x7f1200c5;
    public static int enter_cvv = 0x7f1200e8;
    /**
     * invalid_card_name, invalid_card_number, invalid_cvv and invalid_expiry_date hold 0x7f12017f,
     * 0x7f120180, 0x7f120182 and 0x7f120183. The gap at 0x7f120181 means the four are not a
     * contiguous block.
     */
    public static int invalid_card_name = 0x7f12017f;
    public static int invalid_card_number = 0x7f120180;
    public static int invalid_cvv = 0x7f120182;
    public static int invalid_expiry_date = 0x7f120183;
    public static int link_wallet = 0x7f1201e1;
    public static int maha_cb_error = 0x7f12022c;
    public static int mrp_total = 0x7f1202f9;
    /**
     * nms_usable_balance, string_usable_balance, balance, txt_balance and string_total_balance are
     * all distinct values despite their overlapping words.
     */
    public static int nms_usable_balance = 0x7f12033f;
    public static int nms_used_balance = 0x7f120340;
    public static int no_banks = 0x7f120341;
    public static int offer_applicable = 0x7f12034b;
    public static int pay_using_nms_cash = 0x7f12035e;
    /**
     * payment_details here is 0x7f12035f, while Layouts.payment_details is 0x7f0d02bc, so the
     * names match across classes but the numbers do not.
     */
    public static int payment_details = 0x7f12035f;
    public static int place_order = 0x7f120363;
    public static int price_note = 0x7f120375;
    public static int save_card_text = 0x7f12041f;
    public static int search_bank = 0x7f120424;
    public static int select_bank_text = 0x7f12042e;
    public static int shipping_delivery_charges = 0x7f120438;
    public static int string_amount_to_be_redeemed = 0x7f120450;
    public static int string_insufficient_balance = 0x7f120469;
    public static int string_maha_error_text = 0x7f12046b;
    public static int string_redeem = 0x7f12047b;
    public static int string_server_error = 0x7f120485;
    public static int string_server_error_desc = 0x7f120486;
    public static int string_total_balance = 0x7f12048d;
    public static int string_usable_balance = 0x7f12048f;
    public static int text_COD_alert = 0x7f1204a8;
    public static int text_add_and_pay = 0x7f1204b2;
    public static int text_add_money = 0x7f1204b5;
    public static int text_add_new_card = 0x7f1204b7;
    public static int text_additional_discount = 0x7f1204bd;
    public static int text_apply = 0x7f1204dc;
    public static int text_apply_promo_code = 0x7f1204df;
    public static int text_apply_voucher_code = 0x7f1204e0;
    public static int text_cancel = 0x7f120509;
    public static int text_cart_value = 0x7f120516;
    public static int text_change = 0x7f120519;
    public static int text_cod_error = 0x7f120527;
    public static int text_confirm = 0x7f120532;
    public static int text_confirming_prescription = 0x7f120537;
    public static int text_costs = 0x7f12054b;
    public static int text_current_order = 0x7f120555;
    public static int text_delivery_by = 0x7f12056c;
    public static int text_dot = 0x7f12058f;
    public static int text_empty_voucher = 0x7f1205ae;
    public static int text_enter_card_details = 0x7f1205af;
    public static int text_failure_cancel = 0x7f1205d1;
    public static int text_failure_consultation = 0x7f1205d2;
    public static int text_first_delivery = 0x7f1205e2;
    public static int text_greeting_thanks_and_process = 0x7f120607;
    public static int text_india_country_code = 0x7f120620;
    public static int text_insufficient_balance = 0x7f120624;
    public static int text_link = 0x7f120645;
    public static int text_make_payment = 0x7f120651;
    public static int text_manage = 0x7f120653;
    /**
     * text_max_cod_error (0x7f120655), text_min_cod_error (0x7f120672) and text_cod_error
     * (0x7f120527) are three separate values.
     */
    public static int text_max_cod_error = 0x7f120655;
    public static int text_medicine_invoice_confirmed = 0x7f120665;
    public static int text_min_cod_error = 0x7f120672;
    public static int text_mobile_code = 0x7f120675;
    public static int text_money_safe = 0x7f120678;
    public static int text_more_banks = 0x7f120679;
    public static int text_more_upi = 0x7f12067f;
    public static int text_netmeds_cash = 0x7f12069f;
    public static int text_netmeds_discount = 0x7f1206a0;
    public static int text_next_delivery = 0x7f1206ac;
    public static int text_order_info = 0x7f1206ed;
    public static int text_order_placed = 0x7f1206f3;
    public static int text_order_shipped = 0x7f1206f7;
    public static int text_otp_sent = 0x7f120707;
    public static int text_pay_rs = 0x7f12071e;
    public static int text_pay_with_cash = 0x7f12071f;
    public static int text_pay_your_order = 0x7f120721;
    public static int text_paytm = 0x7f12072a;
    public static int text_phone_number = 0x7f120730;
    public static int text_proceed = 0x7f12074d;
    public static int text_promo_code = 0x7f12075a;
    public static int text_promo_code_failure = 0x7f12075c;
    public static int text_recharge_amount = 0x7f12076f;
    public static int text_refill_greeting_thanks_and_process = 0x7f120777;
    public static int text_refill_now = 0x7f120778;
    public static int text_retry = 0x7f120792;
    /**
     * Sorted by name, the rule fields come out as one, three, two: text_rule_one is 0x7f12079e,
     * text_rule_three is 0x7f12079f and text_rule_two is 0x7f1207a0, so the value order does not
     * follow the counting order.
     */
    public static int text_rule_one = 0x7f12079e;
    public static int text_rule_three = 0x7f12079f;
    public static int text_rule_two = 0x7f1207a0;
    public static int text_save = 0x7f1207aa;
    public static int text_see_how_it_works = 0x7f1207c4;
    public static int text_super_cash_not_applicable_cart = 0x7f120822;
    /**
     * text_title_order_placed_successful (0x7f12082e) and text_title_refill_placed_successful
     * (0x7f120830) are parallel fields, as are text_greeting_thanks_and_process and
     * text_refill_greeting_thanks_and_process.
     */
    public static int text_title_order_placed_successful = 0x7f12082e;
    public static int text_title_refill_placed_successful = 0x7f120830;
    public static int text_to_COD = 0x7f120835;
    public static int text_track_order = 0x7f12083c;
    public static int text_track_refund = 0x7f12083d;
    public static int text_transaction_failed = 0x7f120840;
    public static int text_true = 0x7f120842;
    public static int text_valid_through_mm_yy = 0x7f120863;
    public static int text_view_offers = 0x7f120876;
    public static int text_voucher = 0x7f12087b;
    public static int text_voucher_code = 0x7f12087c;
    public static int text_voucher_discount = 0x7f12087d;
    public static int text_voucher_error = 0x7f12087e;
    public static int text_voucher_invalid = 0x7f12087f;
    public static int text_waiting_for_otp = 0x7f120880;
    public static int text_walletS = 0x7f120882;
    public static int text_you_save = 0x7f120897;
    public static int total_amount = 0x7f1208b7;
    /**
     * total_payable here is 0x7f1208b9, which is distinct from Ids.total_payable at 0x7f0a0daf and
     * from total_amount just above.
     */
    public static int total_payable = 0x7f1208b9;
    /**
     * total_savings, total_savings_sl and txt_total_savings are three values: 0x7f1208ba,
     * 0x7f1208bb and 0x7f1209a6.
     */
    public static int total_savings = 0x7f1208ba;
    public static int total_savings_sl = 0x7f1208bb;
    public static int txt_balance = 0x7f1208cb;
    /**
     * txt_item and txt_items are adjacent values, 0x7f120925 and 0x7f120926, so a one-letter slip
     * selects the neighbouring entry.
     */
    public static int txt_item = 0x7f120925;
    public static int txt_items = 0x7f120926;
    public static int txt_new_card_note = 0x7f120934;
    public static int txt_payment = 0x7f120951;
    public static int txt_save_more = 0x7f12097d;
    public static int txt_total = 0x7f1209a2;
    public static int txt_total_savings = 0x7f1209a6;
    public static int txt_view_all = 0x7f1209ac;
    public static int verify_mobile_no = 0x7f1209d3;
    /**
     * view_all, view_all_items, view_all_less and view_all_offer occupy 0x7f1209d5 to 0x7f1209d8,
     * and txt_view_all at 0x7f1209ac is a separate field outside that run.
     */
    public static int view_all = 0x7f1209d5;
    public static int view_all_items = 0x7f1209d6;
    public static int view_all_less = 0x7f1209d7;
    public static int view_all_offer = 0x7f1209d8;
    /**
     * voucher (0x7f1209dc) is not text_voucher (0x7f12087b), and voucher_note, text_voucher_code
     * and text_voucher_discount are further independent values.
     */
    public static int voucher = 0x7f1209dc;
    public static int voucher_note = 0x7f1209dd;
}
