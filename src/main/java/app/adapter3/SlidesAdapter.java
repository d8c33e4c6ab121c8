/*
 * Lists slides as cards with an image, a title and a description, binding each position straight
 * from the slides list. The given Context serves both Glide loads and color lookups. The first
 * slide's description is green, all others are red, and the last card hides its divider.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.RelativeCardBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.SlidesList;

import java.util.List;

public class SlidesAdapter extends RecyclerView.Adapter<SlidesAdapter.SlideViewHolder> {

    private final List<SlidesList> slides;
    /**
     * Despite its name this is a Context, used as the Glide scope and for resolving colors.
     */
    private final Context callback;

    public SlidesAdapter(List<SlidesList> slides, Context callback) {
        this.slides = slides;
        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(SlidesAdapter.SlideViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public SlidesAdapter.SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.generic_vs_brand, parent, false);
        return new SlideViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    public class SlideViewHolder extends RecyclerView.ViewHolder {
        private final RelativeCardBinding binding;

        public SlideViewHolder(RelativeCardBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
        }

        private void loadImage(ImageView view, String imageUrl) {
            // Falls back to the no-image drawable when the slide image fails to load.
            Glide.with(callback).load(imageUrl).error(Glide.with(view).load(DrawableResources.ic_no_image)).into(view);
        }

        public void bind(final int position) {
            final SlidesList slideObject = slides.get(position);
            loadImage(binding.imageView, slideObject.getImage());
            binding.titleText.setText(slideObject.getTitle());
            binding.subtitleText.setText(slideObject.getDescription());

            // Both branches set a color, so a recycled holder never keeps the color from its
            // previous position.
            if (position == 0) {
                binding.subtitleText.setTextColor(ContextCompat.getColor(callback, ColorResources.colorGreen));
            } else {
                binding.subtitleText.setTextColor(ContextCompat.getColor(callback, ColorResources.colorRed));
            }
            // For example, with 3 slides only position 2 hides its divider.
            if (position == slides.size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            // Applies pending data-binding changes now rather than on the next frame, so the
            // recycled view is measured with its new content.
            binding.executePendingBindings();
        }
    }
}
