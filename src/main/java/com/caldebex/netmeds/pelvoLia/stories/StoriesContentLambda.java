/*
 * Renders the stories content inside StoriesFragment's full-screen Surface. Each composition calls
 * StoriesPagerKtKt.Pager with the fragment's sections and starting position, its lazily resolved
 * StoriesHelper and AnalyticsLogger, the navigation callback and a new CloseStoriesAction.
 */
package com.caldebex.netmeds.pelvoLia.stories;

import app.stories.StoriesPagerKtKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StoriesContentLambda extends Lambda implements Function2 {
    final StoriesFragment fragment;

    StoriesContentLambda(StoriesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void content(Composer composer, int changed) {
        // Same check as the outer content: changed 2 with composer.getSkipping() true skips straight to
        // composer.skipToGroupEnd().
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1358566719, changed, -1, "com.caldebex.netmeds.pelvoLia.stories.StoriesFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (StoriesFragment.kt:54)");

            // Calling the two helper getters here triggers their Koin lookups on the first
            // composition. A new CloseStoriesAction is created on every composition, each bound to
            // the same fragment.
            StoriesPagerKtKt.Pager(
                    StoriesFragment.getDynamicSections(this.fragment),
                    StoriesFragment.getStartingPosition(this.fragment),
                    this.fragment.getStoriesHelper(),
                    this.fragment.getFireBaseAnalyticsHelper(),
                    this.fragment.getOnNavigate(),
                    (Function0) (new CloseStoriesAction(this.fragment)),
                    composer,
                    4616,
                    0
            );

            // Closes the trace section opened above only while tracing is active, so start and end
            // stay paired.
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * The Compose runtime passes changed boxed, so it is unboxed through Number before content
     * runs.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
