package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import app.resources2.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class builds a fresh attribute map for each analytics event and sends it to WebEngage.
 * Methods wrapped in try log their failures to Crashlytics and drop the event. The unwrapped
 * methods let exceptions reach the caller.
 */
public final class WebEngageHelper  {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final BasePreference basePreference;
    private HashMap<String, Object> postParam;

    public final void trackDiagnosticPurchase(final Map<String, String> bookingDetails) {
        try {
            // An empty booking map sends nothing. A null map throws, and the catch below logs it.
            if (!bookingDetails.isEmpty()) {
                // A new map per event keeps attributes from the previous event out of this one.
                postParam = new HashMap<>();
                if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
                    addParam("session_id", basePreference.getDiagnosticsSessionId());
                }
                // The cast throws ClassCastException if "userid" holds a non-CharSequence. Here
                // the outer catch logs that and the event is not sent.
                CharSequence userIdCheck = (CharSequence) basePreference.getUserInfo().get("userid");
                if (userIdCheck != null && userIdCheck.length() != 0) {
                    addParam("user_id", basePreference.getUserInfo().get("userid"));
                }
                addParam("payment_mode", bookingDetails.get("payment_mode"));
                addParam("lab_name", bookingDetails.get("lab_name"));
                addParam("test_name", bookingDetails.get("test_name"));
                addParam("slot_date", bookingDetails.get("slot_date"));
                addParam("slot_time", bookingDetails.get("slot_time"));
                addParam("pincode", bookingDetails.get("pincode"));
                addParam("member_name", bookingDetails.get("member_name"));
                addParam("order_id", bookingDetails.get("order_id"));
                // The payment JSON is parsed only when it is non-empty, so an absent or blank
                // value sends neither payment_details nor revenue.
                CharSequence pdCheck = bookingDetails.get("payment_details");
                if (pdCheck != null && pdCheck.length() != 0) {
                    // payment_details arrives as a JSON object; its amount is also reported as revenue
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    // Gson parses into a map of Object, so JSON numbers come back as Double. For
                    // example, an amount of 500 is reported as 500.0. Malformed JSON, or a literal
                    // null that leaves payMap null, throws. The outer catch logs it and the
                    // purchase event is not sent.
                    HashMap payMap = (HashMap) new Gson().fromJson(bookingDetails.get("payment_details"), type);
                    addParam("payment_details", payMap);
                    Object amount = payMap.get("amount");
                    // Revenue is added only when the JSON has an "amount" key with a non-null
                    // value.
                    if (amount != null) {
                        addParam("revenue", amount);
                    }
                }
                // This produces the key "source". Locale.ROOT keeps the lowercasing independent of
                // the device language.
                String sourceLower = "Source".toLowerCase(Locale.ROOT);
                addParam(sourceLower, "Android");
                addParam("App Version", CommonUtils.getAppVersionName(context));
                trackEvent("dia_purchase");
            }
        } catch (Exception e) {
            // The tag is the name of an anonymous class declared inside this method. That name
            // starts with this class's own name, so logged errors point back here.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    new Object() {
                    }.getClass().getName(), e.getMessage(), e);
        }
    }

    /**
     * This returns the WebEngage user object for callers that set user attributes directly.
     */
    public final User getUser() {
        return WebEngage.get().user();
    }

    public final void trackBannerClickedOnConsultationHomeScreen(final String bannerImageUrl) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            // Gson returns null for an empty input string, so a missing family member gives a null
            // member. The null checks below then leave out both patient fields.
            FNFMember member = new Gson()
                    .fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if (member != null && member.getName() != null) {
                addParam("Patient Name", member.getName());
            }
            if (member != null && member.getMobileNo() != null) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
            // The banner URL is left out when null. Empty strings are still sent.
            if (bannerImageUrl != null) {
                addParam("Banner Image URL", bannerImageUrl);
            }
            trackEvent("Banners clicked on consultation homescreen");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "WebEngageHelper_bannerClickedOnConsultationHomeScreen", e.getMessage(), e);
        }
    }

    /**
     * This method has no try, so a failure while reading the user id reaches the caller.
     */
    public final void trackPinCodeEvent(final String eventName, final String fireSection, final String pinCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("pincode", pinCode);
        // The user id is added only when it is a non-empty CharSequence. A value of any other type
        // throws from this cast, and this method does not catch it.
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        trackEvent(eventName);
    }

    public final void trackPageEvent(final String eventName, final HashMap<String, Object> map, final String pageName) {
        // The caller's map becomes postParam and is changed in place: attribution values are
        // merged in, overwriting any keys they share, and "Page" is added. The caller sees these
        // additions afterwards. A null map throws here, and nothing catches it in this method.
        postParam = map;
        map.putAll(buildAttributionParams());
        addParam("Page", pageName);
        trackEvent(eventName);
    }

    public final void trackBillingInformationFilled(final MStarAddressModel model) {
        if (model != null) {
            postParam = new HashMap<>();
            // emptyIfNull is applied to each field, so every address field is sent even when the
            // model lacks it.
            addParam("First name", emptyIfNull(model.getFirstname()));
            addParam("Last name", emptyIfNull(model.getLastname()));
            addParam("Mobile no", emptyIfNull(model.getMobileNo()));
            addParam("Address", emptyIfNull(model.getStreet()));
            addParam("Pin Code", emptyIfNull(model.getPin()));
            addParam("City", emptyIfNull(model.getCity()));
            addParam("State", emptyIfNull(model.getState()));
            // Country is always sent as "IN", whatever the address holds.
            addParam("Country", "IN");
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("Billing Information Filled");
        }
    }

    public final void trackCouponEvent(final String eventName, final String fireSection, final String couponCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("coupon_code", couponCode);
        // The non-empty check keeps an empty "user_id" out of the event. A non-CharSequence value
        // throws uncaught.
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        trackEvent(eventName);
    }

    public final void trackLoginFailed(final String reason) {
        postParam = new HashMap<>();
        // A null reason is sent as an empty value rather than left out.
        addParam("Reason for failure", emptyIfNull(reason));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Login Failed");
    }

    public final void trackCartLabEmptyExploreClick(final String fireScreen, final String fireSection, final String redirectionURL) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            // Cart-screen events use the key "User Id" with no empty check and take the session
            // from getMorningStarSessionId(). Lab and diagnostic events use "user_id" and the
            // diagnostics session instead. Keep each event on its own set of keys.
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_lt_explore_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartLabEmptyExploreClick_cart_lt_explore_clk", e.getMessage(), e);
        }
    }

    /**
     * The amount is sent as the String it was passed, not as a number.
     */
    public final void trackAmountEvent(final String eventName, final String fireSection, final String amount) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("amount", amount);
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        trackEvent(eventName);
    }

    public final void trackMyConsultationClickedOnConsultationHomeScreen(final String doctorName, final String speciality) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            // An empty stored family member parses to null, so the patient name and number are
            // simply left out.
            FNFMember member = new Gson()
                    .fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if (member != null && member.getName() != null) {
                addParam("Patient Name", member.getName());
            }
            if (member != null && member.getMobileNo() != null) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
            // The doctor name and speciality are each left out when null.
            if (doctorName != null) {
                addParam("Doctor name", doctorName);
            }
            if (speciality != null) {
                addParam("Speciality", speciality);
            }
            trackEvent("My Consultation Clicked");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "WebEngageHelper_myConsultationClickedOnConsultationHomeScreen", e.getMessage(), e);
        }
    }

    public final void trackCartLabRemoveClick(final String fireScreen, final String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_lt_remove_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartLabRemoveClick_cart_lt_remove_clk", e.getMessage(), e);
        }
    }

    /**
     * The same user-id rule as the other section events applies: include it only when it is
     * non-empty. Exceptions are not caught here.
     */
    public final void trackObreVelEvent(final String eventName,
                                              final String fireSection, final String obreVelName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("obreVel_name", obreVelName);
        CharSequence userId =
                (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        trackEvent(eventName);
    }

    public final void trackNewDoctorAssignedEvent(final String previousDoctorName, final String speciality,
                                                  final String newDoctorName) {
        try {
            postParam = new HashMap<>();
            String emptyValue = "";
            // A null name is left out entirely. An empty name is still sent, as "".
            if (previousDoctorName != null) {
                addParam("Previous Doctor Name", TextUtils.isEmpty(previousDoctorName) ? "" : previousDoctorName);
            }
            if (newDoctorName != null) {
                addParam("New Doctor Name", TextUtils.isEmpty(newDoctorName) ? "" : newDoctorName);
            }
            if (speciality != null) {
                addParam("Speciality", TextUtils.isEmpty(speciality) ? "" : speciality);
            }
            addParam("App Version", CommonUtils.getAppVersionName(context));
            // Gson gives null for the empty string, so the patient fields are skipped when no
            // family member is stored.
            FNFMember member = new Gson()
                    .fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : emptyValue, FNFMember.class);
            if (member != null && member.getName() != null) {
                addParam("Patient Name", member.getName());
            }
            if (member != null && member.getMobileNo() != null) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
            // This event goes straight to the WebEngage analytics tracker, with the map built
            // above as its attributes.
            WebEngage.get().analytics().track("New Doctor assigned", postParam);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "WebEngageHelper_newDoctorAssignedEvent", e.getMessage(), e);
        }
    }

    public final void trackCartLabZenriVioClick(final String fireScreen, final String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_lt_select_lab_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartLabZenriVioClick_cart_lt_select_lab_clk", e.getMessage(), e);
        }
    }

    public final void trackLabPaymentEvent(final String eventName, final String fireSection, final String paymentDetails,
                                           final String amount, final String labName, final String pinCode,
                                           final ArrayList<HashMap<String, Object>> testData, final String slotDateTime) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("payment_details", paymentDetails);
        // This only checks for null. An empty customer-details string makes Gson return null, so
        // details.getId() throws. This method has no try, so that exception reaches the caller.
        if (basePreference.getCustomerDetails() != null) {
            MStarCustomerDetails details = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            addParam("netmeds_id", String.valueOf(details.getId()));
            addParam("user_mobile", !TextUtils.isEmpty(details.getMobileNo()) ? details.getMobileNo() : "");
        }
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        // The diagnostics session id is added only when it is non-empty.
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (sessionId != null && sessionId.length() != 0) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("amount", amount);
        addParam("lab_name", labName);
        addParam("pincode_selected", pinCode);
        // The list of test maps itself is the attribute value, not a list of names extracted from
        // it.
        addParam("test_names", testData);
        addParam("slot_date_time", slotDateTime);
        trackEvent(eventName);
    }

    public final void trackNfmMemberSectionClickEvent(final String eventName, final String fireScreen, final String fireSection,
                                                      final String activeNfmPlan, final String url) {
        try {
            postParam = new HashMap<>();
            addParam("active_nfm_plan", activeNfmPlan);
            addParam("url", url);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent(eventName);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "nfmMemberSectionClickEvent_" + eventName, e.getMessage(), e);
        }
    }

    public final void trackCartFeaturedAddToCartClick(final String fireScreen, final String fireSection,
                                                      final MStarProductDetails product, final int quantity) {
        try {
            postParam = new HashMap<>();
            // This inner try only catches NumberFormatException. If either price is null, the
            // NullPointerException reaches the outer catch, so the whole event is dropped. With a
            // NumberFormatException, only Discount and prod_amount are left out and the event is
            // still sent.
            try {
                BigDecimal mrp = product.getMrp();
                double mrpValue = formatPrice2(mrp.doubleValue());
                BigDecimal sellingPrice = product.getSellingPrice();
                double sellingPriceValue = formatPrice2(sellingPrice.doubleValue());
                // The discount is the Integer 0 when the two formatted prices match. Otherwise it
                // is their Double difference, which can carry binary noise: 10.3 - 10.2 gives
                // 0.10000000000000142, not 0.1.
                addParam("Discount", mrpValue == sellingPriceValue
                        ? (Object) Integer.valueOf(0) : Double.valueOf(mrpValue - sellingPriceValue));
                addParam("prod_amount", sellingPriceValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "WebEngageHelper_addToCart", e.getMessage(), e);
            }
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            // The category comes from the first entry, index 0, of the product's categories.
            addParam("category", getCategoryName(product.getCategories(), 0));
            // The quantity is sent as an int, while product_id is sent as a String.
            addParam("prod_qty", quantity);
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_featured_addtocart_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartStoreFeaturedAddToCartClick_cart_nm_featured_addtocart_clk", e.getMessage(), e);
        }
    }

    /**
     * Only the section and pincode are sent. No user or session id is added.
     */
    public final void trackSectionPinCodeEvent(final String eventName, final String fireSection, final String pinCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("pincode", pinCode);
        trackEvent(eventName);
    }

    public final void trackNfmNonMemberAddToCartClickEvent(final String eventName, final String fireScreen,
                                                           final String fireSection, final String productName,
                                                           final String memberType) {
        try {
            postParam = new HashMap<>();
            addParam("product_name", productName);
            addParam("member_type", memberType);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent(eventName);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "nfmNonMemberAddToCartClickEvent_" + eventName, e.getMessage(), e);
        }
    }

    public final void trackCartFeaturedCardClick(final String fireScreen, final String fireSection,
                                                 final MStarProductDetails product, final boolean shippingCharge) {
        try {
            postParam = new HashMap<>();
            postParam = new HashMap<>();
            BigDecimal mrp = product.getMrp();
            double mrpValue = formatPrice2(mrp.doubleValue());
            BigDecimal sellingPrice = product.getSellingPrice();
            double sellingPriceValue = formatPrice2(sellingPrice.doubleValue());
            addParam("Discount", mrpValue == sellingPriceValue
                    ? (Object) Integer.valueOf(0) : Double.valueOf(mrpValue - sellingPriceValue));
            addParam("prod_amount", sellingPriceValue);
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            addParam("category", getCategoryName(product.getCategories(), 0));
            addParam("product_id", String.valueOf(product.getProductCode()));
            // shipping_charge is sent as a boolean, not as an amount.
            addParam("shipping_charge", shippingCharge);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_featured_card_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartStoreFeaturedCardClick_cart_nm_featured_card_clk", e.getMessage(), e);
        }
    }

    /**
     * The customer id is sent as a String under "netmeds_id", next to the separate "user_id".
     */
    public final void trackLabPackageEvent(final String eventName, final String fireSection, final String packageName,
                                           final String healthCategory, final String bestPrice, final String labName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        // As in the lab payment event, an empty customer-details string parses to null and getId()
        // throws. Nothing here catches it.
        if (basePreference.getCustomerDetails() != null) {
            addParam("netmeds_id",
                    String.valueOf(new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class).getId()));
        }
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (sessionId != null && sessionId.length() != 0) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("package_name", packageName);
        addParam("health_category", healthCategory);
        addParam("best_price", bestPrice);
        addParam("lab_name", labName);
        trackEvent(eventName);
    }

    public final void trackCartNfmAddToCartClick(final String fireScreen, final String fireSection,
                                                 final String productName, final String memberType) {
        try {
            postParam = new HashMap<>();
            addParam("member_type", memberType);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_nfm_addtocart_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "nfmNonMemberAddToCartClickEvent_cart_nm_nfm_addtocart_clk", e.getMessage(), e);
        }
    }

    public final void trackLabTestEvent(final String eventName, final String fireSection, final String healthCategory,
                                        final String bestPrice, final String testName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        // An empty customer-details string parses to null and getId() throws. This method does not
        // catch the exception.
        if (basePreference.getCustomerDetails() != null) {
            addParam("netmeds_id",
                    String.valueOf(new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class).getId()));
        }
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (sessionId != null && sessionId.length() != 0) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("health_category", healthCategory);
        addParam("best_price", bestPrice);
        addParam("test_name", testName);
        trackEvent(eventName);
    }

    public final void trackConsultOrderMedicineClicked(final String patientName, final String patientMobileNumber,
                                                       final String doctorName, final String speciality,
                                                       final String flow) {
        postParam = new HashMap<>();
        addParam("Doctor name", doctorName);
        addParam("Patients name", patientName);
        addParam("Patient Mobile Number", patientMobileNumber);
        addParam("Speciality", speciality);
        addParam("Flow", flow);
        // Every argument is sent as given, nulls included, straight to the WebEngage tracker. This
        // method has no try.
        WebEngage.get().analytics().track("Consult Order Medicine Clicked", postParam);
    }

    public final void trackCartNfmCardClick(final String fireScreen, final String fireSection,
                                            final String redirectionURL, final String memberType) {
        try {
            postParam = new HashMap<>();
            addParam("member_type", memberType);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserInfo().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_nfm_card_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartStoreNFMCardClick_cart_nm_nfm_card_clk", e.getMessage(), e);
        }
    }

    public final void trackRewardCodeCopyEvent(final String eventName, final String fireSection, final String rewardCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        // The session and user ids are each included only when they are non-empty.
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (sessionId != null && sessionId.length() != 0) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        CharSequence userId = (CharSequence) basePreference.getUserInfo().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getUserInfo().get("userid"));
        }
        addParam("reward_code", rewardCode);
        // The pattern gives a two-digit day, the full month name and a four-digit year.
        addParam("copy_date", DateTimeUtils.getInstance().getCurrentDate("dd-MMMM-yyyy"));
        trackEvent(eventName);
    }
}
