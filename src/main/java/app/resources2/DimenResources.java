/*
 * Holds named int values in public static fields, in three name groups: density_size_,
 * simpletooltip_ and text_size_. Other classes read them directly as DimenResources.name, since
 * there are no methods or logic. Every value is assigned in one step when the class is first
 * initialized, which happens on the first read of any field.
 */
package app.resources2;

/**
 * Final only blocks subclassing; the default public constructor remains, but every field is
 * static, so an instance adds nothing.
 */
public final class DimenResources {
  /**
   * The number after density_size_ is part of the name, not the value: this field holds
   * 2131165304, not 0. None of these fields is final, so none is a compile-time constant. That
   * means they cannot be switch case labels, and any code may overwrite one, changing what every
   * later reader sees.
   */
  public static int density_size_0 = 2131165304;

  public static int density_size_1 = 2131165306;

  public static int density_size_10 = 2131165307;

  /**
   * Fields run in character order of their names, so density_size_100 (2131165308) sits between
   * density_size_10 (2131165307) and density_size_11 (2131165315). In that same order each value
   * is larger than the one before, so no two fields here share a value.
   */
  public static int density_size_100 = 2131165308;

  public static int density_size_11 = 2131165315;

  public static int density_size_110 = 2131165316;

  public static int density_size_115 = 2131165320;

  public static int density_size_117 = 2131165321;

  public static int density_size_12 = 2131165322;

  public static int density_size_120 = 2131165323;

  public static int density_size_124 = 2131165324;

  public static int density_size_128 = 2131165326;

  public static int density_size_13 = 2131165327;

  public static int density_size_130 = 2131165328;

  public static int density_size_132 = 2131165329;

  public static int density_size_14 = 2131165333;

  public static int density_size_140 = 2131165334;

  public static int density_size_144 = 2131165337;

  public static int density_size_146 = 2131165338;

  public static int density_size_148 = 2131165339;

  public static int density_size_15 = 2131165340;

  public static int density_size_152 = 2131165343;

  public static int density_size_16 = 2131165345;

  public static int density_size_164 = 2131165347;

  public static int density_size_168 = 2131165349;

  public static int density_size_17 = 2131165350;

  public static int density_size_172 = 2131165351;

  public static int density_size_176 = 2131165352;

  public static int density_size_178 = 2131165353;

  public static int density_size_18 = 2131165354;

  public static int density_size_184 = 2131165355;

  public static int density_size_189 = 2131165357;

  public static int density_size_19 = 2131165358;

  public static int density_size_190 = 2131165359;

  /**
   * density_size_2 follows density_size_190 because names compare character by character; its
   * value 2131165360 is still above the 2131165359 of the field before it.
   */
  public static int density_size_2 = 2131165360;

  public static int density_size_20 = 2131165361;

  public static int density_size_200 = 2131165362;

  public static int density_size_21 = 2131165363;

  public static int density_size_210 = 2131165364;

  public static int density_size_212 = 2131165365;

  public static int density_size_216 = 2131165366;

  public static int density_size_22 = 2131165367;

  public static int density_size_226 = 2131165369;

  public static int density_size_24 = 2131165372;

  public static int density_size_240 = 2131165373;

  public static int density_size_248 = 2131165375;

  public static int density_size_25 = 2131165376;

  public static int density_size_256 = 2131165378;

  public static int density_size_26 = 2131165380;

  public static int density_size_268 = 2131165382;

  public static int density_size_27 = 2131165383;

  public static int density_size_270 = 2131165384;

  public static int density_size_28 = 2131165385;

  public static int density_size_29 = 2131165389;

  public static int density_size_3 = 2131165390;

  public static int density_size_30 = 2131165391;

  public static int density_size_300 = 2131165392;

  public static int density_size_312 = 2131165394;

  public static int density_size_32 = 2131165395;

  public static int density_size_330 = 2131165397;

  public static int density_size_34 = 2131165398;

  public static int density_size_344 = 2131165399;

  public static int density_size_35 = 2131165400;

  public static int density_size_36 = 2131165401;

  public static int density_size_38 = 2131165402;

  public static int density_size_4 = 2131165403;

  public static int density_size_40 = 2131165404;

  public static int density_size_42 = 2131165406;

  public static int density_size_44 = 2131165408;

  public static int density_size_47 = 2131165411;

  public static int density_size_48 = 2131165412;

  public static int density_size_5 = 2131165414;

  public static int density_size_50 = 2131165415;

  public static int density_size_550 = 2131165418;

  public static int density_size_56 = 2131165419;

  public static int density_size_57 = 2131165420;

  public static int density_size_58 = 2131165421;

  public static int density_size_6 = 2131165423;

  public static int density_size_60 = 2131165424;

  public static int density_size_64 = 2131165426;

  public static int density_size_7 = 2131165432;

  public static int density_size_71 = 2131165434;

  public static int density_size_72 = 2131165435;

  public static int density_size_76 = 2131165438;

  public static int density_size_78 = 2131165439;

  public static int density_size_8 = 2131165441;

  public static int density_size_80 = 2131165442;

  public static int density_size_82 = 2131165444;

  public static int density_size_88 = 2131165446;

  public static int density_size_9 = 2131165447;

  public static int density_size_90 = 2131165448;

  public static int density_size_94 = 2131165449;

  /**
   * The word minus sorts after every digit, so this entry comes last in its group, and its value
   * 2131165452 is the largest of the density_size_ fields.
   */
  public static int density_size_minus_5 = 2131165452;

  /**
   * Values climb by 772 from the last density_size_ entry to this one. As a result the three
   * groups hold separate ranges: every density_size_ value is below 2131166224 and every
   * text_size_ value is above 2131166229.
   */
  public static int simpletooltip_animation_padding = 2131166224;

  public static int simpletooltip_arrow_height = 2131166225;

  public static int simpletooltip_arrow_width = 2131166226;

  public static int simpletooltip_margin = 2131166227;

  public static int simpletooltip_overlay_offset = 2131166228;

  public static int simpletooltip_padding = 2131166229;

  /**
   * text_size_ reuses suffixes from density_size_ with different values, so the two are not
   * interchangeable. For example, text_size_10 is 2131166232 while density_size_10 is 2131165307.
   */
  public static int text_size_1 = 2131166231;

  public static int text_size_10 = 2131166232;

  public static int text_size_11 = 2131166233;

  public static int text_size_12 = 2131166234;

  public static int text_size_13 = 2131166235;

  public static int text_size_14 = 2131166236;

  public static int text_size_16 = 2131166238;

  public static int text_size_18 = 2131166239;

  public static int text_size_2 = 2131166240;

  public static int text_size_20 = 2131166241;

  public static int text_size_22 = 2131166242;

  public static int text_size_24 = 2131166243;

  public static int text_size_4 = 2131166248;

  public static int text_size_6 = 2131166249;

  public static int text_size_8 = 2131166250;

  /**
   * This is the largest value in the class, 2131166251, and it is still below the smallest value
   * in DrawableResources, 2131230874, so no int appears in both classes.
   */
  public static int text_size_9 = 2131166251;
}
