/*
 * Shows accreditation logos in a RecyclerView, one image cell per Accreditation in the list passed
 * in. onCreateViewHolder inflates the lab_certificate_image layout into a ShapeImageBinding held
 * by the inner view holder. onBindViewHolder then loads the logo of the item at that position into
 * that binding's image view with Glide. The adapter keeps the caller's list by reference and reads
 * its size for the item count, so changes to that list only appear after the caller notifies the
 * adapter.
 */
package app.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.booking.model.Accreditation;
import app.databinding2.ShapeImageBinding;
import app.resources3.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class AccreditationAdapter extends RecyclerView.Adapter<AccreditationAdapter.AccreditationViewHolder> {
    private final List<Accreditation> accreditations;

    public AccreditationAdapter(List<Accreditation> accreditations) {
        Intrinsics.checkNotNullParameter(accreditations, "accreditations");
        this.accreditations = accreditations;
    }

    @Override
    public void onBindViewHolder(AccreditationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Glide replaces any earlier request on the same image view, so a recycled cell drops the
        // previous logo's load once this one starts.
        Glide.with(holder.getBinding().image.getContext()).load(this.accreditations.get(position).getLogo()).into(holder.getBinding().image);
    }

    @Override
    public AccreditationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params resolve against it.
        ShapeImageBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.lab_certificate_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new AccreditationViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.accreditations.size();
    }

    public final class AccreditationViewHolder extends RecyclerView.ViewHolder {
        private final ShapeImageBinding binding;

        public AccreditationViewHolder(ShapeImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ShapeImageBinding getBinding() {
            return this.binding;
        }
    }
}
