/*
 * Binds a list of XrayResponseModel items into RecyclerView rows, filling a title, a price with an
 * optional struck-through original price and discount, an icon, a call-to-action button and a main
 * image. Each row's views are found by tag, in either a caller-supplied layout or one of two
 * default layouts chosen by the live-TV flag. Images load asynchronously through loadImages, which
 * hands URLs to MediaCacheDownloader and draws the returned bytes as a GIF or a sampled bitmap,
 * but only while the ad session is still alive. Clicks go through the shared AdSession, which gets
 * the click URL and trackers and then fires performClick. A non-live CTA click first passes
 * through ClickHandler and then reports to the item listener.
 */
package app.xray;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorveno.ClickHandler;
import lorveno.MercLogger;

import com.galsavik.jioads.adinterfaces.JioAdView;
import com.galsavik.jioads.adinterfaces.JioAds;
import com.galsavik.jioads.util.Utility;

import ads.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ads.nativead.GifImageView;
import ads.nativead.ImageTarget;

import app.ads.request.MediaCacheDownloader;

import resources.Colors;
import resources.Drawables;
import app.resources.LayoutIds;

import session.AdSession;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XrayItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared ad session, which may be null. The non-live CTA path and the image callback depend on
     * it. If it is null, or destroyed by the time the callback runs, downloaded images are
     * dropped.
     */
    private final AdSession adListener;

    private Integer currentHeight;

    private Integer currentWidth;

    /**
     * Chooses the default layout, how clicks are routed, and whether the main image view is given
     * a fixed itemWidth x itemHeight size.
     */
    private final boolean isLiveTv;

    private final JioAdView jioAdView;

    /**
     * Row height in pixels. It is unboxed without a null guard whenever a non-live row or a
     * non-GIF main image needs it.
     */
    private final Integer itemHeight;

    /**
     * Told about a click only from the non-live CTA path, after ClickHandler reports the click as
     * handled.
     */
    private final OnRecyclerViewItemListener itemListener;

    private final Integer itemWidth;

    private final List<XrayResponseModel> items;

    /**
     * Null or non-zero means a caller layout is inflated; 0 selects a built-in layout.
     */
    private final Integer layoutResId;

    private final String logTag;

    private final Context context;

    /**
     * Callback interface for item clicks. The adapter calls it only from the handled non-live CTA
     * click.
     */
    public interface OnRecyclerViewItemListener {

        /**
         * The position passed in is the one captured when the row was bound.
         */
        void onItemClick(XrayResponseModel item, int position);
    }

    /**
     * Holds the six tagged views of one row. Any of them may be null when the inflated layout
     * lacks that tag, which is why onBindViewHolder null-checks each getter before using it.
     */
    private static final class XrayViewHolder extends RecyclerView.ViewHolder {

        private TextView discountView;

        private FrameLayout iconContainer;

        private ImageView iconView;

        private TextView buttonView;

        private TextView priceView;

        private TextView titleView;

        /**
         * Looks up each view by the tag constant from NativeAd.NativeViewIds rather than by
         * resource id, so a caller layout only has to carry the same tags. A tag that is present
         * on a view of the wrong class fails here with a ClassCastException.
         */
        public XrayViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            NativeAd.NativeViewIds.Companion constants = NativeAd.NativeViewIds.Companion;
            this.titleView = (TextView) view.findViewWithTag(constants.getTitleId());
            this.priceView = (TextView) view.findViewWithTag(constants.getPriceId());
            this.buttonView = (TextView) view.findViewWithTag(constants.getCtaId());
            this.iconView = (ImageView) view.findViewWithTag(constants.getIconLayoutId());
            // The icon container is a separate tagged FrameLayout from the main image view.
            // onBindViewHolder fills it with a WebView or an ImageView of its own.
            this.iconContainer = (FrameLayout) view.findViewWithTag(constants.getXrayIconLayoutId());
            this.discountView = (TextView) view.findViewWithTag(constants.getDiscountId());
        }

        public final TextView getDiscountView() {
            return this.discountView;
        }

        public final FrameLayout getIconContainer() {
            return this.iconContainer;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getButtonView() {
            return this.buttonView;
        }

        public final TextView getPriceView() {
            return this.priceView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * The list is kept by reference, not copied, so later changes to it must be followed by the
     * usual notify calls. The non-live CTA path needs jioAdView and adSession to be non-null.
     * itemWidth and itemHeight are needed by the default non-live layout and by every non-GIF
     * main image.
     */
    @SuppressWarnings("unchecked")
    public XrayItemAdapter(List<? extends XrayResponseModel> list, Context context, Integer layoutResId, JioAdView jioAdView, AdSession adSession, OnRecyclerViewItemListener onRecyclerViewItemListener, Integer itemWidth, Integer itemHeight, boolean isLiveTv) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onRecyclerViewItemListener, "onRecyclerViewItemListener");
        // Unchecked cast that is sound only for reading: the adapter never adds to the list, it
        // only calls get and size.
        this.items = (List<XrayResponseModel>) list;
        this.context = context;
        this.layoutResId = layoutResId;
        this.jioAdView = jioAdView;
        this.adListener = adSession;
        this.itemListener = onRecyclerViewItemListener;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.isLiveTv = isLiveTv;
        this.logTag = "XrayItemAdapter";
        this.currentWidth = 0;
        this.currentWidth = itemWidth;
        this.currentHeight = itemHeight;
    }

    /**
     * Turns a key-to-ImageTarget map into a key-to-URL map, starts one download for all of them,
     * and applies each result to its own target when the callback fires. Callers pass a single
     * entry keyed "iconByteArray". The icon and the main image each use their own map and call, so
     * the shared key never collides.
     */
    private final void loadImages(HashMap<String, ImageTarget> videoImageHashMap) {
        Map<String, String> linkedHashMap = new HashMap<>();
        for (String key : videoImageHashMap.keySet()) {
            ImageTarget imageTarget = videoImageHashMap.get(key);
            // Targets that are null are left out of the download request, and the callback skips
            // them again.
            if (imageTarget != null) {
                Intrinsics.checkNotNullExpressionValue(key, "key");
                linkedHashMap.put(key, imageTarget.getSource());
            }
        }
        // Runs once the downloader finishes, possibly long after the bind. By then the holder may
        // show another row, and the target views captured in the map are updated regardless.
        MediaCacheDownloader.DownloadCallback downloadCallback = new MediaCacheDownloader.DownloadCallback() {
            @Override
            public void onResult(Map<String, MediaCacheDownloader.CacheEntry> imageCacheResults) {
                AdSession adSession = XrayItemAdapter.this.adListener;
                // A null or destroyed session, or a null result map, drops every download without
                // touching any view.
                if (adSession != null && !adSession.isDestroyed() && imageCacheResults != null) {
                    for (String key : videoImageHashMap.keySet()) {
                        ImageTarget imageTarget = videoImageHashMap.get(key);
                        if (imageTarget != null && imageCacheResults.containsKey(key)) {
                            MediaCacheDownloader.CacheEntry cacheEntry = imageCacheResults.get(key);
                            // A key missing from the results or an entry with a null value is
                            // skipped, so that view keeps whatever it showed before, such as the
                            // placeholder.
                            if ((cacheEntry == null ? null : cacheEntry.getValue()) != null) {
                                byte[] cachedBytes = (byte[]) cacheEntry.getValue();
                                Intrinsics.checkNotNull(cachedBytes);
                                imageTarget.setImageByteArray(cachedBytes);
                                byte[] imageByteArray = imageTarget.getImageByteArray();
                                // Container targets get an animated GIF renderer; all others get a
                                // still bitmap.
                                if (imageTarget.isContainer()) {
                                    MercLogger.logInfo("isGif");
                                    ViewGroup container = imageTarget.getContainer();
                                    if (container != null) {
                                        // A new renderer is created per result. Clearing the
                                        // container first keeps at most one renderer per container
                                        // when results arrive again.
                                        GifImageView.GifRenderer gifRenderer = new GifImageView(XrayItemAdapter.this.context).getRenderer();
                                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        container.removeAllViews();
                                        container.addView((View) gifRenderer, layoutParams);
                                        container.setVisibility(View.VISIBLE);
                                        Intrinsics.checkNotNull(gifRenderer);
                                        // setData must come before decode, so the renderer has the
                                        // bytes before it starts decoding.
                                        gifRenderer.setData(imageByteArray);
                                        gifRenderer.decode();
                                    }
                                } else {
                                    // Decodes a downsampled bitmap sized to the target, for
                                    // example 200x300 for a still icon or itemWidth x itemHeight
                                    // for the main image, to limit memory.
                                    Bitmap decodeSampledBitmapFromStream = Utility.decodeSampledBitmapFromStream(imageByteArray, 0, imageByteArray.length, imageTarget.getWidth(), imageTarget.getHeight());
                                    BitmapDrawable drawable = new BitmapDrawable(XrayItemAdapter.this.context.getResources(), decodeSampledBitmapFromStream);
                                    ImageView imageView = imageTarget.getImageView();
                                    Intrinsics.checkNotNull(imageView);
                                    imageView.setAdjustViewBounds(true);
                                    ImageView imageView2 = imageTarget.getImageView();
                                    Intrinsics.checkNotNull(imageView2);
                                    // FIT_XY stretches the bitmap to the view's bounds, ignoring
                                    // its aspect ratio.
                                    imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                                    ImageView imageView3 = imageTarget.getImageView();
                                    Intrinsics.checkNotNull(imageView3);
                                    imageView3.setImageDrawable(drawable);
                                }
                            }
                        }
                    }
                }
            }
        };
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        // Starts the image download. The empty string arguments and the false and true flags are
        // passed through to MediaCacheDownloader unchanged.
        new MediaCacheDownloader(context2, linkedHashMap, "", "", false, JioAds.c_2.IMAGE, downloadCallback, true, "").start();
    }

    /**
     * Focus listener for live-TV rows: swaps the CTA button between its focused and normal
     * backgrounds. If the holder has no button, nothing happens.
     */
    private static final void onButtonFocusChanged(XrayViewHolder xrayViewHolder, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(xrayViewHolder, "$holder");
        if (hasFocus) {
            TextView buttonView2 = xrayViewHolder.getButtonView();
            if (buttonView2 != null) {
                buttonView2.setBackgroundResource(Drawables.xray_cta_button_focused);
                return;
            }
            return;
        }
        TextView buttonView3 = xrayViewHolder.getButtonView();
        if (buttonView3 != null) {
            buttonView3.setBackgroundResource(Drawables.xray_cta_button);
        }
    }

    /**
     * Click listener for the non-live CTA button. It fails fast through checkNotNull when the ad
     * view or session is null, which is why the constructor requires both on this path.
     */
    private static final void onCtaClick(XrayItemAdapter xrayItemAdapter, XrayResponseModel xrayResponseModel, int position, View view) {
        Intrinsics.checkNotNullParameter(xrayItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(xrayResponseModel, "$xrayResponseModel");
        Intrinsics.checkNotNull(xrayItemAdapter.jioAdView);
        Intrinsics.checkNotNull(xrayItemAdapter.adListener);
        // Both URLs go to ClickHandler, and handleClick starts the flow. The session is updated
        // only from the callback, after the click is handled.
        new ClickHandler(xrayItemAdapter.context, xrayItemAdapter.jioAdView, xrayItemAdapter.adListener, "", xrayResponseModel.getPrimaryUrl(), xrayResponseModel.getSecondaryUrl(), "", "", 1, false, new ClickHandler.ClickCallback() {
            @Override
            public void onClickHandled() {
                // A session destroyed during handling gets no click and the listener is not told.
                if (!xrayItemAdapter.adListener.isDestroyed()) {
                    // Prefers the primary URL and falls back to the secondary URL when the primary
                    // is null or empty. For example, primary "" and secondary "x" gives "x".
                    String primaryUrl = !TextUtils.isEmpty(xrayResponseModel.getPrimaryUrl()) ? xrayResponseModel.getPrimaryUrl() : xrayResponseModel.getSecondaryUrl();
                    xrayItemAdapter.adListener.setClickUrl(primaryUrl);
                    xrayItemAdapter.adListener.setClickTrackers(xrayResponseModel.getClickTrackers());
                    xrayItemAdapter.adListener.performClick();
                    // Reports the position captured at bind time, which can differ from the row's
                    // current position if the list changed without a rebind.
                    xrayItemAdapter.itemListener.onItemClick(xrayResponseModel, position);
                }
            }
        }, xrayResponseModel.getSessionId(), null).handleClick();
    }

    /**
     * Click listener for live-TV rows on a television UI. It picks the click URL the same way as
     * the CTA path but skips ClickHandler, and it never calls the item listener. A null session
     * makes it do nothing.
     */
    private static final void onItemClick(XrayResponseModel xrayResponseModel, XrayItemAdapter xrayItemAdapter, View view) {
        Intrinsics.checkNotNullParameter(xrayResponseModel, "$xrayResponseModel");
        Intrinsics.checkNotNullParameter(xrayItemAdapter, "this$0");
        String primaryUrl = !TextUtils.isEmpty(xrayResponseModel.getPrimaryUrl()) ? xrayResponseModel.getPrimaryUrl() : xrayResponseModel.getSecondaryUrl();
        AdSession adSession2 = xrayItemAdapter.adListener;
        if (adSession2 != null) {
            adSession2.setClickUrl(primaryUrl);
        }
        AdSession adSession22 = xrayItemAdapter.adListener;
        if (adSession22 != null) {
            adSession22.setClickTrackers(xrayResponseModel.getClickTrackers());
        }
        AdSession adSession23 = xrayItemAdapter.adListener;
        if (adSession23 != null) {
            adSession23.performClick();
        }
    }

    /**
     * Fills every tagged view of the row from the model. Because getItemViewType returns the
     * position, a holder is rebound only for its own position. That lets the icon and image
     * sections skip work when the holder already shows content. Any exception, including one from
     * a malformed URL or an unparseable price, is rethrown unchanged.
     */
    @Override
    @SuppressLint(value = {"ResourceAsColor"})
    public void onBindViewHolder(RecyclerView.ViewHolder holderMain, int position) {
        try {
            Intrinsics.checkNotNullParameter(holderMain, "holderMain");
            XrayResponseModel xrayResponseModel = this.items.get(position);
            // The cast holds because onCreateViewHolder only ever returns XrayViewHolder
            // instances.
            XrayViewHolder xrayViewHolder = (XrayViewHolder) holderMain;
            if (xrayViewHolder.getTitleView() != null) {
                TextView titleView = xrayViewHolder.getTitleView();
                if (titleView != null) {
                    // Titles are capped at two lines and shown again in case a layout hides them.
                    titleView.setMaxLines(2);
                }
                TextView titleView2 = xrayViewHolder.getTitleView();
                if (titleView2 != null) {
                    titleView2.setVisibility(View.VISIBLE);
                }
                TextView titleView3 = xrayViewHolder.getTitleView();
                if (titleView3 != null) {
                    titleView3.setText(xrayResponseModel.getTitle());
                }
            }
            if (xrayViewHolder.getPriceView() != null) {
                TextView priceView = xrayViewHolder.getPriceView();
                if (priceView != null) {
                    priceView.setVisibility(View.VISIBLE);
                }
                // getOfferPrice is widened to a whole-number BigDecimal, so the comparison below
                // works on its int value.
                BigDecimal offerPrice = BigDecimal.valueOf(xrayResponseModel.getOfferPrice());
                Intrinsics.checkNotNullExpressionValue(offerPrice, "valueOf(this.toLong())");
                // An offer price above zero is shown as the price, with the discount line under
                // it. Otherwise the model's price string is shown and the discount text is
                // cleared.
                if (offerPrice.intValue() > 0) {
                    if (offerPrice.scale() > 1) {
                        TextView priceView2 = xrayViewHolder.getPriceView();
                        if (priceView2 != null) {
                            String priceText = String.format("Rs. %.2f", Arrays.copyOf(new Object[]{offerPrice}, 1));
                            Intrinsics.checkNotNullExpressionValue(priceText, "format(format, *args)");
                            priceView2.setText(priceText);
                        }
                    } else {
                        TextView priceView2 = xrayViewHolder.getPriceView();
                        if (priceView2 != null) {
                            // Grouped integer format in the default locale, for example 1299
                            // becomes "Rs. 1,299" under an English locale.
                            String priceText = String.format("Rs. %,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(offerPrice.intValue())}, 1));
                            Intrinsics.checkNotNullExpressionValue(priceText, "format(format, *args)");
                            priceView2.setText(priceText);
                        }
                    }
                    // The discount line is shown only when the discount is positive; otherwise it
                    // is hidden.
                    if (xrayViewHolder.getDiscountView() != null) {
                        if (xrayResponseModel.getDiscount() > 0) {
                            TextView discountView = xrayViewHolder.getDiscountView();
                            if (discountView != null) {
                                discountView.setVisibility(View.VISIBLE);
                            }
                            String originalPrice;
                            // The original price follows the offer price's format. On the integer
                            // path the price string must parse as an int, or Integer.parseInt
                            // throws.
                            if (offerPrice.scale() > 1) {
                                originalPrice = String.format("Rs. %.2f", Arrays.copyOf(new Object[]{new BigDecimal(xrayResponseModel.getPrice())}, 1));
                                Intrinsics.checkNotNullExpressionValue(originalPrice, "format(format, *args)");
                            } else {
                                String price = xrayResponseModel.getPrice();
                                Intrinsics.checkNotNullExpressionValue(price, "xrayResponseModel.price");
                                originalPrice = String.format("Rs. %,d",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(price))}, 1));
                                Intrinsics.checkNotNullExpressionValue(originalPrice, "format(format, *args)");
                            }
                            // For example, price "999" with a 50% discount gives "Rs. 999 (50%
                            // Off)". The strikethrough below covers indices 0 to 7, that is "Rs.
                            // 999", and the colour span starts at the "(" at index 8 and runs to
                            // the end.
                            String discountText = originalPrice + " (" + xrayResponseModel.getDiscount() + "% Off)";
                            SpannableString spannableString = new SpannableString(discountText);
                            // Strike through the original price and tint the "(x% Off)" part
                            spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The two-argument getColor exists from API 23 on. Older devices use
                            // the one-argument form, which reads the same colour resource.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                int color = this.context.getResources().getColor(Colors.jio_xray_cta_color, null);
                                // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                                // inserted at either end does not extend the colour.
                                spannableString.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(spannableString, "(", 0, false),
                                        spannableString.length(), 33);
                            } else {
                                int color = this.context.getResources().getColor(Colors.jio_xray_cta_color);
                                spannableString.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(spannableString, "(", 0, false),
                                        spannableString.length(), 33);
                            }
                            TextView discountView2 = xrayViewHolder.getDiscountView();
                            if (discountView2 != null) {
                                discountView2.setText(spannableString);
                            }
                        } else {
                            TextView discountView = xrayViewHolder.getDiscountView();
                            if (discountView != null) {
                                discountView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    String price = xrayResponseModel.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "xrayResponseModel.price");
                    // Parses the price string as a decimal. A non-numeric string throws
                    // NumberFormatException, which leaves the bind through the catch below.
                    BigDecimal priceValue = new BigDecimal(price);
                    // A scale of two or more selects two decimals, for example "12.50" shows as
                    // "Rs. 12.50". Otherwise the int value is shown with grouping.
                    if (priceValue.scale() > 1) {
                        TextView priceView2 = xrayViewHolder.getPriceView();
                        if (priceView2 != null) {
                            String priceText = String.format("Rs. %.2f", Arrays.copyOf(new Object[]{priceValue}, 1));
                            Intrinsics.checkNotNullExpressionValue(priceText, "format(format, *args)");
                            priceView2.setText(priceText);
                        }
                    } else {
                        TextView priceView2 = xrayViewHolder.getPriceView();
                        if (priceView2 != null) {
                            String priceText = String.format("Rs. %,d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(priceValue.intValue())}, 1));
                            Intrinsics.checkNotNullExpressionValue(priceText, "format(format, *args)");
                            priceView2.setText(priceText);
                        }
                    }
                    // Only the text is cleared here. The discount view's visibility is left as it
                    // was.
                    TextView discountView = xrayViewHolder.getDiscountView();
                    if (discountView != null) {
                        discountView.setText("");
                    }
                }
            }
            // The icon container is shown when the model has an icon URL and hidden when it does
            // not.
            if (xrayResponseModel.getIconImage() != null && xrayViewHolder.getIconContainer() != null) {
                FrameLayout iconContainer = xrayViewHolder.getIconContainer();
                if (iconContainer != null) {
                    iconContainer.setVisibility(View.VISIBLE);
                }
                String iconImage = xrayResponseModel.getIconImage();
                Intrinsics.checkNotNullExpressionValue(iconImage, "xrayResponseModel.iconimage");
                // SVG icons, matched case-insensitively by suffix, are rendered by loading the URL
                // into a WebView, since they are not decoded as bitmaps.
                if (StringsKt.endsWith(iconImage, ".svg", true)) {
                    WebView webView = new WebView(this.context);
                    ViewGroup container = xrayViewHolder.getIconContainer();
                    // Content is added only to an empty container, so a rebind of the same holder
                    // keeps the first icon and does not stack duplicate views.
                    if (container != null && container.getChildCount() == 0) {
                        ViewGroup container2 = xrayViewHolder.getIconContainer();
                        if (container2 != null) {
                            container2.addView(webView);
                        }
                        webView.loadUrl(xrayResponseModel.getIconImage());
                    }
                } else {
                    // Other icons get a white-backed ImageView. The bytes are fetched through
                    // loadImages and applied in its callback.
                    View iconImageView = new ImageView(this.context);
                    iconImageView.setBackgroundColor(this.context.getResources().getColor(Colors.exo_white));
                    ViewGroup container = xrayViewHolder.getIconContainer();
                    if (container != null && container.getChildCount() == 0) {
                        ViewGroup container2 = xrayViewHolder.getIconContainer();
                        if (container2 != null) {
                            container2.addView(iconImageView);
                        }
                        HashMap<String, ImageTarget> imageTargets = new HashMap<>();
                        String iconUrl = xrayResponseModel.getIconImage();
                        // Blank or whitespace-only URLs skip the download, leaving the empty white
                        // ImageView in place.
                        if (!TextUtils.isEmpty(iconUrl == null ? null : StringsKt.trim(iconUrl).toString())) {
                            String name = Utility.getName(new URL(xrayResponseModel.getIconImage()).getPath());
                            Intrinsics.checkNotNull(name);
                            // Lowercasing the file name lets ".GIF" match the ".gif" check as
                            // well.
                            String lowerCaseName = name.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase()");
                            if (StringsKt.contains(lowerCaseName, ".gif", false)) {
                                // GIF icons are targeted at 400x500 with the flag true; other
                                // icons at 200x300 with the flag false.
                                imageTargets.put("iconByteArray", new ImageTarget(xrayResponseModel.getIconImage(), iconImageView, 400, 500, true));
                            } else {
                                imageTargets.put("iconByteArray", new ImageTarget(xrayResponseModel.getIconImage(), iconImageView, 200, 300, false));
                            }
                            loadImages(imageTargets);
                        }
                    }
                }
            } else {
                FrameLayout iconContainer = xrayViewHolder.getIconContainer();
                if (iconContainer != null) {
                    iconContainer.setVisibility(View.GONE);
                }
            }
            // The CTA button is shown only when the CTA text is non-empty, and hidden otherwise.
            if (xrayViewHolder.getButtonView() != null && !TextUtils.isEmpty(xrayResponseModel.getCtaText())) {
                TextView buttonView = xrayViewHolder.getButtonView();
                if (buttonView != null) {
                    buttonView.setVisibility(View.VISIBLE);
                }
                TextView buttonView2 = xrayViewHolder.getButtonView();
                if (buttonView2 != null) {
                    buttonView2.setText(xrayResponseModel.getCtaText());
                }
                // Live-TV rows route clicks through the whole item. Other rows wire only the
                // button, to the ClickHandler path.
                if (this.isLiveTv) {
                    // UI mode type 4 is television
                    if (Utility.getCurrentUIModeType(this.context) == 4) {
                        // On a television UI the whole row is clickable, and its focus changes
                        // restyle the button background.
                        xrayViewHolder.itemView.setOnClickListener(view -> onItemClick(xrayResponseModel, this, view));
                        xrayViewHolder.itemView.setOnFocusChangeListener((view, hasFocus) -> onButtonFocusChanged(xrayViewHolder, view, hasFocus));
                    } else {
                        // Live-TV rows on other UIs get no click handling at all.
                        xrayViewHolder.itemView.setOnClickListener(null);
                    }
                } else {
                    TextView buttonView3 = xrayViewHolder.getButtonView();
                    if (buttonView3 != null) {
                        // The position is captured here for the item-listener callback in
                        // onCtaClick.
                        buttonView3.setOnClickListener(view -> onCtaClick(this, xrayResponseModel, position, view));
                    }
                }
            } else {
                TextView buttonView = xrayViewHolder.getButtonView();
                if (buttonView != null) {
                    buttonView.setVisibility(View.GONE);
                }
            }
            // The main image needs both a URL and a tagged image view.
            if (xrayResponseModel.getImageUrl() != null && xrayViewHolder.getIconView() != null) {
                ImageView iconView = xrayViewHolder.getIconView();
                // An image view that already has a drawable, even the placeholder set below, is
                // left alone. This keeps a rebound holder from downloading again.
                if ((iconView == null ? null : iconView.getDrawable()) == null) {
                    if (!this.isLiveTv) {
                        // Non-live rows fix the image view to itemWidth x itemHeight pixels, and
                        // both values must be non-null. Live-TV rows keep the size from their
                        // layout.
                        Integer width = this.itemWidth;
                        Intrinsics.checkNotNull(width);
                        int widthValue = width;
                        Integer height = this.itemHeight;
                        Intrinsics.checkNotNull(height);
                        int heightValue = height;
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthValue, heightValue);
                        ImageView iconView2 = xrayViewHolder.getIconView();
                        if (iconView2 != null) {
                            iconView2.setLayoutParams(layoutParams);
                        }
                    }
                    ImageView iconView2 = xrayViewHolder.getIconView();
                    if (iconView2 != null) {
                        // The placeholder shows until loadImages replaces it. It also marks the
                        // view as already loading for later binds.
                        iconView2.setImageResource(Drawables.placeholder);
                    }
                    HashMap<String, ImageTarget> imageTargets = new HashMap<>();
                    String imageUrl = xrayResponseModel.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl == null ? null : StringsKt.trim(imageUrl).toString())) {
                        String name = Utility.getName(new URL(xrayResponseModel.getImageUrl()).getPath());
                        Intrinsics.checkNotNull(name);
                        String lowerCaseName = name.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase()");
                        // GIF images get a 400x500 target with the flag true. Still images are
                        // sampled at the row size.
                        if (StringsKt.contains(lowerCaseName, ".gif", false)) {
                            imageTargets.put("iconByteArray", new ImageTarget(xrayResponseModel.getImageUrl(), xrayViewHolder.getIconView(), 400, 500, true));
                        } else {
                            String targetUrl = xrayResponseModel.getImageUrl();
                            ImageView targetView = xrayViewHolder.getIconView();
                            Integer width = this.itemWidth;
                            Intrinsics.checkNotNull(width);
                            int widthValue = width;
                            Integer height = this.itemHeight;
                            Intrinsics.checkNotNull(height);
                            int heightValue = height;
                            imageTargets.put("iconByteArray", new ImageTarget(targetUrl, targetView, widthValue, heightValue, false));
                        }
                        loadImages(imageTargets);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list element, read live from the shared list.
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id changes whenever an item moves.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder built for one
        // position to another.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Integer layoutId = this.layoutResId;
        // This branch is taken when layoutResId is null or non-zero. A null value leaves inflate
        // null, and checkNotNull then throws, so only 0 reaches the built-in layouts.
        if (layoutId == null || layoutId.intValue() != 0) {
            Number inflateId = this.layoutResId;
            View inflate = inflateId == null ? null : LayoutInflater.from(viewGroup.getContext()).inflate(inflateId.intValue(), viewGroup, false);
            XrayViewHolder xrayViewHolder = inflate != null ? new XrayViewHolder(inflate) : null;
            Intrinsics.checkNotNull(xrayViewHolder);
            return xrayViewHolder;
        }
        // Live-TV rows use their default layout as inflated, with no size override.
        if (this.isLiveTv) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.default_xray_item_livetv, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            return new XrayViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.default_xray_item, viewGroup, false);
        // The non-live default layout requires itemWidth; a null value throws here.
        Integer itemWidth = this.itemWidth;
        Intrinsics.checkNotNull(itemWidth);
        // The default layout is itemWidth wide, with wrapped height, and centred horizontally.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(itemWidth.intValue(), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        if (itemView != null) {
            itemView.setLayoutParams(layoutParams2);
        }
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new XrayViewHolder(itemView);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
