/*
 * Lists time slots as cards through a ListAdapter. Selection is tracked as a key made of slot
 * date, a dash and slot id, and the card whose key matches is tinted and raised. Every click sets
 * the key from the tapped item, invokes the onClick callback and redraws all rows, even when the
 * same slot is tapped again. TimeSlotDiffCallback matches rows by slot id alone.
 */
package app.booking.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.SlotTime;
import app.databinding2.CardTextBinding;
import app.resources3.ColorResources;
import app.resources3.LayoutIds;
import app.resources3.AppExtensionsKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotAdapter extends ListAdapter<SlotTime, RecyclerView.ViewHolder> {
    private final Function1<SlotTime, Unit> onClick;
    /**
     * Holds the slot date, "-" and the slot id. For date "D" and id 7 the key is "D-7", and null
     * parts appear as "null" through string concatenation.
     */
    private String selectedSlot;

    public TimeSlotAdapter(@NonNull Function1<? super SlotTime, Unit> onClick) {
        super(new TimeSlotDiffCallback());
        this.onClick = (Function1<SlotTime, Unit>) onClick;
    }

    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        private CardTextBinding binding;

        public TimeSlotViewHolder( @NonNull CardTextBinding b) {
            super(b.getRoot());
            binding = b;
        }

        private static final void onItemClick(
                @org.jetbrains.annotations.NotNull
                @NonNull TimeSlotAdapter this$0,
                @NonNull SlotTime $item,
                View v
        ) {

            // There is no already-selected check, so the callback fires on every tap, including
            // repeats.
            this$0.setSelectedSlot($item.getSlotDate() + "-" + $item.getSlotId());
            TimeSlotAdapter.getOnClick(this$0).invoke($item);
            // Every visible row is rebound so the previous selection loses its highlight.
            this$0.notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void bind(SlotTime item) {

            CardTextBinding binding = this.binding;
            TimeSlotAdapter adapter = TimeSlotAdapter.this;

            TextView titleView = binding.titleText;
            String timeRange = item.getTimeRange();
            if (timeRange != null) {
                // Locale.ROOT keeps the lowercasing independent of the device language. A null
                // range stays null and clears the text.
                timeRange = timeRange.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(timeRange, "toLowerCase(...)");
            } else {
                timeRange = null;
            }

            titleView.setText(timeRange);

            // The concatenated key is never null. While selectedSlot is null, no card matches and
            // none is highlighted.
            if (Intrinsics.areEqual(item.getSlotDate() + "-" + item.getSlotId(), adapter.getSelectedSlot())) {
                // Selected cards get a blue-light tint, elevation 20 and white text. The else
                // branch resets all three for recycled holders.
                AppExtensionsKt.setBackgroundTintColor(binding.card, ColorResources.colorBlueLight);
                binding.card.setElevation(20);
               binding.titleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),ColorResources.colorWhite));
            } else {
                AppExtensionsKt.setBackgroundTintColor(binding.card, ColorResources.colorWhite);
                binding.card.setElevation(0);
                // The unselected text colour comes from a different resources class than the other
                // colours.
                binding.titleText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), app.resources2.ColorResources.colour_text_black));
            }

            // The listener is replaced on each bind so it captures the item currently shown.
            binding.getRoot().setOnClickListener(v -> onItemClick(adapter, item, v));


        }

    }
    public static final Function1<SlotTime, Unit> getOnClick(TimeSlotAdapter adapter) {
        return adapter.onClick;
    }

    public final String getSelectedSlot() {
        return this.selectedSlot;
    }

    public final void setSelectedSlot(String selectedSlot) {
       this.selectedSlot = selectedSlot;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast relies on holders coming from onCreateViewHolder.
    TimeSlotViewHolder viewHolder = (TimeSlotViewHolder) holder;
        SlotTime item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        ViewDataBinding b = DataBindingUtil.inflate(inflater, LayoutIds.time_items, parent, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        // The cast assumes the time_items layout binds to CardTextBinding.
        CardTextBinding binding = (CardTextBinding) b;
        return this.new TimeSlotViewHolder(binding);
    }

    public static final class TimeSlotDiffCallback extends DiffUtil.ItemCallback<SlotTime> {

        @Override
        public boolean areContentsTheSame(@NonNull SlotTime oldItem, @NonNull SlotTime newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SlotTime oldItem, @NonNull SlotTime newItem) {
            // Identity uses the slot id only, while the selection key also uses the date. Two
            // slots with the same id on different dates count as the same row here.
            return Intrinsics.areEqual(oldItem.getSlotId(), newItem.getSlotId());
        }
    }



}
