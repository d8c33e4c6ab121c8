/*
 * Holds one public static int per named color, each set from a literal when the class initializes;
 * there are no methods. Fields are declared in character-by-character name order, and the values
 * rise strictly along that order from 2131099701 to 2131100678. So no value repeats within the
 * class, and the whole range lies below every value in DimenResources and DrawableResources.
 */
package app.res;

/**
 * The class is final but declares no constructor, so Java supplies a public no-argument one, and
 * an instance would hold no state. The fields are static but not final, so they are not
 * compile-time constants: javac reads them at run time instead of inlining them, and they cannot
 * be case labels in a switch statement.
 */
public final class ColorResources {
    /**
     * Any code may reassign these fields, and every later reader in the process then sees the new
     * value; the values stay distinct and ordered only while the initial literals are left alone.
     */
    public static int colorAccent = 2131099701;
    public static int colorBattleShipGrey = 2131099707;
    public static int colorBlackTransparent = 2131099710;
    public static int colorBlackWithOpacity = 2131099711;
    public static int colorBlue = 2131099712;
    public static int colorBlueLight = 2131099713;
    public static int colorBlueLightOpacity60 = 2131099714;
    public static int colorBlurWarningBackground = 2131099715;
    public static int colorBrown = 2131099716;
    public static int colorCoolGrey = 2131099717;
    public static int colorDarkBlue = 2131099719;
    public static int colorDarkBlueGrey = 2131099720;
    public static int colorDarkBlueGreyPale = 2131099722;
    public static int colorDarkBrown = 2131099723;
    public static int colorDarkGray = 2131099724;
    /**
     * colorDarkGray (2131099724) and colorDarkGrey (2131099727) are separate fields with separate
     * values, so the two spellings do not select the same entry.
     */
    public static int colorDarkGrey = 2131099727;
    public static int colorDarkPink = 2131099728;
    public static int colorDeepAqua = 2131099731;
    public static int colorDividerLightGrey = 2131099737;
    public static int colorFadedBlue = 2131099740;
    public static int colorGrayTextColor = 2131099744;
    public static int colorGreen = 2131099745;
    public static int colorGreen3 = 2131099747;
    public static int colorGrey = 2131099748;
    public static int colorGrey5 = 2131099749;
    public static int colorGrey92 = 2131099751;
    public static int colorGreyBorder = 2131099752;
    public static int colorGreyDark = 2131099753;
    public static int colorGreyMedium = 2131099755;
    public static int colorGreyMedium2 = 2131099756;
    public static int colorGreyPrice = 2131099757;
    public static int colorGreyTransparent = 2131099758;
    public static int colorLightBlack = 2131099762;
    public static int colorLightBlue = 2131099763;
    public static int colorLightBlueGrey = 2131099764;
    public static int colorLightCyan = 2131099765;
    public static int colorLightGrayishBlue = 2131099767;
    public static int colorLightGreenBackground = 2131099769;
    public static int colorLightGrey = 2131099770;
    public static int colorLightMediumPink = 2131099771;
    public static int colorLightPaleBlueGrey = 2131099774;
    public static int colorLightPink = 2131099775;
    public static int colorLightPink2 = 2131099776;
    public static int colorLightWhite = 2131099778;
    public static int colorLightYellow = 2131099779;
    public static int colorLowBlue = 2131099780;
    public static int colorLowGreen = 2131099781;
    public static int colorLowRose = 2131099783;
    public static int colorMediumPink = 2131099784;
    public static int colorMediumPink2 = 2131099785;
    public static int colorMediumRed = 2131099786;
    public static int colorOpacityBlueGrey = 2131099787;
    public static int colorOpacityDarkBlueGrey = 2131099788;
    public static int colorOrangeDark = 2131099789;
    public static int colorOrangeLight = 2131099790;
    public static int colorOrangeMedium = 2131099791;
    public static int colorPaleBlueGrey = 2131099793;
    public static int colorPaleGrey = 2131099794;
    public static int colorPaleGreyDark = 2131099795;
    public static int colorPaleLightBlue = 2131099796;
    public static int colorPalePink = 2131099797;
    public static int colorPeach = 2131099798;
    public static int colorPink = 2131099799;
    public static int colorPink500 = 2131099800;
    public static int colorPrimary = 2131099801;
    public static int colorPrimaryDark = 2131099802;
    public static int colorPrimaryStatusBarColor = 2131099803;
    public static int colorRed = 2131099805;
    public static int colorRedOpacity = 2131099806;
    public static int colorRxWarningBackground = 2131099811;
    public static int colorSecondary = 2131099812;
    public static int colorSecondary_0a = 2131099813;
    public static int colorSecondary_80 = 2131099814;
    public static int colorSemiBlueGrey = 2131099815;
    public static int colorSquash = 2131099818;
    public static int colorTertiaryGreen = 2131099819;
    public static int colorTransparentPink = 2131099822;
    public static int colorTurtleGreen = 2131099823;
    public static int colorTurtleGreenWithoutOpacity = 2131099825;
    public static int colorVariantPink = 2131099827;
    public static int colorVeryLightGrey = 2131099829;
    public static int colorVividRed = 2131099830;
    /**
     * colorWhiteOpacity14 through colorWhiteTransparent form an unbroken run, 2131099833 to
     * 2131099839, but most neighbours are not adjacent: colorAccent is 2131099701 and the next
     * field is 2131099707, six higher. So no value can be derived by adding an offset to another.
     */
    public static int colorWhiteOpacity14 = 2131099833;
    public static int colorWhiteOpacity1e = 2131099834;
    public static int colorWhiteOpacity4c = 2131099835;
    public static int colorWhiteOpacity80 = 2131099836;
    public static int colorWhiteOpacity8a = 2131099837;
    public static int colorWhiteOpacity99 = 2131099838;
    public static int colorWhiteTransparent = 2131099839;
    /**
     * The underscore and the letter u sort after every capital letter, so color_rating and the
     * colour fields follow colorWhiteTransparent and carry larger values.
     */
    public static int color_rating = 2131099848;
    public static int colourDarkOrange = 2131099853;
    public static int colourVerMillionLow = 2131099855;
    public static int colour_70_white = 2131099857;
    public static int greyDotColor = 2131099960;
    /**
     * The four mk fields take consecutive values, 2131100580 to 2131100583.
     */
    public static int mkActionBarColor = 2131100580;
    public static int mkActionBarTextColor = 2131100581;
    public static int mkButtonBackground = 2131100582;
    public static int mkButtonTextColor = 2131100583;
    public static int smokeWhite = 2131100678;
}
