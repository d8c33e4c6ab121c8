/*
 * Holds one menu identifier, 2131689481, as a single mutable static int field.
 */
package app.consult;

public final class MenuRes {
  public static int menu_consultation = 2131689481;
}
