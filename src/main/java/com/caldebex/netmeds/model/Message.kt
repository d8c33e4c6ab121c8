package com.caldebex.netmeds.model

import android.content.Context
import androidx.core.content.ContextCompat
import json.JsonKey
import status.TaskSubStatus

/**
 * Every field is nullable, so absent JSON keys stay null. Only these constructor properties take
 * part in equals, hashCode and copy, and copy recomputes getSubTitleVisibility from the copied
 * taskSubTitle.
 */
data class Message(
    @field:JsonKey("assignedToName") var assignedToName: String? = null,
    @field:JsonKey("creatorName") var creatorName: String? = null,
    @field:JsonKey("date") var date: String? = null,
    @field:JsonKey("lastFollowUp") var lastFollowUp: String? = null,
    @field:JsonKey("nextFollowUp") var nextFollowUp: String? = null,
    @field:JsonKey("orderId") var orderId: String? = null,
    @field:JsonKey("priority") var priority: String? = null,
    @field:JsonKey("queueName") var queueName: String? = null,
    @field:JsonKey("status") var status: String? = null,
    @field:JsonKey("substatus") var substatus: String? = null,
    @field:JsonKey("substatusKey") var subStatusKey: String? = null,
    @field:JsonKey("taskEnddate") var taskEndDate: String? = null,
    @field:JsonKey("taskId") var taskId: Long? = null,
    @field:JsonKey("taskTitle") var taskTitle: String? = null,
    @field:JsonKey("taskSubTitle") var taskSubTitle: String? = null,
    @field:JsonKey("ticketId") var ticketId: String? = null,
    @field:JsonKey("escalation") var escalation: Boolean? = null
) {
    // Computed once at construction; later changes to taskSubTitle do not update it.
    val getSubTitleVisibility: Boolean =
        taskSubTitle != "NA" && taskSubTitle != null && taskSubTitle!!.isNotEmpty()

    /**
     * A null or unrecognised subStatusKey falls back to the UNKNOWN color.
     */
    fun getStatusColor(context: Context): Int {
        return if (subStatusKey != null) {
            try {
                // valueOf needs the exact, case-sensitive constant name and throws
                // IllegalArgumentException otherwise, which the catch below turns into the UNKNOWN
                // color.
                ContextCompat.getColor(
                    context,
                    TaskSubStatus.valueOf(subStatusKey!!).color
                )
            } catch (e: Exception) {
                ContextCompat.getColor(
                    context,
                    TaskSubStatus.valueOf(TaskSubStatus.UNKNOWN.name).color
                )
            }
        } else
            ContextCompat.getColor(
                context,
                TaskSubStatus.valueOf(TaskSubStatus.UNKNOWN.name).color
            )
    }
}
