package app.alternate.search;

import app.common.CommonUtils;

import r00.a_2;

import s00.r0_2;
import s00.v_2;

/**
 * Resolves CommonUtils for VariantAdapter through Koin. VariantAdapter passes a null qualifier and
 * null parameters.
 */
public final class VariantUtilsProvider
extends v_2
implements a_2 {
    final org.koin.core.component.KoinComponent koinComponent;
    final org.koin.core.qualifier.Qualifier qualifier;
    final a_2 parameters;

    public VariantUtilsProvider(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier koinQualifier, a_2 function0) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    /**
     * Resolves again on every call, so any caching is left to the delegate that owns this
     * provider.
     */
    @Override
    public final Object d() {
        org.koin.core.component.KoinComponent component = this.koinComponent;
        org.koin.core.qualifier.Qualifier koinQualifier = this.qualifier;
        a_2 function0 = this.parameters;
        // resolve from the component's own scope when it has one, else from the root scope
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(r0_2.b(CommonUtils.class), koinQualifier, function0);
    }
}
