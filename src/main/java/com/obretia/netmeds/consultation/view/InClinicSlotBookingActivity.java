/*
 * Shows a doctor's in-clinic schedule and lets the user pick a slot. onCreate routes the view
 * model's slot and login LiveData to the view model's own handlers, registers this activity as its
 * ViewCallback and starts the fetch. The view model then drives the screen back through the
 * callback methods here. The day strip and the slot lists use adapters that report taps to this
 * activity: a day goes back to selectDaySlot, and a slot leads to navigation. selectedDay is the
 * one piece of state held here; setSelectedDay writes it, and it is read when the strip is rebuilt
 * and when a slot is chosen.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.BaseViewModelActivity;

import java.util.ArrayList;

import app.adapter.DaySlotAdapter;
import app.adapter.TimeSlotAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.binding2.DoctorScheduleBinding;
import app.consult.LayoutRes;
import app.consult.ViewIds;
import app.consultation.DaySlot;
import app.consultation.InClinicDay;
import app.consultation.InClinicSlotResponse;
import app.consultation.InClinicTimeSlot;
import app.resources2.ResourceIds;
import consultation.vm.InClinicSlotBookingViewModel;
import routing.RouteLauncher;

/**
 * In-clinic slot booking: the doctor chosen on the list screen (stored in preferences), a strip of
 * days and the morning, afternoon and evening slots of the selected day. Choosing a slot opens the
 * book-appointment screen with the slot and the day.
 */
public class InClinicSlotBookingActivity extends BaseViewModelActivity<InClinicSlotBookingViewModel>
        implements InClinicSlotBookingViewModel.ViewCallback, DaySlotAdapter.DaySlotCallback, TimeSlotAdapter.TimeSlotListener {

    private DoctorScheduleBinding binding;
    private InClinicSlotBookingViewModel viewModel;
    /**
     * The last day the view model marked as selected, which is sent along with the chosen slot. It
     * stays null until setSelectedDay is first called.
     */
    private DaySlot selectedDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_inclinic_slot_booking);
        viewModel = new ViewModelProvider(this).get(InClinicSlotBookingViewModel.class);
        // Both observers only hand the response back to the view model, so parsing and the later
        // callbacks into this activity stay there. Observing with this activity ties them to its
        // lifecycle.
        viewModel.getInClinicAppointmentSlotLiveData().observe(this, response -> viewModel.handleSlotsResponse(response));
        viewModel.getLoginResponseLiveData().observe(this, response -> viewModel.handleLoginResponse(response));
        // This is registered before fetchSlots below, so callbacks such as showProgress have a
        // target from the first request on.
        viewModel.attachCallBack(this);
        binding.setViewModel(viewModel);
        // The slot call sends the stored consultation user; without one, login runs first.
        viewModel.fetchSlots(!TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getJustDocUserDetail()));
    }

    @NonNull
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * The content and the error view always get opposite visibilities, so only one of them shows.
     * A view missing from the layout is skipped.
     */
    @Override
    public void showNetworkState(boolean isNetworkAvailable) {
        View content = findViewById(ViewIds.nsv_parent_layout);
        View networkError = findViewById(ViewIds.confirmation_network_error_view);
        if (content != null) content.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);
        if (networkError != null) networkError.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(@NonNull String message) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(message)) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSlotsResponse(@NonNull InClinicSlotResponse response) {
        showNetworkState(true);
        // A null result gives null for all three periods. showSlots turns each null into an empty
        // list instead of leaving the old adapters in place.
        InClinicDay morning = response.getResult() != null ? response.getResult().getMorning() : null;
        InClinicDay afternoon = response.getResult() != null ? response.getResult().getAfternoon() : null;
        InClinicDay evening = response.getResult() != null ? response.getResult().getEvening() : null;
        showSlots(ViewIds.recyclerViewMorning, morning);
        showSlots(ViewIds.recyclerViewAfternoon, afternoon);
        showSlots(ViewIds.recyclerViewEvening, evening);
        // Rebinding lets the layout read the new slot counts and texts from the view model.
        binding.setViewModel(viewModel);
    }

    private void showSlots(int listId, InClinicDay day) {
        RecyclerView list = findViewById(listId);
        if (list == null) return;
        // A missing period or slot list becomes an empty list, so each list still gets a fresh
        // adapter and the earlier slots are cleared.
        ArrayList<InClinicTimeSlot> slots = day != null && day.getSlots() != null ? day.getSlots() : new ArrayList<>();
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new TimeSlotAdapter(slots, this));
    }

    @Override
    public void showDaySlots(@NonNull ArrayList<DaySlot> daySlots) {
        RecyclerView dayList = findViewById(ViewIds.recyclerDayBooking);
        if (dayList == null) return;
        // indexOf returns -1 when the stored day is not in the new list, and Math.max below turns
        // that into 0. For example, a stored day absent from seven new days highlights the first
        // day, which is also the choice when no day is stored.
        int position = selectedDay != null ? daySlots.indexOf(selectedDay) : 0;
        dayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dayList.setAdapter(new DaySlotAdapter(daySlots, Math.max(position, 0), this));
    }

    @Override
    public void loadDoctorImage(@NonNull String profilePic) {
        View image = findViewById(ViewIds.doctorProfileImg);
        if (image instanceof android.widget.ImageView && !TextUtils.isEmpty(profilePic)) {
            Glide.with(this).load(profilePic).into((android.widget.ImageView) image);
        }
    }

    @Override
    public void scrollToDay(int day) {
        RecyclerView dayList = findViewById(ViewIds.recyclerDayBooking);
        // This only scrolls. Which day is highlighted comes from the position given to
        // DaySlotAdapter in showDaySlots.
        if (dayList != null) dayList.scrollToPosition(day);
    }

    @Override
    public void setSelectedDay(@NonNull DaySlot daySlot) {
        selectedDay = daySlot;
    }

    @Override
    public void onDaySelected(DaySlot daySlot) {
        // The tapped day is not stored here. selectedDay changes only when the view model calls
        // setSelectedDay.
        viewModel.selectDaySlot(daySlot);
    }

    @Override
    public void onSlotSelected(InClinicTimeSlot slot) {
        // The Intent has no target class; RouteLauncher gets the book-appointment route name
        // beside it. The day sent is whatever setSelectedDay last stored, or null if it was never
        // called.
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_SLOTSV2_MODEL", slot);
        intent.putExtra("INTENT_KEY_DAY_SLOT_MODEL", selectedDay);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_inClinic_book_appointment_activity), intent, this);
    }
}
