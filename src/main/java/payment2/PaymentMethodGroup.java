/*
 * Gives a group of net-banking methods a title and holds the methods in a list, both read from
 * JSON and both replaceable through setters. Equality and hashing cover the title and the whole
 * list, so they reach into each NetBankingPaymentMethod's own field comparison.
 */
package payment2;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodGroup {
   @SerializedName("array")
   private List<NetBankingPaymentMethod> array;
   @SerializedName("title")
   private String title;

   /**
    * Mask 3 sets both bits, so title and array both start null; array does not start as an empty
    * list.
    */
   public PaymentMethodGroup() {
      this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   public PaymentMethodGroup(String title, List<NetBankingPaymentMethod> array) {
      this.title = title;
      this.array = array;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaymentMethodGroup(String title, List array, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : array);
   }

   public final List<NetBankingPaymentMethod> getArray() {
      return this.array;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Swapping the list or the title changes hashCode, so avoid doing it while the group is held in
    * a hash-based collection.
    */
   public final void setArray(List<NetBankingPaymentMethod> array) {
      this.array = array;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof PaymentMethodGroup)?false:(!Intrinsics.areEqual(this.title, ((PaymentMethodGroup)other).title)?false:(!Intrinsics.areEqual(this.array, ((PaymentMethodGroup)other).array)?false:true)));
   }

   /**
    * Computes title*31 + list, with null counting as 0. List.hashCode depends on element order, so
    * the same methods in a different order give a different hash, and List.equals then reports the
    * two unequal as well.
    */
   public int hashCode() {
      String titleValue = this.title;
      int emptyHash = 0;
      int hash;
      if(titleValue == null) {
         hash = 0;
      } else {
         hash = titleValue.hashCode();
      }

      int result = hash * 31;
      List arrayValue = this.array;
      hash = emptyHash;
      if(arrayValue != null) {
         hash = arrayValue.hashCode();
      }

      return result + hash;
   }

   public String toString() {
      return "ModifiedPaymentMethod(title=" + this.title + ", array=" + this.array + ")";
   }
}
