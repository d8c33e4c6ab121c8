/*
 * Function form of the download-completed reference, taking a path and a download id.
 */
package com.obretia.netmeds.consultation.view

/**
 * Calls forward to onDownloadCompleted on this receiver.
 */
fun ChatActivityV2.downloadCompletedReference(): (path: String, downloadId: Int) -> Unit = this::onDownloadCompleted
