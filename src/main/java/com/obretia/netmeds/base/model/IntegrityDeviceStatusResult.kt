/*
 * A mutable pair of an integrity flag and a non-null message string.
 */
package com.obretia.netmeds.base.model

data class IntegrityDeviceStatusResult(var integrityStatus: Boolean,var message :String )
