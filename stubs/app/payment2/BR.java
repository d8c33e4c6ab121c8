/*
 * Generated-code class: the BR id table that the data-binding compiler writes into each module
 * (here under the package and name the module's code imports). One int per bindable variable or
 * property name the code names; _all (0) means "every property". The ids are numbered once over
 * all modules, so that every module's BR gives a name the same value.
 */
package app.payment2;

public class BR {
  public static final int _all = 0;
  public static final int couponChecked = 5;
  public static final int handler = 10;
  public static final int paymentDetailsViewModel = 17;
  public static final int paymentGatewayList = 18;
  public static final int paymentGatewaySubCategory = 19;
  public static final int viewModel = 39;
}
