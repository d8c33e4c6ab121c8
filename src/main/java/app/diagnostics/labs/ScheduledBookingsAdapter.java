package app.diagnostics.labs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.diagnostics_v2.ui.order.orderdetails.OrderDetailsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.booking.model.LabTestDetails;
import app.booking.model.PatientDetails;
import app.booking.model.ScheduleBookingOrder;
import app.booking.model.Slot;
import app.databinding2.ScheduledBookingsItemBinding;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.resources3.StringIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Shows one card per scheduled order and opens its order details on tap. getKoin is overridden
 * below, and this adapter is handed to both helper factories as their koinComponent.
 */
public class ScheduledBookingsAdapter extends RecyclerView.Adapter<ScheduledBookingsAdapter.ScheduledBookingViewHolder> implements org.koin.core.component.KoinComponent {
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;

    private final List<ScheduleBookingOrder> scheduleBookings;

    /**
     * ScheduledBookingViewHolder is the ViewHolder for each individual schedule booking item.
     * @property binding The ScheduledBookingsItemBinding binding for the item.
     */
    public final class ScheduledBookingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ViewDataBinding for the test card item.
         */
        private final ScheduledBookingsItemBinding binding;

        public ScheduledBookingViewHolder(ScheduledBookingsItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Getter function for the ScheduledBookingsItemBinding binding.
         */
        public final ScheduledBookingsItemBinding getBinding() {
            return this.binding;
        }
    }

    public ScheduledBookingsAdapter(List<ScheduleBookingOrder> scheduleBookings) {
        Intrinsics.checkNotNullParameter(scheduleBookings, "scheduleBookings");
        this.scheduleBookings = scheduleBookings;
        // Both helpers are created through LazyKt.lazy with a factory that receives this adapter. The
        // getters below cast whatever getValue returns.
        org.koin.mp.KoinPlatformTools platformTools = org.koin.mp.KoinPlatformTools.INSTANCE;
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new FirebaseAnalyticsHelperFactory(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new WebEngageHelperFactory(this, null, null));
    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    /**
     * Returns the total number of items in the underlying schedule bookings list.
     */
    public int getScheduleBookingsCount() {
        return this.scheduleBookings.size();
    }

    /**
     * Returns the actual position for a member of the schedule bookings list at a required index position.
     * @param position The required item position.
     * @return position
     */
    public int getRealPosition(int position) {
        // An empty or one-item list always maps to 0, which also avoids a modulo by zero.
        // Otherwise the position wraps: with 3 bookings, position 7 gives 1.
        int size = this.scheduleBookings.size();
        if (size <= 1) {
            return 0;
        }
        return position % size;
    }

    /**
     * Returns the looped position, or the list size where the real position is zero.
     * @param itemCount The required item position.
     */
    public int getActualItemCount(int itemCount) {
        // A remainder of 0 becomes the full size. With 3 bookings, 4 gives 1 and 6 gives 3. An
        // empty list gives 0.
        int actualPosition = getRealPosition(itemCount);
        return actualPosition == 0 ? this.scheduleBookings.size() : actualPosition;

    }
    /**
     * Each ScheduledBookingViewHolder is bound to the view.
     * This function gets the item position from the list and binds it to the respective binding views.
     * @param scheduledBookingViewHolder The ScheduledBookingViewHolder view.
     * @param position The index position of the required list item.
     */
    @Override
    public void onBindViewHolder(ScheduledBookingViewHolder scheduledBookingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(scheduledBookingViewHolder, "holder");
        ScheduledBookingsItemBinding binding = scheduledBookingViewHolder.getBinding();
        // getItemCount is the plain list size, so the position is used as a list index without
        // getRealPosition.
        ScheduleBookingOrder scheduleBookingOrder = this.scheduleBookings.get(position);
        ArrayList<LabTestDetails> labTests = scheduleBookingOrder.getOrderDetails().getTestList();

        // timeText carries the test name, and priceText carries the count of further tests.
        binding.timeText.setText(CollectionsKt.first(labTests).getItemName());
        // With 3 tests, otherTestCount is 2 and the text reads "+" followed by the plural string
        // for 2. A single test clears the field, so a recycled card keeps no old count.
        if (labTests.size() > 1) {
            int otherTestCount = labTests.size() - 1;
            TextView textView = binding.priceText;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // getQuantityString only picks the plural form. The number itself is inserted by
            // String.format below.
            String quantityString = binding.timeText.getContext().getResources().getQuantityString(PluralsIds.test_count, otherTestCount);
            Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
            String format = String.format(quantityString, Arrays.copyOf(new Object[]{Integer.valueOf(otherTestCount)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText("+" + format);
        } else {
            binding.priceText.setText("");
        }
        binding.labText.setText(binding.timeText.getContext().getString(StringIds.txt_by) + " " + scheduleBookingOrder.getOrderDetails().getLabDetails().getLabName());
        TextView textView2 = binding.extraText;
        Slot slot = scheduleBookingOrder.getSlot();
        // A booking without a slot gets null, which leaves the TextView empty.
        textView2.setText(slot == null ? null : slot.getBookingDateTime());
        

        // The lambda keeps the position from bind time and uses it later to index the list on
        // click.
        binding.getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    /**
     * Navigation starts before any logging. Each analytics call sits in its own try block, so a
     * failure in one skips neither the other nor the opened screen.
     */
    private static final void onItemClick(ScheduledBookingsAdapter scheduledBookingsAdapter, int itemCount, View viewParam) {
        Intrinsics.checkNotNullParameter(scheduledBookingsAdapter, "this$0");
        Intent intent = new Intent(viewParam.getContext(), OrderDetailsActivity.class);
        intent.putExtra("ORDER_ID", scheduledBookingsAdapter.scheduleBookings.get(itemCount).getOrderId());
        viewParam.getContext().startActivity(intent);
        String webEngagePatientName = null;
        try {
            AnalyticsLogger analyticsLogger = scheduledBookingsAdapter.getFireBaseAnalyticsHelper();
            String orderId = String.valueOf(scheduledBookingsAdapter.scheduleBookings.get(itemCount).getOrderId());
            Slot slot = scheduledBookingsAdapter.scheduleBookings.get(itemCount).getSlot();
            // String.valueOf turns a missing slot or date into the text "null", and the logger
            // receives that text.
            String bookingDateTime = String.valueOf(slot != null ? slot.getBookingDateTime() : null);
            Slot slotAgain = scheduledBookingsAdapter.scheduleBookings.get(itemCount).getSlot();
            String bookingDateTimeAgain = String.valueOf(slotAgain != null ? slotAgain.getBookingDateTime() : null);
            List<PatientDetails> patients = CollectionsKt.first(scheduledBookingsAdapter.scheduleBookings.get(itemCount).getOrderDetails().getTestList()).getPatientDetails();
            PatientDetails patient;
            String patientName;
            // patientName stays null when there is no patient list or CollectionsKt.first yields null. It then
            // reaches the logger as "null".
            if (patients != null && (patient = CollectionsKt.first(patients)) != null) {
                patientName = patient.getName();
            } else {
                patientName = null;
            }
            analyticsLogger.logOrderDetails("dia_SchedBooking_home", "Diagnostics Home Page", orderId, bookingDateTime, bookingDateTimeAgain, String.valueOf(patientName));
        } catch (Exception e) {
            // Errors from getting the helper or from logging are reported to Crashlytics and go no
            // further.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_SchedBooking_home", e.getMessage(), e);
        }

        try {
            WebEngageHelper webEngageHelper = scheduledBookingsAdapter.getWebEngageHelper();
            String orderId = String.valueOf(scheduledBookingsAdapter.scheduleBookings.get(itemCount).getOrderId());
            Slot slot = scheduledBookingsAdapter.scheduleBookings.get(itemCount).getSlot();
            String bookingDateTime = String.valueOf(slot != null ? slot.getBookingDateTime() : null);
            Slot slotAgain = scheduledBookingsAdapter.scheduleBookings.get(itemCount).getSlot();
            String bookingDateTimeAgain = String.valueOf(slotAgain != null ? slotAgain.getBookingDateTime() : null);
            List<PatientDetails> patients = CollectionsKt.first(scheduledBookingsAdapter.scheduleBookings.get(itemCount).getOrderDetails().getTestList()).getPatientDetails();
            // This builds the same values as the Firebase block above, so both trackers receive
            // matching fields.
            if (patients != null) {
                PatientDetails patient = CollectionsKt.first(patients);
                if (patient != null) {
                    webEngagePatientName = patient.getName();
                }
            }
            webEngageHelper.trackOrderDetails("dia_SchedBooking_home", "Diagnostics Home Page", orderId, bookingDateTime, bookingDateTimeAgain, String.valueOf(webEngagePatientName));
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_SchedBooking_home", e.getMessage(), e);
        }

    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
    
    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item
     * @param parent The parent view.
     * @param viewType The view type.
     * @return ViewHolder The viewholder.
     */
    @Override
    public ScheduledBookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the card. The layout's binding must
        // be ScheduledBookingsItemBinding or the cast throws.
        ViewDataBinding viewDataBindingG = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.scheduled_bookings_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingG, "inflate(...)");
        return new ScheduledBookingViewHolder((ScheduledBookingsItemBinding) viewDataBindingG);
    }
    /**
     * Gets the number of items in the list
     * @return itemCount.
     */
    @Override
    public int getItemCount() {
        return this.scheduleBookings.size();
    }

}
