/*
 * Shows previously bought products in a RecyclerView, one row per product with its image, name,
 * selling price, struck-through MRP and discount. The constructor derives a 120x120 image base
 * path once from the response template. Each bind resolves the row's first image path against that
 * base and hands it to Glide. Taps on the row or on the add-to-cart button reach the
 * BuyAgainListener with the product code. The add-to-cart button's enabled state is read from the
 * shared flag in CheckoutStateHolder, and a click clears that flag before calling the listener.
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

import app.analytics.ImageUrlBuilder;
import app.cart4.CheckoutStateHolder;
import app.databinding3.MedicineBuyAgainBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.math.BigDecimal;
import java.util.List;

public class BuyAgainAdapter extends RecyclerView.Adapter<BuyAgainAdapter.BuyAgainViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so outside changes to this list show up on the next bind.
     */
    private final List<MStarProductDetails> buyAgainProductDetailsList;
    /**
     * Stays null when the response has no base path; loadImage then uses an empty prefix instead.
     */
    private String imageUrl;
    private final BuyAgainListener listener;

    public BuyAgainAdapter(Context context, List<MStarProductDetails> buyAgainProductDetailsList, MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel,
                           BuyAgainListener listener) {
        this.context = context;
        this.buyAgainProductDetailsList = buyAgainProductDetailsList;
        if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getResult() != null &&
                !TextUtils.isEmpty(mStarBasicResponseTemplateModel.getResult().getProductImageUrlBasePath())) {
            // The size folder is appended to the base path, so a relative path such as "a/b.jpg"
            // loads from the base, then "120x120/", then "a/b.jpg".
            this.imageUrl = mStarBasicResponseTemplateModel.getResult().getProductImageUrlBasePath() + "120x120/";
        }
        this.listener = listener;
    }

    @NonNull
    @Override
    public BuyAgainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MedicineBuyAgainBinding buyAgainBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.medicine_adapter_buy_again, viewGroup, false);
        return new BuyAgainViewHolder(buyAgainBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyAgainViewHolder holder, int position) {
        MStarProductDetails productDetails = this.buyAgainProductDetailsList.get(position);
        // The image is requested before the text fields are filled, each time a row is bound.
        holder.loadImage(productDetails);
        holder.bind(productDetails);
    }

    @Override
    public int getItemCount() {
        return buyAgainProductDetailsList.size();
    }

    public interface BuyAgainListener {
        void onAddToCartClicked(int productId);

        void onProductClicked(int productId);
    }

    class BuyAgainViewHolder extends RecyclerView.ViewHolder {
        private final MedicineBuyAgainBinding binding;

        BuyAgainViewHolder(@NonNull MedicineBuyAgainBinding buyAgainBinding) {
            super(buyAgainBinding.getRoot());
            this.binding = buyAgainBinding;
        }

        private void loadImage(MStarProductDetails productDetails) {
            // Only the first image path is used. With null or empty paths the empty string is
            // used, so the URL built below is just the base path, or empty when there is no base.
            String imageUrl = productDetails.getImagePaths() != null && !productDetails.getImagePaths().isEmpty() ? productDetails.getImagePaths().get(0) : "";

            // Shows the no-image drawable while loading and on failure, caches every variant on
            // disk and asks Glide to load at high priority.
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableResources.ic_no_image).error(DrawableResources.ic_no_image)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH);

            // Relative image paths are resolved against the base path of the response
            Glide.with(binding.getRoot().getContext())
                    .load(ImageUrlBuilder.build(!imageUrl.contains("https:") ? (BuyAgainAdapter.this.imageUrl != null ? BuyAgainAdapter.this.imageUrl : "") + imageUrl : imageUrl)).apply(options)
                    .into(binding.productImage);
        }

        /**
         * Only a strictly positive discount counts; zero hides the label and the MRP.
         */
        private boolean hasDiscount(BigDecimal discountPercent) {
            return discountPercent.compareTo(BigDecimal.ZERO) > 0;
        }

        void bind(MStarProductDetails details) {
            if (details == null) {
                return;
            }
            binding.productName.setText(details.getDisplayName() == null || TextUtils.isEmpty(details.getDisplayName()) ? "" :
                    details.getDisplayName());
            binding.sellingPrice.setText(CommonUtils.formatRupeesDecimal(details.getSellingPrice()));
            // The no-discount view and the label/MRP pair switch in opposite ways, so only one of
            // them is visible.
            binding.noDiscountView.setVisibility(hasDiscount(details.getDiscount()) ? View.GONE : View.VISIBLE);
            binding.discountLabel.setVisibility(hasDiscount(details.getDiscount()) ? View.VISIBLE : View.GONE);
            binding.mrpPrice.setVisibility(hasDiscount(details.getDiscount()) ? View.VISIBLE : View.GONE);
            binding.mrpPrice.setText(CommonUtils.formatRupeesDecimal(details.getMrp()));
            // Treats the discount as a fraction and truncates: 0.15 gives 15, and 0.155 gives
            // 15.5, which becomes 15.
            int discountInPercent = (int) (details.getDiscount().doubleValue() * 100);
            // compareTo ignores scale, so 0 and 0.00 both leave the text blank.
            binding.discountPercent.setText(BigDecimal.ZERO.compareTo(details.getDiscount()) != 0 ? discountInPercent + context.getResources().getString(ResourceIds.text_percentage) : "");
            // ORs in the strike-through so the view's other paint flags are kept.
            binding.mrpPrice.setPaintFlags(binding.mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Read at bind time only; rows that are already bound keep their state until they are
            // bound again.
            binding.addToCartButton.setEnabled(CheckoutStateHolder.isAnalyticsEnabled());
            binding.addToCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shared flag is cleared before the listener runs, so rows bound after
                    // this click show a disabled button.
                    CheckoutStateHolder.setAnalyticsEnabled(false);
                    listener.onAddToCartClicked(details.getProductCode());
                }
            });
            binding.productLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onProductClicked(details.getProductCode());
                }
            });
        }
    }
}
