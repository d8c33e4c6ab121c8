package app.alternate.search;

import app.common.CommonUtils;

/* Resolves CommonUtils from Koin for the adapter's lazy field. */
public final class CommonUtilsResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    final org.koin.core.component.KoinComponent koinComponent;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public CommonUtilsResolver (org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters)
    {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke()
    {
        // If the component is an org.koin.core.component.KoinScopeComponent, its getScope() result is used. Otherwise the component's Koin
        // is. The adapter always passes a null qualifier and null parameters.
        return (this.koinComponent instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) this.koinComponent).getScope() : this.koinComponent.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommonUtils.class), this.qualifier, this.parameters);
    }
}
