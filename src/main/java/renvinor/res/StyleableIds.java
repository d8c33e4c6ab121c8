/*
 * Re-exports the generated styleable data for the RenviNorView attributes as static fields. One
 * field is the array of attribute ids. Every other field is an index into the TypedArray obtained
 * with that array, and each index is valid only with that array.
 */
package renvinor.res;

public final class StyleableIds {
    /**
     * Pass this array to obtainStyledAttributes, then read the resulting TypedArray with the index
     * fields below.
     */
    public static int[] RenviNorView = R.styleable.RenviNorView;
    /**
     * Each field from here on is a position within RenviNorView, not an attribute id. They come
     * from R in the same order as the array's entries.
     */
    public static int RenviNorView_ci_aspect_ratio_h = R.styleable.RenviNorView_ci_aspect_ratio_h;
    public static int RenviNorView_ci_aspect_ratio_w = R.styleable.RenviNorView_ci_aspect_ratio_w;
    public static int RenviNorView_ci_border_color = R.styleable.RenviNorView_ci_border_color;
    public static int RenviNorView_ci_border_width = R.styleable.RenviNorView_ci_border_width;
    public static int RenviNorView_ci_corner_color = R.styleable.RenviNorView_ci_corner_color;
    public static int RenviNorView_ci_corner_width = R.styleable.RenviNorView_ci_corner_width;
    public static int RenviNorView_ci_crop_scale = R.styleable.RenviNorView_ci_crop_scale;
    public static int RenviNorView_ci_crop_shape = R.styleable.RenviNorView_ci_crop_shape;
    public static int RenviNorView_ci_draw_grid = R.styleable.RenviNorView_ci_draw_grid;
    public static int RenviNorView_ci_dynamic_aspect_ratio = R.styleable.RenviNorView_ci_dynamic_aspect_ratio;
    public static int RenviNorView_ci_grid_color = R.styleable.RenviNorView_ci_grid_color;
    public static int RenviNorView_ci_grid_width = R.styleable.RenviNorView_ci_grid_width;
    public static int RenviNorView_ci_initial_position = R.styleable.RenviNorView_ci_initial_position;
    public static int RenviNorView_ci_max_scale = R.styleable.RenviNorView_ci_max_scale;
    public static int RenviNorView_ci_min_crop_height = R.styleable.RenviNorView_ci_min_crop_height;
    public static int RenviNorView_ci_min_crop_width = R.styleable.RenviNorView_ci_min_crop_width;
    public static int RenviNorView_ci_overlay_color = R.styleable.RenviNorView_ci_overlay_color;
    public static int RenviNorView_ci_scale_enabled = R.styleable.RenviNorView_ci_scale_enabled;
    public static int RenviNorView_ci_translation_enabled = R.styleable.RenviNorView_ci_translation_enabled;
}
