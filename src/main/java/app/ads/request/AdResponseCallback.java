/*
 * Ad request outcome callback: handleData takes body and headers, handleResult takes status and
 * error.
 */
package app.ads.request;

import java.util.Map;

public interface AdResponseCallback {
    void handleResult(int statusCode, Object responseData);
    void handleData(String responseData, Map<String, String> responseHeaders);
}
