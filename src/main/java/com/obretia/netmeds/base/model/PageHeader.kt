/*
 * Gson-parsed set of per-screen header configurations, one nullable nested model per JSON key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * pdpHeader and minkASUConfig read the keys pdp and minkasu and are val, fixed once constructed or
 * parsed.
 */
data class PageHeader(@field:SerializedName("cart") var cart: Cart? = null,
					  @field:SerializedName("uploadRx") var uploadRx: UploadRx? = null,
					  @field:SerializedName("orderReview") var orderReview: OrderReview? = null,
					  @field:SerializedName("payment") var payment: PaymentSection? = null,
					  @field:SerializedName("pdp") val pdpHeader: PdpHeader? = null,
                      @field:SerializedName("insurancePlans") var insurancePlans: InsurancePlans? = null,
                      @field:SerializedName("minkasu") val minkASUConfig: MinKASUConfig? = null)
