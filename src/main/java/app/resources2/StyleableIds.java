/*
 * Pairs int arrays with index fields. Each array holds ids, and each ArrayName_attr field gives a
 * position inside the array named by its prefix. For every array, the indices run from 0 to its
 * length minus one. Both the arrays and the indices are public and non-final, so any code can
 * replace an array or overwrite its elements.
 */
package app.resources2;

public final class StyleableIds {
    /**
     * A one-element array pairs with index 0; the same holds for TouchImageView and latoFont.
     */
    public static int[] AutoScrollableRecyclerView = new int[]{2130969019};
    public static int AutoScrollableRecyclerView_delay = 0;
    /**
     * With nine elements, BaseCircleIndicator takes indices 0 to 8. For example,
     * BaseCircleIndicator[BaseCircleIndicator_ci_height] reads element 5, which is 2130968827.
     */
    public static int[] BaseCircleIndicator = new int[]{2130968810, 2130968811, 2130968821, 2130968822, 2130968824, 2130968827, 2130968829, 2130968833, 2130968837};
    public static int BaseCircleIndicator_ci_animator = 0;
    public static int BaseCircleIndicator_ci_animator_reverse = 1;
    public static int BaseCircleIndicator_ci_drawable = 2;
    public static int BaseCircleIndicator_ci_drawable_unselected = 3;
    public static int BaseCircleIndicator_ci_gravity = 4;
    public static int BaseCircleIndicator_ci_height = 5;
    public static int BaseCircleIndicator_ci_margin = 6;
    public static int BaseCircleIndicator_ci_orientation = 7;
    public static int BaseCircleIndicator_ci_width = 8;
    public static int[] CustomProfileProgressView = new int[]{2130969224, 2130969585};
    public static int CustomProfileProgressView_image = 0;
    public static int CustomProfileProgressView_percent = 1;
    /**
     * HorizontalNumberPicker has eight elements, so its indices end at
     * HorizontalNumberPicker_value = 7, which reads 2130970030.
     */
    public static int[] HorizontalNumberPicker = new int[]{2130969474, 2130969486, 2130969488, 2130969602, 2130969641, 2130969737, 2130969805, 2130970030};
    public static int HorizontalNumberPicker_maxValue = 0;
    public static int HorizontalNumberPicker_minValue = 1;
    public static int HorizontalNumberPicker_minusButtonText = 2;
    public static int HorizontalNumberPicker_plusButtonText = 3;
    public static int HorizontalNumberPicker_repeatDelay = 4;
    public static int HorizontalNumberPicker_showLeadingZeros = 5;
    public static int HorizontalNumberPicker_stepSize = 6;
    public static int HorizontalNumberPicker_value = 7;
    public static int[] StickyScrollView = new int[]{2130969806, 2130969807};
    public static int StickyScrollView_stickyFooter = 0;
    public static int StickyScrollView_stickyHeader = 1;
    public static int[] TouchImageView = new int[]{2130970064};
    public static int TouchImageView_zoom_enabled = 0;
    /**
     * Within each array the values ascend in the same order as the index fields. Reordering
     * elements without renumbering the indices changes what each index reads.
     */
    public static int[] TypingLoadIndicatorView = new int[]{2130969235, 2130969239, 2130969470, 2130969476, 2130969482, 2130969487};
    public static int TypingLoadIndicatorView_indicatorColor = 0;
    public static int TypingLoadIndicatorView_indicatorName = 1;
    public static int TypingLoadIndicatorView_maxHeight = 2;
    public static int TypingLoadIndicatorView_maxWidth = 3;
    public static int TypingLoadIndicatorView_minHeight = 4;
    public static int TypingLoadIndicatorView_minWidth = 5;
    public static int[] latoFont = new int[]{2130969168};
    public static int latoFont_fontName = 0;
}
