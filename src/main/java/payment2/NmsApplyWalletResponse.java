package payment2;

import km.c_2;
import s00.k_2;
import s00.t_2;

/**
 * Pairs a status with the object under the capitalised key "ResponseData".
 */
public final class NmsApplyWalletResponse {
   @c_2("ResponseData")
   private NmsApplyWalletResponseData responseData;
   @c_2("status")
   private String status;

   public NmsApplyWalletResponse() {
      // Mask 3 nulls both status and responseData.
      this((String)null, (NmsApplyWalletResponseData)null, 3, (k_2)null);
   }

   public NmsApplyWalletResponse(String status, NmsApplyWalletResponseData responseData) {
      this.status = status;
      this.responseData = responseData;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NmsApplyWalletResponse(String status, NmsApplyWalletResponseData responseData, int mask, k_2 marker) {
      this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : responseData);
   }

   public final NmsApplyWalletResponseData getResponseData() {
      return this.responseData;
   }

   public final String getStatus() {
      return this.status;
   }

   public boolean equals(Object other) {
      return this == other?true:(!(other instanceof NmsApplyWalletResponse)?false:(!t_2.b(this.status, ((NmsApplyWalletResponse)other).status)?false:(!t_2.b(this.responseData, ((NmsApplyWalletResponse)other).responseData)?false:true)));
   }

   public int hashCode() {
      String statusValue = this.status;
      int emptyHash = 0;
      int hash;
      if(statusValue == null) {
         hash = 0;
      } else {
         hash = statusValue.hashCode();
      }

      // Status hash times 31 plus the data hash, null as 0. This hash therefore follows
      // NmsApplyWalletResponseData.hashCode and changes whenever that does.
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
