/*
 * Order-review page header: a header string plus a nested SectionHeader, both nullable and
 * Gson-mapped.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class OrderReview(@field:SerializedName("header") var header: String? = null,
					   @field:SerializedName("sectionHeader") var sectionHeader: SectionHeader? = null)
