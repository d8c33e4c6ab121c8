/*
 * Shows a list of Message rows in a RecyclerView, each inflated from one data-binding layout and
 * given its Message through the binding. ListAdapter works out list changes with the nested diff
 * callback. Each holder routes a tap on the body text to the adapter's two-string callback,
 * passing the message's order id and ticket id.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.MessageItemBinding;
import app.res.LayoutRes;

import com.caldebex.netmeds.model.Message;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderIssueAdapter extends ListAdapter<Message, RecyclerView.ViewHolder> {

    /**
     * Receives (orderId, ticketId) for a tapped row. It is held for the adapter's lifetime and
     * read by the holders through getOnClick.
     */
    private final Function2<String, String, Unit> onClick;

    public static final class OrderIssueDiffCallback extends DiffUtil.ItemCallback<Message> {
        @Override
        public boolean areItemsTheSame(Message oldItem, Message newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Message oldItem, Message newItem) {
            return Objects.equals(oldItem.getTicketId(), newItem.getTicketId());
        }
    }

    public OrderIssueAdapter(Function2<? super String, ? super String, Unit> onClick) {
        super(new OrderIssueDiffCallback());
        // The wildcard-typed parameter is cast to the exact String, String type so it can be
        // stored and invoked. A function that accepts supertypes of String accepts Strings anyway.
        this.onClick = (Function2<String, String, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderIssueViewHolder orderHolder = (OrderIssueViewHolder) holder;
        Object item = getItem(position);
        // Flags only the final row. For example, with 5 messages only position 4 gets true, so
        // only its bottom divider is hidden.
        orderHolder.bind((Message) item, position == getCurrentList().size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutRes.item_order_issue,
                parent,
                false
        );
        MessageItemBinding messageBinding = (MessageItemBinding) binding;
        return new OrderIssueViewHolder(messageBinding);
    }

    public final class OrderIssueViewHolder extends RecyclerView.ViewHolder {

        private MessageItemBinding binding;

        public OrderIssueViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Message data, boolean isLast) {
            MessageItemBinding binding = this.binding;
            OrderIssueAdapter adapter = OrderIssueAdapter.this;
            binding.setMessage(data);
            // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
            // height as the others.
            binding.bottomDivider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            // The listener is replaced on every bind, so a recycled holder always reports the
            // message it currently shows.
            binding.bodyText.setOnClickListener(view -> {
                onOrderIssueClicked(data, adapter, view);
            });
        }

        private static final void onOrderIssueClicked(Message message, OrderIssueAdapter adapter, View it) {
            String orderId = message.getOrderId();
            // Both ids must be non-null. Tapping a message that lacks either one triggers no
            // callback.
            if (orderId != null) {
                String ticketId = message.getTicketId();
                if (ticketId != null) {
                    adapter.getOnClick().invoke(orderId, ticketId);
                }
            }
        }
    }

    public final Function2<String, String, Unit> getOnClick() {
        return onClick;
    }
}
