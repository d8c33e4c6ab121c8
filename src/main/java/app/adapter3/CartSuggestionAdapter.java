/*
 * Binds a list of recommended products into suggestion rows, each showing brand, image and price,
 * plus an optional struck-through original price and discount. onCreateViewHolder inflates a
 * StatsBinding row and wraps it in SuggestionViewHolder. onBindViewHolder fills that row from the
 * product at its index and wires two taps to SuggestionInterface. When a product has a misc
 * string, it is parsed as JSON into BrainSinsMisc to decide which price group and discount label
 * appear. Any exception while binding is logged to Crashlytics instead of reaching the
 * RecyclerView.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.BrainSinsMisc;
import com.obretia.netmeds.base.model.HRVProduct;

import java.util.ArrayList;

import app.analytics.FirebaseCrashlyticsHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding3.StatsBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class CartSuggestionAdapter extends RecyclerView.Adapter<CartSuggestionAdapter.SuggestionViewHolder> {

    /**
     * The caller's list is kept as is, so getItemCount and binding read its current contents;
     * changes need a notify call to show.
     */
    private final ArrayList<HRVProduct> recommendedProductList;
    private final Context mContext;
    private final SuggestionInterface suggestionInterface;

    /**
     * Both callbacks receive the product's id string, as passed from onBindViewHolder.
     */
    public interface SuggestionInterface {
        void onProductClick(final String productSKU);

        void onAddToCartClick(final String productSKU);
    }

    public CartSuggestionAdapter(ArrayList<HRVProduct> recommendedProductList, Context mContext, SuggestionInterface productClickInterface) {
        this.recommendedProductList = recommendedProductList;
        this.mContext = mContext;
        this.suggestionInterface = productClickInterface;
    }

    @NonNull
    @Override
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatsBinding adapterCartBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapater_product_suggestion, parent, false);
        return new SuggestionViewHolder(adapterCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        try {
            HRVProduct product = recommendedProductList.get(position);
            // A missing brand name blanks the footer rather than leaving text from a recycled row.
            holder.getBinding().footerText.setText(!TextUtils.isEmpty(product.getBrandName()) ? product.getBrandName() : "");
            DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(DrawableResources.ic_no_image).error(DrawableResources.ic_no_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH);
            // With an empty URL the no-image drawable itself is loaded, the same image used as
            // placeholder and error fallback.
            Glide.with(mContext)
                    .load(!TextUtils.isEmpty(product.getImageUrl()) ? product.getImageUrl() : DrawableResources.ic_no_image)
                    .transition(DrawableTransitionOptions.withCrossFade(options))
                    .apply(requestOptions).into(holder.getBinding().iconRight);
            // A price of "249" becomes "₹ 249"; an empty price clears the text.
            holder.getBinding().valueText.setText(!TextUtils.isEmpty(product.getPrice()) ? "₹ ".concat(product.getPrice()) : "");
            // The product tap fires even for an empty id, while add to cart is sent only when the
            // id is non-empty.
            holder.getBinding().container.setOnClickListener(view -> suggestionInterface.onProductClick(product.getId()));
            holder.getBinding().iconLeft.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(product.getId()))
                    suggestionInterface.onAddToCartClick(product.getId());
            });
            // Start from the price-only state; the misc branch below switches the groups when needed.
            holder.getBinding().captionText.setVisibility(View.GONE);
            holder.getBinding().subtitleText.setVisibility(View.VISIBLE);
            holder.getBinding().titleText.setVisibility(View.GONE);
            holder.getBinding().detailText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(product.getMisc())) {
                BrainSinsMisc brainSinsMisc = new Gson().fromJson(product.getMisc(), BrainSinsMisc.class);
                // Commas and "Rs." are stripped only for the comparison, and the label keeps the
                // misc string. Example: original "1,500" and price "1,200" compare as 1500 > 1200,
                // giving "₹ 1,500". An equal or lower original, a null parse result or an empty
                // field gives "". A price that fails to parse throws, and the catch below logs it,
                // leaving the row as set so far.
                String originalPrice = brainSinsMisc != null && !TextUtils.isEmpty(brainSinsMisc.getOriginalPrice()) && (Double.valueOf(brainSinsMisc.getOriginalPrice().replace(",", "").replace("Rs.", ""))) > (Double.valueOf(product.getPrice().replace(",", "").replace("Rs.", ""))) ? String.format("₹ %s", brainSinsMisc.getOriginalPrice()) : "";
                holder.getBinding().detailText.setText(originalPrice);
                // The strike-through flag is OR-ed onto the existing paint flags, so other text
                // styling is kept.
                holder.getBinding().detailText.setPaintFlags(holder.getBinding().detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.getBinding().detailText.setVisibility(TextUtils.isEmpty(originalPrice) ? View.GONE : View.VISIBLE);
                // With an original price, captionText replaces subtitleText; without one the
                // price-only layout stays.
                holder.getBinding().captionText.setVisibility(!TextUtils.isEmpty(originalPrice) ? View.VISIBLE : View.GONE);
                holder.getBinding().subtitleText.setVisibility(!TextUtils.isEmpty(originalPrice) ? View.GONE : View.VISIBLE);
                // A discount of "10" becomes "10 %"; "0", an empty value or a null misc gives ""
                // and hides the label.
                String percentage = brainSinsMisc != null && !TextUtils.isEmpty(brainSinsMisc.getDiscount()) && (Double.valueOf(brainSinsMisc.getDiscount())) > 0 ? String.format("%s %%", brainSinsMisc.getDiscount()) : "";
                holder.getBinding().titleText.setText(percentage);
                holder.getBinding().titleText.setVisibility(TextUtils.isEmpty(percentage) ? View.GONE : View.VISIBLE);
            } else {
                // Without misc JSON the discount and original-price views stay hidden.
                holder.getBinding().titleText.setVisibility(View.GONE);
                holder.getBinding().detailText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Content set before the failure stays on the row; the message and exception are
            // logged under this tag.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("CartSuggestionAdapter_onBindViewHolder", e.getMessage(), e);
        }
    }

    @Override
    public int getItemCount() {
        return recommendedProductList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder reaches its views directly.
     */
    class SuggestionViewHolder extends RecyclerView.ViewHolder {

        private final StatsBinding adapterCartBinding;

        SuggestionViewHolder(StatsBinding adapterCartBinding) {
            super(adapterCartBinding.getRoot());
            this.adapterCartBinding = adapterCartBinding;
        }

        StatsBinding getBinding() {
            return adapterCartBinding;
        }
    }
}
