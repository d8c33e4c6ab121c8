/*
 * Holds two string resource identifiers as mutable static ints.
 */
package app.res;

public final class StringRes {
  public static int text_order_contain_item_count = 2131755018;

  public static int text_saved_for_later_items = 2131755020;
}
