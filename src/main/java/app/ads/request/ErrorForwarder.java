/*
 * Adapts a Volley error to AdResponseCallback.handleResult, passing the HTTP status when one
 * exists and the VolleyError itself as the data.
 */
package app.ads.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorForwarder implements Response.ErrorListener {
    public final AdResponseCallback callback;

    public ErrorForwarder(AdResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 0 is reported when Volley received no HTTP response at all.
        int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
        callback.handleResult(statusCode, error);
    }
}
