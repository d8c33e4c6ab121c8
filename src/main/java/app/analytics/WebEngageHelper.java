/*
 * Turns cart, product, search-result, address, booking, doctor and review objects into attribute
 * maps and sends them as WebEngage events, together with JSON and session ids read from
 * basePreference; it also sets the WebEngage user id, profile and address attributes. Most track
 * methods replace the shared postParam field with a fresh map, fill it through addParam, which
 * stores null as an empty string, and send it with trackEvent at high reporting priority. The
 * consultation methods built on buildCustomerParams use a local map instead and call the WebEngage
 * analytics object directly. Private helpers read category names and ids from breadcrumb levels or
 * from search-result category trees, and round prices to two decimals before computing discounts.
 * buildDiagnosticUserParams must run before the getDiagnosticUser* helpers, because it is the only
 * place that fills the cached diagnosticUserDetail they read.
 */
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
import app.commerce.dto.ProductDetails;
import app.config.AppConfig;
import com.google.gson.reflect.TypeToken;
import com.obretia.netmeds.base.model.CartAlternateAndOrignalProductWebEngageModel;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarItems;
import com.obretia.netmeds.base.model.ReviewedProductResult;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.UserProfile;
import com.webengage.sdk.android.WebEngage;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import com.obretia.netmeds.base.model.BookingResult;
import com.obretia.netmeds.base.model.MStarAddressModel;
import app.cart4.CheckoutStateHolder;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult;
import com.obretia.netmeds.base.model.InClinicDoctorListData;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;
import com.obretia.netmeds.base.model.StoreLocationDataModel;
import com.obretia.netmeds.base.model.ResultDoctorFullDetails;
import com.obretia.netmeds.base.model.ResultDoctor;
import com.obretia.netmeds.base.model.WebEngageCategoryDetail;
import java.util.HashSet;

public final class WebEngageHelper {

    // Event names
    private static final String EVENT_NAME_CHAT_CONSULTATION_COMPELTED = "Chat/audio/video consultation is completed";
    private static final String EVENT_DOCTOR_HAS_REPIED_TO_PATIENT = "Doctor has replied to the patient";
    private static final String EVENT_NAME_NOTIFIY_DOCTOR_WHEN_PATIENT_AVAILABLE = "Patient available notification";
    private static final String EVENT_NAME_REGISTERED_FOR_CONSULTATION = "Registered for consultation";
    private static final String EVENT_NAME_REGISTER_FOR_DIAGNOSTICS = "Registered for diagnostics";
    private static final String EVENT_NAME_REGISTRATION_DONE = "Registration Done";
    private static final String EVENT_NAME_IF_MEDICINE_OR_LAB_TEST_IS_PRESCRIBED = "If medicine or lab test is prescribed";
    private static final String EVENT_NAME_PATIENT_IDENTIFIED = "Patient identified";
    private static final String EVENT_NAME_PATIENT_DETAILS = "Patient Details";
    private static final String EVENT_NAME_CONSULTATION_APPOINTMENT_BOOKED = "Consultation Appointment Booked";
    private static final String EVENT_NAME_SLOT_SELECTION = "Slot Selection";
    private static final String EVENT_NAME_REPORTS_GENERATED = "Reports Generated";
    private static final String EVENT_NAME_WISHLIST = "Wishlist";
    private static final String EVENT_NAME_TEST_ADDED = "Test Added";
    private static final String EVENT_NAME_PAYMENT_FAILURE = "Payment Failure";
    private static final String EVENT_NAME_LABTEST_IS_PRESCRIBED = "If Labtests is prescribed";
    private static final String EVENT_NAME_DIAGNOSTIC_ORDER_PLACED = "Diag Order placed";
    private static final String EVENT_NAME_SAVED_FOR_LATER = "Saved for Later";
    private static final String EVENT_NAME_LOGIN_FAILED = "Login Failed";
    private static final String EVENT_NAME_CATEGORY_VIEWED = "Category Viewed";
    private static final String EVENT_NAME_SUB_CATEGORY_VIEWED = "Sub-Category Viewed";
    private static final String EVENT_NAME_MANUFATURER_VIEWED = "Manufacturer Viewed";
    private static final String EVENT_NAME_TEST_PACKAGE_VIEWED = "Test/Package Viewed";
    private static final String EVENT_NAME_PACKAGE_ADDED = "Package Added";
    private static final String EVENT_NAME_USER_LOGGED_IN = "User Logged In";
    private static final String EVENT_NAME_CHECKOUT_STARTED = "Checkout Started";
    private static final String EVENT_NAME_CHECKOUT_CONTINUED = "Checkout Continued";
    private static final String EVENT_NAME_CHECKOUT_COMPLETED = "Checkout Completed";
    private static final String EVENT_NAME_SEARCH_SYMPTOM_SPECIALITY = "Search Symptom/Speciality";
    private static final String EVENT_NAME_SYMPTOM_SELECTED = "Symptom Selected";
    private static final String EVENT_NAME_SYMPTOMS_ENTERED = "Symptoms entered";
    private static final String EVENT_NAME_HEALTH_PROBLEM_SELECTED = "Health Problem Selected";
    private static final String EVENT_NAME_SPECIALITY_SELECTED = "Specialty Selected";
    private static final String EVENT_NAME_SPECIALITIES_SELECTED = "Speciality Selected";
    private static final String EVENT_NAME_CONSULTATION_TYPE_SELECTED = "Consultation Type Selected";
    private static final String EVENT_NAME_MODE_SELECTED = "Mode Selected";
    private static final String EVENT_NAME_CONSULTATION_SELECTED = "Consultation Selected";
    private static final String EVENT_NAME_CONSULTATION_INITIATED = "Consultation Initiated";
    private static final String EVENT_NAME_CONSULTATION_SLOT_SELECTED = "Consultation Slot Selected";
    private static final String EVENT_NAME_DOCTOR_PROFILE_VIEWED = "Doctor Profile Viewed";
    private static final String EVENT_NAME_LOGIN_FOR_CONSULTATION = "Login for consultation";
    private static final String EVENT_NAME_CONSULTATION_COMPLTE_PRESCRIPTION_READY = "Consultation Complete/Prescription is ready";
    private static final String EVENT_NAME_REORDER = "Reorder";
    private static final String EVENT_PARAM_ORDER_SUCCESSFUL = "Order successful";
    private static final String EVENT_NAME_FOLLOW_UP = "Follow Up";
    /**
     * Holds the same text as EVENT_PARAM_SHIPPING_TYPE, and trackShippingType sends this text both
     * as its event name and as an attribute key, so the two cannot be told apart by value.
     */
    private static final String EVENT_NAME_SHIPPING_TYPE = "shipping_type";
    private static final String EVENT_NAME_DIAGTYPE_SELECTED = "Diagtype selected";
    private static final String EVENT_NAME_ENTERS_PINCODE = "Enters pincode";
    /**
     * The value ends with a space, so an exact match against "Diagnostics cart" without that space
     * fails.
     */
    private static final String EVENT_NAME_DIAGNOSTICS_CART = "Diagnostics cart ";
    private static final String EVENT_NAME_DIAGNOSTICS_CART_LAB_UPDATED = "Diagnostics cart - Lab updated";
    private static final String EVENT_NAME_CREATE_SUBSCRIPTION_ORDER = "Subscription Order Successful";
    private static final String EVENT_NAME_PAYMENT_SUCCESSFULLY_RECEIVED_ORDER_PLACED = "Payment successfully received/Order Placed";
    private static final String EVENT_NAME_PRODUCT_VIEWED = "Product Viewed";
    private static final String EVENT_NAME_PRODUCT_SEARCHED = "Product Searched";
    private static final String EVENT_NAME_SELECT_SHIP = "Select_ship";
    private static final String EVENT_NAME_PRESCRIPTION_UPLOADED = "Prescription Uploaded";
    private static final String EVENT_NAME_PAYMENT_MODE_SELECTED = "Payment mode selected";
    private static final String EVENT_NAME_CONSULT_PAYMENT_FAILED = "Consult Payment Failed";
    private static final String EVENT_NAME_M2_ORDER_REQUEST_PLACED = "M2 Order Request Placed";
    private static final String EVENT_NAME_PERSONAL_INFORMATION_FILLED = "Personal Information Filled";
    private static final String EVENT_NAME_DELIVERY_INFORMATION_FILLED = "Delivery Information Filled";
    private static final String EVENT_NAME_BILLING_INFORMATION_FILLED = "Billing Information Filled";
    private static final String EVENT_NAME_PIN_CODE_ENTERED = "Pin Code Entered";
    private static final String EVENT_NAME_CRASH = "Crash Details";
    private static final String EVENT_NAME_RATING = "Rating";
    private static final String EVENT_NAME_SEARCH_AUTOCOMPLETE = "Search autocomplete";
    private static final String EVENT_NAME_ALTERNATE_CART = "Alt Cart";
    private static final String EVENT_NAME_ADDED_TO_CART = "Added To Cart";
    private static final String EVENT_NAME_COLLECTION_ADDRESS = "Collection Address";
    /**
     * The value begins with a space. trackDeliveryExpectedPincode sends the same spaced literal,
     * so anything keyed on this event name must keep the leading space to match.
     */
    private static final String EVENT_NAME_GET_PINCODE_WITH_DELIVERY_EXPECTED = " Delivery Expected- Pincode";
    private static final String EVENT_NAME_REVIEW_STARTED = "review_started";
    private static final String EVENT_NAME_REVIEW_COMPLETED = "review_completed";
    private static final String EVENT_NAME_GET_STORE_LOCATION_PINCODE = "Get Store Location Pincode";
    private static final String EVENT_NAME_GET_STORE_LOCATION_LIST = "Get Store Location List";
    private static final String EVENT_NAME_INTEGRITY_REQUEST = "Integrity Request";
    private static final String EVENT_NAME_INTEGRITY_RESPONSE = "Integrity Response";
    private static final String EVENT_NAME_INTEGRITY_RESULT = "Integrity Result";
    private static final String EVENT_NAME_INTEGRITY_NONCE_DIFFER = "Integrity Nonce Differ";

    // Event param names
    private static final String EVENT_PARAM_PRICE = "Price";
    private static final String EVENT_PARAM_PRODUCT_NAME = "Product Name";
    private static final String EVENT_PARAM_CART_PRODUCT_ID = "product_id";
    private static final String EVENT_PARAM_CART_PRODUCT_AMOUNT = "prod_amount";
    private static final String EVENT_PARAM_CART_PRODUCT_QUANTITY = "prod_qty";
    private static final String EVENT_PARAM_CART_ITEMS = "cart_items";
    private static final String EVENT_PARAM_CART_VALUE = "cart_value";
    private static final String EVENT_PARAM_NO_OF_PRODUCTS = "No Of Products";
    private static final String EVENT_PARAM_PRODUCT_ID = "Product Id";
    private static final String EVENT_PARAM_CATEGORY_ID = "Category Id";
    private static final String EVENT_PARAM_CATEGORY_NAME = "Category Name";
    private static final String EVENT_PARAM_MESSAGE = "Message";
    private static final String EVENT_PARAM_GENDER = "Gender";
    private static final String EVENT_PARAM_AGE = "Age";
    private static final String EVENT_PARAM_GENERIC_DOSAGE = "Generic dosage";
    private static final String EVENT_PARAM_FIRST_NAME = "First name";
    private static final String EVENT_PARAM_LAST_NAME = "Last name";
    private static final String EVENT_PARAM_DOCTOR_ID = "Doctor Id";
    private static final String EVENT_PARAM_APPOINTMENT_DATE_TIME = "Appointment Date/Time";
    private static final String EVENT_PARAM_BOOKING_DETAILS = "Booking Details";
    private static final String EVENT_PARAM_PATIENT_DETAILS = "Patient Details";
    private static final String EVENT_PARAM_PATIENT = "Patient";
    private static final String EVENT_PARAM_PATIENTS_NAME = "Patients name";
    private static final String EVENT_PARAM_DATE_OF_BIRTH = "Date of Birth";
    private static final String EVENT_PARAM_PHONE_NO = "phone_number";
    private static final String EVENT_PARAM_PHONE_NUMBER = "Phone no";
    private static final String EVENT_PARAM_EMAIL_ID = "Email ID";
    private static final String EVENT_PARAM_ADDRESS_CITY = "Address City";
    private static final String EVENT_PARAM_ORIGINAL_PRODUCT = "Original Products";
    private static final String EVENT_PARAM_ALTERNATE_CART_PRODUCT_ARRAY = "Alternate Cart Products Array";
    private static final String EVENT_PARAM_NEW_SHIPPING_INFORMATION = "New Shipping Information";
    private static final String EVENT_PARAM_NEW_BILLING_INFORMATION = "New Billing Information";
    private static final String EVENT_PARAM_NEW_CART_DETAILS = "New Cart Details";
    private static final String EVENT_PARAM_ORDER_ID = "orderId";
    private static final String EVENT_PARAM_HEALTH_PROBLEM = "Health Problem";
    private static final String EVENT_PARAM_CATEGORY = "Category";
    private static final String EVENT_PARAM_ERROR_MESSAGE = "Error Message";
    private static final String EVENT_PARAM_PRICES = "Prices";
    private static final String EVENT_PARAM_ESTIMATED_DELIVERY_TIME = "Estimated Delivery Time";
    private static final String EVENT_PARAM_LINE_ITEM_PRICE = "Line Item Price";
    private static final String EVENT_PARAM_MANUFACTURER_ID = "Manufacturer Id";
    private static final String EVENT_PARAM_MANUFACTURER_NAME = "Manufacturer Name";
    private static final String EVENT_PARAM_COMPANY = "Company";
    private static final String EVENT_PARAM_EXPECTED_DELIVERY = "Expected Delivery";
    private static final String EVENT_PARAM_APPOINTMENT_ID = "Appointment Id";
    private static final String EVENT_PARAM_CONSULTATION_ID = "Consultation Id";
    private static final String EVENT_PARAM_CONSULTATION_TYPE = "Consultation Type";
    private static final String EVENT_PARAM_MODE = "Mode";
    private static final String EVENT_PARAM_PRESCRIPTION_ID = "Prescriptions Id";
    private static final String EVENT_PARAM_LABS_AVAILABLE = "Labs Available";
    private static final String EVENT_PARAM_LAB_SELECTED = "Lab selected";
    private static final String EVENT_PARAM_PRODUCT_IMAGE = "Product Image";
    private static final String EVENT_PARAM_ITEM_COUNT = "Item Count";
    private static final String EVENT_PARAM_NO_PRODUCTS = "no_products";
    private static final String EVENT_PARAM_PHARMA_CODE = "Pharma Code";
    private static final String EVENT_PARAM_PRODUCT = "Product";
    private static final String EVENT_PARAM_KEYWORD = "keyword";
    private static final String EVENT_PARAM_ADDRESS_STATE = "state";
    private static final String EVENT_PARAM_FORMULATIONS = "Formulations";
    private static final String EVENT_PARAM_ORDER_AMOUNT = "Order Amount";
    private static final String EVENT_PARAM_CURRENCY = "Currency";
    private static final String EVENT_PARAM_PREMIUM = "Premium";
    private static final String EVENT_PARAM_BUY_PACK = "Buy Pack";
    private static final String EVENT_PARAM_PRODUCT_DETAILS_ARRAY = "Product Details Array";
    private static final String EVENT_PARAM_PRODUCT_DETAILS_ARRAY_1 = "Product Details Array1";
    private static final String EVENT_PARAM_PRODUCT_DETAILS = "Product Details";
    private static final String EVENT_PARAM_MEDIUM = "Medium";
    private static final String EVENT_PARAM_COUPON_CODE = "Coupon Code";
    private static final String EVENT_PARAM_COUNTRY = "Country";
    private static final String EVENT_PARAM_CITY = "City";
    private static final String EVENT_PARAM_COLLECTION_ADDRESS = "Address";
    private static final String EVENT_PARAM_ADDRESS_PIN = "Address PIN";
    private static final String EVENT_PARAM_FREQUENCY = "Frequency";
    private static final String EVENT_PARAM_CUSTOMER_TYPE = "Customer Type";
    private static final String EVENT_PARAM_Lab_TEST_PRESCRIBED = "Labtest prescribed";
    private static final String EVENT_PARAM_Lab_FOLLOW_UP_STATUS = "Followup status";
    private static final String EVENT_PARAM_Lab_TEST_NAME = "Labtest name";
    private static final String EVENT_PARAM_DOSAGE_PRESCRIBED = "Dosage prescribed";
    private static final String EVENT_PARAM_NUMBER_OF_TESTS = "Number of tests";
    private static final String EVENT_PARAM_PAYMENT_STATUS = "Payment Status";
    private static final String EVENT_PARAM_PAYMENT_TYPE = "Payment Type";
    private static final String EVENT_PARAM_NO_OF_ISSUE = "NO Of Issue";
    private static final String EVENT_PARAM_AMOUNT = "Amount";
    private static final String EVENT_PARAM_DISCOUNT = "Discount";
    private static final String EVENT_PARAM_AUTO_DEBIT_SELECTED = "Auto Debit Selected ";
    private static final String EVENT_PARAM_PHONE_PE_ELIGIBILITY_POP_UP_DISPLAYED = "PhonePe Eligibility  PopUp Displayed";
    private static final String EVENT_PARAM_PHONE_PE_SUBSCRIPTION_POP_UP_DISPLAYED = "PhonePe Subscription Popup Displayed";
    private static final String EVENT_PARAM_PHONE_PE_ELIGIBILITY_POP_UP_SKIPPED = "PhonePe Eligibility Popup Skipped";
    private static final String EVENT_PARAM_PHONE_PE_SUBSCRIPTION_POPUP_PAYMENT_FAILED = "PhonePe Subscription  Popup Payment Failed";
    private static final String EVENT_PARAM_PHONE_PAYMENT_MESSAGE = "Subscription Payment Failed Message";
    private static final String EVENT_PARAM_ORIGINAL_AMOUNT = "Original Amount";
    private static final String EVENT_PARAM_DISCOUNT_VALUE = "Discount Value";
    private static final String EVENT_PARAM_COUPON_CODE_TYPE = "Coupon Code Type";
    private static final String EVENT_PARAM_PHONE_PE_STATUS = "Subscription Status";
    private static final String EVENT_PARAM_PHONE_PE_APP_VERSION = "PhonePe App version";
    private static final String EVENT_PARAM_PHONE_PE_APP_VERSION_FAILURE = "PhonePe App version Failure";
    private static final String EVENT_PARAM_ORDER_TYPE = "Order Type";
    private static final String EVENT_PARAM_AUTO_RECURRING_COUNT = "Recurring count ";
    private static final String EVENT_PARAM_PACK_COUNT = "Pack count";
    private static final String EVENT_PARAM_FAILURE_REASON = "Failure Reason";
    private static final String EVENT_PARAM_PRESCRIPTION_IMAGE = "Prescription Image";
    private static final String EVENT_PARAM_PRESCRIPTION_REQUIRED = "Prescription Required";
    private static final String EVENT_PARAM_PRESCRIPTION_PROVIDED = "Prescription Provided";
    private static final String EVENT_PARAM_ORDER_DATE = "Order date";
    private static final String EVENT_PARAM_PRESCRIPTION_STATUS = "Prescription status";
    private static final String EVENT_PARAM_CART_VALUE_AFTER_DISCOUNT = "Cart Value After Discount";
    private static final String EVENT_PARAM_CART_VALUE_BEFORE_DISCOUNT = "Cart Value Before Discount";
    private static final String EVENT_PARAM_LIST_OF_LABS_PRICES_AND_DISCOUNDS = "List of Labs & Prices & discounts";
    private static final String EVENT_PARAM_DOCTOR_DETAILS = "Doctor Details";
    private static final String EVENT_PARAM_FLOW = "Flow";
    private static final String EVENT_PARAM_APP_VERSION = "App Version";
    private static final String EVENT_PARAM_APP_VERSION_NEW = "app_version";
    private static final String EVENT_PARAM_ADDRESS = "Address";
    private static final String EVENT_PARAM_INITIAL_PROFILE_NAME = "Patient initial profile name";
    private static final String EVENT_PARAM_CHANGED_PROFILE_NAME = "Patient changed profile name";
    private static final String EVENT_PARAM_OLD_PATIENT_MOBILE = "Old Patient mobile number";
    private static final String EVENT_PARAM_NEW_PATIENT_MOBILE = "New Patient mobile number";
    private static final String EVENT_PARAM_DOCTOR_NAME = "Doctor name";
    private static final String EVENT_PARAM_PACKAGE_SELECTED = "Package selected";
    private static final String EVENT_PARAM_MEDICINE_PRESCRIBED = "Medicine prescribed";
    private static final String EVENT_PARAM_NEW_ADDRESS = "New Address";
    private static final String EVENT_PARAM_NEW_CONSULTATION = "New consultation";
    private static final String EVENT_PARAM_PRESCRIBED_MEDICINE = "Prescribed medicine";
    private static final String EVENT_PARAM_EXCEPTION = "Exception";
    private static final String EVENT_PARAM_LOCUS = "Error Location";
    private static final String EVENT_PARAM_CAMPAIGN = "Campaign";
    private static final String EVENT_PARAM_CUSTOMER_NAME = "Customer name";
    private static final String EVENT_PARAM_EMAIL = "Email";
    private static final String EVENT_PARAM_PINCODE = "Pin Code";

    private static final String EVENT_PARAM_NO_OF_PRESCRIPTIONS = "No of prescriptions";
    private static final String EVENT_PARAM_DOSAGE = "Generic Dosage";
    private static final String EVENT_PARAM_GENERIC_NAME = "Generic Name";
    private static final String EVENT_PARAM_MOBILE_NO = "Mobile no";
    private static final String EVENT_PARAM_CART_ID = "Cart Id";
    private static final String EVENT_PARAM_CART_SHIPPING_CHARGE = "shipping_charge";
    private static final String EVENT_PARAM_CART_QUANTITY = "cart_qty";
    private static final String EVENT_PARAM_MULTI_SHIP = "multi_ship";
    private static final String EVENT_PARAM_MULTI_DEL_SHIP = "multi_del_ship";
    private static final String EVENT_PARAM_M1_OR_M2_EVENT = "M1 or M2 event";
    private static final String EVENT_PARAM_DIAGNOSTIC_CUSTOMER_NAME = "Customer Name";
    private static final String EVENT_PARAM_DIAGNOSTIC_CUSTOMER_EMAIL = "Email";
    private static final String EVENT_PARAM_IMAGE = "image";
    private static final String EVENT_PARAM_ALTR_PRODUCT_COUNT = "Alt Products Count";
    private static final String EVENT_PARAM_ALTR_CART_AMOUNT = "Alt Cart Amount";
    private static final String EVENT_PARAM_CART_BRAND = "brand";
    private static final String EVENT_PARAM_CART_CATEGORY = "category";
    private static final String EVENT_PARAM_PAGE_SOURCE = "Page Source";
    private static final String EVENT_PARAM_PAGE = "Page";
    private static final String EVENT_PARAM_API_ENDPOINT = "Endpoint";
    private static final String EVENT_PARAM_INTEGRITY_STATUS = "Integrity Status";
    private static final String EVENT_PARAM_INTEGRITY_RESPONSE = "Integrity Response";
    private static final String EVENT_PARAM_INTEGRITY_NONCE = "Nonce";
    private static final String EVENT_PARAM_INTEGRITY_ERROR = "Integrity Error";

    // Builds the parameter maps sent with WebEngage analytics events and formats cart, category and user details.
    private static final String PRESCRIPTION = "Prescription";
    /**
     * OTC, MIXED and the Prescription label above are the three non-empty results of
     * getCartProductTypeLabel, which the checkout events send as the Order Type attribute.
     */
    private static final String OTC = "OTC";
    private static final String MIXED = "Mixed";
    /**
     * Has the same text as the "Existing" customer-type value that trackCheckoutStarted and
     * trackCheckoutCompleted send; NEW below matches their "New" value.
     */
    private static final String EXIST = "Existing";
    private static final String NORMAL_SHIPMENT = "normal shipment";
    /**
     * Gender codes kept as strings. toGender maps "1" to Gender.MALE, "0" to Gender.FEMALE and
     * anything else, including null and "", to Gender.OTHER. The public updateUserProfile turns
     * its int gender into a string first, so 1 and 0 match these codes and 2 falls through to
     * OTHER.
     */
    private static final String MALE = "1";
    private static final String FEMALE = "0";
    /**
     * These lower-case words are the only inputs toGenderLabel turns into a capitalized label. The
     * switch compares case-sensitively, so an input of "Male" yields an empty label.
     */
    private static final String MALE_VALUE = "male";
    private static final String FEMALE_VALUE = "female";
    private static final String OTHERS_VALUE = "others";
    /**
     * Currency code. trackProductRemovedFromCart and trackAddToCart send the same literal as their
     * Currency attribute.
     */
    private static final String INR = "INR";
    private static final String NEW = "New";
    /**
     * Same text that trackSearchAutocomplete sends as its Search Type attribute.
     */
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
    /**
     * Same text as the event name that trackSingleClickSubscription sends.
     */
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

    /**
     * Static holder for helpers that need no instance state. Its constructor is private, so the
     * public Companion field below is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Joins the exception's own stack frames through Arrays.toString, e.g. "[a.B.c(B.java:10),
         * a.D.e(D.java:4)]". The message and any cause chain are not included, and a null
         * exception gives an empty string rather than throwing. trackCrashDetails sends this
         * string as the Exception attribute.
         */
        public final String getStackTraceString(Exception nmemException) {
            return nmemException != null ? Arrays.toString(nmemException.getStackTrace()) : "";
        }
    }

    /**
     * Shared instance used as WebEngageHelper.Companion.getStackTraceString(...), e.g. by
     * trackCrashDetails.
     */
    public static final Companion Companion = new Companion();

    /**
     * Used only to look up the app version name that almost every event attaches.
     */
    private final Context context;
    /**
     * Source of the stored JSON strings (customer details, FNF member, diagnostic user, basic
     * response) and of the session ids and the "userid" header value. The JSON is re-parsed on
     * every call, so events always reflect the latest stored values.
     */
    private final NetmedsPreferences basePreference;
    /**
     * The attribute map under construction. Most track methods assign a new map before the first
     * addParam, and trackEvent sends whatever the field holds at that moment. A method that
     * skipped the reset would send the previous event's attributes along with its own.
     */
    private HashMap<String, Object> postParam;
    /**
     * Formatter that keeps at most two fraction digits and drops trailing zeros. With US symbols
     * the decimal separator is always a dot, e.g. 19.999 formats as "20", 5.5 as "5.5" and 10.0 as
     * "10".
     */
    private final DecimalFormat df;

    /**
     * Cached diagnostic user, filled only by buildDiagnosticUserParams. getDiagnosticUserName,
     * getDiagnosticUserMobile and getDiagnosticUserEmail return "" while it is null.
     */
    @Nullable
    private JustDocUserResponse diagnosticUserDetail;

    public WebEngageHelper(Context context, NetmedsPreferences basePreference) {
        this.context = context;
        this.basePreference = basePreference;
        // Starts with an empty map so that addParam and trackEvent have a map to work with even
        // before the first track method resets it.
        postParam = new HashMap<>();
        // Locale.US pins the decimal separator to a dot whatever the device locale is, which lets
        // formatPrice2 parse the formatted text back with Double.parseDouble.
        df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
    }

    /**
     * Base attributes shared by the consultation events: Customer Name, Phone no and Email from
     * the model, each "" when null or empty, plus App Version. Callers copy the result into their
     * own map and then put more keys, so a later put with the same key wins. A null model throws
     * at the first getter, which is why trackConsultPaymentFailed and trackPaymentModeSelected
     * check for null before calling this.
     */
    private final HashMap<String, Object> buildCustomerParams(WebEngageModel webEngageModel) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Customer Name", TextUtils.isEmpty(webEngageModel.getCustomerName()) ? "" : webEngageModel.getCustomerName());
        hashMap.put("Phone no", TextUtils.isEmpty(webEngageModel.getPhone()) ? "" : webEngageModel.getPhone());
        hashMap.put("Email", TextUtils.isEmpty(webEngageModel.getEmail()) ? "" : webEngageModel.getEmail());
        hashMap.put("App Version", CommonUtils.getAppVersionName(context));
        return hashMap;
    }

    /**
     * Linear scan of the cart lines that returns the cart quantity of the first line whose product
     * code equals productId. It returns 0 when the cart or its lines are null or empty, or when no
     * line matches. Example: lines with codes 101 (qty 2) and 205 (qty 1) give 1 for productId 205
     * and 0 for 300.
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
     * Only the first category's breadcrumbs are searched. The result is the id of the first
     * non-null breadcrumb whose level equals the requested level, as a string; otherwise it is "".
     * Example: breadcrumbs {level 0, id 7} and {level 1, id 42} give "7" for level 0, "42" for
     * level 1 and "" for level 2. Callers pass 0 for the top category and 1, 2 or -1 for the
     * sub-category.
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
     * Position of the first category string equal to categoryName (a null-safe equality), or -1
     * when there is no match or no categories. trackSearchAutocomplete uses this position to read
     * the category id stored at the same index in getCategoryIds, so the two lists are assumed to
     * run in parallel.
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
     * Looks for the category-tree entry whose key equals categoryName, ignoring case and treating
     * a null key as "", and returns the last "///"-separated segment of the first value in that
     * entry. Example: key "level1" holding ["Wellness///Vitamins///Vitamin C"] gives "Vitamin C".
     * The method returns as soon as it reaches a matching entry whose first value is not blank; if
     * nothing matches, it returns "".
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
                    // Only the first element of the entry's list is used; any further paths stored
                    // under the same key are ignored.
                    String categoryNames = merchandisingCategories.get(0).toString();
                    if (!TextUtils.isEmpty(categoryNames.trim())) {
                        // Kotlin's Regex.split with limit 0 keeps trailing empty strings, e.g.
                        // "A///B///" gives [A, B, ""]. The loop below therefore trims them, so
                        // that the last element taken is a real segment.
                        List<String> categoryPaths = new Regex("///").split(merchandisingCategories.get(0).toString(), 0);
                        // Drop trailing empty segments of the split path
                        Collection<String> trimmedPaths = CollectionsKt.emptyList();
                        if (!categoryPaths.isEmpty()) {
                            // Walks backwards from the end of the list. After previous() returns
                            // the element at index i, nextIndex() equals i, so take(i + 1) keeps
                            // everything up to and including the last non-empty segment. Example:
                            // [A, B, ""] stops at B (index 1) and keeps [A, B]. If every segment
                            // is empty, trimmedPaths stays the empty list.
                            ListIterator<String> pathIterator = categoryPaths.listIterator(categoryPaths.size());

                            while (pathIterator.hasPrevious()) {
                                String path = pathIterator.previous();
                                if (!(path.length() == 0)) {
                                    trimmedPaths = CollectionsKt.take(categoryPaths, pathIterator.nextIndex() + 1);
                                    break;
                                }
                            }
                        }

                        String[] pathArray = trimmedPaths.toArray(new String[0]);
                        // The list is rebuilt from the array just to read its last element.
                        // Because of the trimming above, that element is non-empty whenever the
                        // array has any elements.
                        if (!(pathArray.length == 0)
                                && !TextUtils.isEmpty(CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).get(CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).size() - 1))) {
                            categoryText = CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).get(CollectionsKt.listOf(Arrays.copyOf(pathArray, pathArray.length)).size() - 1);
                        }
                        // Returns even when no segment survived, so a later entry with the same
                        // key, ignoring case, is never consulted once one with a non-blank first
                        // value has been reached.
                        return categoryText;
                    }
                }
            }
        }

        return categoryText;
    }

    /**
     * Same search as getCategoryIdAtLevel, but returns the breadcrumb's name. The loop stops at
     * the first breadcrumb of the requested level even when its name is empty, in which case the
     * result is "" and a later breadcrumb of that level is not tried.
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
     * Fixed attribution block: Campaign, Medium, Source and Source Attribution are always sent as
     * empty strings, along with App Version. Callers add it with putAll after their own keys, so
     * it overwrites any of these five keys set earlier. trackPageEvent is the exception: it adds
     * its Page key afterwards.
     */
    private final Map<String, Object> buildAttributionParams() {
        Map<String, Object> hashMap = (new HashMap<>());
        hashMap.put("Campaign", "");
        hashMap.put("Medium", "");
        hashMap.put("Source", "");
        hashMap.put("Source Attribution", "");
        hashMap.put("App Version", CommonUtils.getAppVersionName(context));
        return hashMap;
    }

    /**
     * Parses the stored diagnostic user JSON on every call. Gson returns null for a null or empty
     * string, and the getters that read the cached result handle that null.
     */
    private final JustDocUserResponse loadDiagnosticUserDetail() {
        String userDetailString = this.basePreference.getDiagnosticUserDetail();
        return new Gson().fromJson(userDetailString, JustDocUserResponse.class);
    }

    private final Map<String, Object> buildDiagnosticUserParams(String currentCityName) {
        JustDocUserResponse userDetail = loadDiagnosticUserDetail();
        // The cache must be filled before the three getters below run, because they read the field
        // rather than the local variable. Moving this assignment after them would send the
        // previous user's values, or empty strings.
        diagnosticUserDetail = userDetail;
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Customer Name", getDiagnosticUserName());
        hashMap.put("Phone no", getDiagnosticUserMobile());
        hashMap.put("Email", getDiagnosticUserEmail());
        String diagnosticPinCode = this.basePreference.getDiagnosticPinCode();
        hashMap.put("Pin Code", diagnosticPinCode);
        hashMap.put("City", currentCityName);
        hashMap.put("App Version", CommonUtils.getAppVersionName(context));
        return hashMap;
    }

    /**
     * Two-decimal display string built with df, e.g. 17.499 becomes "17.5". trackProductViewed
     * parses this text back to a number for its Discount attribute.
     */
    @NonNull
    private final String formatPrice(double amount) {
        return df.format(amount);
    }

    /**
     * Translates the string gender codes into the SDK's Gender enum. The private updateUserProfile
     * passes "", which always maps to Gender.OTHER.
     */
    @NonNull
    private final Gender toGender(@Nullable String gender) {
        return Intrinsics.areEqual(gender, MALE)
                ? Gender.MALE
                : (Intrinsics.areEqual(gender, FEMALE) ? Gender.FEMALE : Gender.OTHER);
    }

    /**
     * A null gender is replaced with "" before the switch, because switching on a null String
     * throws NullPointerException. The empty string then falls to the default branch and yields
     * "".
     */
    @NonNull
    private final String toGenderLabel(String gender) {
        switch (gender == null ? "" : gender) {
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

    /**
     * Picks the category-tree key holding the sub-category path: "level1" for product type "P" and
     * "level2" for "O", both compared ignoring case; any other type gives "". Example: type "p"
     * gives "level1".
     */
    @NonNull
    private final String getProductTypeLevel(MstarAlgoliaResult product) {
        return StringsKt.equals(product.getProductType(), "P", true) ? "level1" : (StringsKt.equals(product.getProductType(), "O", true) ? "level2" : "");
    }

    /**
     * Scans every line for product types "P" and "O", compared case-sensitively, and lines with an
     * empty type are skipped. Both seen gives "Mixed", only P gives "Prescription", only O gives
     * "OTC", and neither, or null or empty lines, gives "". Example: lines typed P, O, P give
     * "Mixed".
     */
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

    /**
     * Collects each upload's prescription id and returns the list's toString, e.g. ids a1 and b2
     * give "[a1, b2]" and an empty list gives "[]". The declared type is Object, but the value is
     * always a String.
     */
    @NonNull
    private final Object getPrescriptionIdsString(@NonNull List<? extends MStarUploadPrescription> uploadPrescription) {
        ArrayList<Object> regionList = new ArrayList<Object>();

        for (MStarUploadPrescription mylist : uploadPrescription) {
            regionList.add(mylist.getUploadedPrescriptionId());
        }

        return regionList.toString();
    }

    /**
     * One map per cart line with SKU Code, Product Name, Type of Product, qty and Price, where
     * Price is the selling price object as returned. The result is an empty list when the cart or
     * its lines are null or empty. The checkout events send it as the Product Details Array
     * attribute.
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

    /**
     * Reads the cached diagnosticUserDetail, so it returns "" until buildDiagnosticUserParams has
     * loaded a user that has a non-empty email.
     */
    @NonNull
    private final String getDiagnosticUserEmail() {
        return (null != diagnosticUserDetail && !TextUtils.isEmpty(diagnosticUserDetail.getEmail())) ? diagnosticUserDetail.getEmail() : "";
    }


    /**
     * Builds one map per product in recentlyAdded, not per cart line. Quantity is looked up in the
     * full cart by product code, so a product missing from the cart reports 0. Category and
     * Category Id come from breadcrumb level 0, and the sub-category keys come from level 1.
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
                productDetailTemp.put("Generic Name", products.getGeneric() != null ? emptyIfNull(products.getGeneric().getName()) : "");
                productDetailTemp.put("Strength", emptyIfNull(products.getDosage()));
                productDetailTemp.put("Formulations", emptyIfNull(products.getFormulationType()));
                prodList.add(productDetailTemp);
            }
        }

        return prodList;
    }


    /**
     * Sets the WebEngage profile from the login data, with an empty birth date and Gender.OTHER.
     * Intrinsics.checkNotNull throws NullPointerException if WebEngage returns no user object;
     * loginUser calls this method after User.login.
     */
    private final void updateUserProfile(String firstName, String lastName, String email, String phoneNumber) {
        User user = getUser();
        Intrinsics.checkNotNull(user);
        user.setUserProfile(new UserProfile.Builder()
                .setFirstName(firstName).setLastName(lastName).setEmail(email).setPhoneNumber(phoneNumber)
                .setBirthDate("").setGender(toGender("")).build());
    }

    /**
     * Reads the cached diagnosticUserDetail, returning "" when no user is cached or the name is
     * empty. buildDiagnosticUserParams must refresh the cache first.
     */
    private final String getDiagnosticUserName() {
        if (this.diagnosticUserDetail == null) {
            return "";
        }
        JustDocUserResponse justDocUserResponse = this.diagnosticUserDetail;
        Intrinsics.checkNotNull(justDocUserResponse);
        if (TextUtils.isEmpty(justDocUserResponse.getName())) {
            return "";
        }
        JustDocUserResponse justDocUserResponse2 = this.diagnosticUserDetail;
        Intrinsics.checkNotNull(justDocUserResponse2);
        String name = justDocUserResponse2.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    /**
     * Resolves the product image address. The base path comes from the stored basic-response JSON,
     * or from the "Mstar_product_image_base_url" config property when that JSON is missing or has
     * no base path. A non-empty product_image_path is used as it is; otherwise the first entry of
     * getImagePaths is appended to base + "600x600/", unless that entry contains "no_image".
     * Example: base path P and first image "x.jpg" give P + "600x600/x.jpg". A null item gives "".
     */
    private final String getProductImageUrl(MStarProductDetails item) {
        Gson gson;
        gson = new Gson();
        // The stored basic response is parsed again on every call; an empty string makes Gson
        // return null, which sends the code to the config fallback.
        MStarBasicResponseTemplateModel model = gson.fromJson(!TextUtils.isEmpty(this.basePreference.getMStarBasicResponse()) ? this.basePreference.getMStarBasicResponse() : "", MStarBasicResponseTemplateModel.class);
        String productImageUrlBasePath = "";
        if (model == null || model.getResult() == null || TextUtils.isEmpty(model.getResult().getProductImageUrlBasePath())) {
            productImageUrlBasePath = AppConfig.getInstance().getProperty("Mstar_product_image_base_url");
        } else {
            productImageUrlBasePath = model.getResult().getProductImageUrlBasePath();
        }
        String imageURL = "";
        if (item != null) {
            if (!TextUtils.isEmpty(item.getProduct_image_path())) {
                imageURL = item.getProduct_image_path();
            } else if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                Object objImagePath = item.getImagePaths().get(0);
                Intrinsics.checkNotNullExpressionValue(objImagePath, "get(...)");
                if (!StringsKt.contains((CharSequence) objImagePath, "no_image", false)) {
                    imageURL = productImageUrlBasePath + "600x600/" + item.getImagePaths().get(0);
                }
            }
            Intrinsics.checkNotNull(imageURL);
        }
        return imageURL;
    }

    /**
     * Reads the cached diagnosticUserDetail, returning "" when no user is cached or the mobile
     * number is empty.
     */
    private final String getDiagnosticUserMobile() {
        if (this.diagnosticUserDetail == null) {
            return "";
        }
        JustDocUserResponse justDocUserResponse = this.diagnosticUserDetail;
        Intrinsics.checkNotNull(justDocUserResponse);
        if (TextUtils.isEmpty(justDocUserResponse.getMobile())) {
            return "";
        }
        JustDocUserResponse justDocUserResponse2 = this.diagnosticUserDetail;
        Intrinsics.checkNotNull(justDocUserResponse2);
        String mobile = justDocUserResponse2.getMobile();
        Intrinsics.checkNotNullExpressionValue(mobile, "getMobile(...)");
        return mobile;
    }

    /**
     * Builds one map per cart line for the alternate-cart event. With isAlternate true, each entry
     * holds the line's own code, cart quantity, display name and line MRP; with false, it holds
     * the alternate product's name and MRP, and code and quantity keep the model's defaults. Each
     * model goes through a Gson serialize-then-deserialize step to become a HashMap, so fields
     * that are null are left out, and numbers come back as Double (a quantity of 2 becomes 2.0).
     */
    private final Object buildCartProductList(MStarCartDetails cartModel, boolean isAlternate) {
        List productList = new ArrayList();
        for (MStarProductDetails item : cartModel.getLines()) {
            CartAlternateAndOrignalProductWebEngageModel cartProductWebEngageModel = new CartAlternateAndOrignalProductWebEngageModel();
            if (isAlternate) {
                cartProductWebEngageModel.setProductCode(isAlternate ? String.valueOf(item.getProductCode()) : "0");
                cartProductWebEngageModel.setProductQuantity(isAlternate ? item.getCartQuantity() : 0);
            }
            cartProductWebEngageModel.setProductName(isAlternate ? item.getDisplayName() : item.getAlternateProductName());
            cartProductWebEngageModel.setProductPrice((isAlternate ? item.getLineMrp() : item.getAlternateProductMrp()).doubleValue());
            String json = new Gson().toJson(cartProductWebEngageModel);
            Type type2 = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            HashMap<String, Object> cartMap = new Gson().fromJson(json, type2);
            productList.add(cartMap);
        }
        return productList;
    }

    /**
     * Case-insensitive label for the product type: "P" gives "Prescription", "O" gives "OTC", and
     * anything else, including "", gives "".
     */
    private final String mapProductType(String productType) {
        if (StringsKt.equals(productType, "P", true)) {
            return "Prescription";
        }
        return StringsKt.equals(productType, "O", true) ? "OTC" : "";
    }

    /**
     * Returns the categories of the first product in the list whose code matches. It returns null
     * when the list is null or empty, when no product matches, or when the match has null
     * categories; getCategoryNameAtLevel turns that null into "".
     */
    private final List<MStarCategory> findCategoriesByProductCode(int productCode, List<? extends MStarProductDetails> prodcutList) {
        List<MStarCategory> categories = null;
        if (prodcutList != null && !prodcutList.isEmpty()) {
            Iterator<? extends MStarProductDetails> it2 = prodcutList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                MStarProductDetails item = it2.next();
                if (productCode == item.getProductCode()) {
                    if (item.getCategories() != null) {
                        categories = item.getCategories();
                    }
                    break;
                }
            }
            return categories;
        }
        return null;
    }

    /**
     * Wraps a JSON object in a one-element list of maps, so doctor, patient and booking details
     * are sent as an array holding one object. Gson turns every number in it into a Double, e.g.
     * an id of 12 becomes 12.0.
     */
    private final ArrayList<HashMap<String, Object>> parseHashMapList(String json) {
        ArrayList dataList = new ArrayList();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        dataList.add(new Gson().fromJson(json, type));
        return dataList;
    }

    /**
     * Writes into the current postParam, replacing null with "" so the key is always present.
     * Example: addParam("Status", null) stores Status = "". An existing key is overwritten, so the
     * last call for a key wins.
     */
    private final void addParam(String key, Object value) {
        HashMap<String, Object> hashMap = this.postParam;
        if (value == null) {
            value = "";
        }
        hashMap.put(key, value);
    }

    /**
     * Maps product type "P" to 1, "O" to 2 and anything else to -1, ignoring case. The callers use
     * the number as a breadcrumb level for the sub-category, so a -1 finds nothing unless a
     * breadcrumb carries level -1, and the sub-category is then "".
     */
    private final int getProductTypeCode(String productType) {
        return !StringsKt.equals(productType, "P", true) ? StringsKt.equals(productType, "O", true) ? 2 : -1 : 1;
    }

    // Passes null as the last argument when bit 8 of the mask marks it as left out.
    public static void trackProductEventWithDefaults(WebEngageHelper helper, MStarProductDetails product, int quantity, boolean flag, String source, int mask, Object unused) {
        // Bit 8 of the mask marks the source as left out, in which case null is passed and
        // trackAddToCart falls back to the "Added To Cart" event. Example: mask 8 sends "Added To
        // Cart" whatever source holds, while mask 0 uses source as the event name. Other mask bits
        // do not change the call.
        helper.trackAddToCart(product, quantity, flag, (mask & 8) != 0 ? null : source);
    }

    /**
     * Sends the event with no attributes and default options. trackPaymentSuccess calls it right
     * after its own payment event, so the two are always recorded in that order.
     */
    private final void trackPatientAvailableNotification() {
        WebEngage.get().analytics().track("Patient available notification");
    }

    /**
     * A null response sends nothing. The manufacturer name and id come from the first hit only;
     * with no hits, a blank result object supplies them, so the name is "" and the id is the
     * string form of that object's default id. Item Count is the response's total hit count, not
     * the size of the result list.
     */
    public final void trackManufacturerViewed(MstarAlgoliaResponse algoliaResponse) {
        if (algoliaResponse != null) {
            MstarAlgoliaResult result = null;
            boolean hasResult = false;
            // Reset inside the null check, so a null response leaves the previous attributes
            // untouched as well as sending nothing.
            this.postParam = new HashMap<>();
            if (algoliaResponse.getAlgoliaResultList() != null) {
                Collection algoliaResultList = algoliaResponse.getAlgoliaResultList();
                Intrinsics.checkNotNull(algoliaResultList);
                if (!algoliaResultList.isEmpty()) {
                    List<MstarAlgoliaResult> algoliaResultList2 = algoliaResponse.getAlgoliaResultList();
                    Intrinsics.checkNotNull(algoliaResultList2);
                    result = algoliaResultList2.get(0);
                    hasResult = true;
                }
            }
            if (!hasResult) {
                result = new MstarAlgoliaResult();
            }
            String mfgName = !TextUtils.isEmpty(result.getManufacturerName()) ? result.getManufacturerName() : "";
            String mfgId = String.valueOf(result.getManufacturerId());
            addParam("Manufacturer Name", mfgName);
            addParam("Manufacturer Id", mfgId);
            addParam("Item Count", Integer.valueOf(algoliaResponse.getNbHits()));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent("Manufacturer Viewed");
        }
    }

    /**
     * Sends the current postParam under the given name with high reporting priority. Every
     * addParam for the event must come before this call. The methods that call analytics().track
     * directly send without these options.
     */
    private final void trackEvent(String eventName) {
        WebEngage.get().analytics().track(eventName, this.postParam, new Analytics.Options().setHighReportingPriority(true));
    }


    /**
     * Rounds to two decimals through df and parses the text back, replacing any comma with a dot
     * first. Example: 82.499 becomes "82.5" and then 82.5. The add-to-cart style events compare
     * MRP and selling price only after this rounding, so values that differ only beyond the second
     * decimal count as equal and give a discount of 0.
     */
    private final double formatPrice2(double price) {
        String newPrice = this.df.format(price);
        Intrinsics.checkNotNullExpressionValue(newPrice, "format(...)");
        return Double.parseDouble(StringsKt.replace(newPrice, ",", ".", false));
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the result is never null.
     */
    private final String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Counts the cart lines whose alternate flag is switched on; it is sent as Alt Products Count.
     * Example: three lines, two switched, give 2.
     */
    private final int countSwitchedAlternates(MStarCartDetails cart) {
        int count = 0;
        for (MStarProductDetails item : cart.getLines()) {
            if (item.isAlternateSwitched()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the login event: the attribution block first, then Mode and session_id. Adding the
     * attribution first is what lets Mode and session_id survive, since putAll would otherwise
     * overwrite keys set before it. isRegistration selects "Registration Done" instead of "User
     * Logged In".
     */
    private final void trackUserLoggedIn(String mode, boolean isRegistration) {
        this.postParam = new HashMap<>();
        this.postParam.putAll(buildAttributionParams());
        addParam("Mode", mode);
        // An empty or null session id is sent as "", so the key is always present.
        addParam("session_id", !TextUtils.isEmpty(this.basePreference.getMorningStarSessionId()) ? this.basePreference.getMorningStarSessionId() : "");
        trackEvent(isRegistration ? "Registration Done" : "User Logged In");
    }

    /**
     * A null product sends nothing. No Of Products is fixed at 1 whatever quantity says, and
     * Product Id and Product Sku both carry the product code as a string. The category comes from
     * breadcrumb level 0 and the sub-category from level 1, unlike trackAddToCart, which picks the
     * sub-category level from the product type.
     */
    public final void trackProductRemovedFromCart(int quantity, MStarProductDetails product) {
        if (product == null) {
            return;
        }
        this.postParam = new HashMap<>();
        addParam("Category", getCategoryNameAtLevel(product.getCategories(), 0));
        addParam("Category Id", getCategoryIdAtLevel(product.getCategories(), 0));
        addParam("Currency", "INR");
        addParam("Formulations", emptyIfNull(product.getFormulationType()));
        addParam("Generic Name", product.getGeneric() != null ? emptyIfNull(product.getGeneric().getName()) : "");
        addParam("No Of Products", 1);
        addParam("Price", Double.valueOf(product.getSellingPrice().doubleValue()));
        addParam("Product Id", String.valueOf(product.getProductCode()));
        addParam("Product Name", emptyIfNull(product.getDisplayName()));
        addParam("Product Sku", String.valueOf(product.getProductCode()));
        addParam("Quantity", Integer.valueOf(quantity));
        addParam("Strength", emptyIfNull(product.getDosage()));
        addParam("Sub-category", getCategoryNameAtLevel(product.getCategories(), 1));
        addParam("Sub-category Id", getCategoryIdAtLevel(product.getCategories(), 1));
        addParam("Type of Product", mapProductType(emptyIfNull(product.getProductType())));
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        // Same event name as the removal branch of trackCartActionEvent, which sends only Product
        // Id.
        trackEvent("Removed from Cart");
    }

    /**
     * Sends nothing unless both endpoint and message are non-empty.
     */
    public final void trackConsultationApiFailure(String endpoint, String message) {
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(message)) {
            return;
        }
        this.postParam = new HashMap<>();
        addParam("Endpoint", endpoint);
        addParam("Failure Reason", message);
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        addParam("Platform", "Android");
        trackEvent("Consultation Api Failure");
    }

    /**
     * A key is added only for an argument that is not null, and an empty argument is sent as "",
     * so an absent key and an empty value mean different things. Patient Name and Patient Mobile
     * Number come from the stored FNF member JSON when present. The event goes through
     * analytics().track without high priority, and any exception is logged to the crash helper
     * under a fixed tag instead of being thrown.
     */
    public final void trackConsultDoctorChange(String doctorName, String symptom, String newDoctorName, String response) {
        try {
            this.postParam = new HashMap<>();
            if (doctorName != null) {
                addParam("Previous Doctor Name", TextUtils.isEmpty(doctorName) ? "" : doctorName);
            }
            if (newDoctorName != null) {
                addParam("New Doctor Name", TextUtils.isEmpty(newDoctorName) ? "" : newDoctorName);
            }
            if (symptom != null) {
                addParam("Speciality", TextUtils.isEmpty(symptom) ? "" : symptom);
            }
            if (response != null) {
                addParam("Response", TextUtils.isEmpty(response) ? "" : response);
            }
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            // An empty stored string is passed on as "", for which Gson returns null, so the null
            // checks below also cover the case where no FNF member is stored.
            FNFMember fnfMemberModel = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
            if (fnfMemberModel != null && fnfMemberModel.getName() != null) {
                addParam("Patient Name", fnfMemberModel.getName());
            }
            if (fnfMemberModel != null && fnfMemberModel.getMobileNo() != null) {
                addParam("Patient Mobile Number", fnfMemberModel.getMobileNo());
            }
            addParam("Platform", "Android");
            WebEngage.get().analytics().track("Consult User Response to doctor change", this.postParam);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultUserResponseToDoctorChangeEvent", e.getMessage(), e);
        }
    }

    /**
     * A null model sends nothing. The attributes go into a local map, not postParam, so the shared
     * field is left as it was. Model values are put unchanged, and a null getter result stays null
     * in the map instead of becoming "".
     */
    public final void trackConsultPaymentFailed(WebEngageModel model) {
        if (model != null) {
            try {
                Map eventData = new HashMap(buildCustomerParams(model));
                eventData.put("Patient", model.getPatientIdentified());
                eventData.put("Specialty", model.getSpeciality());
                eventData.put("Symptom", model.getSymptoms());
                eventData.put("Mode", model.getMode());
                eventData.put("Type", model.getType());
                eventData.put("Payment mode", model.getPaymentMode());
                eventData.put("New consultation", model.getNewConsultation());
                eventData.put("Doctor Id", model.getDoctorId());
                eventData.put("Doctor name", model.getDoctorName());
                eventData.put("Platform", "Android");
                FNFMember fnfMemberModel = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
                if (fnfMemberModel != null && fnfMemberModel.getName() != null) {
                    eventData.put("Patient Name", fnfMemberModel.getName());
                }
                if (fnfMemberModel != null && fnfMemberModel.getMobileNo() != null) {
                    eventData.put("Patient Mobile Number", fnfMemberModel.getMobileNo());
                }
                WebEngage.get().analytics().track("Consult Payment Failed", eventData);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultPaymentFailedEvent", e.getMessage(), e);
            }
        }
    }

    /**
     * orderId and screenName are checked before the try block, so a null for either throws to the
     * caller instead of being logged. A null review item sends nothing. Missing customer details
     * give an empty phone_number and user_id 0; image is "Y" when the review has any images, and
     * no_products is always 1.
     */
    public final void trackReviewCompleted(ReviewedProductResult reviewedProductItem, String orderId, String screenName) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        if (reviewedProductItem != null) {
            try {
                // The customer JSON is parsed inside the try, so a parse failure is logged and the
                // event is skipped.
                MStarCustomerDetails customerDetails = new Gson().fromJson(this.basePreference.getCustomerDetails(), MStarCustomerDetails.class);
                this.postParam = new HashMap<>();
                addParam("order_id", orderId);
                String review = null;
                String mobileNo = customerDetails != null ? customerDetails.getMobileNo() : null;
                if (mobileNo == null) {
                    mobileNo = "";
                } else {
                    Intrinsics.checkNotNull(mobileNo);
                }
                addParam("phone_number", mobileNo);
                Integer productCode = reviewedProductItem.getProductCode();
                if (productCode == null) {
                    productCode = 0;
                } else {
                    Intrinsics.checkNotNull(productCode);
                }
                addParam("product_id", productCode);
                String displayName = reviewedProductItem.getDisplayName();
                if (displayName == null) {
                    displayName = "";
                } else {
                    Intrinsics.checkNotNull(displayName);
                }
                addParam("product_name", displayName);
                addParam("user_id", customerDetails != null ? customerDetails.getId() : 0);
                addParam("screen", screenName);
                String ratingValue = reviewedProductItem.getRatingValue();
                if (ratingValue == null) {
                    ratingValue = "";
                } else {
                    Intrinsics.checkNotNull(ratingValue);
                }
                addParam("rating", ratingValue);
                String detail = reviewedProductItem.getDetail();
                if (detail != null) {
                    Intrinsics.checkNotNull(detail);
                    review = detail;
                } else {
                    review = "";
                }
                addParam("review", review);
                addParam("image", (reviewedProductItem.getImageList() == null || reviewedProductItem.getImageList().isEmpty()) ? "N" : "Y");
                addParam("no_products", 1);
                addParam("App Version", CommonUtils.getAppVersionName(this.context));
                trackEvent("review_completed");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper logger = FirebaseCrashlyticsHelper.getInstance();
                // The crash-log tag is the runtime name of an anonymous class nested in this
                // helper, followed by the event name.
                String simpleName = new Object() {
                }.getClass().getName();
                logger.logErrorWithException(simpleName + "review_completed", e.getMessage(), e);
            }
        }
    }

    /**
     * Collects the attributes for the reviewed items into parallel lists: brand, product_id,
     * product_name, prod_amount and category. Each list skips the item's empty values on its own,
     * so positions need not line up, e.g. two products where only one has a brand give two ids but
     * one brand. For MstarItems only sku and brand are read, and a non-numeric sku throws
     * NumberFormatException, which the catch logs, so nothing is sent. no_products counts every
     * element of listItems, including those of other types that contribute nothing else.
     */
    public final <T> void trackReviewStarted(String orderId, String screenName, List<T> listItems) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        try {
            MStarCustomerDetails customerDetails = new Gson().fromJson(this.basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            List list = new ArrayList();
            List productIdList = new ArrayList();
            List brandList = new ArrayList();
            List prodAmountList = new ArrayList();
            List categories = new ArrayList();
            List<T> list2 = listItems;
            if (list2 != null && !list2.isEmpty()) {
                for (T item : list2) {
                    if (item instanceof ProductDetails) {
                        if (!TextUtils.isEmpty(((ProductDetails) item).getBrandName())) {
                            brandList.add(((ProductDetails) item).getBrandName());
                        }
                        if (((ProductDetails) item).getProductCode() != 0) {
                            productIdList.add(((ProductDetails) item).getProductCode());
                        }
                        if (!TextUtils.isEmpty(((ProductDetails) item).getDisplayName())) {
                            list.add(((ProductDetails) item).getDisplayName());
                        }
                        BigDecimal amount = ((ProductDetails) item).getSellingPrice();
                        if (amount != null) {
                            prodAmountList.add(amount);
                        }
                        // The category is the name of the item's first category, added only when
                        // that category and its name are present and non-empty.
                        if (((ProductDetails) item).getCategories() != null && !((ProductDetails) item).getCategories().isEmpty() && ((ProductDetails) item).getCategories() != null && CollectionsKt.first(((ProductDetails) item).getCategories()) != null) {
                            CharSequence name = CollectionsKt.first(((ProductDetails) item).getCategories()) != null ? CollectionsKt.first(((ProductDetails) item).getCategories()).getName() : null;
                            if (!TextUtils.isEmpty(name) && ((ProductDetails) item).getCategories() != null && CollectionsKt.first(((ProductDetails) item).getCategories()).getName() != null) {
                                categories.add(CollectionsKt.first(((ProductDetails) item).getCategories()).getName());
                            }
                        }
                    } else if (item instanceof MstarItems) {
                        if (!TextUtils.isEmpty(((MstarItems) item).getSku())) {
                            productIdList.add(Integer.valueOf(Integer.parseInt(((MstarItems) item).getSku())));
                        }
                        if (!TextUtils.isEmpty(((MstarItems) item).getBrandName())) {
                            String brandName = ((MstarItems) item).getBrandName();
                            if (brandName == null) {
                                brandName = "";
                            } else {
                                Intrinsics.checkNotNull(brandName);
                            }
                            brandList.add(brandName);
                        }
                    }
                }
            }
            // The reset comes after the loop, so a failure while collecting items leaves postParam
            // unchanged.
            this.postParam = new HashMap<>();
            addParam("brand", brandList);
            addParam("category", categories);
            addParam("order_id", orderId);
            String mobileNo = customerDetails != null ? customerDetails.getMobileNo() : null;
            if (mobileNo == null) {
                mobileNo = "";
            }
            addParam("phone_number", mobileNo);
            addParam("prod_amount", prodAmountList);
            addParam("product_id", productIdList);
            addParam("product_name", list);
            addParam("user_id", customerDetails != null ? customerDetails.getId() : 0);
            addParam("screen", screenName);
            addParam("no_products", Integer.valueOf(listItems != null ? listItems.size() : 0));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent("review_started");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper logger = FirebaseCrashlyticsHelper.getInstance();
            String simpleName = new Object() {
            }.getClass().getName();
            logger.logErrorWithException(simpleName + "review_started", e.getMessage(), e);
        }
    }

    /**
     * Builds WebEngage user attributes and event attributes and sends them. Most track methods replace
     * postParam with a fresh map before adding anything, so attributes from an earlier event are not
     * carried into the next one.
     */
    // ===== WebEngage API Call Methods ===== //

    // 1. Login Calls
    public final void loginUser(String loginMode, boolean recentLogin) {
        // Parses the stored customer details, and a missing object or empty field gives "". The
        // order of steps matters: User.login with the customer id comes first, then the profile is
        // set for that user, then the login or registration event is sent. recentLogin is passed
        // on as the isRegistration flag, so true sends "Registration Done".
        MStarCustomerDetails userDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
        String userId, firstName, lastName, emailAddress, mobileNo;
        userId = userDetails != null ? String.valueOf(userDetails.getId()) : "";

        if ((userDetails != null) && !TextUtils.isEmpty(userDetails.getFirstName())) {
            firstName = userDetails.getFirstName();
        } else {
            firstName = "";
        }
        if ((userDetails != null) && !TextUtils.isEmpty(userDetails.getLastName())) {
            lastName = userDetails.getLastName();
        } else {
            lastName = "";
        }
        if ((userDetails != null) && !TextUtils.isEmpty(userDetails.getEmail())) {
            emailAddress = userDetails.getEmail();
        } else {
            emailAddress = "";
        }
        if ((userDetails != null) && !TextUtils.isEmpty(userDetails.getMobileNo())) {
            mobileNo = userDetails.getMobileNo();
        } else {
            mobileNo = "";
        }
        User user = getUser();
        user.login(userId);
        updateUserProfile(firstName, lastName, emailAddress, mobileNo);
        trackUserLoggedIn(loginMode, recentLogin);
    }

    /**
     * Sets the address as WebEngage user attributes rather than as an event. Nothing happens
     * unless the address, its city, pin and state are all non-empty and a user object exists. The
     * attributes are collected in postParam, which replaces the map of the previous event.
     */
    public final void updateUserAddress(MStarAddressModel addressEntity) {
        if ((addressEntity == null) || TextUtils.isEmpty(addressEntity.getCity())
                || TextUtils.isEmpty(addressEntity.getPin())
                || TextUtils.isEmpty(addressEntity.getState())
                || (getUser() == null)) {
            return;
        }

        postParam = new HashMap<>();
        addParam("Address City", addressEntity.getCity());
        addParam("Address PIN", addressEntity.getPin());
        addParam("state", addressEntity.getState());
        User user = getUser();
        user.setAttributes(postParam);
    }

    // 2. Speciality Selected Calls
    public final void trackSpecialitySelected(String specialityName, String ignored, String consultationType) {

        // Speciality and Consultation Type are always present, as "" when null or empty, and the
        // patient keys appear only when the stored FNF member has them. The second parameter is
        // not read. Any exception is logged under a fixed tag.
        try {
            postParam = new HashMap<>();
            addParam("Speciality", emptyIfNull(specialityName));
            addParam("Consultation Type", emptyIfNull(consultationType));
            addParam("App Version", CommonUtils.getAppVersionName(context));

            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if ((userDetails != null) && (userDetails.getName() != null)) {
                addParam("Patient Name", userDetails.getName());
            }
            if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                addParam("Patient Mobile Number", userDetails.getMobileNo());
            }
            addParam("Platform", "Android");
            trackEvent("Speciality Selected");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_specialitySelectedEvent", e.getMessage(), e);
        }
    }

    public final void trackConsultationSelected(String consultationType) {
        try {
            // An empty or null consultation type sends nothing and leaves postParam as it was.
            if(!TextUtils.isEmpty(consultationType)){
                postParam = new HashMap<>();
                addParam("Consultation Type", consultationType);
                addParam("App Version", CommonUtils.getAppVersionName(context));

                FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
                if ((userDetails != null) && (userDetails.getName() != null)) {
                    addParam("Patient Name", userDetails.getName());
                }
                if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                    addParam("Patient Mobile Number", userDetails.getMobileNo());
                }
                addParam("Platform", "Android");
                trackEvent("Consultation Selected");
            }
        }catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationSelectedEvent", e.getMessage(), e);
        }
    }

    /**
     * Null arguments leave their keys out, and empty ones are sent as "". Appointment Type is
     * fixed to "online". The event goes through analytics().track directly, so it lacks the
     * high-priority option that trackEvent adds.
     */
    public final void trackConsultationInitiated(String doctorId, String doctorName, String speciality) {
        try {
            postParam = new HashMap<>();
            if (doctorId != null) {
                addParam("Doctor Id", TextUtils.isEmpty(doctorId) ? "" : doctorId);
            }
            if (doctorName != null) {
                addParam("Doctor name", TextUtils.isEmpty(doctorName) ? "" : doctorName);
            }
            if (speciality != null) {
                addParam("Speciality", TextUtils.isEmpty(speciality) ? "" : speciality);
            }
            addParam("App Version", CommonUtils.getAppVersionName(context));
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if ((userDetails != null) && (userDetails.getName() != null)) {
                addParam("Patient Name", userDetails.getName());
            }
            if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                addParam("Patient Mobile Number", userDetails.getMobileNo());
            }
            addParam("Platform", "Android");
            addParam("Appointment Type", "online");
            WebEngage.get().analytics().track("Consultation Initiated", postParam);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationInitiatedEvent", e.getMessage(), e);
        }
    }

    /**
     * Same null and empty handling as trackConsultationInitiated, with Symptom and Mode added and
     * no Appointment Type.
     */
    public final void trackConsultationModeSelected(String doctorId, String doctorName, String speciality, String symptom, String mode) {
        try {
            postParam = new HashMap<>();
            if (doctorId != null) {
                addParam("Doctor Id", TextUtils.isEmpty(doctorId) ? "" : doctorId);
            }
            if (doctorName != null) {
                addParam("Doctor name", TextUtils.isEmpty(doctorName) ? "" : doctorName);
            }
            if (speciality != null) {
                addParam("Speciality", TextUtils.isEmpty(speciality) ? "" : speciality);
            }
            if (symptom != null) {
                addParam("Symptom", TextUtils.isEmpty(symptom) ? "" : symptom);
            }
            if (mode != null) {
                addParam("Mode", TextUtils.isEmpty(mode) ? "" : mode);
            }
            addParam("App Version", CommonUtils.getAppVersionName(context));
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if ((userDetails != null) && (userDetails.getName() != null)) {
                addParam("Patient Name", userDetails.getName());
            }
            if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                addParam("Patient Mobile Number", userDetails.getMobileNo());
            }
            addParam("Platform", "Android");
            WebEngage.get().analytics().track("Mode Selected", postParam);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationModeSelectedEvent", e.getMessage(), e);
        }
    }

    // 3. Search Calls
    public final void trackSearchAutocomplete(MstarAlgoliaResult result, String searchKeyword) {
        // The result must not be null: getProductType and getSellingPrice are called on it
        // directly. The category is the last segment under the tree key "level0". The sub-category
        // is the last segment under "level1" for P products, "level2" for O products, or "" when
        // the type is empty. Each id is found by locating the name in getCategories and reading
        // getCategoryIds at the same index. Example: categories [Wellness, Vitamins], ids [10, 20]
        // and level0 text "Wellness" give Category Id "10". The attribution block is added last.
        String categoryId;
        String subCategoryId;
        postParam = new HashMap<>();
        String categoryName = getLastCategoryName(result, "level0");
        String subProductTypeLevel = getLastCategoryName(result, !TextUtils.isEmpty(result.getProductType()) ? getProductTypeLevel(result) : "");
        int index0 = indexOfCategory(result, categoryName);
        int indexSubCategory = indexOfCategory(result, subProductTypeLevel);
        addParam("Category", categoryName);
        // The index check guards against a name missing from getCategories (-1) and against an id
        // list shorter than the category list; either case gives "".
        if ((result.getCategoryIds() != null) && !result.getCategoryIds().isEmpty() && (index0 != -1) && (index0 < result.getCategoryIds().size())) {
            categoryId = Long.toString(result.getCategoryIds().get(index0).longValue());
        } else {
            categoryId = "";
        }
        addParam("Category Id", categoryId);
        addParam("Formulations", emptyIfNull(result.getFormulationType()));
        addParam("Generic Name", emptyIfNull(result.getGeneric()));
        // Sent as text, unlike the numeric Price in the add-to-cart events.
        addParam("Price", result.getSellingPrice().toString());
        addParam("Product", emptyIfNull(result.getDisplayName()));
        addParam("Product Id", emptyIfNull(result.getObjectID()));
        addParam("Product Sku", result.getProductCode());
        addParam("Search Keyword", searchKeyword);
        addParam("Search Type", "Search Autocomplete");
        addParam("Sub-category", subProductTypeLevel);
        if ((result.getCategoryIds() != null) && !result.getCategoryIds().isEmpty() && (indexSubCategory != -1) && (indexSubCategory < result.getCategoryIds().size())) {
            subCategoryId = Long.toString(result.getCategoryIds().get(indexSubCategory).longValue());
        } else {
            subCategoryId = "";
        }
        addParam("Sub-category Id", subCategoryId);
        addParam("App Version", CommonUtils.getAppVersionName(context));
        addParam("Type of Product", emptyIfNull(result.getProductType()));
        addParam("Strength", emptyIfNull(result.getDosage()));
        postParam.putAll(buildAttributionParams());
        trackEvent("Search autocomplete");
    }

    /**
     * An empty keyword sends nothing and leaves postParam as it was; otherwise the keyword,
     * consultation type and patient keys are sent under "Search Symptom/Speciality".
     */
    public final void trackSearchSymptomOrSpeciality(String searchKeyword, String consultationType) {

        try {
            if(!TextUtils.isEmpty(searchKeyword)) {
                postParam = new HashMap<>();
                addParam("Search Keyword", emptyIfNull(searchKeyword));
                addParam("Consultation Type", emptyIfNull(consultationType));
                addParam("App Version", CommonUtils.getAppVersionName(context));

                FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
                if ((userDetails != null) && (userDetails.getName() != null)) {
                    addParam("Patient Name", userDetails.getName());
                }
                if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                    addParam("Patient Mobile Number", userDetails.getMobileNo());
                }
                addParam("Platform", "Android");
                trackEvent("Search Symptom/Speciality");
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_searchSymptomOrSpecialityEvent", e.getMessage(), e);
        }

    }


    /**
     * Uses the first hit, or a blank result when there are no hits. Nothing is sent unless
     * categories and category ids are both non-empty and of equal length. The sub-category keys
     * join entries 0 to size - 3, and the category is entry 1. Example: categories [A, B, C, D]
     * with ids [1, 2, 3, 4] give Sub-Category Name "A,B", Sub-category Id "1,2", Category Name "B"
     * and Category Id "2".
     */
    public final void trackSubCategoryViewed(MstarAlgoliaResponse responses) {
        String categoryId;
        if (responses != null) {
            MstarAlgoliaResult responseResult;
            postParam = new HashMap<>();
            if ((responses.getAlgoliaResultList() != null) && !responses.getAlgoliaResultList().isEmpty()) {
                responseResult = responses.getAlgoliaResultList().get(0);
            } else {
                // Empty result with all default values when the response has no hits
                responseResult = new MstarAlgoliaResult();
            }
            if ((responseResult.getCategories() != null) && !responseResult.getCategories().isEmpty() && (responseResult.getCategoryIds() != null) && !responseResult.getCategoryIds().isEmpty() && (responseResult.getCategories().size() == responseResult.getCategoryIds().size())) {
                StringBuilder sbCategoryId = new StringBuilder();
                StringBuilder sbCategoryName = new StringBuilder();
                // All but the last two category levels are joined into the sub-category lists
                int length = responseResult.getCategories().size() - 2;
                // With one or two categories, the limit is 0 or negative, the loop does not run,
                // and both sub-category strings stay empty.
                for (int index = 0; index < length; index++) {
                    if (sbCategoryName.length() > 0) {
                        sbCategoryName.append(",");
                    }
                    sbCategoryName.append(emptyIfNull(responseResult.getCategories().get(index)));
                    if (sbCategoryId.length() > 0) {
                        sbCategoryId.append(",");
                    }
                    sbCategoryId.append(responseResult.getCategoryIds().get(index).longValue());
                }
                // Only reached when the list is non-empty; a single-entry list gives an empty
                // category id and, below, an empty category name.
                if (responseResult.getCategoryIds().size() > 1) {
                    categoryId = String.valueOf(responseResult.getCategoryIds().get(1).longValue());
                } else {
                    categoryId = "";
                }
                addParam("Category Id", categoryId);
                String categoryName = "";
                if (responseResult.getCategories().size() > 1) {
                    categoryName = emptyIfNull(responseResult.getCategories().get(1));
                }
                addParam("Category Name", categoryName);
                // The response's total hit count, not the number of categories.
                addParam("Item Count", Integer.valueOf(responses.getNbHits()));
                addParam("Sub-category Id", sbCategoryId.toString());
                addParam("Sub-Category Name", sbCategoryName.toString());
                addParam("App Version", CommonUtils.getAppVersionName(context));
                trackEvent("Sub-Category Viewed");
            }
        }
    }


    /**
     * Sends the issue count and reschedule duration as Integers under "Single Click Subscription
     * Successful"; trackSubscriptionScheduleDelivery sends the same two keys under another event
     * name.
     */
    public final void trackSingleClickSubscription(int issues, int duration) {
        postParam = new HashMap<>();
        addParam("NO Of Issue", Integer.valueOf(issues));
        addParam("Reschedule Time Duration", Integer.valueOf(duration));
        trackEvent("Single Click Subscription Successful");
    }


    /**
     * The caller chooses the event name. The delivery SLA text goes under the Message key, and
     * each string argument is sent as "" when null or empty.
     */
    public final void trackCustomEvent(String pincode, String deliverySla, String page, String event) {
        postParam = new HashMap<>();
        addParam("Pin Code", emptyIfNull(pincode));
        addParam("Message", emptyIfNull(deliverySla));
        addParam("Page", emptyIfNull(page));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent(event);
    }


    /**
     * Appointment Date/Time is always sent as "", and Appointment Type is fixed to "online". Null
     * arguments leave their keys out, and empty ones become "".
     */
    public final void trackOnlineAppointmentBooked(String doctorId, String doctorName, String speciality, String couponCode) {

        try {
            postParam = new HashMap<>();
            if (doctorId != null) {
                addParam("Doctor Id", TextUtils.isEmpty(doctorId) ? "" : doctorId);
            }

            if (doctorName != null) {
                addParam("Doctor name", TextUtils.isEmpty(doctorName) ? "" : doctorName);
            }
            if (speciality != null) {
                addParam("Speciality", !TextUtils.isEmpty(speciality) ? speciality : "");
            }
            if (couponCode != null) {
                addParam("Coupon Code", TextUtils.isEmpty(couponCode) ? "" : couponCode);
            }
            addParam("Appointment Date/Time", "");
            addParam("App Version", CommonUtils.getAppVersionName(context));
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if ((userDetails != null) && (userDetails.getName() != null)) {
                addParam("Patient Name", userDetails.getName());
            }
            if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                addParam("Patient Mobile Number", userDetails.getMobileNo());
            }
            addParam("Platform", "Android");
            addParam("Appointment Type", "online");
            trackEvent("Consultation Appointment Booked");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationOnlineAppointmentBookedEvent", e.getMessage(), e);
        }
    }


    /**
     * The model must not be null, since buildCustomerParams and the getters dereference it. Values
     * are put unchanged into a local map, so null values stay null, and the event is sent directly
     * without high priority.
     */
    public final void trackPrescriptionReady(WebEngageModel model) {
        HashMap<String, Object> postParams = new HashMap<>(buildCustomerParams(model));
        postParams.put("Patient", model.getPatientIdentified());
        postParams.put("Specialty", model.getSpeciality());
        postParams.put("Symptom", model.getSymptoms());
        postParams.put("Mode", model.getMode());
        postParams.put("Type", model.getType());
        postParams.put("Prescription status", model.getPrescriptionStatus());
        postParams.put("New consultation", model.getNewConsultation());
        postParams.put("Doctor name", model.getDoctorName());
        postParams.put("Doctor Id", model.getDoctorId());
        postParams.put("Consultation Id", model.getConsultationId());
        postParams.put("Premium", model.isPremium());
        postParams.put("Medicine prescribed", model.isMedicinePrescribed());
        postParams.put("Prescriptions Id", model.getPrescriptionId());
        postParams.put("Prescribed medicine", model.getPrescribedMedicines());
        WebEngage.get().analytics().track("Consultation Complete/Prescription is ready", postParams);
    }

    /**
     * Reports an in-clinic booking; a null result sends nothing. Missing user or appointment ids
     * are sent as -1, and a missing total as 0.0. The patient, the doctor data and the whole
     * booking are each sent as a one-element list of maps produced by Gson, and a missing patient
     * or doctor gives an empty list. Numbers inside those maps arrive as Double.
     */
    public final void trackConsultationAppointmentBooked(BookingResult result) {
        if (result != null) {
            try {
                postParam = new HashMap<>();
                addParam("User Id", result.getUserId() != null ? result.getUserId() : Integer.valueOf(-1));
                addParam("Status", emptyIfNull(result.getConfirmationStatus()));
                // Date and time are joined with a space, so when both are missing the value is a
                // single space rather than "".
                addParam("Appointment Date/Time", emptyIfNull(result.getAppointmentDate()) + " " + emptyIfNull(result.getAppointmentTime()));
                addParam("Appointment Id", result.getAppointmentId() != null ? result.getAppointmentId() : Integer.valueOf(-1));

                ArrayList<HashMap<String, Object>> patientDetails = new ArrayList<HashMap<String, Object>>();

                if (result.getPatient() != null) {
                    String patientString = new Gson().toJson(result.getPatient());
                    patientDetails = parseHashMapList(patientString);
                }
                addParam("Patient Details",patientDetails);

                ArrayList<HashMap<String, Object>> doctorDetails = new ArrayList<HashMap<String, Object>>();

                if (result.getDocData() != null) {
                    String docDataString = new Gson().toJson(result.getDocData());
                    doctorDetails = parseHashMapList(docDataString);
                }
                addParam("Doctor Details",doctorDetails);
                addParam("Total Amount", result.getTotalAmount() != null ? result.getTotalAmount() : Double.valueOf(0.0));
                addParam("Payment mode", emptyIfNull(result.getPayMode()));

                String resultString = new Gson().toJson(result);
                addParam("Booking Details",parseHashMapList(resultString));

                addParam("App Version", CommonUtils.getAppVersionName(context));
                addParam("Doctor name", TextUtils.isEmpty(result.getDocData() != null ? result.getDocData().getName() : null) ? "" : (result.getDocData() != null ? result.getDocData().getName() : null));
                // String.valueOf never returns an empty string, even for null (it gives "null"),
                // so the id expression is always chosen. A null id still ends up as "" through
                // addParam.
                addParam("Doctor Id", !TextUtils.isEmpty(String.valueOf(result.getDocData() != null ? result.getDocData().getId() : null)) ? (result.getDocData() != null ? result.getDocData().getId() : null) : "");
                addParam("Speciality", !TextUtils.isEmpty((result.getDocData() != null ? result.getDocData().getSpeciality() : null)) ? (result.getDocData() != null ? result.getDocData().getSpeciality() : null) : "");
                FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
                if ((userDetails != null) && (userDetails.getName() != null)) {
                    addParam("Patient Name", userDetails.getName());
                }
                if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                    addParam("Patient Mobile Number", userDetails.getMobileNo());
                }
                addParam("Platform", "Android");
                addParam("Appointment Type", "inclinic");
                trackEvent("Consultation Appointment Booked");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationAppointmentBookedEvent", e.getMessage(), e);
            }
        }
    }


    /**
     * A null doctor list entry sends nothing. The whole entry is sent as Doctor Details, and name,
     * id and speciality are read from its doctor object. If that doctor object is null, the
     * NullPointerException is caught and logged, and the event is skipped.
     */
    public final void trackConsultationSlotSelected(InClinicDoctorListData doctorData, String selectedSlot, String slotDate) {
        if (doctorData != null) {
            try {
                this.postParam = new HashMap<>();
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
                FNFMember fnfDetails = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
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

    /**
     * The error code goes under Integrity Error, sent with the "Integrity Request" event name, and
     * a null code becomes "".
     */
    public final void trackIntegrityError(Integer errorCode) {
        this.postParam = new HashMap<>();
        addParam("Integrity Error", errorCode);
        trackEvent("Integrity Request");
    }

    /**
     * Same two keys as trackSingleClickSubscription, sent under "Subscription Schedule Delivery".
     */
    public final void trackSubscriptionScheduleDelivery(int issueCount, int rescheduleDuration) {
        this.postParam = new HashMap<>();
        addParam("NO Of Issue", Integer.valueOf(issueCount));
        addParam("Reschedule Time Duration", Integer.valueOf(rescheduleDuration));
        trackEvent("Subscription Schedule Delivery");
    }

    /**
     * The model must not be null. The attributes go into a local map without App Version beyond
     * what buildCustomerParams adds, and the event is sent directly without high priority.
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

    /**
     * A null status is sent as "" through addParam.
     */
    public final void trackIntegrityResult(Boolean integrityStatus) {
        this.postParam = new HashMap<>();
        addParam("Integrity Status", integrityStatus);
        trackEvent("Integrity Result");
    }

    /**
     * The flag chooses both the attribute key and the event name. Example: isSymptom false with
     * name "Fever" sends Health Problem = "Fever" under "Health Problem Selected"; with true, the
     * key is Symptom and the event is "Symptom Selected".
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
            FNFMember fnfDetails = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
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
     * An empty section name sends nothing; otherwise the section, app version and patient keys go
     * out as "Consultation View All".
     */
    public final void trackConsultationViewAll(String sectionName) {
        try {
            if (!TextUtils.isEmpty(sectionName)) {
                this.postParam = new HashMap<>();
                addParam("Section", sectionName);
                addParam("App Version", CommonUtils.getAppVersionName(this.context));
                FNFMember fnfDetails = new Gson().fromJson(!TextUtils.isEmpty(this.basePreference.getFnfMember()) ? this.basePreference.getFnfMember() : "", FNFMember.class);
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
     * The exception must not be null, since getMessage is called first. A null message is sent as
     * "". The stack frames come from Companion.getStackTraceString.
     */
    public final void trackCrashDetails(String location, Exception exception) {
        this.postParam = new HashMap<>();
        addParam("Error Message", exception.getMessage());
        addParam("Error Location", location);
        addParam("Exception", Companion.getStackTraceString(exception));
        trackEvent("Crash Details");
    }

    /**
     * Cart Value Before Discount is the net payable plus total savings. Example: net payable 450
     * and savings 50 give a before-discount value of 500 and a Discount Value of 50. Coupon Code
     * prefers the cart's applied coupons and uses the couponCode argument only when the cart has
     * none. The attribution block is added last.
     */
    public final void trackCouponCodeApplied(MStarCartDetails mStarCartDetails, String couponType, String status, String couponCode) {
        this.postParam = new HashMap<>();
        double totalPrizeAfterDiscount = mStarCartDetails.getNetPayableAmount().doubleValue() + mStarCartDetails.getTotalSavings().doubleValue();
        addParam("Cart Value After Discount", Double.valueOf(mStarCartDetails.getNetPayableAmount().doubleValue()));
        addParam("Cart Value Before Discount", Double.valueOf(totalPrizeAfterDiscount));
        addParam("Coupon Code", !TextUtils.isEmpty(mStarCartDetails.getAppliedCoupons()) ? mStarCartDetails.getAppliedCoupons() : couponCode);
        addParam("Coupon Code Type", couponType);
        addParam("Discount Value", Double.valueOf(mStarCartDetails.getTotalSavings().doubleValue()));
        addParam("Status", status);
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        this.postParam.putAll(buildAttributionParams());
        trackEvent("Coupon Code Applied");
    }

    /**
     * Sends two product arrays: the original products (the alternates' names and MRPs) and the
     * switched-to lines (their own codes, quantities, names and MRPs). Original Amount is read
     * from CheckoutStateHolder at call time, so it reflects whatever that holder last stored. Alt
     * Cart Amount is the cart's net payable object as it is.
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
     * A null address sends nothing. Every address field is sent as "" when missing, and Country is
     * fixed to "IN". trackBillingInformationFilled sends the same keys under its own event name.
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

    /**
     * The estimate must not be null. Pin code and expected delivery are sent as "" when missing,
     * and the event name keeps its leading space.
     */
    public final void trackDeliveryExpectedPincode(PincodeDeliveryEstimate pincodeDeliveryEstimate) {
        this.postParam = new HashMap<>();
        addParam("Pin Code", emptyIfNull(pincodeDeliveryEstimate.getPincode()));
        addParam("Expected Delivery", emptyIfNull(pincodeDeliveryEstimate.getExpDel()));
        addParam("Country", "IN");
        addParam("App Version", CommonUtils.getAppVersionName(this.context));
        trackEvent(" Delivery Expected- Pincode");
    }

    /**
     * Does nothing when WebEngage returns no user. The int gender is turned into a string and
     * mapped by toGender, so 1 gives MALE, 0 gives FEMALE and any other number gives OTHER. Unlike
     * the private overload, this one sets a birth date and no email.
     */
    public final void updateUserProfile(String firstName, String lastName, String phoneNo, String dob, int gender) {
        User user = getUser();
        if (user != null) {
            user.setUserProfile(new UserProfile.Builder().setFirstName(firstName).setLastName(lastName).setPhoneNumber(phoneNo).setBirthDate(dob).setGender(toGender(String.valueOf(gender))).build());
        }
    }

    /**
     * cart_qty is the number of cart lines, not the sum of their quantities; e.g. two lines with
     * quantities 3 and 1 give 2. User Id comes from the "userid" header value and session_id from
     * basePreference's main session id, both sent as "" when null. Any exception, e.g. from a null
     * cart or net payable, is logged and the event is skipped.
     */
    public final void trackShippingType(MStarCartDetails cartDetails, String shippingType) {
        try {
            this.postParam = new HashMap<>();
            addParam("shipping_type", shippingType);
            addParam("cart_qty", Integer.valueOf(cartDetails.getLines() != null ? cartDetails.getLines().size() : 0));
            addParam("cart_value", Double.valueOf(cartDetails.getNetPayableAmount().doubleValue()));
            addParam("cart_items", buildCartLinesParams(cartDetails));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            addParam("session_id", this.basePreference.getMorningStarSessionId());
            addParam("User Id", this.basePreference.getMorningStarHeaderMap().get("userid"));
            trackEvent("shipping_type");
        } catch (Exception e) {
            Exception exc = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("deliverySelectionPageShippingTypeEvent_shipping_type", exc.getMessage(), exc);
        }
    }

    /**
     * Does nothing when WebEngage returns no user; otherwise it builds a profile holding only the
     * email.
     */
    public final void updateUserEmail(String email) {
        User user = getUser();
        if (user != null) {
            user.setUserProfile(new UserProfile.Builder().setEmail(email).build());
        }
    }

    /**
     * Only the first true flag counts: view-offer first, then removal, then view-cart. Example:
     * isViewOffer false, isRemoved true and isViewCart true send only "Removed from Cart" with the
     * product id. When all three flags are false, postParam is reset but no event is sent.
     */
    public final void trackCartActionEvent(boolean isViewOffer, boolean isRemoved, String productId, boolean isViewCart) {
        this.postParam = new HashMap<>();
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

    /**
     * Sends a single Yes flag under "View Subscription Page".
     */
    public final void trackSubscriptionPageView() {
        this.postParam = new HashMap<>();
        addParam("View Subscription Page", "Yes");
        trackEvent("View Subscription Page");
    }

    /**
     * A null product sends nothing. For the wishlist, categories come from the product itself; for
     * save-for-later, they come from the matching product in list, found by product code. The
     * sub-category uses the breadcrumb level from getProductTypeCode (1 for P, 2 for O). The date
     * key and the event name both follow the flag, and the date is the current time as yyyy-MM-dd
     * HH:mm:ss.
     */
    public final void trackProductSaved(MStarProductDetails productDetails, boolean isWishlist, List<? extends MStarProductDetails> list) {
        if (productDetails != null) {
            this.postParam = new HashMap<>();
            addParam("Product Name", emptyIfNull(productDetails.getDisplayName()));
            // Product Price is the MRP, while Sale Price below is the selling price.
            addParam("Product Price", Double.valueOf(productDetails.getMrp().doubleValue()));
            addParam("Product Type", mapProductType(emptyIfNull(productDetails.getProductType())));
            addParam("Category", getCategoryNameAtLevel(isWishlist ? productDetails.getCategories() : findCategoriesByProductCode(productDetails.getProductCode(), list), 0));
            addParam("Sub Category", getCategoryNameAtLevel(isWishlist ? productDetails.getCategories() : findCategoriesByProductCode(productDetails.getProductCode(), list), getProductTypeCode(emptyIfNull(productDetails.getProductType()))));
            addParam("Sale Price", Double.valueOf(productDetails.getSellingPrice().doubleValue()));
            String dateKey = "Save later Added Date";
            if (isWishlist) {
                dateKey = "Wishlist Added Date";
            }
            addParam(dateKey, DateTimeUtils.getInstance().formatNow("yyyy-MM-dd HH:mm:ss"));
            addParam("App Version", CommonUtils.getAppVersionName(this.context));
            trackEvent(isWishlist ? "Wishlist" : "Saved for Later");
        }
    }

    /**
     * buildDiagnosticUserParams reloads the stored diagnostic user before reading it, so name,
     * phone and email match the latest stored JSON. The city comes from the argument, and the pin
     * code from preferences.
     */
    public final void trackPincodeEntered(String city) {
        this.postParam = new HashMap<>();
        this.postParam.putAll(buildDiagnosticUserParams(city));
        trackEvent("Enters pincode");
    }

    /**
     * The caller chooses the event name. The customer id and mobile number are added when customer
     * JSON is stored. user_id and session_id are added only when non-empty; this session id is the
     * diagnostics one, not the main session id that the cart events send. testData is sent as it
     * is under test_names.
     */
    public final void trackLabTestBooking(String eventName, String fireSection, String amount, String labName, String pinCode, ArrayList<HashMap<String, Object>> testData, String paymentMode, String slotDateTime) {
        this.postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (basePreference.getCustomerDetails() != null) {
            MStarCustomerDetails customerDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            addParam("netmeds_id", String.valueOf(customerDetails.getId()));
            addParam("user_mobile", !TextUtils.isEmpty(customerDetails.getMobileNo()) ? customerDetails.getMobileNo() : "");
        }
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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
     * Each order item gives SKU Code, its brand name as Product Name, and Type of Product. Order
     * Amount is the order total as a double, and m1OrM2 is passed through under "M1 or M2 event".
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
     * Sends fire_section plus the diagnostics session id and the header user id, each only when
     * non-empty, under the caller's event name.
     */
    public final void trackSessionEvent(String eventName, String fireSection) {
        this.postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (!(sessionId == null || sessionId.length() == 0)) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        trackEvent(eventName);
    }

    /**
     * Same conditional user and session keys as trackSessionEvent, plus test name, best price,
     * pincode and app_version in lower-case key form.
     */
    public final void trackTestPriceEvent(String eventName, String fireSection, String testName, String bestPrice, String pinCode) {
        this.postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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

    /**
     * Same conditional user and session keys, plus fire_section, pincode and app_version.
     * trackPinCodeEvent, spelled with a capital C, sends no session id and no app version.
     */
    public final void trackPincodeEvent(String eventName, String fireSection, String pinCode) {
        this.postParam = new HashMap<>();
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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
     * The result must not be null. Its district is sent as City; Country is fixed to "IN".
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

    /**
     * Same conditional user and session keys as the other diagnostics events, plus lab_name.
     */
    public final void trackLabEvent(String eventName, String fireSection, String labName) {
        this.postParam = new HashMap<>();
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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
     * A null or empty list sends an empty array; each store becomes a map of eight fields copied
     * as they are, so null fields stay null inside the array.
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

    // Without an event name; the same as passing null.
    public final void trackAddToCart(MStarProductDetails productDetails, int quantity, boolean isGeneric) {
        trackAddToCart(productDetails, quantity, isGeneric, null);
    }

    /**
     * A null product sends nothing. Discount compares MRP and selling price after formatPrice2
     * rounding: Integer 0 when they are equal, otherwise their double difference. Example: MRP 100
     * and selling price 82.499 give Price 82.5 and Discount 17.5. The sub-category level comes
     * from the product type (1 for P, 2 for O, -1 otherwise). The attribution block is added last,
     * and a null eventName falls back to "Added To Cart". Any exception is logged and the event is
     * skipped.
     */
    public final void trackAddToCart(MStarProductDetails productDetails, int quantity, boolean isGeneric, String eventName) {
        if (productDetails != null) {
            try {
                this.postParam = new HashMap<>();
                double mrp = formatPrice2(productDetails.getMrp().doubleValue());
                double sellingPrice = formatPrice2(productDetails.getSellingPrice().doubleValue());
                Object discount = Integer.valueOf(0);
                if (!(mrp == sellingPrice)) {
                    discount = Double.valueOf(mrp - sellingPrice);
                }
                addParam("Discount", discount);
                addParam("Price", Double.valueOf(sellingPrice));
                addParam("Category", getCategoryNameAtLevel(productDetails.getCategories(), 0));
                // An empty category list is replaced with a new empty list; getCategoryIdAtLevel
                // gives "" for both, so the result is the same.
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
                // Page is first "Generic" or "", then overwritten by the product's page name when
                // that is non-empty. Example: isGeneric true with page name "Search" sends
                // "Search".
                addParam("Page", isGeneric ? "Generic" : "");
                if (!(productDetails.getPageName() == null || TextUtils.isEmpty(productDetails.getPageName()))) {
                    addParam("Page", productDetails.getPageName());
                }
                addParam("Product Image", getProductImageUrl(productDetails));
                if (!TextUtils.isEmpty(productDetails.getPageSource())) {
                    addParam("Page Source", productDetails.getPageSource());
                }
                // Buy Pack is always sent as Yes or No, but Pack count is added only for buy-pack
                // products, and it repeats the quantity.
                addParam("Buy Pack", productDetails.isBuyPack() ? "Yes" : "No");
                if (productDetails.isBuyPack()) {
                    addParam("Pack count", Integer.valueOf(quantity));
                }
                this.postParam.putAll(buildAttributionParams());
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
     * Same conditional user and session keys as the other diagnostics events, plus test_name and
     * app_version.
     */
    public final void trackTestEvent(String eventName, String fireSection, String testName) {
        this.postParam = new HashMap<>();
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (!(userId == null || userId.length() == 0)) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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


    /**
     * An empty map sends nothing, and a null map throws inside the try and is only logged. Each
     * fixed key is copied from the map, and a missing key is sent as "". payment_details is parsed
     * from JSON into a map; its amount, a Double after Gson parsing, is also sent as revenue. Any
     * failure, including invalid payment JSON, is logged and the event is skipped.
     */
    public final void trackDiagnosticPurchase(final Map<String, String> bookingDetails) {
        try {
            if (!bookingDetails.isEmpty()) {
                postParam = new HashMap<>();
                if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
                    addParam("session_id", basePreference.getDiagnosticsSessionId());
                }
                CharSequence userIdCheck = basePreference.getMorningStarHeaderMap().get("userid");
                if (userIdCheck != null && userIdCheck.length() != 0) {
                    addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
                }
                addParam("payment_mode", bookingDetails.get("payment_mode"));
                addParam("lab_name", bookingDetails.get("lab_name"));
                addParam("test_name", bookingDetails.get("test_name"));
                addParam("slot_date", bookingDetails.get("slot_date"));
                addParam("slot_time", bookingDetails.get("slot_time"));
                addParam("pincode", bookingDetails.get("pincode"));
                addParam("member_name", bookingDetails.get("member_name"));
                addParam("order_id", bookingDetails.get("order_id"));
                CharSequence pdCheck = bookingDetails.get("payment_details");
                if (pdCheck != null && pdCheck.length() != 0) {
                    // payment_details arrives as a JSON object; its amount is also reported as revenue
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    HashMap payMap = (HashMap) new Gson().fromJson(bookingDetails.get("payment_details"), type);
                    addParam("payment_details", payMap);
                    Object amount = payMap.get("amount");
                    if (amount != null) {
                        addParam("revenue", amount);
                    }
                }
                // Lower-casing with Locale.ROOT gives "source" on every device; a default-locale
                // lower-casing could change letters in some locales.
                String sourceLower = "Source".toLowerCase(Locale.ROOT);
                addParam(sourceLower, "Android");
                addParam("App Version", CommonUtils.getAppVersionName(context));
                trackEvent("dia_purchase");
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    new Object() {
                    }.getClass().getName(), e.getMessage(), e);
        }
    }

    /**
     * Returns the user object of the WebEngage singleton. The callers in this helper check it for
     * null, except loginUser, which calls login on it directly.
     */
    public final User getUser() {
        return WebEngage.get().user();
    }

    /**
     * Sends the patient keys when the FNF member has them and the banner image URL when it is not
     * null. Any exception is logged under a fixed tag.
     */
    public final void trackBannerClickedOnConsultationHomeScreen(final String bannerImageUrl) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            FNFMember member = new Gson()
                    .fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if (member != null && member.getName() != null) {
                addParam("Patient Name", member.getName());
            }
            if (member != null && member.getMobileNo() != null) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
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
     * Sends fire_section, pincode and the header user id when present. Unlike trackPincodeEvent,
     * it adds no session id and no app version.
     */
    public final void trackPinCodeEvent(final String eventName, final String fireSection, final String pinCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("pincode", pinCode);
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        trackEvent(eventName);
    }

    /**
     * Adopts the caller's map as postParam instead of copying it, so the caller's map itself gains
     * the attribution keys and Page. The attribution block overwrites any Campaign, Medium,
     * Source, Source Attribution or App Version the caller set, while Page is added after it and
     * so survives. A null map throws NullPointerException.
     */
    public final void trackPageEvent(final String eventName, final HashMap<String, Object> map, final String pageName) {
        postParam = map;
        map.putAll(buildAttributionParams());
        addParam("Page", pageName);
        trackEvent(eventName);
    }

    /**
     * A null address sends nothing. It sends the same keys as trackDeliveryInformationFilled,
     * including Country "IN", under "Billing Information Filled".
     */
    public final void trackBillingInformationFilled(final MStarAddressModel model) {
        if (model != null) {
            postParam = new HashMap<>();
            addParam("First name", emptyIfNull(model.getFirstname()));
            addParam("Last name", emptyIfNull(model.getLastname()));
            addParam("Mobile no", emptyIfNull(model.getMobileNo()));
            addParam("Address", emptyIfNull(model.getStreet()));
            addParam("Pin Code", emptyIfNull(model.getPin()));
            addParam("City", emptyIfNull(model.getCity()));
            addParam("State", emptyIfNull(model.getState()));
            addParam("Country", "IN");
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("Billing Information Filled");
        }
    }

    /**
     * Sends fire_section, coupon_code and the header user id when present, under the caller's
     * event name.
     */
    public final void trackCouponEvent(final String eventName, final String fireSection, final String couponCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("coupon_code", couponCode);
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        trackEvent(eventName);
    }

    /**
     * A null reason is sent as "".
     */
    public final void trackLoginFailed(final String reason) {
        postParam = new HashMap<>();
        addParam("Reason for failure", emptyIfNull(reason));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Login Failed");
    }

    /**
     * Unlike the diagnostics events, it always sends User Id and uses the main session id; null
     * values become "". Any exception is logged under a fixed tag.
     */
    public final void trackCartLabEmptyExploreClick(final String fireScreen, final String fireSection, final String redirectionURL) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_lt_explore_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartLabEmptyExploreClick_cart_lt_explore_clk", e.getMessage(), e);
        }
    }

    /**
     * Sends fire_section, amount as the caller's text, and the header user id when present.
     */
    public final void trackAmountEvent(final String eventName, final String fireSection, final String amount) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("amount", amount);
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        trackEvent(eventName);
    }

    /**
     * The doctor name and speciality are added only when not null, and the patient keys only when
     * the FNF member has them.
     */
    public final void trackMyConsultationClickedOnConsultationHomeScreen(final String doctorName, final String speciality) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            FNFMember member = new Gson()
                    .fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
            if (member != null && member.getName() != null) {
                addParam("Patient Name", member.getName());
            }
            if (member != null && member.getMobileNo() != null) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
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

    /**
     * Same keys as trackCartLabEmptyExploreClick, sent as "cart_lt_remove_clk".
     */
    public final void trackCartLabRemoveClick(final String fireScreen, final String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_lt_remove_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartLabRemoveClick_cart_lt_remove_clk", e.getMessage(), e);
        }
    }

    /**
     * Sends fire_section, the obreVel name and the header user id when present.
     */
    public final void trackObreVelEvent(final String eventName,
                                              final String fireSection, final String obreVelName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("obreVel_name", obreVelName);
        CharSequence userId =
                basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        trackEvent(eventName);
    }

    /**
     * Same handling as trackConsultDoctorChange without the Response key. It is sent directly
     * through analytics().track, without high priority.
     */
    public final void trackNewDoctorAssignedEvent(final String previousDoctorName, final String speciality,
                                                  final String newDoctorName) {
        try {
            postParam = new HashMap<>();
            String emptyValue = "";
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
            FNFMember member = new Gson()
                    .fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : emptyValue, FNFMember.class);
            if (member != null && member.getName() != null) {
                addParam("Patient Name", member.getName());
            }
            if (member != null && member.getMobileNo() != null) {
                addParam("Patient Mobile Number", member.getMobileNo());
            }
            addParam("Platform", "Android");
            WebEngage.get().analytics().track("New Doctor assigned", postParam);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "WebEngageHelper_newDoctorAssignedEvent", e.getMessage(), e);
        }
    }

    /**
     * Same keys as the other cart lab clicks, sent as "cart_lt_select_lab_clk".
     */
    public final void trackCartLabZenriVioClick(final String fireScreen, final String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_lt_select_lab_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartLabZenriVioClick_cart_lt_select_lab_clk", e.getMessage(), e);
        }
    }

    /**
     * Same attributes as trackLabTestBooking, except that payment_details, the caller's text,
     * replaces payment_mode.
     */
    public final void trackLabPaymentEvent(final String eventName, final String fireSection, final String paymentDetails,
                                           final String amount, final String labName, final String pinCode,
                                           final ArrayList<HashMap<String, Object>> testData, final String slotDateTime) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("payment_details", paymentDetails);
        if (basePreference.getCustomerDetails() != null) {
            MStarCustomerDetails details = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            addParam("netmeds_id", String.valueOf(details.getId()));
            addParam("user_mobile", !TextUtils.isEmpty(details.getMobileNo()) ? details.getMobileNo() : "");
        }
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (sessionId != null && sessionId.length() != 0) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("amount", amount);
        addParam("lab_name", labName);
        addParam("pincode_selected", pinCode);
        addParam("test_names", testData);
        addParam("slot_date_time", slotDateTime);
        trackEvent(eventName);
    }

    /**
     * The crash-log tag includes the event name, so failures of different events are logged under
     * different tags.
     */
    public final void trackNfmMemberSectionClickEvent(final String eventName, final String fireScreen, final String fireSection,
                                                      final String activeNfmPlan, final String url) {
        try {
            postParam = new HashMap<>();
            addParam("active_nfm_plan", activeNfmPlan);
            addParam("url", url);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent(eventName);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "nfmMemberSectionClickEvent_" + eventName, e.getMessage(), e);
        }
    }

    /**
     * The inner try catches only NumberFormatException from the price rounding. A price that
     * formats to something Double.parseDouble rejects, such as an infinite value shown as "∞",
     * skips Discount and prod_amount, but the event is still sent. A null product or price throws
     * NullPointerException, which the outer catch logs, and nothing is sent.
     */
    public final void trackFeaturedAddToCart(final String fireScreen, final String fireSection,
                                                      final MStarProductDetails product, final int quantity) {
        try {
            postParam = new HashMap<>();
            try {
                BigDecimal mrp = product.getMrp();
                double mrpValue = formatPrice2(mrp.doubleValue());
                BigDecimal sellingPrice = product.getSellingPrice();
                double sellingPriceValue = formatPrice2(sellingPrice.doubleValue());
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
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("prod_qty", quantity);
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_featured_addtocart_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartStoreFeaturedAddToCartClick_cart_nm_featured_addtocart_clk", e.getMessage(), e);
        }
    }

    /**
     * Sends only fire_section and pincode under the caller's event name.
     */
    public final void trackSectionPinCodeEvent(final String eventName, final String fireSection, final String pinCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("pincode", pinCode);
        trackEvent(eventName);
    }

    /**
     * Sends the caller's product name and member type with the usual screen, section, user,
     * session and version keys.
     */
    public final void trackNfmNonMemberAddToCartClickEvent(final String eventName, final String fireScreen,
                                                           final String fireSection, final String productName,
                                                           final String memberType) {
        try {
            postParam = new HashMap<>();
            addParam("product_name", productName);
            addParam("member_type", memberType);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent(eventName);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "nfmNonMemberAddToCartClickEvent_" + eventName, e.getMessage(), e);
        }
    }

    /**
     * Discount follows the same rounding rule as trackAddToCart. shipping_charge is sent as the
     * caller's boolean, and no quantity key is included.
     */
    public final void trackFeaturedCardClick(final String fireScreen, final String fireSection,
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
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("shipping_charge", shippingCharge);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_featured_card_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartStoreFeaturedCardClick_cart_nm_featured_card_clk", e.getMessage(), e);
        }
    }

    /**
     * The customer id is added when customer JSON is stored; the user and diagnostics session keys
     * only when non-empty.
     */
    public final void trackLabPackageEvent(final String eventName, final String fireSection, final String packageName,
                                           final String healthCategory, final String bestPrice, final String labName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (basePreference.getCustomerDetails() != null) {
            addParam("netmeds_id",
                    String.valueOf(new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class).getId()));
        }
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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

    /**
     * Sends member type with the usual screen, section, user, session and version keys; the
     * product name argument is not included.
     */
    public final void trackCartNfmAddToCartClick(final String fireScreen, final String fireSection,
                                                 final String productName, final String memberType) {
        try {
            postParam = new HashMap<>();
            addParam("member_type", memberType);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_nfm_addtocart_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "nfmNonMemberAddToCartClickEvent_cart_nm_nfm_addtocart_clk", e.getMessage(), e);
        }
    }

    /**
     * Same conditional customer, user and session keys as trackLabPackageEvent, with health
     * category, best price and test name.
     */
    public final void trackLabTestEvent(final String eventName, final String fireSection, final String healthCategory,
                                        final String bestPrice, final String testName) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (basePreference.getCustomerDetails() != null) {
            addParam("netmeds_id",
                    String.valueOf(new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class).getId()));
        }
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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

    /**
     * All five values come from the caller, and null values are sent as "". It is sent directly
     * through analytics().track, without high priority.
     */
    public final void trackConsultOrderMedicineClicked(final String patientName, final String patientMobileNumber,
                                                       final String doctorName, final String speciality,
                                                       final String flow) {
        postParam = new HashMap<>();
        addParam("Doctor name", doctorName);
        addParam("Patients name", patientName);
        addParam("Patient Mobile Number", patientMobileNumber);
        addParam("Speciality", speciality);
        addParam("Flow", flow);
        WebEngage.get().analytics().track("Consult Order Medicine Clicked", postParam);
    }

    /**
     * Sends member type with the usual cart-event keys; the redirection URL argument is not
     * included.
     */
    public final void trackCartNfmCardClick(final String fireScreen, final String fireSection,
                                            final String redirectionURL, final String memberType) {
        try {
            postParam = new HashMap<>();
            addParam("member_type", memberType);
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_nfm_card_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "cartStoreNFMCardClick_cart_nm_nfm_card_clk", e.getMessage(), e);
        }
    }

    /**
     * copy_date is the current date as day, full month name and year, separated by hyphens; the
     * user and session keys are added only when non-empty.
     */
    public final void trackRewardCodeCopyEvent(final String eventName, final String fireSection, final String rewardCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        CharSequence sessionId = basePreference.getDiagnosticsSessionId();
        if (sessionId != null && sessionId.length() != 0) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        CharSequence userId = basePreference.getMorningStarHeaderMap().get("userid");
        if (userId != null && userId.length() != 0) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        addParam("reward_code", rewardCode);
        addParam("copy_date", DateTimeUtils.getInstance().formatNow("dd-MMMM-yyyy"));
        trackEvent(eventName);
    }


    /**
     * Sends the three shipping choices as Booleans together with the version, session and user
     * keys; any exception is logged under a fixed tag.
     */
    public final void trackSelectShipping(boolean singleShip, boolean multiShip, boolean multiDeliveryShip) {
        try {
            postParam = new HashMap<>();
            addParam("single_ship", Boolean.valueOf(singleShip));
            addParam("multi_ship", Boolean.valueOf(multiShip));
            addParam("multi_del_ship", Boolean.valueOf(multiDeliveryShip));
            addParam("App Version", CommonUtils.getAppVersionName(context));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            trackEvent("Select_ship");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("orderReviewSelectShipEvent_shipping_type", th.getMessage(), th);
        }
    }

    /**
     * Same price and discount rules as trackFeaturedAddToCart, but with no separate catch for a
     * bad price, so a NumberFormatException also skips the whole event.
     */
    public final void trackRecentlyViewedAddToCart(String fireScreen, String fireSection, MStarProductDetails product, int quantity) {
        try {
            postParam = new HashMap<>();
            double mrpPrice = formatPrice2(product.getMrp().doubleValue());
            double sellingPrice = formatPrice2(product.getSellingPrice().doubleValue());
            addParam("Discount", mrpPrice == sellingPrice ? (Object) 0 : Double.valueOf(mrpPrice - sellingPrice));
            addParam("prod_amount", Double.valueOf(sellingPrice));
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("prod_qty", Integer.valueOf(quantity));
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_recentview_atc_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRecentlyViewedAddToCardClick_cart_nm_recentview_atc_clk", th.getMessage(), th);
        }
    }

    /**
     * Same keys as trackRewardCodeCopyEvent, with scratched_date in place of copy_date.
     */
    public final void trackRewardScratched(String eventName, String fireSection, String rewardCode) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        if (!TextUtils.isEmpty(basePreference.getMorningStarHeaderMap().get("userid"))) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        addParam("reward_code", rewardCode);
        addParam("scratched_date", DateTimeUtils.getInstance().formatNow("dd-MMMM-yyyy"));
        trackEvent(eventName);
    }

    /**
     * The model must not be null. It sends the customer block plus the identified patient
     * directly, without high priority.
     */
    public final void trackPatientIdentified(WebEngageModel engageModel) {
        Map hashMap = new HashMap(buildCustomerParams(engageModel));
        hashMap.put("Patient", engageModel.getPatientIdentified());
        WebEngage.get().analytics().track("Patient identified", hashMap);
    }

    /**
     * Same attributes as trackFeaturedCardClick, sent as "cart_nm_recentview_card_clk".
     */
    public final void trackRecentlyViewedCardClick(String fireScreen, String fireSection, MStarProductDetails product, boolean shippingCharge) {
        try {
            postParam = new HashMap<>();
            postParam = new HashMap<>();
            postParam = new HashMap<>();
            double mrpPrice = formatPrice2(product.getMrp().doubleValue());
            double sellingPrice = formatPrice2(product.getSellingPrice().doubleValue());
            addParam("Discount", mrpPrice == sellingPrice ? (Object) 0 : Double.valueOf(mrpPrice - sellingPrice));
            addParam("prod_amount", Double.valueOf(sellingPrice));
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("shipping_charge", Boolean.valueOf(shippingCharge));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_recentview_card_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRecentlyViewedCardClick_cart_nm_recentview_card_clk", th.getMessage(), th);
        }
    }

    /**
     * Sends the address text and mobile number as given, plus the header user id when it is
     * non-empty.
     */
    public final void trackAddressDetails(String eventName, String fireSection, String addressDetails, String mobileNo) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("addr_details", addressDetails);
        addParam("mobile_number", mobileNo);
        if (!TextUtils.isEmpty(basePreference.getMorningStarHeaderMap().get("userid"))) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        trackEvent(eventName);
    }

    /**
     * The amount is formatted with two decimals in the device's default locale, so 1234.5 becomes
     * "1234.50" with a dot locale and "1234,50" with a comma locale. The reason and transaction id
     * are sent as "" when missing.
     */
    public final void trackPaymentFailure(String transactionId, String reason, double amount, String paymentType) {
        postParam = new HashMap<>();
        addParam("Payment Type", paymentType);
        String format = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        addParam("Amount", format);
        addParam("Reason", emptyIfNull(reason));
        addParam("Transaction Id", emptyIfNull(transactionId));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent("Payment Failure");
    }

    /**
     * Sends the screen, section, user, session and version keys as "cart_nm_remove_clk".
     */
    public final void trackCartRemove(String fireScreen, String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_remove_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsRemoveClick_cart_nm_remove_clk", th.getMessage(), th);
        }
    }

    /**
     * Sends the caller's order id, date, time and member name without user or session keys.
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

    /**
     * A null model sends nothing. It uses a local map, so postParam is left as it was. Any
     * exception is logged under a fixed tag.
     */
    public final void trackPaymentModeSelected(WebEngageModel model) {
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

    /**
     * Sends the usual cart-event keys as "cart_nm_saveforlater_clk".
     */
    public final void trackSaveForLater(String fireScreen, String fireSection) {
        try {
            postParam = new HashMap<>();
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_saveforlater_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsSaveForLaterClick_cart_nm_saveforlater_clk", th.getMessage(), th);
        }
    }

    /**
     * Same as trackAddressDetails but without the user id.
     */
    public final void trackAddressEntered(String eventName, String fireSection, String addressDetails, String mobileNumber) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("addr_details", addressDetails);
        addParam("mobile_number", mobileNumber);
        trackEvent(eventName);
    }

    /**
     * The model must not be null. Mode, Type and Payment mode are forced to "" when empty, while
     * Patient, Specialty, Symptom and Payment Status are put as they are. The patient-available
     * notification is sent after the payment event.
     */
    public final void trackPaymentSuccess(WebEngageModel engageModel) {
        Map hashMap = new HashMap(buildCustomerParams(engageModel));
        hashMap.put("Patient", engageModel.getPatientIdentified());
        hashMap.put("Specialty", engageModel.getSpeciality());
        hashMap.put("Symptom", engageModel.getSymptoms());
        hashMap.put("Mode", TextUtils.isEmpty(engageModel.getMode()) ? "" : engageModel.getMode());
        hashMap.put("Type", TextUtils.isEmpty(engageModel.getType()) ? "" : engageModel.getType());
        String paymentMode = engageModel.getPaymentMode();
        String paymentModeValue = TextUtils.isEmpty(paymentMode) ? "" : paymentMode;
        hashMap.put("Payment mode", paymentModeValue);
        hashMap.put("Payment Status", engageModel.getPaymentStatus());
        WebEngage.get().analytics().track("Payment successfully received/Order Placed", hashMap);
        trackPatientAvailableNotification();
    }

    /**
     * Same attributes and rounding as trackRecentlyViewedAddToCart, sent as
     * "cart_nm_saved_movetocart_clk".
     */
    public final void trackSavedMoveToCart(String fireScreen, String fireSection, MStarProductDetails product, int quantity) {
        try {
            postParam = new HashMap<>();
            double mrpPrice = formatPrice2(product.getMrp().doubleValue());
            double sellingPrice = formatPrice2(product.getSellingPrice().doubleValue());
            addParam("Discount", mrpPrice == sellingPrice ? (Object) 0 : Double.valueOf(mrpPrice - sellingPrice));
            addParam("prod_amount", Double.valueOf(sellingPrice));
            addParam("product_name", emptyIfNull(product.getDisplayName()));
            addParam("brand", emptyIfNull(product.getManufacturerName()));
            addParam("category", getCategoryNameAtLevel(product.getCategories(), 0));
            addParam("prod_qty", Integer.valueOf(quantity));
            addParam("product_id", String.valueOf(product.getProductCode()));
            addParam("fire_screen", fireScreen);
            addParam("fire_section", fireSection);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            addParam("session_id", basePreference.getMorningStarSessionId());
            addParam("App Version", CommonUtils.getAppVersionName(context));
            trackEvent("cart_nm_saved_movetocart_clk");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cartNetmedsSavedMoveToCartClick_cart_nm_saved_movetocart_clk", th.getMessage(), th);
        }
    }

    /**
     * The customer id and mobile number are added when customer JSON is stored, with "" for an
     * empty mobile number; the user and diagnostics session keys are added only when non-empty.
     */
    public final void trackLabTestSelected(String eventName, String fireSection, String bestPrice, String labName, String pinCode, ArrayList<HashMap<String, Object>> testData) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (basePreference.getCustomerDetails() != null) {
            MStarCustomerDetails customerDetails = (MStarCustomerDetails) new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            addParam("netmeds_id", String.valueOf(customerDetails.getId()));
            String mobileNo = customerDetails.getMobileNo();
            if (TextUtils.isEmpty(mobileNo)) {
                mobileNo = "";
            }
            addParam("user_mobile", mobileNo);
        }
        if (!TextUtils.isEmpty(basePreference.getMorningStarHeaderMap().get("userid"))) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("best_price", bestPrice);
        addParam("lab_name", labName);
        addParam("pincode_selected", pinCode);
        addParam("test_names", testData);
        trackEvent(eventName);
    }

    /**
     * The customer details must not be null. Gender is sent as "Male", "Female", "Others" or "",
     * depending on toGenderLabel; the other fields are sent as "" when missing.
     */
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

    /**
     * Does nothing when the cart or the product list is null. No Of Products counts cart lines,
     * and Product Details Array describes only the given products, with quantities looked up in
     * the cart. Page is added only when the cart has a page name, and the attribution block goes
     * in last.
     */
    public final void trackCartUpdated(MStarCartDetails cartDetails, List<? extends MStarProductDetails> products) {
        if (cartDetails == null || products == null) {
            return;
        }
        postParam = new HashMap<>();
        addParam("No Of Products", cartDetails.getLines() != null ? Integer.valueOf(cartDetails.getLines().size()) : 0);
        addParam("Total Value", cartDetails.getNetPayableAmount().doubleValue());
        addParam("Product Details Array", buildProductParams(cartDetails, products));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        if (!TextUtils.isEmpty(cartDetails.getPageName())) {
            addParam("Page", cartDetails.getPageName());
        }
        postParam.putAll(buildAttributionParams());
        trackEvent("Cart Updated");
    }

    /**
     * Sends the caller's date and time text with fire_section.
     */
    public final void trackDateTimeSelected(String eventName, String fireSection, String selectedDate, String selectedTime) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        addParam("date", selectedDate);
        addParam("time", selectedTime);
        trackEvent(eventName);
    }

    /**
     * Sends the estimated delivery time and page as given, the pin code as "" when missing, and
     * the attribution block last.
     */
    public final void trackPinCodeEntered(String pinCode, String page, String deliveryTime) {
        postParam = new HashMap<>();
        addParam("Estimated Delivery Time", deliveryTime);
        addParam("Page", page);
        addParam("Pin Code", emptyIfNull(pinCode));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        postParam.putAll(buildAttributionParams());
        trackEvent("Pin Code Entered");
    }

    /**
     * Does nothing when the cart or the product list is null. Line Item Price and Product Details
     * are always sent as "". Quantity lists each line's cart quantity in line order, e.g. lines
     * with 2 and 1 give "2,1". The product array goes under Product Details Array1.
     */
    public final void trackCartViewed(MStarCartDetails cartDetails, List<? extends MStarProductDetails> products) {
        if (cartDetails == null || products == null) {
            return;
        }
        postParam = new HashMap<>();
        addParam("Line Item Price", "");
        addParam("No Of Products", cartDetails.getLines() != null ? Integer.valueOf(cartDetails.getLines().size()) : 0);
        addParam("Product Details", "");
        addParam("Total Value", cartDetails.getNetPayableAmount().doubleValue());
        addParam("App Version", CommonUtils.getAppVersionName(context));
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

    /**
     * The customer id is added when customer JSON is stored; the user and diagnostics session keys
     * are added only when non-empty; the url is sent as given.
     */
    public final void trackPageView(String eventName, String fireSection, String url) {
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        if (basePreference.getCustomerDetails() != null) {
            addParam("netmeds_id", String.valueOf(((MStarCustomerDetails) new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class)).getId()));
        }
        if (!TextUtils.isEmpty(basePreference.getMorningStarHeaderMap().get("userid"))) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
        }
        if (!TextUtils.isEmpty(basePreference.getDiagnosticsSessionId())) {
            addParam("session_id", basePreference.getDiagnosticsSessionId());
        }
        addParam("url", url);
        trackEvent(eventName);
    }

    /**
     * A null productID throws NullPointerException at length(), which the catch logs, and nothing
     * is sent. A null amount or name is sent as "".
     */
    public final void trackExploreMore(String brand, String category, Number amount, String productID, String productName) {
        try {
            postParam = new HashMap<>();
            addParam("App Version", CommonUtils.getAppVersionName(context));
            addParam("Category", category);
            addParam("brand", brand);
            addParam("prod_amount", amount);
            int length = productID.length();
            String productIdValue = productID;
            if (length == 0) {
                productIdValue = "";
            }
            addParam("Product Id", productIdValue);
            addParam("Product Name", productName);
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            trackEvent("ck_explore_more");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("ck_explore_moreck_explore_more", th.getMessage(), th);
        }
    }

    /**
     * Follows the trackRating layout with Followup status fixed to "No", and adds the doctor,
     * premium, medicine, consultation and prescription ids.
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
        hashMap.put("Followup status", "No");
        hashMap.put("Doctor name", engageModel.getDoctorName());
        hashMap.put("Doctor Id", engageModel.getDoctorId());
        hashMap.put("Premium", engageModel.isPremium());
        hashMap.put("Medicine prescribed", engageModel.isMedicinePrescribed());
        hashMap.put("Consultation Id", engageModel.getConsultationId());
        hashMap.put("Prescriptions Id", engageModel.getPrescriptionId());
        WebEngage.get().analytics().track("Chat/audio/video consultation is completed", hashMap);
    }

    /**
     * Sends the keyword and pincode with fire_section, the conditional user and session keys, and
     * app_version.
     */
    public final void trackSearchKeyword(String eventName, String fireSection, String keyWord, String pinCode) {
        postParam = new HashMap<>();
        if (!TextUtils.isEmpty(basePreference.getMorningStarHeaderMap().get("userid"))) {
            addParam("user_id", basePreference.getMorningStarHeaderMap().get("userid"));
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

    /**
     * The model must not be null. It sends the customer block with patient, specialty, symptom,
     * mode and type directly.
     */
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
     * A null productID is caught and logged like in trackExploreMore; otherwise it sends the
     * product id, name and generic name.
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
            addParam("User Id", basePreference.getMorningStarHeaderMap().get("userid"));
            trackEvent("generic_pdp_ck");
        } catch (Exception e) {
            Throwable th = e;
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("generic_pdp_ckgeneric_pdp_ck", th.getMessage(), th);
        }
    }

    /**
     * A null details object sends nothing. The whole object is also sent as Doctor Details. A null
     * personal-details part throws, and the catch logs it, so the event is skipped.
     */
    public final void trackDoctorProfileViewed(ResultDoctorFullDetails doctorDetails, String profileType) {
        if (doctorDetails == null) {
            return;
        }
        try {
            postParam = new HashMap<>();
            addParam("Doctor Id", doctorDetails.getDoctorid());
            addParam("Doctor name", emptyIfNull(doctorDetails.getPersonalDetails().getName()));
            addParam("Speciality", emptyIfNull(doctorDetails.getPersonalDetails().getSpeciality()));
            String doctorJson = new Gson().toJson(doctorDetails);
            addParam("Doctor Details", parseHashMapList(doctorJson));
            addParam("Profile Type", emptyIfNull(profileType));
            addParam("App Version", CommonUtils.getAppVersionName(context));
            FNFMember member = (FNFMember) new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMember()) ? basePreference.getFnfMember() : "", FNFMember.class);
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


    /**
     * Track Methods
     */
    public final void trackProductViewed(final MStarProductDetails productDetails) {
        // A null productDetails throws here, before postParam is reset.
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        postParam = new HashMap<>();
        double newPrice = 0;
        double realPrice = 0;
        try {
            newPrice = productDetails.getSellingPrice().doubleValue();
            realPrice = productDetails.getMrp().doubleValue();
        } catch (NumberFormatException ignore) {
            newPrice = 0;
        }

        ArrayList<WebEngageCategoryDetail> categories = new ArrayList<>();
        StringBuilder strCategoryNames = new StringBuilder();
        StringBuilder strCategoryIds = new StringBuilder();
        StringBuilder strSubCategoryNames = new StringBuilder();
        StringBuilder strSubCategoryIds = new StringBuilder();

        // Gathers every breadcrumb from every category, not just the first, and skips level 0
        // entries.
        if (productDetails.getCategories() != null && productDetails.getCategories().size() > 0) {
            for (MStarCategory cate : productDetails.getCategories()) {
                if (cate != null && cate.getBreadCrumbs() != null && cate.getBreadCrumbs().size() > 0) {
                    for (MStarBreadCrumb breadmodel : cate.getBreadCrumbs()) {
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

        // The HashSet removes entries that WebEngageCategoryDetail's equals and hashCode treat as
        // equal, and it does not keep their original order, so the joined strings below can list
        // the same categories in a different order on different runs.
        HashSet<WebEngageCategoryDetail> hashset = new HashSet<>(categories);
        ArrayList<WebEngageCategoryDetail> uniqueCategories = new ArrayList<>(hashset);

        // Level 1 entries feed Category and Category Id; every other non-zero level feeds the
        // sub-category strings. Example: {1, 5, Vitamins} and {2, 9, Vitamin C} give Category
        // "Vitamins", Category Id "5", Sub-category "Vitamin C" and Sub-category Id "9".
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

        try {
            Number discount;
            // The difference is rounded to two decimals before being parsed back. Example: MRP 120
            // and selling price 99.9 differ by 20.099999999999994, which formats as "20.1" and is
            // sent as 20.1; equal prices send 0.
            if (realPrice != newPrice) {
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
        // Product Id and Product Sku are the raw int product code here, while most other events
        // send the code as a string.
        addParam("Product Id", productDetails.getProductCode());
        addParam("Product Rating", "");
        addParam("Product Sku", productDetails.getProductCode());
        // Quantity here is the product's maximum quantity per order, not a cart quantity.
        addParam("Quantity", productDetails.getMaxQtyInOrder());
        addParam("Strength", emptyIfNull(productDetails.getDosage()));
        addParam("Sub-category", strSubCategoryNames.length() > 0 ? strSubCategoryNames.toString() : "");
        addParam("Sub-category Id", strSubCategoryIds.length() > 0 ? strSubCategoryIds.toString() : "");
        addParam("Type of Product", emptyIfNull(productDetails.getProductType()));
        addParam("Product Name", emptyIfNull(productDetails.getDisplayName()));
        addParam("Product Image", getProductImageUrl(productDetails));
        if (!TextUtils.isEmpty(productDetails.getPageSource())) {
            addParam("Page Source", productDetails.getPageSource());
        }

        postParam.putAll(buildAttributionParams());
        trackEvent("Product Viewed");
    }

    /**
     * The list must not be null. The id list's toString has its surrounding brackets and any
     * double quotes removed, e.g. ["a1", "b2"] prints as "[a1, b2]" and is sent as "a1, b2". An
     * empty list sends "". The attribution block goes in last.
     */
    public final void trackPrescriptionUploaded(List<String> prescriptionId, String m1Orm2Event) {
        Intrinsics.checkNotNullParameter(prescriptionId, "prescriptionId");
        postParam = new HashMap<>();
        addParam("No of prescriptions", prescriptionId.size());
        final String prescriptionJson = prescriptionId.isEmpty() ? "" :
                prescriptionId.toString().substring(1, prescriptionId.toString().length() - 1).replaceAll("\"", "");
        addParam("Prescription Image", prescriptionJson);
        addParam("M1 or M2 event", m1Orm2Event);
        addParam("App Version", CommonUtils.getAppVersionName(context));
        postParam.putAll(buildAttributionParams());
        trackEvent("Prescription Uploaded");
    }

    /**
     * The model must not be null. Unlike trackConsultationCompleted, the follow-up status comes
     * from the model, and there is no medicine or prescription id key.
     */
    public final void trackFollowUp(final WebEngageModel engageModel) {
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
        map.put("Followup status", engageModel.getFollowUpStatus());
        map.put("Doctor name", engageModel.getDoctorName());
        map.put("Doctor Id", engageModel.getDoctorId());
        map.put("Premium", engageModel.isPremium());
        map.put("Consultation Id", engageModel.getConsultationId());
        WebEngage.get().analytics().track("Follow Up", map);
    }

    /**
     * The model must not be null. Followup status is fixed to "No"; the prescribed medicines,
     * dosage and rating come from the model.
     */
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
        map.put("Followup status", "No");
        map.put("Prescribed medicine", engageModel.getPrescribedMedicines());
        map.put("Dosage prescribed", engageModel.getDosagePrescribed());
        map.put("Rating", engageModel.getRating());
        WebEngage.get().analytics().track("Rating", map);
    }

    /**
     * Both arguments must be non-null, or a NullPointerException is thrown before the map is
     * reset.
     */
    public final void trackSectionEvent(String eventName, String fireSection) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(fireSection, "fireSection");
        postParam = new HashMap<>();
        addParam("fire_section", fireSection);
        trackEvent(eventName);
    }

    /**
     * A null object sends nothing. In-clinic list entries and online doctor results fill the
     * doctor keys and set Profile Type to "inclinic" or "online". Any other type sends only the
     * version, patient and platform keys. Any exception is logged under a fixed tag.
     */
    public final <T> void trackDoctorSelected(T doctorObject) {
        if (doctorObject == null) return;
        try {
            postParam = new HashMap<>();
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
            FNFMember fnfMember = new Gson().fromJson(TextUtils.isEmpty(basePreference.getFnfMember()) ? "" : basePreference.getFnfMember(), FNFMember.class);
            if (fnfMember != null && fnfMember.getName() != null) addParam("Patient Name", fnfMember.getName());
            if (fnfMember != null && fnfMember.getMobileNo() != null) addParam("Patient Mobile Number", fnfMember.getMobileNo());
            addParam("Platform", "Android");
            trackEvent("Doctor Selected");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_doctorSelectedEvent", e.getMessage(), e);
        }
    }

    /**
     * Both arguments are checked before the try, so null throws to the caller. Doctor Details
     * holds only the personal details, not the whole object, and Profile Type is the caller's
     * value.
     */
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

    /**
     * Coupon Code Type is "cash discount" whenever the cart has an applied coupon, and ""
     * otherwise. City, New Address and Shipping Information are sent as "", and Shipping Mode is
     * fixed to "normal shipment". Customer Type follows the flag: "New" or "Existing".
     */
    public final void trackCheckoutStarted(MStarCartDetails mStarCartDetails, boolean isNewlyRegistered) {
        Intrinsics.checkNotNullParameter(mStarCartDetails, "mStarCartDetails");
        postParam = new HashMap<>();
        addParam("City", "");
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

    /**
     * The cart must not be null. The whole address is sent as Gson JSON under both Address and New
     * Address, and a null address gives "" for both and for City.
     */
    public final void trackCheckoutContinued(MStarCartDetails cartDetails, MStarAddressModel mStarAddress) {
        Intrinsics.checkNotNullParameter(cartDetails, "cartDetails");
        postParam = new HashMap<>();
        final String city = mStarAddress != null && !TextUtils.isEmpty(mStarAddress.getCity()) ? mStarAddress.getCity() : "";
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
     * Sends the nonce and the integrity response text as given; null values become "".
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
        // Only the prescription list is checked up front; a null cart or address is handled
        // inside, with zero, empty or "" values.
        Intrinsics.checkNotNullParameter(prescriptionList, "prescriptionList");
        postParam = new HashMap<>();
        // "Y", in any case, gives "New"; any other non-empty value gives "Existing"; null or empty
        // gives "".
        final String newCustomerValue = TextUtils.isEmpty(isNewCustomer) ? "" : isNewCustomer.equalsIgnoreCase("Y") ? "New" : "Existing";
        double totalValue = cartDetails != null && cartDetails.getNetPayableAmount() != null ? cartDetails.getNetPayableAmount().doubleValue() : 0;
        double totalDiscount = cartDetails != null && cartDetails.getTotalSavings() != null ? cartDetails.getTotalSavings().doubleValue() : 0;
        String appliedCoupon = cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons()) ? cartDetails.getAppliedCoupons() : "";

        addParam("City", mStarAddressModel != null ? emptyIfNull(mStarAddressModel.getCity()) : "");
        addParam("Coupon Code", appliedCoupon);
        addParam("Coupon Code Type", !TextUtils.isEmpty(appliedCoupon) ? "cash discount" : "");
        addParam("Customer Type", newCustomerValue);
        addParam("Discount Value", totalDiscount);
        // New Billing Information uses the billing address when one is given and falls back to the
        // shipping address JSON.
        addParam("New Billing Information", billingAddress != null ? new Gson().toJson(billingAddress) :
                mStarAddressModel != null ? new Gson().toJson(mStarAddressModel) : "");
        addParam("New Shipping Information", mStarAddressModel != null ? new Gson().toJson(mStarAddressModel) : "");
        addParam("No Of Products", cartDetails != null && cartDetails.getLines() != null ? cartDetails.getLines().size() : 0);
        addParam("Order Type", cartDetails != null && cartDetails.getLines() != null ? getCartProductTypeLabel(cartDetails.getLines()) : "");
        addParam("Payment Type", paymentType);
        // Both keys carry the same bracketed id list, e.g. "[a1, b2]"; No of prescriptions is sent
        // as a string.
        addParam("Prescription Image", getPrescriptionIdsString(prescriptionList));
        addParam("Prescriptions Id", getPrescriptionIdsString(prescriptionList));
        addParam("No of prescriptions", String.valueOf(prescriptionList.size()));
        addParam("Prescription Provided", !prescriptionList.isEmpty());
        addParam("Prescription Required", isPrescriptionRequired);
        // Shipping Mode comes from the option stored in CheckoutStateHolder when it is non-empty,
        // and "normal shipment" otherwise.
        if (CheckoutStateHolder.getShipmentSelectedOption() != null && CheckoutStateHolder.getShipmentSelectedOption().length() > 0) {
            addParam("Shipping Mode", CheckoutStateHolder.getShipmentSelectedOption());
        } else {
            addParam("Shipping Mode", "normal shipment");
        }
        addParam("Total Value", totalValue);
        addParam("Transaction Id", emptyIfNull(transactionId));

        StringBuilder skuCodes = new StringBuilder();
        StringBuilder productNames = new StringBuilder();
        StringBuilder prices = new StringBuilder();
        StringBuilder quantities = new StringBuilder();
        ArrayList<Map<String, Object>> productDetails = new ArrayList<>();
        // Builds the product array and four comma-joined strings in cart line order. Example: two
        // lines with codes 101 and 205 give Product Id "101,205". A null display name is appended
        // as the text "null" in the joined names, while the array entry holds "".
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

        StringBuilder categoryNames = new StringBuilder();
        StringBuilder categoryIds = new StringBuilder();
        StringBuilder subCategoryIds = new StringBuilder();
        StringBuilder subCategoryNames = new StringBuilder();
        // Category strings come from orderItems rather than from the cart lines, so their count
        // and order follow that list. A product without a breadcrumb at a level still adds an
        // empty slot, e.g. "Wellness,,Personal Care".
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
}
