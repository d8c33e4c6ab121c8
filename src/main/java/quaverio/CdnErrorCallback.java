/*
 * Receives the outcome of a CDN error-report request and only writes info log lines: handleResult
 * logs the response code and error, handleData logs success and ignores URL and headers.
 */
package quaverio;

import lorveno.MercLogger;

import app.ads.request.AdResponseCallback;

import java.util.Map;

public final class CdnErrorCallback implements AdResponseCallback {
    CdnErrorCallback(){}
    @Override
    public void handleResult(final int responseCode, final Object response) {
        MercLogger.instance.logInfo("Error while CDN logging.Response code: " + responseCode
                + " ,error: " + response);
    }

    @Override
    public void handleData(final String url, final Map<String, String> headers) {
        MercLogger.instance.logInfo("CDN error logging success");
    }
}
