/*
 * Resolves the CommonUtils instance for a Koin component when invoked; VariantAdapter uses it as
 * the initializer for its lazy delegate. It keeps the component, qualifier and parameter supplier
 * given at construction and passes the latter two unchanged to Koin's get. A null qualifier
 * selects the unqualified definition.
 */
package app.alternate.search;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class VariantUtilsProvider
extends Lambda
implements Function0 {
    final org.koin.core.component.KoinComponent koinComponent;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public VariantUtilsProvider(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier koinQualifier, Function0 function0) {
        // Arity 0 for Kotlin's Lambda base class, matching Function0's no-argument invoke.
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.koinComponent;
        org.koin.core.qualifier.Qualifier koinQualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // resolve from the component's own scope when it has one, else from the root scope
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(CommonUtils.class), koinQualifier, function0);
    }
}
