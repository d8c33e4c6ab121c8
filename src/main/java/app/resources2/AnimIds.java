/*
 * Holds seven named int ids in public static fields whose values rise down the list, so no two are
 * equal.
 */
package app.resources2;

public final class AnimIds {
    public static int anim_shake = 2130771980;
    public static int fall_down = 2130772001;
    public static int layout_anim_fall_down = 2130772003;
    public static int slide_down = 2130772019;
    public static int slide_in_left = 2130772020;
    public static int slide_out_right = 2130772021;
    public static int slide_up = 2130772022;
}
