/*
 * Carries a single mutable, non-null string id.
 */
package com.obretia.netmeds.base.model

data class IntegrityUniqueValueResult(var id: String)
