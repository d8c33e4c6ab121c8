/*
 * Lists products that need no prescription, each with name, cart quantity, image, total selling
 * price, struck-through total MRP and a savings line. Totals are unit price times cart quantity,
 * with a quantity of zero or less treated as one. The savings line and MRP are shown only when the
 * item's line discount is above zero. Images load through Glide from imageUrl joined with each
 * product's image path, using one set of request options built in the constructor. The list is
 * fixed at construction and no update method is exposed.
 */
package app.adapter3;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.font.LatoTextView;

import app.commerce.dto.ProductDetails;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.databinding3.AdapterNonPrescrptionproductItemBinding;

public final class NonPrescriptionProductAdapter extends RecyclerView.Adapter<NonPrescriptionProductAdapter.ProductViewHolder> {
    /**
     * Held by reference; rows map one to one onto its entries.
     */
    private final List<ProductDetails> rxNotRequiredProductList;
    private final String imageUrl;
    private RequestOptions options;

    public NonPrescriptionProductAdapter(List<ProductDetails> rxNotRequiredProductList, String imageUrl) {
        this.rxNotRequiredProductList = rxNotRequiredProductList;
        this.imageUrl = imageUrl;

        // Fit-center scaling, a no-image drawable as both placeholder and error, full disk caching
        // and high priority, shared by every row.
        RequestOptions baseOptions = new RequestOptions()
                .fitCenter()
                .placeholder(DrawableResources.ic_no_image)
                .error(DrawableResources.ic_no_image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        this.options = (RequestOptions) baseOptions.priority(Priority.HIGH);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        AdapterNonPrescrptionproductItemBinding binding = holder.getBinding();
        ProductDetails details = rxNotRequiredProductList.get(position);

        BigDecimal totalPrice = null;
        if (details.getSellingPrice() != null) {
            // A quantity of zero or less counts as one, so a price of 120 shows 120 at quantity 0
            // and 360 at quantity 3.
            long quantity = details.getCartQuantity() > 0 ? details.getCartQuantity() : 1L;
            totalPrice = details.getSellingPrice().multiply(BigDecimal.valueOf(quantity));
        }

        // A missing MRP leaves its total null, and that null is what formatRupeesDecimal receives,
        // as with a missing price above.
        BigDecimal totalMrp = null;
        if (details.getMrp() != null) {
            long quantity = details.getCartQuantity() > 0 ? details.getCartQuantity() : 1L;
            totalMrp = details.getMrp().multiply(BigDecimal.valueOf(quantity));
        }

        binding.valueText2.setText(details.getDisplayName());
        binding.valueText4.setText(String.valueOf(details.getCartQuantity()));

        RequestOptions glideOptions = options;
        // The URL is plain concatenation of the base and the product path, with no separator
        // added.
        Glide.with(binding.iconView.getContext())
                .load(imageUrl + details.getProductImagePath())
                .error(DrawableResources.ic_no_image)
                .apply(glideOptions)
                .into(binding.iconView);

        binding.valueText3.setText(CommonUtils.formatRupeesDecimal(totalPrice));
        binding.valueText5.setText(CommonUtils.formatRupeesDecimal(totalMrp));

        // Strike-through is ORed into the existing paint flags so other flags stay set; it is
        // applied on every bind.
        binding.valueText5.setPaintFlags(
                binding.valueText5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
        );

        LatoTextView saveTextView = binding.valueText1;
        String saveText = saveTextView.getContext().getString(StringIds.text_save);
        BigDecimal savingsAmount = null;

        // Savings are total MRP minus total price, with a missing price counted as zero: MRP 150
        // and price 120 at quantity 2 give 300 − 240 = 60. With no MRP, savings stay null.
        if (totalMrp != null) {
            BigDecimal discountedPrice = totalPrice != null ? totalPrice : BigDecimal.ZERO;
            savingsAmount = totalMrp.subtract(discountedPrice);
        }

        binding.valueText1.setText(
                saveText + " " + CommonUtils.formatRupeesDecimal(savingsAmount)
        );

        // Visibility follows the line discount, not the computed savings, so the savings text is
        // always set but may be hidden.
        boolean hasPositiveDiscount = isPositive(details.getLineProductDiscount());
        binding.valueText1.setVisibility(hasPositiveDiscount ? View.VISIBLE : View.GONE);
        binding.valueText5.setVisibility(hasPositiveDiscount ? View.VISIBLE : View.GONE);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterNonPrescrptionproductItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                LayoutRes.adapter_non_prescrptionproduct_item,
                viewGroup,
                false
        );
        // Throws at once if inflation returned no binding, instead of failing later in the holder.
        Intrinsics.checkNotNull(binding);
        return new ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return rxNotRequiredProductList.size();
    }

    /**
     * Null counts as zero, so null or any value not above zero gives false.
     */
    private boolean isPositive(BigDecimal value) {
        BigDecimal nonNullValue = value != null ? value : BigDecimal.ZERO;
        return nonNullValue.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        private final AdapterNonPrescrptionproductItemBinding listBinding;

        public ProductViewHolder(AdapterNonPrescrptionproductItemBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }

        public final AdapterNonPrescrptionproductItemBinding getBinding() { // Public getter
            return listBinding;
        }
    }
}
