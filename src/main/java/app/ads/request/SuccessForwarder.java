/*
 * Adapts Volley's success callback to AdResponseCallback.handleData, splitting the delivered pair
 * into its body string (first) and its header map (second).
 */
package app.ads.request;

import android.util.Pair;

import com.android.volley.Response;

import java.util.Map;

public final class SuccessForwarder implements Response.Listener<Pair<String, Map<String, String>>> {
    public final AdResponseCallback callback;

    public SuccessForwarder(AdResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Pair<String, Map<String, String>> response) {
        callback.handleData(response.first, response.second);
    }
}
