/*
 * Builds Retrofit instances that share one Gson setup but differ in their OkHttp client. The
 * variants are a plain client reused across calls, a client that adds a fixed Authorization token,
 * a client with HTTP Basic credentials, and two variants aimed at a local base URL read from
 * AppConfig. Only createService caches its client, in httpClient. Every other method builds a
 * fresh client on each call.
 */
package app.mstar;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    private OkHttpClient httpClient;

    /**
     * Creates a new Gson on each call. setLenient accepts malformed JSON such as unquoted names,
     * and disableHtmlEscaping keeps characters like < and = unescaped when request bodies are
     * serialized. Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    private final Retrofit.Builder createRetrofitBuilder(final String baseUrl){

        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .setLenient()
                .disableHtmlEscaping()
                .create();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * Timeouts are one minute for connect and 60 seconds each for read and write, with
     * connection-failure retries turned off. A null or empty token adds no interceptor, so
     * requests go out without an Authorization header.
     */
    public final Retrofit createAuthService(final String url, final String authToken) {
        final Retrofit.Builder retrofitBuilder = createRetrofitBuilder(url);
        final OkHttpClient.Builder clientBuilder  = new OkHttpClient.Builder().connectTimeout(1,  TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        if(!TextUtils.isEmpty(authToken)){
            AuthTokenInterceptor interceptor = new AuthTokenInterceptor(authToken);
            if (!clientBuilder.interceptors().contains(interceptor)) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build();
    }

    /** The local services' base URL: the setting Local_service_url where given, else localhost. */
    private static String localUrl() {
        String url = app.config.AppConfig.getInstance().getProperty("Local_service_url");
        return TextUtils.isEmpty(url) ? "http://localhost/" : url;
    }

    /**
     * Builds a fresh client with 60-second timeouts and no interceptors on every call.
     */
    public final Retrofit createLocalService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        final Retrofit.Builder retrofitBuilder = createRetrofitBuilder(localUrl());
        retrofitBuilder.client(client);
        return retrofitBuilder.build();
    }

    public final Retrofit createLocalAuthService(final String authToken) {
        // Unlike the other builder chains here, this one has no retryOnConnectionFailure(false)
        // call.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(1,  TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // As in createAuthService, a null or empty token leaves requests without an Authorization
        // header.
        if(!TextUtils.isEmpty(authToken)){
            AuthTokenInterceptor interceptor = new AuthTokenInterceptor(authToken);
            if (!clientBuilder.interceptors().contains(interceptor)) {
                clientBuilder.addInterceptor(interceptor);
            }
        }

        Retrofit.Builder retrofitBuilder = createRetrofitBuilder(localUrl());
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build();
    }

    /**
     * Each call returns a new Retrofit bound to url. Only the OkHttp client, and with it its
     * connection pool, is shared within this factory instance.
     */
    public final Retrofit createService(final String url) {
        final Retrofit.Builder retrofitBuilder = createRetrofitBuilder(url);
        // The client is built once and shared by every service created here
        if(this.httpClient == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(1,  TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false);

            this.httpClient = clientBuilder.build();
        }
        retrofitBuilder.client(this.httpClient);
        return retrofitBuilder.build();
    }

    public final Retrofit createBasicAuthService(String url, String username, String password) {
        final Retrofit.Builder retrofitBuilder = createRetrofitBuilder(url);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(1,  TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        // Basic auth is added only when both username and password are non-empty. If either is
        // missing, requests carry no Authorization header at all.
        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)){
            BasicAuthInterceptor interceptor = new BasicAuthInterceptor(username, password);
            if (!clientBuilder.interceptors().contains(interceptor)) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build();
    }
}
