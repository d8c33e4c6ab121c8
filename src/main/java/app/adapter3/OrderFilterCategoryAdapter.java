/*
 * Lists category strings as text rows and reports a tap to OnCategorySelectedListener with the
 * row's position and category. Each holder attaches its click listener once, in its constructor,
 * and the listener looks up the position when the click happens rather than at bind time.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.res.LayoutRes;

import app.databinding3.TextRowBinding;

import java.util.List;

public class OrderFilterCategoryAdapter extends RecyclerView.Adapter<OrderFilterCategoryAdapter.CategoryViewHolder> {
    private final List<String> categoryList;
    private final OnCategorySelectedListener listener;

    public interface OnCategorySelectedListener {
        void onCategoryClick(int position, String category);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextRowBinding binding;
        /**
         * Because this listener is shared across binds, it reads getAdapterPosition() on each
         * click, so the position stays correct after items move.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an adapter item, for example
                // after removal, so the tap is dropped instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onCategoryClick(position, categoryList.get(position));
            }
        };

        public CategoryViewHolder(TextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(clickListener);
        }

        public void bind(String category) {
            // The title goes into the data-binding variable, and the layout's own bindings display
            // it.
            binding.setTitle(category);
        }
    }

    public OrderFilterCategoryAdapter(List<String> categoryList, OnCategorySelectedListener listener) {
        this.categoryList = categoryList;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must generate TextRowBinding for this assignment to hold.
        TextRowBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        LayoutRes.adapter_parent_category_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(categoryList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
