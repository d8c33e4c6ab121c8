/*
 * Shows offer images in a RecyclerView from a list of product details. Each row's image path is
 * loaded into a single image view, and a tap passes a banner, built from that row's image, link
 * and display window, to the shared banner-click handler.
 */
package app.adapter3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarBanner;

import java.util.List;

import app.res.LayoutRes;
import app.res.ViewIds;
import app.resources2.CommonUtils;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    /**
     * Read by position for each bind; its size is the item count.
     */
    private final List<MStarProductDetails> offerList;
    /**
     * Used both to start Glide loads and, by cast, as the Activity for click handling.
     */
    private final Context mContext;
    public OfferAdapter(Context mContext, List<MStarProductDetails> offerList) {
        this.offerList = offerList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        MStarProductDetails offers = offerList.get(position);

        // A fresh banner is built on every bind and captured by this row's click listener, so a
        // recycled row always opens the offer it currently shows.
        final MstarBanner banner = new MstarBanner();
        banner.setImageName(offers.getImageName());
        banner.setImageUrl(offers.getProduct_image_path());
        banner.setUrl(offers.getUrl());
        banner.setLinktype(offers.getLinktype());
        banner.setDisplayFrom(offers.getDisplayFrom());
        banner.setDisplayTo(offers.getDisplayTo());

        // An image loads only when a context exists and the offer has an image name. An empty path
        // is passed to Glide as "", not null.
        if (mContext != null && offers.getImageName() != null) {
            Glide.with(mContext).load(TextUtils.isEmpty(offers.getProduct_image_path()) ? "" : offers.getProduct_image_path()).into(holder.imgOffer);
        } else {
            // Cancels any load still pending for a recycled view and blanks it, so the image of an
            // earlier offer does not stay visible.
            Glide.with(holder.imgOffer.getContext()).clear(holder.imgOffer);
            holder.imgOffer.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here, so a context that is not an Activity
                // throws ClassCastException on tap.
                CommonUtils.handleBannerClick(mContext, banner, (Activity) mContext);
            }
        });

    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.medicine_adapter, parent, false);
        return new OfferViewHolder(itemView);
    }

    class OfferViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgOffer;

        OfferViewHolder(View itemView) {
            super(itemView);
            // Holds the one view that bind touches, looked up once per holder.
            imgOffer = itemView.findViewById(ViewIds.medicine_adapter_image);

        }
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }
}
