/*
 * Holds one named int id in a reassignable public static field.
 */
package app.resources2;

public final class IntegerIds {
    public static int default_showLeadingZeros = 2131034114;
}
