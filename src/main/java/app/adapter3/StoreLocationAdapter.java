/*
 * Lists store locations with their name, their address and an optional distance. A tapped row's
 * model is forwarded to the selection listener. The last row hides its divider. Each view holder
 * keeps its own binding, and all row state is reset on every bind, so recycled rows show no stale
 * distance or divider state.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.obretia.netmeds.base.model.StoreLocationDataModel;

import java.util.List;

import app.res.LayoutRes;
import app.databinding3.SimpleTextBinding;

public class StoreLocationAdapter extends RecyclerView.Adapter<StoreLocationAdapter.StoreViewHolder> {
    private final List<StoreLocationDataModel> storeLocationList;
    /**
     * Called on every row tap without a null check, so it must be non-null.
     */
    private final OnStoreSelectedListener callback;
    private LatLng currentLatLng;
    private SimpleTextBinding mBinding;

    public StoreLocationAdapter(List<StoreLocationDataModel> list, LatLng latLng, OnStoreSelectedListener onStoreSelectedListener) {
        this.storeLocationList = list;
        this.callback = onStoreSelectedListener;
        this.currentLatLng = latLng;
    }

    @Override
    public int getItemCount() {
        return storeLocationList.size();
    }

    @Override
    public void onBindViewHolder(StoreViewHolder storeViewHolder, int position) {
        // The row's model is captured so that the click handler below reports the store that was
        // bound, not a later one.
        StoreLocationDataModel storeLocationItem = storeLocationList.get(position);
        storeViewHolder.mBinding.actionText.setText(storeLocationItem.getSiteName());
        storeViewHolder.mBinding.subtitleText.setText(storeLocationItem.getAddress());
        storeViewHolder.mBinding.divider.setVisibility(position == storeLocationList.size() ? View.GONE : View.VISIBLE);
        storeViewHolder.mBinding.container.setOnClickListener(view -> onStoreClicked(storeLocationItem, view));
        // The distance label is shown only when the store has a non-empty kilometer string.
        // Otherwise it is hidden, so a recycled row drops the previous store's distance.
        if (!TextUtils.isEmpty(storeLocationItem.getKilometer())) {
            storeViewHolder.mBinding.titleText.setVisibility(View.VISIBLE);
            storeViewHolder.mBinding.titleText.setText(storeLocationItem.getKilometer());
        } else {
            storeViewHolder.mBinding.titleText.setVisibility(View.GONE);
        }

        // This decides the divider last and overrides the earlier setting. With four stores, only
        // position 3 hides its divider.
        if (position == getItemCount() - 1) {
            storeViewHolder.mBinding.divider.setVisibility(View.GONE);
        } else {
            storeViewHolder.mBinding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_store_location, viewGroup, false);
        return new StoreViewHolder(mBinding);
    }

    /**
     * Passes the tapped store's model to the listener.
     */
    private void onStoreClicked(StoreLocationDataModel storeLocation, View view) {
        callback.onStoreSelected(storeLocation);

    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {
        private final SimpleTextBinding mBinding;

        public StoreViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * Implemented by the screen that owns the list to receive the store chosen by a tap.
     */
    public interface OnStoreSelectedListener {
        void onStoreSelected(StoreLocationDataModel storeLocationDataModel);
    }
}
