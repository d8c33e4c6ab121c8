// Stand-in for the Algolia search service's address (the service can't be had here), for the older
// Algolia client (com.algolia.search.saas), which opens https://{host}/1/... with HttpURLConnection
// itself: the JVM's handler of https URLs. It is the JDK's own handler, unchanged, except that when
// the system property "algolia.hosts" names an address (http://127.0.0.1:PORT, the stand-in
// backend's), URLs for *.algolia.net and *.algolianet.com open that address with the same path and
// query instead. Installed once per JVM (URL.setURLStreamHandlerFactory) by the test host where it
// sets the property; every other protocol keeps the JDK's handler.
package algoliahosts;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class AlgoliaHostsUrlHandler extends URLStreamHandler {

    /** Made before the factory is set, so it holds the JDK's https handler; URLs made against it share it. */
    private final URL jdk;

    private AlgoliaHostsUrlHandler(URL jdk) {
        this.jdk = jdk;
    }

    public static void install() throws MalformedURLException {
        AlgoliaHostsUrlHandler handler = new AlgoliaHostsUrlHandler(new URL("https://localhost/"));
        URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? handler : null);
    }

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return openConnection(u, null);
    }

    @Override
    protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
        String hosts = System.getProperty("algolia.hosts", "");
        boolean algolia = u.getHost().endsWith(".algolia.net") || u.getHost().endsWith(".algolianet.com");
        URL url = !hosts.isEmpty() && algolia ? new URL(hosts + u.getFile()) : new URL(jdk, u.toExternalForm());
        return proxy == null ? url.openConnection() : url.openConnection(proxy);
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }
}
