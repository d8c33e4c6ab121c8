/*
 * Shows the result of an in-clinic appointment booking. On creation the activity inflates its
 * data-bound layout and toolbar. It then reads the booking response and an aggregator flag from
 * the launching intent and hands both to a BookingConfirmViewModel, which is then bound to the
 * layout. The view model calls back through BookingCallback for a context and for the patient,
 * whose details choose the profile image. Back navigation, by key or by toolbar home, relaunches
 * the navigation route with a home flag instead of popping this screen.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.BookingPatient;

import app.analytics.WebEngageHelper;
import app.binding2.DoctorCardBindingBase;
import app.common.CommonUtils;
import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consultation.InClinicBookingResponse;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import consultation.vm.BookingConfirmViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import routing.RouteLauncher;

public final class InClinicBookingConfirmationPageActivity
        extends BaseViewModelActivity<BookingConfirmViewModel> implements BookingConfirmViewModel.BookingCallback {

    /**
     * Both helpers are resolved through Koin on the first getValue call and reused after that;
     * SYNCHRONIZED mode runs the provider once even if two threads reach it together.
     */
    private final Lazy webEngageHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new WebEngageHelperProvider(this, null, null));
    private final Lazy kCommonUtils = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KCommonUtilsProvider(this, null, null));
    /**
     * Null until loadBookingResponse finds intent extras; it stays null when the intent has none,
     * and populate then receives null.
     */
    private InClinicBookingResponse response;
    private BookingConfirmViewModel viewModel;
    private DoctorCardBindingBase binding;

    private CommonUtils getKCommonUtils() {
        return (CommonUtils) this.kCommonUtils.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper.getValue();
    }

    /**
     * True only when the intent has extras, contains the key, and its boolean value is true; any
     * missing piece yields false.
     */
    private boolean isFromJpgAggregator() {
        return this.getIntent() != null && this.getIntent()
                .getExtras() != null && this.getIntent().hasExtra("IS_FROM_JPG_AGGREGATOR") ? this
                .getIntent().getBooleanExtra("IS_FROM_JPG_AGGREGATOR", false) : false;
    }

    public final void loadBookingResponse() {
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            this.response = this.getKCommonUtils()
                    .getSerializableExtra2(this, "INTENT_KEY_APPOINTMENT_BOOKING_MODEL",
                            InClinicBookingResponse.class);
        }

    }

    /**
     * Needs binding and response to be set first, so onCreate calls it after setContentView and
     * loadBookingResponse; called earlier, setViewModel would hit a null binding.
     */
    protected BookingConfirmViewModel initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(BookingConfirmViewModel.class);
        this.viewModel.populate(this.response, this.isFromJpgAggregator(), this, this.getWebEngageHelper());
        this.binding.setViewModel(this.viewModel);
        return this.viewModel;
    }

    /**
     * Super is never called, so the default back handling does not run; the flags and extra below
     * let the navigation route open fresh on its home state.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // clear the task and return to the home screen
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("HOME_FLAG_FROM_IN_CLINIC_CONSULTATION", true);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_navigation_activity), intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, LayoutRes.activity_inclinic_booking_confirmation_page);
        this.setupToolbar(this.binding.toolbar.toolbar);
        this.applyCollapsingToolbarStyle(this.binding.toolbar.collapsingToolbar, this.getString(StringIds.text_booking_status));
        this.loadBookingResponse();
        this.initViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler's result is ignored; only the home (up) item is reported as handled,
        // and it behaves exactly like the back key.
        super.onOptionsItemSelected(item);
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A non-empty file URL wins and is loaded as a circular image with an illustration
     * placeholder; otherwise the gender decides, compared ignoring case. A null patient or null
     * gender counts as male, so a patient with neither URL nor gender shows the man icon, while an
     * unrecognised value such as an empty string falls to the no-data icon.
     */
    @Override
    public void onPatientReady(BookingPatient patient) {
        String gender;
        if (patient == null || (gender = patient.getGender()) == null) {
            gender = "male";
        }

        if (!TextUtils.isEmpty(patient != null ? patient.getFileURL() : null)) {
            ConsultationUtils.loadCircularImage(this.getContext(), patient != null ? patient.getFileURL() : null,
                    this.binding.doctorProfileImg, DrawableRes.ic_prescription_illustration, true);
        } else if (StringsKt.equals(gender, "male", true)) {
            this.binding.doctorProfileImg.setImageResource(DrawableResources.ic_man_icon);
        } else if (StringsKt.equals(gender, "female", true)) {
            this.binding.doctorProfileImg.setImageResource(DrawableResources.ic_woman_icon);
        } else if (StringsKt.equals(gender, "others", true)) {
            this.binding.doctorProfileImg.setImageResource(DrawableResources.ic_other_gender);
        } else {
            this.binding.doctorProfileImg.setImageResource(DrawableRes.ic_unspec_nodata);
        }
    }
}
