/*
 * Carries the result of applying a wallet: a code, a title and three double amounts mapped from
 * JSON keys. Strings default to null and doubles to 0.0. The no-argument constructor passes mask
 * 31, which sets bits 1 through 16, so every field takes its default. Only the two cash amounts
 * have getters, so code, title and value are read only through equals, hashCode and toString.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NmsApplyWalletResponseData {
   @SerializedName("code")
   private String code;
   @SerializedName("nmscash")
   private double nmsCash;
   @SerializedName("nmssupercash")
   private double nmsSuperCash;
   @SerializedName("title")
   private String title;
   @SerializedName("value")
   private double value;

   public NmsApplyWalletResponseData() {
      this((String)null, (String)null, 0.0D, 0.0D, 0.0D, 31, (DefaultConstructorMarker)null);
   }

   public NmsApplyWalletResponseData(String code, String title, double value, double nmsCash, double nmsSuperCash) {
      this.code = code;
      this.title = title;
      this.value = value;
      this.nmsCash = nmsCash;
      this.nmsSuperCash = nmsSuperCash;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NmsApplyWalletResponseData(String code, String title, double value, double nmsCash, double nmsSuperCash, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : code,
            (mask & 2) != 0 ? null : title,
            (mask & 4) != 0 ? 0.0D : value,
            (mask & 8) != 0 ? 0.0D : nmsCash,
            (mask & 16) != 0 ? 0.0D : nmsSuperCash);
   }

   public final double getNmsCash() {
      return this.nmsCash;
   }

   public final double getNmsSuperCash() {
      return this.nmsSuperCash;
   }

   /**
    * Doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
    * from -0.0. Double.hashCode splits the values the same way, so equal objects keep equal
    * hashes.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NmsApplyWalletResponseData)) {
         return false;
      } else if(!Intrinsics.areEqual(this.code, ((NmsApplyWalletResponseData)other).code)) {
         return false;
      } else if(!Intrinsics.areEqual(this.title, ((NmsApplyWalletResponseData)other).title)) {
         return false;
      } else if(Double.compare(this.value, ((NmsApplyWalletResponseData)other).value) != 0) {
         return false;
      } else if(Double.compare(this.nmsCash, ((NmsApplyWalletResponseData)other).nmsCash) != 0) {
         return false;
      } else {
         return Double.compare(this.nmsSuperCash, ((NmsApplyWalletResponseData)other).nmsSuperCash) == 0;
      }
   }

   public int hashCode() {
      String text = this.code;
      int codeHash;
      if(text == null) {
         codeHash = 0;
      } else {
         codeHash = text.hashCode();
      }

      text = this.title;
      int titleHash;
      if(text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      // Folds the five fields in constructor order as ((((code*31 + title)*31 + value)*31 +
      // nmsCash)*31 + nmsSuperCash), with null strings counting as 0. For an all-default instance
      // every term is 0, because Double.hashCode(0.0) is 0, so the result is 0.
      return (((titleHash + codeHash * 31) * 31 + Double.hashCode(this.value)) * 31 + Double.hashCode(this.nmsCash)) * 31 + Double.hashCode(this.nmsSuperCash);
   }

   public String toString() {
      String codeValue = this.code;
      String titleValue = this.title;
      double amount = this.value;
      double cash = this.nmsCash;
      double superCash = this.nmsSuperCash;
      StringBuilder builder = new StringBuilder();
      builder.append("NmsApplyWalletResponseData(code=");
      builder.append(codeValue);
      builder.append(", title=");
      builder.append(titleValue);
      builder.append(", value=");
      builder.append(amount);
      builder.append(", nmsCash=");
      builder.append(cash);
      builder.append(", nmsSuperCash=");
      builder.append(superCash);
      builder.append(")");
      return builder.toString();
   }
}
