/*
 * Re-exports seven generated view ids from R.id as static int fields, each named after its id.
 */
package renvinor.res;

public final class ViewIds {
    public static int centerCrop = R.id.centerCrop;
    public static int centerInside = R.id.centerInside;
    public static int crop_view = R.id.crop_view;
    public static int oval = R.id.oval;
    public static int rectangle = R.id.rectangle;
    public static int toolbar = R.id.toolbar;
    public static int upload = R.id.upload;
}
