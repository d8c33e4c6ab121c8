package app.adapter;

import app.analytics.WebEngageHelper;

// Resolves the WebEngageHelper from the Koin scope when the lazy delegate is first read
public final class WebEngageHelperProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final org.koin.core.component.KoinComponent $this_inject;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $parameters;

    public WebEngageHelperProvider(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier koinQualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent koinComponent = this.$this_inject;
        // Uses the component's own scope when it is an org.koin.core.component.KoinScopeComponent, otherwise goes through getKoin().
        // The qualifier and parameters passed in select the WebEngageHelper definition.
        return (koinComponent instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebEngageHelper.class), this.$qualifier, this.$parameters);
    }
}
