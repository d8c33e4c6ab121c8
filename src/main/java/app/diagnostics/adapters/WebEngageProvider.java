/*
 * A zero-argument Kotlin function that looks up a WebEngageHelper in Koin only when invoked. The
 * adapter holds it inside a Lazy, so the lookup happens on the first getWebEngageHelper call. The
 * helper comes from the component's own scope when it has one, otherwise from the global root
 * scope. The stored qualifier and parameter supplier pass straight through, and the adapter
 * supplies null for both.
 */
package app.diagnostics.adapters;

import org.koin.core.component.KoinScopeComponent;

import org.koin.core.component.KoinComponent;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import app.analytics.WebEngageHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebEngageProvider extends Lambda implements Function0 {
    final KoinComponent koinComponent;
    final Qualifier koinQualifier;
    final Function0 parameters;

    /**
     * Construction only captures the three values; no Koin access happens here.
     */
    public WebEngageProvider(KoinComponent koinComponent, Qualifier koinQualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.koinQualifier = koinQualifier;
        this.parameters = parameters;
    }

    // Resolves from the component's own scope when it has one, else from the root scope
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        Qualifier koinQualifier = this.koinQualifier;
        Function0 function0 = this.parameters;
        // The cast is attempted only after the instanceof check, so a plain KoinComponent yields
        // null instead of throwing.
        KoinScopeComponent scopeComponent = koinComponent instanceof KoinScopeComponent ? (KoinScopeComponent) koinComponent : null;
        Scope scope = scopeComponent != null ? scopeComponent.getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
        // The key is WebEngageHelper's Kotlin class; the instance is returned untyped and cast by
        // the caller.
        return scope.get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), koinQualifier, function0);
    }
}
