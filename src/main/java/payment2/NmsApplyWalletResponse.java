/*
 * Pairs a status string with a nested NmsApplyWalletResponseData payload read from the "status"
 * and "ResponseData" JSON keys. Gson matches these keys case-sensitively, so "ResponseData" must
 * be spelled exactly as it is in the incoming JSON. Both values are read-only after construction,
 * and either may be null. After a no-argument build both are null, because mask 3 clears them
 * both.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NmsApplyWalletResponse {
   @SerializedName("ResponseData")
   private NmsApplyWalletResponseData responseData;
   @SerializedName("status")
   private String status;

   public NmsApplyWalletResponse() {
      this((String)null, (NmsApplyWalletResponseData)null, 3, (DefaultConstructorMarker)null);
   }

   public NmsApplyWalletResponse(String status, NmsApplyWalletResponseData responseData) {
      this.status = status;
      this.responseData = responseData;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NmsApplyWalletResponse(String status, NmsApplyWalletResponseData responseData, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : responseData);
   }

   public final NmsApplyWalletResponseData getResponseData() {
      return this.responseData;
   }

   public final String getStatus() {
      return this.status;
   }

   /**
    * Checks status first and then the payload, using null-safe equality, so the payload's own
    * field-by-field equals decides the second step.
    */
   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof NmsApplyWalletResponse)?false:(!Intrinsics.areEqual(this.status, ((NmsApplyWalletResponse)other).status)?false:(!Intrinsics.areEqual(this.responseData, ((NmsApplyWalletResponse)other).responseData)?false:true)));
   }

   /**
    * Hashes as status*31 + payload, with null counting as 0, so the result depends on the
    * payload's field-based hashCode. A response whose status and payload are both null hashes to
    * 0.
    */
   public int hashCode() {
      String statusValue = this.status;
      int emptyHash = 0;
      int hash;
      if(statusValue == null) {
         hash = 0;
      } else {
         hash = statusValue.hashCode();
      }

      int result = hash * 31;
      NmsApplyWalletResponseData data = this.responseData;
      hash = emptyHash;
      if(data != null) {
         hash = data.hashCode();
      }

      return result + hash;
   }

   public String toString() {
      String statusValue = this.status;
      NmsApplyWalletResponseData data = this.responseData;
      StringBuilder builder = new StringBuilder();
      builder.append("NmsApplyWalletResponse(status=");
      builder.append(statusValue);
      builder.append(", responseData=");
      builder.append(data);
      builder.append(")");
      return builder.toString();
   }
}
