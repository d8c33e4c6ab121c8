/*
 * Drives the in-clinic appointment booking screen. onCreate binds the layout, reads the chosen
 * time slot and day slot from intent extras, and parses the doctor list from stored preferences.
 * It then builds the view model and hands it those values, this activity as callback, and three
 * Koin helpers resolved lazily. The view model reports back through the ViewCallback methods and
 * three LiveData streams, whose observers forward each response to the view model and rebind it. A
 * successful booking routes to payment or to a confirmation page and finishes this screen.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.BookingResult;
import com.obretia.netmeds.base.model.InClinicDoctorListData;

import app.consult.ConsultationUtils;
import app.consult.DrawableRes;
import app.consult.LayoutRes;
import app.consult.StringIds;

import app.adapter.FnfMemberAdapter;

import app.binding2.BaseMyConsultationBinding;

import app.common.CommonUtils;

import app.resources2.ResourceIds;

import app.consultation.DaySlot;
import app.consultation.DoctorFullDetailsResponse;
import app.consultation.EhrFamilyResponse;
import app.consultation.FnfHealthMeasures;
import app.consultation.InClinicBookingResponse;
import app.consultation.InClinicTimeSlot;

import consultation.vm.InClinicBookAppointmentViewModel;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;

import routing.RouteLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the view model's callback, the family member adapter's click callback and the booking
 * dialog's listener, so all three report straight into this activity.
 */
public final class InClinicBookAppointmentActivity extends BaseViewModelActivity<InClinicBookAppointmentViewModel> implements InClinicBookAppointmentViewModel.ViewCallback, FnfMemberAdapter.FnfMemberCallback, BookAppointmentDialog.BookAppointmentListener {
    private InClinicBookAppointmentViewModel viewModel;
    /**
     * Set by readIntentExtras; setupViewModel throws if it is still null.
     */
    private DaySlot daySlot;
    private InClinicTimeSlot slot;
    /**
     * Parsed from preferences by parseDoctorListExtra before the view model is built.
     */
    private InClinicDoctorListData resultDoctorList;

    private BaseMyConsultationBinding binding;
    private FnfMemberAdapter adapter;
    /**
     * Each helper delegate is a synchronized lazy, so its Koin lookup runs on first getValue and
     * the instance is reused afterwards.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;
    private final Lazy kCommonUtils$delegate;


    public InClinicBookAppointmentActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Passing this as ComponentCallbacks ties each Koin lookup to the activity's scope;
        // nothing resolves until a getter is first called.
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(mode, new AnalyticsHelperInitializer(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(mode, new WebEngageHelperInitializer(this, null, null));
        this.kCommonUtils$delegate = LazyKt.lazy(mode, new CommonUtilsInitializer(this, null, null));
    }

    /**
     * Despite reading no intent extra, this parses the in-clinic doctor list JSON kept in
     * preferences. When the preference is empty, Gson gets an empty string, returns null, and the
     * not-null check throws.
     */
    private final void parseDoctorListExtra() {
        Object obj = new Gson().fromJson(
                !TextUtils.isEmpty(NetmedsPreferences.getInstance(this.getContext()).getInClinicDoctorListData()) ?
                        NetmedsPreferences.getInstance(this.getContext()).getInClinicDoctorListData() : "", InClinicDoctorListData.class
        );
        Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
        this.resultDoctorList = (InClinicDoctorListData) obj;
    }

    private AnalyticsLogger getAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private CommonUtils getCommonUtils() {
        return (CommonUtils) this.kCommonUtils$delegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    /**
     * Called from showFnfMembers after the adapter is attached, so the scroll target index refers
     * to the new list.
     */
    private void setupRecyclerView() {
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = binding1.rvConsults;
        InClinicBookAppointmentViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Scrolls the member list to the selected member.
        recyclerView.scrollToPosition(viewModel1.getSelectedMemberIndex());
    }

    @Override
    public void onAppointmentBooked() {
        // The destination is looked up by a route string resource rather than a class reference.
        RouteLauncher.navigate(this.getResources().getString(ResourceIds.route_inClinic_slot_booking_activity), this);
    }

    @Override
    public void onBookingError(InClinicBookingResponse response) {
        // Only a response carrying a service status produces a dialog; otherwise nothing is shown.
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The false argument and this listener go to the dialog; its actions come back through
            // BookAppointmentListener.
            BookAppointmentDialog createDialog = response.getServiceStatus() != null ? new BookAppointmentDialog(response.getServiceStatus(), false, this) : null;
            if (createDialog != null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
                transaction.add(createDialog, BookAppointmentDialog.Companion.getTag());
                // Commits the transaction.
                transaction.commit();
            }
        } catch (Exception e) {
            // Any exception while building or committing the dialog, such as a commit after the
            // activity saved its state, is logged under a fixed key instead of crashing the
            // screen.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("InClinicBookAppointmentActivity_showDialog", e.getMessage(), (Throwable) e);
        }
    }

    @Override
    public void showNetworkError(boolean isNetworkError) {
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Exactly one of the error view and the scroll content is visible at a time: true shows
        // the error panel, false shows the form.
        binding1.viewBottom.setVisibility(isNetworkError ? View.VISIBLE : View.GONE);

        BaseMyConsultationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding2.scrollView.setVisibility(isNetworkError ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // A long snackbar on the root view shows the message without blocking input.
        Snackbar.make(binding1.getRoot(), msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The aggregator flag picks both the extras and the destination. Example: flag true with a
     * result whose total is null and id is "A1" sends TOTAL_AMOUNT 0.0 and CONSULTATION_ID "A1" to
     * the payment route; flag false sends the whole response to the confirmation route.
     */
    @Override
    public void onBookingSuccess(InClinicBookingResponse response, boolean isFromJpgAggregator) {
        Double totalAmount;
        String id;
        Intrinsics.checkNotNullParameter(response, "response");
        Intent intent = new Intent();
        double totalAmountValue = 0.0;
        if (isFromJpgAggregator) {
            intent.putExtra("IS_FROM_IN_CLINIC_CONSULTATION", true);
            BookingResult result = response.getResult();
            if (result != null && (totalAmount = result.getTotalAmount()) != null) {
                totalAmountValue = totalAmount.doubleValue();
            }
            intent.putExtra("TOTAL_AMOUNT", totalAmountValue);
            intent.putExtra("USER_ID", NetmedsPreferences.getInstance(this.getContext()).getUserId());
            BookingResult result1 = response.getResult();
            // A missing result or id falls back to an empty string so the extra is always a
            // String.
            if (result1 == null || (id = result1.getId()) == null) {
                id = "";
            }
            intent.putExtra("CONSULTATION_ID", id);
        } else {
            intent.putExtra("INTENT_KEY_APPOINTMENT_BOOKING_MODEL", response);
        }

        intent.putExtra("IS_FROM_JPG_AGGREGATOR", isFromJpgAggregator);
        RouteLauncher.navigateWithIntent(this.getResources().getString(isFromJpgAggregator ? ResourceIds.route_jpg_payment_activity : ResourceIds.route_inClinic_booking_confirmation_page_activity), intent, this);
        // Finishing removes the booking form from the back stack once the next screen is launched.
        this.finish();
    }

    @Override
    public void showFnfMembers(List<FnfHealthMeasures> fnfMemberDetailsList) {
        Intrinsics.checkNotNullParameter(fnfMemberDetailsList, "fnfMemberDetailsList");
        // A fresh adapter is built on every call, replacing any earlier list rather than updating
        // it.
        this.adapter = new FnfMemberAdapter(fnfMemberDetailsList, this);
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Horizontal layout lays the family members out in one scrollable row.
        binding1.rvConsults.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        FnfMemberAdapter fnfMemberAdapter = this.adapter;
        if (fnfMemberAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        binding1.rvConsults.setAdapter(fnfMemberAdapter);
        this.setupRecyclerView();
    }

    @Override
    public void hideLoader() {
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.setLoading(true, binding1.toolbarBinding.progressBar);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void loadDoctorImage(String imgUrl) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        // nullToEmpty guards the loader against a null URL; the drawable passed next is used when
        // the image is missing or fails.
        String formattedUrl = app.resources2.CommonUtils.nullToEmpty(imgUrl);
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ConsultationUtils.loadGlideImage(this, formattedUrl, binding1.ivIcon, DrawableRes.ic_medi_bot_logo, true);
        BaseMyConsultationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = binding2.emptyText;
        BaseMyConsultationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // OR-ing keeps the existing paint flags and adds strike-through to emptyText.
        textView.setPaintFlags(binding3.emptyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before anything below touches binding, which throws while it is
        // unset.
        ViewDataBinding baseBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_inclinic_book_appointment);
        Intrinsics.checkNotNullExpressionValue(baseBinding, "setContentView(...)");
        this.binding = (BaseMyConsultationBinding) baseBinding;
        // Order matters: both the intent extras and the doctor list must be in place before
        // setupViewModel, which throws if daySlot, slot or resultDoctorList is still null.
        this.readIntentExtras();
        this.parseDoctorListExtra();

        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setupToolbar(binding1.toolbarBinding.toolbar);
        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.applyCollapsingToolbarStyle(binding1.toolbarBinding.collapsingToolbar, this.getString(StringIds.text_book_appointment));
        this.setupViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The superclass result is ignored; only the home button counts as handled here.
        super.onOptionsItemSelected(item);
        boolean handled = false;
        if (item.getItemId() == android.R.id.home) {
            handled = true;
            this.finish();
            // The back-arrow click is logged after finish is requested, which still runs because
            // finish only schedules the close.
            this.getAnalyticsHelper().logConsultationEvent("Consultation In-Clinic", "cic_bookapmnt_backarrow_clk");
        }
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Runs on every return to the foreground, so a member added through onAddMemberClick shows
        // up when the user comes back.
        viewModel.loadFamilyRelations();
    }

    public final void readIntentExtras() {
        try {
            // With no intent or no extras the slots stay null, and setupViewModel will throw
            // later.
            if (this.getIntent() != null && this.getIntent().getExtras() != null) {
                CommonUtils commonUtils = this.getCommonUtils();
                this.slot = commonUtils.getSerializableExtra2(this, "INTENT_KEY_SLOTSV2_MODEL", InClinicTimeSlot.class);
                CommonUtils commonUtils2 = this.getCommonUtils();
                this.daySlot = commonUtils2.getSerializableExtra2(this, "INTENT_KEY_DAY_SLOT_MODEL", DaySlot.class);
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
            new ExtrasLogTag();
            String tag = ExtrasLogTag.class.getName();
            crashlyticsHelper.logException(tag, e);
        }
    }

    protected InClinicBookAppointmentViewModel setupViewModel() {
        // ViewModelProvider returns the same instance across configuration changes, but init below
        // runs again on each onCreate.
        viewModel = new ViewModelProvider(this).get(InClinicBookAppointmentViewModel.class);

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        InClinicDoctorListData data = resultDoctorList;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultDoctorList");
        }
        DaySlot daySlot = this.daySlot;
        if (daySlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daySlot");
        }
        InClinicTimeSlot timeSlot = this.slot;
        if (timeSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
        }

        // The view model receives this activity as its ViewCallback together with the three lazily
        // resolved helpers, whose first use resolves them from Koin here.
        viewModel.init(data, daySlot, timeSlot, this, this.getAnalyticsHelper(), this.getWebEngageHelper(), this.getCommonUtils());
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Observers are bound to this activity's lifecycle, so they only receive updates while it
        // is started and are removed when it is destroyed.
        viewModel.getLoginEhrLiveData().observe(this, new InClinicBookAppointmentActivity.SlotSelectionObserver());
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        viewModel.getDocFullDetailLiveData().observe(this, new InClinicBookAppointmentActivity.MemberListObserver());
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        viewModel.getAppointmentBookingLiveData().observe(this, new InClinicBookAppointmentActivity.BookingResponseObserver());
        return this.viewModel;
    }

    @Override
    public void onAppointmentCancelled() {
        RouteLauncher.navigate(this.getResources().getString(ResourceIds.route_revamp_consultation_online_home), this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoader() {
        BaseMyConsultationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.setLoading(false, binding1.toolbarBinding.progressBar);
    }

    @Override
    public void onAddMemberClick() {
        RouteLauncher.navigate(this.getResources().getString(ResourceIds.route_node_ehr_add_update_user), this);
    }

    /**
     * Forwards each booking response to the view model, then rebinds the view model so the layout
     * picks up the new state.
     */
    private final class BookingResponseObserver implements Observer<InClinicBookingResponse> {
        @Override
        public void onChanged(InClinicBookingResponse bookingResponse) {
            viewModel.onAppointmentBookingAvailable(bookingResponse);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.setViewModel(viewModel);
        }

        public BookingResponseObserver() {
        }
    }

    /**
     * Despite its name, this receives the doctor's full-detail response and passes only its doctor
     * details part, or null for a null response, to the view model.
     */
    private final class MemberListObserver implements Observer<DoctorFullDetailsResponse> {
        @Override
        public void onChanged(DoctorFullDetailsResponse memberList) {
            viewModel.onDocFullDetailAvailable(memberList != null ? memberList.getResultDoctorFullDetails() : null);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.setViewModel(viewModel);
        }

        public MemberListObserver() {
        }
    }

    /**
     * Despite its name, this receives the family member response from the EHR login call and hands
     * it to the view model before rebinding.
     */
    private final class SlotSelectionObserver implements Observer<EhrFamilyResponse> {
        @Override
        public void onChanged(EhrFamilyResponse responseData) {
            viewModel.onLoginEHRResponseDataAvailable(responseData);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.setViewModel(viewModel);
        }

        public SlotSelectionObserver() {
        }
    }
}
