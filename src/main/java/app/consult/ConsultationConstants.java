/*
 * Holds a public, non-final static string that serves as a consultation-to-cart flag key.
 */
package app.consult;

public class ConsultationConstants {

    public static String consultationToCartFlag = "IS_FROM_CONSULTATION_TO_CART";

}
