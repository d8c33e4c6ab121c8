/*
 * Shows a row of promotion banners and reports clicks on them. The constructor fills
 * finalBannerList once: from the offer list when it has items, otherwise from default image URLs
 * wrapped in new MstarBanner objects. Binding loads each image through Glide. Banners with an
 * image URL get a click listener that logs analytics and calls onImageClick; the rest show their
 * default URL and do nothing on click. Loading images needs the Context captured in
 * onCreateViewHolder, so binding relies on creation having run first.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.databinding3.SingleImageBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MstarBanner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OfferBannerAdapter extends RecyclerView.Adapter<OfferBannerAdapter.BannerViewHolder> {

private final List<MstarBanner> offerList;

private final List<String> defaultBanner;

private final String bannerFrom;

private final String title;

/**
 * Click callback that receives the banner, the source tag "banner" and the 1-based position.
 */
private final Function3<Object, String, Integer, Unit> onImageClick;

/**
 * The items actually shown. It is filled only in the constructor, so later changes to offerList or
 * defaultBanner do not reach it.
 */
private final List<MstarBanner> finalBannerList;

private final AnalyticsLogger fireBaseAnalyticsHelper;

/**
 * Set from the parent in onCreateViewHolder and read by loadBannerImage; it stays null until the
 * first holder is created.
 */
private Context context;

public OfferBannerAdapter(List<? extends MstarBanner> offerList, List<String> defaultBanner, String bannerFrom, String title, Function3<Object, ? super String, ? super Integer, Unit> onImageClick) {
super();
this.offerList = (List<MstarBanner>) offerList;
this.defaultBanner = defaultBanner;
this.bannerFrom = bannerFrom;
this.title = title;
this.onImageClick = (Function3<Object, String, Integer, Unit>) onImageClick;
this.finalBannerList = new ArrayList();
this.fireBaseAnalyticsHelper = (AnalyticsLogger) org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
populateBannerList();
}

/**
 * Logs a promotion select with a 1-based slot. The list name is "home_trending" for secondary
 * banners and the title plus "_main" otherwise; for example, title "offers" at position 0 logs
 * "offers_main" with slot 1.
 */
private final void trackBannerClick(MstarBanner banner, int position) {
if (Intrinsics.areEqual(bannerFrom, "Secondary Banner")) {
fireBaseAnalyticsHelper.logPromotionSelect(banner, "home_trending", position + 1);
} else {
fireBaseAnalyticsHelper.logPromotionSelect(banner, title + "_main", position + 1);
}
}

/**
 * Offers take priority over defaults: a non-empty offerList is copied as is and defaultBanner is
 * ignored. If both are null or empty, the adapter shows nothing.
 */
private final void populateBannerList() {
if (offerList != null && !offerList.isEmpty()) {
finalBannerList.addAll(offerList);
} else if (defaultBanner != null && !defaultBanner.isEmpty()) {
// No offers: build placeholder banners from the default image URLs.
for (String url : defaultBanner) {
MstarBanner banner = new MstarBanner();
banner.setDefaultBannerUrl(url);
finalBannerList.add(banner);
}
}
}

private final void loadBannerImage(String url, ImageView imageView) {
Context context = this.context;
// Throws if called before onCreateViewHolder has set the context.
Intrinsics.checkNotNull(context);
// If the load fails, the local no-image drawable is shown in the same view.
Glide.with(context).load(url).error(Glide.with(imageView).load(DrawableResources.ic_no_image)).into(imageView);
}

@Override
public void onBindViewHolder(BannerViewHolder holder, @SuppressLint(value={"RecyclerView"}) int position) {
holder.bind(position);
}

@Override
public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
context = parent.getContext();
ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_offer_new, parent, false);
Intrinsics.checkNotNull(binding);
return new BannerViewHolder((SingleImageBinding) binding);
}

@Override
public int getItemCount() {
return finalBannerList.size();
}

public final class BannerViewHolder extends RecyclerView.ViewHolder {

private final SingleImageBinding binding;

public BannerViewHolder(SingleImageBinding binding) {
super(binding.getRoot());
this.binding = binding;
}

public final void bind(int position) {
if (!finalBannerList.isEmpty()) {
MstarBanner banner = finalBannerList.get(position);
// Only banners with an image URL become clickable; the others load their default URL and get no
// listener.
if (banner.getImageUrl() != null) {
String imageUrl = banner.getImageUrl();
loadBannerImage(imageUrl, this.binding.imageView);
this.binding.imageView.setOnClickListener(view -> {
// trackBannerClick adds one itself, so it is given the 0-based position.
trackBannerClick(banner, position);
// Analytics and the click callback use 1-based positions.
int i = position + 1;
String name = banner.getName();
String url = banner.getUrl();
fireBaseAnalyticsHelper.logHomeTopBannerClick(title, i, name, url);
onImageClick.invoke(banner, "banner", Integer.valueOf(i));
});
} else {
String defaultBannerUrl = banner.getDefaultBannerUrl();
loadBannerImage(defaultBannerUrl, this.binding.imageView);
}
}
}
}
}
