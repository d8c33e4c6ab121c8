/*
 * Sort spec made of a field name and an order string, sent as the orderBy object of
 * ConsultationRequest under the keys field and order.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class SortOrder {
    @SerializedName("field")
    private String field;

    @SerializedName("order")
    private String order;

    public String getField() {
        return field;
    }

    public String getOrder() {
        return order;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
