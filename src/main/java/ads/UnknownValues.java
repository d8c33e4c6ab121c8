/*
 * Holds a label and a tag, each initialised to "UNKNOWN".
 */
package ads;

public class UnknownValues {
   private String label = "UNKNOWN";
   private String tag = "UNKNOWN";

   public UnknownValues() {
   }
}
