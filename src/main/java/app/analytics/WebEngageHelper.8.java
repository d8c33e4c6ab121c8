package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import app.cart4.CheckoutStateHolder;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.InClinicDoctorListData;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBreadCrumb;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.ResultDoctor;
import com.obretia.netmeds.base.model.ResultDoctorFullDetails;
import com.obretia.netmeds.base.model.WebEngageCategoryDetail;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.webengage.sdk.android.WebEngage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.resources2.CommonUtils;

/**
 * Builds the attribute maps for analytics events and hands them to WebEngage. Most track methods
 * fill the shared postParam field and then call trackEvent; trackFollowUp and trackRating build a
 * local map and call the SDK directly.
 */
public final class WebEngageHelper {
    public static final Companion Companion = new Companion();
    private final Context context;
    private final BasePreference basePreference;
    private HashMap<String, Object> postParam;

    /**
     * Track Methods
     */
    public final void trackProductViewed(final MStarProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        // Each call replaces the shared map, so parameters from an earlier event are never carried
        // into this one.
        postParam = new HashMap<>();
        double newPrice = 0;
        double realPrice = 0;
        try {
            newPrice = productDetails.getSellingPrice().doubleValue();
            realPrice = productDetails.getMrp().doubleValue();
        } catch (NumberFormatException ignore) {
            // Only newPrice is reset here; realPrice keeps whatever was read before the failure.
            newPrice = 0;
        }

        ArrayList<WebEngageCategoryDetail> categories = new ArrayList<>();
        StringBuilder strCategoryNames = new StringBuilder();
        StringBuilder strCategoryIds = new StringBuilder();
        StringBuilder strSubCategoryNames = new StringBuilder();
        StringBuilder strSubCategoryIds = new StringBuilder();

        if (productDetails.getCategories() != null && productDetails.getCategories().size() > 0) {
            for (MStarCategory cate : productDetails.getCategories()) {
                if (cate != null && cate.getBreadCrumbs() != null && cate.getBreadCrumbs().size() > 0) {
                    for (MStarBreadCrumb breadmodel : cate.getBreadCrumbs()) {
                        // Level 0 breadcrumbs are dropped. Level 1 becomes a category below, and
                        // every other level becomes a sub-category.
                        if (breadmodel.getLevel() != 0) {
                            WebEngageCategoryDetail categoryDetail = new WebEngageCategoryDetail();
                            categoryDetail.setId(breadmodel.getId());
                            categoryDetail.setName(emptyIfNull(breadmodel.getName()));
                            categoryDetail.setLevel(breadmodel.getLevel());
                            categories.add(categoryDetail);
                        }
                    }
                }
            }
        }

        // Duplicates are removed only as far as WebEngageCategoryDetail's equals and hashCode
        // treat entries as equal. The HashSet also drops breadcrumb order, so the joined names and
        // ids below come out in no fixed order.
        HashSet<WebEngageCategoryDetail> hashset = new HashSet<>(categories);
        ArrayList<WebEngageCategoryDetail> uniqueCategories = new ArrayList<>(hashset);

        // Names and ids are appended in the same pass, so the nth name and the nth id in the ",
        // "-separated strings belong to the same entry.
        for (WebEngageCategoryDetail cate : uniqueCategories) {
            if (cate.getLevel() == 1) {
                if (strCategoryNames.length() > 0) strCategoryNames.append(", ");
                strCategoryNames.append(cate.getName());
                if (strCategoryIds.length() > 0) strCategoryIds.append(", ");
                strCategoryIds.append(cate.getId());
            } else {
                if (strSubCategoryNames.length() > 0) strSubCategoryNames.append(", ");
                strSubCategoryNames.append(cate.getName());
                if (strSubCategoryIds.length() > 0) strSubCategoryIds.append(", ");
                strSubCategoryIds.append(cate.getId());
            }
        }

        addParam("Category", strCategoryNames.length() > 0 ? strCategoryNames.toString() : "");
        addParam("Category Id", strCategoryIds.length() > 0 ? strCategoryIds.toString() : "");

        // If parsing fails, neither Discount nor Price is added, and the event is still sent
        // without them.
        try {
            Number discount;
            // This is an exact double comparison. Equal prices skip the formatting and report a
            // discount of 0.
            if (realPrice != newPrice) {
                // Commas are stripped before parsing so a grouped figure still parses. For
                // example, MRP 1250.00 and selling price 1000.00 give a difference of 250. A
                // formatted "1,250.00" would become 1250.0.
                discount = Double.parseDouble(formatPrice(realPrice - newPrice).replace(",", "").trim());
            } else {
                discount = 0;
            }
            addParam("Discount", discount);
            addParam("Price", newPrice);
        } catch (NumberFormatException ex) {
            // The tag is the name of an anonymous class nested in this helper
            FirebaseCrashlyticsHelper.getInstance().logException(new Object() {
            }.getClass().getName(), ex);
        }

        addParam("Formulations", emptyIfNull(productDetails.getFormulationType()));
        addParam("Generic Dosage", productDetails.getGenericWithDosage() != null ? emptyIfNull(productDetails.getGenericWithDosage().getName()) : "");
        addParam("Generic Name", productDetails.getGeneric() != null ? emptyIfNull(productDetails.getGeneric().getName()) : "");
        addParam("Product Id", productDetails.getProductCode());
        addParam("Product Rating", "");
        addParam("Product Sku", productDetails.getProductCode());
        addParam("Quantity", productDetails.getMaxQtyInOrder());
        addParam("Strength", emptyIfNull(productDetails.getDosage()));
        addParam("Sub-category", strSubCategoryNames.length() > 0 ? strSubCategoryNames.toString() : "");
        addParam("Sub-category Id", strSubCategoryIds.length() > 0 ? strSubCategoryIds.toString() : "");
        addParam("Type of Product", emptyIfNull(productDetails.getProductType()));
        addParam("Product Name", emptyIfNull(productDetails.getDisplayName()));
        addParam("Product Image", getProductImageUrl(productDetails));
        // Page Source is added only when it is non-empty, so otherwise the key is absent rather
        // than empty.
        if (!TextUtils.isEmpty(productDetails.getPageSource())) {
            addParam("Page Source", productDetails.getPageSource());
        }

        // These are added last. putAll overwrites any key of the same name set above.
        postParam.putAll(buildAttributionParams());
        trackEvent("Product Viewed");
    }

    public final void trackPrescriptionUploaded(List<String> prescriptionId, String m1Orm2Event) {
        Intrinsics.checkNotNullParameter(prescriptionId, "prescriptionId");
        postParam = new HashMap<>();
        addParam("No of prescriptions", prescriptionId.size());
        // List.toString gives "[a, b]". The brackets are cut off and double quotes removed, so
        // ["p1", "p2"] becomes p1, p2. An empty list sends "".
        final String prescriptionJson = prescriptionId.isEmpty() ? "" :
                prescriptionId.toString().substring(1, prescriptionId.toString().length() - 1).replaceAll("\"", "");
        addParam("Prescription Image", prescriptionJson);
        addParam("M1 or M2 event", m1Orm2Event);
        addParam("App Version", CommonUtils.getAppVersionName(context));
        postParam.putAll(buildAttributionParams());
        trackEvent("Prescription Uploaded");
    }

    public final void trackFollowUp(final WebEngageModel engageModel) {
        Intrinsics.checkNotNullParameter(engageModel, "engageModel");
        // Customer parameters go in first, so any event key below with the same name replaces
        // them.
        Map<String, Object> map = new HashMap<>(buildCustomerParams(engageModel));
        map.put("Patient", engageModel.getPatientIdentified());
        map.put("Specialty", engageModel.getSpeciality());
        map.put("Symptom", engageModel.getSymptoms());
        map.put("Mode", engageModel.getMode());
        map.put("Type", engageModel.getType());
        map.put("Prescription status", engageModel.getPrescriptionStatus());
        map.put("Labtest prescribed", engageModel.getLabTestPrescribed());
        map.put("Labtest name", engageModel.getLabTestName());
        map.put("Followup status", engageModel.getFollowUpStatus());
        map.put("Doctor name", engageModel.getDoctorName());
        map.put("Doctor Id", engageModel.getDoctorId());
        map.put("Premium", engageModel.isPremium());
        map.put("Consultation Id", engageModel.getConsultationId());
        WebEngage.get().analytics().track("Follow Up", map);
    }

    public final void trackRating(final WebEngageModel engageModel) {
        Intrinsics.checkNotNullParameter(engageModel, "engageModel");
        Map<String, Object> map = new HashMap<>(buildCustomerParams(engageModel));
        map.put("Patient", engageModel.getPatientIdentified());
        map.put("Specialty", engageModel.getSpeciality());
        map.put("Symptom", engageModel.getSymptoms());
        map.put("Mode", engageModel.getMode());
        map.put("Type", engageModel.getType());
        map.put("Prescription status", engageModel.getPrescriptionStatus());
        map.put("Labtest prescribed", engageModel.getLabTestPrescribed());
        map.put("Labtest name", engageModel.getLabTestName());
        // Rating events always report the follow-up status as "No", whatever the model holds.
        map.put("Followup status", "No");
        map.put("Prescribed medicine", engageModel.getPrescribedMedicines());
        map.put("Dosage prescribed", engageModel.getDosagePrescribed());
        map.put("Rating", engageModel.getRating());
        WebEngage.get().analytics().track("Rating", map);
    }

    public final void trackSectionEvent(String eventName, String fireSection) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(fireSection, "fireSection");
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        trackEvent(eventName);
    }

    public final <T> void trackDoctorSelected(T doctorObject) {
        // A null doctor sends no event.
        if (doctorObject == null) return;
        try {
            postParam = new HashMap<>();
            // Only these two types fill the doctor fields. Any other type still sends "Doctor
            // Selected", with just the version, patient and platform fields.
            if (doctorObject instanceof InClinicDoctorListData) {
                InClinicDoctorListData model = (InClinicDoctorListData) doctorObject;
                addParam("Doctor name", !TextUtils.isEmpty(model.getDoctor().getDoctorName()) ? model.getDoctor().getDoctorName() : "");
                addParam("Doctor Id", !TextUtils.isEmpty(model.getDoctor().getId()) ? model.getDoctor().getId() : "");
                addParam("Doctor Details", parseHashMapList(new Gson().toJson(model)));
                addParam("Speciality", !TextUtils.isEmpty(model.getDoctor().getSpeciality()) ? model.getDoctor().getSpeciality() : "");
                addParam("Profile Type", "inclinic");
            } else if (doctorObject instanceof ResultDoctor) {
                ResultDoctor model = (ResultDoctor) doctorObject;
                addParam("Doctor name", !TextUtils.isEmpty(model.getDoctor().getDoctorname()) ? model.getDoctor().getDoctorname() : "");
                addParam("Doctor Id", model.getDoctor().getId() != null ? String.valueOf(model.getDoctor().getId()) : "");
                addParam("Doctor Details", parseHashMapList(new Gson().toJson(model)));
                addParam("Speciality", !TextUtils.isEmpty(model.getDoctor().getSpeciality()) ? model.getDoctor().getSpeciality() : "");
                addParam("Profile Type", "online");
            }

            addParam("App Version", CommonUtils.getAppVersionName(context));
            // Gson returns null for an empty string, so without a stored family member no patient
            // fields are added.
            FNFMember fnfMember = new Gson().fromJson(TextUtils.isEmpty(basePreference.getFnfMember()) ? "" : basePreference.getFnfMember(), FNFMember.class);
            if (fnfMember != null && fnfMember.getName() != null) addParam("Patient Name", fnfMember.getName());
            if (fnfMember != null && fnfMember.getMobileNo() != null) addParam("Patient Mobile Number", fnfMember.getMobileNo());
            addParam("Platform", "Android");
            trackEvent("Doctor Selected");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_doctorSelectedEvent", e.getMessage(), e);
        }
    }

    public final void trackDoctorSelectedFromProfile(ResultDoctorFullDetails model, String profileTye) {
        Intrinsics.checkNotNullParameter(model, "resultDoctorFullDetails");
        Intrinsics.checkNotNullParameter(profileTye, "profileTye");
        try {
            postParam = new HashMap<>();
            addParam("Doctor name", !TextUtils.isEmpty(model.getPersonalDetails().getName()) ? model.getPersonalDetails().getName() : "");
            addParam("Doctor Id", !TextUtils.isEmpty(String.valueOf(model.getDoctorid())) ? String.valueOf(model.getDoctorid()) : "");
            addParam("Doctor Details", parseHashMapList(new Gson().toJson(model.getPersonalDetails())));
            addParam("Speciality", !TextUtils.isEmpty(model.getPersonalDetails().getSpeciality()) ? model.getPersonalDetails().getSpeciality() : "");
            addParam("Profile Type", profileTye);
            addParam("App Version", CommonUtils.getAppVersionName(context));

            FNFMember fnfMember = new Gson().fromJson(TextUtils.isEmpty(basePreference.getFnfMember()) ? "" : basePreference.getFnfMember(), FNFMember.class);
            if (fnfMember != null && fnfMember.getName() != null) addParam("Patient Name", fnfMember.getName());
            if (fnfMember != null && fnfMember.getMobileNo() != null) addParam("Patient Mobile Number", fnfMember.getMobileNo());
            addParam("Platform", "Android");
            trackEvent("Doctor Selected");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_doctorSelectedFromProfileEvent", e.getMessage(), e);
        }
    }

    public final void trackCheckoutStarted(MStarCartDetails mStarCartDetails, boolean isNewlyRegistered) {
        Intrinsics.checkNotNullParameter(mStarCartDetails, "mStarCartDetails");
        postParam = new HashMap<>();
        // Checkout Started sends City, New Address and Shipping Information as empty strings, so
        // those keys are present but blank.
        addParam("City", "");
        // The flag maps to "New" or "Existing". trackCheckoutCompleted derives the same label from
        // a "Y" string instead.
        String customerType = isNewlyRegistered ? "New" : "Existing";
        addParam("Coupon Code", emptyIfNull(mStarCartDetails.getAppliedCoupons()));
        addParam("Coupon Code Type", !TextUtils.isEmpty(mStarCartDetails.getAppliedCoupons()) ? "cash discount" : "");
        addParam("Customer Type", customerType);
        addParam("Discount Value", mStarCartDetails.getTotalSavings().doubleValue());
        addParam("New Address", "");
        addParam("No Of Products", mStarCartDetails.getLines() != null ? mStarCartDetails.getLines().size() : 0);
        addParam("Shipping Information", "");
        addParam("Shipping Mode", "normal shipment");
        addParam("Total Value", mStarCartDetails.getNetPayableAmount().doubleValue());
        addParam("Order Type", getCartProductTypeLabel(mStarCartDetails.getLines()));
        addParam("Product Details Array", buildCartLinesParams(mStarCartDetails));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Checkout Started");
    }

    public final void trackCheckoutContinued(MStarCartDetails cartDetails, MStarAddressModel mStarAddress) {
        Intrinsics.checkNotNullParameter(cartDetails, "cartDetails");
        postParam = new HashMap<>();
        final String city = mStarAddress != null && !TextUtils.isEmpty(mStarAddress.getCity()) ? mStarAddress.getCity() : "";
        // The same address JSON is sent under both Address and New Address.
        addParam("Address", mStarAddress != null ? new Gson().toJson(mStarAddress) : "");
        addParam("City", city);
        addParam("Coupon Code", emptyIfNull(cartDetails.getAppliedCoupons()));
        addParam("Coupon Code Type", !TextUtils.isEmpty(cartDetails.getAppliedCoupons()) ? "cash discount" : "");
        addParam("Discount Value", cartDetails.getTotalSavings().doubleValue());
        addParam("New Address", mStarAddress != null ? new Gson().toJson(mStarAddress) : "");
        addParam("No Of Products", cartDetails.getLines() != null ? cartDetails.getLines().size() : 0);
        addParam("Total Value", cartDetails.getNetPayableAmount().doubleValue());
        addParam("Order Type", getCartProductTypeLabel(cartDetails.getLines()));
        addParam("Product Details Array", buildCartLinesParams(cartDetails));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Checkout Continued");
    }

    /**
     * Both values are sent exactly as given; neither is checked for null here.
     */
    public final void trackIntegrityNonceDiffer(final String nonce, final String response) {
        postParam = new HashMap<>();
        addParam("Nonce", nonce);
        addParam("Integrity Response", response);
        trackEvent("Integrity Nonce Differ");
    }

    public final void trackCheckoutCompleted(String transactionId, MStarAddressModel mStarAddressModel, String isNewCustomer,
                                             MStarCartDetails cartDetails, List<? extends MStarUploadPrescription> prescriptionList,
                                             boolean isPrescriptionRequired, String paymentType,
                                             MStarAddressModel billingAddress, List<? extends MStarProductDetails> orderItems) {
        // Only the prescription list must be non-null. Every other argument falls back to empty or
        // zero values below.
        Intrinsics.checkNotNullParameter(prescriptionList, "prescriptionList");
        postParam = new HashMap<>();
        // "Y" in any case gives "New", any other non-empty value gives "Existing", and null or
        // empty gives "".
        final String newCustomerValue = TextUtils.isEmpty(isNewCustomer) ? "" : isNewCustomer.equalsIgnoreCase("Y") ? "New" : "Existing";
        double totalValue = cartDetails != null && cartDetails.getNetPayableAmount() != null ? cartDetails.getNetPayableAmount().doubleValue() : 0;
        double totalDiscount = cartDetails != null && cartDetails.getTotalSavings() != null ? cartDetails.getTotalSavings().doubleValue() : 0;
        String appliedCoupon = cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons()) ? cartDetails.getAppliedCoupons() : "";

        addParam("City", mStarAddressModel != null ? emptyIfNull(mStarAddressModel.getCity()) : "");
        addParam("Coupon Code", appliedCoupon);
        addParam("Coupon Code Type", !TextUtils.isEmpty(appliedCoupon) ? "cash discount" : "");
        addParam("Customer Type", newCustomerValue);
        addParam("Discount Value", totalDiscount);
        // The billing information falls back to the shipping address, then to "" when both are
        // null.
        addParam("New Billing Information", billingAddress != null ? new Gson().toJson(billingAddress) :
                mStarAddressModel != null ? new Gson().toJson(mStarAddressModel) : "");
        addParam("New Shipping Information", mStarAddressModel != null ? new Gson().toJson(mStarAddressModel) : "");
        addParam("No Of Products", cartDetails != null && cartDetails.getLines() != null ? cartDetails.getLines().size() : 0);
        addParam("Order Type", cartDetails != null && cartDetails.getLines() != null ? getCartProductTypeLabel(cartDetails.getLines()) : "");
        addParam("Payment Type", paymentType);
        // The same id string is sent under both Prescription Image and Prescriptions Id.
        addParam("Prescription Image", getPrescriptionIdsString(prescriptionList));
        addParam("Prescriptions Id", getPrescriptionIdsString(prescriptionList));
        // The count is sent as text here, while trackPrescriptionUploaded sends it as a number.
        addParam("No of prescriptions", String.valueOf(prescriptionList.size()));
        addParam("Prescription Provided", !prescriptionList.isEmpty());
        addParam("Prescription Required", isPrescriptionRequired);
        // The option chosen during checkout is read from CheckoutStateHolder. Null or empty falls
        // back to "normal shipment".
        if (CheckoutStateHolder.getShipmentSelectedOption() != null && CheckoutStateHolder.getShipmentSelectedOption().length() > 0) {
            addParam("Shipping Mode", CheckoutStateHolder.getShipmentSelectedOption());
        } else {
            addParam("Shipping Mode", "normal shipment");
        }
        addParam("Total Value", totalValue);
        addParam("Transaction Id", emptyIfNull(transactionId));

        // These lists are joined with "," and no space, unlike the ", " used in
        // trackProductViewed. They are built in one loop, so the nth SKU, name, price and quantity
        // describe the same cart line.
        StringBuilder skuCodes = new StringBuilder();
        StringBuilder productNames = new StringBuilder();
        StringBuilder prices = new StringBuilder();
        StringBuilder quantities = new StringBuilder();
        ArrayList<Map<String, Object>> productDetails = new ArrayList<>();
        if (cartDetails != null && cartDetails.getLines() != null && cartDetails.getLines().size() > 0) {
            for (MStarProductDetails p : cartDetails.getLines()) {
                Map<String, Object> map = new HashMap<>();
                map.put("SKU Code", p.getProductCode());
                map.put("Product Name", emptyIfNull(p.getDisplayName()));
                map.put("Type of Product", emptyIfNull(p.getProductType()));
                map.put("qty", p.getCartQuantity());
                map.put("Price", p.getSellingPrice());
                productDetails.add(map);
                if (skuCodes.length() > 0) skuCodes.append(",");
                skuCodes.append(p.getProductCode());
                if (productNames.length() > 0) productNames.append(",");
                productNames.append(p.getDisplayName());
                if (prices.length() > 0) prices.append(",");
                prices.append(p.getSellingPrice());
                if (quantities.length() > 0) quantities.append(",");
                quantities.append(p.getCartQuantity());
            }
        }

        // Categories come from orderItems, not the cart lines. Their four lists line up with each
        // other but need not line up with the product lists above.
        StringBuilder categoryNames = new StringBuilder();
        StringBuilder categoryIds = new StringBuilder();
        StringBuilder subCategoryIds = new StringBuilder();
        StringBuilder subCategoryNames = new StringBuilder();
        if (orderItems != null && !orderItems.isEmpty()) {
            for (MStarProductDetails p : orderItems) {
                String categoryId = getCategoryIdAtLevel(p.getCategories(), 0);
                String categoryName = getCategoryNameAtLevel(p.getCategories(), 0);
                String subCategoryId = getCategoryIdAtLevel(p.getCategories(), 1);
                String subCategoryName = getCategoryNameAtLevel(p.getCategories(), 1);
                if (categoryNames.length() > 0) categoryNames.append(",");
                categoryNames.append(categoryName);
                if (categoryIds.length() > 0) categoryIds.append(",");
                categoryIds.append(categoryId);
                if (subCategoryIds.length() > 0) subCategoryIds.append(",");
                subCategoryIds.append(subCategoryId);
                if (subCategoryNames.length() > 0) subCategoryNames.append(",");
                subCategoryNames.append(subCategoryName);
            }
        }

        // An empty builder is sent as "" so each key is always present on the event.
        addParam("Product Id", skuCodes.length() > 0 ? skuCodes.toString() : "");
        addParam("Product Name", productNames.length() > 0 ? productNames.toString() : "");
        addParam("Price", prices.length() > 0 ? prices.toString() : "");
        addParam("qty", quantities.length() > 0 ? quantities.toString() : "");
        addParam("Product Details Array", productDetails);
        addParam("Category Id", categoryIds.length() > 0 ? categoryIds.toString() : "");
        addParam("Category Name", categoryNames.length() > 0 ? categoryNames.toString() : "");
        addParam("Sub-Category Id", subCategoryIds.length() > 0 ? subCategoryIds.toString() : "");
        addParam("Sub-Category Name", subCategoryNames.length() > 0 ? subCategoryNames.toString() : "");
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Checkout Completed");
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getStackTraceString(Exception nmemException) {
            // A null exception gives "". Otherwise the frames are rendered as one bracketed,
            // comma-separated string.
            return nmemException != null ? Arrays.toString(nmemException.getStackTrace()) : "";
        }
    }
}
