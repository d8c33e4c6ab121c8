/*
 * Lists plain description strings, one per RecyclerView row. onCreateViewHolder inflates
 * adapter_cert_description into a TextPairBaseBinding held by the holder. onBindViewHolder writes
 * the string at the bound position into that binding's textView. The row count is the list's size,
 * so an empty list shows no rows.
 */
package app.diagnostics.labs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding2.TextPairBaseBinding;
import app.resources3.LayoutIds;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionsAdapter extends RecyclerView.Adapter<DescriptionsAdapter.DescriptionViewHolder> {
    /**
     * Held by reference, not copied, so changes made by the caller need an adapter notification
     * before the rows reflect them.
     */
    private final List<String> descriptions;

    public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
        private final TextPairBaseBinding binding;

        public DescriptionViewHolder(TextPairBaseBinding textPairBaseBinding) {
            super(textPairBaseBinding.getRoot());
            Intrinsics.checkNotNullParameter(textPairBaseBinding, "binding");
            this.binding = textPairBaseBinding;
        }

        public final TextPairBaseBinding getBinding() {
            return this.binding;
        }
    }

    public DescriptionsAdapter(List<String> descriptions) {
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        this.descriptions = descriptions;
    }

    @Override
    public void onBindViewHolder(DescriptionViewHolder descriptionViewHolder, int position) {
        Intrinsics.checkNotNullParameter(descriptionViewHolder, "holder");
        // The text is set on every bind, which overwrites whatever a recycled holder showed for
        // its earlier position.
        descriptionViewHolder.getBinding().textView.setText(this.descriptions.get(position));
    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is not attached to parent here. The layout's binding must be a
        // TextPairBaseBinding or the cast fails.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_cert_description, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DescriptionViewHolder((TextPairBaseBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.descriptions.size();
    }
}
