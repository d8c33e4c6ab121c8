/*
 * Shows a list of TemplateDetails as clickable rows, each showing only the item's title in an
 * inflated ExpandableChildBinding layout. RecyclerView calls onCreateViewHolder to inflate a row
 * and wrap it in a CategoryViewHolder, then onBindViewHolder to fill in the title and attach a
 * click listener. A click goes through onCategoryClick, which passes the fixed tag "category", the
 * bound item and its position to the onSectionClicked callback given to the constructor. The
 * adapter reads the caller's list directly, so the caller must notify the adapter after changing
 * it.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.coupon.model.TemplateDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import app.databinding3.ExpandableChildBinding;

import org.jetbrains.annotations.NotNull;

public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {

    private final List<TemplateDetails> childCategoryList;
    private Context mContext;
    /**
     * Called with a source tag, the clicked item and its adapter position; the returned Unit is
     * ignored.
     */
    private final Function3<String, TemplateDetails, Integer, Unit> onSectionClicked;

    public CategoryListAdapter(@NotNull List<TemplateDetails> childCategoryList, @NotNull Function3<? super String, ? super TemplateDetails, ? super Integer, Unit> onSectionClicked) {
        super();
        Intrinsics.checkNotNullParameter(childCategoryList, "childCategoryList");
        Intrinsics.checkNotNullParameter(onSectionClicked, "onSectionClicked");
        this.childCategoryList = childCategoryList;
        // The callback is accepted with wildcard bounds and stored with exact type arguments; the
        // one invocation in this class passes a String, a TemplateDetails and an Integer.
        this.onSectionClicked = (Function3<String, TemplateDetails, Integer, Unit>) onSectionClicked;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryListAdapter.CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TemplateDetails category = childCategoryList.get(position);
        holder.getBinding().titleText.setText(category.getTitle());

        // The position is captured at bind time, so if rows shift without a rebind, the click
        // still reports the old index.
        holder.getBinding().root.setOnClickListener((e) -> onCategoryClick(this, category, position, e));
    }

    @NonNull
    @Override
    public CategoryListAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ExpandableChildBinding binding = ExpandableChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.mContext = parent.getContext();
        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return childCategoryList.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ExpandableChildBinding mBinding;

        public final ExpandableChildBinding getBinding() {
            return this.mBinding;
        }

        public CategoryViewHolder(ExpandableChildBinding mBinding) {
            super(mBinding.getRoot());
            Intrinsics.checkNotNullParameter(mBinding, "mBinding");
            this.mBinding = mBinding;
        }
    }

    /**
     * Backs the row click listener; the view argument is ignored and the adapter instance arrives
     * explicitly as this$0.
     */
    private static final void onCategoryClick(CategoryListAdapter this$0, TemplateDetails $category, int $position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($category, "$category");
        this$0.onSectionClicked.invoke("category", $category, $position);
    }
}
