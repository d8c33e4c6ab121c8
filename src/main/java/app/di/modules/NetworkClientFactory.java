/*
 * Koin factory that builds a DiagnosticsApi for a base URL supplied at lookup time, using the
 * application's ServiceFactory. NetworkModuleDefinition registers it with Kind.Factory, so each
 * lookup returns a new client bound to the URL it was given.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApi;
import app.diagnostics.DiagnosticsApiFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.mstar.ServiceFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NetworkClientFactory extends Lambda<DiagnosticsApi> implements Function2<Scope, ParametersHolder, DiagnosticsApi> {
    /**
     * NetworkModuleDefinition uses this shared instance directly; the lambda has no fields.
     */
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    NetworkClientFactory() {
        super(2);
    }


    @Override
    public final DiagnosticsApi invoke(
            Scope $this$factory,
            ParametersHolder $dstr$baseUrl) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter($dstr$baseUrl, "<name for destructuring parameter 0>");
        // The base URL must be the first lookup parameter, typed as String. A lookup made with no
        // parameters cannot satisfy elementAt(0).
        String baseUrl = (String) $dstr$baseUrl.elementAt(
                0, Reflection.getOrCreateKotlinClass(String.class));
        // None of the three diagnostics modules registers ServiceFactory, so another module loaded
        // into Koin must provide it.
        return DiagnosticsApiFactory.createDiagnosticsApi(
                (ServiceFactory) $this$factory.get(
                        Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null
                ), baseUrl
        );
    }
}
