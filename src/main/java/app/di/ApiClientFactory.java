/*
 * Creates an MstarApiService for a base URL supplied by the caller. The URL is read from the
 * injection parameters, the app.mstar.ServiceFactory singleton is fetched from the scope, and both
 * are passed to app.network.ServiceFactory.createService.
 */
package app.di;

import app.mstar.ServiceFactory;
import app.network.MstarApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ApiClientFactory extends Lambda<MstarApiService> implements Function2<Scope, ParametersHolder, MstarApiService> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    ApiClientFactory() {
        super(2);
    }

    @Override
    public final MstarApiService invoke(Scope $this$factory, ParametersHolder $dstr$baseUrl) {
        // Index 0 must hold a String, so every request for MstarApiService has to pass the base
        // URL as its first parameter.
        String baseUrl = (String) $dstr$baseUrl.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));

        Object jsonParser = $this$factory.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null);

        return app.network.ServiceFactory.createService((ServiceFactory) jsonParser, baseUrl);
    }


}
