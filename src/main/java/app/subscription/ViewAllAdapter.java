/*
 * Lists strings with a collapse and expand link: collapsed, it shows at most the first two;
 * expanded, it shows all of them. setExpanded switches displayItem between the full list and a
 * two-item prefix and redraws. getItemCount follows displayItem while onBindViewHolder reads
 * titles from the full list; the two agree because the prefix starts at index 0. The link sits on
 * the last shown row, and a click on it flips the state.
 */
package app.subscription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AbstractBenefitBinding;
import app.subscription.repository.Layout;
import app.subscription.repository.Strings;

public final class ViewAllAdapter extends RecyclerView.Adapter<ViewAllAdapter.ItemViewHolder> {

    private List<String> displayItem;
    private final Context context;
    private final List<String> item;


    public ViewAllAdapter(Context context, List<String> list) {
        this.context = context;
        this.item = list;
        // Replaced at once by setExpanded(false), so a new adapter always starts collapsed.
        this.displayItem = list;
        setExpanded(false);
    }

    private final String getViewAllText() {
        // Two or fewer items need no link, so the text is empty and the link stays hidden.
        if (this.item.size() <= 2) {
            return "";
        }
        // Fewer items shown than held means collapsed. Five items showing two gives the view-all
        // text, and five showing five gives the view-less text.
        return this.context.getString(this.item.size() > this.displayItem.size() ? Strings.text_view_all : Strings.text_view_less);
    }

    // Collapsed state shows at most the first two items
    @SuppressLint({"NotifyDataSetChanged"})
    private final void setExpanded(boolean expanded) {
        List<String> list;
        if (expanded) {
            list = this.item;
        } else {
            List<String> source = this.item;
            // subList returns a view of the full list, not a copy; three items give two shown, and
            // one item gives one.
            list = source.subList(0, source.size() <= 2 ? this.item.size() : 2);
        }
        this.displayItem = list;
        notifyDataSetChanged();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AbstractBenefitBinding itemBinding;

        public ItemViewHolder(AbstractBenefitBinding abstractBenefitBinding) {
            super(abstractBenefitBinding.getRoot());
            this.itemBinding = abstractBenefitBinding;
        }

        public final AbstractBenefitBinding getBinding() {
            return this.itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.displayItem.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        String viewAllText = getViewAllText();
        itemViewHolder.getBinding().titleText.setText(this.item.get(position));
        itemViewHolder.getBinding().valueText.setText(viewAllText);
        // The link is shown only on the last displayed row and only with non-empty text; with five
        // items collapsed, that is position 1.
        itemViewHolder.getBinding().valueText.setVisibility((getItemCount() != position + 1 || TextUtils.isEmpty(viewAllText)) ? View.GONE : View.VISIBLE);
        itemViewHolder.getBinding().valueText.setOnClickListener(view -> onViewAllClicked(this, viewAllText, view));
    }

    private static final void onViewAllClicked(ViewAllAdapter viewAllAdapter, String text, View view) {
        // Expands when the tapped text was the view-all text and collapses otherwise, using the
        // text captured when the row was bound.
        viewAllAdapter.setExpanded(viewAllAdapter.context.getString(Strings.text_view_all).equals(text));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layout.subscription_view_all_item, viewGroup, false);
        AbstractBenefitBinding abstractBenefitBinding = (AbstractBenefitBinding) inflate;
        return new ItemViewHolder(abstractBenefitBinding);
    }
}
