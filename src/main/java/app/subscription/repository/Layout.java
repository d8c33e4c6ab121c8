/*
 * Maps layout names to integer ids, sorted as text with values rising in the same order, from
 * activity_m3_delivery_date_interval at 2131558486 to subscription_view_all_item at 2131559173.
 */
package app.subscription.repository;

/**
 * Each field is a mutable static, so any reassignment is seen by every reader.
 */
public final class Layout {
    public static int activity_m3_delivery_date_interval = 2131558486;
    public static int activity_manage_subscription = 2131558487;
    public static int activity_onboarding_subscription = 2131558503;
    public static int activity_subscription_header = 2131558536;
    public static int adapter_onboard_item_subscription = 2131558630;
    public static int benefits_item = 2131558688;
    public static int cancel_skip_pop_up = 2131558701;
    public static int create_new_fill_adapter = 2131558729;
    public static int fragment_subscription = 2131558857;
    public static int fragment_subscription_header_item = 2131558858;
    public static int prescription_adapter_item = 2131559119;
    public static int reschedule_pop_up = 2131559140;
    public static int subscription_view_all_item = 2131559173;
}
