/*
 * Shows CartMedicineItem rows through a ListAdapter, which diffs each submitted list with
 * MedicineDiffCallback. Each row shows the medicine, its dosage, an optional note and a duration
 * label with its value. Both duration texts depend on isNewFormat: the value 1 uses the
 * frequency-duration string, and any other value uses a day-count plural. The divider is hidden on
 * the last row of the current list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PriceGuidelineBaseBinding;
import app.common.UiExtensionsKt;
import app.consult.LayoutRes;
import app.consult.PluralsRes;
import app.consult.StringIds;
import app.consultation.CartMedicineItem;

import java.util.Objects;

public final class MedicineListAdapter extends ListAdapter<CartMedicineItem, RecyclerView.ViewHolder> {
    /**
     * Only the value 1 selects the new format; 0, 2 or any other value give the old one.
     */
    private final int isNewFormat;

    public MedicineListAdapter(int isNewFormat) {
        super(new MedicineDiffCallback());
        this.isNewFormat = isNewFormat;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MedicineListAdapter.MedicineViewHolder) holder).bind(this.getItem(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.medicine_item, parent, false);
        PriceGuidelineBaseBinding binding = (PriceGuidelineBaseBinding) inflatedBinding;
        return (RecyclerView.ViewHolder) (new MedicineViewHolder(binding));
    }

    public final class MedicineViewHolder extends RecyclerView.ViewHolder {
        private PriceGuidelineBaseBinding binding;

        public MedicineViewHolder(PriceGuidelineBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(CartMedicineItem data, int position) {
            PriceGuidelineBaseBinding medicineBinding = this.binding;

            medicineBinding.oldPriceText.setText(data.getMedicine());
            TextView noteText = medicineBinding.discountText;
            String instructions = data.getInstructions();

            // The note is only shown when there are instructions
            boolean hasInstructions = !(instructions == null || kotlin.text.StringsKt.isBlank(instructions));

            UiExtensionsKt.setVisibleOrGone(noteText, hasInstructions);
            // The text is set even when the note is hidden, so the view always holds this item's
            // text and not a recycled one.
            noteText.setText("Note: " + data.getInstructions());

            PriceGuidelineBaseBinding context = this.binding;
            context.titleText.setText(data.getDosage());
            TextView targetText = context.stockText;
            String durationLabel;
            // With isNewFormat 1 the label is timing_frequency_duration and the value comes from
            // getFrequencyDuration; otherwise the label is duration and the value is the plural
            // form for getDuration, e.g. a duration of 3 picks the quantity-3 form and formats it
            // with 3.
            if (MedicineListAdapter.this.isNewFormat == 1) {
                durationLabel = context.getRoot().getContext().getString(StringIds.timing_frequency_duration);
            } else {
                durationLabel = context.getRoot().getContext().getString(StringIds.duration);
            }

            targetText.setText(durationLabel);
            targetText = context.deliveryText;

            String durationValue;
            if (MedicineListAdapter.this.isNewFormat == 1) {
                durationValue = data.getFrequencyDuration();
            } else {
                durationValue = context.getRoot().getResources().getQuantityString(PluralsRes.txt_plural_day, data.getDuration(), Integer.valueOf(data.getDuration()));
            }

            targetText.setText(durationValue);
            // The last position is size minus one: with 4 items, position 3 gets INVISIBLE, which
            // keeps its space in the layout, and positions 0 to 2 get VISIBLE.
            context.divider.setVisibility(MedicineListAdapter.this.getCurrentList().size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public static final class MedicineDiffCallback extends DiffUtil.ItemCallback<CartMedicineItem> {

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(CartMedicineItem oldItem, CartMedicineItem newItem) {
            // Content equality is left to CartMedicineItem's equals; the lint warning about this
            // check is suppressed.
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(CartMedicineItem oldItem, CartMedicineItem newItem) {
            // Rows count as the same item when their ids match; Objects.equals also treats two
            // null ids as a match.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    }
}
