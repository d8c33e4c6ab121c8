package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.BookingResult;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.WebEngageModel;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;
import app.resources2.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds WebEngage user attributes and event attributes and sends them. Most track methods replace
 * postParam with a fresh map before adding anything, so attributes from an earlier event are not
 * carried into the next one.
 */
public final class WebEngageHelper {

    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final NetmedsPreferences basePreference;
    private HashMap<String, Object> postParam;
    // ===== WebEngage API Call Methods ===== //

    // 1. Login Calls
    public final void loginUser(String loginMode, boolean recentLogin) {
        // The stored customer JSON may not parse to anything. In that case userDetails is null,
        // every field below falls back to an empty string, and the user id is empty too.
        MStarCustomerDetails userDetails = new Gson().fromJson(basePreference.getCustomerDetailsJson(), MStarCustomerDetails.class);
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
        // Login comes first so the profile update and the login event that follow are recorded
        // against this user id.
        User user = getUser();
        user.login(userId);
        updateUserProfile(firstName, lastName, emailAddress, mobileNo);
        trackLogin(loginMode, recentLogin);
    }

    public final void updateUserAddress(MStarAddressModel addressEntity) {
        // City, PIN and state are all required. If any of them is empty, or there is no user, no
        // attributes are set at all rather than a partial address.
        if ((addressEntity == null) || TextUtils.isEmpty(addressEntity.getCity())
                || TextUtils.isEmpty(addressEntity.getPin())
                || TextUtils.isEmpty(addressEntity.getState())
                || (getUser() == null)) {
            return;
        }

        // A fresh map, so attributes from an earlier event are not sent with the address.
        postParam = new HashMap<>();
        addParam("Address City", addressEntity.getCity());
        addParam("Address PIN", addressEntity.getPin());
        addParam("state", addressEntity.getState());
        User user = getUser();
        user.setAttributes(postParam);
    }

    // 2. Speciality Selected Calls
    public final void trackSpecialitySelected(String specialityName, String ignored, String consultationType) {

        // Failures are logged to Crashlytics and swallowed, so an exception here does not reach
        // the caller.
        try {
            postParam = new HashMap<>();
            addParam("Speciality", emptyIfNull(specialityName));
            addParam("Consultation Type", emptyIfNull(consultationType));
            addParam("App Version", CommonUtils.getAppVersionName(context));

            // When no family member is stored, userDetails is null and both patient attributes are
            // left out.
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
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
            // An empty consultation type sends nothing and logs nothing.
            if(!TextUtils.isEmpty(consultationType)){
                postParam = new HashMap<>();
                addParam("Consultation Type", consultationType);
                addParam("App Version", CommonUtils.getAppVersionName(context));

                FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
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

    public final void trackConsultationInitiated(String doctorId, String doctorName, String speciality) {
        try {
            postParam = new HashMap<>();
            // A null argument leaves the key out entirely. An empty one is still sent, with an
            // empty value.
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
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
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

    public final void trackConsultationModeSelected(String doctorId, String doctorName, String speciality, String symptom, String mode) {
        try {
            postParam = new HashMap<>();
            // As above, a null argument omits the key and an empty one sends an empty value.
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
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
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
        // There is no null check or try block here. result must not be null, and any exception
        // reaches the caller.
        String categoryId;
        String subCategoryId;
        postParam = new HashMap<>();
        String categoryName = getLastCategoryName(result, "level0");
        String subProductTypeLevel = getLastCategoryName(result, !TextUtils.isEmpty(result.getProductType()) ? getProductTypeLevel(result) : "");
        int index0 = indexOfCategory(result, categoryName);
        int indexSubCategory = indexOfCategory(result, subProductTypeLevel);
        addParam("Category", categoryName);
        // The category id is found by the position of the category name. An index of -1, or one
        // beyond the id list, leaves the id empty.
        if ((result.getCategoryIds() != null) && !result.getCategoryIds().isEmpty() && (index0 != -1) && (index0 < result.getCategoryIds().size())) {
            categoryId = Long.toString(result.getCategoryIds().get(index0).longValue());
        } else {
            categoryId = "";
        }
        addParam("Category Id", categoryId);
        addParam("Formulations", emptyIfNull(result.getFormulationType()));
        addParam("Generic Name", emptyIfNull(result.getGeneric()));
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
        // Merged last, so an attribution key with the same name as an attribute added above
        // replaces it.
        postParam.putAll(buildAttributionParams());
        trackEvent("Search autocomplete");
    }

    public final void trackSearchSymptomOrSpeciality(String searchKeyword, String consultationType) {

        try {
            // An empty keyword sends nothing and logs nothing.
            if(!TextUtils.isEmpty(searchKeyword)) {
                postParam = new HashMap<>();
                addParam("Search Keyword", emptyIfNull(searchKeyword));
                addParam("Consultation Type", emptyIfNull(consultationType));
                addParam("App Version", CommonUtils.getAppVersionName(context));

                FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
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
     * A null response sends nothing.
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
                responseResult = new MstarAlgoliaResult(0, null, 0, null, null, null, 0, 0, null, null, null, 0, null, null,
                        null, 0L, null, 0L, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                        null, null, 0, null, null, null, null, null, -1, 127, null);
            }
            // Categories and their ids are read by the same index, so the event is sent only when
            // both lists are non-empty and the same size. Otherwise nothing is tracked for this
            // response.
            if ((responseResult.getCategories() != null) && !responseResult.getCategories().isEmpty() && (responseResult.getCategoryIds() != null) && !responseResult.getCategoryIds().isEmpty() && (responseResult.getCategories().size() == responseResult.getCategoryIds().size())) {
                StringBuilder sbCategoryId = new StringBuilder();
                StringBuilder sbCategoryName = new StringBuilder();
                // All but the last two category levels are joined into the sub-category lists
                int length = responseResult.getCategories().size() - 2;
                // With four levels [A, B, C, D] and ids [10, 20, 30, 40], length is 2, so the
                // sub-category lists become "A,B" and "10,20". With one or two levels the loop
                // does not run and both lists stay empty.
                for (int i2 = 0; i2 < length; i2++) {
                    // Commas go only between entries, never before the first one.
                    if (sbCategoryName.length() > 0) {
                        sbCategoryName.append(",");
                    }
                    sbCategoryName.append(emptyIfNull(responseResult.getCategories().get(i2)));
                    if (sbCategoryId.length() > 0) {
                        sbCategoryId.append(",");
                    }
                    sbCategoryId.append(responseResult.getCategoryIds().get(i2).longValue());
                }
                // Category Id and Category Name come from the second level (index 1). In the
                // example above they are 20 and B; a single-level result sends empty strings for
                // both.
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
                // Taken from the response's hit count rather than from the size of the result
                // list.
                addParam("Item Count", Integer.valueOf(responses.getNbHits()));
                addParam("Sub-category Id", sbCategoryId.toString());
                addParam("Sub-Category Name", sbCategoryName.toString());
                addParam("App Version", CommonUtils.getAppVersionName(context));
                trackEvent("Sub-Category Viewed");
            }
        }
    }


    /**
     * Unlike most events here, this one carries no App Version attribute.
     */
    public final void trackSingleClickSubscription(int issues, int duration) {
        postParam = new HashMap<>();
        addParam("NO Of Issue", Integer.valueOf(issues));
        addParam("Reschedule Time Duration", Integer.valueOf(duration));
        trackEvent("Single Click Subscription Successful");
    }


    /**
     * The event name comes from the caller; this method fixes only the attribute set.
     */
    public final void trackCustomEvent(String pincode, String deliverySla, String page, String event) {
        postParam = new HashMap<>();
        addParam("Pin Code", emptyIfNull(pincode));
        addParam("Message", emptyIfNull(deliverySla));
        addParam("Page", emptyIfNull(page));
        addParam("App Version", CommonUtils.getAppVersionName(context));
        trackEvent(event);
    }


    public final void trackOnlineAppointmentBooked(String doctorId, String doctorName, String speciality, String couponCode) {

        try {
            postParam = new HashMap<>();
            // A null argument omits the key and an empty one sends an empty value.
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
            FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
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
     * Uses its own local map seeded with the customer attributes, so the shared postParam is left
     * untouched. Keys put below replace any of the same name from the customer attributes. model
     * must not be null, and nothing in this method is caught.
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
     * A null result sends nothing. Missing user or appointment ids are sent as -1 and a missing
     * total as 0.0, so those keys are always present.
     */
    public final void trackConsultationAppointmentBooked(BookingResult result) {
        if (result != null) {
            try {
                postParam = new HashMap<>();
                addParam("User Id", result.getUserId() != null ? result.getUserId() : Integer.valueOf(-1));
                addParam("Status", emptyIfNull(result.getConfirmationStatus()));
                // Date and time are joined with a space. When both are missing the value is a
                // single space, not an empty string.
                addParam("Appointment Date/Time", emptyIfNull(result.getAppointmentDate()) + " " + emptyIfNull(result.getAppointmentTime()));
                addParam("Appointment Id", result.getAppointmentId() != null ? result.getAppointmentId() : Integer.valueOf(-1));

                // Patient and doctor details go out as lists of maps, or as empty lists when the
                // source object is null.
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
                addParam("Doctor Id", !TextUtils.isEmpty(String.valueOf(result.getDocData() != null ? result.getDocData().getId() : null)) ? (result.getDocData() != null ? result.getDocData().getId() : null) : "");
                addParam("Speciality", !TextUtils.isEmpty((result.getDocData() != null ? result.getDocData().getSpeciality() : null)) ? (result.getDocData() != null ? result.getDocData().getSpeciality() : null) : "");
                FNFMember userDetails = new Gson().fromJson(!TextUtils.isEmpty(basePreference.getFnfMemberJson()) ? basePreference.getFnfMemberJson() : "", FNFMember.class);
                if ((userDetails != null) && (userDetails.getName() != null)) {
                    addParam("Patient Name", userDetails.getName());
                }
                if ((userDetails != null) && (userDetails.getMobileNo() != null)) {
                    addParam("Patient Mobile Number", userDetails.getMobileNo());
                }
                addParam("Platform", "Android");
                // Shares its event name with trackOnlineAppointmentBooked. Appointment Type is
                // what separates in-clinic bookings from online ones.
                addParam("Appointment Type", "inclinic");
                trackEvent("Consultation Appointment Booked");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WebEngageHelper_consultationAppointmentBookedEvent", e.getMessage(), e);
            }
        }
    }


}
