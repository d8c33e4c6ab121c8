/*
 * Rows come from the row_time_slots layout, inflated through DataBindingUtil and cast to
 * CardLabelBinding, and each card's label shows the slot text passed through nullToEmpty. The
 * constructor rejects a null list or callback. The list is held by reference, so the row count
 * follows the caller's list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CardLabelBinding;
import app.consult.LayoutRes;
import app.consultation.InClinicTimeSlot;
import app.resources2.CommonUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Lists time slots as cards. Tapping a card reports its InClinicTimeSlot to the callback.
 */
public final class TimeSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    private final ArrayList<InClinicTimeSlot> slots;
    @NotNull
    private final TimeSlotListener callBack;

    public TimeSlotAdapter(@NotNull ArrayList<InClinicTimeSlot> slots, @NotNull TimeSlotListener callBack) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.slots = slots;
        this.callBack = callBack;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        InClinicTimeSlot slot = slots.get(position);
        // Every holder comes from onCreateViewHolder, which only creates TimeSlotViewHolder, so
        // this cast holds.
        TimeSlotAdapter.TimeSlotViewHolder viewHolder = (TimeSlotAdapter.TimeSlotViewHolder) holder;
        viewHolder.getBinding().labelText.setText(CommonUtils.nullToEmpty(slot.getSlot()));
        // The lambda captures the slot object from this bind, so the callback gets the slot shown
        // on the card, not a position.
        viewHolder.getBinding().cardView.setOnClickListener((view -> onSlotItemClick(this, slot, view)));
    }

    /**
     * A static helper that receives the adapter explicitly and forwards the slot to its callback.
     */
    private static final void onSlotItemClick(TimeSlotAdapter adapter, InClinicTimeSlot slot, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(slot, "$slot");
        adapter.callBack.onSlotSelected(slot);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.row_time_slots, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Throws ClassCastException unless row_time_slots produces a CardLabelBinding.
        return new TimeSlotAdapter.TimeSlotViewHolder((CardLabelBinding) binding);
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size. Changes the caller makes to it need a notify call
        // before they appear.
        return slots.size();
    }

    public static final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        private final CardLabelBinding binding;

        public TimeSlotViewHolder(@NotNull CardLabelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardLabelBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the slot whose card was tapped.
     */
    public interface TimeSlotListener {
        void onSlotSelected(InClinicTimeSlot slot);
    }
}
