/*
 * Shows subscription benefit slides in a RecyclerView, one data-bound row per slide with link page
 * text, an optional link type label and an image loaded by Glide. The Context and list given to
 * the constructor are kept for the adapter's life, and each bind reads the slide at its position.
 */
package app.subscription;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OfferLinkBinding;
import app.subscription.repository.Layout;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.SusbcriptionSlide;

import java.util.List;

public final class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder> {

    public static final class BenefitsViewHolder extends RecyclerView.ViewHolder {
        private final OfferLinkBinding binding;
        public BenefitsViewHolder(OfferLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final OfferLinkBinding getBinding() {
            return binding;
        }
    }

    private final Context context;
    private final List<SusbcriptionSlide> items;

    public BenefitsAdapter(Context context, List<? extends SusbcriptionSlide> items) {
        this.context = context;
        // The list is kept as given and cast to the concrete element type; a null list is allowed
        // and gives a count of zero.
        this.items = (List<SusbcriptionSlide>) items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public BenefitsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        OfferLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layout.benefits_item, viewGroup, false);
        return new BenefitsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BenefitsViewHolder holder, int position) {
        // A null list gives a null slide, and each field below then falls back to null.
        SusbcriptionSlide susbcriptionSlide = items != null ? items.get(position) : null;
        holder.getBinding().linkPageText.setText(susbcriptionSlide != null ? susbcriptionSlide.getLinkpage() : null);
        holder.getBinding().linkTypeText.setText(susbcriptionSlide != null ? susbcriptionSlide.getLinktype() : null);
        // The link type label is hidden with GONE when its text is null or empty, so it takes no
        // space in the row.
        holder.getBinding().linkTypeText.setVisibility(!TextUtils.isEmpty(susbcriptionSlide != null ? susbcriptionSlide.getLinktype() : null) ? View.VISIBLE : View.GONE);

        // Glide is started with the adapter's Context rather than the row view's.
        Glide.with(context).load(susbcriptionSlide != null ? susbcriptionSlide.getImageUrl() : null).into(holder.getBinding().offerImage);
    }
}
