/*
 * Holds a single named int id in a public, non-final static field.
 */
package app.resources2;

public final class AlphaAnimIds {
    public static int scale_with_alpha = 2130837539;
}
