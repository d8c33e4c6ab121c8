/*
 * Holds int identifiers for size entries as one public static field per name, in a density_size_
 * group and a text_size_ group. Within the class the values rise strictly with the names' string
 * order, and all of them are distinct, so a number leads back to one field.
 */
package app.consult;

public final class DimenRes {
  public static int density_size_05 = 2131165305;

  public static int density_size_1 = 2131165306;

  /**
   * Names sort as text, not as numbers. density_size_10 (2131165307) sits before density_size_105
   * (2131165312), and density_size_2 (2131165360) comes only after density_size_19 (2131165358),
   * so identifier order says nothing about size order.
   */
  public static int density_size_10 = 2131165307;

  public static int density_size_105 = 2131165312;

  public static int density_size_109 = 2131165314;

  public static int density_size_12 = 2131165322;

  public static int density_size_14 = 2131165333;

  public static int density_size_142 = 2131165336;

  public static int density_size_150 = 2131165341;

  public static int density_size_16 = 2131165345;

  public static int density_size_19 = 2131165358;

  public static int density_size_2 = 2131165360;

  public static int density_size_20 = 2131165361;

  public static int density_size_23 = 2131165370;

  public static int density_size_24 = 2131165372;

  public static int density_size_264 = 2131165381;

  public static int density_size_28 = 2131165385;

  public static int density_size_280dp = 2131165387;

  public static int density_size_32 = 2131165395;

  public static int density_size_35 = 2131165400;

  public static int density_size_36 = 2131165401;

  public static int density_size_4 = 2131165403;

  public static int density_size_40 = 2131165404;

  public static int density_size_42 = 2131165406;

  public static int density_size_44 = 2131165408;

  public static int density_size_45 = 2131165409;

  public static int density_size_46 = 2131165410;

  public static int density_size_47 = 2131165411;

  public static int density_size_48 = 2131165412;

  public static int density_size_49 = 2131165413;

  public static int density_size_5 = 2131165414;

  public static int density_size_52 = 2131165416;

  public static int density_size_55 = 2131165417;

  public static int density_size_56 = 2131165419;

  public static int density_size_6 = 2131165423;

  public static int density_size_67 = 2131165429;

  public static int density_size_7 = 2131165432;

  public static int density_size_72 = 2131165435;

  public static int density_size_78 = 2131165439;

  public static int density_size_8 = 2131165441;

  public static int density_size_80 = 2131165442;

  public static int density_size_85 = 2131165445;

  public static int density_size_9 = 2131165447;

  public static int density_size_90 = 2131165448;

  /**
   * The text_size_ group starts at 2131166231, 783 above density_size_90's 2131165448, so the two
   * groups do not interleave. text_size_12 still precedes text_size_2 for the same text-ordering
   * reason.
   */
  public static int text_size_1 = 2131166231;

  public static int text_size_12 = 2131166234;

  public static int text_size_14 = 2131166236;

  public static int text_size_15 = 2131166237;

  public static int text_size_16 = 2131166238;

  public static int text_size_18 = 2131166239;

  public static int text_size_2 = 2131166240;

  public static int text_size_20 = 2131166241;

  public static int text_size_24 = 2131166243;

  public static int text_size_3 = 2131166245;

  public static int text_size_4 = 2131166248;

  /**
   * text_size_8 holds the largest value here. Every value in this class lies between 2131165305
   * and 2131166250, a range that no color, drawable, layout, menu or plurals field enters.
   */
  public static int text_size_8 = 2131166250;
}
