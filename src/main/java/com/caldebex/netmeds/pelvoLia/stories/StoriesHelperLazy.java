/*
 * Resolves the StoriesHelper for StoriesFragment. Because the fragment holds it in a SYNCHRONIZED
 * lazy, invoke runs only once, when getStoriesHelper is first called. That first call happens when
 * StoriesContentLambda first composes the Pager. An exception thrown by the lookup propagates to
 * that getter.
 */
package com.caldebex.netmeds.pelvoLia.stories;

import android.content.ComponentCallbacks;

import app.stories2.StoriesHelper;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Supplier for the fragment's lazy storiesHelper. invoke() asks the object from
 * AndroidKoinScopeExtKt.getKoinScope for a StoriesHelper, passing the stored qualifier and parameters.
 */
public final class StoriesHelperLazy extends Lambda implements Function0 {
    /**
     * The fragment itself. Its Koin scope is fetched anew on each invoke.
     */
    final ComponentCallbacks callbacks;
    /**
     * StoriesFragment passes null, so the unqualified StoriesHelper definition is requested.
     */
    final Qualifier qualifier;
    /**
     * Also null from StoriesFragment, so no parameters are passed to the definition.
     */
    final Function0 parameters;

    public StoriesHelperLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(StoriesHelper.class), this.qualifier, this.parameters);
    }
}
