/*
 * Renders each Feature as an icon with a line of detail text. onCreateViewHolder inflates
 * adapter_cert_feature into an ImageTextBinding stored in the holder. onBindViewHolder looks up
 * the item at the position twice: once to load getIcon() into image through Glide, and once to put
 * getDetail() into text. Both views are set on every bind, so nothing from a recycled row carries
 * over.
 */
package app.diagnostics.labs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.booking.model.Feature;
import app.databinding2.ImageTextBinding;
import app.resources3.LayoutIds;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.FeatureViewHolder> {
    /**
     * Read in place by getItemCount and onBindViewHolder. The bound position indexes it directly.
     */
    private final List<Feature> features;

    public final class FeatureViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextBinding binding;

        public FeatureViewHolder(ImageTextBinding imageTextBinding) {
            super(imageTextBinding.getRoot());
            Intrinsics.checkNotNullParameter(imageTextBinding, "binding");
            this.binding = imageTextBinding;
        }

        public final ImageTextBinding getBinding() {
            return this.binding;
        }
    }

    public FeaturesAdapter(List<Feature> features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.features = features;
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder featureViewHolder, int position) {
        Intrinsics.checkNotNullParameter(featureViewHolder, "holder");
        // Glide fetches the icon asynchronously, while the detail text below is set straight away.
        Glide.with(featureViewHolder.getBinding().image.getContext())
                .load(this.features.get(position).getIcon())
                .into(featureViewHolder.getBinding().image);
        featureViewHolder.getBinding().text.setText(this.features.get(position).getDetail());
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent. The cast requires the layout's binding to be an
        // ImageTextBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_cert_feature, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FeatureViewHolder((ImageTextBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.features.size();
    }
}
