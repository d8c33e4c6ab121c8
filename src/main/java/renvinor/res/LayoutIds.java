/*
 * Re-exports the generated layout resource id activity_crop as a static field.
 */
package renvinor.res;

public final class LayoutIds {
    public static int activity_crop = R.layout.activity_crop;
}
