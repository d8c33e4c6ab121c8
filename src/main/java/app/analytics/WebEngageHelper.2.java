package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.base.model.MStarBreadCrumb;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.webengage.sdk.android.utils.Gender;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.resources2.CommonUtils;

// Builds the parameter maps sent with WebEngage analytics events and formats cart, category and user details.
public final class WebEngageHelper {
    private static final String PRESCRIPTION = "Prescription";
    private static final String OTC = "OTC";
    private static final String MIXED = "Mixed";
    private static final String EXIST = "Existing";
    private static final String NORMAL_SHIPMENT = "normal shipment";
    private static final String MALE = "1";
    private static final String FEMALE = "0";
    private static final String MALE_VALUE = "male";
    private static final String FEMALE_VALUE = "female";
    private static final String OTHERS_VALUE = "others";
    private static final String INR = "INR";
    private static final String NEW = "New";
    private static final String SEARCH_TYPE = "Search Autocomplete";
    private static final String EVENT_PARAM_PRODUCT_PRICE = "Product Price";
    private static final String EVENT_PARAM_PRODUCT_RATING = "Product Rating";
    private static final String EVENT_PARAM_PRODUCT_RATINGS = "rating";
    private static final String EVENT_PARAM_PRODUCT_REVIEW = "review";
    private static final String EVENT_PARAM_PRODUCT_SKU = "Product Sku";
    private static final String EVENT_PARAM_PRODUCT_TYPE = "Product Type";
    private static final String EVENT_PARAM_QTY = "qty";
    private static final String EVENT_PARAM_QUANTITY = "Quantity";
    private static final String EVENT_PARAM_RATING = "Rating";
    private static final String EVENT_PARAM_REASON = "Reason";
    private static final String EVENT_PARAM_REASON_FOR_FAILURE = "Reason for failure";
    private static final String EVENT_PARAM_REDIRECTION_URL = "url";
    private static final String EVENT_PARAM_REPORTS_GENERATED = "Reports generated";
    private static final String EVENT_PARAM_RESCHEDULE_TIME_DURATION = "Reschedule Time Duration";
    private static final String EVENT_PARAM_SALE_PRICE = "Sale Price";
    private static final String EVENT_PARAM_SAVE_LATER_ADDED_DATE = "Save later Added Date";
    private static final String EVENT_PARAM_SCREEN = "screen";
    private static final String EVENT_PARAM_SEARCH_FILTER_CATEGORY = "SearchFilter category";
    private static final String EVENT_PARAM_SEARCH_FILTER_IN_STOCK = "SearchFilter in stock";
    private static final String EVENT_PARAM_SEARCH_FILTER_MANUFACTURER = "SearchFilter manufacturer";
    private static final String EVENT_PARAM_SEARCH_FILTER_PRICE = "SearchFilter price";
    private static final String EVENT_PARAM_SEARCH_KEYWORD = "Search Keyword";
    private static final String EVENT_PARAM_SEARCH_TYPE = "Search Type";
    private static final String EVENT_PARAM_SECTION = "Section";
    private static final String EVENT_PARAM_SELECTED_SLOT = "Selected Slot";
    private static final String EVENT_PARAM_SESSION_ID = "session_id";
    private static final String EVENT_PARAM_SHIPPING_INFORMATION = "Shipping Information";
    private static final String EVENT_PARAM_SHIPPING_MODE = "Shipping Mode";
    private static final String EVENT_PARAM_SHIPPING_TYPE = "shipping_type";
    private static final String EVENT_PARAM_SINGLE_CLICK_SUBSCRIPTION = "Single Click Subscription Successful";
    private static final String EVENT_PARAM_SINGLE_SHIP = "single_ship";
    private static final String EVENT_PARAM_SITE_NAME = "Site Name";
    private static final String EVENT_PARAM_SKU_CODE = "SKU Code";
    private static final String EVENT_PARAM_SLOT_DATE = "Slot Date";
    private static final String EVENT_PARAM_SLOT_SELECETD_DAY = "Slot selected day";
    private static final String EVENT_PARAM_SLOT_SELECETD_TIME = "Slot selected time";
    private static final String EVENT_PARAM_SOURCE_ATTRIBUTION = "Source Attribution";
    private static final String EVENT_PARAM_SPECIALITY = "Speciality";
    private static final String EVENT_PARAM_SPECIALTY = "Specialty";
    private static final String EVENT_PARAM_STATE = "State";
    private static final String EVENT_PARAM_STATUS = "Status";
    private static final String EVENT_PARAM_STATUS_REVIEW = "status";
    private static final String EVENT_PARAM_STORE_CODE = "Store Code";
    private static final String EVENT_PARAM_STORE_LOCATION_LIST = "Store Location List";
    private static final String EVENT_PARAM_STRENGTH = "Strength";
    private static final String EVENT_PARAM_SUBMIT_AUTH_REQUEST_STATUS = "Submit Auth Request Status";
    private static final String EVENT_PARAM_SUBSCRIPTION_DESCRIPTION = "Subscription  Description";
    private static final String EVENT_PARAM_SUBSCRIPTION_FAILED = "PhonePe Subscription Failed";
    private static final String EVENT_PARAM_SUBSCRIPTION_NAME = "Subscription Name";
    private static final String EVENT_PARAM_SUBSCRIPTION_SCHEDULE_DELIVERY = "Subscription Schedule Delivery";
    private static final String EVENT_PARAM_SUBSCRIPTION_SUCCESS = "PhonePe Subscription Success";
    /**
     * These strings are sent as-is as event keys. Near-duplicates such as "Sub-category Id" and
     * "Sub-Category Id" differ only in case and are separate keys, so one must not be swapped for
     * the other.
     */
    private static final String EVENT_PARAM_SUB_CATEGORY = "Sub-category";
    private static final String EVENT_PARAM_SUB_CATEGORY_ID = "Sub-category Id";
    private static final String EVENT_PARAM_SUB_CATEGORY_IDS = "Sub-Category Id";
    private static final String EVENT_PARAM_SUPPORTED_APP = "Supported App";
    private static final String EVENT_PARAM_SUPPORTED_USER = "Supported User";
    private static final String EVENT_PARAM_SYMPTOM = "Symptom";
    private static final String EVENT_PARAM_Sub_Category_Name = "Sub-Category Name";
    private static final String EVENT_PARAM_TEST_OR_PACKAGE_NAME = "Test Or Package Name";
    private static final String EVENT_PARAM_TEST_SELECTED = "Tests selected";
    private static final String EVENT_PARAM_TOTAL_AMOUNT = "Total Amount";
    private static final String EVENT_PARAM_TOTAL_VALUE = "Total Value";
    private static final String EVENT_PARAM_TRANSACTION_ID = "Transaction Id";
    private static final String EVENT_PARAM_TRY_OTHER_PAYMENT_METHODS = "Try other payment methods";
    private static final String EVENT_PARAM_TYPE = "Type";
    private static final String EVENT_PARAM_TYPE_OF_PRODUCT = "Type of Product";
    private static final String EVENT_PARAM_URL_FORMAT = "URL Format";
    private static final String EVENT_PARAM_USER_ID = "User Id";
    private static final String EVENT_PARAM_USER_SUBSCRIPTION_STATUS = "User Subscription Status";
    private static final String EVENT_PARAM_VALUE_OF_PACKAGE = "Value of package";
    private static final String EVENT_PARAM_VALUE_OF_TESTS = "Value of tests";
    private static final String EVENT_PARAM_VIEW_CART_DETAILED_PAGE = "View Cart From Detailed Page";
    private static final String EVENT_PARAM_VIEW_CART_HOME_PAGE = "View Cart From Home Page";
    private static final String EVENT_PARAM_VIEW_CATEGORY_HOME_PAGE = " Category From Home Page";
    private static final String EVENT_PARAM_VIEW_CONSULTATION_HOME_PAGE = " View Consultation From Home Page";
    private static final String EVENT_PARAM_VIEW_NOTIFICATION_HOME_PAGE = "View Notification From Home Page";
    private static final String EVENT_PARAM_VIEW_OFFER_DETAILED_PAGE = "View Offer";
    private static final String EVENT_PARAM_VIEW_OFFER_HOME_PAGE = "View Offer From Home Page";
    private static final String EVENT_PARAM_VIEW_REFERRAL_HOME_PAGE = " View Referral From Home Page";
    private static final String EVENT_PARAM_VIEW_SUBSCRIPTION_SUBSCRIPTION_PAGE = "View Subscription Page";
    private static final String EVENT_PARAM_WISHLIST_ADDED_DATE = "Wishlist Added Date";
    private static final String EVENT_PARAM_WISHLIST_SUB_CATEGORY = "Sub Category";

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the stack frames only, not the exception message, formatted as "[frame1,
         * frame2]". Returns "" for a null exception.
         */
        public final String getStackTraceString(Exception e1) {
            return e1 != null ? Arrays.toString(e1.getStackTrace()) : "";
        }
    }

    public static final Companion Companion = new Companion();

    private final Context context;
    private final NetmedsPreferences basePreference;
    private HashMap<String, Object> postParam;
    private final DecimalFormat df;

    @Nullable
    private JustDocUserResponse diagnosticUserDetail;

    public WebEngageHelper(Context context, NetmedsPreferences basePreference) {
        this.context = context;
        this.basePreference = basePreference;
        postParam = new HashMap<>();
        // A single DecimalFormat instance is shared by every call to formatPrice. DecimalFormat is
        // not thread-safe, so this helper should be used from one thread at a time.
        df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
    }

    /**
     * Null or empty fields become "" so every key is always present with a String value. The app
     * version is read from the context on each call.
     */
    private final HashMap<String, Object> buildCustomerParams(WebEngageModel webEngageModel) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Customer Name", TextUtils.isEmpty(webEngageModel.getCustomerName()) ? "" : webEngageModel.getCustomerName());
        hashMap.put("Phone no", TextUtils.isEmpty(webEngageModel.getPhone()) ? "" : webEngageModel.getPhone());
        hashMap.put("Email", TextUtils.isEmpty(webEngageModel.getEmail()) ? "" : webEngageModel.getEmail());
        hashMap.put("App Version", CommonUtils.getAppVersion(context));
        return hashMap;
    }

    /**
     * Returns the cart quantity of the first cart line whose product code matches, or 0 when the
     * cart is null, has no lines, or does not hold the product.
     */
    private final int getProductQuantityInCart(MStarCartDetails mStarCartDetails, int productId) {
        int qty = 0;
        if (null != mStarCartDetails && null != mStarCartDetails.getLines() && mStarCartDetails.getLines().size() > 0) {
            List<MStarProductDetails> cartProductDetailsList = mStarCartDetails.getLines();

            for (MStarProductDetails cartDetails : cartProductDetailsList) {

                if (cartDetails.getProductCode() == productId) {
                    qty = cartDetails.getCartQuantity();
                    break;
                }
            }

        }
        return qty;
    }

    /**
     * Looks only at the first category's breadcrumbs and returns the id of the first non-null
     * crumb at the given level as text, or "" when there is none. Level 0 is used as category and
     * level 1 as sub-category.
     */
    private final String getCategoryIdAtLevel(@Nullable List<? extends MStarCategory> categoryList, int level) {
        String id = "";
        if (null != categoryList && !categoryList.isEmpty()) {
            MStarCategory pdpCategoryDetails = categoryList.get(0);
            if (null != pdpCategoryDetails.getBreadCrumbs() && pdpCategoryDetails.getBreadCrumbs().size() > 0) {
                List<MStarBreadCrumb> breadCrumbs = pdpCategoryDetails.getBreadCrumbs();
                for (MStarBreadCrumb breadCrumb : breadCrumbs) {
                    if (breadCrumb != null && breadCrumb.getLevel() == level) {
                        id = String.valueOf(breadCrumb.getId());
                        break;
                    }
                }

            }
        }
        return id;
    }

    /**
     * Returns the zero-based position of the first category equal to categoryName, using a
     * case-sensitive comparison. Returns -1 when the record is null, has no categories, or has no
     * match.
     */
    private final int indexOfCategory(@Nullable MstarAlgoliaResult record, String categoryName) {
        int position = -1;
        if (null != record && null != record.getCategories() && !record.getCategories().isEmpty()) {

            int i = 0;
            if (null != record.getCategories() && !record.getCategories().isEmpty()) {
                Iterator<String> categoryIterator = record.getCategories().iterator();

                while (categoryIterator.hasNext()) {
                    String categoryItem = categoryIterator.next();
                    if (Intrinsics.areEqual(categoryItem, categoryName)) {
                        position = i;
                        break;
                    }
                    i++;
                }
            }
        }

        return position;
    }

    /**
     * The key is matched to categoryName ignoring case, and a null or empty key is compared as "".
     * Only the first element of the matching entry is used, and it is read as a path split on
     * "///". For example, "Health///Vitamins///" splits into ["Health", "Vitamins", ""]. Trimming
     * leaves ["Health", "Vitamins"], so the result is "Vitamins". An entry with an empty list or a
     * blank first element is skipped, and the search goes on to later keys.
     */
    private final String getLastCategoryName(@Nullable MstarAlgoliaResult record, final String categoryName) {
        String categoryText = "";
        if (null != record && null != record.getCategoryTreeList() && !record.getCategoryTreeList().isEmpty()) {
            Iterator<Map.Entry<String, ArrayList<Object>>> entryIterator = record.getCategoryTreeList().entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry<String, ArrayList<Object>> entry = entryIterator.next();
                String key = !TextUtils.isEmpty(entry.getKey()) ? entry.getKey() : "";
                if (!StringsKt.equals(key, categoryName, true)) {
                    continue;
                }

                List<Object> merchandisingCategories = entry.getValue();
                if (!merchandisingCategories.isEmpty()) {
                    String categoryNames = merchandisingCategories.get(0).toString();
                    if (!TextUtils.isEmpty(categoryNames.trim())) {
                        List<String> categoryPaths = new Regex("///").split(merchandisingCategories.get(0).toString(), 0);
                        // Drop trailing empty segments of the split path
                        Collection<String> trimmedPaths = CollectionsKt.emptyList();
                        if (!categoryPaths.isEmpty()) {
                            ListIterator<String> pathIterator = categoryPaths.listIterator(categoryPaths.size());

                            while (pathIterator.hasPrevious()) {
                                String path = pathIterator.previous();
                                if (!(path.length() == 0)) {
                                    // nextIndex() is now the index of the last non-empty segment,
                                    // so taking nextIndex() + 1 elements keeps everything up to
                                    // and including it. If every segment is empty, trimmedPaths
                                    // stays empty and the result is "".
                                    trimmedPaths = CollectionsKt.take(categoryPaths, pathIterator.nextIndex() + 1);
                                    break;
                                }
                            }
                        }

                        String[] pathArray = trimmedPaths.toArray(new String[0]);
                        if (!(pathArray.length == 0)
                                && !TextUtils.isEmpty(CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).get(CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).size() - 1))) {
                            categoryText = CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).get(CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).size() - 1);
                        }
                        // Returns on the first matching key with a non-blank path, even if its
                        // last segment ends up empty. Later entries are not checked.
                        return categoryText;
                    }
                }
            }
        }

        return categoryText;
    }

    /**
     * Stops at the first crumb with the given level. If that crumb's name is empty, the result is
     * "", even when a later crumb at the same level has a name.
     */
    private final String getCategoryNameAtLevel(@Nullable List<? extends MStarCategory> categoryList, int level) {
        String name = "";
        if (null != categoryList && !categoryList.isEmpty()) {
            MStarCategory pdpCategoryDetails = categoryList.get(0);
            if (null != pdpCategoryDetails.getBreadCrumbs() && pdpCategoryDetails.getBreadCrumbs().size() > 0) {
                List<MStarBreadCrumb> breadCrumbs = pdpCategoryDetails.getBreadCrumbs();
                for (MStarBreadCrumb breadCrumb : breadCrumbs) {
                    if (breadCrumb.getLevel() == level) {
                        if (!TextUtils.isEmpty(breadCrumb.getName())) {
                            name = breadCrumb.getName();
                        }
                        break;
                    }
                }

            }
        }
        return name;
    }

    /**
     * Campaign and source keys are always sent as "" so the event carries the same key set every
     * time.
     */
    private final Map<String, Object> buildAttributionParams() {
        Map<String, Object> hashMap = (new HashMap<>());
        hashMap.put("Campaign", "");
        hashMap.put("Medium", "");
        hashMap.put("Source", "");
        hashMap.put("Source Attribution", "");
        hashMap.put("App Version", CommonUtils.getAppVersion(context));
        return hashMap;
    }

    private final JustDocUserResponse loadDiagnosticUserDetail() {
        String userDetailString = this.basePreference.getDiagnosticUserDetail();
        return new Gson().fromJson(userDetailString, JustDocUserResponse.class);
    }

    /**
     * diagnosticUserDetail must be assigned before the name, mobile and email getters run, because
     * they read the field rather than the stored preference. Each call reloads the stored detail
     * and replaces the field.
     */
    private final Map<String, Object> buildDiagnosticUserParams(String currentCityName) {
        JustDocUserResponse userDetail = loadDiagnosticUserDetail();
        diagnosticUserDetail = userDetail;
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Customer Name", getDiagnosticUserName());
        hashMap.put("Phone no", getDiagnosticUserMobile());
        hashMap.put("Email", getDiagnosticUserEmail());
        String diagnosticPinCode = this.basePreference.getDiagnosticPinCode();
        hashMap.put("Pin Code", diagnosticPinCode);
        hashMap.put("City", currentCityName);
        hashMap.put("App Version", CommonUtils.getAppVersion(context));
        return hashMap;
    }

    @NonNull
    private final String formatPrice(double amount) {
        return df.format(amount);
    }

    @NonNull
    private final Gender toGender(@Nullable String gender) {
        return Intrinsics.areEqual(gender, MALE)
                ? Gender.MALE
                : (Intrinsics.areEqual(gender, FEMALE) ? Gender.FEMALE : Gender.OTHER);
    }

    @NonNull
    private final String toGenderLabel(String gender) {
        switch (gender) {
            case MALE_VALUE:

                return "Male";
            case FEMALE_VALUE:

                return "Female";
            case OTHERS_VALUE:

                return "Others";
            default:

                return "";
        }
    }

    @NonNull
    private final String getProductTypeLevel(MstarAlgoliaResult product) {
        return StringsKt.equals(product.getProductType(), "P", true) ? "level1" : (StringsKt.equals(product.getProductType(), "O", true) ? "level2" : "");
    }

    @NonNull
    private final String getCartProductTypeLabel(@Nullable List<? extends MStarProductDetails> lines) {
        boolean hasPrescription = false;

        boolean hasOtc = false;

        if ((null != lines && !lines.isEmpty())) {

            for (MStarProductDetails line : lines) {
                if (!TextUtils.isEmpty(line.getProductType())) {
                    if (Intrinsics.areEqual(line.getProductType(), "P")) {
                        hasPrescription = true;
                    } else if (Intrinsics.areEqual(line.getProductType(), "O")) {
                        hasOtc = true;
                    }
                }
            }
        }

        if (hasPrescription && hasOtc) {

            return MIXED;
        } else if (hasPrescription) {

            return PRESCRIPTION;
        } else

            return hasOtc ? OTC : "";
    }

    @NonNull
    private final Object getPrescriptionIdsString(@NonNull List<? extends MStarUploadPrescription> uploadPrescription) {
        ArrayList<Object> regionList = new ArrayList<Object>();

        for (MStarUploadPrescription mylist : uploadPrescription) {
            regionList.add(mylist.getUploadedPrescriptionId());
        }

        String toString = regionList.toString();
        return toString;
    }

    /**
     * Builds one map per cart line, in cart order, with the line's own cart quantity under "qty".
     * Returns an empty list when the cart or its lines are null or empty.
     */
    private final ArrayList<HashMap<String, Object>> buildCartLinesParams(final MStarCartDetails cartDetails) {
        ArrayList<HashMap<String, Object>> prodList = new ArrayList<HashMap<String, Object>>();
        if (cartDetails != null && cartDetails.getLines() != null && cartDetails.getLines().size() > 0) {
            Iterator<? extends MStarProductDetails> lineIterator = cartDetails.getLines().iterator();

            while (lineIterator.hasNext()) {
                MStarProductDetails cartProductDetails = lineIterator.next();
                HashMap<String, Object> productDetailTemp = new HashMap<>();
                productDetailTemp.put("SKU Code", cartProductDetails.getProductCode());
                productDetailTemp.put("Product Name", emptyIfNull(cartProductDetails.getDisplayName()));
                productDetailTemp.put("Type of Product", emptyIfNull(cartProductDetails.getProductType()));
                productDetailTemp.put("qty", cartProductDetails.getCartQuantity());
                productDetailTemp.put("Price", cartProductDetails.getSellingPrice());
                prodList.add(productDetailTemp);
            }
        }

        return prodList;
    }

    @NonNull
    private final String getDiagnosticUserEmail() {
        // Returns "" when no detail is loaded or its email is empty.
        return (null != diagnosticUserDetail && !TextUtils.isEmpty(diagnosticUserDetail.getEmail())) ? diagnosticUserDetail.getEmail() : "";
    }


    /**
     * Builds one map per recently added product. "Quantity" is the matching cart line's quantity,
     * not the product's own, so it is 0 when the product is not in cartDetails. Category fields
     * come from breadcrumb levels 0 and 1 of the product's first category, and each defaults to
     * "".
     */
    private final ArrayList<HashMap<String, Object>> buildProductParams(MStarCartDetails cartDetails, List<? extends MStarProductDetails> recentlyAdded) {
        ArrayList<HashMap<String, Object>> prodList = new ArrayList<HashMap<String, Object>>();
        if (recentlyAdded != null && !recentlyAdded.isEmpty()) {
            Iterator<? extends MStarProductDetails> productIterator = recentlyAdded.iterator();

            while (productIterator.hasNext()) {
                MStarProductDetails products = productIterator.next();
                HashMap<String, Object> productDetailTemp = new HashMap<>();
                productDetailTemp.put("SKU Code", products.getProductCode());
                productDetailTemp.put("Product Name", emptyIfNull(products.getDisplayName()));
                productDetailTemp.put("Type of Product", emptyIfNull(products.getProductType()));
                productDetailTemp.put("Quantity", getProductQuantityInCart(cartDetails, products.getProductCode()));
                productDetailTemp.put("Price", products.getSellingPrice());
                productDetailTemp.put("Category Id", getCategoryIdAtLevel(products.getCategories(), 0));
                productDetailTemp.put("Category", getCategoryNameAtLevel(products.getCategories(), 0));
                productDetailTemp.put("Sub-category Id", getCategoryIdAtLevel(products.getCategories(), 1));
                productDetailTemp.put("Sub-category", getCategoryNameAtLevel(products.getCategories(), 1));
                // The generic object may be null, so the guard keeps "Generic Name" present as "".
                productDetailTemp.put("Generic Name", products.getGeneric() != null ? emptyIfNull(products.getGeneric().getName()) : "");
                productDetailTemp.put("Strength", emptyIfNull(products.getDosage()));
                productDetailTemp.put("Formulations", emptyIfNull(products.getFormulationType()));
                prodList.add(productDetailTemp);
            }
        }

        return prodList;
    }

}
