/*
 * Exposes the activity's onDownloadCompleted as a function value taking a path and a download id.
 */
package com.obretia.netmeds.consultation.view

/**
 * Every read yields a reference bound to this activity instance.
 */
val ChatActivityV2.downloadCompletedCallback: (path: String, downloadId: Int) -> Unit
	get() = this::onDownloadCompleted
