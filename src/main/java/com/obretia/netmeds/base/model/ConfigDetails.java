/*
 * Holds the app's remote configuration as one flat, mutable bean that Gson binds by reflection.
 * Each private field is filled from the JSON key in its @SerializedName annotation, and that key
 * often differs from the Java name. Nested objects map into their own model types, and lists map
 * into typed lists. No method computes anything: getters hand back the stored primitive or
 * reference, and setters overwrite it, so every holder of an instance sees the same state. A key
 * missing from the payload leaves reference fields null, booleans false and the two int fields
 * zero, so readers must treat null as "not configured".
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. Gson uses it when
 * it deserializes, which means the initializers on the last five fields run before any JSON key is
 * applied. Nothing here validates or cross-checks values after binding. Some fields have a getter
 * but no setter, and once bound they change only through reflection or code inside this class.
 */
public class ConfigDetails {

    /**
     * The field has a getter but no setter, so after Gson binds it the value stays whatever the
     * payload carried. Like every String here, it is kept exactly as received, with no trimming or
     * checks.
     */
    @SerializedName("agentAuthToken")
    private String agentAuthToken;

    /**
     * The four strings from here to algDiagdetail1 are bound by their exact keys. Gson matches
     * keys case-sensitively, so the lowercase "d" in the last of these keys must stay as it is or
     * that field will read null.
     */
    @SerializedName("algDetail1")
    private String algDetail1;

    @SerializedName("algDetail2")
    private String algDetail2;

    @SerializedName("algDiagIndex")
    private String algDiagIndex;

    @SerializedName("algDiagdetail1")
    private String algDiagdetail1;

    /**
     * A nested object, not a string. If the payload puts a string or an array under this key, Gson
     * fails the whole parse with a JsonSyntaxException instead of nulling just this field, and the
     * same holds for every object-typed field in this class.
     */
    @SerializedName("algolia")
    private AlgoliaCredentialDetail algoliaCredentialDetail;

    @SerializedName("algoliaMagentoImageUrl")
    private String algoliaMagentoImageUrl;

    @SerializedName("algoliaSubCategoryImagePath")
    private String algoliaSubCategoryImagePath;

    /**
     * This field has a getter but no setter, unlike algoliaSubCategoryImagePath above it. The two
     * are bound from separate keys and are not kept in step.
     */
    @SerializedName("algoliaSubCategoryImagePathNew")
    private String algoliaSubCategoryImagePathNew;

    /**
     * The Java name is shorter than its key. This flag is independent of cartAlternateEnableFlag
     * further down, which reads a different key, so the two can disagree, and each is false when
     * its key is absent.
     */
    @SerializedName("newAlternateCartEnableFlagAndroid")
    private boolean altCartEnableFlag;

    /**
     * Version numbers are carried as text, and nothing in this class parses or compares them. Any
     * check against the installed build must convert the string first and handle null when the key
     * is missing.
     */
    @SerializedName("androidForceUpdateVersion")
    private String androidForceUpdateVersion;

    /**
     * The key is spelled with three s's, and the field and both accessors repeat that spelling.
     * Gson matches the annotation value character for character, so changing it to any other
     * spelling would leave this field null.
     */
    @SerializedName("appUpdateMesssage")
    private String appUpdateMesssage;

    @SerializedName("appUpdateTitle")
    private String appUpdateTitle;

    @SerializedName("attachPrescription")
    private AttachPrescription attachPrescription;

    /**
     * The key and the field name differ. The getter returns this very list and the setter stores
     * the caller's list, so changes made through either reference show up for every holder of this
     * config. The value is null, not empty, when the key is absent.
     */
    @SerializedName("autoReadOTPHeaderAndroid")
    private List<String> autoReadOtpAddressList;

    /**
     * A duration carried as a string. This class never converts it, so a missing or non-numeric
     * value only surfaces when a caller parses it.
     */
    @SerializedName("bannerAnimDuration")
    private String bannerAnimDuration;

    /**
     * The field is bound from the key shown, not from a key matching the field name. It is
     * separate from the plain string bestPriceText below.
     */
    @SerializedName("bestPriceDisplay")
    private BestPriceConfig bestPriceConfig;

    @SerializedName("bestPriceText")
    private String bestPriceText;

    /**
     * A primitive boolean. Gson keeps a primitive at its default when the JSON value is null, so a
     * missing key and an explicit null both read as false.
     */
    @SerializedName("blurDetectionEnableAndroid")
    private boolean blurDetectionEnableAndroid;

    /**
     * These three neighbouring keys differ in casing and in a trailing "s". Each must be kept
     * exactly as written, because a single changed letter silently leaves its field at null or
     * false.
     */
    @SerializedName("brainSinConfigValues")
    private MstarBrainSinConfig brainSinConfigValues;

    /**
     * Two accessors return this field: getBrainsinStatusFlag and isBrainsinStatusFlag. Both read
     * the same value, and setBrainsinStatusFlag changes what each of them returns.
     */
    @SerializedName("brainsinStatusFlag")
    private boolean brainsinStatusFlag;

    @SerializedName("brainsinsKey")
    private String brainsinsKey;

    @SerializedName("buyAgainAndroidEnableDisable")
    private boolean buyAgainAndroidEnableDisable;

    /**
     * Shares the PikcupWhereYouLeft type with pikcupWhereYouLeft further down. The two are
     * separate instances bound from different keys, so setting one never affects the other.
     */
    @SerializedName("buyAgainFromPastItems")
    private PikcupWhereYouLeft buyAgainFromPastItems;

    /**
     * There is a getter but no setter, so the label keeps the payload's value for the life of the
     * object.
     */
    @SerializedName("buyAgainLabelText")
    private String buyAgainLabelText;

    @SerializedName("cancelOrderConfirmMsg")
    private String cancelOrderConfirmMsg;

    /**
     * Independent of altCartEnableFlag above, which has its own key. The two have separate
     * accessors.
     */
    @SerializedName("cartAlternateEnableFlag")
    private boolean cartAlternateEnableFlag;

    @SerializedName("cartPromoCodeText")
    private String cartPromoCodeText;

    /**
     * The keys on this line and the next bind two distinct types. Each can be present or null on
     * its own, so callers check them separately.
     */
    @SerializedName("codAuthOtp")
    private CashOnDeliveryOtpAuth cashOnDeliveryOtpAuth;

    @SerializedName("codAuthOtpForM2")
    private CashOnDeliveryOtpAuthM2 cashOnDeliveryOtpAuthM2;

    /**
     * Boxed Integer, so an absent key gives null rather than 0. Unboxing the getter's result into
     * an int without a null check throws NullPointerException.
     */
    @SerializedName("commonDetailsCacheTimeHrs")
    private Integer commonDetailsCacheTimeHrs;

    /**
     * Bound from the consultation key. diagnosisConfigs below has the same type but reads the
     * diagnostics key, so the two hold independent data.
     */
    @SerializedName("consultationPopularConcernConfigs")
    private ConsultationPopularConcernConfigs concernConfigs;

    /**
     * The key says "consolidated" while the field says "consolidate". Gson reads only the
     * annotation, so only the key's spelling matters for binding.
     */
    @SerializedName("consolidatedShipment")
    private ConsolidateShipmentConfig consolidateShipmentConfig;

    @SerializedName("consultIconEnableFlag")
    private boolean consultIconEnableFlag;

    /**
     * A typed list that is null when the key is absent. The getter and setter pass the same list
     * reference in and out without copying.
     */
    @SerializedName("consultationMenuHome")
    private List<ConsultationMenuHome> consultationMenuHome;

    @SerializedName("consultationUploadConfigs")
    private ConsultationUploadConfigs consultationUploadConfigs;

    @SerializedName("consultationUploadEnableFlag")
    private boolean consultationUploadEnableFlag;

    /**
     * Boxed Integer like commonDetailsCacheTimeHrs: null when missing, and it must be checked
     * before unboxing.
     */
    @SerializedName("countryListCacheTimeHrs")
    private Integer countryListCacheTimeHrs;

    /**
     * A charge carried as text. No numeric parsing or rounding happens here, so the caller decides
     * how to read it.
     */
    @SerializedName("defaultDeliveryCharges")
    private String defaultDeliveryCharges;

    /**
     * Bound from a key with an Android suffix. Because it is a String, the value passes through
     * exactly as sent, with no numeric normalisation.
     */
    @SerializedName("defaultHomePincodeAndroid")
    private String defaultHomePincode;

    @SerializedName("deliveryChargePrompt")
    private DeliveryChargePrompt deliveryChargePrompt;

    @SerializedName("deliveryContent")
    private DeliveryContent deliveryContent;

    /**
     * Like the other URL and endpoint strings in this class, stored as received, with no checks on
     * scheme, trailing slash or emptiness.
     */
    @SerializedName("deliveryDateApi")
    private String deliveryDateApi;

    @SerializedName("diagTrackOrderEnableFlag")
    private boolean diagTrackOrderEnableFlag;

    @SerializedName("diagTrackOrderText")
    private String diagTrackOrderText;

    /**
     * Same type as concernConfigs, but bound from the diagnostics key. Its getter is
     * getDiagnosisConfigs.
     */
    @SerializedName("diagnosticsPopularConcernConfigs")
    private ConsultationPopularConcernConfigs diagnosisConfigs;

    @SerializedName("diagnosisEnableFlag")
    private boolean diagnosisEnableFlag;

    /**
     * One of three fields of type ConsultationHomeSliderConfigs, along with sliderConfigs and
     * topMenuHome. Each reads its own key and is a separate instance.
     */
    @SerializedName("diagnosticsHomeSliderConfigs")
    private ConsultationHomeSliderConfigs diagnosisSliderConfigs;

    /**
     * The field and its accessors say "sample pickup", but the value comes from the key on this
     * line. Searching the payload for the field name will not find it.
     */
    @SerializedName("diagnosisText")
    private String diagnosticSamplePickup;

    /**
     * Bound from the key on this line, which shares no words with the field name.
     */
    @SerializedName("labTestsCart")
    private DiagnosticsCartConfig diagnosticsCartConfig;

    /**
     * Bound from the key with the "New" suffix. Two getters (getDiagnosticsContent and
     * getDiagnosticsNeedHelpContent) and two setters all reach this one field, so a write through
     * either setter is seen by both getters.
     */
    @SerializedName("diagnosticsContentNew")
    private String diagnosticsNeedHelpContent;

    @SerializedName("dpcoCartText")
    private String dpcoCartText;

    @SerializedName("dpcoText")
    private String dpcoText;

    /**
     * A nested object whose contents are defined in its own type. It is null when the key is
     * absent.
     */
    @SerializedName("dynamicApiPageID")
    private DynamicApiPageID dynamicApiPageID;

    @SerializedName("ehrAndroidFlag")
    private boolean ehrAndroidFlag;

    /**
     * A plain String with a getter and setter. If this object is written back out with Gson, it is
     * emitted under the same key like every other non-null field.
     */
    @SerializedName("emailApiKey")
    private String emailApiKey;

    @SerializedName("emailApiUrl")
    private String emailApiUrl;

    @SerializedName("emergencyHomeContent")
    private String emergencyHomeContent;

    @SerializedName("emergencyHomeTitle")
    private String emergencyHomeTitle;

    /**
     * The flag and the title and content strings above it are bound from separate keys. Nothing
     * here ties them together, so the flag can be true while the texts are null.
     */
    @SerializedName("emergencyMsgHomeAndroid")
    private boolean emergencyMessageHomeEnabled;

    /**
     * Pairs by name with the two order-review strings below. As with the home message, the flag
     * and the texts are independent values.
     */
    @SerializedName("emergencyMsgOrderReviewAndroid")
    private boolean emergencyMessageOrderRevEnabled;

    @SerializedName("emergencyOrderReviewContent")
    private String emergencyOrderReviewContent;

    @SerializedName("emergencyOrderReviewTitle")
    private String emergencyOrderReviewTitle;

    /**
     * Bound from a key that names "new all orders", while the accessors call it the empty-order
     * description.
     */
    @SerializedName("newAllOrdersDescription")
    private String emptyOrderDescription;

    @SerializedName("enquiryMobileNo")
    private String enquiryMobileNo;

    /**
     * There is a getter but no setter for this object.
     */
    @SerializedName("exploreMoreBrandLinkPDP")
    private ExploreMoreBrandLinkPDP exploreMoreBrandLinkPDP;

    @SerializedName("fbDeferredDeeplinks")
    private FbDeferredDeepLinks fbDeferredDeeplinks;

    @SerializedName("featuredArticleFlag")
    private boolean featuredArticleFlag;

    /**
     * This flag and the three after it each use a get-prefixed getter, not an is-prefixed one.
     * Each reads false when its key is absent.
     */
    @SerializedName("fetchCommonDetails")
    private boolean fetchCommonDetails;

    @SerializedName("fetchCountryList")
    private boolean fetchCountryList;

    @SerializedName("fetchMasterDataApi")
    private boolean fetchMasterDataApi;

    @SerializedName("fetchPaymentConfigApi")
    private boolean fetchPaymentConfigApi;

    /**
     * Separate from newFlashSaleEnableAndroid further down, which reads its own key. Both can be
     * true at once.
     */
    @SerializedName("flashSaleEnableAndroid")
    private boolean flashSaleEnableAndroid;

    /**
     * Typed as MstarWellnessSectionDetails even though the key concerns a delivery banner. The
     * payload must send that type's shape or the parse fails.
     */
    @SerializedName("freeHomeDeliBannerConfig")
    private MstarWellnessSectionDetails freeHomeDeliBannerConfig;

    @SerializedName("gatewayOffersActiveFlag")
    private boolean gatewayOffersActiveFlag;

    /**
     * This key begins with a capital letter, unlike most keys here. Gson's matching is
     * case-sensitive, so it must match the payload exactly.
     */
    @SerializedName("GenericMedicine")
    private MstarGenericConfiguration genericConfiguration;

    /**
     * This field and the label text after it have getters but no setters.
     */
    @SerializedName("genericCornerAndroidEnableFlag")
    private boolean genericCornerAndroidEnableFlag;

    @SerializedName("genericLabelText")
    private String genericLabelText;

    /**
     * One of four HomeCardConfig fields (generics, stores, previous orders, subscription). Each is
     * a separate instance from its own key.
     */
    @SerializedName("genericsHomeConfig")
    private HomeCardConfig genericsHomeConfig;

    /**
     * Declared as a boxed Integer rather than a boolean, so callers get null when the key is
     * absent and must check for it before comparing or unboxing.
     */
    @SerializedName("googlePlayIntegrityCheck")
    private Integer googlePlayIntegrityCheck;

    /**
     * The key starts with a capital H. As a primitive int it reads 0 both when the key is missing
     * and when it is null, so callers cannot tell those cases from an explicit 0.
     */
    @SerializedName("HomeLocationAccessLimit")
    private int homeLocationAccessLimit;

    @SerializedName("hyperLocalEnableAndroid")
    private boolean hyperLocalEnableAndroid;

    /**
     * The force-update version string and its enable flag two fields down come from separate keys.
     * This class neither requires them to appear together nor checks them against each other.
     */
    @SerializedName("inAppForceUpdateAndroidVersion")
    private String inAppForceUpdateAndroidVersion;

    @SerializedName("inAppForceUpdateEnableAndroidFlag")
    private boolean inAppForceUpdateEnableAndroidFlag;

    /**
     * The soft-update group is four independent values: version, description, enable flag and
     * title. Any of them may be null or false while the others are set.
     */
    @SerializedName("inAppSoftUpdateAndroidVersion")
    private String inAppSoftUpdateAndroidVersion;

    @SerializedName("inAppSoftUpdateDesc")
    private String inAppSoftUpdateDesc;

    @SerializedName("inAppSoftUpdateEnableAndroidFlag")
    private boolean inAppSoftUpdateEnableAndroidFlag;

    @SerializedName("inAppSoftUpdateTitle")
    private String inAppSoftUpdateTitle;

    /**
     * Read through getInvoiceArchiveEnableAndroidFlag and written through
     * setInvoiceArchiveEnableAndroidFlag. The accessor names add "Flag", which the field name does
     * not have.
     */
    @SerializedName("invoiceArchiveEnableAndroid")
    private boolean invoiceArchiveEnableAndroid;

    @SerializedName("iosForceUpdateVersion")
    private String iosForceUpdateVersion;

    /**
     * The field name carries an "is" prefix that the key lacks. Its accessors are
     * isEnableHomeLocationAndroid and setEnableHomeLocationAndroid.
     */
    @SerializedName("EnableHomeLocationAndroid")
    private boolean isEnableHomeLocationAndroid;

    /**
     * The key begins with capitals. The field keeps an "is" prefix, while its accessors use
     * isNFMCarousalEnableFlag and setNFMCarousalEnableFlag.
     */
    @SerializedName("NFMCarousalEnableFlag")
    private boolean isNFMCarousalEnableFlag;

    /**
     * Bound from a rewards key rather than one that mentions scratch cards, so the field name and
     * the key share no words.
     */
    @SerializedName("rewardsMyAccountAndroid")
    private boolean isShowScratchCardMyAccount;

    /**
     * Bound from the scratch-card success key. It is separate from the my-account flag just above.
     */
    @SerializedName("scratchCardSuccessAndroid")
    private boolean isShowScratchCardOrderSuccess;

    /**
     * Bound from the wishlist key. The accessor names isShowWishlistEnableFlag and
     * setShowWishlistEnableFlag drop the field's leading "is".
     */
    @SerializedName("wishlistEnableFlagAndroid")
    private boolean isShowWishlistEnableFlag;

    @SerializedName("ltd3EnableAndroid")
    private boolean ltd3EnableAndroid;

    @SerializedName("m2Coupon")
    private M2Coupon m2Coupon;

    @SerializedName("m2DeliveryCharges")
    private M2DeliveryCharges m2DeliveryCharges;

    /**
     * Typed as PrescriptionUploadConfig. Its enable flag on the next field is bound from a
     * separate key, so either can be set without the other.
     */
    @SerializedName("m2PrescriptionUploadConfigs")
    private PrescriptionUploadConfig m2PrescriptionUploadConfigs;

    @SerializedName("m2PrescriptionUploadEnableFlag")
    private boolean m2PrescriptionUploadEnableFlag;

    @SerializedName("magentoImageUrl")
    private String magentoImageUrl;

    @SerializedName("maxOrderLimitConfig")
    private MaxOrderLimitConfig maxOrderLimitConfig;

    /**
     * The key carries a "V2" suffix that the field name drops.
     */
    @SerializedName("minQtyCheckAndroidV2")
    private boolean minQtyCheckFlag;

    /**
     * Both this field and the next are of type MinQtyText and use capitalised keys. They are
     * separate instances, and either may be null on its own.
     */
    @SerializedName("MinQtyError")
    private MinQtyText minQtyError;

    @SerializedName("MinQtyKnowMore")
    private MinQtyText minQtyKnowMore;

    /**
     * The key is written in lowercase after its first letter. It has to match the payload's casing
     * exactly to bind.
     */
    @SerializedName("Minlabeltext")
    private String minQtyLabelText;

    @SerializedName("mostSellingAndroidFlag")
    private boolean mostSellingAndroidFlag;

    @SerializedName("netmedsStorelocatorAndroid")
    private boolean netmedsStorelocatorAndroid;

    @SerializedName("netmedsStoresHomeConfig")
    private HomeCardConfig netmedsStoresHomeConfig;

    @SerializedName("newFlashSaleEnableAndroid")
    private boolean newFlashSaleEnableAndroid;

    @SerializedName("newPromotionBannerFlagAndroid")
    private boolean newPromotionBannerFlagAndroid;

    /**
     * This object has a getter but no setter. The same is true of nmsLogoNFM below, while nmsLogo
     * has both.
     */
    @SerializedName("nfmTagBannerHome")
    private NfmTagBannerHome nfmTagBannerHome;

    @SerializedName("nmsLogo")
    private NmsLogo nmsLogo;

    @SerializedName("nmsLogoNFM")
    private NmsLogoNFM nmsLogoNFM;

    @SerializedName("nmscashTermsConditions")
    private String nmscashTermsConditions;

    @SerializedName("nmssupercashTermsConditions")
    private String nmssupercashTermsConditions;

    /**
     * This flag and the days string on the next field have getters but no setters.
     */
    @SerializedName("notificationsEnableAndroid")
    private boolean notificationsEnableAndroid;

    /**
     * A number of days carried as a String. Callers must parse it and handle null or non-numeric
     * text themselves.
     */
    @SerializedName("notificationsFetchDaysAndroid")
    private String notificationsFetchDaysAndroid;

    @SerializedName("notifyMsgForNonDeliveryCodes")
    private NotifyMsgForNonDeliveryCodes notifyMsgForNonDeliveryCodes;

    @SerializedName("orderAuthConfirm")
    private OrderAuthConfirm orderAuthConfirm;

    /**
     * Bound from a short key, while the field and type names add "Pending".
     */
    @SerializedName("orderConfirm")
    private OrderConfirmedPending orderConfirmedPending;

    /**
     * Read through getorderDescripText, whose letter after "get" is lowercase. There is no setter.
     */
    @SerializedName("orderDescripText")
    private String orderDescripText;

    @SerializedName("orderMedicineConfig")
    private OrderMedicineConfig orderMedicineConfig;

    /**
     * Bound from a key that abbreviates "Condition". The accessors use the field's longer name.
     */
    @SerializedName("orderReviewTermsCond")
    private String orderReviewTermsAndCondition;

    @SerializedName("orderSuccessBannerEnableFlag")
    private boolean orderSuccessBannerEnableFlag;

    @SerializedName("orderSuccessBlockBanners")
    private OrderSuccessBlockBanners orderSuccessBlockBanners;

    /**
     * The key writes "outof" with a lowercase "o", and Gson matches it exactly.
     */
    @SerializedName("outofStockContent")
    private OutOfStockPopupContent outOfStockPopupContent;

    @SerializedName("pageHeader")
    private PageHeader pageHeader;

    /**
     * A primitive int bound from the key on this line. If the payload omits that key,
     * getPdfpageMaxCount returns 0, so any caller using it as an upper bound allows zero pages.
     */
    @SerializedName("pdfpage")
    private int pdfpageMaxCount;

    @SerializedName("pdpDeliPriceText")
    private String pdpDeliPriceText;

    /**
     * The key is spelled as shown, and Gson binds only that exact string. The field and accessors
     * use a different spelling, which has no effect on binding.
     */
    @SerializedName("onPdpMedicineSustituteRecommnandation")
    private PdpMedicineSubstituteRecommendation pdpMedicineSubstituteRecommendation;

    @SerializedName("peopleViewTemplateId")
    private String peopleViewTemplateId;

    /**
     * The key reads "pickUp", while the field, type and accessors read "Pikcup". Only the
     * annotation value decides what Gson binds.
     */
    @SerializedName("pickUpWhereYouLeft")
    private PikcupWhereYouLeft pikcupWhereYouLeft;

    @SerializedName("pinCodeUrl")
    private String pinCodeUrl;

    @SerializedName("pincodeBarHomeAndroidFlag")
    private boolean pincodeBarHomeAndroidFlag;

    @SerializedName("plpImagePath")
    private String plpImagePath;

    @SerializedName("prescriptionPopupConfig")
    private PrescriptionPopupConfig prescriptionPopupConfig;

    @SerializedName("previousOrdersHomeConfig")
    private HomeCardConfig previousOrdersHomeConfig;

    @SerializedName("primeConfig")
    private PrimeConfig primeConfig;

    @SerializedName("primeContentHome")
    private PrimeContentHome primeContentHome;

    /**
     * Bound from the key on this line. Each element is a boxed Integer, so a fractional number or
     * one outside int range fails the whole parse. The getter returns the stored list itself.
     */
    @SerializedName("primeProducts")
    private List<Integer> primeProductsCode;

    @SerializedName("privacy")
    private String privacy;

    /**
     * This string and the next have getters but no setters.
     */
    @SerializedName("prodPackFourText")
    private String prodPackFourText;

    @SerializedName("prodPackTwoText")
    private String prodPackTwoText;

    @SerializedName("productDetailsFlags")
    private ProductDetailsFlag productDetailsFlags;

    @SerializedName("promotionBannerFlag")
    private boolean promotionBannerFlag;

    @SerializedName("psychPrescriptionPopupCart")
    private PsychPrescriptionPopupConfig psychPrescriptionPopupCart;

    /**
     * Accessed through getquickBuyAndroidFlag and setquickBuyAndroidFlag, with a lowercase letter
     * after the prefix. Gson binds the field itself, so these method names do not affect the JSON
     * mapping.
     */
    @SerializedName("quickBuyAndroid")
    private boolean quickBuyAndroid;

    /**
     * Bound from the rating key. The field and accessors speak of "rating app", which does not
     * appear in the key.
     */
    @SerializedName("ratingMyAccountAndroid")
    private boolean ratingAppMyAccountEnabled;

    @SerializedName("ratingSuccessPageAndroid")
    private boolean ratingSuccessPageEnabled;

    @SerializedName("recentlyViewedCart")
    private RecentlyViewedCart recentlyViewedCart;

    /**
     * The only getter for this field is named recommQtyPopupPDP(), with no "get" prefix, and there
     * is no setter.
     */
    @SerializedName("recommQtyPopupPDP")
    private RecommQtyPopupPDP recommQtyPopupPDP;

    @SerializedName("referEarn")
    private ReferEarn referEarn;

    /**
     * This flag has a getter but no setter, while the ReferEarn object above has both.
     */
    @SerializedName("referEarnEnableFlag")
    private boolean referEarnEnableFlag;

    @SerializedName("referralTerms")
    private String referralTerms;

    @SerializedName("refillBlockEnableFlag")
    private boolean refillBlockEnableFlag;

    @SerializedName("refillSectionValues")
    private RefillSectionValues refillSectionValues;

    /**
     * There is a getter but no setter.
     */
    @SerializedName("returnProductText")
    private String returnProductText;

    /**
     * Bound from a key with an "android" prefix. The accessors call it the returns-flow URL.
     */
    @SerializedName("androidOrderReturnURL")
    private String returnsFlowURL;

    @SerializedName("rxBestPriceText")
    private String rxBestPriceText;

    /**
     * The key is spelled as shown and must stay so, or this flag always reads false.
     */
    @SerializedName("saveforlatertEnableFlagAndriod")
    private boolean saveForLaterEnableFlag;

    @SerializedName("sharingBaseUrl")
    private String sharingBaseUrl;

    @SerializedName("shippingCarrierCode")
    private String shippingCarrierCode;

    @SerializedName("shippingMethodCode")
    private String shippingMethodCode;

    /**
     * Bound from the consultation slider key. Its accessors are getSliderConfigs and
     * setSliderConfigs.
     */
    @SerializedName("consultationHomeSliderConfigs")
    private ConsultationHomeSliderConfigs sliderConfigs;

    @SerializedName("smsApiUrl")
    private String smsApiUrl;

    @SerializedName("stateCityUrl")
    private String stateCityUrl;

    @SerializedName("storeId")
    private String storeId;

    @SerializedName("subsPopupEnableFlag")
    private boolean subsPopupEnableFlag;

    /**
     * A single nested object despite "List" in its name. If the payload sends an array under this
     * key, the parse fails. subscriptionBannersList further down is a true list.
     */
    @SerializedName("subscriptionCouponList")
    private SubscriptionCouponList subscriptionCouponList;

    @SerializedName("subscriptionHomeConfig")
    private HomeCardConfig subscriptionHomeConfig;

    @SerializedName("subscriptionStatus")
    private boolean subscriptionStatus;

    /**
     * The key spells "subscribtion", and the getter reads the field under its corrected name.
     * There is no setter.
     */
    @SerializedName("subscribtionTerms")
    private String subscriptionTerms;

    @SerializedName("terms")
    private String terms;

    @SerializedName("topMenuHome")
    private ConsultationHomeSliderConfigs topMenuHome;

    /**
     * Bound from an android-prefixed key. There is a getter but no setter.
     */
    @SerializedName("androidTrackRefundOrderURL")
    private String trackRefundOrderURL;

    @SerializedName("transactionFailure")
    private String transactionFailure;

    @SerializedName("trinityAPIUrl")
    private String trinityAPIUrl;

    /**
     * The five try-and-buy fields are bound independently, so the enable status can be true while
     * any of the texts is null.
     */
    @SerializedName("tryAndBuyDescription")
    private String tryAndBuyDescription;

    @SerializedName("tryAndBuyEnableStatus")
    private boolean tryAndBuyEnableStatus;

    @SerializedName("tryAndBuySubTitle")
    private String tryAndBuySubTitle;

    @SerializedName("tryAndBuyTemplateId")
    private String tryAndBuyTemplateId;

    @SerializedName("tryAndBuyTitle")
    private String tryAndBuyTitle;

    /**
     * Boxed Integer that is null when the key is missing. It must be checked before unboxing or
     * comparing.
     */
    @SerializedName("uploadPrescriptionLimit")
    private Integer uploadPrescriptionLimit;

    @SerializedName("varientAndroidEnableFlag")
    private boolean varientAndroidEnableFlag;

    @SerializedName("webEngageKey")
    private String webEngageKey;

    @SerializedName("wellnessProductsActiveFlag")
    private boolean wellnessProductsActiveFlag;

    /**
     * An object, not a boolean, despite "Flag" in its name. It is separate from the
     * wellnessProductsActiveFlag boolean just above.
     */
    @SerializedName("welnessSectionFlag")
    private WelnessSectionFlag welnessSectionFlag;

    /**
     * A colour held as text. Nothing here parses it, so a malformed value is not detected until a
     * caller converts it.
     */
    @SerializedName("winterBackgroundColor")
    private String winterBackgroundColor;

    @SerializedName("winterSaleActiveFlag")
    private boolean winterSaleActiveFlag;

    /**
     * Bound from the key on this line, which names image upload for reviews.
     */
    @SerializedName("imageUploadReview")
    private WriteReviewUploadImage writeReviewUploadImage;

    /**
     * The explicit null matches the default. Since Gson builds the object through the no-argument
     * constructor, a missing key leaves this list null rather than empty, so callers test for null
     * before iterating.
     */
    @SerializedName("cancelOrderReason")
    private List<CancelOrderReason> cancelOrderReason = null;

    @SerializedName("onBoarding")
    private List<OnBoardingResult> onBoarding = null;

    @SerializedName("subscriptionBannersList")
    private List<SubscriptionBannersList> subscriptionBannersList = null;

    /**
     * The explicit false matches the default for a primitive boolean. It applies when the key is
     * absent and also when the payload sends null.
     */
    @SerializedName("kaptureChatAndroidNew")
    private boolean kaptureChatAndroidNew = false;

    /**
     * This key is in snake_case, unlike the camel-case key of the flag above. The two flags are
     * bound independently and have separate accessors.
     */
    @SerializedName("kapture_chat_android")
    private boolean kaptureChatEnable = false;

    public String getAgentAuthToken() {
        return agentAuthToken;
    }

    public String getAlgDetail1() {
        return algDetail1;
    }

    public String getAlgDetail2() {
        return algDetail2;
    }

    public String getAlgDiagIndex() {
        return algDiagIndex;
    }

    public String getAlgDiagdetail1() {
        return algDiagdetail1;
    }

    public AlgoliaCredentialDetail getAlgoliaCredentialDetail() {
        return algoliaCredentialDetail;
    }

    public String getAlgoliaMagentoImageUrl() {
        return algoliaMagentoImageUrl;
    }

    public String getAlgoliaSubCategoryImagePath() {
        return algoliaSubCategoryImagePath;
    }

    public String getAlgoliaSubCategoryImagePathNew() {
        return algoliaSubCategoryImagePathNew;
    }

    public String getAndroidForceUpdateVersion() {
        return androidForceUpdateVersion;
    }

    public String getAppUpdateMesssage() {
        return appUpdateMesssage;
    }

    public String getAppUpdateTitle() {
        return appUpdateTitle;
    }

    public AttachPrescription getAttachPrescription() {
        return attachPrescription;
    }

    /**
     * Returns the stored list reference, or null. Changes the caller makes to it alter this
     * object's state.
     */
    public List<String> getAutoReadOtpAddressList() {
        return autoReadOtpAddressList;
    }

    public String getBannerAnimDuration() {
        return bannerAnimDuration;
    }

    public BestPriceConfig getBestPriceConfig() {
        return bestPriceConfig;
    }

    public String getBestPriceText() {
        return bestPriceText;
    }

    public MstarBrainSinConfig getBrainSinConfigValues() {
        return brainSinConfigValues;
    }

    /**
     * Returns the same field as isBrainsinStatusFlag, so the two always agree.
     */
    public boolean getBrainsinStatusFlag() {
        return brainsinStatusFlag;
    }

    public String getBrainsinsKey() {
        return brainsinsKey;
    }

    public PikcupWhereYouLeft getBuyAgainFromPastItems() {
        return buyAgainFromPastItems;
    }

    public String getBuyAgainLabelText() {
        return buyAgainLabelText;
    }

    public String getCancelOrderConfirmMsg() {
        return cancelOrderConfirmMsg;
    }

    public List<CancelOrderReason> getCancelOrderReason() {
        return cancelOrderReason;
    }

    public String getCartPromoCodeText() {
        return cartPromoCodeText;
    }

    public CashOnDeliveryOtpAuth getCashOnDeliveryOtpAuth() {
        return cashOnDeliveryOtpAuth;
    }

    public CashOnDeliveryOtpAuthM2 getCashOnDeliveryOtpAuthM2() {
        return cashOnDeliveryOtpAuthM2;
    }

    /**
     * May return null. Unboxing it with int hrs = getCommonDetailsCacheTimeHrs() throws
     * NullPointerException when the key was absent.
     */
    public Integer getCommonDetailsCacheTimeHrs() {
        return commonDetailsCacheTimeHrs;
    }

    public ConsultationPopularConcernConfigs getConcernConfigs() {
        return concernConfigs;
    }

    public ConsolidateShipmentConfig getConsolidateShipmentConfig() {
        return consolidateShipmentConfig;
    }

    public List<ConsultationMenuHome> getConsultationMenuHome() {
        return consultationMenuHome;
    }

    public ConsultationUploadConfigs getConsultationUploadConfigs() {
        return consultationUploadConfigs;
    }

    public boolean getConsultationUploadEnableFlag() {
        return consultationUploadEnableFlag;
    }

    /**
     * May return null, like the other boxed cache-time getter.
     */
    public Integer getCountryListCacheTimeHrs() {
        return countryListCacheTimeHrs;
    }

    public String getDefaultDeliveryCharges() {
        return defaultDeliveryCharges;
    }

    public String getDefaultHomePincode() {
        return defaultHomePincode;
    }

    public DeliveryChargePrompt getDeliveryChargePrompt() {
        return deliveryChargePrompt;
    }

    public DeliveryContent getDeliveryContent() {
        return deliveryContent;
    }

    public String getDeliveryDateApi() {
        return deliveryDateApi;
    }

    public String getDiagTrackOrderText() {
        return diagTrackOrderText;
    }

    public ConsultationPopularConcernConfigs getDiagnosisConfigs() {
        return diagnosisConfigs;
    }

    public ConsultationHomeSliderConfigs getDiagnosisSliderConfigs() {
        return diagnosisSliderConfigs;
    }

    public String getDiagnosticSamplePickup() {
        return diagnosticSamplePickup;
    }

    public DiagnosticsCartConfig getDiagnosticsCartConfig() {
        return diagnosticsCartConfig;
    }

    /**
     * Returns diagnosticsNeedHelpContent, the same value as getDiagnosticsNeedHelpContent.
     */
    public String getDiagnosticsContent() {
        return diagnosticsNeedHelpContent;
    }

    /**
     * Reads the same field as getDiagnosticsContent above.
     */
    public String getDiagnosticsNeedHelpContent() {
        return diagnosticsNeedHelpContent;
    }

    public String getDpcoCartText() {
        return dpcoCartText;
    }

    public String getDpcoText() {
        return dpcoText;
    }

    public DynamicApiPageID getDynamicApiPageID() {
        return dynamicApiPageID;
    }

    public String getEmailApiKey() {
        return emailApiKey;
    }

    public String getEmailApiUrl() {
        return emailApiUrl;
    }

    public String getEmergencyHomeContent() {
        return emergencyHomeContent;
    }

    public String getEmergencyHomeTitle() {
        return emergencyHomeTitle;
    }

    public String getEmergencyOrderReviewContent() {
        return emergencyOrderReviewContent;
    }

    public String getEmergencyOrderReviewTitle() {
        return emergencyOrderReviewTitle;
    }

    public String getEmptyOrderDescription() {
        return emptyOrderDescription;
    }

    public String getEnquiryMobileNo() {
        return enquiryMobileNo;
    }

    public ExploreMoreBrandLinkPDP getExploreMoreBrandLinkPDP() {
        return exploreMoreBrandLinkPDP;
    }

    public FbDeferredDeepLinks getFbDeferredDeeplinks() {
        return fbDeferredDeeplinks;
    }

    public boolean getFeaturedArticleFlag() {
        return featuredArticleFlag;
    }

    public boolean getFetchCommonDetails() {
        return fetchCommonDetails;
    }

    public boolean getFetchCountryList() {
        return fetchCountryList;
    }

    public boolean getFetchMasterDataApi() {
        return fetchMasterDataApi;
    }

    public boolean getFetchPaymentConfigApi() {
        return fetchPaymentConfigApi;
    }

    public MstarWellnessSectionDetails getFreeHomeDeliBannerConfig() {
        return freeHomeDeliBannerConfig;
    }

    public boolean getGatewayOffersActiveFlag() {
        return gatewayOffersActiveFlag;
    }

    public MstarGenericConfiguration getGenericConfiguration() {
        return genericConfiguration;
    }

    public String getGenericLabelText() {
        return genericLabelText;
    }

    public HomeCardConfig getGenericsHomeConfig() {
        return genericsHomeConfig;
    }

    /**
     * Returns a boxed value that is null when the key was absent.
     */
    public Integer getGooglePlayIntegrityCheck() {
        return googlePlayIntegrityCheck;
    }

    /**
     * Returns 0 when the key was absent or null, since the field is a primitive int.
     */
    public int getHomeLocationAccessLimit() {
        return homeLocationAccessLimit;
    }

    public String getInAppForceUpdateAndroidVersion() {
        return inAppForceUpdateAndroidVersion;
    }

    public String getInAppSoftUpdateAndroidVersion() {
        return inAppSoftUpdateAndroidVersion;
    }

    public String getInAppSoftUpdateDesc() {
        return inAppSoftUpdateDesc;
    }

    public String getInAppSoftUpdateTitle() {
        return inAppSoftUpdateTitle;
    }

    /**
     * Returns the invoiceArchiveEnableAndroid field, even though the method name adds "Flag".
     */
    public boolean getInvoiceArchiveEnableAndroidFlag() {
        return invoiceArchiveEnableAndroid;
    }

    public String getIosForceUpdateVersion() {
        return iosForceUpdateVersion;
    }

    public M2Coupon getM2Coupon() {
        return m2Coupon;
    }

    public M2DeliveryCharges getM2DeliveryCharges() {
        return m2DeliveryCharges;
    }

    public PrescriptionUploadConfig getM2PrescriptionUploadConfigs() {
        return m2PrescriptionUploadConfigs;
    }

    public String getMagentoImageUrl() {
        return magentoImageUrl;
    }

    public MaxOrderLimitConfig getMaxOrderLimitConfig() {
        return maxOrderLimitConfig;
    }

    public MinQtyText getMinQtyError() {
        return minQtyError;
    }

    public MinQtyText getMinQtyKnowMore() {
        return minQtyKnowMore;
    }

    public String getMinQtyLabelText() {
        return minQtyLabelText;
    }

    public HomeCardConfig getNetmedsStoresHomeConfig() {
        return netmedsStoresHomeConfig;
    }

    public NfmTagBannerHome getNfmTagBannerHome() {
        return nfmTagBannerHome;
    }

    public NmsLogo getNmsLogo() {
        return nmsLogo;
    }

    public NmsLogoNFM getNmsLogoNFM() {
        return nmsLogoNFM;
    }

    public String getNmscashTermsConditions() {
        return nmscashTermsConditions;
    }

    public String getNmssupercashTermsConditions() {
        return nmssupercashTermsConditions;
    }

    public String getNotificationsFetchDaysAndroid() {
        return notificationsFetchDaysAndroid;
    }

    public NotifyMsgForNonDeliveryCodes getNotifyMsgForNonDeliveryCodes() {
        return notifyMsgForNonDeliveryCodes;
    }

    public List<OnBoardingResult> getOnBoarding() {
        return onBoarding;
    }

    public OrderAuthConfirm getOrderAuthConfirm() {
        return orderAuthConfirm;
    }

    public OrderConfirmedPending getOrderConfirmedPending() {
        return orderConfirmedPending;
    }

    public OrderMedicineConfig getOrderMedicineConfig() {
        return orderMedicineConfig;
    }

    public String getOrderReviewTermsAndCondition() {
        return orderReviewTermsAndCondition;
    }

    public boolean getOrderSuccessBannerEnableFlag() {
        return orderSuccessBannerEnableFlag;
    }

    public OrderSuccessBlockBanners getOrderSuccessBlockBanners() {
        return orderSuccessBlockBanners;
    }

    public OutOfStockPopupContent getOutOfStockPopupContent() {
        return outOfStockPopupContent;
    }

    public PageHeader getPageHeader() {
        return pageHeader;
    }

    /**
     * Returns 0 if the payload lacked the key.
     */
    public int getPdfpageMaxCount() {
        return pdfpageMaxCount;
    }

    public String getPdpDeliPriceText() {
        return pdpDeliPriceText;
    }

    public PdpMedicineSubstituteRecommendation getPdpMedicineSubstituteRecommendation() {
        return pdpMedicineSubstituteRecommendation;
    }

    public String getPeopleViewTemplateId() {
        return peopleViewTemplateId;
    }

    public PikcupWhereYouLeft getPikcupWhereYouLeft() {
        return pikcupWhereYouLeft;
    }

    public String getPinCodeUrl() {
        return pinCodeUrl;
    }

    public boolean getPincodeBarHomeAndroidFlag() {
        return pincodeBarHomeAndroidFlag;
    }

    public String getPlpImagePath() {
        return plpImagePath;
    }

    public PrescriptionPopupConfig getPrescriptionPopupConfig() {
        return prescriptionPopupConfig;
    }

    public HomeCardConfig getPreviousOrdersHomeConfig() {
        return previousOrdersHomeConfig;
    }

    public PrimeConfig getPrimeConfig() {
        return primeConfig;
    }

    public PrimeContentHome getPrimeContentHome() {
        return primeContentHome;
    }

    /**
     * Returns the stored list itself, or null, with no copying.
     */
    public List<Integer> getPrimeProductsCode() {
        return primeProductsCode;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getProdPackFourText() {
        return prodPackFourText;
    }

    public String getProdPackTwoText() {
        return prodPackTwoText;
    }

    public ProductDetailsFlag getProductDetailsFlags() {
        return productDetailsFlags;
    }

    public boolean getPromotionBannerFlag() {
        return promotionBannerFlag;
    }

    public PsychPrescriptionPopupConfig getPsychPrescriptionPopupCart() {
        return psychPrescriptionPopupCart;
    }

    public RecentlyViewedCart getRecentlyViewedCart() {
        return recentlyViewedCart;
    }

    public ReferEarn getReferEarn() {
        return referEarn;
    }

    public boolean getReferEarnEnableFlag() {
        return referEarnEnableFlag;
    }

    public String getReferralTerms() {
        return referralTerms;
    }

    public RefillSectionValues getRefillSectionValues() {
        return refillSectionValues;
    }

    public String getReturnProductText() {
        return returnProductText;
    }

    public String getReturnsFlowURL() {
        return returnsFlowURL;
    }

    public String getRxBestPriceText() {
        return rxBestPriceText;
    }

    public String getSharingBaseUrl() {
        return sharingBaseUrl;
    }

    public String getShippingCarrierCode() {
        return shippingCarrierCode;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public ConsultationHomeSliderConfigs getSliderConfigs() {
        return sliderConfigs;
    }

    public String getSmsApiUrl() {
        return smsApiUrl;
    }

    public String getStateCityUrl() {
        return stateCityUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean getSubsPopupEnableFlag() {
        return subsPopupEnableFlag;
    }

    public List<SubscriptionBannersList> getSubscriptionBannersList() {
        return subscriptionBannersList;
    }

    public SubscriptionCouponList getSubscriptionCouponList() {
        return subscriptionCouponList;
    }

    public HomeCardConfig getSubscriptionHomeConfig() {
        return subscriptionHomeConfig;
    }

    public boolean getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getSubscriptionTerms() {
        return subscriptionTerms;
    }

    public String getTerms() {
        return terms;
    }

    public ConsultationHomeSliderConfigs getTopMenuHome() {
        return topMenuHome;
    }

    public String getTrackRefundOrderURL() {
        return trackRefundOrderURL;
    }

    public String getTransactionFailure() {
        return transactionFailure;
    }

    public String getTrinityAPIUrl() {
        return trinityAPIUrl;
    }

    public String getTryAndBuyDescription() {
        return tryAndBuyDescription;
    }

    public boolean getTryAndBuyEnableStatus() {
        return tryAndBuyEnableStatus;
    }

    public String getTryAndBuySubTitle() {
        return tryAndBuySubTitle;
    }

    public String getTryAndBuyTemplateId() {
        return tryAndBuyTemplateId;
    }

    public String getTryAndBuyTitle() {
        return tryAndBuyTitle;
    }

    public Integer getUploadPrescriptionLimit() {
        return uploadPrescriptionLimit;
    }

    public String getWebEngageKey() {
        return webEngageKey;
    }

    public boolean getWellnessProductsActiveFlag() {
        return wellnessProductsActiveFlag;
    }

    public WelnessSectionFlag getWelnessSectionFlag() {
        return welnessSectionFlag;
    }

    public String getWinterBackgroundColor() {
        return winterBackgroundColor;
    }

    public boolean getWinterSaleActiveFlag() {
        return winterSaleActiveFlag;
    }

    public WriteReviewUploadImage getWriteReviewUploadImage() {
        return writeReviewUploadImage;
    }

    /**
     * The lowercase "o" after "get" is part of the method name callers must use.
     */
    public String getorderDescripText() {
        return orderDescripText;
    }

    /**
     * Returns the quickBuyAndroid field.
     */
    public boolean getquickBuyAndroidFlag() {
        return quickBuyAndroid;
    }

    public boolean isAltCartEnableFlag() {
        return altCartEnableFlag;
    }

    public boolean isBlurDetectionEnableAndroid() {
        return blurDetectionEnableAndroid;
    }

    /**
     * Reads the same field as getBrainsinStatusFlag.
     */
    public boolean isBrainsinStatusFlag() {
        return brainsinStatusFlag;
    }

    public boolean isBuyAgainAndroidEnableDisable() {
        return buyAgainAndroidEnableDisable;
    }

    public boolean isCartAlternateEnableFlag() {
        return cartAlternateEnableFlag;
    }

    public boolean isConsultIconEnableFlag() {
        return consultIconEnableFlag;
    }

    public boolean isDiagTrackOrderEnableFlag() {
        return diagTrackOrderEnableFlag;
    }

    public boolean isDiagnosisEnableFlag() {
        return diagnosisEnableFlag;
    }

    public boolean isEhrAndroidFlag() {
        return ehrAndroidFlag;
    }

    public boolean isEmergencyMessageHomeEnabled() {
        return emergencyMessageHomeEnabled;
    }

    public boolean isEmergencyMessageOrderRevEnabled() {
        return emergencyMessageOrderRevEnabled;
    }

    /**
     * Returns the field whose name starts with "is". The method name does not add a second "is".
     */
    public boolean isEnableHomeLocationAndroid() {
        return isEnableHomeLocationAndroid;
    }

    public boolean isFlashSaleEnableAndroid() {
        return flashSaleEnableAndroid;
    }

    public boolean isGenericCornerAndroidEnableFlag() {
        return genericCornerAndroidEnableFlag;
    }

    public boolean isHyperLocalEnableAndroid() {
        return hyperLocalEnableAndroid;
    }

    public boolean isInAppForceUpdateEnableAndroidFlag() {
        return inAppForceUpdateEnableAndroidFlag;
    }

    public boolean isInAppSoftUpdateEnableAndroidFlag() {
        return inAppSoftUpdateEnableAndroidFlag;
    }

    public boolean isKaptureChatAndroidNew() {
        return kaptureChatAndroidNew;
    }

    public boolean isKaptureChatEnable() {
        return kaptureChatEnable;
    }

    public boolean isLtd3EnableAndroid() {
        return ltd3EnableAndroid;
    }

    public boolean isM2PrescriptionUploadEnableFlag() {
        return m2PrescriptionUploadEnableFlag;
    }

    public boolean isMinQtyCheckFlag() {
        return minQtyCheckFlag;
    }

    public boolean isMostSellingAndroidFlag() {
        return mostSellingAndroidFlag;
    }

    public boolean isNFMCarousalEnableFlag() {
        return isNFMCarousalEnableFlag;
    }

    public boolean isNetmedsStorelocatorAndroid() {
        return netmedsStorelocatorAndroid;
    }

    public boolean isNewFlashSaleEnableAndroid() {
        return newFlashSaleEnableAndroid;
    }

    public boolean isNewPromotionBannerFlagAndroid() {
        return newPromotionBannerFlagAndroid;
    }

    public boolean isNotificationsEnableAndroid() {
        return notificationsEnableAndroid;
    }

    public boolean isRatingAppMyAccountEnabled() {
        return ratingAppMyAccountEnabled;
    }

    public boolean isRatingSuccessPageEnabled() {
        return ratingSuccessPageEnabled;
    }

    public boolean isRefillBlockEnableFlag() {
        return refillBlockEnableFlag;
    }

    public boolean isSaveForLaterEnableFlag() {
        return saveForLaterEnableFlag;
    }

    public boolean isShowScratchCardMyAccount() {
        return isShowScratchCardMyAccount;
    }

    public boolean isShowScratchCardOrderSuccess() {
        return isShowScratchCardOrderSuccess;
    }

    public boolean isShowWishlistEnableFlag() {
        return isShowWishlistEnableFlag;
    }

    public boolean isVarientAndroidEnableFlag() {
        return varientAndroidEnableFlag;
    }

    /**
     * Named without a "get" prefix. Callers reach this value only through this method.
     */
    public RecommQtyPopupPDP recommQtyPopupPDP() {
        return recommQtyPopupPDP;
    }

    public void setAlgDetail1(String algDetail1) {
        this.algDetail1 = algDetail1;
    }

    public void setAlgDetail2(String algDetail2) {
        this.algDetail2 = algDetail2;
    }

    public void setAlgDiagIndex(String algDiagIndex) {
        this.algDiagIndex = algDiagIndex;
    }

    public void setAlgDiagdetail1(String algDiagdetail1) {
        this.algDiagdetail1 = algDiagdetail1;
    }

    public void setAlgoliaCredentialDetail(AlgoliaCredentialDetail algoliaCredentialDetail) {
        this.algoliaCredentialDetail = algoliaCredentialDetail;
    }

    public void setAlgoliaMagentoImageUrl(String algoliaMagentoImageUrl) {
        this.algoliaMagentoImageUrl = algoliaMagentoImageUrl;
    }

    public void setAlgoliaSubCategoryImagePath(String algoliaSubCategoryImagePath) {
        this.algoliaSubCategoryImagePath = algoliaSubCategoryImagePath;
    }

    public void setAltCartEnableFlag(boolean altCartEnableFlag) {
        this.altCartEnableFlag = altCartEnableFlag;
    }

    public void setAndroidForceUpdateVersion(String androidForceUpdateVersion) {
        this.androidForceUpdateVersion = androidForceUpdateVersion;
    }

    public void setAppUpdateMesssage(String appUpdateMesssage) {
        this.appUpdateMesssage = appUpdateMesssage;
    }

    public void setAppUpdateTitle(String appUpdateTitle) {
        this.appUpdateTitle = appUpdateTitle;
    }

    public void setAttachPrescription(AttachPrescription attachPrescription) {
        this.attachPrescription = attachPrescription;
    }

    /**
     * Stores the caller's list as is, null included. Passing null restores the same state as a
     * payload without the key.
     */
    public void setAutoReadOtpAddressList(List<String> autoReadOtpAddressList) {
        this.autoReadOtpAddressList = autoReadOtpAddressList;
    }

    public void setBannerAnimDuration(String bannerAnimDuration) {
        this.bannerAnimDuration = bannerAnimDuration;
    }

    public void setBestPriceConfig(BestPriceConfig bestPriceConfig) {
        this.bestPriceConfig = bestPriceConfig;
    }

    public void setBestPriceText(String bestPriceText) {
        this.bestPriceText = bestPriceText;
    }

    public void setBlurDetectionEnableAndroid(boolean blurDetectionEnableAndroid) {
        this.blurDetectionEnableAndroid = blurDetectionEnableAndroid;
    }

    public void setBrainSinConfigValues(MstarBrainSinConfig brainSinConfigValues) {
        this.brainSinConfigValues = brainSinConfigValues;
    }

    public void setBrainsinStatusFlag(boolean brainsinStatusFlag) {
        this.brainsinStatusFlag = brainsinStatusFlag;
    }

    public void setBrainsinsKey(String brainsinsKey) {
        this.brainsinsKey = brainsinsKey;
    }

    public void setBuyAgainAndroidEnableDisable(boolean buyAgainAndroidEnableDisable) {
        this.buyAgainAndroidEnableDisable = buyAgainAndroidEnableDisable;
    }

    public void setBuyAgainFromPastItems(PikcupWhereYouLeft buyAgainFromPastItems) {
        this.buyAgainFromPastItems = buyAgainFromPastItems;
    }

    public void setCancelOrderConfirmMsg(String cancelOrderConfirmMsg) {
        this.cancelOrderConfirmMsg = cancelOrderConfirmMsg;
    }

    /**
     * Stores the given list reference without copying. Later changes to that list show through
     * getCancelOrderReason.
     */
    public void setCancelOrderReason(List<CancelOrderReason> cancelOrderReason) {
        this.cancelOrderReason = cancelOrderReason;
    }

    public void setCartAlternateEnableFlag(boolean cartAlternateEnableFlag) {
        this.cartAlternateEnableFlag = cartAlternateEnableFlag;
    }

    public void setCartPromoCodeText(String cartPromoCodeText) {
        this.cartPromoCodeText = cartPromoCodeText;
    }

    public void setCashOnDeliveryOtpAuth(CashOnDeliveryOtpAuth cashOnDeliveryOtpAuth) {
        this.cashOnDeliveryOtpAuth = cashOnDeliveryOtpAuth;
    }

    public void setCashOnDeliveryOtpAuthM2(CashOnDeliveryOtpAuthM2 cashOnDeliveryOtpAuthM2) {
        this.cashOnDeliveryOtpAuthM2 = cashOnDeliveryOtpAuthM2;
    }

    /**
     * Accepts null, which later readers must handle before unboxing.
     */
    public void setCommonDetailsCacheTimeHrs(Integer commonDetailsCacheTimeHrs) {
        this.commonDetailsCacheTimeHrs = commonDetailsCacheTimeHrs;
    }

    public void setConcernConfigs(ConsultationPopularConcernConfigs concernConfigs) {
        this.concernConfigs = concernConfigs;
    }

    public void setConsolidateShipmentConfig(ConsolidateShipmentConfig consolidateShipmentConfig) {
        this.consolidateShipmentConfig = consolidateShipmentConfig;
    }

    public void setConsultIconEnableFlag(boolean consultIconEnableFlag) {
        this.consultIconEnableFlag = consultIconEnableFlag;
    }

    public void setConsultationMenuHome(List<ConsultationMenuHome> consultationMenuHome) {
        this.consultationMenuHome = consultationMenuHome;
    }

    public void setConsultationUploadConfigs(ConsultationUploadConfigs consultationUploadConfigs) {
        this.consultationUploadConfigs = consultationUploadConfigs;
    }

    public void setConsultationUploadEnableFlag(boolean consultationUploadEnableFlag) {
        this.consultationUploadEnableFlag = consultationUploadEnableFlag;
    }

    /**
     * Accepts null, like the other cache-time setter.
     */
    public void setCountryListCacheTimeHrs(Integer countryListCacheTimeHrs) {
        this.countryListCacheTimeHrs = countryListCacheTimeHrs;
    }

    public void setDefaultDeliveryCharges(String defaultDeliveryCharges) {
        this.defaultDeliveryCharges = defaultDeliveryCharges;
    }

    public void setDefaultHomePincode(String defaultHomePincode) {
        this.defaultHomePincode = defaultHomePincode;
    }

    public void setDeliveryChargePrompt(DeliveryChargePrompt deliveryChargePrompt) {
        this.deliveryChargePrompt = deliveryChargePrompt;
    }

    public void setDeliveryContent(DeliveryContent deliveryContent) {
        this.deliveryContent = deliveryContent;
    }

    public void setDeliveryDateApi(String deliveryDateApi) {
        this.deliveryDateApi = deliveryDateApi;
    }

    public void setDiagTrackOrderEnableFlag(boolean diagTrackOrderEnableFlag) {
        this.diagTrackOrderEnableFlag = diagTrackOrderEnableFlag;
    }

    public void setDiagTrackOrderText(String diagTrackOrderText) {
        this.diagTrackOrderText = diagTrackOrderText;
    }

    public void setDiagnosisConfigs(ConsultationPopularConcernConfigs diagnosisConfigs) {
        this.diagnosisConfigs = diagnosisConfigs;
    }

    public void setDiagnosisEnableFlag(boolean diagnosisEnableFlag) {
        this.diagnosisEnableFlag = diagnosisEnableFlag;
    }

    public void setDiagnosisSliderConfigs(ConsultationHomeSliderConfigs diagnosisSliderConfigs) {
        this.diagnosisSliderConfigs = diagnosisSliderConfigs;
    }

    public void setDiagnosticSamplePickup(String diagnosticSamplePickup) {
        this.diagnosticSamplePickup = diagnosticSamplePickup;
    }

    public void setDiagnosticsCartConfig(DiagnosticsCartConfig diagnosticsCartConfig) {
        this.diagnosticsCartConfig = diagnosticsCartConfig;
    }

    /**
     * Writes the same field as setDiagnosticsNeedHelpContent, so the last call through either one
     * wins.
     */
    public void setDiagnosticsContent(String diagnosticsNeedHelpContent) {
        this.diagnosticsNeedHelpContent = diagnosticsNeedHelpContent;
    }

    /**
     * Writes the field that setDiagnosticsContent also writes.
     */
    public void setDiagnosticsNeedHelpContent(String diagnosticsNeedHelpContent) {
        this.diagnosticsNeedHelpContent = diagnosticsNeedHelpContent;
    }

    public void setDpcoCartText(String dpcoCartText) {
        this.dpcoCartText = dpcoCartText;
    }

    public void setDpcoText(String dpcoText) {
        this.dpcoText = dpcoText;
    }

    public void setDynamicApiPageID(DynamicApiPageID dynamicApiPageID) {
        this.dynamicApiPageID = dynamicApiPageID;
    }

    public void setEhrAndroidFlag(boolean ehrAndroidFlag) {
        this.ehrAndroidFlag = ehrAndroidFlag;
    }

    public void setEmailApiKey(String emailApiKey) {
        this.emailApiKey = emailApiKey;
    }

    public void setEmailApiUrl(String emailApiUrl) {
        this.emailApiUrl = emailApiUrl;
    }

    public void setEmergencyHomeContent(String emergencyHomeContent) {
        this.emergencyHomeContent = emergencyHomeContent;
    }

    public void setEmergencyHomeTitle(String emergencyHomeTitle) {
        this.emergencyHomeTitle = emergencyHomeTitle;
    }

    public void setEmergencyMessageHomeEnabled(boolean emergencyMessageHomeEnabled) {
        this.emergencyMessageHomeEnabled = emergencyMessageHomeEnabled;
    }

    public void setEmergencyMessageOrderRevEnabled(boolean emergencyMessageOrderRevEnabled) {
        this.emergencyMessageOrderRevEnabled = emergencyMessageOrderRevEnabled;
    }

    public void setEmergencyOrderReviewContent(String emergencyOrderReviewContent) {
        this.emergencyOrderReviewContent = emergencyOrderReviewContent;
    }

    public void setEmergencyOrderReviewTitle(String emergencyOrderReviewTitle) {
        this.emergencyOrderReviewTitle = emergencyOrderReviewTitle;
    }

    public void setEmptyOrderDescription(String emptyOrderDescription) {
        this.emptyOrderDescription = emptyOrderDescription;
    }

    /**
     * Assigns the "is"-prefixed field. The parameter keeps the field's name, so this.field is
     * needed to tell them apart.
     */
    public void setEnableHomeLocationAndroid(boolean isEnableHomeLocationAndroid) {
        this.isEnableHomeLocationAndroid = isEnableHomeLocationAndroid;
    }

    public void setEnquiryMobileNo(String enquiryMobileNo) {
        this.enquiryMobileNo = enquiryMobileNo;
    }

    public void setFbDeferredDeeplinks(FbDeferredDeepLinks fbDeferredDeeplinks) {
        this.fbDeferredDeeplinks = fbDeferredDeeplinks;
    }

    public void setFeaturedArticleFlag(boolean featuredArticleFlag) {
        this.featuredArticleFlag = featuredArticleFlag;
    }

    public void setFetchCommonDetails(boolean fetchCommonDetails) {
        this.fetchCommonDetails = fetchCommonDetails;
    }

    public void setFetchCountryList(boolean fetchCountryList) {
        this.fetchCountryList = fetchCountryList;
    }

    public void setFetchMasterDataApi(boolean fetchMasterDataApi) {
        this.fetchMasterDataApi = fetchMasterDataApi;
    }

    public void setFetchPaymentConfigApi(boolean fetchPaymentConfigApi) {
        this.fetchPaymentConfigApi = fetchPaymentConfigApi;
    }

    public void setFlashSaleEnableAndroid(boolean flashSaleEnableAndroid) {
        this.flashSaleEnableAndroid = flashSaleEnableAndroid;
    }

    public void setFreeHomeDeliBannerConfig(MstarWellnessSectionDetails freeHomeDeliBannerConfig) {
        this.freeHomeDeliBannerConfig = freeHomeDeliBannerConfig;
    }

    public void setGatewayOffersActiveFlag(boolean gatewayOffersActiveFlag) {
        this.gatewayOffersActiveFlag = gatewayOffersActiveFlag;
    }

    public void setGenericConfiguration(MstarGenericConfiguration genericConfiguration) {
        this.genericConfiguration = genericConfiguration;
    }

    public void setGenericsHomeConfig(HomeCardConfig genericsHomeConfig) {
        this.genericsHomeConfig = genericsHomeConfig;
    }

    /**
     * Accepts null, and nothing restricts the integer to any range.
     */
    public void setGooglePlayIntegrityCheck(Integer googlePlayIntegrityCheck) {
        this.googlePlayIntegrityCheck = googlePlayIntegrityCheck;
    }

    /**
     * Stores any int, negatives included. No range check happens here.
     */
    public void setHomeLocationAccessLimit(int homeLocationAccessLimit) {
        this.homeLocationAccessLimit = homeLocationAccessLimit;
    }

    public void setHyperLocalEnableAndroid(boolean hyperLocalEnableAndroid) {
        this.hyperLocalEnableAndroid = hyperLocalEnableAndroid;
    }

    public void setInAppForceUpdateAndroidVersion(String inAppForceUpdateAndroidVersion) {
        this.inAppForceUpdateAndroidVersion = inAppForceUpdateAndroidVersion;
    }

    public void setInAppForceUpdateEnableAndroidFlag(boolean inAppForceUpdateEnableAndroidFlag) {
        this.inAppForceUpdateEnableAndroidFlag = inAppForceUpdateEnableAndroidFlag;
    }

    public void setInAppSoftUpdateAndroidVersion(String inAppSoftUpdateAndroidVersion) {
        this.inAppSoftUpdateAndroidVersion = inAppSoftUpdateAndroidVersion;
    }

    public void setInAppSoftUpdateDesc(String inAppSoftUpdateDesc) {
        this.inAppSoftUpdateDesc = inAppSoftUpdateDesc;
    }

    public void setInAppSoftUpdateEnableAndroidFlag(boolean inAppSoftUpdateEnableAndroidFlag) {
        this.inAppSoftUpdateEnableAndroidFlag = inAppSoftUpdateEnableAndroidFlag;
    }

    public void setInAppSoftUpdateTitle(String inAppSoftUpdateTitle) {
        this.inAppSoftUpdateTitle = inAppSoftUpdateTitle;
    }

    /**
     * Writes invoiceArchiveEnableAndroid, the field without "Flag" in its name.
     */
    public void setInvoiceArchiveEnableAndroidFlag(boolean invoiceArchiveEnableAndroid) {
        this.invoiceArchiveEnableAndroid = invoiceArchiveEnableAndroid;
    }

    public void setIosForceUpdateVersion(String iosForceUpdateVersion) {
        this.iosForceUpdateVersion = iosForceUpdateVersion;
    }

    public void setKaptureChatAndroidNew(boolean kaptureChatAndroidNew) {
        this.kaptureChatAndroidNew = kaptureChatAndroidNew;
    }

    public void setKaptureChatEnable(boolean kaptureChatEnable) {
        this.kaptureChatEnable = kaptureChatEnable;
    }

    public void setLtd3EnableAndroid(boolean ltd3EnableAndroid) {
        this.ltd3EnableAndroid = ltd3EnableAndroid;
    }

    public void setM2Coupon(M2Coupon m2Coupon) {
        this.m2Coupon = m2Coupon;
    }

    public void setM2DeliveryCharges(M2DeliveryCharges m2DeliveryCharges) {
        this.m2DeliveryCharges = m2DeliveryCharges;
    }

    public void setM2PrescriptionUploadConfigs(PrescriptionUploadConfig m2PrescriptionUploadConfigs) {
        this.m2PrescriptionUploadConfigs = m2PrescriptionUploadConfigs;
    }

    public void setM2PrescriptionUploadEnableFlag(boolean m2PrescriptionUploadEnableFlag) {
        this.m2PrescriptionUploadEnableFlag = m2PrescriptionUploadEnableFlag;
    }

    public void setMagentoImageUrl(String magentoImageUrl) {
        this.magentoImageUrl = magentoImageUrl;
    }

    public void setMaxOrderLimitConfig(MaxOrderLimitConfig maxOrderLimitConfig) {
        this.maxOrderLimitConfig = maxOrderLimitConfig;
    }

    public void setMinQtyCheckFlag(boolean minQtyCheckFlag) {
        this.minQtyCheckFlag = minQtyCheckFlag;
    }

    public void setMinQtyError(MinQtyText minQtyError) {
        this.minQtyError = minQtyError;
    }

    public void setMinQtyKnowMore(MinQtyText minQtyKnowMore) {
        this.minQtyKnowMore = minQtyKnowMore;
    }

    public void setMinQtyLabelText(String minQtyLabelText) {
        this.minQtyLabelText = minQtyLabelText;
    }

    public void setMostSellingAndroidFlag(boolean mostSellingAndroidFlag) {
        this.mostSellingAndroidFlag = mostSellingAndroidFlag;
    }

    /**
     * Writes the "is"-prefixed field, the same pattern as the home-location setter.
     */
    public void setNFMCarousalEnableFlag(boolean isNFMCarousalEnableFlag) {
        this.isNFMCarousalEnableFlag = isNFMCarousalEnableFlag;
    }

    public void setNetmedsStorelocatorAndroid(boolean netmedsStorelocatorAndroid) {
        this.netmedsStorelocatorAndroid = netmedsStorelocatorAndroid;
    }

    public void setNetmedsStoresHomeConfig(HomeCardConfig netmedsStoresHomeConfig) {
        this.netmedsStoresHomeConfig = netmedsStoresHomeConfig;
    }

    public void setNewFlashSaleEnableAndroid(boolean newFlashSaleEnableAndroid) {
        this.newFlashSaleEnableAndroid = newFlashSaleEnableAndroid;
    }

    public void setNewPromotionBannerFlagAndroid(boolean newPromotionBannerFlagAndroid) {
        this.newPromotionBannerFlagAndroid = newPromotionBannerFlagAndroid;
    }

    public void setNmsLogo(NmsLogo nmsLogo) {
        this.nmsLogo = nmsLogo;
    }

    public void setNmscashTermsConditions(String nmscashTermsConditions) {
        this.nmscashTermsConditions = nmscashTermsConditions;
    }

    public void setNmssupercashTermsConditions(String nmssupercashTermsConditions) {
        this.nmssupercashTermsConditions = nmssupercashTermsConditions;
    }

    public void setNotifyMsgForNonDeliveryCodes(NotifyMsgForNonDeliveryCodes notifyMsgForNonDeliveryCodes) {
        this.notifyMsgForNonDeliveryCodes = notifyMsgForNonDeliveryCodes;
    }

    /**
     * Stores the reference directly. Null returns the field to its absent-key state.
     */
    public void setOnBoarding(List<OnBoardingResult> onBoarding) {
        this.onBoarding = onBoarding;
    }

    public void setOrderAuthConfirm(OrderAuthConfirm orderAuthConfirm) {
        this.orderAuthConfirm = orderAuthConfirm;
    }

    public void setOrderConfirmedPending(OrderConfirmedPending orderConfirmedPending) {
        this.orderConfirmedPending = orderConfirmedPending;
    }

    public void setOrderMedicineConfig(OrderMedicineConfig orderMedicineConfig) {
        this.orderMedicineConfig = orderMedicineConfig;
    }

    public void setOrderReviewTermsAndCondition(String orderReviewTermsAndCondition) {
        this.orderReviewTermsAndCondition = orderReviewTermsAndCondition;
    }

    public void setOrderSuccessBannerEnableFlag(boolean orderSuccessBannerEnableFlag) {
        this.orderSuccessBannerEnableFlag = orderSuccessBannerEnableFlag;
    }

    public void setOrderSuccessBlockBanners(OrderSuccessBlockBanners orderSuccessBlockBanners) {
        this.orderSuccessBlockBanners = orderSuccessBlockBanners;
    }

    public void setOutOfStockPopupContent(OutOfStockPopupContent outOfStockPopupContent) {
        this.outOfStockPopupContent = outOfStockPopupContent;
    }

    public void setPageHeader(PageHeader pageHeader) {
        this.pageHeader = pageHeader;
    }

    /**
     * Stores any int with no bounds check. The value returns through getPdfpageMaxCount.
     */
    public void setPdfpageMaxCount(int pdfpageMaxCount) {
        this.pdfpageMaxCount = pdfpageMaxCount;
    }

    public void setPdpDeliPriceText(String pdpDeliPriceText) {
        this.pdpDeliPriceText = pdpDeliPriceText;
    }

    public void setPdpMedicineSubstituteRecommendation(PdpMedicineSubstituteRecommendation pdpMedicineSubstituteRecommendation) {
        this.pdpMedicineSubstituteRecommendation = pdpMedicineSubstituteRecommendation;
    }

    public void setPeopleViewTemplateId(String peopleViewTemplateId) {
        this.peopleViewTemplateId = peopleViewTemplateId;
    }

    public void setPikcupWhereYouLeft(PikcupWhereYouLeft pikcupWhereYouLeft) {
        this.pikcupWhereYouLeft = pikcupWhereYouLeft;
    }

    public void setPinCodeUrl(String pinCodeUrl) {
        this.pinCodeUrl = pinCodeUrl;
    }

    public void setPincodeBarHomeAndroidFlag(boolean pincodeBarHomeAndroidFlag) {
        this.pincodeBarHomeAndroidFlag = pincodeBarHomeAndroidFlag;
    }

    public void setPlpImagePath(String plpImagePath) {
        this.plpImagePath = plpImagePath;
    }

    public void setPrescriptionPopupConfig(PrescriptionPopupConfig prescriptionPopupConfig) {
        this.prescriptionPopupConfig = prescriptionPopupConfig;
    }

    public void setPreviousOrdersHomeConfig(HomeCardConfig previousOrdersHomeConfig) {
        this.previousOrdersHomeConfig = previousOrdersHomeConfig;
    }

    public void setPrimeConfig(PrimeConfig primeConfig) {
        this.primeConfig = primeConfig;
    }

    public void setPrimeContentHome(PrimeContentHome primeContentHome) {
        this.primeContentHome = primeContentHome;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getPrimeProductsCode.
     */
    public void setPrimeProductsCode(List<Integer> primeProductsCode) {
        this.primeProductsCode = primeProductsCode;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setProductDetailsFlags(ProductDetailsFlag productDetailsFlags) {
        this.productDetailsFlags = productDetailsFlags;
    }

    public void setPromotionBannerFlag(boolean promotionBannerFlag) {
        this.promotionBannerFlag = promotionBannerFlag;
    }

    public void setPsychPrescriptionPopupCart(PsychPrescriptionPopupConfig psychPrescriptionPopupCart) {
        this.psychPrescriptionPopupCart = psychPrescriptionPopupCart;
    }

    public void setRatingAppMyAccountEnabled(boolean ratingAppMyAccountEnabled) {
        this.ratingAppMyAccountEnabled = ratingAppMyAccountEnabled;
    }

    public void setRatingSuccessPageEnabled(boolean ratingSuccessPageEnabled) {
        this.ratingSuccessPageEnabled = ratingSuccessPageEnabled;
    }

    public void setRecentlyViewedCart(RecentlyViewedCart recentlyViewedCart) {
        this.recentlyViewedCart = recentlyViewedCart;
    }

    public void setReferEarn(ReferEarn referEarn) {
        this.referEarn = referEarn;
    }

    public void setReferralTerms(String referralTerms) {
        this.referralTerms = referralTerms;
    }

    public void setRefillBlockEnableFlag(boolean refillBlockEnableFlag) {
        this.refillBlockEnableFlag = refillBlockEnableFlag;
    }

    public void setRefillSectionValues(RefillSectionValues refillSectionValues) {
        this.refillSectionValues = refillSectionValues;
    }

    public void setReturnsFlowURL(String returnsFlowURL) {
        this.returnsFlowURL = returnsFlowURL;
    }

    public void setRxBestPriceText(String rxBestPriceText) {
        this.rxBestPriceText = rxBestPriceText;
    }

    public void setSaveForLaterEnableFlag(boolean saveForLaterEnableFlag) {
        this.saveForLaterEnableFlag = saveForLaterEnableFlag;
    }

    public void setSharingBaseUrl(String sharingBaseUrl) {
        this.sharingBaseUrl = sharingBaseUrl;
    }

    public void setShippingCarrierCode(String shippingCarrierCode) {
        this.shippingCarrierCode = shippingCarrierCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    /**
     * Writes the scratch-card my-account field. The method drops the field's "is" prefix.
     */
    public void setShowScratchCardMyAccount(boolean isShowScratchCardMyAccount) {
        this.isShowScratchCardMyAccount = isShowScratchCardMyAccount;
    }

    public void setShowScratchCardOrderSuccess(boolean isShowScratchCardOrderSuccess) {
        this.isShowScratchCardOrderSuccess = isShowScratchCardOrderSuccess;
    }

    public void setShowWishlistEnableFlag(boolean isShowWishlistEnableFlag) {
        this.isShowWishlistEnableFlag = isShowWishlistEnableFlag;
    }

    public void setSliderConfigs(ConsultationHomeSliderConfigs sliderConfigs) {
        this.sliderConfigs = sliderConfigs;
    }

    public void setSmsApiUrl(String smsApiUrl) {
        this.smsApiUrl = smsApiUrl;
    }

    public void setStateCityUrl(String stateCityUrl) {
        this.stateCityUrl = stateCityUrl;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubsPopupEnableFlag(boolean subsPopupEnableFlag) {
        this.subsPopupEnableFlag = subsPopupEnableFlag;
    }

    /**
     * Stores the list reference without copying. Null is accepted.
     */
    public void setSubscriptionBannersList(List<SubscriptionBannersList> subscriptionBannersList) {
        this.subscriptionBannersList = subscriptionBannersList;
    }

    public void setSubscriptionCouponList(SubscriptionCouponList subscriptionCouponList) {
        this.subscriptionCouponList = subscriptionCouponList;
    }

    public void setSubscriptionHomeConfig(HomeCardConfig subscriptionHomeConfig) {
        this.subscriptionHomeConfig = subscriptionHomeConfig;
    }

    public void setSubscriptionStatus(boolean subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTopMenuHome(ConsultationHomeSliderConfigs topMenuHome) {
        this.topMenuHome = topMenuHome;
    }

    public void setTransactionFailure(String transactionFailure) {
        this.transactionFailure = transactionFailure;
    }

    public void setTrinityAPIUrl(String trinityAPIUrl) {
        this.trinityAPIUrl = trinityAPIUrl;
    }

    public void setTryAndBuyDescription(String tryAndBuyDescription) {
        this.tryAndBuyDescription = tryAndBuyDescription;
    }

    public void setTryAndBuyEnableStatus(boolean tryAndBuyEnableStatus) {
        this.tryAndBuyEnableStatus = tryAndBuyEnableStatus;
    }

    public void setTryAndBuySubTitle(String tryAndBuySubTitle) {
        this.tryAndBuySubTitle = tryAndBuySubTitle;
    }

    public void setTryAndBuyTemplateId(String tryAndBuyTemplateId) {
        this.tryAndBuyTemplateId = tryAndBuyTemplateId;
    }

    public void setTryAndBuyTitle(String tryAndBuyTitle) {
        this.tryAndBuyTitle = tryAndBuyTitle;
    }

    /**
     * Accepts null, and no range is enforced.
     */
    public void setUploadPrescriptionLimit(Integer uploadPrescriptionLimit) {
        this.uploadPrescriptionLimit = uploadPrescriptionLimit;
    }

    public void setVarientAndroidEnableFlag(boolean varientAndroidEnableFlag) {
        this.varientAndroidEnableFlag = varientAndroidEnableFlag;
    }

    public void setWebEngageKey(String webEngageKey) {
        this.webEngageKey = webEngageKey;
    }

    public void setWellnessProductsActiveFlag(boolean wellnessProductsActiveFlag) {
        this.wellnessProductsActiveFlag = wellnessProductsActiveFlag;
    }

    public void setWelnessSectionFlag(WelnessSectionFlag welnessSectionFlag) {
        this.welnessSectionFlag = welnessSectionFlag;
    }

    public void setWinterBackgroundColor(String winterBackgroundColor) {
        this.winterBackgroundColor = winterBackgroundColor;
    }

    public void setWinterSaleActiveFlag(boolean winterSaleActiveFlag) {
        this.winterSaleActiveFlag = winterSaleActiveFlag;
    }

    public void setWriteReviewUploadImage(WriteReviewUploadImage writeReviewUploadImage) {
        this.writeReviewUploadImage = writeReviewUploadImage;
    }

    /**
     * Writes quickBuyAndroid through a method whose letter after "set" is lowercase. Gson still
     * binds the field directly from its key.
     */
    public void setquickBuyAndroidFlag(boolean quickBuyAndroid) {
        this.quickBuyAndroid = quickBuyAndroid;
    }
}
