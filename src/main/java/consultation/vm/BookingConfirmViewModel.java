/*
 * Builds the display strings for a clinic booking confirmation from one stored booking response.
 * populate must run first: it stores the response, the aggregator flag and the callback, passes
 * the patient to the callback when a gender is present, and reports the booking through
 * WebEngageHelper. Each getter then re-reads bookingResponse and walks from the result to the
 * doctor, clinic or patient data. It returns an empty string, or "0.00" for the amount, as soon as
 * any link is missing or the wanted text is empty. getConfirmedText is the exception: it throws if
 * no callback has been stored, so calling it before populate fails.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;

import com.obretia.netmeds.base.model.BookingPatient;
import com.obretia.netmeds.base.model.BookingResult;
import com.obretia.netmeds.base.model.Clinic;
import com.obretia.netmeds.base.model.DocData;

import app.analytics.WebEngageHelper;
import app.consult.StringIds;
import app.consultation.InClinicBookingResponse;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

/**
 * Holds the state written by populate and read by every getter. The getters keep no other state,
 * so each call recomputes its text from bookingResponse.
 */
public final class BookingConfirmViewModel extends CountdownViewModel {
    /**
     * Stays null until populate runs. Every getter checks for null and returns its empty default
     * instead of failing.
     */
    private InClinicBookingResponse bookingResponse;
    /**
     * Supplies the Context used for string resources and receives the patient from populate.
     * getConfirmedText and populate throw UninitializedPropertyAccessException if it is null at
     * the point they read it.
     */
    private BookingCallback callback;
    /**
     * Chooses what getPaymentOrStatus returns: the consultation status when true, the pay mode
     * when false.
     */
    private boolean mIsJPGAggregator;

    /**
     * Implemented by the screen that owns this model. populate calls onPatientReady, and
     * getConfirmedText calls getContext to resolve a string resource.
     */
    public interface  BookingCallback {
        void onPatientReady(BookingPatient patient);
        Context getContext();
    }

    public BookingConfirmViewModel(Application application) {
        super(application);
    }
    /**
     * Returns the result's confirm text, or "" when the response, the result or the text is null.
     * isConfirmTextEmpty relies on this method never returning null.
     */
    public final String getConfirmText() {
        if (this.bookingResponse == null) {
            return "";
        }
        BookingResult result = this.bookingResponse.getResult();
        String confirmText = result != null ? result.getConfirmText() : null;
        return confirmText != null ? confirmText : "";
    }

    /**
     * Walks response, result, docData, clinic and address. It returns "" at the first null, and
     * also when the address is empty. The same chain is read again before the value is returned,
     * so each getter call reads the result several times.
     */
    public final String getClinicAddress() {
        Clinic clinic;
        CharSequence address;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        String clinicAddress = null;
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        DocData docData = null;
        if ((inClinicBookingResponse2 != null ? inClinicBookingResponse2.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result = inClinicBookingResponse3.getResult();
            clinic = (result == null || (docData = result.getDocData()) == null) ? null : docData.getClinic();
        } else {
            clinic = null;
        }
        if (clinic == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse4 = this.bookingResponse;
        if (inClinicBookingResponse4 != null) {
            BookingResult result2 = inClinicBookingResponse4.getResult();
            if (result2 == null || (docData = result2.getDocData()) == null) {
                address = null;
            } else {
                Clinic clinic2 = docData.getClinic();
                address = clinic2 != null ? clinic2.getAddress() : null;
            }
        } else {
            address = null;
        }
        // An empty address is treated the same as a missing one, so "" is returned without calling
        // CommonUtils.
        if (address == null || address.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse5 = this.bookingResponse;
        if (inClinicBookingResponse5 != null) {
            BookingResult result3 = inClinicBookingResponse5.getResult();
            if (result3 != null) {
                DocData docData2 = result3.getDocData();
                if (docData2 != null) {
                    Clinic clinic3 = docData2.getClinic();
                    if (clinic3 != null) {
                        clinicAddress = clinic3.getAddress();
                    }
                }
            }
        }
        // checkNotNullExpressionValue throws a NullPointerException if CommonUtils returns null,
        // so callers can assume the returned String is non-null.
        String validateString = CommonUtils.nullToEmpty(clinicAddress);
        Intrinsics.checkNotNullExpressionValue(validateString, "validateString(...)");
        return validateString;
    }

    /**
     * Follows the same pattern as getClinicAddress, but reads the clinic's name. A missing clinic,
     * or a null or empty name, yields "".
     */
    public final String getClinicName() {
        Clinic clinic;
        CharSequence name;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        String clinicName = null;
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        DocData docData = null;
        if ((inClinicBookingResponse2 != null ? inClinicBookingResponse2.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result = inClinicBookingResponse3.getResult();
            clinic = (result == null || (docData = result.getDocData()) == null) ? null : docData.getClinic();
        } else {
            clinic = null;
        }
        if (clinic == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse4 = this.bookingResponse;
        if (inClinicBookingResponse4 != null) {
            BookingResult result2 = inClinicBookingResponse4.getResult();
            if (result2 == null || (docData = result2.getDocData()) == null) {
                name = null;
            } else {
                Clinic clinic2 = docData.getClinic();
                name = clinic2 != null ? clinic2.getName() : null;
            }
        } else {
            name = null;
        }
        if (name == null || name.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse5 = this.bookingResponse;
        if (inClinicBookingResponse5 != null) {
            BookingResult result3 = inClinicBookingResponse5.getResult();
            if (result3 != null) {
                DocData docData2 = result3.getDocData();
                if (docData2 != null) {
                    Clinic clinic3 = docData2.getClinic();
                    if (clinic3 != null) {
                        clinicName = clinic3.getName();
                    }
                }
            }
        }
        String validateString = CommonUtils.nullToEmpty(clinicName);
        Intrinsics.checkNotNullExpressionValue(validateString, "validateString(...)");
        return validateString;
    }

    /**
     * Unlike the other getters, this does not fall back to "". If populate has not stored a
     * callback, the Kotlin intrinsic throws before getContext is reached.
     */
    public final String getConfirmedText() {
        BookingCallback bookingCallback = this.callback;
        if (bookingCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            bookingCallback = null;
        }
        // Resolves the text through the callback's Context. The result therefore follows that
        // Context's locale and resources.
        String string = bookingCallback.getContext().getString(StringIds.text_confirmed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns the result's appointmentBookedAt value. It returns "" when there is no response or
     * result, or when the value is null or empty. No docData or clinic is involved here.
     */
    public final String getBookedAtText() {
        CharSequence appointmentBookedAt;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        String bookedAt = null;
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        if (inClinicBookingResponse2 != null) {
            BookingResult result = inClinicBookingResponse2.getResult();
            appointmentBookedAt = result != null ? result.getAppointmentBookedAt() : null;
        } else {
            appointmentBookedAt = null;
        }
        if (appointmentBookedAt == null || appointmentBookedAt.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result2 = inClinicBookingResponse3.getResult();
            if (result2 != null) {
                bookedAt = result2.getAppointmentBookedAt();
            }
        }
        String validateString = CommonUtils.nullToEmpty(bookedAt);
        Intrinsics.checkNotNullExpressionValue(validateString, "validateString(...)");
        return validateString;
    }

    /**
     * Reads the doctor's name from the result's docData. It returns "" when the response, the
     * result or docData is missing, or when the name is null or empty.
     */
    public final String getDoctorName() {
        DocData docData;
        CharSequence name;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        String doctorName = null;
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        if ((inClinicBookingResponse2 != null ? inClinicBookingResponse2.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result = inClinicBookingResponse3.getResult();
            name = (result == null || (docData = result.getDocData()) == null) ? null : docData.getName();
        } else {
            name = null;
        }
        if (name == null || name.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse4 = this.bookingResponse;
        if (inClinicBookingResponse4 != null) {
            BookingResult result2 = inClinicBookingResponse4.getResult();
            if (result2 != null) {
                DocData docData2 = result2.getDocData();
                if (docData2 != null) {
                    doctorName = docData2.getName();
                }
            }
        }
        String validateString = CommonUtils.nullToEmpty(doctorName);
        Intrinsics.checkNotNullExpressionValue(validateString, "validateString(...)");
        return validateString;
    }

    /**
     * Returns the doctor's speciality with a leading comma and space. For example, a speciality of
     * "Cardiology" gives ", Cardiology". A missing or empty speciality gives "" with no comma, so
     * no stray separator is produced.
     */
    public final String getSpecialityText() {
        DocData docData;
        CharSequence speciality;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        if ((inClinicBookingResponse2 != null ? inClinicBookingResponse2.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result = inClinicBookingResponse3.getResult();
            speciality = (result == null || (docData = result.getDocData()) == null) ? null : docData.getSpeciality();
        } else {
            speciality = null;
        }
        if (speciality == null || speciality.length() == 0) {
            return "";
        }
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String pattern = ", %s";
        Object[] formatArgs = new Object[1];
        String docSpeciality = null;
        InClinicBookingResponse inClinicBookingResponse4 = this.bookingResponse;
        if (inClinicBookingResponse4 != null) {
            BookingResult result2 = inClinicBookingResponse4.getResult();
            if (result2 != null) {
                DocData docData2 = result2.getDocData();
                if (docData2 != null) {
                    docSpeciality = docData2.getSpeciality();
                }
            }
        }
        formatArgs[0] = CommonUtils.nullToEmpty(docSpeciality);
        // Arrays.copyOf passes a copy of the one-element argument array, so formatArgs is not
        // shared with the formatter. With pattern ", %s" the output is exactly the prefix followed
        // by the speciality text.
        String format = String.format(pattern, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * The parameters are checked for null first, and the Kotlin intrinsics throw on a null
     * response, callback or helper. All three fields are assigned before the callback runs, so the
     * callback can already call the getters. The analytics event is sent after the patient
     * notification.
     */
    public final void populate(InClinicBookingResponse response, boolean isJPGAggregator, BookingCallback callback, WebEngageHelper webEngageHelper) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(webEngageHelper, "webEngageHelper");
        this.bookingResponse = response;
        this.mIsJPGAggregator = isJPGAggregator;
        this.callback = callback;
        // onPatientReady fires only when the result, its patient and that patient's gender are all
        // non-null. A patient with no gender is never passed to the callback.
        if (response.getResult() != null && response.getResult().getPatient() != null && response.getResult().getPatient().getGender() != null) {
            BookingCallback bookingCallback = this.callback;
            if (bookingCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                bookingCallback = null;
            }
            bookingCallback.onPatientReady(response.getResult().getPatient());
        }
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return;
        }
        if (inClinicBookingResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingResponse");
            inClinicBookingResponse = null;
        }
        // The booking result is passed as it is, and it may be null if the response had none. The
        // event is sent on every populate call, so populating twice reports the booking twice.
        webEngageHelper.trackConsultationAppointmentBooked(inClinicBookingResponse.getResult());
    }

    /**
     * True when getConfirmText yields "". That covers a missing response or result as well as a
     * null or empty confirm text.
     */
    public final boolean isConfirmTextEmpty() {
        return getConfirmText().length() == 0;
    }

    /**
     * Follows getPaymentOrStatus, so its meaning depends on the aggregator flag. When the flag is
     * true it checks the consultation status; when false it checks the pay mode.
     */
    public final boolean isPaymentInfoEmpty() {
        return getPaymentOrStatus().length() == 0;
    }

    /**
     * Returns "" unless the patient has a non-empty gender and a non-null age. An empty age still
     * passes, because only null is checked for age.
     */
    public final String getPatientGenderAge() {
        CharSequence gender;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        BookingPatient bookingPatient = null;
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        if ((inClinicBookingResponse2 != null ? inClinicBookingResponse2.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result = inClinicBookingResponse3.getResult();
            gender = (result == null || (bookingPatient = result.getPatient()) == null) ? null : bookingPatient.getGender();
        } else {
            gender = null;
        }
        if (gender == null || gender.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse5 = this.bookingResponse;
        String age = null;
        if (inClinicBookingResponse5 != null) {
            BookingResult result2 = inClinicBookingResponse5.getResult();
            // The local variable gender is reused here to hold the age. From this point the null
            // check below is about age, not gender.
            gender = (result2 == null || (bookingPatient = result2.getPatient()) == null) ? null : bookingPatient.getAge();
        } else {
            gender = null;
        }
        if (gender == null) {
            return "";
        }
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Two arguments fill this pattern, the gender and then the age. For example, gender
        // "Female" and age "34" give "Female, 34 years".
        String pattern = "%s, %s years";
        Object[] formatArgs = new Object[2];
        InClinicBookingResponse inClinicBookingResponse6 = this.bookingResponse;
        String patientGender = null;
        if (inClinicBookingResponse6 != null) {
            BookingResult result3 = inClinicBookingResponse6.getResult();
            BookingPatient patient = result3 != null ? result3.getPatient() : null;
            patientGender = patient != null ? patient.getGender() : null;
        }
        formatArgs[0] = CommonUtils.nullToEmpty(patientGender);
        InClinicBookingResponse inClinicBookingResponse7 = this.bookingResponse;
        if (inClinicBookingResponse7 != null) {
            BookingResult result4 = inClinicBookingResponse7.getResult();
            if (result4 != null) {
                BookingPatient patient2 = result4.getPatient();
                if (patient2 != null) {
                    age = patient2.getAge();
                }
            }
        }
        formatArgs[1] = CommonUtils.nullToEmpty(String.valueOf(age));
        String format = String.format(pattern, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Reads the patient's name from the result. It returns "" when the response, the result or the
     * patient is missing, or when the name is null or empty.
     */
    public final String getPatientName() {
        CharSequence name;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "";
        }
        String patientName = null;
        if (inClinicBookingResponse.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        if ((inClinicBookingResponse2 != null ? inClinicBookingResponse2.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 != null) {
            BookingResult result = inClinicBookingResponse3.getResult();
            BookingPatient patient = result != null ? result.getPatient() : null;
            name = patient != null ? patient.getName() : null;
        } else {
            name = null;
        }
        if (name == null || name.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse4 = this.bookingResponse;
        if (inClinicBookingResponse4 != null) {
            BookingResult result2 = inClinicBookingResponse4.getResult();
            if (result2 != null) {
                BookingPatient patient2 = result2.getPatient();
                if (patient2 != null) {
                    patientName = patient2.getName();
                }
            }
        }
        String validateString = CommonUtils.nullToEmpty(patientName);
        Intrinsics.checkNotNullExpressionValue(validateString, "validateString(...)");
        return validateString;
    }

    /**
     * Returns one of two fields, chosen by mIsJPGAggregator. When the flag is true it returns the
     * consultation status; an empty status is returned as it is. When the flag is false it returns
     * the pay mode, and only if the pay mode is non-empty; otherwise it returns "".
     */
    public final String getPaymentOrStatus() {
        CharSequence payMode;
        // The flag is set only by populate. Before populate runs it is false, so the pay-mode
        // branch is taken, and that branch returns "" because bookingResponse is still null.
        if (this.mIsJPGAggregator) {
            InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
            if (inClinicBookingResponse == null) {
                return "";
            }
            if ((inClinicBookingResponse != null ? inClinicBookingResponse.getResult() : null) == null) {
                return "";
            }
            InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
            if (inClinicBookingResponse2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookingResponse");
                inClinicBookingResponse2 = null;
            }
            BookingResult result = inClinicBookingResponse2.getResult();
            String consultationStatus = result != null ? result.getConsultationStatus() : null;
            return consultationStatus == null ? "" : consultationStatus;
        }
        InClinicBookingResponse inClinicBookingResponse3 = this.bookingResponse;
        if (inClinicBookingResponse3 == null) {
            return "";
        }
        if (inClinicBookingResponse3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingResponse");
            inClinicBookingResponse3 = null;
        }
        if (inClinicBookingResponse3.getResult() == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse4 = this.bookingResponse;
        if ((inClinicBookingResponse4 != null ? inClinicBookingResponse4.getResult() : null) == null) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse5 = this.bookingResponse;
        if (inClinicBookingResponse5 != null) {
            BookingResult result2 = inClinicBookingResponse5.getResult();
            payMode = result2 != null ? result2.getPayMode() : null;
        } else {
            payMode = null;
        }
        // A null or empty pay mode stops here. The String.valueOf conversion below therefore only
        // ever sees a non-empty value.
        if (payMode == null || payMode.length() == 0) {
            return "";
        }
        InClinicBookingResponse inClinicBookingResponse6 = this.bookingResponse;
        if (inClinicBookingResponse6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingResponse");
            inClinicBookingResponse6 = null;
        }
        BookingResult result3 = inClinicBookingResponse6.getResult();
        String validateString = CommonUtils.nullToEmpty(String.valueOf(result3 != null ? result3.getPayMode() : null));
        Intrinsics.checkNotNullExpressionValue(validateString, "validateString(...)");
        return validateString;
    }

    /**
     * Formats the result's total amount through CommonUtils.formatRupeesFromString. It returns the
     * literal "0.00" when there is no response or no result, without calling the formatter.
     */
    public final String getTotalAmountFormatted() {
        Double totalAmount;
        InClinicBookingResponse inClinicBookingResponse = this.bookingResponse;
        if (inClinicBookingResponse == null) {
            return "0.00";
        }
        if (inClinicBookingResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingResponse");
            inClinicBookingResponse = null;
        }
        if (inClinicBookingResponse.getResult() == null) {
            return "0.00";
        }
        InClinicBookingResponse inClinicBookingResponse2 = this.bookingResponse;
        if (inClinicBookingResponse2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingResponse");
            inClinicBookingResponse2 = null;
        }
        BookingResult result = inClinicBookingResponse2.getResult();
        totalAmount = result != null ? result.getTotalAmount() : null;
        // The Double is turned into text with String.valueOf before formatting. For example, an
        // amount of 500.0 reaches the formatter as "500.0", and the formatter parses that string
        // rather than the number.
        String priceInFormat = CommonUtils.formatRupeesFromString(String.valueOf(totalAmount));
        Intrinsics.checkNotNullExpressionValue(priceInFormat, "getPriceInFormat(...)");
        return priceInFormat;
    }
}
