package status

import app.resources2.ColorResources

/**
 * Sub-status of a support ticket, with the colour resource its row shows. Message.getStatusColor
 * looks a ticket's substatusKey up here; a key with no constant of its own shows UNKNOWN's colour.
 */
enum class TaskSubStatus(val color: Int) {
    UNKNOWN(ColorResources.colorDarkGrey)
}
