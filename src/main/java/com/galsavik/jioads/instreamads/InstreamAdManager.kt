/*
 * Holds an ad session and a one-shot countdown that, once it runs out, runs the session's ad
 * request controller in the background and then clears itself from the manager. Two timer tasks
 * set the requested orientation of the activity passed in as context, one to sensor-driven and one
 * to locked.
 */
package com.galsavik.jioads.instreamads

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import lorveno.MercLogger
import java.util.TimerTask
import session.AdSession

class InstreamAdManager {

    var instreamAdSession: AdSession? = null

    var timer: PgmTimeoutTimer? = null

    class PgmTimeoutTimer(private val milliSeconds: Long, private val instreamAdManager: InstreamAdManager
    ) :
        CountDownTimer(milliSeconds, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            MercLogger.logInfo("pgm timeout: $milliSeconds completed hitting pgm url ")
            instreamAdManager.instreamAdSession?.adRequestController?.let {
                it.runInBackground()
            }
            // This cancels and nulls whatever timer the manager holds, so a new countdown can be
            // stored afterwards.
            instreamAdManager.timer?.cancel()
            instreamAdManager.timer = null
        }

    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException when the task runs.
     */
    class OrientationResetTask(private val context: Context) : TimerTask() {
        override fun run() {
            (context as Activity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    class OrientationLockTask(private val context: Context) : TimerTask() {
        override fun run() {
            (context as Activity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

}
