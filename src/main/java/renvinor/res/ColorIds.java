/*
 * Re-exports four default colour resource ids from the generated R class as static int fields with
 * the same names.
 */
package renvinor.res;

public final class ColorIds {
    public static int renvinor_default_border_color = R.color.renvinor_default_border_color;
    public static int renvinor_default_corner_color = R.color.renvinor_default_corner_color;
    public static int renvinor_default_grid_color = R.color.renvinor_default_grid_color;
    public static int renvinor_default_overlay_color = R.color.renvinor_default_overlay_color;
}
