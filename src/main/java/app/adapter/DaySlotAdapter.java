/*
 * Shows days as tappable cards and keeps exactly one index, dayPosition, as the highlighted
 * selection. A tap stores the new index, rebinds every row so that only the selected card is drawn
 * highlighted, and then tells the DaySlotCallback. The callback also supplies the Context used to
 * resolve colors during each bind.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CardTextBinding;
import app.consult.ColorRes;
import app.consult.LayoutRes;
import app.consultation.DaySlot;
import app.resources2.ColorResources;
import app.resources2.CommonUtils;

import java.util.ArrayList;

public final class DaySlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<DaySlot> daysString;
    private DaySlotCallback callBack;
    /**
     * Index of the highlighted row. An index with no matching row, such as -1, leaves every card
     * unhighlighted.
     */
    private int dayPosition;

    public interface DaySlotCallback {
        Context getContext();

        void onDaySelected(DaySlot dayString);
    }

    public DaySlotAdapter(ArrayList<DaySlot> daysString, int dayPosition, DaySlotCallback callBack) {
        this.daysString = daysString;
        this.callBack = callBack;
        this.dayPosition = dayPosition;
    }

    /**
     * Static bridge from the click lambda to selectDay; the View argument is not used.
     */
    private static final void onDayClicked(DaySlotAdapter adapter, DaySlot daySlot, int position, View it) {
        adapter.selectDay(daySlot, position);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private final void selectDay(DaySlot daySlot, int position) {
        // The index is stored before the refresh so that the rebind already sees the new
        // selection.
        this.dayPosition = position;
        // A full refresh is needed because the old selected row must lose its highlight as well,
        // and it may be anywhere in the list.
        this.notifyDataSetChanged();
        // The callback runs only after the local state and views have been updated.
        this.callBack.onDaySelected(daySlot);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DaySlot daySlot = daysString.get(position);
        DaySlot slot = daySlot;
        DaySlotViewHolder daySlotHolder = (DaySlotViewHolder) holder;
        // The title is the day title, a comma and space, then the day and the month separated by a
        // space.
        daySlotHolder.getBinding().titleText.setText(CommonUtils.nullToEmpty(slot.getDayTitle() + ", " + slot.getDay() + " " + slot.getMonth()));
        // The lambda captures this bind's position; that stays correct because every selection
        // rebinds all rows.
        daySlotHolder.getBinding().card.setOnClickListener((view) -> onDayClicked(this, slot, position, view));
        // Both branches set background, text color and alpha because recycled holders keep their
        // previous styling: selected cards are fully opaque, all others use alpha 0.5.
        if (this.dayPosition == position) {
            daySlotHolder.getBinding().card.setCardBackgroundColor(ContextCompat.getColor(callBack.getContext(), ColorRes.colorDarkGreenBlue));
            daySlotHolder.getBinding().titleText.setTextColor(ContextCompat.getColor(callBack.getContext(), ColorResources.colour_dark_cyan));
            daySlotHolder.getBinding().titleText.setAlpha(1f);
        } else {
            daySlotHolder.getBinding().card.setCardBackgroundColor(ContextCompat.getColor(callBack.getContext(), ColorRes.colorWhite));
            daySlotHolder.getBinding().titleText.setTextColor(ContextCompat.getColor(callBack.getContext(), ColorResources.colour_text_black));
            daySlotHolder.getBinding().titleText.setAlpha(0.5f);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_day_booking, parent, false);
        CardTextBinding binding = (CardTextBinding) inflatedBinding;
        return new DaySlotViewHolder(binding);
    }

    public int getItemCount() {
        return this.daysString.size();
    }

    public static final class DaySlotViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBinding binding;

        public DaySlotViewHolder(CardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardTextBinding getBinding() {
            return this.binding;
        }
    }
}
