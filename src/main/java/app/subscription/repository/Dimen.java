/*
 * Holds named integer constants in two families, density_size_* and text_size_*, that other code
 * reads by field name instead of by literal. Within each family the fields are sorted by name as
 * text, not by the number inside the name, and their values rise in that same order, so a new
 * entry belongs at its text-sorted position.
 */
package app.subscription.repository;

/**
 * Fields are static but not final, so they are not compile-time constants: they cannot serve as
 * switch case labels, and each read fetches the current value.
 */
public final class Dimen {
    public static int density_size_0 = 2131165304;
    public static int density_size_1 = 2131165306;
    public static int density_size_10 = 2131165307;
    public static int density_size_12 = 2131165322;
    /**
     * Text order puts density_size_12, density_size_120 and density_size_130 before
     * density_size_14, matching the rising values 2131165322, 2131165323, 2131165328 and
     * 2131165333.
     */
    public static int density_size_120 = 2131165323;
    public static int density_size_130 = 2131165328;
    public static int density_size_14 = 2131165333;
    public static int density_size_16 = 2131165345;
    public static int density_size_19 = 2131165358;
    public static int density_size_2 = 2131165360;
    public static int density_size_20 = 2131165361;
    public static int density_size_24 = 2131165372;
    public static int density_size_28 = 2131165385;
    public static int density_size_30 = 2131165391;
    public static int density_size_32 = 2131165395;
    public static int density_size_36 = 2131165401;
    public static int density_size_4 = 2131165403;
    public static int density_size_40 = 2131165404;
    public static int density_size_42 = 2131165406;
    public static int density_size_44 = 2131165408;
    public static int density_size_47 = 2131165411;
    public static int density_size_5 = 2131165414;
    public static int density_size_56 = 2131165419;
    public static int density_size_59 = 2131165422;
    public static int density_size_6 = 2131165423;
    public static int density_size_64 = 2131165426;
    public static int density_size_65 = 2131165427;
    public static int density_size_7 = 2131165432;
    public static int density_size_70 = 2131165433;
    public static int density_size_72 = 2131165435;
    public static int density_size_8 = 2131165441;
    public static int density_size_80 = 2131165442;
    public static int density_size_9 = 2131165447;
    public static int density_size_90 = 2131165448;
    public static int density_size_96 = 2131165450;
    public static int text_size_1 = 2131166231;
    public static int text_size_12 = 2131166234;
    public static int text_size_14 = 2131166236;
    public static int text_size_16 = 2131166238;
    public static int text_size_18 = 2131166239;
    public static int text_size_20 = 2131166241;
    public static int text_size_24 = 2131166243;
    public static int text_size_4 = 2131166248;
    public static int text_size_8 = 2131166250;
}
