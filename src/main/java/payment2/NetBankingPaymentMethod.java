/*
 * Describes one payment method as three nullable strings mapped from JSON keys. The constructor
 * takes them in the order type, method, description, which differs from the order the fields are
 * declared in. equals compares all three with null-safe equality, and hashCode folds them in the
 * same constructor order, so equal instances always hash alike. Every field has a setter, so
 * instances are mutable.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetBankingPaymentMethod {
   @SerializedName("description")
   private String description;
   @SerializedName("payment_method")
   private String paymentMethod;
   @SerializedName("payment_method_type")
   private String paymentMethodType;

   /**
    * Mask 7 sets bits 1, 2 and 4, so all three strings start null.
    */
   public NetBankingPaymentMethod() {
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }

   public NetBankingPaymentMethod(String paymentMethodType, String paymentMethod, String description) {
      this.paymentMethodType = paymentMethodType;
      this.paymentMethod = paymentMethod;
      this.description = description;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetBankingPaymentMethod(String paymentMethodType, String paymentMethod, String description, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : paymentMethodType, (mask & 2) != 0 ? null : paymentMethod, (mask & 4) != 0 ? null : description);
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getPaymentMethod() {
      return this.paymentMethod;
   }

   public final String getPaymentMethodType() {
      return this.paymentMethodType;
   }

   /**
    * Every setter changes a field that equals and hashCode read, so changing one while the object
    * sits in a HashSet or serves as a map key leaves it filed under its old hash.
    */
   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setPaymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof NetBankingPaymentMethod)?false:(!Intrinsics.areEqual(this.paymentMethodType, ((NetBankingPaymentMethod)other).paymentMethodType)?false:(!Intrinsics.areEqual(this.paymentMethod, ((NetBankingPaymentMethod)other).paymentMethod)?false:(!Intrinsics.areEqual(this.description, ((NetBankingPaymentMethod)other).description)?false:true))));
   }

   public final void setPaymentMethodType(String paymentMethodType) {
      this.paymentMethodType = paymentMethodType;
   }

   /**
    * Combines the fields as (type*31 + method)*31 + description, with each null counting as 0. For
    * example, type "a" (hash 97) with method and description null gives (97*31 + 0)*31 + 0 =
    * 93217.
    */
   public int hashCode() {
      String value = this.paymentMethodType;
      int emptyHash = 0;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      int result = hash * 31;
      value = this.paymentMethod;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      value = this.description;
      result = (result + hash) * 31;
      // Resetting hash to 0 first means a null description adds nothing to the final sum.
      hash = emptyHash;
      if(value != null) {
         hash = value.hashCode();
      }

      return result + hash;
   }

   public String toString() {
      String typeValue = this.paymentMethodType;
      String methodValue = this.paymentMethod;
      String descriptionValue = this.description;
      StringBuilder builder = new StringBuilder();
      builder.append("NetBankingPaymentMethods(paymentMethodType=");
      builder.append(typeValue);
      builder.append(", paymentMethod=");
      builder.append(methodValue);
      builder.append(", description=");
      builder.append(descriptionValue);
      builder.append(")");
      return builder.toString();
   }
}
