/*
 * Shows each string of a list as one text row, binding row n to element n. onCreateViewHolder
 * inflates LinearTextBinding rows wrapped in BenefitViewHolder, and onBindViewHolder casts the
 * holder back and sets its textView.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearTextBinding;
import app.consult.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BenefitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null, as the constructor checks; the adapter keeps the caller's list rather than
     * a copy, so later changes to it show up only after the caller notifies the adapter.
     */
    private List<String> result;

    public BenefitAdapter(List<String> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates BenefitViewHolder.
        BenefitViewHolder customViewHolder = (BenefitViewHolder) holder;
        customViewHolder.getBinding().textView.setText(this.result.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.inflate_benefit_provided, parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(...)");
        return new BenefitViewHolder((LinearTextBinding) dataBinding);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return this.result.size();
    }

    public static final class BenefitViewHolder extends RecyclerView.ViewHolder {

        private final LinearTextBinding binding;

        public BenefitViewHolder(LinearTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final LinearTextBinding getBinding() {
            return this.binding;
        }
    }
}
