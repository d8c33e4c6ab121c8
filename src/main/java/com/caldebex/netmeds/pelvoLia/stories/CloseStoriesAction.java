package com.caldebex.netmeds.pelvoLia.stories;

import d00.Unit;

import r00.Function0;

import s00.Lambda;

final class CloseStoriesAction extends Lambda implements Function0 {
    final StoriesFragment this$0;

    CloseStoriesAction(StoriesFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    /**
     * Calls c4 first, then the fragment's onDismiss. onDestroy calls onDismiss as well.
     */
    public final void closeStories() {
        this.this$0.c4();
        StoriesFragment.getOnDismiss(this.this$0).d();
    }

    @Override
    public Object d() {
        this.closeStories();
        return Unit.a;
    }
}
