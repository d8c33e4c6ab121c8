/*
 * Shows a member's diagnostic orders as rows built in code rather than inflated from a layout. The
 * adapter keeps its own mutable copy of the orders: updateList adds a page or replaces everything
 * with it, clear empties it, and both then redraw every row. OrderHolder builds a vertical
 * LinearLayout with four TextViews, and onBindViewHolder fills them from one HistoryInfo and sets
 * the row's click listener.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.booking.model.LabTestDetails;
import app.booking.model.HistoryInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The diagnostics bookings of a member, one row per order: order id and date, lab, tests and
 * status. Tapping a row hands its order id to onOrderClicked.
 */
public final class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.OrderHolder> {
    private final List<HistoryInfo> orders;
    private final Function1<? super String, Unit> onOrderClicked;

    public BookingHistoryAdapter(List<HistoryInfo> orders, Function1<? super String, Unit> onOrderClicked) {
        // Copies the list, so later changes to the caller's list don't alter the rows, and
        // updateList can add pages even when the list passed in is immutable.
        this.orders = new ArrayList<>(orders);
        this.onOrderClicked = onOrderClicked;
    }

    /** With isClear the given page replaces the rows shown, else it is added below them. */
    public final void updateList(boolean isClear, List<HistoryInfo> page) {
        if (isClear) {
            orders.clear();
        }
        orders.addAll(page);
        // No positions are tracked, so every row rebinds: appending a 10-item page after 20 rows
        // rebinds all 30.
        notifyDataSetChanged();
    }

    public final void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OrderHolder(row);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        HistoryInfo order = orders.get(position);
        StringBuilder tests = new StringBuilder();
        // A null test list leaves the tests line empty. Otherwise names are joined with ", ", so
        // tests A and B show as "A, B".
        if (order.getTestList() != null) {
            for (LabTestDetails test : order.getTestList()) {
                if (tests.length() > 0) tests.append(", ");
                tests.append(test.getItemName());
            }
        }
        // A null date still leaves the two spaces, so order 123 shows as "123  ".
        holder.orderText.setText(order.getOrderId() + "  " + (order.getCreatedAt() == null ? "" : order.getCreatedAt()));
        holder.labText.setText(order.getLabDetails() == null ? "" : order.getLabDetails().getLabName());
        holder.testsText.setText(tests);
        holder.statusText.setText(order.getStatusText());
        // The listener is set again on each bind, so a recycled row reports the order it now
        // shows.
        holder.itemView.setOnClickListener(v -> onOrderClicked.invoke(order.getOrderId()));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static final class OrderHolder extends RecyclerView.ViewHolder {
        final TextView orderText;
        final TextView labText;
        final TextView testsText;
        final TextView statusText;

        OrderHolder(LinearLayout row) {
            super(row);
            // The order of these calls sets the top-to-bottom order of the lines: order, lab,
            // tests, status.
            orderText = add(row);
            labText = add(row);
            testsText = add(row);
            statusText = add(row);
        }

        private static TextView add(LinearLayout row) {
            TextView text = new TextView(row.getContext());
            row.addView(text);
            return text;
        }
    }
}
