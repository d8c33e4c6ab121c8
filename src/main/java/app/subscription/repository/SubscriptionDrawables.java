/*
 * Maps seven drawable names to integer ids, sorted as text with values rising in that order, from
 * check_box_selector at 2131230940 to subscription_disabled_button_background at 2131231935.
 */
package app.subscription.repository;

public final class SubscriptionDrawables {
    public static int check_box_selector = 2131230940;
    public static int icon_edit = 2131231605;
    public static int onboarding_background = 2131231822;
    public static int subcscription_calendar_white = 2131231932;
    public static int subscription_calander_circle = 2131231933;
    public static int subscription_calender = 2131231934;
    public static int subscription_disabled_button_background = 2131231935;
}
