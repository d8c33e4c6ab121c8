/*
 * Holds named int values as public static fields with no logic, and a caller reads a field to get
 * its number. The fields are not final, so they can be reassigned at run time and cannot be used
 * as switch case labels.
 */
package app.payment2;

public final class Drawables {
    public static int card_grey_background = 0x7f0800d3;
    public static int cod_note_bg = 0x7f0800e7;
    public static int ic_error_max_order_limit = 0x7f080250;
    public static int ic_inr_failure = 0x7f080295;
    public static int ic_net_banking = 0x7f0802bf;
    /**
     * ic_payment_check and ic_payment_uncheck are paired but separate values, as are
     * ic_wallet_check and ic_wallet_uncheck, and payment_check_box and wallet_check_box are two
     * more distinct fields.
     */
    public static int ic_payment_check = 0x7f0802ec;
    public static int ic_payment_document_inactive = 0x7f0802ed;
    public static int ic_payment_rocket_active = 0x7f0802f0;
    public static int ic_payment_rocket_inactive = 0x7f0802f1;
    public static int ic_payment_rupee_active = 0x7f0802f2;
    public static int ic_payment_shopping_cart_added_active = 0x7f0802f3;
    public static int ic_payment_tag = 0x7f0802f4;
    public static int ic_payment_uncheck = 0x7f0802f5;
    public static int ic_vouchers = 0x7f08036a;
    public static int ic_wallet_check = 0x7f08036b;
    public static int ic_wallet_uncheck = 0x7f08036d;
    public static int icon_alert = 0x7f080374;
    public static int icon_server_error = 0x7f080377;
    public static int oval_grey_92_bg = 0x7f080459;
    public static int payment_check_box = 0x7f080462;
    public static int payment_disabled_button_background = 0x7f080463;
    public static int wallet_check_box = 0x7f0804e1;
}
