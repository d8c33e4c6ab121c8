/*
 * Shows promotional banners, each with an image, title, description and button, and turns taps
 * into navigation. onBindViewHolder fills the views from a Banner and routes a button tap to
 * handleBannerUrl. handleBannerUrl either asks the OfferListener to navigate back or wraps the URL
 * in a custom MstarBanner for CommonUtils.handleBannerClick. A separate on-boarding icon, shown
 * only when the banner URL is Subscription, calls the listener's order-history callback. The
 * Context given at construction must be an Activity for the handleBannerClick path.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.Banner;
import com.obretia.netmeds.base.model.MstarBanner;

import java.util.List;

import app.resources2.CommonUtils;
import app.payment2.Ids;
import app.payment2.Layouts;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Looks up each child view once per holder, so later binds reuse the references instead of
     * searching the view tree again.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgOffer;
        private final TextView tittle,  description;
        private final TextView subscribeButton;
        private final FrameLayout onBoardingImage ;
        BannerViewHolder(View itemView) {
            super(itemView);
            imgOffer = itemView.findViewById(Ids.img_offer);
            tittle = itemView.findViewById(Ids.tv_title);
            description = itemView.findViewById(Ids.tv_description);
            subscribeButton = itemView.findViewById(Ids.tv_subscripe);
            onBoardingImage =  itemView.findViewById(Ids.on_boarding_icon);
        }
    }

    public interface OfferListener {
        void onOrderHistoryRequested();

        void navigateBack();
    }

    private final List<Banner> offerList;

    private final Context mContext;

    private final OfferListener listener;

    public BannerAdapter(Context context, List<Banner> offerList, OfferListener listener) {
        this.offerList = offerList;
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * A null or empty URL does nothing.
     */
    private void handleBannerUrl(String linkUrl) {
        if (!TextUtils.isEmpty(linkUrl)) {
            // The test is case-sensitive and matches anywhere in the URL. For example,
            // "/plans/Subscription" navigates back, while "subscription" takes the custom-banner
            // path.
            if (linkUrl.contains("Subscription")) {
                listener.navigateBack();
            } else {
                MstarBanner mstarBanner = new MstarBanner();
                mstarBanner.setLinktype("custom");
                mstarBanner.setUrl(linkUrl);
                // The cast requires mContext to be an Activity; otherwise it throws
                // ClassCastException. The same object is also passed as the plain Context
                // argument.
                CommonUtils.handleBannerClick(mContext, mstarBanner, (Activity) mContext);
            }
        }
    }

    @Override
    public void onBindViewHolder(BannerViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        Banner banner = offerList.get(position);
        // Glide is tied to the application context rather than the Activity. A null or empty image
        // loads "" instead of null.
        if (mContext.getApplicationContext() != null)
            Glide.with(mContext.getApplicationContext()).load(banner != null && banner.getImage() != null && !TextUtils.isEmpty(banner.getImage()) ? banner.getImage() : "").into(viewHolder.imgOffer);
        // Each text falls back to "", so a banner missing a field clears text left by the row this
        // holder showed before.
        viewHolder.tittle.setText(banner != null && banner.getTitle() != null && !TextUtils.isEmpty(banner.getTitle()) ? banner.getTitle() : "");
        viewHolder.description.setText(banner != null && banner.getDescription() != null && !TextUtils.isEmpty(banner.getDescription()) ? banner.getDescription() : "");
        viewHolder.subscribeButton.setText(banner != null && banner.getButtonTitle() != null && !TextUtils.isEmpty(banner.getButtonTitle()) ? banner.getButtonTitle() : "");
        viewHolder.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the button is tapped, from the banner captured at bind time
                // for this row.
                handleBannerUrl(!TextUtils.isEmpty(banner.getUrl()) ? banner.getUrl() : "");
            }
        });
        // Visibility needs the whole URL to equal Subscription, ignoring case. So "subscription"
        // shows the icon, but "/plans/Subscription" hides it.
        viewHolder.onBoardingImage.setVisibility(banner != null &&  banner.getUrl() != null && "Subscription".equalsIgnoreCase(banner.getUrl()) ? View.VISIBLE : View.GONE);
        // Whatever the banner, a tap on the icon always reports the order-history request. While
        // the icon is GONE it receives no taps.
        viewHolder.onBoardingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderHistoryRequested();
            }
        });

    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(Layouts.banner_offer, viewGroup, false);
        return new BannerViewHolder(viewHolder);

    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

}
