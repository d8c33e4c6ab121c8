/*
 * Reports whether the app is in the order-medicine flow by combining the isM2Order order state,
 * three SubscriptionState flags and a static flag that this class sets or clears.
 */
package app.cart4;

public final class OrderMedicineFlow {
    public static final OrderMedicineFlow instance = new OrderMedicineFlow();
    /**
     * Static, so one value is shared process-wide; it stays true until reset or set back to false.
     */
    private static boolean isFromOrderMedicineFlow;

    private OrderMedicineFlow() { }

    public final boolean isInOrderMedicineFlow() {
        return OrderStateHolder.getInstance().isM2Order()
                || SubscriptionState.getInstance().getSubscriptionEdit()
                || SubscriptionState.getInstance().getCreateNewFillFlag()
                || SubscriptionState.getInstance().getSubscriptionFlag()
                || isFromOrderMedicineFlow;
    }

    public final void resetOrderMedicineFlow() { isFromOrderMedicineFlow = false; }

    public final void setFromOrderMedicineFlow(boolean setFromOrderMedicineFlow) { isFromOrderMedicineFlow = setFromOrderMedicineFlow; }
}
