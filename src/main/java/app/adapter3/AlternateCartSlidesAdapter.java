/*
 * Shows one row per slide, with a title, a description and a nested grid of that slide's items
 * served by AlternateCartHeaderAdapter. The outer adapter only inflates the row binding and hands
 * each position to SlideViewHolder.bind. That method reads the slide and builds the inner adapter
 * and grid from the shared substitution response and context.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RecyclerTextsBinding;
import app.res.LayoutRes;

import com.obretia.netmeds.base.model.CartSubstitutionResponseModel;
import com.obretia.netmeds.base.model.Slides;

import java.util.List;

public class AlternateCartSlidesAdapter extends RecyclerView.Adapter<AlternateCartSlidesAdapter.SlideViewHolder> {
    /**
     * The slides are held by reference, not copied. getItemCount and bind read them directly, so
     * changes to the list appear only after the adapter is notified.
     */
    private final List<Slides> slides;
    /**
     * Despite its name, this is a Context. It is passed to the inner adapter and to
     * GridLayoutManager.
     */
    private final Context callback;
    private final CartSubstitutionResponseModel mCartSubstitutionResponseModel;

    public AlternateCartSlidesAdapter(List<Slides> slides, CartSubstitutionResponseModel mCartSubstitutionResponseModel, Context callback) {
        this.slides = slides;
        this.mCartSubstitutionResponseModel = mCartSubstitutionResponseModel;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(SlideViewHolder slideViewHolder, int position) {
        slideViewHolder.bind(position);
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerTextsBinding recyclerTextsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.alternate_adapter, viewGroup, false);
        return new SlideViewHolder(recyclerTextsBinding);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    /**
     * This is a non-static inner class, so bind can read the outer slides, the response model and
     * the context.
     */
    public class SlideViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerTextsBinding binding;

        public SlideViewHolder(RecyclerTextsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            Slides slide = slides.get(position);

            // Each bind builds a fresh inner adapter and layout manager for this slide's items.
            AlternateCartHeaderAdapter slidesAdapter = new AlternateCartHeaderAdapter(slide.getSlidesList(),
                    mCartSubstitutionResponseModel, callback);
            binding.list.setAdapter(slidesAdapter);

            // The span count equals the item count, so all items share one grid row: 4 items give
            // 4 columns. A null or empty list falls back to 3 spans.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(callback,
                    slide.getSlidesList() != null && slide.getSlidesList().size() > 0 ? slide.getSlidesList().size() : 3);
            binding.list.setLayoutManager(gridLayoutManager);

            // A null or empty title or description is set to "" and hidden with GONE, so it takes
            // no space in the row.
            binding.titleText.setText(!TextUtils.isEmpty(slide.getTitle()) ? slide.getTitle() : "");
            binding.emptyText.setText(!TextUtils.isEmpty(slide.getDescription()) ? slide.getDescription() : "");

            binding.emptyText.setVisibility(!TextUtils.isEmpty(slide.getDescription()) ? View.VISIBLE : View.GONE);
            binding.titleText.setVisibility(!TextUtils.isEmpty(slide.getTitle()) ? View.VISIBLE : View.GONE);

            // Applies data-binding changes immediately so the row is measured with current
            // content.
            binding.executePendingBindings();
        }
    }
}
