/*
 * Hides the soft keyboard from an activity's focused view, clears that focus, then runs an
 * optional callback once the lifecycle is resumed. With a focused view the callback is queued
 * after a 200 ms delay; with none it is queued at once.
 */
package app.common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val SMOOTH_TRANSITION_DELAY = 200L

internal fun LifecycleCoroutineScope.delayedLaunchWhenResumed(
    delayMillis: Long,
    block: suspend CoroutineScope.() -> Unit
) = launch {
    delay(delayMillis)
    launchWhenResumed(block)
}

internal fun ComponentActivity.hideKeyboard(
    lifecycleScope: LifecycleCoroutineScope?,
    onHidden: (() -> Unit)?
) {
    if (currentFocus != null) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        currentFocus?.clearFocus()
        // Without a lifecycleScope, onHidden is never invoked.
        lifecycleScope?.delayedLaunchWhenResumed(SMOOTH_TRANSITION_DELAY) {
            onHidden?.invoke()
        }
    } else {
        lifecycleScope?.launchWhenResumed {
            onHidden?.invoke()
        }
    }
}
