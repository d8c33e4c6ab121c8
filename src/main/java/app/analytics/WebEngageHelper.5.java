package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import app.cart4.CheckoutStateHolder;
import app.resources2.CommonUtils;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult;
import com.obretia.netmeds.base.model.InClinicDoctorListData;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarItems;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;
import com.obretia.netmeds.base.model.StoreLocationDataModel;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.UserProfile;
import com.webengage.sdk.android.WebEngage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds WebEngage analytics events and user-profile updates from app models. Most track methods
 * start a new postParam map, fill it through addParam, then send it with trackEvent, so one
 * instance should not build two events at once.
 */
public final class WebEngageHelper {

    public static final Companion Companion = new Companion(null);
    private final NetmedsPreferences basePreference;

    private final Context context;
    private HashMap<String, Object> postParam;

    /**
     * Sends "Consultation Slot Selected" only when doctorData is non-null. Any exception while
     * building, including from doctorData.getDoctor(), is logged to Crashlytics and the event is
     * dropped.
     */
    public final void trackConsultationSlotSelected(InClinicDoctorListData doctorData, String selectedSlot, String slotDate) {
        if (doctorData != null) {
            try {
                this.postParam = new HashMap<>();
                // The whole doctor record is serialized and re-parsed into a map, so every field
                // of InClinicDoctorListData is sent under "Doctor Details" alongside the separate
                // name, id and speciality keys.
                String doctorJson = new Gson().toJson(doctorData);
                addParam("Doctor Details", parseHashMapList(doctorJson));
                addParam("Slot Date", emptyIfNull(slotDate));
                addParam("Selected Slot", emptyIfNull(selectedSlot));
                addParam("App Version", CommonUtils.getAppVersionName(this.context));
                String docName = !TextUtils.isEmpty(doctorData.getDoctor().getDoctorName()) ? doctorData.getDoctor().getDoctorName() : "";
                addParam("Doctor name", docName);
                String docId = !TextUtils.isEmpty(doctorData.getDoctor().getId()) ? doctorData.getDoctor().getId() : "";
                addParam("Doctor Id", docId);
                String speciality = !TextUtils.isEmpty(doctorData.getDoctor().getSpeciality()) ? doctorData.getDoctor().getSpeciality() : "";
                addParam("Speciality", speciality);
                // When no member JSON is stored, Gson is handed an empty string and returns null.
                // The null checks below then leave out both patient keys instead of sending nulls.
                FNFMember fnfDetails = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMemberJson()) ? this.basePreference.getFnfMemberJson() : "", FNFMember.class);
                if (!(fnfDetails == null || fnfDetails.getName() == null)) {
                    addParam("Patient Name", fnfDetails.getName());
                }
                if (!(fnfDetails == null || fnfDetails.getMobileNo() == null)) {
                    addParam("Patient Mobile Number", fnfDetails.getMobileNo());
                }
                addParam("Platform", "Android");
                trackEvent("Consultation Slot Selected");
            } catch (Exception e) {
                Exception exc = e;
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationSlotSelectedEvent", exc.getMessage(), exc);
            }
        }
    }

    public final void trackIntegrityError(Integer errorCode) {
        this.postParam = new HashMap<>();
        addParam("Integrity Error", errorCode);
        trackEvent("Integrity Request");
    }

    public final void trackSubscriptionScheduleDelivery(int issueCount, int rescheduleDuration) {
        this.postParam = new HashMap<>();
        addParam("NO Of Issue", Integer.valueOf(issueCount));
        addParam("Reschedule Time Duration", Integer.valueOf(rescheduleDuration));
        trackEvent("Subscription Schedule Delivery");
    }

    /**
     * Uses its own local map and calls the SDK directly, so postParam is left untouched. The
     * customer params come first, so any key repeated below takes the value set here.
     */
    public final void trackConsultationTypeSelected(WebEngageModel engageModel) {
        HashMap attributes = new HashMap(buildCustomerParams(engageModel));
        attributes.put("Patient", engageModel.getPatientIdentified());
        attributes.put("Specialty", engageModel.getSpeciality());
        attributes.put("Symptom", engageModel.getSymptoms());
        attributes.put("Mode", engageModel.getMode());
        attributes.put("Type", engageModel.getType());
        attributes.put("New consultation", engageModel.getNewConsultation());
        attributes.put("Doctor Id", engageModel.getDoctorId());
        attributes.put("Doctor name", engageModel.getDoctorName());
        attributes.put("Platform", "Android");
        WebEngage.get().analytics().track("Consultation Type Selected", attributes);
    }

    public final void trackIntegrityResult(Boolean integrityStatus) {
        this.postParam = new HashMap<>();
        addParam("Integrity Status", integrityStatus);
        trackEvent("Integrity Result");
    }

    /**
     * A single method serves two events. isSymptom picks both the key holding the name ("Symptom"
     * or "Health Problem") and the event name.
     */
    public final void trackSymptomOrHealthProblemSelected(boolean isSymptom, String name, String section, String consultationType) {
        try {
            this.postParam = new HashMap<>();
            String tag = "Symptom";
            if (!isSymptom) {
                tag = "Health Problem";
            }
            addParam(tag, emptyIfNull(name));
            addParam("Section", emptyIfNull(section));
            addParam("Consultation Type", emptyIfNull(consultationType));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            FNFMember fnfDetails = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMemberJson()) ? this.basePreference.getFnfMemberJson() : "", FNFMember.class);
            if (!(fnfDetails == null || fnfDetails.getName() == null)) {
                addParam("Patient Name", fnfDetails.getName());
            }
            if (!(fnfDetails == null || fnfDetails.getMobileNo() == null)) {
                addParam("Patient Mobile Number", fnfDetails.getMobileNo());
            }
            addParam("Platform", "Android");
            String event = "Health Problem Selected";
            if (isSymptom) {
                event = "Symptom Selected";
            }
            trackEvent(event);
        } catch (Exception e) {
            Exception exc = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_symptomOrHealthProblemSelectedEvent", exc.getMessage(), exc);
        }
    }

    /**
     * Nothing is sent for a null or empty section name. Exceptions are logged to Crashlytics
     * rather than thrown.
     */
    public final void trackConsultationViewAll(String sectionName) {
        try {
            if (!TextUtils.isEmpty(sectionName)) {
                this.postParam = new HashMap<>();
                addParam("Section", sectionName);
                addParam("App Version", CommonUtils.getAppVersionName(this.context));
                FNFMember fnfDetails = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMemberJson()) ? this.basePreference.getFnfMemberJson() : "", FNFMember.class);
                if (!(fnfDetails == null || fnfDetails.getName() == null)) {
                    addParam("Patient Name", fnfDetails.getName());
                }
                if (!(fnfDetails == null || fnfDetails.getMobileNo() == null)) {
                    addParam("Patient Mobile Number", fnfDetails.getMobileNo());
                }
                addParam("Platform", "Android");
                trackEvent("Consultation View All");
            }
        } catch (Exception e) {
            Exception exc = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationViewAllEvent", exc.getMessage(), exc);
        }
    }

    /**
     * Sends the message, the location and the full stack trace of the given exception. exception
     * must be non-null.
     */
    public final void trackCrashDetails(String location, Exception exception) {
        addParam("Error Message", exception.getMessage());
        addParam("Error Location", location);
        addParam("Exception", Companion.getStackTraceString(exception));
        trackEvent("Crash Details");
    }

    /**
     * Sends "Coupon Code Applied" with cart values before and after the discount.
     */
    public final void trackCouponCodeApplied(MStarCartDetails mStarCartDetails, String couponType, String status, String couponCode) {
        this.postParam = new HashMap<>();
        // Despite its name, this holds the amount before discount: net payable plus savings. For
        // example, 450.0 payable with 50.0 saved gives 500.0.
        double totalPrizeAfterDiscount = mStarCartDetails.getNetPayableAmount().doubleValue() + mStarCartDetails.getTotalSavings().doubleValue();
        addParam("Cart Value After Discount", Double.valueOf(mStarCartDetails.getNetPayableAmount().doubleValue()));
        addParam("Cart Value Before Discount", Double.valueOf(totalPrizeAfterDiscount));
        // A coupon already applied on the cart takes priority over the couponCode argument.
        addParam("Coupon Code", !TextUtils.isEmpty(mStarCartDetails.getAppliedCoupons()) ? mStarCartDetails.getAppliedCoupons() : couponCode);
        addParam("Coupon Code Type", couponType);
        addParam("Discount Value", Double.valueOf(mStarCartDetails.getTotalSavings().doubleValue()));
        addParam("Status", status);
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        // Attribution params are merged last, so they replace any key of the same name added
        // above.
        this.postParam.putAll(buildAttributionParams());
        trackEvent("Coupon Code Applied");
    }

    /**
     * The same cart is listed twice: once as the original products (false) and once as the
     * alternates (true). The original amount comes from CheckoutStateHolder, not from cartDetails.
     */
    public final void trackAlternateCart(MStarCartDetails cartDetails) {
        postParam = new HashMap<>();
        addParam("Original Products", buildCartProductList(cartDetails, false));
        addParam("Alternate Cart Products Array", buildCartProductList(cartDetails, true));
        addParam("Original Amount", CheckoutStateHolder.getOriginalCartAmount());
        addParam("Alt Cart Amount", cartDetails.getNetPayableAmount());
        addParam("Alt Products Count", Integer.valueOf(countSwitchedAlternates(cartDetails)));
        trackEvent("Alt Cart");
    }

    /**
     * Sends nothing for a null address. Missing fields are sent as empty strings, and the country
     * is always "IN".
     */
    public final void trackDeliveryInformationFilled(MStarAddressModel mStarAddressModel) {
        if (mStarAddressModel != null) {
            this.postParam = new HashMap<>();
            addParam("First name", emptyIfNull(mStarAddressModel.getFirstname()));
            addParam("Last name", emptyIfNull(mStarAddressModel.getLastname()));
            addParam("Mobile no", emptyIfNull(mStarAddressModel.getMobileNo()));
            addParam("Address", emptyIfNull(mStarAddressModel.getStreet()));
            addParam("Pin Code", emptyIfNull(mStarAddressModel.getPin()));
            addParam("City", emptyIfNull(mStarAddressModel.getCity()));
            addParam("State", emptyIfNull(mStarAddressModel.getState()));
            addParam("Country", "IN");
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent("Delivery Information Filled");
        }
    }

    public final void trackDeliveryExpectedPincode(PincodeDeliveryEstimate pincodeDeliveryEstimate) {
        addParam("Pin Code", emptyIfNull(pincodeDeliveryEstimate.getPincode()));
        addParam("Expected Delivery", emptyIfNull(pincodeDeliveryEstimate.getExpDel()));
        addParam("Country", "IN");
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        // The leading space is part of the event name as sent. Trimming it would send events under
        // a different name.
        trackEvent(" Delivery Expected- Pincode");
    }

    /**
     * Skipped when there is no WebEngage user. The int gender is turned into its decimal string
     * before toGender maps it.
     */
    public final void updateUserProfile(String firstName, String lastName, String phoneNo, String dob, int gender) {
        User user = getUser();
        if (user != null) {
            user.setUserProfile(new UserProfile.Builder().setFirstName(firstName).setLastName(lastName).setPhoneNumber(phoneNo).setBirthDate(dob).setGender(toGender(String.valueOf(gender))).build());
        }
    }

    /**
     * cart_qty counts cart lines, not units: two lines of three packs each give 2, and a null line
     * list gives 0. Failures are logged under the shipping-type key rather than thrown.
     */
    public final void trackShippingType(MStarCartDetails cartDetails, String shippingType) {
        try {
            this.postParam = new HashMap<>();
            addParam("shipping_type", shippingType);
            addParam("cart_qty", Integer.valueOf(cartDetails.getLines() != null ? cartDetails.getLines().size() : 0));
            addParam("cart_value", Double.valueOf(cartDetails.getNetPayableAmount().doubleValue()));
            addParam("cart_items", buildCartLinesParams(cartDetails));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            addParam("session_id", this.basePreference.getSessionId());
            addParam("User Id", this.basePreference.getUserInfoMap().get("userid"));
            trackEvent("shipping_type");
        } catch (Exception e) {
            Exception exc = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("deliverySelectionPageShippingTypeEvent_shipping_type", exc.getMessage(), exc);
        }
    }

    /**
     * The builder sets only the email on the profile it sends.
     */
    public final void updateUserEmail(String email) {
        User user = getUser();
        if (user != null) {
            user.setUserProfile(new UserProfile.Builder().setEmail(email).build());
        }
    }

    /**
     * Flags are checked in order, and at most one event is sent. View Offer wins over removal, and
     * removal wins over View Cart. With all three false, nothing is sent.
     */
    public final void trackCartActionEvent(boolean isViewOffer, boolean isRemoved, String productId, boolean isViewCart) {
        if (isViewOffer) {
            addParam("View Offer", "Yes");
            trackEvent("View Offer");
        } else if (isRemoved) {
            addParam("Product Id", productId);
            trackEvent("Removed from Cart");
        } else if (isViewCart) {
            addParam("View Cart From Detailed Page", "Yes");
            trackEvent("View Cart From Detailed Page");
        }
    }

    public final void trackSubscriptionPageView() {
        addParam("View Subscription Page", "Yes");
        trackEvent("View Subscription Page");
    }

    /**
     * Sends nothing for null productDetails. Wishlist items carry their own categories. For
     * save-for-later, categories are looked up by product code in list. The sub-category level
     * depends on the product type code.
     */
    public final void trackProductSaved(MStarProductDetails productDetails, boolean isWishlist, List<? extends MStarProductDetails> list) {
        if (productDetails != null) {
            this.postParam = new HashMap<>();
            addParam("Product Name", emptyIfNull(productDetails.getDisplayName()));
            addParam("Product Price", Double.valueOf(productDetails.getMrp().doubleValue()));
            addParam("Product Type", mapProductType(emptyIfNull(productDetails.getProductType())));
            addParam("Category", getCategoryNameAtLevel(isWishlist ? productDetails.getCategories() : findCategoriesByProductCode(productDetails.getProductCode(), list), 0));
            addParam("Sub Category", getCategoryNameAtLevel(isWishlist ? productDetails.getCategories() : findCategoriesByProductCode(productDetails.getProductCode(), list), getProductTypeCode(emptyIfNull(productDetails.getProductType()))));
            addParam("Sale Price", Double.valueOf(productDetails.getSellingPrice().doubleValue()));
            // The date key and the event name both follow isWishlist. The timestamp is the time of
            // the call, formatted as "yyyy-MM-dd HH:mm:ss".
            String dateKey = "Save later Added Date";
            if (isWishlist) {
                dateKey = "Wishlist Added Date";
            }
            addParam(dateKey, DateTimeUtils.getInstance().formatNow("yyyy-MM-dd HH:mm:ss"));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent(isWishlist ? "Wishlist" : "Saved for Later");
        }
    }

    public final void trackPincodeEntered(String city) {
        this.postParam = new HashMap<>();
        this.postParam.putAll(buildDiagnosticUserParams(city));
        trackEvent("Enters pincode");
    }

    /**
     * eventName is supplied by the caller, so one method covers several lab-booking stages. The
     * optional ids below are added only when present.
     */
    public final void trackLabTestBooking(String eventName, String fireSection, String amount, String labName, String pinCode, ArrayList<HashMap<String, Object>> testData, String paymentMode, String slotDateTime) {
        this.postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        // Customer id and mobile are sent only when customer details are stored. An empty mobile
        // is sent as "".
        if (basePreference.getCustomerDetails() != null) {
            MStarCustomerDetails customerDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            addParam("netmeds_id", String.valueOf(customerDetails.getId()));
            addParam("user_mobile", !TextUtils.isEmpty(customerDetails.getMobileNo()) ? customerDetails.getMobileNo() : "");
        }
        // user_id is added only when non-empty. The same check guards session_id here and in the
        // other diagnostics events.
        CharSequence userId = (CharSequence) basePreference.getUserInfoMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getUserInfoMap().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("amount", amount);
        addParam("lab_name", labName);
        addParam("pincode_selected", pinCode);
        addParam("test_names", testData);
        addParam("slot_date_time", slotDateTime);
        addParam("payment_mode", paymentMode);
        trackEvent(eventName);
    }

    /**
     * One map per ordered item, holding SKU, brand name as "Product Name" and product type. An
     * order with no items sends an empty array.
     */
    public final void trackReorder(MstarOrders mstarOrders, String m1OrM2) {
        postParam = new HashMap<>();
        ArrayList arrayList = new ArrayList();
        for (MstarItems items : mstarOrders.getItemsList()) {
            Map<String, Object> map = new HashMap<>();
            map.put("SKU Code", items.getSku());
            map.put("Product Name", emptyIfNull(items.getBrandName()));
            map.put("Type of Product", emptyIfNull(items.getProductType()));
            arrayList.add(map);
        }
        addParam("Product Details Array", arrayList);
        addParam("Order Amount", Double.valueOf(mstarOrders.getOrderAmount().doubleValue()));
        addParam("M1 or M2 event", m1OrM2);
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        trackEvent("Reorder");
    }

    /**
     * Carries only the section and the optional session and user ids, for events with no other
     * payload.
     */
    public final void trackSessionEvent(String eventName, String fireSection) {
        this.postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        CharSequence userId = (CharSequence) basePreference.getUserInfoMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getUserInfoMap().get("userid"));
        }
        trackEvent(eventName);
    }

    public final void trackTestPriceEvent(String eventName, String fireSection, String testName, String bestPrice, String pinCode) {
        this.postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        CharSequence userId = (CharSequence) basePreference.getUserInfoMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getUserInfoMap().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("test_name", testName);
        addParam("best_price", bestPrice);
        addParam("pincode", pinCode);
        addParam("app_version", CommonUtils.getAppVersionName(this.context));
        trackEvent(eventName);
    }

    public final void trackPincodeEvent(String eventName, String fireSection, String pinCode) {
        this.postParam = new HashMap<>();
        CharSequence userId = (CharSequence) basePreference.getUserInfoMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getUserInfoMap().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("fire_section", fireSection);
        addParam("pincode", pinCode);
        addParam("app_version", CommonUtils.getAppVersionName(this.context));
        trackEvent(eventName);
    }

    /**
     * The district from the pin-code lookup is sent as "City". pinCode is sent as given, or as ""
     * when null.
     */
    public final void trackStoreLocationPincode(GetCityStateFromPinCodeResult mStateCityResult, String pinCode) {
        this.postParam = new HashMap<>();
        addParam("City", emptyIfNull(mStateCityResult.getDistrict()));
        addParam("State", emptyIfNull(mStateCityResult.getState()));
        addParam("Pin Code", emptyIfNull(pinCode));
        addParam("Country", "IN");
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        trackEvent("Get Store Location Pincode");
    }

    public final void trackLabEvent(String eventName, String fireSection, String labName) {
        this.postParam = new HashMap<>();
        CharSequence userId = (CharSequence) basePreference.getUserInfoMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getUserInfoMap().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("fire_section", fireSection);
        addParam("lab_name", labName);
        addParam("app_version", CommonUtils.getAppVersionName(this.context));
        trackEvent(eventName);
    }

    /**
     * A null or empty list still sends the event, with an empty "Store Location List" array.
     */
    public final void trackStoreLocationList(List<? extends StoreLocationDataModel> list) {
        postParam = new HashMap<>();
        ArrayList arrayList = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (StoreLocationDataModel storeLocationDataModel : list) {
                Map<String, Object> map = new HashMap<>();
                map.put("Pin Code", storeLocationDataModel.getPincode());
                map.put("City", storeLocationDataModel.getCity());
                map.put("State", storeLocationDataModel.getState());
                map.put("Address", storeLocationDataModel.getAddress());
                map.put("Store Code", storeLocationDataModel.getStoreCode());
                map.put("Pharma Code", storeLocationDataModel.getPharmaCode());
                map.put("Company", storeLocationDataModel.getCompany());
                map.put("Site Name", storeLocationDataModel.getSiteName());
                arrayList.add(map);
            }
        }
        addParam("Store Location List", arrayList);
        addParam("Country", "IN");
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        trackEvent("Get Store Location List");
    }

    /**
     * Sends nothing for null productDetails. Any exception while building is logged to
     * Crashlytics, and the event is skipped.
     */
    public final void trackAddToCart(MStarProductDetails productDetails, int quantity, boolean isGeneric, String eventName) {
        if (productDetails != null) {
            try {
                this.postParam = new HashMap<>();
                double mrp = roundPrice(productDetails.getMrp().doubleValue());
                double sellingPrice = roundPrice(productDetails.getSellingPrice().doubleValue());
                // Discount stays Integer 0 when the rounded prices match. Otherwise it is the
                // Double difference: rounded prices of 120.0 and 102.5 give 17.5. The value's type
                // therefore differs between the two cases.
                Object discount = Integer.valueOf(0);
                if (!(mrp == sellingPrice)) {
                    discount = Double.valueOf(mrp - sellingPrice);
                }
                addParam("Discount", discount);
                addParam("Price", Double.valueOf(sellingPrice));
                addParam("Category", getCategoryNameAtLevel(productDetails.getCategories(), 0));
                // An empty list is passed when categories are null or empty, so the id lookup at
                // level 0 is not given null.
                addParam("Category Id", getCategoryIdAtLevel(productDetails.getCategories() != null && productDetails.getCategories().size() > 0 ? productDetails.getCategories() : new ArrayList<>(), 0));
                addParam("Currency", "INR");
                addParam("Formulations", emptyIfNull(productDetails.getFormulationType()));
                addParam("Generic dosage", productDetails.getGenericWithDosage() != null ? emptyIfNull(productDetails.getGenericWithDosage().getName()) : "");
                addParam("Generic Name", productDetails.getGeneric() != null ? emptyIfNull(productDetails.getGeneric().getName()) : "");
                addParam("Product Id", Integer.toString(productDetails.getProductCode()));
                addParam("Product Name", emptyIfNull(productDetails.getDisplayName()));
                addParam("Quantity", Integer.valueOf(quantity));
                addParam("Strength", emptyIfNull(productDetails.getDosage()));
                addParam("Sub-category", getCategoryNameAtLevel(productDetails.getCategories(), getProductTypeCode(emptyIfNull(productDetails.getProductType()))));
                addParam("Sub-category Id", getCategoryIdAtLevel(productDetails.getCategories(), getProductTypeCode(emptyIfNull(productDetails.getProductType()))));
                addParam("Type of Product", mapProductType(emptyIfNull(productDetails.getProductType())));
                // "Page" is set first from isGeneric. A non-empty page name is added afterwards
                // under the same key and takes its place.
                addParam("Page", isGeneric ? "Generic" : "");
                if (!(productDetails.getPageName() == null || TextUtils.isEmpty(productDetails.getPageName()))) {
                    addParam("Page", productDetails.getPageName());
                }
                addParam("Product Image", getProductImageUrl(productDetails));
                if (!TextUtils.isEmpty(productDetails.getPageSource())) {
                    addParam("Page Source", productDetails.getPageSource());
                }
                addParam("Buy Pack", productDetails.isBuyPack() ? "Yes" : "No");
                // "Pack count" repeats the quantity and is sent only for buy-pack products.
                if (productDetails.isBuyPack()) {
                    addParam("Pack count", Integer.valueOf(quantity));
                }
                // Attribution params are merged after all product keys, so they replace any key of
                // the same name.
                this.postParam.putAll(buildAttributionParams());
                // A null eventName falls back to "Added To Cart", so callers can reuse the payload
                // under another event name.
                if (eventName == null) {
                    eventName = "Added To Cart";
                }
                trackEvent(eventName);
            } catch (Exception e) {
                Exception exc = e;
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_addToCart", exc.getMessage(), exc);
            }
        }
    }

    /**
     * Same optional user and session ids as the other diagnostics events, plus the test name and
     * app version.
     */
    public final void trackTestEvent(String eventName, String fireSection, String testName) {
        this.postParam = new HashMap<>();
        CharSequence userId = (CharSequence) basePreference.getUserInfoMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getUserInfoMap().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("fire_section", fireSection);
        addParam("test_name", testName);
        addParam("app_version", CommonUtils.getAppVersionName(this.context));
        trackEvent(eventName);
    }
}
