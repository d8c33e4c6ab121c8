/*
 * Shows a list of Tracking steps in a RecyclerView, one data-bound row per step.
 * onCreateViewHolder inflates the status row and wraps its binding in TrackOrderViewHolder.
 * onBindViewHolder then fills that binding from the step at the same position: its status text, a
 * color and check-circle icon chosen by isActive, and a divider shown on every row but the last.
 */
package app.subscription.track;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources2.ColorResources;
import app.resources3.AppExtensionsKt;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import app.databinding2.AbstractStatusItemBinding;

import app.booking.model.Tracking;

public final class TrackOrderStatusAdapter extends RecyclerView.Adapter<TrackOrderStatusAdapter.TrackOrderViewHolder> {

    /**
     * Held by reference, not copied, so the item count and each bind read the caller's list as it
     * stands at that call.
     */
    private final List<Tracking> trackDetailsList;

    public TrackOrderStatusAdapter(List<Tracking> trackDetailsList) {
        this.trackDetailsList = trackDetailsList;
    }

    /**
     * With three steps, positions 0 and 1 show the divider and position 2 hides it, since
     * getItemCount() - 1 is 2.
     */
    @Override
    public void onBindViewHolder(@NonNull TrackOrderViewHolder holder, int position) {
        Tracking trackDetail = trackDetailsList.get(position);
        holder.getBinding().statusText.setText(trackDetail.getStatus());
        AppExtensionsKt.setTextColorRes(holder.getBinding().statusText,
                trackDetail.isActive() ? app.resources3.ColorResources.colorAlmostBlack : ColorResources.colour_50_black);
        holder.getBinding().statusImage.setImageResource(
                trackDetail.isActive() ? DrawableIds.ic_checkcircle_active : DrawableIds.ic_checkcircle_inactive);

        // The last step has no divider below it
        holder.getBinding().divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public TrackOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the cast requires the
        // layout to generate AbstractStatusItemBinding, or it throws ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.track_order_status_items, parent, false);
        return new TrackOrderViewHolder((AbstractStatusItemBinding) binding);
    }

    @Override
    public int getItemCount() {
        return trackDetailsList.size();
    }

    public static final class TrackOrderViewHolder extends RecyclerView.ViewHolder {

        private final AbstractStatusItemBinding binding;

        public TrackOrderViewHolder(@NonNull AbstractStatusItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public final AbstractStatusItemBinding getBinding() {
            return binding;
        }
    }

}
