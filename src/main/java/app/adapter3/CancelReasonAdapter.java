/*
 * Shows a list of cancel-order reasons as checkbox rows in a RecyclerView. Each row's text and
 * checked state come from the matching CancelOrderReason. A tap on the row or on its checkbox
 * stores that reason's text in CheckoutStateHolder and then reports the row's position to the
 * CancelReasonListener.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cart4.CheckoutStateHolder;
import app.databinding3.CheckboxRowBinding;
import app.res.LayoutRes;

import com.obretia.netmeds.base.model.CancelOrderReason;

import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.CancelReasonViewHolder> {

    /**
     * Backing list, read on every bind, click and count; the reference passed in is kept as is, so
     * the rows show that same list.
     */
    private final List<CancelOrderReason> cancelOrderMessageList;
    private final CancelReasonListener listener;

    public CancelReasonAdapter(List<CancelOrderReason> cancelOrderMessageList, CancelReasonListener listener) {
        this.cancelOrderMessageList = cancelOrderMessageList;
        this.listener = listener;
    }

    @Override
    public CancelReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckboxRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_review_order_again, parent, false);
        return new CancelReasonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CancelReasonViewHolder holder, int position) {
        CancelOrderReason item = cancelOrderMessageList.get(position);
        // The layout's container view is hidden in every row of this list.
        holder.binding.container.setVisibility(View.GONE);
        holder.binding.label.setText(item.getValue());
        // The checked state mirrors isSelected on each bind; this adapter never changes that flag
        // itself, so a check mark changes only after the data is updated and the row is rebound.
        holder.binding.checkBox.setChecked(item.isSelected());
        // The row and its checkbox get separate listeners with the same effect, so tapping either
        // one selects the reason.
        holder.binding.getRoot().setOnClickListener(createClickListener(position));
        holder.binding.checkBox.setOnClickListener(createClickListener(position));
        // Only the last row loses its divider: with 3 reasons, position 2 gives 2 + 1 == 3, so
        // GONE.
        holder.binding.divider.setVisibility(position + 1 == getItemCount() ? View.GONE : View.VISIBLE);
    }

    private View.OnClickListener createClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = cancelOrderMessageList.get(position).getValue();
                // The reason text is stored before the listener runs, so the listener can already
                // read it from CheckoutStateHolder.
                CheckoutStateHolder.setCancelReason(reason);
                listener.onReasonSelected(position);
            }
        };
    }

    @Override
    public int getItemCount() {
        return cancelOrderMessageList.size();
    }

    class CancelReasonViewHolder extends RecyclerView.ViewHolder {
        private final CheckboxRowBinding binding;

        CancelReasonViewHolder(CheckboxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CancelReasonListener {
        void onReasonSelected(int position);
    }
}
