/*
 * Holds a flat table of named int values as public static fields, and nothing inside the class
 * reads or writes them. The values rise strictly from the first field to the last, so no two
 * fields share a value. Each field gets its value when the class is initialized, on first use of
 * any of them. Because none is final, any code may reassign one, and every later reader sees the
 * new value.
 */
package app.resources2;

/**
 * The class is final, so it cannot be subclassed, yet with no declared constructor it still has
 * the default public one, which creates an instance holding no instance state.
 */
public final class ColorResources {
    /**
     * Because they are not final, these fields are not constant variables: the compiler does not
     * inline them into other classes, and they cannot serve as switch case labels or annotation
     * arguments.
     */
    public static int colorAccent = 2131099701;
    public static int colorActiveProgress = 2131099702;
    public static int colorBattleShipGrey = 2131099707;
    public static int colorBlack = 2131099708;
    public static int colorBlackTransparent = 2131099710;
    public static int colorBlackWithOpacity = 2131099711;
    public static int colorBlueLight = 2131099713;
    public static int colorBrown = 2131099716;
    public static int colorCoolGrey = 2131099717;
    public static int colorDarkBlue = 2131099719;
    public static int colorDarkBlueGrey = 2131099720;
    public static int colorDarkBlueGrey60 = 2131099721;
    public static int colorDarkBlueGreyPale = 2131099722;
    /**
     * Consecutive values can differ by more than one; here 2131099722 is followed by 2131099727, a
     * step of five, so the values do not form a dense run.
     */
    public static int colorDarkGrey = 2131099727;
    public static int colorDarkPink = 2131099728;
    public static int colorDarkYellow = 2131099729;
    public static int colorDarkishPink = 2131099730;
    public static int colorDeepAqua = 2131099731;
    public static int colorDeepAqua2 = 2131099732;
    public static int colorDeepGreen = 2131099734;
    public static int colorDeepOrange = 2131099735;
    public static int colorDividerLightGrey = 2131099737;
    public static int colorEbony4c = 2131099738;
    public static int colorEbony80 = 2131099739;
    public static int colorFadedRed = 2131099741;
    public static int colorGeyser = 2131099742;
    public static int colorGrayBg = 2131099743;
    public static int colorGrayTextColor = 2131099744;
    public static int colorGreen = 2131099745;
    public static int colorGreen2 = 2131099746;
    public static int colorGrey = 2131099748;
    public static int colorGrey84 = 2131099750;
    public static int colorGrey92 = 2131099751;
    public static int colorGreyBorder = 2131099752;
    public static int colorGreyDark = 2131099753;
    public static int colorGreyMedium = 2131099755;
    public static int colorGreyMedium2 = 2131099756;
    public static int colorGreyTransparent = 2131099758;
    public static int colorInActiveProgress = 2131099759;
    public static int colorLavenderBlush = 2131099761;
    public static int colorLightBlueGrey = 2131099764;
    public static int colorLightCyan = 2131099765;
    public static int colorLightDarkYellow = 2131099766;
    public static int colorLightGreen = 2131099768;
    public static int colorLightGrey = 2131099770;
    public static int colorLightMediumPink = 2131099771;
    public static int colorLightOpel = 2131099772;
    public static int colorLightOrange = 2131099773;
    public static int colorLightPaleBlueGrey = 2131099774;
    public static int colorLightPink = 2131099775;
    public static int colorLightSeaGreen = 2131099777;
    /**
     * As primitive ints, the fields compare by value with ==, and a reassigned field could then
     * equal another field's value, which would end the distinctness the declared values have.
     */
    public static int colorLightYellow = 2131099779;
    public static int colorLowBlue = 2131099780;
    public static int colorLowGreen = 2131099781;
    public static int colorLowPink = 2131099782;
    public static int colorLowRose = 2131099783;
    public static int colorMediumPink = 2131099784;
    public static int colorMediumRed = 2131099786;
    public static int colorOpacityBlueGrey = 2131099787;
    public static int colorOpacityDarkBlueGrey = 2131099788;
    public static int colorPale = 2131099792;
    public static int colorPaleBlueGrey = 2131099793;
    public static int colorPaleGrey = 2131099794;
    public static int colorPaleGreyDark = 2131099795;
    public static int colorPalePink = 2131099797;
    public static int colorPeach = 2131099798;
    public static int colorPink = 2131099799;
    public static int colorPrimary = 2131099801;
    public static int colorPrimaryDark = 2131099802;
    public static int colorPrimaryStatusBarColor = 2131099803;
    public static int colorProgressText = 2131099804;
    public static int colorRed = 2131099805;
    public static int colorRedOpacity = 2131099806;
    public static int colorRedPink = 2131099807;
    public static int colorRedRibbon = 2131099808;
    public static int colorRomance = 2131099809;
    public static int colorRustRed = 2131099810;
    public static int colorSecondary = 2131099812;
    public static int colorSecondary_0a = 2131099813;
    public static int colorSecondary_80 = 2131099814;
    public static int colorSemiBlueGrey = 2131099815;
    public static int colorSnowFlurry = 2131099816;
    public static int colorSoftPeach = 2131099817;
    public static int colorSquash = 2131099818;
    public static int colorTransparent = 2131099820;
    public static int colorTransparentBlack = 2131099821;
    public static int colorTurtleGreen = 2131099823;
    public static int colorTurtleGreenWithoutOpacity = 2131099825;
    public static int colorVanillaIce = 2131099826;
    public static int colorVariantPink = 2131099827;
    public static int colorWhite2 = 2131099832;
    public static int colorWhiteOpacity14 = 2131099833;
    public static int colorWhiteOpacity1e = 2131099834;
    public static int colorWhiteOpacity4c = 2131099835;
    public static int colorWhiteOpacity80 = 2131099836;
    public static int colorWhiteOpacity8a = 2131099837;
    public static int colorWhiteOpacity99 = 2131099838;
    public static int colorWhiteTransparent = 2131099839;
    /**
     * From here the names mix color_ and colour prefixes with colour_ forms, and each field must
     * be referenced with its exact declared spelling and case.
     */
    public static int color_cosmic_latte = 2131099844;
    public static int color_golden_brown = 2131099846;
    public static int color_touch_ripple = 2131099851;
    public static int color_transparent_gold = 2131099852;
    public static int colourDarkOrange = 2131099853;
    public static int colourOrangeRed = 2131099854;
    public static int colour_50_black = 2131099856;
    public static int colour_75_black = 2131099858;
    public static int colour_accent_light = 2131099859;
    public static int colour_dark_cyan = 2131099860;
    public static int colour_divider_grey = 2131099861;
    public static int colour_light_green = 2131099862;
    public static int colour_pale_grey = 2131099863;
    public static int colour_seekBar = 2131099864;
    public static int colour_sub_text_black = 2131099865;
    public static int colour_text_black = 2131099866;
    public static int colour_transparent_green = 2131099867;
    public static int colour_verdigris = 2131099868;
    public static int colour_viking = 2131099869;
    /**
     * The values jump here from 2131099869 to 2131100580, a gap of 711, and stay in that higher
     * range to the end of the table; the strict rise still holds across the jump.
     */
    public static int mkActionBarColor = 2131100580;
    public static int mkActionBarTextColor = 2131100581;
    public static int mkButtonBackground = 2131100582;
    public static int mkButtonTextColor = 2131100583;
    /**
     * This value steps up by 92 from 2131100583 to 2131100675, and the next three fields each rise
     * by one more.
     */
    public static int simpletooltip_arrow = 2131100675;
    public static int simpletooltip_background = 2131100676;
    public static int simpletooltip_text = 2131100677;
    public static int smokeWhite = 2131100678;
    /**
     * white holds the largest value, 2131100696, which is still below Integer.MAX_VALUE of
     * 2147483647, so every literal here fits in a positive int.
     */
    public static int white = 2131100696;
}
