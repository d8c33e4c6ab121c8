/*
 * Shows sort options as tappable rows and colours the selected ones. bindSortOption draws an
 * option's key, text colour and background from its selected flag, and reports any selected option
 * to SortListener as it is bound. A tap marks every option with the same value, ignoring case,
 * reports the tapped option and redraws the list. The selected row's rebind then reports it again.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.SortOptionLabel;

import java.util.List;

import app.databinding3.LinearTextBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

public final class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortViewHolder> {
    private final Context context;
    private final List<SortOptionLabel> sortOptionList;
    private final SortListener callback;

    public interface SortListener {
        void onSortSelected(SortOptionLabel option);
    }

    public final class SortViewHolder extends RecyclerView.ViewHolder {
        private final LinearTextBinding sortBinding;

        public SortViewHolder(LinearTextBinding sortBinding) {
            super(sortBinding.getRoot());
            this.sortBinding = sortBinding;
        }

        @SuppressLint({"NotifyDataSetChanged"})
        public final void bindSortOption(int position) {
            // The cast is a no-op on an already typed list and only restates the element type.
            SortOptionLabel option = (SortOptionLabel) SortAdapter.this.sortOptionList.get(position);
            TextView textView = this.sortBinding.captionLabel;
            String key = option.getKey();
            // A null key is shown as empty text.
            if (key == null) {
                key = "";
            }
            textView.setText(key);
            // A selected option gets colorBlueLight text on teal_button_background; others get
            // colorDarkBlueGrey on concern_background.
            this.sortBinding.captionLabel.setTextColor(ContextCompat.getColor(SortAdapter.this.context, option.isSelected() ? ColorResources.colorBlueLight : ColorResources.colorDarkBlueGrey));
            this.sortBinding.wrapperRow.setBackground(ContextCompat.getDrawable(SortAdapter.this.context, option.isSelected() ? app.res.DrawableResources.teal_button_background : DrawableResources.concern_background));
            this.sortBinding.wrapperRow.setOnClickListener(view -> {
                onSortClick(SortAdapter.this,option,view);
            });
            // Fires on every bind of a selected row, including the first layout and each redraw
            // after a tap.
            if (option.isSelected()) {
                SortAdapter.this.callback.onSortSelected(option);
            }
        }

        // Marks only the options whose value matches the tapped one, ignoring case
        private final void onSortClick(SortAdapter adapter, SortOptionLabel option, View view) {
            SortOptionLabel item;
            for (Object element : adapter.sortOptionList) {
                item = (SortOptionLabel) element;
                // Uses Kotlin's ignore-case equals, so tapping value "price" selects options
                // valued "price" or "PRICE" and clears all others. A null value matches only
                // another null.
                item.setSelected(kotlin.text.StringsKt.equals(option.getValue(), item.getValue(), true));
            }
            adapter.callback.onSortSelected(option);
            // Redraws all rows so their colours follow the new flags.
            adapter.notifyDataSetChanged();
        }
    }

    public SortAdapter(Context context, List<SortOptionLabel> sortOptionList, SortListener callback) {
        this.context = context;
        this.sortOptionList = sortOptionList;
        this.callback = callback;
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_sort, viewGroup, false);
        // The adapter_sort layout must bind to LinearTextBinding, or this cast throws
        // ClassCastException.
        return new SortViewHolder((LinearTextBinding) inflate);
    }

    @Override
    public void onBindViewHolder(SortViewHolder sortHolder, int position) {
        sortHolder.bindSortOption(position);
    }

    public int getItemCount() {
        return this.sortOptionList.size();
    }
}
