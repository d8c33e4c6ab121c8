// Stand-in for the Algolia search service's address (the service can't be had here): the engine that
// Ktor's HttpClient() takes when no engine is given, as the Algolia client builds its client. It is
// Ktor's OkHttp engine, unchanged, except that when the system property "algolia.hosts" names an
// address (http://127.0.0.1:PORT, the stand-in backend's), requests for *.algolia.net and
// *.algolianet.com go to that address instead. Without the property nothing changes. Registered in
// META-INF/services/io.ktor.client.HttpClientEngineContainer ahead of OkHttp's own container: Ktor
// takes the first container that ServiceLoader finds.
package algoliahosts;

import io.ktor.client.HttpClientEngineContainer;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class AlgoliaHostsEngineContainer implements HttpClientEngineContainer {

    private static final HttpClientEngineFactory<OkHttpConfig> FACTORY = block -> OkHttp.INSTANCE.create(config -> {
        block.invoke(config);
        String hosts = System.getProperty("algolia.hosts", "");
        if (!hosts.isEmpty()) {
            HttpUrl to = HttpUrl.get(hosts);
            config.addInterceptor(chain -> {
                Request request = chain.request();
                String host = request.url().host();
                if (host.endsWith(".algolia.net") || host.endsWith(".algolianet.com")) {
                    HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            });
        }
        return Unit.INSTANCE;
    });

    @Override
    public HttpClientEngineFactory<?> getFactory() {
        return FACTORY;
    }

    @Override
    public String toString() {
        return "OkHttp";
    }
}
