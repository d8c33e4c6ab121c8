/*
 * Keeps two string keys, each equal to its own field name, in private static fields and hands them
 * out through getters on the single INSTANCE. The private constructor prevents other instances.
 */
package app.payment2;

public final class PaymentKeys {
    public static final PaymentKeys INSTANCE = new PaymentKeys();
    private static String IS_PRIME_PRODUCT_AVAILABLE_IN_CART = "IS_PRIME_PRODUCT_AVAILABLE_IN_CART";
    private static String JUS_PAY_ORDER_CREATE_RESPONSE = "JUS_PAY_ORDER_CREATE_RESPONSE";

    private PaymentKeys() {
    }

    public final String getJusPayOrderCreateResponse() {
        return JUS_PAY_ORDER_CREATE_RESPONSE;
    }

    public final String getIsPrimeProductAvailableInCart() {
        return IS_PRIME_PRODUCT_AVAILABLE_IN_CART;
    }
}
