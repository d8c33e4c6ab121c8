/*
 * Maps color names to integer ids, sorted as text with values rising in the same order, from
 * colorAccent at 2131099701 to colorWhiteOpacity99 at 2131099838.
 */
package app.subscription.repository;

/**
 * Fields are static and not final, so they are not constant expressions, and any reassignment is
 * seen by every later reader.
 */
public final class SubscriptionColors {
    public static int colorAccent = 2131099701;
    public static int colorBrown = 2131099716;
    public static int colorCoolGrey = 2131099717;
    public static int colorDarkBlueGrey = 2131099720;
    public static int colorDarkBlueGreyPale = 2131099722;
    public static int colorDeepAqua = 2131099731;
    public static int colorGrey = 2131099748;
    public static int colorLightBlueGrey = 2131099764;
    public static int colorLightGrey = 2131099770;
    public static int colorLightPaleBlueGrey = 2131099774;
    public static int colorMediumPink = 2131099784;
    public static int colorOpacityBlueGrey = 2131099787;
    public static int colorPaleBlueGrey = 2131099793;
    public static int colorPaleGrey = 2131099794;
    public static int colorPeach = 2131099798;
    public static int colorPrimary = 2131099801;
    public static int colorPrimaryDark = 2131099802;
    public static int colorRed = 2131099805;
    public static int colorSecondary = 2131099812;
    public static int colorSemiBlueGrey = 2131099815;
    public static int colorSquash = 2131099818;
    public static int colorTurtleGreen = 2131099823;
    public static int colorWhiteOpacity14 = 2131099833;
    /**
     * colorWhiteOpacity1e sorts between colorWhiteOpacity14 and colorWhiteOpacity99 because
     * characters compare one by one; its value, 2131099834, also sits between theirs.
     */
    public static int colorWhiteOpacity1e = 2131099834;
    public static int colorWhiteOpacity99 = 2131099838;
}
