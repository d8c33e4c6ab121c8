/*
 * Holds integer resource identifiers as non-final static fields, so any code can reassign them at
 * runtime.
 */
package app.res;

public final class ResourceIds {
  public static int com_google_firebase_crashlytics_build_ids_arch = 2130903041;

  public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903042;

  public static int com_google_firebase_crashlytics_build_ids_lib = 2130903043;

  public static int orders_Subscription_tab = 2130903050;

  public static int orders_tab = 2130903051;

  public static int sort_index = 2130903052;

  public static int sort_label = 2130903053;

  public static int text_gender_type = 2130903054;

  public static int text_relation_type = 2130903055;
}
