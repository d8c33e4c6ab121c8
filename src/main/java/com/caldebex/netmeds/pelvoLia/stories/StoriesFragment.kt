package com.caldebex.netmeds.pelvoLia.stories

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsLogger
import app.coupon.model.DynamicSection
import app.coupon.model.TemplateDetails
import app.stories.Pager
import app.stories2.StoriesHelper

/**
 * Full-screen black dialog that shows the stories pager for dynamicSections, opening at
 * startingPosition. onDismiss runs once, from the pager's close action or else from onDestroy.
 */
class StoriesFragment(
    private val dynamicSections: DynamicSection,
    private val startingPosition: Int,
    private val onDismiss: () -> Unit,
    val onNavigate: (String, TemplateDetails) -> Unit
) : DialogFragment() {

    // The lazy values are looked up on the first call.
    @Suppress("UNCHECKED_CAST")
    val storiesHelper: StoriesHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoriesHelperLazy(this, null, null) as () -> StoriesHelper)
    @Suppress("UNCHECKED_CAST")
    val fireBaseAnalyticsHelper: AnalyticsLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FirebaseAnalyticsLazy(this, null, null) as () -> AnalyticsLogger)

    constructor() : this(DynamicSection(), 0, {}, { _, _ -> })

    private var dismissNotified = false

    private fun notifyDismiss() {
        if (dismissNotified) return
        dismissNotified = true
        onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no window, every style step is skipped.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.BLACK))
        // FLAG_KEEP_SCREEN_ON is cleared again in onDestroy, so the two must stay paired.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dialog.window?.addFlags(Int.MIN_VALUE)
        dialog.window?.statusBarColor = android.graphics.Color.BLACK
        dialog.window?.navigationBarColor = android.graphics.Color.BLACK
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
        // Recreated by the framework, the dialog has neither its stories nor its callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
                Pager(dynamicSections, startingPosition, storiesHelper, fireBaseAnalyticsHelper, onNavigate) {
                    // Closing the pager dismisses the dialog first, then runs onDismiss; onDestroy
                    // then does not run it again.
                    dismiss()
                    notifyDismiss()
                }
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDismiss runs on destroy unless the close action has already run it.
        notifyDismiss()
        // getDialog() may return null, and then FLAG_KEEP_SCREEN_ON stays set.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        // Static reads of the constructor values, for the Java content lambdas StoriesContentLambda
        // and CloseStoriesAction.
        @JvmStatic
        fun getOnDismiss(fragment: StoriesFragment): () -> Unit = fragment.onDismiss

        @JvmStatic
        fun getDynamicSections(fragment: StoriesFragment): DynamicSection = fragment.dynamicSections

        @JvmStatic
        fun getStartingPosition(fragment: StoriesFragment): Int = fragment.startingPosition
    }
}
