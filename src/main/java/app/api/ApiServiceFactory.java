/*
 * Builds a ProductApi client from a ServiceFactory, with basic authentication or without it. When
 * baseUrl is null it falls back to a base URL read from the app configuration. Both branches
 * resolve the URL the same way and differ only in which factory method creates the service.
 */
package app.api;

import app.config.AppConfig;
import app.mstar.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceFactory {
    public static final ProductApi createService(ServiceFactory apiClient, String baseUrl, boolean useAuth) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        ProductApi productApi;
        if (useAuth) {
            if (baseUrl == null) baseUrl = AppConfig.getInstance().getProperty("Mstar_base_url");
            // If neither the argument nor the configuration yields a URL, this throws instead of
            // building a client with no base.
            Intrinsics.checkNotNull(baseUrl);
            Object objB = apiClient.createBasicAuthService(baseUrl, "YOUR_API_USERNAME", "YOUR_API_PASSWORD").create(ProductApi.class);
            Intrinsics.checkNotNull(objB);
            productApi = (ProductApi) objB;
        } else {
            if (baseUrl == null) baseUrl = AppConfig.getInstance().getProperty("Mstar_base_url");
            Intrinsics.checkNotNull(baseUrl);
            Object objB2 = apiClient.createService(baseUrl).create(ProductApi.class);
            Intrinsics.checkNotNull(objB2);
            productApi = (ProductApi) objB2;
        }
        return productApi;
    }
}
