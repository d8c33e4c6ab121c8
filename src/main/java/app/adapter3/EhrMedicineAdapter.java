/*
 * Shows at most three medicine names from a list of strings. When there are more than three, the
 * third row shows a plural count of the rest instead of a name. Each row is inflated from a
 * two-text binding that its view holder keeps.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources2.PluralIds;
import app.res.LayoutRes;
import app.databinding3.TwoTextBinding;

class EhrMedicineAdapter extends RecyclerView.Adapter<EhrMedicineAdapter.MedicineViewHolder> {

    private final List<String> medicineItem;
    private Context context;
    EhrMedicineAdapter(Context context, List<String> medicineItem) {
        this.context = context;
        this.medicineItem = medicineItem;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: 5 names give 3 rows, 2 names give 2 rows, and an empty list
        // gives none.
        return Math.min(3, medicineItem.size());
    }

    @Override
    public void onBindViewHolder(MedicineViewHolder harRxViewHolder, int position) {
        harRxViewHolder.binding.secondaryText.setText(medicineItem.get(position));
        // The last visible row summarizes the remaining medicines as a count
        if (position > 1 && medicineItem.size() > 3) {
            // With 5 names at position 2, the value 5 - 2 = 3 is passed as both the plural
            // quantity and the format argument. So the row counts names 2 to 4, which would
            // otherwise not be shown.
            harRxViewHolder.binding.secondaryText.setText(harRxViewHolder.binding.getRoot().getContext()
                    .getResources().getQuantityString(PluralIds.text_product_count, medicineItem.size() - position, medicineItem.size() - position));
            harRxViewHolder.binding.primaryText.setVisibility(View.GONE);
        } else {
            harRxViewHolder.binding.secondaryText.setText(medicineItem.get(position));
            // Rows are recycled, so a holder that a summary row once hid must get its primary text
            // made visible again here.
            harRxViewHolder.binding.primaryText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MedicineViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TwoTextBinding twoTextBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_ehr_assign_medicine_item, viewGroup, false);
        this.context = viewGroup.getContext();
        return new MedicineViewHolder(twoTextBinding);
    }

    class MedicineViewHolder extends RecyclerView.ViewHolder {

        private final TwoTextBinding binding;

        MedicineViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
