/*
 * Sends ad HTTP requests through one process-wide Volley queue. The Companion lazily builds the
 * single instance, whose constructor creates the queue from the application context; sendRequest
 * wraps method, URL, body, headers and callback in a PairResponseRequest, sets its timeout policy
 * and enqueues it. Volley then parses each response into a body string plus header map and hands
 * it to SuccessForwarder, or routes failures to ErrorForwarder, and both call the same
 * AdResponseCallback.
 */
package app.ads.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

import lorveno.MercLogger;

import java.util.Map;

public final class VolleyAdRequester {
    /**
     * Static, so the Context held by the instance lives as long as the process; pass an
     * application context rather than an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static VolleyAdRequester instance;

    public static final Companion companion = new Companion();

    private RequestQueue requestQueue;

    private final Context context;

    public static final class Companion {
        private Companion() {}

        /**
         * Synchronized so concurrent first calls create a single instance; later calls ignore
         * their argument and return the existing one.
         */
        public final synchronized VolleyAdRequester getOrCreateInstance(Context applicationContext) {
            if (instance == null) {
                instance = new VolleyAdRequester(applicationContext);
            }
            return instance;
        }

        /**
         * Probes the classpath for Volley's toolbox class by reflection, letting callers pick
         * another network path without linkage errors; it logs either outcome and repeats the
         * lookup on every call.
         */
        public final boolean isVolleyAvailable() {
            boolean available;
            try {
                Class.forName("com.android.volley.toolbox.Volley");
                MercLogger.instance.logInfo("Volley library is available");
                available = true;
            } catch (ClassNotFoundException e) {
                MercLogger.instance.logInfo("Using Default network library for network call");
                available = false;
            }
            return available;
        }
    }

    /**
     * Goes through getRequestQueue so the queue is created on demand if it does not yet exist.
     */
    private final <T> void enqueue(Request<T> request) {
        RequestQueue requestQueue = getRequestQueue();
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }

    public final void sendRequest(int method, String url, String body, Map<String, String> headers, Integer timeout, AdResponseCallback callback) {
        // Success goes to handleData and errors to handleResult on the same callback. For the
        // retry policy below, timeout 5 gives 5000 ms, and max retries 1 with backoff multiplier
        // 1.0 allows one retry with the same 5000 ms window before the error is delivered.
        PairResponseRequest pairResponseRequest = new PairResponseRequest(method, url, headers, body, new SuccessForwarder(callback), new ErrorForwarder(callback));
        // Timeout is given in seconds; null or 0 falls back to 20 seconds
        pairResponseRequest.setRetryPolicy(new DefaultRetryPolicy((timeout == null || timeout.intValue() != 0) ? (timeout != null ? timeout.intValue() * 1000 : 20000) : 20000, 1, 1.0f));
        enqueue(pairResponseRequest);
    }

    /**
     * Builds the queue on first call from the application context and reuses it afterwards.
     */
    public final RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this.context.getApplicationContext());
        }
        return this.requestQueue;
    }

    private VolleyAdRequester(Context context) {
        this.context = context;
        // getRequestQueue reads this.context, so the context must be assigned before this call.
        this.requestQueue = getRequestQueue();
    }

    /**
     * Volley request whose parsed result is the response body as a String, paired with the
     * response header map.
     */
    public final class PairResponseRequest extends Request<Pair<String, Map<String, String>>> {
        private final Map<String, String> headers;
        private final String body;
        private Response.Listener<Pair<String, Map<String, String>>> listener;

        public PairResponseRequest(
                int method,
                String url,
                Map<String, String> headers,
                String body,
                Response.Listener<Pair<String, Map<String, String>>> listener,
                Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.headers = headers;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Null headers fall back to Volley's default headers.
            return headers != null ? headers : super.getHeaders();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // getBytes() uses the platform default charset; with no body, Volley's default getBody
            // applies.
            return body != null ? body.getBytes() : super.getBody();
        }

        @Override
        protected Response<Pair<String, Map<String, String>>> parseNetworkResponse(NetworkResponse networkResponse) {
            // Decodes the bytes with the platform default charset, ignoring any charset in the
            // headers, and derives the cache entry from the response headers.
            return Response.success(new Pair<>(new String(networkResponse.data), networkResponse.headers), HttpHeaderParser.parseCacheHeaders(networkResponse));
        }

        @Override
        protected void deliverResponse(Pair<String, Map<String, String>> responsePair) {
            // Volley delivers this on its response delivery thread, the main thread by default; in
            // sendRequest the listener is the SuccessForwarder.
            this.listener.onResponse(responsePair);
        }
    }
}
