package com.obretia.netmeds.base.model

import km.c_2

/**
 * Premium defaults to an empty Premium(), so a constructed instance never holds null.
 */
data class TeleConsultationSettings(
    @c_2("premium")
    var premium: Premium = Premium()
)
