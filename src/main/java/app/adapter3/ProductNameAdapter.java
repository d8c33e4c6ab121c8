/*
 * Shows each product's display name as a single text row. Holders bind by position straight from
 * the list given to the constructor. That list is kept by reference, so changes to it appear only
 * after the caller notifies the adapter.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ViewTextBinding;
import app.res.LayoutRes;

import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.List;
import java.util.Objects;

public final class ProductNameAdapter extends RecyclerView.Adapter<ProductNameAdapter.ProductNameViewHolder> {
    private final List<MStarProductDetails> productDetails;

    public ProductNameAdapter(List<? extends MStarProductDetails> productDetails) {
        // The unchecked cast lets the adapter store a list of any MStarProductDetails subtype; the
        // adapter only reads from it and never adds.
        this.productDetails = (List<MStarProductDetails>) productDetails;
    }

    @Override
    public void onBindViewHolder(ProductNameViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bind(position);
    }

    @Override
    public ProductNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_product_name_list, parent, false);
        // Fails at once with a NullPointerException if inflation yields no binding, rather than
        // later inside the holder.
        Objects.requireNonNull(binding);
        return new ProductNameViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return productDetails.size();
    }

    public final class ProductNameViewHolder extends RecyclerView.ViewHolder {
        private final ViewTextBinding binding;

        public ProductNameViewHolder(ViewTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Looks up the item on every bind, so a recycled holder shows the new row's name.
         */
        public final void bind(int position) {
            MStarProductDetails productdetails = productDetails.get(position);
            binding.textView.setText(productdetails.getDisplayName());
        }
    }
}
