/*
 * Shows question and answer items in a RecyclerView, each row expanding or collapsing its answer.
 * The expanded flag lives on each SubItem, so bindItem reads it to choose the answer's visibility
 * and the arrow icon, and a click on the question or icon flips the flag and asks the adapter to
 * rebind just that row. The list is kept by the reference passed in, so a caller changing it must
 * notify the adapter.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.model.SubItem;
import app.databinding3.TitleIconBinding;
import app.res.LayoutRes;
import app.resources3.DrawableIds;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    /**
     * Kept by reference; its size is the row count and items are looked up by position.
     */
    private final List<SubItem> items;

    public FaqAdapter(List<SubItem> items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        holder.bindItem(position, this.items);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The faq_item layout must produce a TitleIconBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.faq_item, viewGroup, false);
        return new FaqViewHolder((TitleIconBinding) viewDataBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        private final TitleIconBinding binding;

        public FaqViewHolder(TitleIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindItem(int position, List<SubItem> items) {
            SubItem faq = items.get(position);
            // subtitleText carries the item's title, the question, and titleText its description,
            // the answer; clicks on subtitleText toggle.
            this.binding.subtitleText.setText(faq.getTitle());
            this.binding.titleText.setText(faq.getDescription());
            // GONE rather than INVISIBLE, so a collapsed row takes no space for the answer.
            this.binding.titleText.setVisibility(faq.isExpanded() ? View.VISIBLE : View.GONE);
            this.binding.icon.setImageResource(faq.isExpanded() ? DrawableIds.ic_expand_less_grey_icon : DrawableIds.ic_expand_more);
            // Listeners are set anew on each bind, so a recycled row acts on the item it now
            // shows, using the position captured when it was bound.
            this.binding.subtitleText.setOnClickListener(view -> onTitleClick(faq, FaqAdapter.this, position, view));
            this.binding.icon.setOnClickListener(view -> onIconClick(faq, FaqAdapter.this, position, view));
        }

        // Toggles the answer only when there is one to show.
        private static final void onTitleClick(SubItem faq, FaqAdapter adapter, int position, View view) {
            CharSequence description = faq.getDescription();
            if (description != null && description.length() > 0) {
                faq.setExpanded(!faq.isExpanded());
                // notifyItemChanged rebinds only this row, which reapplies visibility and icon
                // from the flipped flag.
                adapter.notifyItemChanged(position);
            }
        }

        /**
         * Same toggle as onTitleClick; a null description or one of length zero leaves the row
         * unchanged, so such an item never expands.
         */
        private static final void onIconClick(SubItem faq, FaqAdapter adapter, int position, View view) {
            CharSequence description = faq.getDescription();
            if (description != null && description.length() > 0) {
                faq.setExpanded(!faq.isExpanded());
                adapter.notifyItemChanged(position);
            }
        }
    }
}
