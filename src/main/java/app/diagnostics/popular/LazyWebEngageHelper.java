package app.diagnostics.popular;

import app.analytics.WebEngageHelper;

import f30.KoinComponent;
import f30.KoinScopeComponent;

import n30.Qualifier;

import r00.Function0;

import s00.Lambda;
import s00.Reflection;

/**
 * Zero-argument function that resolves WebEngageHelper. It uses the component's own scope when it
 * is a KoinScopeComponent, otherwise a scope reached through getKoin().
 */
public final class LazyWebEngageHelper extends Lambda implements Function0 {
    final /* synthetic */ KoinComponent $this_inject;
    final /* synthetic */ Function0 $parameters;
    final /* synthetic */ Qualifier $qualifier;

    public LazyWebEngageHelper(KoinComponent koinComponent, Qualifier koinQualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = parameters;
    }

    @Override // r00.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).C1() : koinComponent.getKoin().h().d()).g(Reflection.b(WebEngageHelper.class), this.$qualifier, this.$parameters);
    }
}
