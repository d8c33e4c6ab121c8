/*
 * Holds one task record read from JSON by Gson, with nullable fields matching the JSON keys, and
 * turns its sub-status key into a display color. The key is matched by exact constant name against
 * TaskSubStatus, and the matching color resource is resolved through ContextCompat. A null or
 * unmatched key falls back to the UNKNOWN constant's color.
 */
package com.caldebex.netmeds.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import status.TaskSubStatus

/**
 * Every field defaults to null, so Gson and Kotlin callers can build an instance with any subset
 * of keys present.
 */
data class Message(
    @field:SerializedName("assignedToName") var assignedToName: String? = null,
    @field:SerializedName("creatorName") var creatorName: String? = null,
    @field:SerializedName("date") var date: String? = null,
    @field:SerializedName("lastFollowUp") var lastFollowUp: String? = null,
    @field:SerializedName("nextFollowUp") var nextFollowUp: String? = null,
    @field:SerializedName("orderId") var orderId: String? = null,
    @field:SerializedName("priority") var priority: String? = null,
    @field:SerializedName("queueName") var queueName: String? = null,
    @field:SerializedName("status") var status: String? = null,
    @field:SerializedName("substatus") var substatus: String? = null,
    @field:SerializedName("substatusKey") var subStatusKey: String? = null,
    @field:SerializedName("taskEnddate") var taskEndDate: String? = null,
    @field:SerializedName("taskId") var taskId: Long? = null,
    @field:SerializedName("taskTitle") var taskTitle: String? = null,
    @field:SerializedName("taskSubTitle") var taskSubTitle: String? = null,
    @field:SerializedName("ticketId") var ticketId: String? = null,
    @field:SerializedName("escalation") var escalation: Boolean? = null
) {
    // Computed once at construction; later changes to taskSubTitle do not update it.
    val getSubTitleVisibility: Boolean =
        taskSubTitle != "NA" && taskSubTitle != null && taskSubTitle!!.isNotEmpty()

    fun getStatusColor(context: Context): Int {
        return if (subStatusKey != null) {
            // valueOf needs an exact, case-sensitive constant name. A key with no matching
            // constant throws IllegalArgumentException, which the catch turns into the UNKNOWN
            // color; any exception from getColor in this branch is handled the same way.
            try {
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
