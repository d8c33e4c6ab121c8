/*
 * Pages through a list of PrimeBanner cards in a ViewPager. instantiateItem inflates one card per
 * position, loads the banner icon with Glide, applies the optional background colour, header and
 * subheader, and adds the card to the container. destroyItem removes the card again. The card's
 * root view doubles as the page key, and a tap opens the banner's deep link when present before
 * reporting onBannerTapped.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.PrimeBanner;

import java.util.List;

import app.analytics.FirebaseCrashlyticsHelper;
import app.databinding3.ImageCardBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

public class CarouselAdapter extends PagerAdapter {
    private final Context context;
    private final List<PrimeBanner> pager;
    private final CarouselListener listener;

    public interface CarouselListener {
        void onBannerTapped();
    }

    public CarouselAdapter(Context context, List<PrimeBanner> pager, CarouselListener listener) {
        this.context = context;
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pager.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the root view that instantiateItem returns, so comparing by identity
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached; the root is added explicitly at the end of the try block.
        ImageCardBinding imageCardBinding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), LayoutRes.carousal_adapter, container, false);

        try {
            PrimeBanner banner = pager.get(position);
            // A null banner still gets an empty card added to the container.
            if (banner != null) {

                com.bumptech.glide.request.transition.DrawableCrossFadeFactory options = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

                // The icon cross-fades in. If it fails, a second request loads ic_no_image into
                // the same view.
                Glide.with(context)
                        .load(banner.getIcon())
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(options))
                        .error(Glide.with(imageCardBinding.badgeImage)
                                .load(DrawableResources.ic_no_image)).into(imageCardBinding.badgeImage);

                // Color.parseColor throws IllegalArgumentException for an unparseable string. That
                // jumps to the catch before addView, so the page's view is returned but never
                // added to the container.
                if (banner.getBgColor() != null && !banner.getBgColor().isEmpty()) {
                    imageCardBinding.contentLayout.setBackgroundColor(Color.parseColor(banner.getBgColor()));
                }

                if (banner.getHeader() != null)
                    imageCardBinding.titleText.setText(banner.getHeader());

                if (banner.getSubHeader() != null)
                    imageCardBinding.subtitleText.setText(banner.getSubHeader());

                imageCardBinding.cardView.setOnClickListener(view->{onBannerClick(banner,view);});
            }

            container.addView(imageCardBinding.getRoot());
        } catch (Exception e) {
            // Failures are logged to Crashlytics with the exception rather than rethrown.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("CarouselAdapter_instantiateItem", e.getMessage(), e);
        }
        return imageCardBinding.getRoot();
    }

    private void onBannerClick(PrimeBanner banner, View v) {
        // A null appUrl skips the deep link, but the listener is still told about the tap.
        if (banner.getAppUrl() != null) {
            CommonUtils.openDeepLink(context, Uri.parse(banner.getAppUrl()));
        }
        listener.onBannerTapped();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem, using the same root view as the key.
        container.removeView((View) object);
    }
}
