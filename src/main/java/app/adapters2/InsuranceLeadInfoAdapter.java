/*
 * Renders a list of SubItems as rows with a remote icon, a title and a subtitle.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder hands the position and the
 * whole list to the holder, which loads the icon through Glide and sets both texts. Rows are only
 * displayed: nothing here changes the list or reacts to clicks.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.coupon.model.SubItem;
import app.databinding3.InsuranceLeadInfoBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import java.util.List;

public final class InsuranceLeadInfoAdapter extends RecyclerView.Adapter<InsuranceLeadInfoAdapter.InsuranceLeadInfoViewHolder> {
    /**
     * Kept by reference; getItemCount and bind read it directly.
     */
    private final List<SubItem> item;

    public InsuranceLeadInfoAdapter(List<SubItem> item) {
        this.item = item;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(InsuranceLeadInfoViewHolder holder, int position) {
        holder.bind(position, this.item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public InsuranceLeadInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // insurance_lead_info must produce an InsuranceLeadInfoBinding, or this cast throws.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.insurance_lead_info, viewGroup, false);
        return new InsuranceLeadInfoViewHolder((InsuranceLeadInfoBinding) binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.item.size();
    }

    public final class InsuranceLeadInfoViewHolder extends RecyclerView.ViewHolder {
        private final InsuranceLeadInfoBinding binding;

        public InsuranceLeadInfoViewHolder(InsuranceLeadInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position, List<SubItem> item) {
            SubItem subItem = item.get(position);
            // Glide.with on the row's view ties the request to the lifecycle of the screen holding
            // that view.
            RequestManager requestManagerWith = Glide.with(this.binding.getRoot());
            CharSequence iconImageURL = subItem.getIconImageURL();
            // A null or empty URL becomes an empty string model instead of null; the ic_no_image
            // drawable is loaded as a thumbnail request, shown while the main image is loading.
            requestManagerWith.load(iconImageURL == null || iconImageURL.length() <= 0 ? "" : subItem.getIconImageURL()).thumbnail(Glide.with(this.binding.icon).load(Integer.valueOf(DrawableResources.ic_no_image))).into(this.binding.icon);
            // The title and subtitle go to the TextViews as they are, with no null or empty check,
            // unlike the label in OurInsuranceAdapter.
            this.binding.titleText.setText(subItem.getTitle());
            this.binding.subtitleText.setText(subItem.getSubTitle());
        }
    }
}
