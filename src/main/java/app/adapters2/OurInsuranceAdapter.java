/*
 * Renders a list of SubItems as rows holding a remote icon and a text label. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder passes the position and list to the holder, which
 * loads the icon through Glide and writes the title into the label. The list is kept by reference
 * and only read.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.coupon.model.SubItem;
import app.databinding3.OurInsuranceItemBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import java.util.List;

public final class OurInsuranceAdapter extends RecyclerView.Adapter<OurInsuranceAdapter.OurInsuranceViewHolder> {
    /**
     * Kept by reference; its size is the row count.
     */
    private final List<SubItem> subItems;

    public OurInsuranceAdapter(List<SubItem> subItems) {
        this.subItems = subItems;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(OurInsuranceViewHolder holder, int position) {
        holder.bind(position, this.subItems);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public OurInsuranceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // our_insurance_item must produce an OurInsuranceItemBinding, or this cast throws.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.our_insurance_item, viewGroup, false);
        return new OurInsuranceViewHolder((OurInsuranceItemBinding) binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.subItems.size();
    }

    public final class OurInsuranceViewHolder extends RecyclerView.ViewHolder {
        private final OurInsuranceItemBinding binding;

        public OurInsuranceViewHolder(OurInsuranceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position, List<SubItem> subItems) {
            SubItem subItem = subItems.get(position);
            // Glide.with on the row's view ties the request to the lifecycle of the screen holding
            // that view.
            RequestManager requestManagerWith = Glide.with(this.binding.getRoot());
            CharSequence iconImageURL = subItem.getIconImageURL();
            // A null or empty URL becomes an empty string model; the ic_no_image drawable, loaded
            // as a thumbnail request, fills the icon while the main image is loading.
            requestManagerWith.load(iconImageURL == null || iconImageURL.length() <= 0 ? "" : subItem.getIconImageURL()).thumbnail(Glide.with(this.binding.icon).load(Integer.valueOf(DrawableResources.ic_no_image))).into(this.binding.icon);
            TextView textView = this.binding.label;
            CharSequence title = subItem.getTitle();
            // A null or empty title is written as an empty string, so a recycled row never keeps
            // the previous item's label.
            textView.setText((title == null || title.length() <= 0) ? "" : subItem.getTitle());
        }
    }
}
