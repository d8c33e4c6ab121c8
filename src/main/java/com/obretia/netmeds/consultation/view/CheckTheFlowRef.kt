/*
 * Exposes the activity's checkTheFlow as a function value taking a String.
 */
package com.obretia.netmeds.consultation.view

/**
 * Returns a reference bound to this activity, so calling it calls checkTheFlow on this receiver.
 */
fun ChatActivityV2.checkTheFlowReference(): (value: String) -> Unit = this::checkTheFlow
