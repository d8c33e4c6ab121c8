/*
 * Carries an activity result: a success flag, an optional Uri and a request code.
 */
package com.obretia.netmeds.base.model

import android.net.Uri

data class ActivityResultLauncherEvent(var result: Boolean = false, var uri: Uri? = null, var requestCode: Int = 0)
