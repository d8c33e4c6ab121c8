/*
 * Wraps a titled list of HistoryInfo entries, read from JSON key historyInfo, together with a
 * total count.
 */
package app.booking.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryHeader {
    @SerializedName("historyInfo")
    private ArrayList<HistoryInfo> orders;
    @SerializedName("title")
    private String title;
    @SerializedName("total")
    private int total;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistoryHeader)) {
            return false;
        }
        OrderHistoryHeader orderHistoryHeader = (OrderHistoryHeader) other;
        return Intrinsics.areEqual(this.title, orderHistoryHeader.title) && Intrinsics.areEqual(this.orders, orderHistoryHeader.orders) && this.total == orderHistoryHeader.total;
    }

    public final ArrayList<HistoryInfo> getOrders() {
        return this.orders;
    }

    /**
     * total is taken from the payload and is not derived from the list, so it can differ from
     * getOrders().size().
     */
    public final int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // title and orders must be non-null. For example, title "a", an empty list (hash 1) and
        // total 2 give (97*31+1)*31+2 = 93250.
        return (((this.title.hashCode() * 31) + this.orders.hashCode()) * 31) + this.total;
    }

    @Override
    public String toString() {
        String title = this.title;
        ArrayList<HistoryInfo> orders = this.orders;
        int total = this.total;
        return "OrderHistoryHeader(title=" + title + ", orders=" + orders + ", total=" + total + ")";
    }
}
