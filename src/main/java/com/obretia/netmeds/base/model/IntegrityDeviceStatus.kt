/*
 * Wraps a status flag around a result holding its own flag and message.
 */
package com.obretia.netmeds.base.model

data class IntegrityDeviceStatus(var status: Boolean, var result: IntegrityDeviceStatusResult)
