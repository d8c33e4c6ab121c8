/*
 * Holds one shared constant, a store code typed as CharSequence.
 */
package app.resources2;

public class StoreConstants {

    public static final CharSequence storeCode = "SRF";
}
