package com.caldebex.netmeds.pelvoLia.stories;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CloseStoriesAction extends Lambda implements Function0 {
    final StoriesFragment this$0;

    CloseStoriesAction(StoriesFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    /**
     * Calls dismiss first, then the fragment's onDismiss. onDestroy calls onDismiss as well.
     */
    public final void closeStories() {
        this.this$0.dismiss();
        StoriesFragment.getOnDismiss(this.this$0).invoke();
    }

    @Override
    public Object invoke() {
        this.closeStories();
        return Unit.INSTANCE;
    }
}
