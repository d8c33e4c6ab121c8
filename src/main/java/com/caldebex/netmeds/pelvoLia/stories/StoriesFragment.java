/*
 * Shows stories full-screen in a black dialog window whose content is built with Compose.
 * onCreateView puts a ComposeView in the dialog. Its black, full-size Surface hosts
 * StoriesContentLambda, which reads the private fields through the static accessors and the public
 * getters, then passes them to the Pager together with a CloseStoriesAction. StoriesHelper and
 * AnalyticsLogger are resolved from Koin through synchronized lazies on first use. onDestroy
 * always calls onDismiss and clears the keep-screen-on flag. A dialog restored from saved state
 * dismisses itself in onCreate.
 */
package com.caldebex.netmeds.pelvoLia.stories;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import app.analytics.AnalyticsLogger;
import app.coupon.model.DynamicSection;
import app.coupon.model.TemplateDetails;
import app.stories2.StoriesHelper;

import androidx.compose.ui.Modifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.SurfaceKt;

import org.koin.core.qualifier.Qualifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StoriesFragment extends DialogFragment {

    /**
     * The sections shown by the Pager. The no-arg constructor uses an empty DynamicSection.
     */
    private final DynamicSection dynamicSections;
    /**
     * Page index the Pager opens at. It is 0 when the no-arg constructor is used.
     */
    private final int startingPosition;
    /**
     * Called from onDestroy on every destruction, and also from CloseStoriesAction.
     */
    private final Function0<Unit> onDismiss;
    /**
     * Passed to the Pager, which calls it with a String and a TemplateDetails to navigate away
     * from a story.
     */
    private final Function2<String, TemplateDetails, Unit> onNavigate;
    private final Lazy storiesHelper;
    private final Lazy fireBaseAnalyticsHelper;

    /**
     * Both lazies are only created here, so no Koin lookup happens until a getter is first called.
     */
    public StoriesFragment(
            DynamicSection dynamicSections,
            int startingPosition,
            Function0<Unit> onDismiss,
            Function2<? super String, ? super TemplateDetails, Unit> onNavigate
    ) {
        Intrinsics.checkNotNullParameter(dynamicSections, "dynamicSections");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onNavigate, "onNavigate");
        this.dynamicSections = dynamicSections;
        this.startingPosition = startingPosition;
        this.onDismiss = onDismiss;
        this.onNavigate = (Function2) onNavigate;
        this.storiesHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) (new StoriesHelperLazy(this, (Qualifier) null, (Function0) null)));
        this.fireBaseAnalyticsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) (new FirebaseAnalyticsLazy(this, (Qualifier) null, (Function0) null)));
    }

    /**
     * Uses an empty section, position 0 and no-op callbacks, so a framework-created instance can
     * run onDestroy without a null callback.
     */
    public StoriesFragment() {
        this(new DynamicSection(), 0, () -> Unit.INSTANCE, (type, templateDetails) -> Unit.INSTANCE);
    }

    /**
     * Lets StoriesContentLambda and CloseStoriesAction read the private fields of a given
     * fragment.
     */
    public static final DynamicSection getDynamicSections(StoriesFragment fragment) {
        return fragment.dynamicSections;
    }

    public static final Function0 getOnDismiss(StoriesFragment fragment) {
        return fragment.onDismiss;
    }

    public static final int getStartingPosition(StoriesFragment fragment) {
        return fragment.startingPosition;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");

        // getWindow can return null, so each window call re-reads it and skips that step on null.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.BLACK));
        }

        window = dialog.getWindow();
        if (window != null) {
            // FLAG_KEEP_SCREEN_ON is cleared again in onDestroy, so the two must stay paired.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        window = dialog.getWindow();
        if (window != null) {
            // Adds this flag to the dialog window right after FLAG_KEEP_SCREEN_ON and before the
            // status and navigation bar colors are set.
            window.addFlags(Integer.MIN_VALUE);
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setStatusBarColor(android.graphics.Color.BLACK);
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarColor(android.graphics.Color.BLACK);
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, and onCreate comes first,
        // so the black, title-less theme applies.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar);
        // Recreated by the framework, the dialog has neither its stories nor its callbacks, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws if the fragment is not attached, so the ComposeView is only built
        // while it is attached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView view = new ComposeView(context, null, 0);
        // Key 247531322 also appears in the ComposerKt.traceEventStart call below, so keep the two equal if
        // either changes.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(247531322, true, (Function2) (new Function2() {
            public final void content(Composer composer, int changed) {
                // With changed 2 and composer.getSkipping() true, the else branch calls composer.skipToGroupEnd(). With
                // changed 3, 3 & 11 = 3, so the content is always emitted.
                if (((changed & 11) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventStart(247531322, changed, -1, "com.caldebex.netmeds.pelvoLia.stories.StoriesFragment.onCreateView.<anonymous>.<anonymous> (StoriesFragment.kt:53)");

                    // The Surface fills all available size in black and holds the content lambda
                    // registered under key 1358566719, which is the key StoriesContentLambda also
                    // uses for tracing.
                    SurfaceKt.Surface-T9BRK9s(
                            androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                            null,
                            Color.Companion.getBlack-0d7_KjU(),
                            0L,
                            0.0F,
                            0.0F,
                            null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1358566719, true, (Function2) (new StoriesContentLambda(StoriesFragment.this))),
                            composer,
                            12583302,
                            122);

                    if (ComposerKt.isTraceInProgress())
                        ComposerKt.traceEventEnd();
                } else {
                    composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        })));
        return (View) view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDismiss runs after the super call on every destroy. An instance that was recreated and
        // then dismissed calls the no-op default.
        this.onDismiss.invoke();
        // getDialog() may return null, and then FLAG_KEEP_SCREEN_ON stays set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * The first call resolves the AnalyticsLogger from Koin under the lazy's lock. Later calls
     * return that same instance.
     */
    public final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper.getValue();
    }

    /**
     * Returns the navigation callback exactly as passed in. StoriesContentLambda hands it to the
     * Pager.
     */
    public final Function2<String, TemplateDetails, Unit> getOnNavigate() {
        return this.onNavigate;
    }

    /**
     * Like the analytics getter: resolved once on first use, then reused.
     */
    public final StoriesHelper getStoriesHelper() {
        return (StoriesHelper) this.storiesHelper.getValue();
    }
}
