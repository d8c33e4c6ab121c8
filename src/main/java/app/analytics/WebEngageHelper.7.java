package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import app.resources2.CommonUtils;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.ResultDoctorFullDetails;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.webengage.sdk.android.WebEngage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds WebEngage events from app state. Most methods replace the shared postParam field with a
 * new map, fill it and pass it to trackEvent, so no key is left over from an earlier event.
 * Because that map is a single field, build and send one event at a time: two events built at once
 * on different threads would overwrite each other's keys.
 */
public final class WebEngageHelper {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final NetmedsPreferences basePreference;
    private HashMap<String, Object> postParam;

    /**
     * The three flags are sent as booleans, not strings. Any exception, including one from the
     * preferences, is logged to Crashlytics under the key below, and no event is sent.
     */
    public final void trackSelectShipping(boolean singleShip, boolean multiShip, boolean multiDeliveryShip) {
        try {
            postParam = new HashMap<>();
            addParam("single_ship", Boolean.valueOf(singleShip));
            addParam("multi_ship", Boolean.valueOf(multiShip));
            addParam("multi_del_ship", Boolean.valueOf(multiDeliveryShip));
            addParam("App Version", CommonUtils.getAppVersionName(context));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("User Id", basePreference.getUserData().get("userid"));
            trackEvent("Select_ship");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("orderReviewSelectShipEvent_shipping_type", th.getMessage(), th);
        }
    }

    public final void trackRecentlyViewedAddToCart(String fireScreen, String fireSection, MStarProductDetails product, int quantity) {
        try {
            postParam = new HashMap<>();
            // Both prices go through formatPrice2 before they are compared and subtracted. A null
            // MRP or selling price throws here; the catch logs it and no event is sent.
            double mrpPrice = formatPrice2(product.getMrp().doubleValue());
            double sellingPrice = formatPrice2(product.getSellingPrice().doubleValue());
            // When the two prices are equal, the integer 0 is sent, not 0.0. Otherwise the
            // difference is sent as a Double; for example, MRP 120.50 and selling price 100.25
            // give 20.25.
            addParam("Discount", mrpPrice == sellingPrice ? (Object) 0 : Double.valueOf(mrpPrice - sellingPrice));
            addParam("prod_amount", Double.valueOf(sellingPrice));
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            // Only the category at level 0 is reported.
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("prod_qty", Integer.valueOf(quantity));
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserData().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_recentview_atc_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRecentlyViewedAddToCardClick_cart_nm_recentview_atc_clk", th.getMessage(), th);
        }
    }

    /**
     * This method has no try/catch, so any exception reaches the caller. session_id and user_id
     * are left out when empty, so the event has no such key rather than an empty value.
     */
    public final void trackRewardScratched(String eventName, String fireSection, String rewardCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        // The cast needs the stored userid to be a CharSequence. Any other type throws a
        // ClassCastException here.
        if (!TextUtils.isEmpty((CharSequence) basePreference.getUserData().get("userid"))) {
            addParam("user_id", basePreference.getUserData().get("userid"));
        }
        addParam("reward_code", rewardCode);
        // Day, full month name and four-digit year, taken at the moment this event is built.
        addParam("scratched_date", DateTimeUtils.getInstance().formatNow("dd-MMMM-yyyy"));
        trackEvent(eventName);
    }

    /**
     * Sent straight through WebEngage without postParam. The customer params are copied into a new
     * map so that adding Patient does not change the map that was returned. A null model throws,
     * and there is no catch here.
     */
    public final void trackPatientIdentified(WebEngageModel engageModel) {
        Map hashMap = new HashMap(buildCustomerParams(engageModel));
        hashMap.put("Patient", engageModel.getPatientIdentified());
        WebEngage.get().analytics().track("Patient identified", hashMap);
    }

    public final void trackRecentlyViewedCardClick(String fireScreen, String fireSection, MStarProductDetails product, boolean shippingCharge) {
        try {
            postParam = new HashMap<>();
            postParam = new HashMap<>();
            postParam = new HashMap<>();
            double mrpPrice = formatPrice2(product.getMrp().doubleValue());
            double sellingPrice = formatPrice2(product.getSellingPrice().doubleValue());
            // This uses the same Discount rule as the add-to-cart event: integer 0 when the
            // formatted prices are equal.
            addParam("Discount", mrpPrice == sellingPrice ? (Object) 0 : Double.valueOf(mrpPrice - sellingPrice));
            addParam("prod_amount", Double.valueOf(sellingPrice));
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("product_id", String.valueOf(product.getProductCode()));
            // Unlike the add-to-cart events, this one has no prod_qty and carries the shipping
            // flag instead.
            addParam("shipping_charge", Boolean.valueOf(shippingCharge));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserData().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_recentview_card_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRecentlyViewedCardClick_cart_nm_recentview_card_clk", th.getMessage(), th);
        }
    }

    public final void trackAddressDetails(String eventName, String fireSection, String addressDetails, String mobileNo) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("addr_details", addressDetails);
        addParam("mobile_number", mobileNo);
        // user_id is added only when the stored userid is non-empty, the same rule the other lab
        // and address events use.
        if (!TextUtils.isEmpty((CharSequence) basePreference.getUserData().get("userid"))) {
            addParam("user_id", basePreference.getUserData().get("userid"));
        }
        trackEvent(eventName);
    }

    public final void trackPaymentFailure(String transactionId, String reason, double amount, String paymentType) {
        postParam = new HashMap<>();
        addParam("Payment Type", paymentType);
        // Formats to two decimals in the device's default locale, so the separator can vary:
        // 1499.5 becomes "1499.50" in an English locale and "1499,50" in a German one. The amount
        // is sent as a String, not a number.
        String format = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        addParam("Amount", format);
        addParam("Reason", emptyIfNull(reason));
        addParam("Transaction Id", emptyIfNull(transactionId));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Payment Failure");
    }

    public final void trackCartRemove(String fireScreen, String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserData().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_remove_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRemoveClick_cart_nm_remove_clk", th.getMessage(), th);
        }
    }

    /**
     * All values are passed through as given, with no null or empty replacement.
     */
    public final void trackOrderDetails(String eventName, String fireSection, String orderID, String date, String time, String memberName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("order_id", orderID);
        addParam("date", date);
        addParam("time", time);
        addParam("member_name", memberName);
        trackEvent(eventName);
    }

    public final void trackPaymentModeSelected(WebEngageModel model) {
        // A null model sends nothing. Any other failure is logged and also sends nothing.
        if (model != null) {
            try {
                Map hashMap = new HashMap(buildCustomerParams(model));
                hashMap.put("Patient", model.getPatientIdentified());
                hashMap.put("Specialty", model.getSpeciality());
                hashMap.put("Symptom", model.getSymptoms());
                hashMap.put("Mode", model.getMode());
                hashMap.put("Type", model.getType());
                hashMap.put("Payment mode", model.getPaymentMode());
                hashMap.put("New consultation", model.getNewConsultation());
                hashMap.put("Doctor Id", model.getDoctorId());
                hashMap.put("Doctor name", model.getDoctorName());
                hashMap.put("Platform", "Android");
                WebEngage.get().analytics().track("Payment mode selected", hashMap);
            } catch (Exception e) {
                Throwable th = e;
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_paymentModeSelectedEvent", th.getMessage(), th);
            }
        }
    }

    public final void trackSaveForLater(String fireScreen, String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserData().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_saveforlater_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsSaveForLaterClick_cart_nm_saveforlater_clk", th.getMessage(), th);
        }
    }

    public final void trackAddressEntered(String eventName, String fireSection, String addressDetails, String mobileNumber) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("addr_details", addressDetails);
        addParam("mobile_number", mobileNumber);
        trackEvent(eventName);
    }

    /**
     * No try/catch here. A null model throws before anything is sent.
     */
    public final void trackPaymentSuccess(WebEngageModel engageModel) {
        Map hashMap = new HashMap(buildCustomerParams(engageModel));
        hashMap.put("Patient", engageModel.getPatientIdentified());
        hashMap.put("Specialty", engageModel.getSpeciality());
        hashMap.put("Symptom", engageModel.getSymptoms());
        // Mode, Type and Payment mode become "" when null or empty. Patient, Specialty, Symptom
        // and Payment Status are sent as they are.
        hashMap.put("Mode", TextUtils.isEmpty(engageModel.getMode()) ? "" : engageModel.getMode());
        hashMap.put("Type", TextUtils.isEmpty(engageModel.getType()) ? "" : engageModel.getType());
        String paymentMode = engageModel.getPaymentMode();
        String paymentModeValue = TextUtils.isEmpty(paymentMode) ? "" : paymentMode;
        hashMap.put("Payment mode", paymentModeValue);
        hashMap.put("Payment Status", engageModel.getPaymentStatus());
        WebEngage.get().analytics().track("Payment successfully received/Order Placed", hashMap);
        // Fires only after the payment event has been handed to WebEngage, so the two events
        // always arrive in this order.
        trackPatientAvailableNotification();
    }

    public final void trackSavedMoveToCart(String fireScreen, String fireSection, MStarProductDetails product, int quantity) {
        try {
            postParam = new HashMap<>();
            double mrpPrice = formatPrice2(product.getMrp().doubleValue());
            double sellingPrice = formatPrice2(product.getSellingPrice().doubleValue());
            // This uses the same Discount rule as the add-to-cart event.
            addParam("Discount", mrpPrice == sellingPrice ? (Object) 0 : Double.valueOf(mrpPrice - sellingPrice));
            addParam("prod_amount", Double.valueOf(sellingPrice));
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("prod_qty", Integer.valueOf(quantity));
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getUserData().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_saved_movetocart_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsSavedMoveToCartClick_cart_nm_saved_movetocart_clk", th.getMessage(), th);
        }
    }

    public final void trackLabTestSelected(String eventName, String fireSection, String bestPrice, String labName, String pinCode, ArrayList<HashMap<String, Object>> testData) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        // Only null skips this block. Otherwise the stored string must hold a customer JSON
        // object, because the parse result is used on the next line without a check, and this
        // method has no catch.
        if (basePreference.getCustomerDetails() != null) {
            MStarCustomerDetails customerDetails = (MStarCustomerDetails) new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            addParam("netmeds_id", String.valueOf(customerDetails.getId()));
            String mobileNo = customerDetails.getMobileNo();
            // A null or empty mobile number is sent as "", so user_mobile is always present once
            // customer details exist.
            if (TextUtils.isEmpty(mobileNo)) {
                mobileNo = "";
            }
            addParam("user_mobile", mobileNo);
        }
        if (!TextUtils.isEmpty((CharSequence) basePreference.getUserData().get("userid"))) {
            addParam("user_id", basePreference.getUserData().get("userid"));
        }
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("best_price", bestPrice);
        addParam("lab_name", labName);
        addParam("pincode_selected", pinCode);
        // The test list is passed as is, as a list of maps.
        addParam("test_names", testData);
        trackEvent(eventName);
    }

    public final void trackPersonalInfoFilled(MStarCustomerDetails customerDetails) {
        postParam = new HashMap<>();
        addParam("First name", emptyIfNull(customerDetails.getFirstName()));
        addParam("Last name", emptyIfNull(customerDetails.getLastName()));
        String gender = customerDetails.getGender();
        addParam("Gender", toGenderLabel(gender));
        addParam("Email ID", emptyIfNull(customerDetails.getEmail()));
        addParam("Date of Birth", emptyIfNull(customerDetails.getDateOfBirth()));
        addParam("Mobile no", emptyIfNull(customerDetails.getMobileNo()));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Personal Information Filled");
    }

    public final void trackCartUpdated(MStarCartDetails cartDetails, List<? extends MStarProductDetails> products) {
        // If either argument is null, nothing is sent.
        if (cartDetails == null || products == null) {
            return;
        }
        postParam = new HashMap<>();
        // Counts the cart's own lines and sends 0 when there are none. The products list does not
        // affect this count.
        addParam("No Of Products", cartDetails.getLines() != null ? Integer.valueOf(cartDetails.getLines().size()) : 0);
        // A null net payable amount throws here; there is no catch.
        addParam("Total Value", cartDetails.getNetPayableAmount().doubleValue());
        addParam("Product Details Array", buildProductParams(cartDetails, products));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        // Page is added only when the page name is non-empty.
        if (!TextUtils.isEmpty(cartDetails.getPageName())) {
            addParam("Page", cartDetails.getPageName());
        }
        // Attribution params are merged last, so they replace any earlier key with the same name.
        postParam.putAll(buildAttributionParams());
        trackEvent("Cart Updated");
    }

    public final void trackDateTimeSelected(String eventName, String fireSection, String selectedDate, String selectedTime) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("date", selectedDate);
        addParam("time", selectedTime);
        trackEvent(eventName);
    }

    public final void trackPinCodeEntered(String pinCode, String page, String deliveryTime) {
        postParam = new HashMap<>();
        addParam("Estimated Delivery Time", deliveryTime);
        addParam("Page", page);
        addParam("Pin Code", emptyIfNull(pinCode));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        // Merged last, so attribution keys take priority over the ones above.
        postParam.putAll(buildAttributionParams());
        trackEvent("Pin Code Entered");
    }

    public final void trackCartViewed(MStarCartDetails cartDetails, List<? extends MStarProductDetails> products) {
        if (cartDetails == null || products == null) {
            return;
        }
        postParam = new HashMap<>();
        // Line Item Price and Product Details are always sent as empty strings. The per-product
        // data goes under "Product Details Array1", a different key from the one Cart Updated
        // uses.
        addParam("Line Item Price", "");
        addParam("No Of Products", cartDetails.getLines() != null ? Integer.valueOf(cartDetails.getLines().size()) : 0);
        addParam("Product Details", "");
        addParam("Total Value", cartDetails.getNetPayableAmount().doubleValue());
        addParam("App Version", CommonUtils.getAppVersionName(context));
        // Joins each line's cart quantity with commas in line order. For example, quantities 2, 1
        // and 3 give "2,1,3", and a cart with no lines gives "".
        StringBuilder sb = new StringBuilder();
        if (cartDetails.getLines() != null && cartDetails.getLines().size() > 0) {
            for (MStarProductDetails line : cartDetails.getLines()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(line.getCartQuantity());
            }
        }
        addParam("Product Details Array1", buildProductParams(cartDetails, products));
        addParam("Quantity", sb.length() > 0 ? sb.toString() : "");
        postParam.putAll(buildAttributionParams());
        trackEvent("Cart Viewed");
    }

    public final void trackPageView(String eventName, String fireSection, String url) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        // Same rule as the lab test event: a non-null string must parse to a customer object.
        if (basePreference.getCustomerDetails() != null) {
            addParam("netmeds_id", String.valueOf(((MStarCustomerDetails) new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class)).getId()));
        }
        if (!TextUtils.isEmpty((CharSequence) basePreference.getUserData().get("userid"))) {
            addParam("user_id", basePreference.getUserData().get("userid"));
        }
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("url", url);
        trackEvent(eventName);
    }

    /**
     * A null productID throws on length(). The catch logs it and no event is sent.
     */
    public final void trackExploreMore(String brand, String category, Number amount, String productID, String productName) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            addParam("Category", category);
            addParam("brand", brand);
            // The amount is sent as the given Number, without formatting.
            addParam("prod_amount", amount);
            int length = productID.length();
            String productIdValue = productID;
            if (length == 0) {
                productIdValue = "";
            }
            addParam("Product Id", productIdValue);
            addParam("Product Name", productName);
            addParam("User Id", basePreference.getUserData().get("userid"));
            trackEvent("ck_explore_more");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ck_explore_moreck_explore_more", th.getMessage(), th);
        }
    }

    /**
     * No try/catch here. A null model throws.
     */
    public final void trackConsultationCompleted(WebEngageModel engageModel) {
        Map hashMap = new HashMap(buildCustomerParams(engageModel));
        hashMap.put("Patient", engageModel.getPatientIdentified());
        hashMap.put("Specialty", engageModel.getSpeciality());
        hashMap.put("Symptom", engageModel.getSymptoms());
        hashMap.put("Mode", engageModel.getMode());
        hashMap.put("Type", engageModel.getType());
        hashMap.put("Prescription status", engageModel.getPrescriptionStatus());
        hashMap.put("Labtest prescribed", engageModel.getLabTestPrescribed());
        hashMap.put("Labtest name", engageModel.getLabTestName());
        // Always sent as "No".
        hashMap.put("Followup status", "No");
        hashMap.put("Doctor name", engageModel.getDoctorName());
        hashMap.put("Doctor Id", engageModel.getDoctorId());
        // Premium and Medicine prescribed are sent as booleans.
        hashMap.put("Premium", engageModel.isPremium());
        hashMap.put("Medicine prescribed", engageModel.isMedicinePrescribed());
        hashMap.put("Consultation Id", engageModel.getConsultationId());
        hashMap.put("Prescriptions Id", engageModel.getPrescriptionId());
        WebEngage.get().analytics().track("Chat/audio/video consultation is completed", hashMap);
    }

    /**
     * Uses the lower-case user_id, session_id and app_version keys. Each of the first two is added
     * only when non-empty.
     */
    public final void trackSearchKeyword(String eventName, String fireSection, String keyWord, String pinCode) {
        postParam = new HashMap<>();
        if (!TextUtils.isEmpty((CharSequence) basePreference.getUserData().get("userid"))) {
            addParam("user_id", basePreference.getUserData().get("userid"));
        }
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("fire_section", fireSection);
        addParam("keyword", keyWord);
        addParam("pincode", pinCode);
        addParam("app_version", CommonUtils.getAppVersionName(context));
        trackEvent(eventName);
    }

    public final void trackDoctorReplied(WebEngageModel engageModel) {
        Map hashMap = new HashMap(buildCustomerParams(engageModel));
        hashMap.put("Patient", engageModel.getPatientIdentified());
        hashMap.put("Specialty", engageModel.getSpeciality());
        hashMap.put("Symptom", engageModel.getSymptoms());
        hashMap.put("Mode", engageModel.getMode());
        hashMap.put("Type", engageModel.getType());
        WebEngage.get().analytics().track("Doctor has replied to the patient", hashMap);
    }

    /**
     * A null productID throws on length() and is logged. No event is sent.
     */
    public final void trackGenericPdpClick(String productID, String productName, String genericName) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            int length = productID.length();
            String productIdValue = productID;
            if (length == 0) {
                productIdValue = "";
            }
            addParam("Product Id", productIdValue);
            addParam("Product Name", productName);
            addParam("Generic Name", genericName);
            addParam("User Id", basePreference.getUserData().get("userid"));
            trackEvent("generic_pdp_ck");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("generic_pdp_ckgeneric_pdp_ck", th.getMessage(), th);
        }
    }

    public final void trackDoctorProfileViewed(ResultDoctorFullDetails doctorDetails, String profileType) {
        // A null doctor sends nothing.
        if (doctorDetails == null) {
            return;
        }
        try {
            postParam = new HashMap<>();
            addParam("Doctor Id", doctorDetails.getDoctorid());
            // A null personal-details object throws here. The catch logs it and no event is sent.
            addParam("Doctor name", emptyIfNull(doctorDetails.getPersonalDetails().getName()));
            addParam("Speciality", emptyIfNull(doctorDetails.getPersonalDetails().getSpeciality()));
            // The whole doctor object is serialized to JSON and handed to parseHashMapList.
            String doctorJson = new Gson().toJson(doctorDetails);
            addParam("Doctor Details", parseHashMapList(doctorJson));
            addParam("Profile Type", emptyIfNull(profileType));
            addParam("App Version", CommonUtils.getAppVersionName(context));
            // With no stored member, an empty string is parsed. Gson returns null for empty input,
            // so neither patient field is added.
            FNFMember member = (FNFMember) new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            // Name and mobile are each added only when present, so the event can carry one without
            // the other.
            if (!(member == null || member.getName() == null)) {
                addParam("Patient Name", member.getName());
            }
            if (!(member == null || member.getMobileNo() == null)) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
            trackEvent("Doctor Profile Viewed");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_doctorProfileViewedEvent", th.getMessage(), th);
        }
    }
}
