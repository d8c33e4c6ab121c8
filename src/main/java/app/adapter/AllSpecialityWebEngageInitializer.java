/*
 * Supplies the initializer behind AllSpecialityAdapter's WebEngageHelper delegate; LazyKt.lazy
 * calls invoke once, on the first getValue, which happens on the first row tap. The adapter passes
 * itself as component and null for both qualifier and parameters.
 */
package app.adapter;

import app.analytics.WebEngageHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Resolves WebEngageHelper from the component's scope, or from the root scope.
public final class AllSpecialityWebEngageInitializer extends Lambda implements Function0 {

    public final KoinComponent component;

    public final Qualifier qualifier;

    public final Function0 parameters;

    public AllSpecialityWebEngageInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent c = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Scope koin;
        // A KoinScopeComponent resolves from its own scope; any other component uses the root
        // scope of the Koin instance from its getKoin.
        if (c instanceof KoinScopeComponent) {
            koin = ((KoinScopeComponent) c).getScope();
        } else {
            koin = c.getKoin().getScopeRegistry().getRootScope();
        }
        // Resolution is by Kotlin class together with the stored qualifier and parameters, both
        // null when built by the adapter.
        return koin.get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), qualifier, parameters);
    }

}
