/*
 * Holds thirty-four named int ids in public, non-final static fields. Values rise strictly down
 * the list, from 2131558465 to 2131559186, so every field is distinct, and none falls in the range
 * that ViewIds uses.
 */
package app.resources2;

public final class LayoutIds {
    public static int activity_health_store = 2131558465;
    public static int activity_web_page = 2131558546;
    public static int adapter_mstar_review_page_item_row = 2131558594;
    public static int adapter_order_item_list = 2131558632;
    public static int adapter_past_prescription = 2131558639;
    public static int adapter_pincode_address_item = 2131558643;
    public static int banner_variant = 2131558687;
    public static int category_activity_toolbar = 2131558707;
    public static int custom_card_progress = 2131558730;
    public static int custom_collapsible_toolbar = 2131558731;
    public static int custom_image_preview = 2131558733;
    public static int custom_progress = 2131558737;
    public static int dialog_image_preview = 2131558769;
    public static int dialog_pdf_preview = 2131558780;
    public static int dialog_pincode_selection_popup = 2131558782;
    /**
     * The _v2 variant is a separate id, 2131558783, one above the unsuffixed field.
     */
    public static int dialog_pincode_selection_popup_v2 = 2131558783;
    public static int dialog_rating = 2131558787;
    /**
     * The dialogx_ prefix differs from the dialog_ fields only by one letter, and this field holds
     * its own value, 2131558794.
     */
    public static int dialogx_single_click_subscription = 2131558794;
    public static int fragment_clear_cart = 2131558827;
    public static int fragment_integrity = 2131558836;
    public static int fragment_otp_auth_cod = 2131558843;
    public static int fragment_remove_test_confirmation = 2131558853;
    public static int fragment_scratch_card = 2131558854;
    public static int home_action_view = 2131558871;
    public static int image_viewer = 2131558873;
    public static int item_pdf_image_view = 2131558925;
    public static int layout_custom_snackbar = 2131558973;
    public static int most_selling_adapter = 2131559031;
    /**
     * Shares its name with ViewIds.number_picker but not its value (2131559088 against
     * 2131364203), so the class qualifier decides which id a caller gets; the three number_picker
     * fields here run 2131559088 to 2131559090.
     */
    public static int number_picker = 2131559088;
    public static int number_picker_buy_again = 2131559089;
    public static int number_picker_new = 2131559090;
    public static int view_api_error = 2131559182;
    public static int view_app_ratingbar = 2131559183;
    public static int view_no_network = 2131559186;
}
