/*
 * Holds one public static int per named dimension, assigned from literals when the class
 * initializes; no method reads or changes them. Fields are declared in character-by-character name
 * order, and the values rise strictly along it from 2131165265 to 2131166251. All values are
 * therefore distinct, and the range sits above every ColorResources value and below every
 * DrawableResources value.
 */
package app.res;

/**
 * As in the other two classes, the fields are static but not final. They are read at run time
 * instead of being inlined, cannot serve as switch case labels, and any assignment elsewhere
 * changes what every reader sees.
 */
public final class DimenResources {
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    /**
     * The number in a density_size_ name does not set the numeric order of the values, because the
     * names sort as text. For example, density_size_19 holds 2131165358 while density_size_2 holds
     * 2131165360, and density_size_100 (2131165308) is smaller than density_size_11 (2131165315).
     * Comparing these fields says nothing about which size is larger.
     */
    public static int density_size_0 = 2131165304;
    /**
     * Neighbouring values are not spaced by one: density_size_0 is 2131165304 and density_size_1
     * is 2131165306. A field for a number that is not declared cannot be reached by arithmetic on
     * its neighbours.
     */
    public static int density_size_1 = 2131165306;
    public static int density_size_10 = 2131165307;
    public static int density_size_100 = 2131165308;
    public static int density_size_101 = 2131165309;
    public static int density_size_102 = 2131165310;
    public static int density_size_104 = 2131165311;
    public static int density_size_108 = 2131165313;
    public static int density_size_11 = 2131165315;
    public static int density_size_112 = 2131165317;
    public static int density_size_113 = 2131165318;
    public static int density_size_114 = 2131165319;
    public static int density_size_12 = 2131165322;
    public static int density_size_120 = 2131165323;
    public static int density_size_127 = 2131165325;
    public static int density_size_130 = 2131165328;
    public static int density_size_133 = 2131165330;
    public static int density_size_137 = 2131165331;
    public static int density_size_139 = 2131165332;
    public static int density_size_14 = 2131165333;
    public static int density_size_144 = 2131165337;
    public static int density_size_150 = 2131165341;
    public static int density_size_156 = 2131165344;
    public static int density_size_16 = 2131165345;
    public static int density_size_160 = 2131165346;
    public static int density_size_165 = 2131165348;
    public static int density_size_168 = 2131165349;
    public static int density_size_17 = 2131165350;
    public static int density_size_185 = 2131165356;
    public static int density_size_189 = 2131165357;
    public static int density_size_19 = 2131165358;
    public static int density_size_2 = 2131165360;
    public static int density_size_20 = 2131165361;
    public static int density_size_22 = 2131165367;
    public static int density_size_220 = 2131165368;
    public static int density_size_24 = 2131165372;
    public static int density_size_244 = 2131165374;
    public static int density_size_250 = 2131165377;
    public static int density_size_258 = 2131165379;
    public static int density_size_26 = 2131165380;
    public static int density_size_28 = 2131165385;
    public static int density_size_280 = 2131165386;
    public static int density_size_285 = 2131165388;
    public static int density_size_3 = 2131165390;
    public static int density_size_30 = 2131165391;
    public static int density_size_31 = 2131165393;
    public static int density_size_32 = 2131165395;
    public static int density_size_34 = 2131165398;
    public static int density_size_35 = 2131165400;
    public static int density_size_36 = 2131165401;
    public static int density_size_4 = 2131165403;
    public static int density_size_40 = 2131165404;
    public static int density_size_41 = 2131165405;
    public static int density_size_42 = 2131165406;
    public static int density_size_43 = 2131165407;
    public static int density_size_44 = 2131165408;
    public static int density_size_47 = 2131165411;
    public static int density_size_5 = 2131165414;
    public static int density_size_50 = 2131165415;
    public static int density_size_56 = 2131165419;
    public static int density_size_58 = 2131165421;
    public static int density_size_6 = 2131165423;
    public static int density_size_60 = 2131165424;
    public static int density_size_62 = 2131165425;
    public static int density_size_66 = 2131165428;
    public static int density_size_67 = 2131165429;
    public static int density_size_68 = 2131165430;
    public static int density_size_69 = 2131165431;
    public static int density_size_7 = 2131165432;
    public static int density_size_72 = 2131165435;
    public static int density_size_74 = 2131165436;
    public static int density_size_75 = 2131165437;
    public static int density_size_8 = 2131165441;
    public static int density_size_80 = 2131165442;
    public static int density_size_9 = 2131165447;
    public static int density_size_94 = 2131165449;
    /**
     * text_size_1 through text_size_14 take six consecutive values, 2131166231 to 2131166236, and
     * the step widens to 2 at text_size_16. text_size_9 comes last, at 2131166251, because the
     * character 9 sorts after 3.
     */
    public static int text_size_1 = 2131166231;
    public static int text_size_10 = 2131166232;
    public static int text_size_11 = 2131166233;
    public static int text_size_12 = 2131166234;
    public static int text_size_13 = 2131166235;
    public static int text_size_14 = 2131166236;
    public static int text_size_16 = 2131166238;
    public static int text_size_18 = 2131166239;
    public static int text_size_20 = 2131166241;
    public static int text_size_24 = 2131166243;
    public static int text_size_34 = 2131166247;
    public static int text_size_9 = 2131166251;
}
