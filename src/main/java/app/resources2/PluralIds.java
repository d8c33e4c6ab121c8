/*
 * Holds two named int ids in reassignable public static fields.
 */
package app.resources2;

public final class PluralIds {
    public static int text_auto_attach_pres_count = 2131755017;
    public static int text_product_count = 2131755019;
}
