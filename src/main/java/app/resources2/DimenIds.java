/*
 * Holds six named int ids; the four default_ fields take consecutive values from 2131427334 to
 * 2131427337.
 */
package app.resources2;

public final class DimenIds {
    public static int default_maxValue = 2131427334;
    public static int default_stepSize = 2131427335;
    public static int default_updateInterval = 2131427336;
    public static int default_value = 2131427337;
    public static int simpletooltip_animation_duration = 2131427407;
    public static int simpletooltip_overlay_alpha = 2131427408;
}
