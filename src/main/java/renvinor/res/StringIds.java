/*
 * Re-exports the generated string resource id text_crop_activity as a static field.
 */
package renvinor.res;

public final class StringIds {
    public static int text_crop_activity = R.string.text_crop_activity;
}
