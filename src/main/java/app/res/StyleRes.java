/*
 * Holds style and theme resource identifiers as mutable static ints. Their values rise in the same
 * order as the field names sort.
 */
package app.res;

public final class StyleRes {
  public static int AppSearchView = 2131951628;

  public static int AppTheme = 2131951629;

  public static int EHRActionButtonStyle = 2131951926;

  public static int EHRAppTheme = 2131951927;

  public static int LatoFontBottomNav = 2131951970;

  public static int NMSMaterialCalendarTheme = 2131952010;
}
