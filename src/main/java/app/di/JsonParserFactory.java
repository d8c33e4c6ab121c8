/*
 * Creates app.mstar.ServiceFactory with no dependencies. NetworkModule registers it as a
 * singleton, and ApiClientFactory fetches that instance for every MstarApiService it builds.
 */
package app.di;

import app.mstar.ServiceFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class JsonParserFactory extends Lambda implements Function2 {
    public JsonParserFactory() {
        super(2);
    }

    public final Object create(Scope single, ParametersHolder it) {
        return new ServiceFactory();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
