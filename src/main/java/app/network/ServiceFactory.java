package app.network;

import app.config.AppConfig;
import app.mstar.ApiClient;

import s00.Intrinsics;

/**
 * Creates the MstarApiService, falling back to the configured Mstar base URL when none is given.
 */
public final class ServiceFactory {

    public static final MstarApiService createService(ApiClient apiClient, String baseUrl) {
        Intrinsics.g(apiClient, "apiClient");
        // Only null falls back to the configured "Mstar_base_url"; an empty string is kept as
        // given.
        String resolvedBaseUrl = baseUrl == null
                ? AppConfig.getInstance().getProperty("Mstar_base_url")
                : baseUrl;

        Intrinsics.d(resolvedBaseUrl);
        // Every relative path in MstarApiService is resolved against this URL.
        Object create = apiClient.createService(resolvedBaseUrl).b(MstarApiService.class);
        Intrinsics.f(create, "create(...)");
        return (MstarApiService) create;
    }
}
