/*
 * Generated-code class: the BR id table that the data-binding compiler writes into each module
 * (here under the package and name the module's code imports). One int per bindable variable or
 * property name the code names; _all (0) means "every property". The ids are numbered once over
 * all modules, so that every module's BindingBR gives a name the same value.
 */
package app.resources2;

public class BindingBR {
  public static final int _all = 0;
  public static final int address = 1;
  public static final int addressListener = 2;
  public static final int buttonText = 3;
  public static final int buttonVisibility = 4;
  public static final int editTextVisibility = 6;
  public static final int pincodeViewModel = 21;
  public static final int presenter = 24;
  public static final int progressBarVisibility = 25;
  public static final int progressVisibility = 26;
  public static final int selected = 27;
  public static final int textAskThanks = 34;
  public static final int textButton = 35;
  public static final int viewModel = 39;
  public static final int visible = 40;
}
