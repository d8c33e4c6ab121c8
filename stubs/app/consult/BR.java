/*
 * Generated-code class: the BR id table that the data-binding compiler writes into each module
 * (here under the package and name the module's code imports). One int per bindable variable or
 * property name the code names; _all (0) means "every property". The ids are numbered once over
 * all modules, so that every module's BR gives a name the same value.
 */
package app.consult;

public class BR {
  public static final int _all = 0;
  public static final int errorState = 7;
  public static final int filterViewModel = 8;
  public static final int hospitalListViewModel = 12;
  public static final int hospitalSpecialityViewModel = 13;
  public static final int item = 14;
  public static final int paymentPackageViewModel = 20;
  public static final int prescription = 23;
  public static final int selectedAddress = 28;
  public static final int specialityDialogViewModel = 31;
  public static final int specializationModel = 32;
  public static final int symptomResultViewModel = 33;
  public static final int toolbarState = 36;
  public static final int toolbarViewModel = 37;
  public static final int videoViewModel = 38;
  public static final int viewModel = 39;
}
