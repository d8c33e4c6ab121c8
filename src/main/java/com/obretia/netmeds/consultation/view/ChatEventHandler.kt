/*
 * Supplies an observer for cart details that copies each non-null value into the shared
 * ConsultationStore.INSTANCE.
 */
package com.obretia.netmeds.consultation.view

import app.commerce.dto.MedicineCartDetails
import app.consult2.ConsultationStore

/**
 * Each read of this property builds a new lambda, so two reads never give the same object.
 */
val ChatActivityV2.cartDetailsObserver: (MedicineCartDetails?) -> Unit
	get() = {
        if (it != null) {
            ConsultationStore.INSTANCE.setCartDetails(it)
        }
    }
