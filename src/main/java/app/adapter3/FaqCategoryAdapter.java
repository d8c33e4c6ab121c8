/*
 * Lists FAQ categories as labelled rows and hands the tapped FAQCategoryModel to a
 * FaqCategoryListener. The adapter only reads the list it is given. Each bind sets the label from
 * the category name, hides the divider on the last row and attaches a click listener that captures
 * that row's model.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageTextBinding;
import app.res.LayoutRes;

import com.caldebex.netmeds.model.FAQCategoryModel;

import java.util.List;

public class FaqCategoryAdapter extends RecyclerView.Adapter<FaqCategoryAdapter.FaqCategoryViewHolder> {

    private final List<FAQCategoryModel> modelList;
    private final FaqCategoryListener listener;

    public FaqCategoryAdapter(List<FAQCategoryModel> modelList, FaqCategoryListener listener) {
        this.modelList = modelList;
        this.listener = listener;
    }

    @Override
    public FaqCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated without being attached to the parent, because RecyclerView adds the
        // view itself.
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_legal_help_item, parent, false);
        return new FaqCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FaqCategoryViewHolder holder, int position) {
        FAQCategoryModel model = modelList.get(position);
        holder.binding.label.setText(model.getName());
        // Only the last row loses its divider: with 4 categories, position 3 gives 3 + 1 == 4, so
        // GONE, while positions 0 to 2 stay VISIBLE.
        holder.binding.divider.setVisibility(position + 1 == getItemCount() ? View.GONE : View.VISIBLE);
        // The listener captures the model object rather than the position, so a click reports the
        // category this row was bound with.
        holder.binding.getRoot().setOnClickListener(createClickListener(model));
    }

    private View.OnClickListener createClickListener(final FAQCategoryModel category) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategorySelected(category);
            }
        };
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    class FaqCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextBinding binding;

        FaqCategoryViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the same model instance that was taken from the adapter's list.
     */
    public interface FaqCategoryListener {
        void onCategorySelected(FAQCategoryModel category);
    }
}
