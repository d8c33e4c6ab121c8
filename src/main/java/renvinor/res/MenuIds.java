/*
 * Re-exports the generated menu resource id crop_menu as a static field.
 */
package renvinor.res;

public final class MenuIds {
    public static int crop_menu = R.menu.crop_menu;
}
