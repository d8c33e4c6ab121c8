/*
 * Wraps a status flag around a result that carries one string id.
 */
package com.obretia.netmeds.base.model

data class IntegrityUniqueValue(var status: Boolean, var result: IntegrityUniqueValueResult)
