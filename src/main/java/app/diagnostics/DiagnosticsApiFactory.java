package app.diagnostics;

import app.config.AppConfig;
import app.mstar.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsApiFactory {

    /**
     * Creates a Retrofit-generated implementation of [DiagnosticsApi].
     *
     * @param apiClient Retrofit-style [ServiceFactory] to create service from.
     * @param baseUrl   override base url; if not provided, uses app config "Diagnostic_base_url".
     */
    public static final DiagnosticsApi createDiagnosticsApi(ServiceFactory apiClient, String baseUrl) {
        // Only null falls back to the config; an empty string is used as given.
        if (baseUrl == null) {
            AppConfig appConfig = AppConfig.getInstance();
            String diagnosticsBaseUrl = appConfig.getProperty("Diagnostic_base_url");
            // Throws NullPointerException when the config has no "Diagnostic_base_url" entry.
            Intrinsics.checkNotNull(diagnosticsBaseUrl);
            baseUrl = diagnosticsBaseUrl;
        }

        return apiClient.createService(baseUrl).create(DiagnosticsApi.class);
    }
}
