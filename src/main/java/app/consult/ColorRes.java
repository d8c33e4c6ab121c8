/*
 * Maps color names to int identifiers through public static fields of a final class, so code that
 * reads ColorRes.colorPrimary gets a number, not a color value. The fields are declared in the
 * names' ASCII order and their values rise strictly with that order, so no two share a value and
 * each number leads back to one field. The class holds no other state and needs no call order.
 */
package app.consult;

public final class ColorRes {
  /**
   * No field is final, so none is a compile-time constant. Other classes read the current value at
   * run time, a write to any field is seen by every later reader in the process, and the fields
   * cannot serve as switch case labels.
   */
  public static int charcoal_grey = 2131099700;

  public static int colorAccent = 2131099701;

  public static int colorAlmostBlack = 2131099703;

  /**
   * The number is not built from the name's suffix. 2131099705 is two above colorAlmostBlack's
   * 2131099703, and values skip some integers, so an identifier cannot be found by adding one to
   * its neighbour.
   */
  public static int colorAlmost_black107510 = 2131099705;

  public static int colorBackgroundTransparent = 2131099706;

  public static int colorBlack50 = 2131099709;

  public static int colorBrown = 2131099716;

  public static int colorCoolGrey = 2131099717;

  public static int colorDarkBlueGrey = 2131099720;

  public static int colorDarkBlueGreyPale = 2131099722;

  public static int colorDarkGreen = 2131099725;

  public static int colorDarkGreenBlue = 2131099726;

  public static int colorDarkGrey = 2131099727;

  public static int colorDarkPink = 2131099728;

  public static int colorDeepAqua = 2131099731;

  public static int colorDeepAqua2 = 2131099732;

  public static int colorDividerGrey = 2131099736;

  public static int colorGreen = 2131099745;

  public static int colorGrey = 2131099748;

  public static int colorGreyDark = 2131099753;

  public static int colorGreyMedium = 2131099755;

  public static int colorGreyTransparent = 2131099758;

  public static int colorLightBlue = 2131099763;

  public static int colorLightBlueGrey = 2131099764;

  public static int colorLightGrey = 2131099770;

  public static int colorLightPaleBlueGrey = 2131099774;

  public static int colorLowGreen = 2131099781;

  public static int colorMediumPink = 2131099784;

  public static int colorOpacityBlueGrey = 2131099787;

  public static int colorPaleBlueGrey = 2131099793;

  public static int colorPaleGrey = 2131099794;

  public static int colorPaleGreyDark = 2131099795;

  public static int colorPeach = 2131099798;

  public static int colorPrimary = 2131099801;

  public static int colorPrimaryDark = 2131099802;

  public static int colorRed = 2131099805;

  public static int colorSecondary = 2131099812;

  public static int colorSemiBlueGrey = 2131099815;

  public static int colorSquash = 2131099818;

  public static int colorTransparent = 2131099820;

  public static int colorTurtleGreen = 2131099823;

  public static int colorTurtleGreen15 = 2131099824;

  public static int colorVermillion = 2131099828;

  public static int colorWhite = 2131099831;

  public static int colorWhiteOpacity14 = 2131099833;

  public static int colorWhiteOpacity1e = 2131099834;

  public static int colorWhiteOpacity99 = 2131099838;

  public static int colorWhiteTransparent = 2131099839;

  public static int colorWhiteTwo = 2131099840;

  public static int color_deep_aqua = 2131099845;

  public static int color_pink_border = 2131099847;

  public static int consultationGreen = 2131099899;

  public static int dark = 2131099904;

  public static int darkish_pink = 2131099905;

  public static int dustyBlue = 2131099948;

  public static int grey_purple = 2131099961;

  /**
   * Values jump here from grey_purple's 2131099961 to 2131100580, a gap of 619, yet they still
   * rise with name order, since 'm' follows 'g'.
   */
  public static int mkActionBarColor = 2131100580;

  public static int mkActionBarTextColor = 2131100581;

  public static int mkButtonBackground = 2131100582;

  public static int mkButtonTextColor = 2131100583;

  public static int tealish = 2131100685;
}
