/*
 * Shows wellness categories as cards with a thumbnail, a name and a comma-joined list of
 * subcategory names. A card tap is reported as a category id and name. Each thumbnail URL is built
 * by asking BaseUrlProvider for that category's base and appending its thumbnail path. A scroll
 * listener, added while the adapter is attached to a RecyclerView, records the scroll direction,
 * which decides whether newly bound cards slide in.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ConstraintCardBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MstarSubCategory;
import com.obretia.netmeds.base.model.MstarSubCategoryResult;

import java.util.List;

public class WellnessCategoryAdapter extends RecyclerView.Adapter<WellnessCategoryAdapter.CategoryViewHolder> {

    /**
     * Supplies the per-category base URL that is prepended to the thumbnail path.
     */
    private final BaseUrlProvider categoryInterface;
    private final Context context;
    private final CategoryClickListener listener;
    private final List<MstarSubCategoryResult> categoryList;
    /**
     * True at start and whenever the latest scroll moved downward. It is read on each bind to
     * decide whether to animate.
     */
    private boolean do_animate = true;

    public interface BaseUrlProvider {
        String getBaseUrl(MstarSubCategoryResult subCategory);
    }

    public interface CategoryClickListener {
        void onCategoryClick(Integer categoryId, String categoryName);
    }

    public WellnessCategoryAdapter(Context context, List<MstarSubCategoryResult> categoryList, CategoryClickListener listener, BaseUrlProvider categoryInterface) {
        this.context = context;
        this.categoryList = categoryList;
        this.listener = listener;
        this.categoryInterface = categoryInterface;
    }

    /**
     * Kept so the same listener instance can be removed on detach.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of zero or less turns animation off, so cards revealed while scrolling up
                // appear without sliding in.
                do_animate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The animate-or-not choice is made on every bind from the current scroll direction.
        CommonUtils.animateSlideIn(holder.binding.constraintLayout, do_animate, 100, context);
        MstarSubCategoryResult categoryResult = categoryList.get(position);
        if (context != null) {
            // Skipped entirely when context is null. Uses the application context so the request
            // is not tied to an activity. A null category or empty path loads an empty string
            // instead, and any failure falls back to the no-image drawable.
            Glide.with(context.getApplicationContext()).load(categoryResult != null && !TextUtils.isEmpty(categoryResult.getThumbnailImagePath()) ? categoryInterface.getBaseUrl(categoryResult) + categoryResult.getThumbnailImagePath() : "").error(Glide.with(holder.binding.iconImage).load(DrawableResources.ic_no_image)).into(holder.binding.iconImage);
        }
        StringBuilder subCategories = new StringBuilder();
        String spacer = "";
        // Cleared first so a recycled card with no subcategories shows nothing. The text is re-set
        // after each append, ending as, for example, "Vitamins, Protein" for two names.
        holder.binding.subtitleText.setText("");
        if (categoryResult != null && categoryResult.getSubCategories().size() > 0) {
            for (MstarSubCategory category : categoryResult.getSubCategories()) {
                subCategories.append(spacer).append(category.getName());
                holder.binding.subtitleText.setText(subCategories.toString());
                spacer = ", ";
            }
        }
        holder.binding.titleText.setText(categoryResult != null && !TextUtils.isEmpty(categoryResult.getName()) ? categoryResult.getName() : "");
        holder.binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports id 1 when the category is null or its id is not positive, and an empty
                // name when none is available. For example, an id of 0 is reported as 1.
                listener.onCategoryClick(categoryResult != null && categoryResult.getId() > 0 ? categoryResult.getId() : 1, categoryResult != null && !TextUtils.isEmpty(categoryResult.getName()) ? categoryResult.getName() : "");
            }
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintCardBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.wellness_view_all_item, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintCardBinding binding;

        CategoryViewHolder(ConstraintCardBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
