/*
 * Holds menu resource identifiers as mutable, non-constant static ints. Their values rise with the
 * alphabetical order of the field names, from beauty_menu to timeline_menu.
 */
package app.res;

public final class MenuRes {
  public static int beauty_menu = 2131689472;

  public static int bottom_navigation_bar_menu = 2131689473;

  public static int cart_menu = 2131689474;

  public static int default_menu = 2131689476;

  public static int ehr_menu = 2131689477;

  public static int ehr_users = 2131689478;

  public static int main_menu = 2131689479;

  public static int medicine_menu = 2131689480;

  public static int need_help_menu = 2131689483;

  public static int search_menu = 2131689485;

  public static int timeline_menu = 2131689486;
}
