/*
 * Holds nine int ids, 2131755008 to 2131755026, in public static non-final fields read by name.
 * Gaps such as the one from 2131755009 to 2131755012 mean the values cannot be walked by index.
 */
package app.resources3;

public final class PluralsIds {
  public static int booked_for = 2131755008;

  public static int cart_pop_title = 2131755009;

  public static int included_test_count = 2131755012;

  public static int test_count = 2131755015;

  public static int tests = 2131755016;

  public static int text_show_more = 2131755021;

  public static int text_test_count = 2131755022;

  public static int txt_plural_test = 2131755025;

  public static int txt_plural_test_selected = 2131755026;
}
