/*
 * Maps the diagnostics configuration document into typed sections: Algolia settings, nine
 * DiagnosticsConfig blocks keyed by page section, call-our-expert and booking-history settings,
 * three error messages and a COVID banner. Gson fills each field from its SerializedName key, and
 * only some sections expose getters. equals compares every section null-safely, but hashCode
 * tolerates null only in algolia and showCovidBanner. Hashing an instance therefore needs the
 * other fourteen sections present.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsConfigResponse {
    @SerializedName("algolia")
    private AlgoliaConfig algolia;
    /**
     * The nine DiagnosticsConfig fields share one type and differ only in their JSON key, so a
     * misspelt key leaves that section null instead of failing the parse.
     */
    @SerializedName("certification")
    private app.booking.model.DiagnosticsConfig certification;
    @SerializedName("health_concerns")
    private app.booking.model.DiagnosticsConfig healthConcerns;
    @SerializedName("home_page_banner")
    private app.booking.model.DiagnosticsConfig homePageBanner;
    @SerializedName("partner_labs")
    private app.booking.model.DiagnosticsConfig partnerLabs;
    @SerializedName("popular_health_packages")
    private app.booking.model.DiagnosticsConfig popularHealthPackages;
    @SerializedName("popular_tests")
    private app.booking.model.DiagnosticsConfig popularTests;
    @SerializedName("scheduled_bookings")
    private app.booking.model.DiagnosticsConfig scheduledBookings;
    @SerializedName("todays_deal")
    private app.booking.model.DiagnosticsConfig todaysDeal;
    @SerializedName("what_our_users_say")
    private app.booking.model.DiagnosticsConfig whatOurUsersSay;
    @SerializedName("call_our_expert")
    private app.booking.model.CallOurExpertConfig callOurExpert;
    @SerializedName("booking_history")
    private app.booking.model.BookingHistoryConfig bookingHistory;
    /**
     * These keys are camelCase, unlike the snake_case keys above; SerializedName must match the
     * JSON text exactly.
     */
    @SerializedName("ehrAgeGenderError")
    private app.booking.model.DiagnosticsErrorMessage ehrAgeGenderError;
    @SerializedName("ehrCustomerNameError")
    private app.booking.model.DiagnosticsErrorMessage ehrCustomerNameError;
    @SerializedName("ehrUnderAgeError")
    private app.booking.model.DiagnosticsErrorMessage ehrUnderAgeError;
    @SerializedName("showCovidBanner")
    private app.booking.model.CovidBanner showCovidBanner;

    /**
     * Returns the stored reference, which is null when the JSON had no algolia key.
     */
    public final AlgoliaConfig getAlgolia() {
        return this.algolia;
    }

    public final app.booking.model.BookingHistoryConfig getBookingHistory() {
        return this.bookingHistory;
    }

    public final app.booking.model.CallOurExpertConfig getCallOurExpert() {
        return this.callOurExpert;
    }

    public final app.booking.model.DiagnosticsErrorMessage getEhrAgeGenderError() {
        return this.ehrAgeGenderError;
    }

    public final app.booking.model.DiagnosticsErrorMessage getEhrCustomerNameError() {
        return this.ehrCustomerNameError;
    }

    public final app.booking.model.DiagnosticsErrorMessage getEhrUnderAgeError() {
        return this.ehrUnderAgeError;
    }

    public final app.booking.model.CovidBanner getShowCovidBanner() {
        return this.showCovidBanner;
    }

    /**
     * Only algolia and showCovidBanner are null-checked here. Every other section is dereferenced
     * directly, so a document missing any of them makes hashCode throw NullPointerException, for
     * example when the object is put in a HashSet.
     */
    public int hashCode() {
        AlgoliaConfig algoliaConfig = this.algolia;
        // Folds sixteen fields left to right, each step multiplying the running value by 31 before
        // adding the next hash. Reordering the terms changes every resulting hash, and int
        // overflow simply wraps.
        int result = (((((((((((((((((((((((((((((algoliaConfig == null ? 0 : algoliaConfig.hashCode()) * 31) + this.certification.hashCode()) * 31) + this.healthConcerns.hashCode()) * 31) + this.homePageBanner.hashCode()) * 31) + this.partnerLabs.hashCode()) * 31) + this.popularHealthPackages.hashCode()) * 31) + this.popularTests.hashCode()) * 31) + this.scheduledBookings.hashCode()) * 31) + this.todaysDeal.hashCode()) * 31) + this.whatOurUsersSay.hashCode()) * 31) + this.callOurExpert.hashCode()) * 31) + this.bookingHistory.hashCode()) * 31) + this.ehrAgeGenderError.hashCode()) * 31) + this.ehrCustomerNameError.hashCode()) * 31) + this.ehrUnderAgeError.hashCode()) * 31;
        app.booking.model.CovidBanner covidBanner = this.showCovidBanner;
        return result + (covidBanner != null ? covidBanner.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsConfigResponse)) {
            return false;
        }
        DiagnosticsConfigResponse diagnosticsConfigResponse = (DiagnosticsConfigResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, then
        // falls back to each section's own equals. Equality therefore works for fully or partly
        // empty documents.
        if (!Intrinsics.areEqual(this.algolia, diagnosticsConfigResponse.algolia) || !Intrinsics.areEqual(this.certification, diagnosticsConfigResponse.certification) || !Intrinsics.areEqual(this.healthConcerns, diagnosticsConfigResponse.healthConcerns) || !Intrinsics.areEqual(this.homePageBanner, diagnosticsConfigResponse.homePageBanner) || !Intrinsics.areEqual(this.partnerLabs, diagnosticsConfigResponse.partnerLabs) || !Intrinsics.areEqual(this.popularHealthPackages, diagnosticsConfigResponse.popularHealthPackages) || !Intrinsics.areEqual(this.popularTests, diagnosticsConfigResponse.popularTests) || !Intrinsics.areEqual(this.scheduledBookings, diagnosticsConfigResponse.scheduledBookings) || !Intrinsics.areEqual(this.todaysDeal, diagnosticsConfigResponse.todaysDeal) || !Intrinsics.areEqual(this.whatOurUsersSay, diagnosticsConfigResponse.whatOurUsersSay) || !Intrinsics.areEqual(this.callOurExpert, diagnosticsConfigResponse.callOurExpert) || !Intrinsics.areEqual(this.bookingHistory, diagnosticsConfigResponse.bookingHistory) || !Intrinsics.areEqual(this.ehrAgeGenderError, diagnosticsConfigResponse.ehrAgeGenderError) || !Intrinsics.areEqual(this.ehrCustomerNameError, diagnosticsConfigResponse.ehrCustomerNameError) || !Intrinsics.areEqual(this.ehrUnderAgeError, diagnosticsConfigResponse.ehrUnderAgeError) || !Intrinsics.areEqual(this.showCovidBanner, diagnosticsConfigResponse.showCovidBanner)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Each section contributes its own toString, so the text grows with the nested configs,
        // and a null section prints as null.
        return "DiagnosticsConfigResponse(algolia=" + this.algolia + ", certification=" + this.certification + ", healthConcerns=" + this.healthConcerns + ", homePageBanner=" + this.homePageBanner + ", partnerLabs=" + this.partnerLabs + ", popularHealthPackages=" + this.popularHealthPackages + ", popularTests=" + this.popularTests + ", scheduledBookings=" + this.scheduledBookings + ", todaysDeal=" + this.todaysDeal + ", whatOurUsersSay=" + this.whatOurUsersSay + ", callOurExpert=" + this.callOurExpert + ", bookingHistory=" + this.bookingHistory + ", ehrAgeGenderError=" + this.ehrAgeGenderError + ", ehrCustomerNameError=" + this.ehrCustomerNameError + ", ehrUnderAgeError=" + this.ehrUnderAgeError + ", showCovidBanner=" + this.showCovidBanner + ")";
    }
}
