/*
 * Holds one reassignable public static int value, payment_cart_item_count.
 */
package app.payment2;

public final class Integers {
    public static int payment_cart_item_count = 0x7f100006;
}
