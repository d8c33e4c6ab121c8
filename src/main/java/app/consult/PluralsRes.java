/*
 * Holds two plural-string identifiers as mutable static ints with the consecutive values
 * 2131755023 and 2131755024.
 */
package app.consult;

public final class PluralsRes {
  public static int txt_plural_consultation = 2131755023;

  public static int txt_plural_day = 2131755024;
}
