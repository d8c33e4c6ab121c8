/*
 * Keeps the app's persisted state in one private SharedPreferences file behind a lazily created
 * singleton: session ids and tokens, cart ids and counts, pincodes, addresses, configuration JSON
 * and on/off flags. Nearly every public member is a getter or setter over a single key. Each
 * setter opens its own editor and calls apply(), so the value changes in memory at once and is
 * written to disk later. Header maps, product maps and the consultation rating map are kept as
 * Gson JSON and rebuilt on every read. clearSession removes the login-bound keys in one batch and
 * leaves device-level ones such as the FCM token, configuration and device integrity flags.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Each getter returns a fixed default when its key is absent, and the defaults differ by key: ""
 * for most strings, null for session ids, details and lists, 0 for most ints, -1 for the cart and
 * banner address ids, and false for flags. Callers must test for the default that matches the key
 * they read, for example isEmpty for getPinCode but a null check for getDevMedsPincode.
 */
public class NetmedsPreferences {
    /**
     * The single shared instance, null until the first getInstance call. clearSession only removes
     * keys, so this object and its Context live for the rest of the process.
     */
    private static NetmedsPreferences basePreference;
    /**
     * Name of the preferences file. Changing it opens a new, empty file, and every value saved
     * under the old name becomes unreachable.
     */
    private static final String PREF_NAME = "netmeds_pref";

    /**
     * The constant names and the strings stored on disk often differ, for example
     * MORNING_STAR_PINCODE_ADDRESS_ID holds "MORNING_STAR_CART_PINCODE_ADDRESS_ID". Renaming a
     * constant is harmless, but editing its string makes existing stored values unreadable. This
     * flag defaults to false and is not removed by clearSession.
     */
    private static final String MSTAR_IS_APP_START_FIRST = "MSTAR_IS_APP_START_FIRST";

    /**
     * Removed by clearSession together with the other login-bound keys.
     */
    private static final String PREF_KEY_AUTH_TOKEN = "magento_auth_token";
    private static final String PREF_KEY_CHECKOUT_RATING = "PREF_KEY_CHECKOUT_RATING";
    /**
     * Separate from PREF_KEY_CUURENT_DIAGNOSTICS_CART_PINCODE and from the plain "pin_code" key;
     * all three are read and cleared independently.
     */
    private static final String PREF_KEY_DIAGNOSTIC_PIN_CODE = "diagnostic_pin_code";
    /**
     * Read with a null default, whereas "pin_code" defaults to "", so the two pincodes need
     * different emptiness checks.
     */
    private static final String DEV_MEDS_PINCODE = "DEV_MEDS_PINCODE";
    private static final String PREF_KEY_DIAGNOSTIC_CITY = "diagnostic_city";
    private static final String PREF_KEY_LAB_SELECT_PIN_CODE = "key_pin_lab_code";
    private static final String PREF_KEY_PATIENT_GENDER = "key_patient_gender";
    private static final String PREF_KEY_PATIENT_AGE = "key_patient_age";
    private static final String DIAG_CLEAN_ALL_ACTIVITIES = "DIAG_CLEAN_ALL_ACTIVITIES";
    private static final String CONSULT_CLEAN_CURRENT_ACTIVITY = "CONSULT_CLEAN_CURRENT_ACTIVITY";
    private static final String PREF_KEY_CONSULTATION_RATING = "pref_key_consultation_rating";

    private static final String HIDE_PICKUP_WHERE_YOU_LEFT_OFF = "HIDE_PICKUP_WHERE_YOU_LEFT_OFF";

    private static final String PREF_KEY_PDP_PRODUCT_CODE = "PREF_KEY_PDP_PRODUCT_CODE";
    private static final String PREF_KEY_OUT_OF_STOCK_PRODUCTS = "OutOfStockProduct";
    private static final String PREF_KEY_ALTERNATE_AND_ORIGINAL_CART_PRODUCT = "PREF_KEY_ALTERNATE_AND_ORIGINAL_CART_PRODUCT";
    private static final String PREF_KEY_IS_GUEST_USER = "PREF_IS_GUEST_USER";
    /**
     * Removed both by clearSession and by clearCartKeys, so it resets on sign-out and whenever the
     * cart keys are cleared.
     */
    private static final String PREF_KEY_ALGOLIA_QUERY_ID = "PREF_KEY_ALGOLIA_QUERY_ID";
    /**
     * Cleared by clearCartKeys but not by clearSession, so it outlives a sign-out.
     */
    private static final String PREF_KEY_IS_CART_SUBSTITUTED = "PREF_KEY_IS_CART_SUBSTITUTED";
    /**
     * This key and PREVIOUS_CART_SUB_TOTAL are removed only by clearSession.
     */
    private static final String PREVIOUS_CART_ITEM_COUNT = "PREVIOUS_CART_ITEM_COUNT";
    private static final String PREVIOUS_CART_SUB_TOTAL = "PREVIOUS_CART_SUB_TOTAL";

    /**
     * Not removed by clearSession, so the stored token survives a sign-out and the next login
     * reuses it.
     */
    private static final String PREF_KEY_FCM_TOKEN = "fcm_token";

    /**
     * Stores a different value from CONSULTATION_PREF_KEY_LOGAN_SESSION_ID (key "id");
     * getLoganSession and getLoganSessionId read separate entries.
     */
    private static final String PREF_KEY_LOGAN_SESSION = "logan_session";
    private static final String PREF_KEY_FCM_TOKEN_REFRESH = "fcm_token_refresh";

    private static final String PREF_KEY_DEFAULT_ADDRESS = "key_default_address";
    private static final String PREF_KEY_DEFAULT_ADDRESS_ID = "PREF_KEY_DEFAULT_ADDRESS_ID";
    private static final String PREF_KEY_CUURENT_DIAGNOSTICS_CART_PINCODE = "diagnostics_current_cart_pin_code";
    private static final String PREF_KEY_DIA_FIRST_TIME_LOGIN = "PREF_KEY_DIA_FIRST_TIME_LOGIN";
    private static final String PREF_KEY_CHANGES_DONE = "key_changes_done";
    private static final String PREF_KEY_CHANGES_DIAGNOSTIC_HOME = "key_changes_diagnostic_home";
    private static final String PREF_PRIME_RESPONSE = "prime_response";

    private static final String MSTAR_PRIME_MEMBERSHIP = "MSTAR_PRIME_MEMBERSHIP";
    private static final String MSTAR_PRIMARY_ADDRESS = "mstar_primary_address";

    private static final String MORNING_STAR_CONFIG_URL_PATH = "MORNING_STAR_CONFIG_URL_PATH";
    /**
     * Stored as an int (default 0) and kept apart from the string "cart_id" key that getCartId
     * reads.
     */
    private static final String MORNING_STAR_CART_ID = "MORNING_STAR_CART_ID";
    private static final String MORNING_STAR_M1_CART_STATUS = "MORNING_STAR_M1_CART_STATUS";
    private static final String MORNING_STAR_M2_CART_STATUS = "MORNING_STAR_M2_CART_STATUS";
    /**
     * Read with a default of -1, so an absent id and a stored 0 can be told apart.
     */
    private static final String MORNING_STAR_PINCODE_ADDRESS_ID = "MORNING_STAR_CART_PINCODE_ADDRESS_ID";
    private static final String MORNING_STAR_CART_SHIPPING_ADDRESS_ID = "MORNING_STAR_CART_SHIPPING_ADDRESS_ID";
    private static final String MORNING_STAR_CART_BILLING_ADDRESS_ID = "MORNING_STAR_CART_BILLING_ADDRESS_ID";
    /**
     * Removed by both clearSession and clearCartKeys.
     */
    private static final String MSTAR_METHOD_2_CART_ID = "MSTAR_METHOD_2_CART_ID";
    private static final String MSTAR_DIAGNOSTIC_CART_ID = "MSTAR_DIAGNOSTIC_CART_ID";
    private static final String MSTAR_EHR_MEMBER_ID = "MSTAR_EHR_MEMBER_ID";
    private static final String MORNING_STAR_SESSION_ID = "MORNING_STAR_SESSION_ID";
    private static final String MORNING_STAR_CUSTOMER_ID = "MORNING_STAR_CUSTOMER_ID";
    /**
     * Holds the Gson JSON of a two-entry map written by setMorningStarHeaderMap, with keys
     * "authtoken" and "userid".
     */
    private static final String MORNING_STAR_HEADER_MAP = "MORNING_STAR_HEADER_MAP";
    private static final String MORNING_STAR_HEADER_MAP_WITH_FINGERPRINT = "MORNING_STAR_HEADER_MAP_WITH_FINGERPRINT";
    private static final String MORNING_STAR_SINGLE_ADDRESS = "MORNING_STAR_SINGLE_ADDRESS";
    private static final String MORNING_STAR_EHR_ADDED_MEMBER_ID = "MORNING_STAR_EHR_ADDED_MEMBER_ID";
    private static final String MORNING_STAR_EHR_HEADER_MAP = "MORNING_STAR_EHR_HEADER_MAP";
    private static final String MORNING_STAR_EDIT_ADD_ADDRESS_CALLBACK = "MORNING_STAR_EDIT_ADD_ADDRESS_CALLBACK";
    /**
     * This key and GENERIC_BRAND_PRODUCUT_MAP hold Gson JSON of String to MStarProductDetails
     * maps, and both are removed by clearSession.
     */
    private static final String GENERIC_PRODUCUT_MAP = "GENERIC_PRODUCUT_MAP";
    private static final String GENERIC_BRAND_PRODUCUT_MAP = "GENERIC_BRAND_PRODUCUT_MAP";
    /**
     * Written by setMstarMethod2CartCount and read by getMsarM2CartCount; the two methods share
     * this one key despite their different names.
     */
    private static final String MSAR_M2_CART_COUNT = "MSAR_M2_CART_COUNT";
    /**
     * clearBannerAddressInfo removes this key and MORNING_STAR_PINCODE_PINCODE_BANNER but keeps
     * MORNING_STAR_PINCODE_ADDRESS_ID_FOR_BANNER; clearSession removes all three.
     */
    private static final String MORNING_STAR_PINCODE_ADDRESS_INFO_BANNER = "MORNING_STAR_PINCODE_ADDRESS_INFO_BANNER";
    private static final String MORNING_STAR_PINCODE_ADDRESS_ID_FOR_BANNER = "MORNING_STAR_PINCODE_ADDRESS_ID_FOR_BANNER";
    private static final String MORNING_STAR_PINCODE_PINCODE_BANNER = "MORNING_STAR_PINCODE_PINCODE_BANNER";
    private static final String MSTAR_CLEAR_PREVIOUS_ACTIVITIES = "MSTAR_CLEAR_PREVIOUS_ACTIVITIES";

    /**
     * The count is stored as a string with a null default, not as an int.
     */
    private static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
    private static final String MSTAR_GOOGLE_ADVERTISING_ID = "MSTAR_GOOGLE_ADVERTISING_ID";

    /**
     * The four device integrity keys are never removed by clearSession, so their state carries
     * over across sign-outs.
     */
    private static final String DEVICE_INTEGRITY_LAST_REQUEST_TIME = "DEVICE_INTEGRITY_LAST_REQUEST_TIME";
    private static final String DEVICE_INTEGRITY_CHECKED = "DEVICE_INTEGRITY_CHECKED";
    private static final String DEVICE_INTEGRITY_CLEARED = "DEVICE_INTEGRITY_CLEARED";
    private static final String DEVICE_INTEGRITY_PRIVACY_APPROVED = "DEVICE_INTEGRITY_PRIVACY_APPROVED";

    private static final String STORIES_LIST = "STORIES_LIST";
    private static final String MY_NOTIFICATION = "MY_NOTIFICATION";

    /**
     * Opened once in the constructor; every getter, setter and clear method goes through this one
     * handle.
     */
    private final SharedPreferences mSharedPreferences;

    //consultation
    private static final String CONSULTATION_PREF_KEY_EHR_FNF_MEMBER = "fnfMember";
    /**
     * These consultation keys use short, generic strings ("id", "user_id", "token", "fnfMember").
     * They share the file's namespace with every other key and with setRawPreference, so a raw key
     * of the same name reads or overwrites them.
     */
    private static final String CONSULTATION_PREF_KEY_CONFIG = "Consultation_Config";
    private static final String CONSULTATION_PREF_KEY_LOGAN_SESSION_ID = "id";
    private static final String CONSULTATION_PREF_KEY_IN_CLINIC_DOCTOR = "inClinicDoctorListData";
    private static final String CONSULTATION_PREF_KEY_LOGAN_USER_ID = "user_id";
    private static final String CONSULTATION_PREF_KEY_LOGAN_TOKEN = "token";
    /**
     * Read back as a boxed Boolean (default false) and removed by clearSession.
     */
    private static final String PREF_KEY_DIAGNOSTIC_FIRST_ORDER = "key_diagnostic_first_order";

    private static final String PREF_KEY_VIDEO_CALL_MINIMIZE = "PREF_KEY_VIDEO_CALL_MINIMIZE";

    /**
     * The diagnostics user id and token default to "" when read, while the diagnostics session id
     * defaults to null.
     */
    private static final String DIAGNOSTICS_PREF_KEY_LOGAN_TOKEN = "diagnostics_user_token";
    private static final String DIAGNOSTICS_PREF_KEY_USER_ID = "diagnostics_user_id";
    private static final String DIAGNOSTICS_PREF_KEY_LOGAN_SESSION_ID = "diagnostics_session_id";

    /**
     * The stored key contains a space. clearSession does not remove it, so the flag outlives a
     * sign-out.
     */
    private static final String CLEAR_PREFERENCE = "Clear Preference";
    /**
     * The Context passed to the first getInstance call. It is held for the singleton's lifetime
     * and returned by getContext.
     */
    private final Context context;

    /**
     * Private, so getInstance is the only way to create the object. MODE_PRIVATE restricts the
     * file to this app.
     */
    private NetmedsPreferences(Context context) {
        this.context = context;
        mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call only. Every later call returns that same object and
     * ignores its context argument, so the stored Context is always the one from the first call.
     */
    public static NetmedsPreferences getInstance(Context context) {
        if (basePreference == null) {
            basePreference = new NetmedsPreferences(context);
        }
        return basePreference;
    }

    /**
     * Returns "" rather than null when nothing is stored, so callers should check with isEmpty.
     */
    public String getDiagnosticsUserId() {
        return mSharedPreferences.getString(DIAGNOSTICS_PREF_KEY_USER_ID, "");
    }

    public void setDiagnosticsUserId(String diagnosticsUserId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(DIAGNOSTICS_PREF_KEY_USER_ID, diagnosticsUserId);
        editor.apply();
    }

    public String getDiagnosticsUserToken() {
        return mSharedPreferences.getString(DIAGNOSTICS_PREF_KEY_LOGAN_TOKEN, "");
    }

    public void setDiagnosticsUserToken(String diagnosticsToken) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(DIAGNOSTICS_PREF_KEY_LOGAN_TOKEN, diagnosticsToken);
        editor.apply();
    }

    /**
     * Unlike the diagnostics user id and token, this returns null when nothing is stored.
     */
    public String getDiagnosticsSessionId() {
        return mSharedPreferences.getString(DIAGNOSTICS_PREF_KEY_LOGAN_SESSION_ID, null);
    }

    public void setDiagnosticsSessionId(String diagnosticsSessionId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(DIAGNOSTICS_PREF_KEY_LOGAN_SESSION_ID, diagnosticsSessionId);
        editor.apply();
    }

    /**
     * The literal key "diagnostic_user_detail" appears in the getter, the setter and clearSession;
     * a rename has to change all three.
     */
    public String getDiagnosticUserDetail() {
        return mSharedPreferences.getString("diagnostic_user_detail", null);
    }

    public void setDiagnosticUserDetail(String orderDetail) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("diagnostic_user_detail", orderDetail);
        editor.apply();
    }

    /**
     * The literal "pin_code" is shared by this getter, setPinCode and clearSession. An empty
     * string means no pincode is stored.
     */
    public String getPinCode() {
        return mSharedPreferences.getString("pin_code", "");
    }

    /**
     * Holds this instance's monitor while editing, as the other synchronized setters do. Setters
     * without the block take no lock, so the monitor only orders writes among the synchronized
     * ones.
     */
    public void setPinCode(String pinCode) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("pin_code", pinCode);
            editor.apply();
        }
    }

    /**
     * Defaults to null, unlike "pin_code", which defaults to "". clearSession removes it.
     */
    public String getDevMedsPincode() {
        return mSharedPreferences.getString(DEV_MEDS_PINCODE, null);
    }

    public void setDevMedsPincode(String devMedsPincode) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(DEV_MEDS_PINCODE, devMedsPincode);
            editor.apply();
        }
    }

    public void setDiagnosticPinCode(String pinCode) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_DIAGNOSTIC_PIN_CODE, pinCode);
        editor.apply();
    }

    /**
     * Null when absent. This string-typed cart id is separate from the int MORNING_STAR_CART_ID;
     * both are removed by clearSession.
     */
    public String getCartId() {
        return mSharedPreferences.getString("cart_id", null);
    }

    public void setCartId(String id) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("cart_id", id);
        editor.apply();
    }

    public String getDiagnosticPinCode() {
        return mSharedPreferences.getString(PREF_KEY_DIAGNOSTIC_PIN_CODE, "");
    }

    public void setDiagnosticCity(String diagnosticCity) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_DIAGNOSTIC_CITY, diagnosticCity);
        editor.apply();
    }

    /**
     * Defaults to "" and is not removed by clearSession, so the stored configuration survives a
     * sign-out.
     */
    public String getConfiguration() {
        return mSharedPreferences.getString("PREF_KEY_CONFIGURATION", "");
    }

    public void setConfiguration(String configuration) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("PREF_KEY_CONFIGURATION", configuration);
            editor.apply();
        }
    }

    /**
     * Removed by clearSession, so after a sign-out this reads "".
     */
    public String getPaymentDetail() {
        return mSharedPreferences.getString("PREF_KEY_PAYMENT_DETAIL", "");
    }

    public void setPaymentDetail(String configuration) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("PREF_KEY_PAYMENT_DETAIL", configuration);
            editor.apply();
        }
    }

    public String getDiagnosticsConfiguration() {
        return mSharedPreferences.getString("PREF_KEY_DIAGNOSTICS_CONFIGURATION", "");
    }

    public void setDiagnosticsConfiguration(String configuration) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("PREF_KEY_DIAGNOSTICS_CONFIGURATION", configuration);
        editor.apply();
    }

    /**
     * Removed by clearSession along with the other diagnostics entries.
     */
    public String getDiagnosticsGuestUserId() {
        return mSharedPreferences.getString("PREF_KEY_DIAGNOSTICS_GUEST_USER_ID", "");
    }

    public void setDiagnosticsGuestUserId(String guestUserId) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("PREF_KEY_DIAGNOSTICS_GUEST_USER_ID", guestUserId);
            editor.apply();
        }
    }

    /**
     * Kept as the raw string the caller supplies; nothing here parses or compares it. clearSession
     * removes it.
     */
    public String getGuestSessionValidTime() {
        return mSharedPreferences.getString("PREF_KEY_GUEST_SESSION_VALID_TIME", "");
    }

    public void setGuestSessionValidTime(String guestSessionValidTime) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("PREF_KEY_GUEST_SESSION_VALID_TIME", guestSessionValidTime);
        editor.apply();
    }

    /**
     * Defaults to false. clearSession removes the key, so after a sign-out the user reads as not a
     * guest until setGuestUser stores true again.
     */
    public boolean isGuestUser() {
        return mSharedPreferences.getBoolean(PREF_KEY_IS_GUEST_USER, false);
    }

    public void setGuestUser(boolean isGuestUser) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(PREF_KEY_IS_GUEST_USER, isGuestUser);
            editor.apply();
        }
    }

    public boolean isClearPreference() {
        return mSharedPreferences.getBoolean(CLEAR_PREFERENCE, false);
    }

    public void setClearPreference(boolean clearPreference) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(CLEAR_PREFERENCE, clearPreference);
            editor.apply();
        }
    }

    /**
     * Returns 0 when absent. Both clearSession and clearCartKeys remove the key, so after either
     * one this reads 0.
     */
    public int getMstarMethod2CartId() {
        return mSharedPreferences.getInt(MSTAR_METHOD_2_CART_ID, 0);
    }

    public void setMstarMethod2CartId(int mStarMethod2CartId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MSTAR_METHOD_2_CART_ID, mStarMethod2CartId);
        editor.apply();
    }

    /**
     * Defaults to "". clearSession removes it.
     */
    public String getMorningStarSingleAddress() {
        return mSharedPreferences.getString(MORNING_STAR_SINGLE_ADDRESS, "");
    }

    public void setMorningStarSingleAddress(String singleAddress) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MORNING_STAR_SINGLE_ADDRESS, singleAddress);
        editor.apply();
    }

    public String getMstarGoogleAdvertisingId() {
        return mSharedPreferences.getString(MSTAR_GOOGLE_ADVERTISING_ID, "");
    }

    public void setGoogleAdvertisingId(String googleAdvertisingId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MSTAR_GOOGLE_ADVERTISING_ID, googleAdvertisingId);
        editor.apply();
    }

    /**
     * Not removed by clearSession, so the last stored count survives a sign-out, unlike
     * MSAR_M2_CART_COUNT, which is removed.
     */
    public int getCartCount() {
        return mSharedPreferences.getInt("cart_count", 0);
    }

    public void setCartCount(int cartCount) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("cart_count", cartCount);
            editor.apply();
        }
    }

    public void setKeyDiagnosticFirstOrder(boolean isKeyFirstOrder) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_DIAGNOSTIC_FIRST_ORDER, isKeyFirstOrder);
        editor.apply();
    }

    /**
     * getBoolean returns a primitive that is autoboxed here, so the result is never null.
     */
    public Boolean isKeyDiagnosticFirstOrder() {
        return mSharedPreferences.getBoolean(PREF_KEY_DIAGNOSTIC_FIRST_ORDER, false);
    }

    public boolean isConsultCleanCurrentActivity() {
        return mSharedPreferences.getBoolean(CONSULT_CLEAN_CURRENT_ACTIVITY, false);
    }

    public void setConsultCleanCurrentActivity(boolean isCleanCurrentActivity) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(CONSULT_CLEAN_CURRENT_ACTIVITY, isCleanCurrentActivity);
        editor.apply();
    }

    /**
     * Looks up one entry of the consultation rating map stored as JSON under
     * PREF_KEY_CONSULTATION_RATING. It returns the stored string for that key, or the four-letter
     * string "null" (not a Java null) when the map or the key is missing.
     */
    public String getConsultationRating(String date) {
        String dataJSON = "";
        boolean isContains;
        // "null" is the default that getConsultationRatingJson uses for an absent key; it is a
        // sentinel, not a parsed JSON null.
        if (getConsultationRatingJson().equals("null")) {
            return "null";
        } else {
            dataJSON = getConsultationRatingJson();
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type, so
            // Gson builds a map of strings. The stored JSON is parsed again on every call.
            HashMap<String, String> consultationRating = new com.google.gson.Gson().fromJson(dataJSON, new TypeToken<HashMap<String, String>>() {
            }.getType());

            // For example, with {"k":"4"} stored, getConsultationRating("k") returns "4" and
            // getConsultationRating("j") falls through and returns "null".
            isContains = consultationRating.containsKey(date);
            if (isContains) {
                return consultationRating.get(date);
            }
        }
        return "null";
    }

    public String getConsultationRatingJson() {
        return mSharedPreferences.getString(PREF_KEY_CONSULTATION_RATING,
                "null");
    }

    /**
     * Rewrites the whole rating map on every call: it loads the current map or starts empty, puts
     * one entry, and stores the JSON again. For example, on an empty store save("k","4") stores
     * {"k":"4"}, then save("j","2") gives {"k":"4","j":"2"}, and save("k","5") replaces the value
     * for "k".
     */
    public void saveConsultationRating(String date, String preference) {
        HashMap<String, String> consultationRating = new HashMap<>();
        if (getConsultationRatingJson().equals("null")) {
            // A null or empty key adds nothing, but the map is still written below; on an empty
            // store that turns the "null" sentinel into "{}".
            if (date != null && !TextUtils.isEmpty(date)) {
                consultationRating.put(date, preference);
            }
        } else {
            String dataJSON = getConsultationRatingJson();
            consultationRating = new com.google.gson.Gson().fromJson(dataJSON, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (date != null && !TextUtils.isEmpty(date)) {
                consultationRating.put(date, preference);
            }
        }

        // The map becomes a JSON object whose keys are the rating keys and whose values are the
        // strings passed in.
        String consultationRatingJson = new com.google.gson.Gson().toJson(consultationRating);

        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_CONSULTATION_RATING, consultationRatingJson);
        editor.apply();
    }

    /**
     * Null when absent. clearSession removes it.
     */
    public String getDefaultAddress() {
        return mSharedPreferences.getString(PREF_KEY_DEFAULT_ADDRESS, null);
    }

    public void setDefaultAddress(String defaultAddress) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_DEFAULT_ADDRESS, defaultAddress);
        editor.apply();
    }

    /**
     * True hides; the default when unset is false. clearSession removes the key, so the default
     * returns after a sign-out.
     */
    public void setHidePickupWhereYouLeftOff(boolean pickupWhereYouLeftOff) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(HIDE_PICKUP_WHERE_YOU_LEFT_OFF, pickupWhereYouLeftOff);
            editor.apply();
        }
    }

    public boolean isHidePickupWhereYouLeftOff() {
        return mSharedPreferences.getBoolean(HIDE_PICKUP_WHERE_YOU_LEFT_OFF, false);
    }

    /**
     * Removed by clearCartKeys but not by clearSession.
     */
    public void setPrefKeyCartSubstituted(boolean prefKeyCartSubstituted) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_IS_CART_SUBSTITUTED, prefKeyCartSubstituted);
        editor.apply();
    }

    /**
     * Null when absent. clearSession does not remove it.
     */
    public String getStoriesList() {
        return mSharedPreferences.getString(STORIES_LIST, null);
    }

    public void setStoriesList(String storiesList) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(STORIES_LIST, storiesList);
            editor.apply();
        }
    }

    /**
     * Returns 0 when no code is stored. clearSession does not remove it.
     */
    public int getPdpProductCode() {
        return mSharedPreferences.getInt(PREF_KEY_PDP_PRODUCT_CODE, 0);
    }

    public void setPdpProductCode(int pdpProductCode) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt(PREF_KEY_PDP_PRODUCT_CODE, pdpProductCode);
            editor.apply();
        }
    }

    public void setOutOfStockProducts(String outOfStockProducts) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(PREF_KEY_OUT_OF_STOCK_PRODUCTS, outOfStockProducts);
            editor.apply();
        }
    }

    /**
     * Removes every login-bound key through one editor and one apply(). The removals appear in
     * memory together, and none of them is visible before the others. Keys not listed stay, among
     * them the FCM token, "PREF_KEY_CONFIGURATION", "cart_count", STORIES_LIST,
     * MSTAR_EHR_MEMBER_ID, the device integrity flags, CLEAR_PREFERENCE and every key declared
     * after setRawPreference.
     */
    public void clearSession() {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            // Several entries are string literals rather than constants. They must match the
            // literals in the matching setters exactly, or those values will survive the clear.
            editor.remove(PREF_KEY_AUTH_TOKEN);
            editor.remove(PREF_KEY_LOGAN_SESSION);
            editor.remove("customer_details");
            editor.remove("cart_id");
            editor.remove("just_doc_user_detail");
            editor.remove("JUST_DOC_CONFIG");
            editor.remove("PREF_KEY_PAYMENT_DETAIL");
            editor.remove("PREF_KEY_GUEST_CART_SHIPPING_CARRIER_CODE");
            editor.remove("PREF_KEY_GUEST_CART_SHIPPING_METHOD_CODE");
            editor.remove(PREF_KEY_IS_GUEST_USER);
            editor.remove("PREF_KEY_GUEST_CART_ID");
            editor.remove("PREF_KEY_GUEST_SESSION_VALID_TIME");
            editor.remove("pin_code");
            editor.remove(PREF_KEY_DIAGNOSTIC_PIN_CODE);
            editor.remove("diagnostic_user_detail");
            editor.remove("user_details");
            editor.remove(PREF_KEY_CONSULTATION_RATING);
            editor.remove(PREF_KEY_DIAGNOSTIC_CITY);
            editor.remove(PREF_KEY_LAB_SELECT_PIN_CODE);
            editor.remove(PREF_KEY_PATIENT_GENDER);
            editor.remove(PREF_KEY_PATIENT_AGE);
            editor.remove(PREF_KEY_DEFAULT_ADDRESS);
            editor.remove(PREF_KEY_CHANGES_DONE);
            editor.remove(PREF_KEY_CHANGES_DIAGNOSTIC_HOME);
            editor.remove(PREF_PRIME_RESPONSE);
            editor.remove(PREF_KEY_ALGOLIA_QUERY_ID);
            editor.remove(PREF_KEY_DEFAULT_ADDRESS_ID);
            editor.remove(PREF_KEY_DIA_FIRST_TIME_LOGIN);
            editor.remove(PREF_KEY_VIDEO_CALL_MINIMIZE);

            // After these removals the cart getters fall back to their defaults:
            // getMorningStarCartId and getMstarMethod2CartId return 0, and the shipping and
            // billing address ids return -1.
            editor.remove(MORNING_STAR_CART_ID);
            editor.remove(MORNING_STAR_M1_CART_STATUS);
            editor.remove(MORNING_STAR_M2_CART_STATUS);
            editor.remove(MORNING_STAR_CART_SHIPPING_ADDRESS_ID);
            editor.remove(MORNING_STAR_CART_BILLING_ADDRESS_ID);
            editor.remove(MORNING_STAR_SESSION_ID);
            editor.remove(MORNING_STAR_HEADER_MAP);
            editor.remove(MORNING_STAR_EHR_ADDED_MEMBER_ID);
            editor.remove(MORNING_STAR_EHR_HEADER_MAP);
            editor.remove(MORNING_STAR_EDIT_ADD_ADDRESS_CALLBACK);
            editor.remove(MSTAR_METHOD_2_CART_ID);
            editor.remove(MORNING_STAR_CUSTOMER_ID);
            editor.remove(MSAR_M2_CART_COUNT);
            editor.remove(PREF_KEY_DIAGNOSTIC_FIRST_ORDER);
            editor.remove(GENERIC_PRODUCUT_MAP);
            editor.remove(GENERIC_BRAND_PRODUCUT_MAP);
            editor.remove(MSTAR_CLEAR_PREVIOUS_ACTIVITIES);
            editor.remove(MSTAR_DIAGNOSTIC_CART_ID);
            editor.remove(DIAG_CLEAN_ALL_ACTIVITIES);
            editor.remove(CONSULT_CLEAN_CURRENT_ACTIVITY);
            editor.remove(MORNING_STAR_SINGLE_ADDRESS);

            // These consultation keys use the generic strings "token", "id", "fnfMember" and
            // "user_id". Any raw preference stored under the same names is removed with them.
            editor.remove(CONSULTATION_PREF_KEY_LOGAN_TOKEN);
            editor.remove(CONSULTATION_PREF_KEY_LOGAN_SESSION_ID);
            editor.remove(DIAGNOSTICS_PREF_KEY_LOGAN_SESSION_ID);
            editor.remove(CONSULTATION_PREF_KEY_EHR_FNF_MEMBER);
            editor.remove(CONSULTATION_PREF_KEY_LOGAN_USER_ID);
            editor.remove(MORNING_STAR_PINCODE_ADDRESS_INFO_BANNER);
            editor.remove(MORNING_STAR_PINCODE_ADDRESS_ID_FOR_BANNER);
            editor.remove(MORNING_STAR_PINCODE_PINCODE_BANNER);
            editor.remove(HIDE_PICKUP_WHERE_YOU_LEFT_OFF);
            editor.remove(PREVIOUS_CART_ITEM_COUNT);
            editor.remove(PREVIOUS_CART_SUB_TOTAL);
            editor.remove(DIAGNOSTICS_PREF_KEY_USER_ID);
            editor.remove(DIAGNOSTICS_PREF_KEY_LOGAN_TOKEN);
            editor.remove(DIAGNOSTICS_PREF_KEY_LOGAN_SESSION_ID);

            //Diagnostics
            editor.remove("PREF_KEY_DIAGNOSTICS_CONFIGURATION");
            // Together with the diagnostics configuration above, this resets the diagnostics guest
            // state, so both getters return "" afterwards.
            editor.remove("PREF_KEY_DIAGNOSTICS_GUEST_USER_ID");

            //Notification count
            editor.remove(NOTIFICATION_COUNT);
            // Removes the diagnostics cart pincode, the primary address, the cart pincode address
            // id (which then reads -1) and the DEV_MEDS_PINCODE value.
            editor.remove(PREF_KEY_CUURENT_DIAGNOSTICS_CART_PINCODE);
            editor.remove(MSTAR_PRIMARY_ADDRESS);
            editor.remove(MORNING_STAR_PINCODE_ADDRESS_ID);
            editor.remove(DEV_MEDS_PINCODE);
            // Applies all the queued removals at once in memory and schedules the disk write.
            editor.apply();
            editor.clear();
        }
    }

    /**
     * Removes only the listed cart keys. MORNING_STAR_CART_ID, "cart_count" and MSAR_M2_CART_COUNT
     * are kept, so their getters still return the last stored values.
     */
    public void clearCartKeys() {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove(MSTAR_METHOD_2_CART_ID);
            editor.remove(PREF_KEY_ALGOLIA_QUERY_ID);
            editor.remove(PREF_KEY_IS_CART_SUBSTITUTED);
            editor.remove(PREF_KEY_ALTERNATE_AND_ORIGINAL_CART_PRODUCT);
            editor.apply();
        }
    }

    /**
     * Afterwards getMorningStarPincodeAddressInfoBanner and getMorningStarPincodePincodeBanner
     * return "". The banner address id is kept, so getMorningStarPincodeAddressIdForBanner still
     * returns its last value.
     */
    public void clearBannerAddressInfo() {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(MORNING_STAR_PINCODE_ADDRESS_INFO_BANNER);
        editor.remove(MORNING_STAR_PINCODE_PINCODE_BANNER);
        editor.apply();
    }

    /**
     * Defaults to "". Cleared by both clearSession and clearCartKeys.
     */
    public String getAlgoliaQueryId() {
        return mSharedPreferences.getString(PREF_KEY_ALGOLIA_QUERY_ID, "");
    }

    public void setAlgoliaQueryId(String queryId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_ALGOLIA_QUERY_ID, queryId);
        editor.apply();
    }

    /**
     * Defaults to "". clearSession does not remove it.
     */
    public String getFcmToken() {
        return mSharedPreferences.getString(PREF_KEY_FCM_TOKEN, "");
    }

    public void setFcmToken(String fcmToken) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(PREF_KEY_FCM_TOKEN, fcmToken);
            editor.apply();
        }
    }

    /**
     * Null when absent. clearSession removes it.
     */
    public String getLoganSession() {
        return mSharedPreferences.getString(PREF_KEY_LOGAN_SESSION, null);
    }

    public void setLoganSession(String loganSession) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_LOGAN_SESSION, loganSession);
        editor.apply();
    }

    /**
     * Stores the flag only; this class has no getter for it.
     */
    public void setFcmTokenRefresh(boolean isFcmTokenRefresh) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean(PREF_KEY_FCM_TOKEN_REFRESH, isFcmTokenRefresh);
            editor.apply();
        }
    }

    /**
     * Returns the Context captured by the first getInstance call.
     */
    public Context getContext() {
        if (context == null) {
            return null;
        }
        return context;
    }

    public void setKeyChangesDone(boolean isKeyChangesDone) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_CHANGES_DONE, isKeyChangesDone);
        editor.apply();
    }

    public void setKeyChangesDiagnosticHome(boolean isKeyChangesDiagnosticHome) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_CHANGES_DIAGNOSTIC_HOME, isKeyChangesDiagnosticHome);
        editor.apply();
    }

    public void setCheckoutRating(boolean checkoutRating) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_CHECKOUT_RATING, checkoutRating);
        editor.apply();
    }

    /** @noinspection unchecked*/
    public Map<String, String> getMorningStarHeaderMap() {
        // The TypeToken keeps the generic map type, so Gson builds a HashMap<String, String>
        // rather than a map of raw objects.
        final Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        // With the key absent the default "" is parsed, and Gson returns null for empty input,
        // which the check below turns into an empty map. Each call returns a new map, so changes
        // to it are not saved.
        Map<String, String> headerMap = new com.google.gson.Gson().fromJson(mSharedPreferences.getString(MORNING_STAR_HEADER_MAP, ""), type);
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        return headerMap;
    }

    /**
     * Replaces the stored header map with exactly two entries, "authtoken" and "userid". For
     * example, ("abc", "7") stores {"authtoken":"abc","userid":"7"}. Note that the EHR map below
     * uses "auth_token" as its key name instead.
     */
    public void setMorningStarHeaderMap(String authStringToken, String userID) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authtoken", authStringToken);
        headerMap.put("userid", userID);
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MORNING_STAR_HEADER_MAP, new com.google.gson.Gson().toJson(headerMap));
        editor.apply();
    }

    public boolean isMstarAppStartFirst() {
        return mSharedPreferences.getBoolean(MSTAR_IS_APP_START_FIRST, false);
    }

    /**
     * Deserialises a new map on every call. Changes made to the returned map persist only if it is
     * passed back to setGenericProductMap. An absent key yields an empty map.
     */
    public Map<String, MStarProductDetails> getGenericProductMap() {
        final Type type = new TypeToken<HashMap<String, MStarProductDetails>>() {}.getType();
        Map<String, MStarProductDetails> genericProductMap = new com.google.gson.Gson().fromJson(mSharedPreferences.getString(GENERIC_PRODUCUT_MAP, ""), type);
        if (genericProductMap == null) {
            genericProductMap = new HashMap<>();
        }
        return genericProductMap;
    }

    /**
     * Overwrites the whole stored map with the Gson JSON of the argument; earlier entries missing
     * from it are lost.
     */
    public void setGenericProductMap(Map<String, MStarProductDetails> genericProductMap) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(GENERIC_PRODUCUT_MAP, new com.google.gson.Gson().toJson(genericProductMap));
        editor.apply();
    }

    /**
     * Same scheme as getGenericProductMap but under GENERIC_BRAND_PRODUCUT_MAP; the two maps are
     * stored and cleared independently.
     */
    public Map<String, MStarProductDetails> getGenericBrandProductMap() {
        final Type type = new TypeToken<HashMap<String, MStarProductDetails>>() {}.getType();
        Map<String, MStarProductDetails> genericBrandProductMap = new com.google.gson.Gson().fromJson(mSharedPreferences.getString(GENERIC_BRAND_PRODUCUT_MAP, ""), type);
        if (genericBrandProductMap == null) {
            genericBrandProductMap = new HashMap<>();
        }
        return genericBrandProductMap;
    }

    public void setGenericBrandProductMap(Map<String, MStarProductDetails> genericProductMap) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(GENERIC_BRAND_PRODUCUT_MAP, new com.google.gson.Gson().toJson(genericProductMap));
        editor.apply();
    }

    /**
     * Returns an empty map when nothing is stored. Readers must look up "auth_token" here, not the
     * "authtoken" used in getMorningStarHeaderMap.
     */
    public Map<String, String> getMorningStarEhrHeaderMap() {
        final Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        Map<String, String> headerMap = new com.google.gson.Gson().fromJson(mSharedPreferences.getString(MORNING_STAR_EHR_HEADER_MAP, ""), type);
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        return headerMap;
    }

    /**
     * Replaces the stored EHR map with two entries, "auth_token" and "userid", both taken from the
     * arguments.
     */
    public void setEhrHeaderMap(String authStringToken, String customerID) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("auth_token", authStringToken);
        headerMap.put("userid", customerID);
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MORNING_STAR_EHR_HEADER_MAP, new com.google.gson.Gson().toJson(headerMap));
        editor.apply();
    }

    /**
     * Removed by clearSession through PREF_PRIME_RESPONSE.
     */
    public void setPrimeResponse(String primeResponse) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_PRIME_RESPONSE, primeResponse);
        editor.apply();
    }

    /**
     * Returns 0 when unset. clearSession does not remove it.
     */
    public int getSubDeliveryInterval() {
        return mSharedPreferences.getInt("PREF_KEY_SUB_DELIVERY_INTERVAL", 0);
    }

    public void setSubDeliveryInterval(int subDeliveryInterval) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("PREF_KEY_SUB_DELIVERY_INTERVAL", subDeliveryInterval);
            editor.apply();
        }
    }

    public void setPrefKeyDiaFirstTimeLogin(boolean isDiaFirstTimeLogin) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_DIA_FIRST_TIME_LOGIN, isDiaFirstTimeLogin);
        editor.apply();
    }

    public void setVideoCallMinimize(boolean minimizeVideoCall) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_VIDEO_CALL_MINIMIZE, minimizeVideoCall);
        editor.apply();
    }

    /**
     * Also called from setCustomerDetails while that method holds the monitor; Java monitors are
     * reentrant, so the nested synchronized block does not block.
     */
    public void setDefaultAddressId(int addressId) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt(PREF_KEY_DEFAULT_ADDRESS_ID, addressId);
            editor.apply();
        }
    }

    /**
     * Cleared by clearCartKeys but not by clearSession.
     */
    public void setAlternateAndOriginalCartProduct(String productDetails) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_ALTERNATE_AND_ORIGINAL_CART_PRODUCT, productDetails);
        editor.apply();
    }

    /**
     * Null when absent. clearSession removes the "just_doc_user_detail" literal key.
     */
    public String getJustDocUserDetail() {
        return mSharedPreferences.getString("just_doc_user_detail", null);
    }

    public void setJustDocUserDetail(String doctorDetails) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("just_doc_user_detail", doctorDetails);
        editor.apply();
    }

    /**
     * Returns 0 when absent. Unlike MORNING_STAR_EHR_ADDED_MEMBER_ID, this key is not removed by
     * clearSession.
     */
    public int getMstarEhrMemberId() {
        return mSharedPreferences.getInt(MSTAR_EHR_MEMBER_ID, 0);
    }

    public void setMstarEhrMemberId(int ehrMemberId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MSTAR_EHR_MEMBER_ID, ehrMemberId);
        editor.apply();
    }

    /**
     * Returns 0 when absent or after clearSession. clearCartKeys does not touch it.
     */
    public int getMorningStarCartId() {
        return mSharedPreferences.getInt(MORNING_STAR_CART_ID, 0);
    }

    public void setMorningStarCartId(int mStarCartId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MORNING_STAR_CART_ID, mStarCartId);
        editor.apply();
    }

    public void setMorningStarM1CartStatus(boolean m1CartStatus) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MORNING_STAR_M1_CART_STATUS, m1CartStatus);
        editor.apply();
    }

    public void setMorningStarM2CartStatus(boolean m2CartStatus) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MORNING_STAR_M2_CART_STATUS, m2CartStatus);
        editor.apply();
    }

    public void setMorningStarCartPincodeAddressId(int mStarCartPincodeAddressId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MORNING_STAR_PINCODE_ADDRESS_ID, mStarCartPincodeAddressId);
        editor.apply();
    }

    public void setMorningStarCartShippingAddressId(int mStarShippingAddressId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MORNING_STAR_CART_SHIPPING_ADDRESS_ID, mStarShippingAddressId);
        editor.apply();
    }

    public void setMorningStarCartBillingAddressId(int mStarBillingAddressId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MORNING_STAR_CART_BILLING_ADDRESS_ID, mStarBillingAddressId);
        editor.apply();
    }

    public void setMstarPrimaryAddress(String primaryAddress) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MSTAR_PRIMARY_ADDRESS, primaryAddress);
        editor.apply();
    }

    /**
     * custDetails must be customer JSON that Gson parses into a non-null MStarCustomerDetails. Its
     * preferred billing address is stored as the default address id before the raw JSON is saved
     * under "customer_details". The two values go through separate editors and separate apply()
     * calls inside the same monitor.
     */
    public void setCustomerDetails(String custDetails) {
        synchronized (this) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            MStarCustomerDetails mStarCustomerDetails = gson.fromJson(custDetails,
                    MStarCustomerDetails.class);
            setDefaultAddressId(mStarCustomerDetails.getPreferredBillingAddress());
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("customer_details", custDetails);
            editor.apply();
        }
    }

    /**
     * Defaults to "". getMStarBasicResponse returns this same value.
     */
    public String getMorningStarConfigUrlPath() {
        return mSharedPreferences.getString(MORNING_STAR_CONFIG_URL_PATH, "");
    }

    public void setMorningStarConfigUrlPath(String urlPath) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MORNING_STAR_CONFIG_URL_PATH, urlPath);
        editor.apply();
    }

    public void setMorningStarPincodeAddressIdForBanner(int mStarPincodeAddressIdForBanner) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MORNING_STAR_PINCODE_ADDRESS_ID_FOR_BANNER, mStarPincodeAddressIdForBanner);
        editor.apply();
    }

    /**
     * Defaults to -1 rather than 0, so a stored id of 0 is distinguishable from no id.
     */
    public int getMorningStarPincodeAddressIdForBanner() {
        return mSharedPreferences.getInt(MORNING_STAR_PINCODE_ADDRESS_ID_FOR_BANNER,
                -1);
    }

    public int getMorningStarCartPincodeAddressId() {
        return mSharedPreferences.getInt(MORNING_STAR_PINCODE_ADDRESS_ID,
                -1);
    }

    public int getMorningStarCartShippingAddressId() {
        return mSharedPreferences.getInt(MORNING_STAR_CART_SHIPPING_ADDRESS_ID, -1);
    }

    /**
     * Defaults to -1, as does the shipping address id; clearSession removes both, so they read -1
     * after a sign-out.
     */
    public int getMorningStarCartBillingAddressId() {
        return mSharedPreferences.getInt(MORNING_STAR_CART_BILLING_ADDRESS_ID, -1);
    }

    /**
     * Defaults to false. clearSession removes the key.
     */
    public boolean isClearPreviousActivities() {
        return mSharedPreferences.getBoolean(MSTAR_CLEAR_PREVIOUS_ACTIVITIES, false);
    }

    public void setMstarIsAppStartFirst(boolean isAppStartFirst) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MSTAR_IS_APP_START_FIRST, isAppStartFirst);
        editor.apply();
    }

    public void setMstarDiagnosticCartId(int mStarDiagnosticCartId) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(MSTAR_DIAGNOSTIC_CART_ID, mStarDiagnosticCartId);
        editor.apply();
    }

    /**
     * Returns 0 when absent. clearSession removes MSTAR_DIAGNOSTIC_CART_ID.
     */
    public int getMstarDiagnosticCartId() {
        return mSharedPreferences.getInt(MSTAR_DIAGNOSTIC_CART_ID, 0);
    }

    /**
     * Writes the header map first and then the session id, in two separate apply() calls. The
     * session id doubles as the header map's "authtoken". For example, ("abc", "7") stores
     * {"authtoken":"abc","userid":"7"} and session id "abc", after which
     * isMorningStarSessionActive returns true.
     */
    public void setMorningStarSessionId(String mStarSessionId, String mStarUserId) {
        synchronized (this) {
            setMorningStarHeaderMap(mStarSessionId, mStarUserId);
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(MORNING_STAR_SESSION_ID, mStarSessionId);
            editor.apply();
        }
    }

    /**
     * Defaults to "". An empty result is what isMorningStarSessionActive treats as no session.
     */
    public String getMorningStarSessionId() {
        return mSharedPreferences.getString(MORNING_STAR_SESSION_ID, "");
    }

    public String getMorningStarCustomerId() {
        return mSharedPreferences.getString(MORNING_STAR_CUSTOMER_ID, "");
    }

    public void setMorningStarCustomerId(String mStarCustomerId) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(MORNING_STAR_CUSTOMER_ID, mStarCustomerId);
            editor.apply();
        }
    }

    /**
     * The Long is unboxed for putLong, so passing null throws a NullPointerException before
     * anything is written.
     */
    public void setMorningStarEhrAddedMemberId(Long mStarEhrMemberId) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putLong(MORNING_STAR_EHR_ADDED_MEMBER_ID, mStarEhrMemberId);
            editor.apply();
        }
    }

    /**
     * Returns 0 (boxed) when absent; clearSession removes the key.
     */
    public Long getMorningStarEhrAddedMemberId() {
        return mSharedPreferences.getLong(MORNING_STAR_EHR_ADDED_MEMBER_ID, 0);
    }

    /**
     * Writes MSAR_M2_CART_COUNT, the same key that getMsarM2CartCount reads.
     */
    public void setMstarMethod2CartCount(int mMstarMethod2CartCount) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt(MSAR_M2_CART_COUNT, mMstarMethod2CartCount);
            editor.apply();
        }
    }

    public int getMsarM2CartCount() {
        return mSharedPreferences.getInt(MSAR_M2_CART_COUNT, 0);
    }

    public void setMorningStarEditAddAddressCallback(boolean editAddressCallback) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MORNING_STAR_EDIT_ADD_ADDRESS_CALLBACK, editAddressCallback);
        editor.apply();
    }

    /**
     * Null when absent. clearSession does not remove it.
     */
    public String getInClinicDoctorListData() {
        return mSharedPreferences.getString(CONSULTATION_PREF_KEY_IN_CLINIC_DOCTOR, null);
    }

    public void setInClinicDoctorListData(String inClinicDoctorListData) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(CONSULTATION_PREF_KEY_IN_CLINIC_DOCTOR, inClinicDoctorListData);
            editor.apply();
        }
    }

    /**
     * Reads the "fnfMember" key and returns null when absent. clearSession removes it.
     */
    public String getFnfMember() {
        return mSharedPreferences.getString(CONSULTATION_PREF_KEY_EHR_FNF_MEMBER, null);
    }

    public void setFnfMember(String ehrAddMember) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(CONSULTATION_PREF_KEY_EHR_FNF_MEMBER, ehrAddMember);
            editor.apply();
        }
    }

    public String getDiagnosticsCurrentCartPinCode() {
        return mSharedPreferences.getString(PREF_KEY_CUURENT_DIAGNOSTICS_CART_PINCODE, "");
    }

    /**
     * Removed by clearSession; the getter then returns "".
     */
    public void setDiagnosticsCurrentCartPinCode(String cartPinCode) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_KEY_CUURENT_DIAGNOSTICS_CART_PINCODE, cartPinCode);
        editor.apply();
    }

    public void setNotificationCount(String notificationCount) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(NOTIFICATION_COUNT, notificationCount);
        editor.apply();
    }

    /**
     * Returns the count as a string, or null when none is stored; callers parse it themselves.
     */
    public String getNotificationCount() {
        return mSharedPreferences.getString(NOTIFICATION_COUNT, null);
    }

    public boolean isDeviceIntegrityChecked() {
        return mSharedPreferences.getBoolean(DEVICE_INTEGRITY_CHECKED, false);
    }

    /**
     * The stored flags are never removed by clearSession, so a completed check stays recorded
     * after a sign-out.
     */
    public void setDeviceIntegrityChecked(boolean fetchDeviceIntegrity) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(DEVICE_INTEGRITY_CHECKED, fetchDeviceIntegrity);
        editor.apply();
    }

    public boolean isDeviceIntegrityCleared() {
        return mSharedPreferences.getBoolean(DEVICE_INTEGRITY_CLEARED, false);
    }

    public void setDeviceIntegrityCleared(boolean deviceIntegrityCleared) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(DEVICE_INTEGRITY_CLEARED, deviceIntegrityCleared);
        editor.apply();
    }

    public boolean isDeviceIntegrityPrivacyApproved() {
        return mSharedPreferences.getBoolean(DEVICE_INTEGRITY_PRIVACY_APPROVED, false);
    }

    public void setDeviceIntegrityPrivacyApproved(boolean deviceIntegrityPrivacyApproved) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(DEVICE_INTEGRITY_PRIVACY_APPROVED, deviceIntegrityPrivacyApproved);
        editor.apply();
    }

    /**
     * Returns 0 when no request time has been stored yet.
     */
    public Long getDeviceIntegrityLastRequestTime() {
        return mSharedPreferences.getLong(DEVICE_INTEGRITY_LAST_REQUEST_TIME, 0);
    }

    /**
     * The Long is unboxed for putLong, so null throws a NullPointerException.
     */
    public void setDeviceIntegrityLastRequestTime(Long deviceIntegrityLastRequestTime) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(DEVICE_INTEGRITY_LAST_REQUEST_TIME, deviceIntegrityLastRequestTime);
        editor.apply();
    }

    /**
     * True for any non-empty session id. For example, "abc" gives true, while an absent key or the
     * state after clearSession gives false.
     */
    public boolean isMorningStarSessionActive() {
        return !TextUtils.isEmpty(getMorningStarSessionId());
    }

    public String getMorningStarPincodeAddressInfoBanner() {
        return mSharedPreferences.getString(MORNING_STAR_PINCODE_ADDRESS_INFO_BANNER, "");
    }

    public void setMorningStarPincodeAddressInfoBanner(String mStarPincodeAddressInfoBanner) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MORNING_STAR_PINCODE_ADDRESS_INFO_BANNER, mStarPincodeAddressInfoBanner);
        editor.apply();
    }

    public String getMorningStarPincodePincodeBanner() {
        // Empty when no banner pincode is stored (or after clearBannerAddressInfo or clearSession):
        // its readers then take the configured default home pincode.
        return mSharedPreferences.getString(MORNING_STAR_PINCODE_PINCODE_BANNER, "");
    }

    public void setMorningStarPincodePincodeBanner(String mStarPincodePincodeBanner) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MORNING_STAR_PINCODE_PINCODE_BANNER, mStarPincodePincodeBanner);
        editor.apply();
    }

    /**
     * Reads the generic "token" key. It is separate from the diagnostics token stored under
     * "diagnostics_user_token".
     */
    public String getToken() {
        return mSharedPreferences.getString(CONSULTATION_PREF_KEY_LOGAN_TOKEN, null);
    }

    public void setToken(String token) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(CONSULTATION_PREF_KEY_LOGAN_TOKEN, token);
        editor.apply();
    }

    /**
     * Reads the generic "id" key and returns null when absent. clearSession removes it.
     */
    public String getLoganSessionId() {
        return mSharedPreferences.getString(CONSULTATION_PREF_KEY_LOGAN_SESSION_ID, null);
    }

    public void setLoganSessionId(String loganSessionId) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(CONSULTATION_PREF_KEY_LOGAN_SESSION_ID, loganSessionId);
            editor.apply();
        }
    }

    /**
     * Null when absent. clearSession does not remove it, so the consultation config survives a
     * sign-out.
     */
    public String getConsultationConfig() {
        return mSharedPreferences.getString(CONSULTATION_PREF_KEY_CONFIG, null);
    }

    public void setConsultationConfig(String consultationConfig) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(CONSULTATION_PREF_KEY_CONFIG, consultationConfig);
        editor.apply();
    }

    /**
     * Reads the "user_id" key, with null as the default. This is distinct from
     * DIAGNOSTICS_PREF_KEY_USER_ID and from the "userid" entry inside the header maps.
     */
    public String getUserId() {
        return mSharedPreferences.getString(CONSULTATION_PREF_KEY_LOGAN_USER_ID, null);
    }

    public void setUserId(String userId) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(CONSULTATION_PREF_KEY_LOGAN_USER_ID, userId);
            editor.apply();
        }
    }

    /**
     * Stored under the "user_details" literal, which clearSession removes.
     */
    public void setUserDetails(String loganUserDeatils) {
        synchronized (this) {
            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("user_details", loganUserDeatils);
            editor.apply();
        }
    }

    /**
     * Null until setCustomerDetails has stored a parsed customer JSON, and null again after
     * clearSession.
     */
    public String getCustomerDetails() {
        return mSharedPreferences.getString("customer_details", null);
    }

    // Stores the key with itself as the value
    public void setRawPreference(String key) {
        // Because the value equals the key, any non-null getRawPreference(key) marks the key as
        // set. For example, setRawPreference("x") makes getRawPreference("x") return "x". The key
        // can be any string, so it can overwrite a named entry such as "token".
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, key);
        editor.apply();
    }

    /**
     * Returns null for an absent key. A key stored as an int or boolean, such as "cart_count",
     * makes getString throw ClassCastException.
     */
    public String getRawPreference(String key) {
        return mSharedPreferences.getString(key, null);
    }

    /*
     * The names below are the ones the screens, presenters and helpers call. Each reads or writes
     * a value stored above; the few values that have no place above get their own key here.
     */
    private static final String PREF_KEY_ALTERNATE_CART_ID = "alternate_cart_id";
    /**
     * None of the keys in this block is removed by clearSession or clearCartKeys, so their values
     * survive a sign-out.
     */
    private static final String PREF_KEY_FINGERPRINT = "fingerprint";
    private static final String PREF_KEY_DEFAULT_PAYMENT_METHOD_ID = "default_payment_method_id";
    private static final String PREF_KEY_CONSULTATION_PINCODE = "consultation_pincode";
    private static final String PREF_KEY_CONSULTATION_PINCODE_ADDRESS = "consultation_pincode_address";
    private static final String PREF_KEY_SERVICEABLE_FCS = "serviceable_fcs";
    private static final String PREF_KEY_BILLING_ADDRESS = "billing_address";
    private static final String PREF_KEY_SHIPPING_CITY_STATE = "shipping_city_state";
    private static final String PREF_KEY_SHIPPING_PIN_CODE = "shipping_pin_code";
    private static final String PREF_KEY_CART_OPEN = "cart_open";
    private static final String PREF_KEY_M2_CART_OPEN = "m2_cart_open";
    private static final String PREF_KEY_M2_ORDER_PLACED = "m2_order_placed";
    private static final String PREF_KEY_ORDER_PLACED = "order_placed";
    private static final String PREF_KEY_METHOD2_UPLOAD_STATE = "method2_upload_state";

    /** The URL paths response (the image base paths), as loadConfigUrlPaths stores it. */
    public String getMStarBasicResponse() { return getMorningStarConfigUrlPath(); }

    /** Null when no alternate cart is stored. */
    public Integer getAlternateCartId() {
        // Any stored value of 0 or below counts as no cart. For example, 42 is returned as 42,
        // while 0 or an absent key gives null.
        int id = mSharedPreferences.getInt(PREF_KEY_ALTERNATE_CART_ID, 0);
        return id > 0 ? id : null;
    }

    /**
     * Defaults to "" when no fingerprint is stored.
     */
    public String getFingerprint() { return mSharedPreferences.getString(PREF_KEY_FINGERPRINT, ""); }
    /**
     * Returns 0 when no default payment method is stored.
     */
    public int getDefaultPaymentMethodId() { return mSharedPreferences.getInt(PREF_KEY_DEFAULT_PAYMENT_METHOD_ID, 0); }
    public String getConsultationPincode() { return mSharedPreferences.getString(PREF_KEY_CONSULTATION_PINCODE, ""); }
    /**
     * This setter and setConsultationPincodeAddress write through putString, so they take no lock.
     */
    public void setConsultationPincode(String pincode) { putString(PREF_KEY_CONSULTATION_PINCODE, pincode); }
    public void setConsultationPincodeAddress(String address) { putString(PREF_KEY_CONSULTATION_PINCODE_ADDRESS, address); }
    /** The serviceable fulfilment centres, as a JSON array of strings. */
    public void setServiceableFcs(String serviceableFcs) { putString(PREF_KEY_SERVICEABLE_FCS, serviceableFcs); }
    /**
     * Reads the same key that setServiceableFcs writes, returning the JSON array text or "" when
     * unset.
     */
    public String getInventoryFcJson() { return mSharedPreferences.getString(PREF_KEY_SERVICEABLE_FCS, ""); }
    public void setBillingAddress(String billingAddress) { putString(PREF_KEY_BILLING_ADDRESS, billingAddress); }
    public void setShippingCityState(String cityState) { putString(PREF_KEY_SHIPPING_CITY_STATE, cityState); }
    public void setShippingPinCode(String pinCode) { putString(PREF_KEY_SHIPPING_PIN_CODE, pinCode); }
    /**
     * The flag written here is the one shouldProceedToCart reads back.
     */
    public void setCartOpen(boolean open) { putBoolean(PREF_KEY_CART_OPEN, open); }
    /** True when the cart was last seen open. */
    public boolean shouldProceedToCart() { return mSharedPreferences.getBoolean(PREF_KEY_CART_OPEN, false); }
    public void setM2CartOpen(boolean open) { putBoolean(PREF_KEY_M2_CART_OPEN, open); }
    /**
     * The M2 order-placed flag and the plain order-placed flag live under separate keys;
     * isOrderPlaced reads only the plain one.
     */
    public void setM2OrderPlaced(boolean placed) { putBoolean(PREF_KEY_M2_ORDER_PLACED, placed); }
    public void setOrderPlaced(boolean placed) { putBoolean(PREF_KEY_ORDER_PLACED, placed); }
    public boolean isOrderPlaced() { return mSharedPreferences.getBoolean(PREF_KEY_ORDER_PLACED, false); }
    /**
     * Stored as an int. This class has no getter for it, and no clear method removes it.
     */
    public void setMethod2UploadState(int state) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREF_KEY_METHOD2_UPLOAD_STATE, state);
        editor.apply();
    }

    /** The risk assessment answer (RiskResponse JSON) that the home screen seeds when none is stored. */
    public String getRiskResponse() { return mSharedPreferences.getString(PREF_KEY_RISK_RESPONSE, ""); }
    /**
     * PREF_KEY_RISK_RESPONSE is declared after the methods that use it. It is a compile-time
     * string constant, so the declaration order has no effect.
     */
    public void setRiskResponse(String riskResponse) { putString(PREF_KEY_RISK_RESPONSE, riskResponse); }
    private static final String PREF_KEY_RISK_RESPONSE = "risk_response";

    /**
     * Each call uses its own editor and apply() and takes no lock, so two quick writes to one key
     * end with the later value.
     */
    private void putString(String key, String value) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Same pattern as putString, for boolean flags.
     */
    private void putBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
