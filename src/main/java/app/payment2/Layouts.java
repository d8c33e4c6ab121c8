/*
 * Associates each name with an int value through public static fields, with no methods or logic,
 * and callers read a field to obtain its number. The fields are not final, so they can be
 * reassigned at run time.
 */
package app.payment2;

public final class Layouts {
    public static int activity_jiopayment = 0x7f0d004c;
    public static int activity_link_wallet = 0x7f0d0051;
    public static int activity_net_banking = 0x7f0d0063;
    public static int activity_order_place_successful = 0x7f0d006f;
    public static int activity_payment = 0x7f0d0074;
    public static int activity_paytm_add_money = 0x7f0d0076;
    public static int adapter_netbanking_empty_view = 0x7f0d00c4;
    public static int adapter_netbanking_layout = 0x7f0d00c5;
    public static int adapter_netbanking_sub_list = 0x7f0d00c6;
    public static int adapter_voucher = 0x7f0d010d;
    public static int adapter_wallet_payment = 0x7f0d010e;
    public static int banner_offer = 0x7f0d011c;
    public static int custom_payment_menu_total_amount = 0x7f0d014f;
    public static int dialog_new_card_details = 0x7f0d0178;
    public static int fragment_cash_on_delivery = 0x7f0d01aa;
    public static int fragment_max_order_limit = 0x7f0d01b6;
    public static int fragment_payment_deducted = 0x7f0d01c0;
    /**
     * fragment_payment_failure (0x7f0d01c1) and fragment_payment_failurev2 (0x7f0d01c2) are two
     * separate fields one value apart, so choosing between them selects a different number.
     */
    public static int fragment_payment_failure = 0x7f0d01c1;
    public static int fragment_payment_failurev2 = 0x7f0d01c2;
    public static int fragment_voucher = 0x7f0d01cd;
    public static int include_consultation_coupon = 0x7f0d01e0;
    public static int include_payment_recycler_shimmer = 0x7f0d01e6;
    public static int layout_horizontal_payment_gateway = 0x7f0d0240;
    public static int maha_cb_pop_up = 0x7f0d0252;
    /**
     * payment_details (0x7f0d02bc) shares its name with Strings.payment_details, which holds a
     * different value, and it differs from payment_details_row_view just after it.
     */
    public static int payment_details = 0x7f0d02bc;
    public static int payment_details_row_view = 0x7f0d02bd;
    public static int payment_list_parent_row = 0x7f0d02be;
    public static int payment_list_vertical_child_row = 0x7f0d02bf;
}
