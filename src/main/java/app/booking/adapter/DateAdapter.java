/*
 * Shows a list of date cards built from SlotsAvailable items through a ListAdapter. The card whose
 * slot date equals selectedDate is highlighted. A click on a different card makes its date the
 * selection and invokes the onClick callback. Every click redraws all rows so the old highlight
 * clears. DateDiffCallback matches rows by slot date and compares contents with equals.
 */
package app.booking.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.SlotsAvailable;
import app.databinding2.DateCardBindingBase;
import app.resources3.ColorResources;
import app.resources3.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateAdapter extends ListAdapter<SlotsAvailable, RecyclerView.ViewHolder> {
    /**
     * The cast narrows the wildcard type so invoke can take a SlotsAvailable directly.
     */
    private final Function1<SlotsAvailable, Unit> onClick;
    /**
     * Null until the first click or setSelectedDate. areEqual treats two nulls as equal, so while
     * this is null, an item whose slot date is null is drawn as selected.
     */
    private String selectedDate;


    public DateAdapter(Function1<? super SlotsAvailable, Unit> onClick) {
        super(new DateDiffCallback());
        this.onClick = (Function1<SlotsAvailable, Unit>) onClick;

    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        private DateCardBindingBase binding;

        public DateViewHolder(@NonNull DateCardBindingBase b) {
            super(b.getRoot());
            binding = b;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void bind(@NonNull SlotsAvailable item) {
            DateCardBindingBase b = binding;
            DateAdapter adapter = DateAdapter.this;

            // dateText shows the slot day date and dataText shows the slot day.
            b.dateText.setText(item.getSlotDayDate());
            b.dataText.setText(item.getSlotDay());

            // Selected cards get white text on teal with elevation 20. Others get almost-black
            // text on light blue with no elevation.
            if (Intrinsics.areEqual(adapter.getSelectedDate(), item.getSlotDate())) {
                b.dateText.setTextColor(ContextCompat.getColor(b.getRoot().getContext(), ColorResources.colorWhite));
                b.dataText.setTextColor(ContextCompat.getColor(b.getRoot().getContext(), ColorResources.colorWhite));
                b.constraintLayout.setBackgroundColor(ContextCompat.getColor(b.getRoot().getContext(), ColorResources.tealish));
                b.cardView.setElevation(20);
            } else {
                b.constraintLayout.setBackgroundColor(ContextCompat.getColor(b.getRoot().getContext(), ColorResources.colorLightBlue));
                b.dateText.setTextColor(ContextCompat.getColor(b.getRoot().getContext(), ColorResources.colorAlmostBlack));
                b.dataText.setTextColor(ContextCompat.getColor(b.getRoot().getContext(), ColorResources.colorAlmostBlack));
                b.cardView.setElevation(0);

            }
            // The listener is replaced on every bind so it captures the item this holder now
            // shows.
            b.getRoot().setOnClickListener(v -> onItemClick(adapter, item, v));
        }

        private static final void onItemClick(
                @NonNull DateAdapter this$0,
                @NonNull SlotsAvailable $item,
                View v
        ) {

            // Suppose "A" is selected. Clicking B sets the selection to B and calls back with B.
            // Clicking A while A is selected skips the callback but still refreshes.
            if (!Intrinsics.areEqual(this$0.getSelectedDate(), $item.getSlotDate())) {
                this$0.setSelectedDate($item.getSlotDate());
                DateAdapter.getOnClick(this$0).invoke($item);
            }
            // Every visible row is rebound because both the previously selected card and the new
            // one must change style.
            this$0.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        DateViewHolder viewHolder = (DateAdapter.DateViewHolder) holder;
        SlotsAvailable item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        ViewDataBinding b = DataBindingUtil.inflate(inflater, LayoutIds.date_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        // The cast assumes the date_items layout binds to DateCardBindingBase.
        DateCardBindingBase binding = (DateCardBindingBase) b;
        return this.new DateViewHolder(binding);
    }


    // ✅ Getters & Setters
    public static final Function1<SlotsAvailable, Unit> getOnClick(DateAdapter adapter) {
        // Static access to the callback, used by the click handler in the holder.
        return adapter.onClick;
    }

    public final String getSelectedDate() {
        return this.selectedDate;
    }

    /**
     * Changes no rows by itself. Rows show the new value only when they are next bound.
     */
    public final void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }


    public static final class DateDiffCallback extends DiffUtil.ItemCallback<SlotsAvailable> {

        @Override
        public boolean areContentsTheSame(@NonNull SlotsAvailable oldItem, @NonNull SlotsAvailable newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SlotsAvailable oldItem, @NonNull SlotsAvailable newItem) {
            // Items with the same slot date count as the same row. areContentsTheSame then decides
            // whether that row is rebound.
            return Intrinsics.areEqual(oldItem.getSlotDate(), newItem.getSlotDate());
        }
    }
}
