/*
 * Holds one named integer id, subscription_right_side, read by field name.
 */
package app.subscription.repository;

public final class SubscriptionAttr {
    public static int subscription_right_side = 2130772023;
}
