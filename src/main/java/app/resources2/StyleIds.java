/*
 * Holds thirty-one named int ids in public, non-final static fields. Values rise strictly down the
 * list, from 2131951627 through 2131952868, so no two fields share one.
 */
package app.resources2;

public final class StyleIds {
    public static int AppRatingStyle = 2131951627;
    public static int BottomSheetDialogAnimation = 2131951907;
    /**
     * BottomSheetDialogTheme and CustomBottomSheetDialogTheme are separate ids, 2131951908 and
     * 2131951917, even though their names overlap.
     */
    public static int BottomSheetDialogTheme = 2131951908;
    public static int BrandCollapseTitleTextStyle = 2131951909;
    /**
     * Each White variant sits one above its plain counterpart: CollapseTitleTextStyle is
     * 2131951913 and its White form 2131951914, while ExpandTitleTextStyle is 2131951965 and its
     * White form 2131951966.
     */
    public static int CollapseTitleTextStyle = 2131951913;
    public static int CollapseWhiteColorTitleTextStyle = 2131951914;
    public static int CustomBottomSheetDialogTheme = 2131951917;
    public static int CustomBottomSheetStyle = 2131951918;
    public static int CustomProgressHorizontalTheme = 2131951919;
    public static int CustomProgressTheme = 2131951920;
    public static int DatePickerTheme_ButtonStyle = 2131951921;
    public static int DiagnosticPatientDetailTheme = 2131951922;
    public static int DocRatingBarTheme = 2131951924;
    public static int EditTextStyle = 2131951932;
    public static int ExpandTitleTextStyle = 2131951965;
    public static int ExpandWhiteColorTitleTextStyle = 2131951966;
    /**
     * LoadingIndicatorView and its _Small variant hold adjacent values, 2131951971 and 2131951972.
     */
    public static int LoadingIndicatorView = 2131951971;
    public static int LoadingIndicatorView_Small = 2131951972;
    public static int Mk2FASDKtheme = 2131952008;
    public static int OffersTabLayoutStyle = 2131952019;
    public static int PasswordHintTextAppearance = 2131952020;
    public static int ProductReviewRatingBarStyle = 2131952035;
    public static int RatingBarTheme = 2131952037;
    public static int ResponsiveDialogStyle = 2131952038;
    public static int SplitMotionTheme = 2131952118;
    public static int TabLayoutStyle = 2131952119;
    public static int TextInputErrorText = 2131952245;
    public static int TopRoundedCardView = 2131952469;
    public static int TransactionProgressTheme = 2131952470;
    public static int roundedImageViewRounded = 2131952867;
    public static int simpletooltip_default = 2131952868;
}
