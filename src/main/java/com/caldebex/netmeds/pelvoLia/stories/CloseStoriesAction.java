/*
 * Close action handed to the stories Pager. Each invoke closes the owning StoriesFragment through
 * closeStories and returns Unit, as Function0 requires.
 */
package com.caldebex.netmeds.pelvoLia.stories;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CloseStoriesAction extends Lambda implements Function0 {
    /**
     * The dialog that closeStories dismisses and whose onDismiss it then calls.
     */
    final StoriesFragment fragment;

    CloseStoriesAction(StoriesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Calls dismiss first, then the fragment's onDismiss. onDestroy calls onDismiss as well.
     */
    public final void closeStories() {
        this.fragment.dismiss();
        StoriesFragment.getOnDismiss(this.fragment).invoke();
    }

    @Override
    public Object invoke() {
        this.closeStories();
        return Unit.INSTANCE;
    }
}
