/*
 * Lazy initializer that resolves the imported section-event helper type from Koin for the
 * component it was built with, passing its qualifier and parameter supplier through.
 * PopularTestsAdapter builds it with null for both, so the unqualified definition is requested
 * with no parameters.
 */
package diagnostics.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import app.analytics.WebEngageHelper;

public final class WebEngageHelperProvider extends Lambda implements Function0 {
        final KoinComponent $this_inject;
        final Qualifier $qualifier;
        final Function0 $parameters;

        public WebEngageHelperProvider(KoinComponent thisInject, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = thisInject;
            this.$qualifier = qualifier;
            this.$parameters = parameters;
        }

        public final Object invoke() {
            KoinComponent component = this.$this_inject;
            // A component that is a KoinScopeComponent is served from its own scope; any other
            // component falls back to the root scope of its Koin instance.
            return (component instanceof KoinScopeComponent?((KoinScopeComponent)component).getScope():component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), this.$qualifier, this.$parameters);
        }
    }
