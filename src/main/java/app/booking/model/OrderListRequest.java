/*
 * Collects the filter and paging values for an order-list request through setters only. page and
 * rows are boxed Integers, so either can stay null when unset.
 */
package app.booking.model;

public final class OrderListRequest {
    private String ehrId;
    private String orderId;
    private Integer page;
    private Integer rows;
    private String userId;

    public final void setEhrId(String ehrId) {
        this.ehrId = ehrId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPage(Integer page) {
        this.page = page;
    }

    public final void setRows(Integer rows) {
        this.rows = rows;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
