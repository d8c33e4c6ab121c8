package app.analytics;

/**
 * Holds the event and attribute names as private string constants. The string values are the keys;
 * the constant names are only Java identifiers. Renaming a constant leaves the key unchanged, but
 * editing a value, even its case, spacing or punctuation, makes a different key.
 */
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
    /**
     * This sits among the event names but carries the EVENT_PARAM_ prefix. Go by how callers use
     * the value, not by the prefix.
     */
    private static final String EVENT_PARAM_ORDER_SUCCESSFUL = "Order successful";
    private static final String EVENT_NAME_FOLLOW_UP = "Follow Up";
    /**
     * This value uses lowercase snake_case, unlike most event names in this block. Keep the format
     * when editing, since it is part of the key.
     */
    private static final String EVENT_NAME_SHIPPING_TYPE = "shipping_type";
    private static final String EVENT_NAME_DIAGTYPE_SELECTED = "Diagtype selected";
    private static final String EVENT_NAME_ENTERS_PINCODE = "Enters pincode";
    private static final String EVENT_NAME_DIAGNOSTICS_CART = "Diagnostics cart ";
    private static final String EVENT_NAME_DIAGNOSTICS_CART_LAB_UPDATED = "Diagnostics cart - Lab updated";
    private static final String EVENT_NAME_CREATE_SUBSCRIPTION_ORDER = "Subscription Order Successful";
    private static final String EVENT_NAME_PAYMENT_SUCCESSFULLY_RECEIVED_ORDER_PLACED = "Payment successfully received/Order Placed";
    private static final String EVENT_NAME_PRODUCT_VIEWED = "Product Viewed";
    private static final String EVENT_NAME_PRODUCT_SEARCHED = "Product Searched";
    /**
     * "Select_ship" mixes a capital letter with an underscore. The exact form is the key.
     */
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
     * The value starts with a space and has none before the hyphen. Both are part of the key, so
     * trimming or reformatting it creates a new name.
     */
    private static final String EVENT_NAME_GET_PINCODE_WITH_DELIVERY_EXPECTED = " Delivery Expected- Pincode";
    /**
     * These two event names are lowercase snake_case, unlike their neighbours. Keep them as they
     * are.
     */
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
    /**
     * The values run opposite to the constant names. EVENT_PARAM_PHONE_NO holds "phone_number" and
     * EVENT_PARAM_PHONE_NUMBER holds "Phone no". Pick by the value you need.
     */
    private static final String EVENT_PARAM_PHONE_NO = "phone_number";
    private static final String EVENT_PARAM_PHONE_NUMBER = "Phone no";
    private static final String EVENT_PARAM_EMAIL_ID = "Email ID";
    private static final String EVENT_PARAM_ADDRESS_CITY = "Address City";
    private static final String EVENT_PARAM_ORIGINAL_PRODUCT = "Original Products";
    private static final String EVENT_PARAM_ALTERNATE_CART_PRODUCT_ARRAY = "Alternate Cart Products Array";
    private static final String EVENT_PARAM_NEW_SHIPPING_INFORMATION = "New Shipping Information";
    private static final String EVENT_PARAM_NEW_BILLING_INFORMATION = "New Billing Information";
    private static final String EVENT_PARAM_NEW_CART_DETAILS = "New Cart Details";
    /**
     * "orderId" is camelCase. A form like "Order Id" would be another key.
     */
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
    /**
     * The trailing space is part of the key. Trimming it makes a different attribute name.
     */
    private static final String EVENT_PARAM_AUTO_DEBIT_SELECTED = "Auto Debit Selected ";
    /**
     * There are two spaces between "Eligibility" and "PopUp". Collapsing them changes the key.
     */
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

    /**
     * The constants from here on follow the same rule: each value is the exact key, and some
     * repeat values defined above.
     */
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
}
