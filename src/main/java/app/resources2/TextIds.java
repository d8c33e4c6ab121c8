/*
 * Holds two named int ids with consecutive values, 2130903056 and 2130903057.
 */
package app.resources2;

public final class TextIds {
    public static int text_sub_time_period_slot = 2130903056;
    public static int text_sub_time_periods = 2130903057;
}
