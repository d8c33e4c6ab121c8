package app.network;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the MstarApiService, falling back to the configured Mstar base URL when none is given.
 */
public final class ServiceFactory {

    public static final MstarApiService createService(app.mstar.ServiceFactory apiClient, String baseUrl) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        // Only null falls back to the configured "Mstar_base_url"; an empty string is kept as
        // given.
        String resolvedBaseUrl = baseUrl == null
                ? AppConfig.getInstance().getProperty("Mstar_base_url")
                : baseUrl;

        Intrinsics.checkNotNull(resolvedBaseUrl);
        // Every relative path in MstarApiService is resolved against this URL.
        Object create = apiClient.createService(resolvedBaseUrl).create(MstarApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (MstarApiService) create;
    }
}
