/*
 * Maps string names to integer ids for lookup by name; the fields are sorted as text and their
 * values strictly increase in that order. Most names start with text_, and a few, such as app_name
 * and order_is_on_track, sort before that group. Because sorting compares characters, numbers
 * inside names do not order numerically.
 */
package app.subscription.repository;

/**
 * All fields are static and not final, so they are not constant expressions: a switch over these
 * ids needs if/else chains instead of case labels, and a reassignment anywhere changes what every
 * later read sees.
 */
public final class Strings {
    /**
     * app_name has the smallest value, 2131886123, because it is the first name in text order.
     */
    public static int app_name = 2131886123;
    public static int order_is_on_track = 2131886931;
    public static int subscription_most_selling_products = 2131887249;
    public static int subscription_view_all = 2131887250;
    public static int text_additional_discount = 2131887293;
    /**
     * Text order puts the 10days, 15days, 4days and 60days names in that sequence, since the
     * character 1 sorts before 4 and 6; their values run consecutively from 2131887298 to
     * 2131887301.
     */
    public static int text_after_10days = 2131887298;
    public static int text_after_15days = 2131887299;
    public static int text_after_4days = 2131887300;
    public static int text_after_60days = 2131887301;
    public static int text_auto_debit = 2131887336;
    /**
     * The double underscore is part of the name, and it sorts before text_cancel_sub_description
     * because an underscore precedes letters in character order, which matches 2131887370 being
     * below 2131887377.
     */
    public static int text_cancel__subscription_order = 2131887370;
    public static int text_cancel_sub_description = 2131887377;
    public static int text_cancel_subscription = 2131887378;
    public static int text_coupon_discount = 2131887440;
    public static int text_delivery_address = 2131887466;
    public static int text_delivery_charges = 2131887469;
    public static int text_delivery_with_time = 2131887474;
    public static int text_do_want_order = 2131887489;
    public static int text_edit_order = 2131887517;
    public static int text_exit_subscription = 2131887558;
    public static int text_exit_subscription_header = 2131887559;
    public static int text_first_delivery = 2131887586;
    public static int text_future_refill = 2131887599;
    public static int text_get_month_fill = 2131887611;
    public static int text_go_wit_cash_on_delivery = 2131887616;
    public static int text_interval = 2131887653;
    public static int text_introducing_subscription = 2131887654;
    public static int text_issue_date = 2131887666;
    public static int text_manage = 2131887699;
    public static int text_manage_refill = 2131887700;
    public static int text_medicine_refill = 2131887723;
    public static int text_mrp_total = 2131887748;
    public static int text_new_refill = 2131887784;
    public static int text_next_delivery = 2131887788;
    public static int text_next_delivery_interval = 2131887789;
    /**
     * This name and text_next_delivery_interval are distinct ids, 2131887790 and 2131887789; the
     * longer name sorts right after its prefix.
     */
    public static int text_next_delivery_interval_two_string = 2131887790;
    public static int text_no = 2131887794;
    public static int text_order = 2131887836;
    public static int text_order_amount = 2131887837;
    public static int text_order_details = 2131887848;
    public static int text_order_id = 2131887851;
    public static int text_order_info = 2131887853;
    public static int text_order_manage = 2131887855;
    public static int text_order_placed = 2131887859;
    public static int text_out_of_delivery = 2131887883;
    public static int text_patient_name = 2131887898;
    public static int text_pay_now = 2131887901;
    public static int text_payment_details = 2131887906;
    public static int text_payment_failed = 2131887907;
    public static int text_payment_mode = 2131887908;
    public static int text_phone_pe = 2131887921;
    public static int text_proceed = 2131887949;
    public static int text_products = 2131887960;
    public static int text_repeat_30days = 2131888005;
    public static int text_repeat_45days = 2131888006;
    public static int text_reschedule = 2131888014;
    public static int text_reschedule_order = 2131888015;
    public static int text_rescheduled_subscription = 2131888016;
    public static int text_schedule_delivery = 2131888051;
    public static int text_select_do_want_order = 2131888076;
    public static int text_skip_description = 2131888117;
    public static int text_skip_order = 2131888118;
    public static int text_skip_subscription = 2131888119;
    public static int text_skip_this_delivery = 2131888120;
    public static int text_sub_description = 2131888139;
    public static int text_sub_total = 2131888141;
    public static int text_sub_with_issue_id_value = 2131888142;
    public static int text_subscription = 2131888149;
    public static int text_subscription_issue_id = 2131888152;
    public static int text_subscription_order = 2131888153;
    public static int text_total_amount = 2131888183;
    public static int text_total_savings = 2131888186;
    public static int text_track_order = 2131888188;
    public static int text_try_other_payment = 2131888197;
    public static int text_un_subscription = 2131888198;
    public static int text_view_all = 2131888235;
    public static int text_view_less = 2131888244;
    /**
     * text_yes_subscription is last in text order and so holds the largest value, 2131888278.
     */
    public static int text_yes_subscription = 2131888278;
}
