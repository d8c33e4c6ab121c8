/*
 * Shows wellness products as image-and-title rows and reports a tapped product's id, level and
 * name to a WellnessCallback. onCreateViewHolder saves the parent's Context, and onBindViewHolder
 * later uses it to start Glide. Each bind loads the product image, sets the title and replaces the
 * click listener.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.AdapterWellnessBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.List;

public class WellnessProductAdapter extends RecyclerView.Adapter<WellnessProductAdapter.WellnessViewHolder> {
    /**
     * Null until the first holder is created; onBindViewHolder relies on creation having happened
     * first.
     */
    private Context context;
    private final WellnessProductAdapter.WellnessCallback callBack;
    private final List<MStarProductDetails> productDetailsList;

    public WellnessProductAdapter(List<MStarProductDetails> productDetailsList, WellnessProductAdapter.WellnessCallback callBack) {
        this.productDetailsList = productDetailsList;
        this.callBack = callBack;
    }

    @Override
    public WellnessProductAdapter.WellnessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterWellnessBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_wellness, parent, false);
        context = parent.getContext();
        return new WellnessProductAdapter.WellnessViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(WellnessProductAdapter.WellnessViewHolder holder, int position) {
        MStarProductDetails productDetails = productDetailsList.get(position);
        // The image path is loaded as given, with no base URL in front; if that load fails, a
        // second request built on the image view shows ic_no_image.
        Glide.with(context).load(productDetails.getProduct_image_path()).apply(new RequestOptions().fitCenter())
                .error(Glide.with((holder.binding.imageView)).load(DrawableResources.ic_no_image))
                .into((holder.binding.imageView));
        // TextUtils.isEmpty covers both null and empty names, so the title gets an empty string
        // rather than null.
        holder.binding.titleText.setText(!TextUtils.isEmpty(productDetails.getName()) ? productDetails.getName() : "");
        // A new listener is set on every bind and captures the product bound to this row.
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getId() goes in as the first argument, which the callback declares as
                // productCode.
                callBack.onProductSelected(productDetails.getId(), productDetails.getLevel(), productDetails.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }

    public class WellnessViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so that onBindViewHolder can reach the row's views.
         */
        AdapterWellnessBinding binding;

        public WellnessViewHolder(AdapterWellnessBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public interface WellnessCallback {
        void onProductSelected(int productCode, int productLevel, String productName);
    }
}
