/*
 * Lists order-status options as radio rows through data binding and reports each newly checked row
 * to OnStatusChangeListener, together with the whole list. The checked state is stored on the
 * MstarStatusItem objects. The adapter only ever sets a row's flag to true and never clears other
 * rows itself.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.MstarStatusItem;

import java.util.List;

import app.res.LayoutRes;

import app.databinding3.RadioItemBinding;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.StatusViewHolder> {
    public interface OnStatusChangeListener {
        void onItemChecked(List<MstarStatusItem> brands, int position);
    }

    private final OnStatusChangeListener listener;
    private final List<MstarStatusItem> orderStatusList;

    public OrderStatusAdapter(List<MstarStatusItem> orderStatusList, OnStatusChangeListener listener) {
        this.orderStatusList = orderStatusList;
        this.listener = listener;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RadioItemBinding statusBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_sub_category_item, viewGroup, false);
        return new StatusViewHolder(statusBinding);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder statusViewHolder, int position) {
        statusViewHolder.bind();
    }

    /**
     * The item id equals the position, so ids stay stable only while the list order is unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.orderStatusList.size();
    }

    /**
     * Returning the position as the view type puts every row in its own type, so a holder is never
     * reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        private final RadioItemBinding binding;

        public StatusViewHolder(RadioItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The field initializer for onClickListener runs before this constructor body, so the
            // listener attached here is never null.
            binding.getRoot().setOnClickListener(onClickListener);
        }

        public void bind() {
            binding.setStatusItem(orderStatusList.get(getAdapterPosition()));
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an already checked row does nothing, so tapping can check a row but
                // never uncheck it.
                if (!binding.radioButton.isChecked()) {
                    binding.radioButton.setChecked(!binding.radioButton.isChecked());
                    // These guards skip the model update and callback when the holder has no
                    // position (NO_POSITION, -1), for example during removal, or when its index is
                    // past the end of the list.
                    if (orderStatusList != null && orderStatusList.size() > 0
                            && getAdapterPosition() != RecyclerView.NO_POSITION
                            && getAdapterPosition() < orderStatusList.size()) {
                        orderStatusList.get(getAdapterPosition()).setChecked(binding.radioButton.isChecked());
                        listener.onItemChecked(orderStatusList, getAdapterPosition());
                    }
                }
            }
        };
    }
}
