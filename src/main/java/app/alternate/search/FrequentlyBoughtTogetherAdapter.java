/*
 * Shows products as rows with a thumbnail, name, pack label and selling price. When a product has
 * a positive discount, the row also shows a struck-through MRP and a best-price label. Tapping a
 * row passes the product code to onProductClicked. All per-row work is done in
 * ProductViewHolder.bind, which reads the adapter's list and the Context captured in
 * onCreateViewHolder, builds the image URL from a configuration stored in preferences as JSON, and
 * loads it with Glide. An exception during binding is sent to the crash logger, and the row keeps
 * whatever was set before it.
 */
package app.alternate.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.commerce.dto.ProductDetails;
import app.databinding3.DetailRowBinding;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FrequentlyBoughtTogetherAdapter
extends RecyclerView.Adapter<FrequentlyBoughtTogetherAdapter.ProductViewHolder> {
    /**
     * Assigned in onCreateViewHolder. bind uses it for preferences, Glide, strings and colors, so
     * it has to be set before any row is bound.
     */
    private Context context;
    private final List<ProductDetails> productList;
    /**
     * Receives the product code of the tapped row, not its adapter position.
     */
    private final Function1<Integer, Unit> onProductClicked;

    public FrequentlyBoughtTogetherAdapter(List<ProductDetails> productList, Function1<? super Integer, Unit> onProductClicked) {
        this.productList = productList;
        this.onProductClicked = (Function1<Integer, Unit>) onProductClicked;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int n) {
        // Delegates to the holder, which reads the adapter's list and callback through its
        // inner-class reference.
        productViewHolder.bind(n);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        DetailRowBinding detailRowBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutRes.adapter_product_combination, viewGroup, false);
        this.context = viewGroup.getContext();
        return new ProductViewHolder(detailRowBinding);
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public final class ProductViewHolder
    extends RecyclerView.ViewHolder {
        private DetailRowBinding binding;

        public ProductViewHolder(DetailRowBinding detailRowBinding) {
            super(detailRowBinding.getRoot());
            this.binding = detailRowBinding;
        }

        private static final void notifyProductClicked(FrequentlyBoughtTogetherAdapter frequentlyBoughtTogetherAdapter, ProductDetails productDetails, View view) {
            frequentlyBoughtTogetherAdapter.onProductClicked.invoke(productDetails.getProductCode());
        }

        public final void bind(int position) {
            try {
                ProductDetails productDetails = productList.get(position);
                // A null or zero discount counts as no discount. For example, discount 0 gives the
                // MRP label in light blue-grey with noteText and valueText hidden. Discount 12.5
                // gives the best-price label in pink and the struck-through MRP.
                boolean hasDiscount = productDetails.getDiscount() != null
                        && productDetails.getDiscount().compareTo(BigDecimal.ZERO) > 0;
                // The url-paths configuration (the image base path) is read from preferences and
                // parsed again on every bind. A null result falls through to the empty image URL.
                MStarBasicResponseTemplateModel configuration = new Gson().fromJson(
                        NetmedsPreferences.getInstance(context).getMorningStarConfigUrlPath(),
                        MStarBasicResponseTemplateModel.class);
                String imageUrl;
                // Needs at least one image path, a parsed configuration with a result and a
                // non-empty base path. For example, base B with paths [a.jpg, b.jpg] gives B +
                // "120x120/a.jpg"; only the first path is used.
                if (!productDetails.getImagePaths().isEmpty() && configuration != null && configuration.getResult() != null
                        && !TextUtils.isEmpty(configuration.getResult().getProductImageUrlBasePath())) {
                    imageUrl = configuration.getResult().getProductImageUrlBasePath() + "120x120/"
                            + CollectionsKt.first(productDetails.getImagePaths());
                } else {
                    // An empty URL still goes through ImageUrlBuilder and Glide; the error request
                    // below loads the no-image drawable when the main load fails.
                    imageUrl = "";
                }
                DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                Glide.with(context).load(ImageUrlBuilder.build(imageUrl))
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .error(Glide.with(binding.iconView).load(DrawableResources.ic_no_image))
                        .into(binding.iconView);
                binding.labelText.setText(context.getString(hasDiscount ? StringIds.text_best_price : ResourceIds.text_mrp_price));
                binding.labelText.setTextColor(ContextCompat.getColor(context,
                        hasDiscount ? ColorResources.colorMediumPink : ColorResources.colorLightBlueGrey));
                // TextUtils.isEmpty is true for null, so a missing name or pack label becomes ""
                // and clears text left from a recycled row.
                binding.extraText.setText(!TextUtils.isEmpty(productDetails.getDisplayName()) ? productDetails.getDisplayName() : "");
                binding.subtitleText.setText(!TextUtils.isEmpty(productDetails.getPackLabel()) ? productDetails.getPackLabel() : "");
                binding.subtitleText.setVisibility(!TextUtils.isEmpty(productDetails.getPackLabel()) ? View.VISIBLE : View.GONE);
                binding.actionText.setText(app.resources2.CommonUtils.formatRupeesDecimal(productDetails.getSellingPrice()));
                // Without a discount, noteText is emptied and hidden, so a recycled row does not
                // keep the previous product's MRP.
                binding.noteText.setText(hasDiscount ? app.resources2.CommonUtils.formatRupeesDecimal(productDetails.getMrp()) : "");
                TextView mrpPrice = binding.noteText;
                // OR-ing the flag leaves it unchanged when it is already set, so setting it on
                // every bind does not pile up; the strike is only seen while noteText is visible.
                mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.noteText.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
                // valueText is only shown or hidden here and never given text; it follows the same
                // discount test as noteText.
                binding.valueText.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
                // the last item has no divider below it
                binding.titleText.setVisibility(position == productList.size() - 1 ? View.GONE : View.VISIBLE);
                FrequentlyBoughtTogetherAdapter adapter = FrequentlyBoughtTogetherAdapter.this;
                // The listener captures productDetails, so a tap reports this row's product code
                // even after the view is recycled.
                binding.contentLayout.setOnClickListener(view -> notifyProductClicked(adapter, productDetails, view));
            } catch (Exception exception) {
                // Catching Exception keeps one bad product from stopping the list; the failed row
                // keeps whatever was set before the exception.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("bindFrequentlyBroughtTogetherProduct", exception.getMessage(), exception);
            }
        }
    }
}
