/*
 * Lists products that need a prescription, each row with the product name, its image and a divider
 * below it. The row count is kept apart from the list, so a caller can show fewer rows than the
 * list holds with setItemCount and go back to the full list with resetItemCount. Each image URL is
 * the base string given at construction joined directly to the product's image path.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.commerce.dto.ProductDetails;
import app.databinding3.IconMessageBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RxProductAdapter extends RecyclerView.Adapter<RxProductAdapter.RxProductViewHolder> {
    private final List<ProductDetails> rxProductList;
    /**
     * Built once and shared by every bind.
     */
    RequestOptions requestOptions;
    /**
     * Must not exceed the list size, because onBindViewHolder indexes the list by position.
     */
    private int itemCount = 0;
    /**
     * Joined to each product path with no separator added, so it must already end where the path
     * can begin.
     */
    private String imageUrl;

    public RxProductAdapter(List<ProductDetails> rxProductList, String imageUrl) {
        this.rxProductList = rxProductList;
        this.itemCount = rxProductList.size();
        this.imageUrl = imageUrl;
        requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(DrawableResources.ic_no_image).error(DrawableResources.ic_no_image)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH);
    }

    @NonNull
    @Override
    public RxProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_attach_prescription_product, parent, false);
        return new RxProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RxProductViewHolder holder, int position) {
        ProductDetails productDetails = rxProductList.get(position);
        holder.binding.messageText.setText(!TextUtils.isEmpty(productDetails.getDisplayName()) ? productDetails.getDisplayName() : "");
        // Checks the list's last index, not the shown count: with 5 products and itemCount set to
        // 2, the second row still shows its divider.
        if (position == rxProductList.size() - 1) {
            holder.binding.dividerView.setVisibility(View.GONE);
        } else {
            holder.binding.dividerView.setVisibility(View.VISIBLE);
        }

        Glide.with(holder.binding.iconImage.getContext()).load(imageUrl + productDetails.getProductImagePath()).error(DrawableResources.ic_no_image).apply(requestOptions).into(holder.binding.iconImage);
    }

    /**
     * Does not notify the adapter; the caller has to trigger a refresh for the new count to show.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Restores the full list length, and as with setItemCount no notify is sent.
     */
    public void resetItemCount(){
        itemCount = rxProductList.size();
    }

    class RxProductViewHolder extends RecyclerView.ViewHolder {
        private final IconMessageBinding binding;

        RxProductViewHolder(@NonNull IconMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
