/*
 * Serves as one Gson-mapped container for many different JSON response bodies: cart, wallet,
 * orders, prescriptions, addresses, banners, offers and catalog sections all land in fields of
 * this single object. Gson fills the fields by reflection, matching each @SerializedName key or
 * its alternates. A given response therefore sets only the fields whose keys it carries, and
 * leaves the rest null, zero or false. Callers read the parts they expect through getters, which
 * hand back the stored references directly. There is no logic or validation here, and several
 * fields have no setter, so outside this class only deserialization or reflection can fill them.
 */
package com.obretia.netmeds.base.model;

import app.commerce.dto.PopupConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * There is no declared constructor, so the implicit no-argument one runs when Gson creates an
 * instance. Field initializers such as the empty alternateProductsMap therefore take effect before
 * any JSON value is written.
 */
public class MstarBasicResponseResultTemplateModel {

    /**
     * Either "cart" or "cart_details" fills this one field. If a body carries both keys, Gson
     * keeps the value it reads last, so the two keys never coexist in the result.
     */
    @SerializedName(value = "cart", alternate = {"cart_details"})
    private MStarCartDetails cartDetails;

    @SerializedName("brands")
    private MstarWellnessSectionDetails brands;

    /**
     * Has a getter but no setter, so only the "wellnessproducts" key in parsed JSON can populate
     * it.
     */
    @SerializedName("wellnessproducts")
    private MstarWellnessSectionDetails wellnessProducts;

    /**
     * "wellnessSection" and "offerSection" land in the same list. A body with both keys keeps only
     * the one read last.
     */
    @SerializedName(value = "wellnessSection", alternate = {"offerSection"})
    private List<MstarWellnessSectionDetails> wellnessSections;

    /**
     * An int with no setter. It stays 0 when "fnf_member_id" is absent, which cannot be told apart
     * from an explicit 0 in the payload.
     */
    @SerializedName("fnf_member_id")
    private int fnfMemberId;

    /**
     * The explicit null matches the default. Gson replaces it with a new list only when the
     * "orderType" key is present.
     */
    @SerializedName("orderType")
    private List<String> orderTypeList = null;

    /**
     * Typed as String, so Gson stores a JSON boolean or number here as text; for example, true
     * becomes "true". Callers must compare strings rather than test a boolean.
     */
    @SerializedName(value = "IsapfirstOrder", alternate = {"is_first_order"})
    private String isAppFirstOrder;

    @SerializedName("description")
    private String description;

    /**
     * Read-only from code, since there is no setter. Only deserialization of "pageHeader" fills
     * it.
     */
    @SerializedName("pageHeader")
    private GenericPageHeader pageHeader;

    /**
     * Either "fnfMemberDetails" or "member_list" fills this list; when both appear, the last one
     * read wins.
     */
    @SerializedName(value = "fnfMemberDetails", alternate = {"member_list"})
    private List<FNFMembersDetails> fnfMemberDetailsList;

    /**
     * Several fields share the element type MstarBanner but come from separate keys:
     * manufactureBanner, categoryBanner, brandBanner, homeBanners and beautyBanners. Each key
     * fills only its own list.
     */
    @SerializedName("manufactureBanner")
    private List<MstarBanner> manufactureBannerList;

    @SerializedName("healthstoreBanners")
    private List<HomeBannerHealthStore> homeBannerHealthStoreList;

    @SerializedName("exploreCategory")
    private MstarExploreCategories exploreCategories;

    @SerializedName("categoryBanner")
    private List<MstarBanner> categoryBannerList;

    @SerializedName("categoryList")
    private List<HomePageCategorySlide> categoryList;

    /**
     * The "netmeds" key maps to a structured wallet response. It is separate from the BigDecimal
     * under "wallet_balance" and from the object under "walletBalance".
     */
    @SerializedName("netmeds")
    private NetmedsWalletResponse netmedsWalletBalance;

    @SerializedName("sku")
    private String sku;

    /**
     * Pairs with dontHavePrescription below; both hold PopupConfig values and are filled
     * independently from their own keys.
     */
    @SerializedName("havePrescription")
    private PopupConfig havePrescription;

    @SerializedName("brandBanner")
    private List<MstarBanner> brandBannerList;

    @SerializedName("statusList")
    private List<MstarStatusItem> statusList;

    @SerializedName("product_image_url_base_path")
    private String productImageUrlBasePath;

    /**
     * Because the element type is Object, Gson builds generic shapes: maps for JSON objects, lists
     * for arrays, strings, booleans and Double for numbers. Callers must cast or re-map each
     * element before use.
     */
    @SerializedName("records")
    private List<Object> records = null;

    /**
     * A plain string under "orderStatus". It differs from the structured order_status object held
     * in orderStatusForNOPAndCOD.
     */
    @SerializedName("orderStatus")
    private String orderStatus;

    /**
     * "homeBanners" and "healthstoreHomeBanners" feed the same list. The healthstoreBanners key
     * goes to a different field of type HomeBannerHealthStore.
     */
    @SerializedName(value = "homeBanners", alternate = {"healthstoreHomeBanners"})
    private List<MstarBanner> homeMstarBanner;

    @SerializedName("session")
    private MStarSession session;

    /**
     * BigDecimal keeps the decimal exactly as sent; for example, 120.50 keeps scale 2. Compare
     * amounts with compareTo, because equals treats 120.5 and 120.50 as different.
     */
    @SerializedName("wallet_balance")
    private BigDecimal walletBalance;

    @SerializedName("rxList")
    private List<MstarMyPrescription> rxList;

    /**
     * Stays 0 when "total_records" is missing, so an empty result and an absent count look the
     * same.
     */
    @SerializedName("total_records")
    private int totalRecords;

    /**
     * Each element is a PromoCodeList. The superCash key fills a single value of this same type in
     * mstarSuperCash.
     */
    @SerializedName("couponList")
    private List<PromoCodeList> promoCodeLists;

    @SerializedName("message")
    private String message;

    @SerializedName("gender")
    private List<String> genderList = null;

    /**
     * Four keys feed this one list: "product_list", "productsList", "wishlist" and "saveforlater".
     * Whichever key appears last in a body overwrites the others, and nothing records which one
     * was used.
     */
    @SerializedName(value = "product_list", alternate = {"productsList","wishlist","saveforlater"})
    private List<MStarProductDetails> productDetailsList;

    @SerializedName("primeBanners")
    private List<PrimeBanner> primeBanners;

    /**
     * Filled from "medicineSection" and exposed through getMedicineHomeBanner. It has no setter.
     */
    @SerializedName("medicineSection")
    private List<MstarWellnessSectionDetails> medicineHomeBanner;

    /**
     * The JSON object's property names become the map keys, and each value is parsed as
     * MstarPrescriptionDetails. The map stays null when the key is absent.
     */
    @SerializedName("attachment_result")
    private Map<String, MstarPrescriptionDetails> attachment_result;

    /**
     * Same shape as attachment_result, filled from "detachment_result".
     */
    @SerializedName("detachment_result")
    private Map<String, MstarPrescriptionDetails> detachment_result;

    /**
     * Keyed by the property names of the "add_result" JSON object, with one
     * MStarAddedProductsResult per key.
     */
    @SerializedName("add_result")
    private Map<String, MStarAddedProductsResult> addedProductsResultMap;

    @SerializedName("slides")
    private List<Slides> slides  ;

    /**
     * There is no setter, so only parsing "cartTabs" fills it.
     */
    @SerializedName("cartTabs")
    private CartTabs cartTabs;

    /**
     * The "order_status" key carries an object. Do not confuse it with the "orderStatus" string
     * above.
     */
    @SerializedName("order_status")
    private MStarCompleteOrderStatusForNOPAndCOD orderStatusForNOPAndCOD;

    @SerializedName("useable_balance_breakup")
    private List<MstarUseableBalanceBreakup> useableBalanceBreakupList;

    @SerializedName("switch_result")
    private List<CartSwitchResult> cartSwitchResultsList;

    /**
     * The "walletBalance" JSON key maps to MstarWalletDetails, not to the BigDecimal walletBalance
     * field, which reads "wallet_balance".
     */
    @SerializedName("walletBalance")
    private MstarWalletDetails walletDetails;

    /**
     * Null when the key is absent, so arithmetic on the getter's result needs a null check first.
     */
    @SerializedName("cashback_useable_balance")
    private BigDecimal cashbackUseableBalance;

    @SerializedName("cashback_balance")
    private BigDecimal cashbackBalance;

    @SerializedName("walletHistory")
    private List<MstarWalletHistory> walletHistoryList;

    @SerializedName("m2OrderDetail")
    private MstarM2OrderDetail m2OrderDetail;

    /**
     * orderDetails and orderTracking/trackDetails share the type MstarOrderDetailsResult but fill
     * two separate fields.
     */
    @SerializedName(value = "orderDetails")
    private MstarOrderDetailsResult orderDetail;

    /**
     * Accepts "order_id" or "orderId". Being a String, a numeric JSON id is kept as its text.
     */
    @SerializedName(value = "order_id", alternate = {"orderId"})
    private String orderId;

    @SerializedName(value = "orderTracking", alternate = {"trackDetails"})
    private MstarOrderDetailsResult orderTrackDetails;

    /**
     * An int, so a missing "cart_id" reads as 0. A value beyond the int range makes Gson fail the
     * whole parse.
     */
    @SerializedName("cart_id")
    private int cart_id;

    @SerializedName("dealsOnTopBrands")
    private MstarWellnessSectionDetails dealsOnTopBrands;

    @SerializedName("product")
    private MStarProductDetails productDetails;

    @SerializedName("maxEndDiscountTime")
    private String maxEndDiscountTime;

    @SerializedName("display_status")
    private String displayStatus;

    /**
     * The generic "list" key is taken as payment gateway entries. Any body that uses "list" for
     * something else will fail to map or will map wrongly.
     */
    @SerializedName("list")
    private List<PaymentGatewayList> paymentGatewayLists;

    /**
     * The field name is kept as spelled. It is filled from "itemDetails".
     */
    @SerializedName("itemDetails")
    private M3OrderDetailsResponseResultModel subscriptinItemDetails;

    /**
     * Defaults to false when "codEnable" is absent.
     */
    @SerializedName("codEnable")
    private boolean codEnable;

    @SerializedName("displayName")
    private String displayName;

    /**
     * A separate count from the payload, not derived from rxList, so the two can differ.
     */
    @SerializedName("rxCount")
    private int rxCount;

    @SerializedName("url_root_path")
    private String urlRootPath;

    /**
     * Filled from "alloffers". The getter and setter sit apart further down the class.
     */
    @SerializedName("alloffers")
    private List<MstarNetmedsOffer> offerList;

    @SerializedName("mahacb")
    private MahaCbWalletResponse mahaCbWalletResponse;

    @SerializedName("dontHavePrescription")
    private PopupConfig dontHavePrescription;

    @SerializedName("random")
    private int random;

    @SerializedName("otp_details")
    private MstarOtpDetails mstarOtpDetails;

    /**
     * The bgColor, header, headerTextColor, newheader, subHeader and viewAll keys are stored as
     * raw strings with no parsing or defaults.
     */
    @SerializedName("bgColor")
    private String bgColor;

    @SerializedName("header")
    private String header;

    @SerializedName("headerTextColor")
    private String headerTextColor;

    @SerializedName("newheader")
    private String newHeader;

    @SerializedName("subHeader")
    private String subHeader;

    @SerializedName("viewAll")
    private String viewAll;

    @SerializedName("catalog_image_url_base_path")
    private String catalogImageUrlBasePath;

    @SerializedName("your_details")
    private MStarCustomerDetails customerDetails;

    /**
     * Like the other list fields initialized to null, it stays null unless "recordType" is
     * present.
     */
    @SerializedName("recordType")
    private List<String> recordTypeList = null;

    /**
     * Declared as ArrayList, so Gson builds that concrete class. Each element is a JSON object
     * read as string-to-string pairs.
     */
    @SerializedName("relationShipTypes")
    private ArrayList<Map<String,String>> relationShipsList = null;

    /**
     * category_details and brand_details both use MstarCategoryDetails but go into separate
     * fields.
     */
    @SerializedName("category_details")
    private MstarCategoryDetails categoryDetails;

    @SerializedName("brand_details")
    private MstarCategoryDetails brandDetails;

    @SerializedName("manufacturer_details")
    private MstarManufacturerDetails manufacturerDetails;


    @SerializedName("manufacturer_image_url_base_path")
    private String manufactureImageUrlBasePath;

    @SerializedName("orderList")
    private List<MstarOrders> ordersList;

    /**
     * The "popularBrands" key fills the field named popularProducts. brandProducts and
     * categoryProducts share the same type.
     */
    @SerializedName("popularBrands")
    private MstarPopularProducts popularProducts;

    @SerializedName("brandProducts")
    private MstarPopularProducts brandProducts;

    @SerializedName("categoryProducts")
    private MstarPopularProducts categoryProducts;

    /**
     * A single PromoCodeList value, unlike the list under "couponList".
     */
    @SerializedName("superCash")
    private PromoCodeList mstarSuperCash;

    @SerializedName("referEarn")
    private MstarReferAndEarn referAndEarn;

    @SerializedName("beautyBanners")
    private List<MstarBanner> beautyBanner;

   @SerializedName("wellnessBanner")
    private MstarWellnessBanner wellnessBanner;

   /**
    * Either "promotionBanners" or "trendingnowBanners" fills this field; the last one read wins.
    */
   @SerializedName(value = "promotionBanners" ,alternate = {"trendingnowBanners"})
    private MstarWellnessSectionDetails promotionBanners;

   @SerializedName("newarrivalBanners")
    private MstarWellnessSectionDetails newArrivals;

    @SerializedName("newBrandProducts")
    private MstarWellnessSectionDetails newBrands;

    /**
     * There is no setter, so only parsing "obreVelCategory" populates it.
     */
    @SerializedName("obreVelCategory")
    private MstarWellnessSectionDetails mstarObreVelCategory;

    /**
     * Read through isHealthStoreBannerEnabled and written through setHealthStoreBannerEnabled. It
     * defaults to false.
     */
    @SerializedName("healthstoreBannerEnableFlag")
    private boolean isHealthStoreBannerEnabled;

    /**
     * The id, the single address object and address_list are three independent keys. Nothing here
     * keeps them consistent.
     */
    @SerializedName("address_id")
    private int addressId;

    @SerializedName("address")
    private MStarAddressModel addressModel ;

    @SerializedName("address_list")
    private List<MStarAddressModel> addressList;

    @SerializedName("code")
    private String code;

    /**
     * Its accessors are getHideNMS and setHideNMS, not bean-style names derived from the field.
     */
    @SerializedName("hide_nms")
    private boolean hide_nms;

    /**
     * Only an isAgent() getter exists, so parsed JSON is the only source of this flag.
     */
    @SerializedName("isAgent")
    private boolean isAgent;

    @SerializedName("saveMoreSuggestedCart")
    private SaveMoreSuggestedCart saveMoreSuggestedCart;

    /**
     * The initializer means an absent "alternateProducts" key leaves an empty map rather than
     * null. An explicit JSON null, or the setter, still replaces it with null.
     */
    @SerializedName(value = "alternateProducts")
    private Map<String, MstarAlgoliaResult> alternateProductsMap = new HashMap<>();

    @SerializedName(value = "timeLineOrders")
    private FNFTimeLineOrdersResponse fnfTimeLineOrdersResponse;

    /**
     * The "animation" key is stored as timerAnimation.
     */
    @SerializedName(value= "animation")
    private String timerAnimation;

    @SerializedName(value = "graphMonthList")
    private List<FNFTimeLineResponse> graphMonthList;

    @SerializedName(value = "unassignedOrders")
    private List<FNFTimeLineOrdersDetails> unassignedOrders;

    /**
     * Exposed through isTakeActionRequried and setTakeActionRequried. It defaults to false.
     */
    @SerializedName(value="isTakeActionRequried")
    private boolean isTakeActionRequried;

    /**
     * This field and genericVsBranded below have getters only, so their values come solely from
     * parsed JSON.
     */
    @SerializedName(value="genericVsBrandedDetailsPopup")
    private GenericVsBrandedDetailsPopup genericVsBrandedDetailsPopup;

    @SerializedName(value="genericVsBranded")
    private GenericVsBranded genericVsBranded;

    @SerializedName("articleList")
    private List<ArticleList> articleList;

    /**
     * The getter is getHideCard rather than isHideCard.
     */
    @SerializedName("hideCard")
    private boolean hideCard;

    public boolean getHideCard() {
        return hideCard;
    }

    public void setHideCard(boolean hideCard) {
        this.hideCard = hideCard;
    }

    /**
     * Returns the stored list itself, so changes a caller makes are visible to every other holder
     * of this model.
     */
    public List<ArticleList> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleList> articleList) {
        this.articleList = articleList;
    }

    public GenericVsBranded getGenericVsBranded() {
        return genericVsBranded;
    }

    public GenericVsBrandedDetailsPopup getGenericVsBrandedDetailsPopup() {
        return genericVsBrandedDetailsPopup;
    }

    /**
     * Returns false unless the payload set the flag or setTakeActionRequried was called.
     */
    public boolean isTakeActionRequried() {
        return isTakeActionRequried;
    }

    public void setTakeActionRequried(boolean isTakeActionRequried) {
        this.isTakeActionRequried = isTakeActionRequried;
    }

    public List<FNFTimeLineOrdersDetails> getUnassignedOrders() {
        return unassignedOrders;
    }

    public void setUnassignedOrders(List<FNFTimeLineOrdersDetails> unassignedOrders) {
        this.unassignedOrders = unassignedOrders;
    }

    public List<FNFTimeLineResponse> getGraphMonthList() {
        return graphMonthList;
    }

    public void setGraphMonthList(List<FNFTimeLineResponse> graphMonthList) {
        this.graphMonthList = graphMonthList;
    }

    public String getTimerAnimation() {
        return timerAnimation;
    }

    public void setTimerAnimation(String timerAnimation) {
        this.timerAnimation = timerAnimation;
    }

    public FNFTimeLineOrdersResponse getFnfTimeLineOrdersResponse() {
        return fnfTimeLineOrdersResponse;
    }

    public void setFnfTimeLineOrdersResponse(FNFTimeLineOrdersResponse fnfTimeLineOrdersResponse) {
        this.fnfTimeLineOrdersResponse = fnfTimeLineOrdersResponse;
    }

    public MstarWellnessSectionDetails getPromotionBanners() {
        return promotionBanners;
    }

    public void setPromotionBanners(MstarWellnessSectionDetails promotionBanners) {
        this.promotionBanners = promotionBanners;
    }

    /**
     * Returns the live map, never a copy. It is empty rather than null only while neither the JSON
     * nor the setter has replaced the initial map.
     */
    public Map<String, MstarAlgoliaResult> getAlternateProductsMap() {
        return alternateProductsMap;
    }

    public void setAlternateProductsMap(Map<String, MstarAlgoliaResult> alternateProductsList) {
        this.alternateProductsMap = alternateProductsList;
    }

    /**
     * Reads the hide_nms field; false when the key was absent.
     */
    public boolean getHideNMS() {
        return hide_nms;
    }

    public void setHideNMS(boolean hide_nms) {
        this.hide_nms = hide_nms;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PopupConfig getDontHavePrescription() {
        return dontHavePrescription;
    }

    public void setDontHavePrescription(PopupConfig dontHavePrescription) {
        this.dontHavePrescription = dontHavePrescription;
    }

    public MahaCbWalletResponse getMahaCbWalletResponse() {
        return mahaCbWalletResponse;
    }

    public void setMahaCbWalletResponse(MahaCbWalletResponse mahaCbWalletResponse) {
        this.mahaCbWalletResponse = mahaCbWalletResponse;
    }

    public MstarReferAndEarn getReferAndEarn() {
        return referAndEarn;
    }

    public void setReferAndEarn(MstarReferAndEarn referAndEarn) { this.referAndEarn = referAndEarn; }

    public List<MstarWalletHistory> getWalletHistoryList() {
        return walletHistoryList;
    }

    public void setWalletHistoryList(List<MstarWalletHistory> walletHistoryList) {
        this.walletHistoryList = walletHistoryList;
    }

    public MstarWalletDetails getWalletDetails() {
        return walletDetails;
    }

    public void setWalletDetails(MstarWalletDetails walletDetails) {
        this.walletDetails = walletDetails;
    }

   /**
    * The only accessor for cartTabs, so code cannot assign it directly.
    */
   public CartTabs getCartTabs() {
        return cartTabs;
    }

    public boolean isCodEnable() {
        return codEnable;
    }

    public void setCodEnable(boolean codEnable) {
        this.codEnable = codEnable;
    }

    public SaveMoreSuggestedCart getSaveMoreSuggestedCart() {
        return saveMoreSuggestedCart;
    }

    public MstarCategoryDetails getBrandDetails() {
        return brandDetails;
    }

    public void setBrandDetails(MstarCategoryDetails brandDetails) {
        this.brandDetails = brandDetails;
    }

    public GenericPageHeader getPageHeader() {
        return pageHeader;
    }

    public List<PaymentGatewayList> getPaymentGatewayLists() {
        return paymentGatewayLists;
    }

    public void setPaymentGatewayLists(List<PaymentGatewayList> paymentGatewayLists) {
        this.paymentGatewayLists = paymentGatewayLists;
    }

    public PromoCodeList getMstarSuperCash() {
        return mstarSuperCash;
    }

    public void setMstarSuperCash(PromoCodeList mstarSuperCash) {
        this.mstarSuperCash = mstarSuperCash;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns 0 when no cart_id was parsed or set.
     */
    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public MStarProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(MStarProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public MstarM2OrderDetail getM2OrderDetail() {
        return m2OrderDetail;
    }

    public void setM2OrderDetail(MstarM2OrderDetail m2OrderDetail) {
        this.m2OrderDetail = m2OrderDetail;
    }

    public MstarOrderDetailsResult getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(MstarOrderDetailsResult orderDetail) {
        this.orderDetail = orderDetail;
    }

    public MstarOrderDetailsResult getOrderTrackDetails() {
        return orderTrackDetails;
    }

    public void setOrderTrackDetails(MstarOrderDetailsResult orderTrackDetails) {
        this.orderTrackDetails = orderTrackDetails;
    }

    public BigDecimal getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(BigDecimal walletBalance) {
        this.walletBalance = walletBalance;
    }

    public NetmedsWalletResponse getNetmedsWalletBalance() {
        return netmedsWalletBalance;
    }

    public void setNetmedsWalletBalance(NetmedsWalletResponse netmedsWalletBalance) {
        this.netmedsWalletBalance = netmedsWalletBalance;
    }

    public BigDecimal getCashbackUseableBalance() {
        return cashbackUseableBalance;
    }

    public void setCashbackUseableBalance(BigDecimal cashbackUseableBalance) {
        this.cashbackUseableBalance = cashbackUseableBalance;
    }

    public BigDecimal getCashbackBalance() {
        return cashbackBalance;
    }

    public void setCashbackBalance(BigDecimal cashbackBalance) {
        this.cashbackBalance = cashbackBalance;
    }

    public List<MstarUseableBalanceBreakup> getUseableBalanceBreakupList() {
        return useableBalanceBreakupList;
    }

    public void setUseableBalanceBreakupList(List<MstarUseableBalanceBreakup> useableBalanceBreakupList) {
        this.useableBalanceBreakupList = useableBalanceBreakupList;
    }

    public List<Slides> getSlides() {
        return slides;
    }

    public void setSlides(List<Slides> slides) {
        this.slides = slides;
    }

    public List<PrimeBanner> getPrimeBanners() {
        return primeBanners;
    }

    public void setPrimeBanners(List<PrimeBanner> primeBanners) {
        this.primeBanners = primeBanners;
    }

    /**
     * The only accessor for fnfMemberId; it returns 0 if the key was missing.
     */
    public int getFnfMemberId() {
        return fnfMemberId;
    }

    public List<FNFMembersDetails> getFnfMemberDetailsList() {
        return fnfMemberDetailsList;
    }

    public void setFnfMemberDetailsList(List<FNFMembersDetails> fnfMemberDetailsList) {
        this.fnfMemberDetailsList = fnfMemberDetailsList;
    }

    public List<HomePageCategorySlide> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<HomePageCategorySlide> categoryList) {
        this.categoryList = categoryList;
    }

    public List<MstarBanner> getHomeMstarBanner() {
        return homeMstarBanner;
    }

    public void setHomeMstarBanner(List<MstarBanner> homeMstarBanner) {
        this.homeMstarBanner = homeMstarBanner;
    }

    public List<HomeBannerHealthStore> getHomeBannerHealthStoreList() {
        return homeBannerHealthStoreList;
    }

    public void setHomeBannerHealthStoreList(List<HomeBannerHealthStore> homeBannerHealthStoreList) {
        this.homeBannerHealthStoreList = homeBannerHealthStoreList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MstarBanner> getBrandBannerList() {
        return brandBannerList;
    }

    public void setBrandBannerList(List<MstarBanner> brandBannerList) {
        this.brandBannerList = brandBannerList;
    }

    public List<MstarOrders> getOrdersList() {
        return ordersList;
    }

    public void setOrdersList(List<MstarOrders> ordersList) {
        this.ordersList = ordersList;
    }

    public String getMaxEndDiscountTime() {
        return maxEndDiscountTime;
    }

    public void setMaxEndDiscountTime(String maxEndDiscountTime) {
        this.maxEndDiscountTime = maxEndDiscountTime;
    }

    public MstarWellnessSectionDetails getDealsOnTopBrands() {
        return dealsOnTopBrands;
    }

    public void setDealsOnTopBrands(MstarWellnessSectionDetails dealsOnTopBrands) {
        this.dealsOnTopBrands = dealsOnTopBrands;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public List<MstarStatusItem> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<MstarStatusItem> statusList) {
        this.statusList = statusList;
    }

    public String getUrlRootPath() {
        return urlRootPath;
    }

    public void setUrlRootPath(String urlRootPath) {
        this.urlRootPath = urlRootPath;
    }

    public List<CartSwitchResult> getCartSwitchResultsList() {
        return cartSwitchResultsList;
    }

    public void setCartSwitchResultsList(List<CartSwitchResult> cartSwitchResultsList) {
        this.cartSwitchResultsList = cartSwitchResultsList;
    }

    /**
     * Holds whichever of "cart" or "cart_details" was read last.
     */
    public MStarCartDetails getCartDetails() {
        return cartDetails;
    }

    public void setCartDetails(MStarCartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }


    public List<MstarNetmedsOffer> getOfferList() {
        return offerList;
    }

    public String getProductImageUrlBasePath() {
        return productImageUrlBasePath;
    }

    public void setProductImageUrlBasePath(String productImageUrlBasePath) {
        this.productImageUrlBasePath = productImageUrlBasePath;
    }

    public void setOfferList(List<MstarNetmedsOffer> offerList) {
        this.offerList = offerList;
    }

    public int getRandom() {
        return random;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public String getSubHeader() { return subHeader; }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public String getViewAll() {
        return viewAll;
    }

    public void setViewAll(String viewAll) {
        this.viewAll = viewAll;
    }

    /**
     * Gives back the list from whichever of the four product keys was parsed last. The caller
     * cannot tell which key it was.
     */
    public List<MStarProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(List<MStarProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public String getCatalogImageUrlBasePath() {
        return catalogImageUrlBasePath;
    }

    public void setCatalogImageUrlBasePath(String catalogImageUrlBasePath) {
        this.catalogImageUrlBasePath = catalogImageUrlBasePath;
    }

    public List<String> getRecordTypeList() { return recordTypeList; }

    public void setRecordTypeList(List<String> recordTypeList) { this.recordTypeList = recordTypeList; }

    /**
     * Each map is one relationship entry with string keys and values, in the order the JSON array
     * listed them.
     */
    public ArrayList<Map<String, String>> getRelationShipsList() { return relationShipsList; }

    public void setRelationShipsList(ArrayList<Map<String, String>> relationShipsList) {
        this.relationShipsList = relationShipsList;
    }

    public List<MstarBanner> getManufactureBannerList() {
        return manufactureBannerList;
    }

    public void setManufactureBannerList(List<MstarBanner> manufactureBannerList) {
        this.manufactureBannerList = manufactureBannerList;
    }

    public MstarManufacturerDetails getManufacturerDetails() {
        return manufacturerDetails;
    }

    public void setManufacturerDetails(MstarManufacturerDetails manufacturerDetails) {
        this.manufacturerDetails = manufacturerDetails;
    }

    public String getManufactureImageUrlBasePath() {
        return manufactureImageUrlBasePath;
    }

    public void setManufactureImageUrlBasePath(String manufactureImageUrlBasePath) {
        this.manufactureImageUrlBasePath = manufactureImageUrlBasePath;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public MStarCompleteOrderStatusForNOPAndCOD getOrderStatusForNOPAndCOD() {
        return orderStatusForNOPAndCOD;
    }

    public void setOrderStatusForNOPAndCOD(MStarCompleteOrderStatusForNOPAndCOD orderStatusForNOPAndCOD) {
        this.orderStatusForNOPAndCOD = orderStatusForNOPAndCOD;
    }

    public List<MstarBanner> getCategoryBannerList() {
        return categoryBannerList;
    }

    public void setCategoryBannerList(List<MstarBanner> categoryBannerList) {
        this.categoryBannerList = categoryBannerList;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Null when "attachment_result" was absent; an empty JSON object gives an empty map instead.
     */
    public Map<String, MstarPrescriptionDetails> getAttachment_result() {
        return attachment_result;
    }

    public void setAttachment_result(Map<String, MstarPrescriptionDetails> attachment_result) {
        this.attachment_result = attachment_result;
    }

    public Map<String, MstarPrescriptionDetails> getDetachment_result() {
        return detachment_result;
    }

    public void setDetachment_result(Map<String, MstarPrescriptionDetails> detachment_result) {
        this.detachment_result = detachment_result;
    }

    public Map<String, MStarAddedProductsResult> getAddedProductsResultMap() {
        return addedProductsResultMap;
    }

    public void setAddedProductsResultMap(Map<String, MStarAddedProductsResult> addedProductsResultMap) {
        this.addedProductsResultMap = addedProductsResultMap;
    }

    public PopupConfig getHavePrescription() {
        return havePrescription;
    }

    public void setHavePrescription(PopupConfig havePrescription) {
        this.havePrescription = havePrescription;
    }

    public MstarOtpDetails getMstarOtpDetails() {
        return mstarOtpDetails;
    }

    public void setMstarOtpDetails(MstarOtpDetails mstarOtpDetails) {
        this.mstarOtpDetails = mstarOtpDetails;
    }

    public List<MstarMyPrescription> getRxList() {
        return rxList;
    }

    public void setRxList(List<MstarMyPrescription> rxList) {
        this.rxList = rxList;
    }

    /**
     * Independent of getRxList().size(); both come straight from the payload.
     */
    public int getRxCount() {
        return rxCount;
    }

    public void setRxCount(int rxCount) {
        this.rxCount = rxCount;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<PromoCodeList> getPromoCodeLists() {
        return promoCodeLists;
    }

    public void setPromoCodeLists(List<PromoCodeList> promoCodeLists) {
        this.promoCodeLists = promoCodeLists;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public List<String> getGenderList() {
        return genderList;
    }

    public void setGenderList(List<String> genderList) { this.genderList = genderList; }

    /**
     * Elements are untyped Gson values, so callers cast each one, typically to a map for JSON
     * objects.
     */
    public List<Object> getRecords() {
        return records;
    }

    /**
     * Returns the raw text form, so a JSON true arrives as "true".
     */
    public String getIsAppFirstOrder() { return isAppFirstOrder; }

    public void setIsAppFirstOrder(String isAppFirstOrder) { this.isAppFirstOrder = isAppFirstOrder; }

    public List<String> getOrderTypeList() { return orderTypeList; }

    public void setOrderTypeList(List<String> orderTypeList) { this.orderTypeList = orderTypeList; }

    public void setRecords(List<Object> records) {
        this.records = records;
    }

    public String getNewHeader() {
        return newHeader;
    }

    public void setNewHeader(String newHeader) {
        this.newHeader = newHeader;
    }

    public MStarSession getSession() {
        return session;
    }

    public void setSession(MStarSession session) {
        this.session = session;
    }

    public MstarPopularProducts getPopularProducts() {
        return popularProducts;
    }

    public void setPopularProducts(MstarPopularProducts popularProducts) {
        this.popularProducts = popularProducts;
    }

    public MstarPopularProducts getBrandProducts() {
        return brandProducts;
    }

    public void setBrandProducts(MstarPopularProducts brandProducts) {
        this.brandProducts = brandProducts;
    }

    public MstarPopularProducts getCategoryProducts() {
        return categoryProducts;
    }

    public void setCategoryProducts(MstarPopularProducts categoryProducts) {
        this.categoryProducts = categoryProducts;
    }

    public List<MstarBanner> getBeautyBanner() {
        return beautyBanner;
    }

    public void setBeautyBanner(List<MstarBanner> beautyBanner) {
        this.beautyBanner = beautyBanner;
    }

    public MstarWellnessBanner getWellnessBanner() {
        return wellnessBanner;
    }

    public void setWellnessBanner(MstarWellnessBanner wellnessBanner) {
        this.wellnessBanner = wellnessBanner;
    }

    public MstarExploreCategories getExploreCategories() {
        return exploreCategories;
    }

    public void setExploreCategories(MstarExploreCategories exploreCategories) {
        this.exploreCategories = exploreCategories;
    }

    public MstarCategoryDetails getCategoryDetails() {
        return categoryDetails;
    }

    public void setCategoryDetails(MstarCategoryDetails categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public MStarCustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public void setCustomerDetails(MStarCustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public MstarWellnessSectionDetails getBrands() {
        return brands;
    }

    public void setBrands(MstarWellnessSectionDetails brands) {
        this.brands = brands;
    }

    public MstarWellnessSectionDetails getNewArrivals() {
        return newArrivals;
    }

    public void setNewArrivals(MstarWellnessSectionDetails newArrivals) {
        this.newArrivals = newArrivals;
    }

    /**
     * Getter only; null whenever "obreVelCategory" was not in the body.
     */
    public MstarWellnessSectionDetails getMstarObreVelCategory() {
        return mstarObreVelCategory;
    }

    public MstarWellnessSectionDetails getNewBrands() {
        return newBrands;
    }

    public MstarWellnessSectionDetails getWellnessProducts() {
        return wellnessProducts;
    }
    public void setNewBrands(MstarWellnessSectionDetails newBrands) {
        this.newBrands = newBrands;
    }

    public List<MstarWellnessSectionDetails> getWellnessSections() {
        return wellnessSections;
    }

    public void setWellnessSections(List<MstarWellnessSectionDetails> wellnessSections) {
        this.wellnessSections = wellnessSections;
    }

    /**
     * The list parsed from "medicineSection". It has no setter.
     */
    public List<MstarWellnessSectionDetails> getMedicineHomeBanner() {
        return medicineHomeBanner;
    }

    public M3OrderDetailsResponseResultModel getSubscriptinItemDetails() {
        return subscriptinItemDetails;
    }

    public void setSubscriptinItemDetails(M3OrderDetailsResponseResultModel subscriptinItemDetails) {
        this.subscriptinItemDetails = subscriptinItemDetails;
    }

    /**
     * Mirrors the "healthstoreBannerEnableFlag" key, defaulting to false.
     */
    public boolean isHealthStoreBannerEnabled() {
        return isHealthStoreBannerEnabled;
    }

    /**
     * Assigns without this., which works because the parameter name differs from the field name.
     */
    public void setHealthStoreBannerEnabled(boolean healthStoreBannerEnabled) {
        isHealthStoreBannerEnabled = healthStoreBannerEnabled;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    /**
     * The only accessor for the "address" object, so it is set only by parsing.
     */
    public MStarAddressModel getAddressModel() {
        return addressModel;
    }

    public List<MStarAddressModel> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<MStarAddressModel> addressList) {
        this.addressList = addressList;
    }

}
