/*
 * OkHttp interceptor that puts an HTTP Basic Authorization header on every request it handles.
 */
package app.mstar;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class BasicAuthInterceptor implements Interceptor {

    private String credentials;

    /**
     * Encodes the credentials once with Credentials.basic, so every request reuses the same header
     * value. A null username or password throws before any encoding.
     */
    public BasicAuthInterceptor(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.credentials = Credentials.basic(username, password);
    }

    /**
     * The response from the chain is returned unchanged. header replaces any Authorization value
     * set earlier on the request.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response originalResponse =  chain.proceed(chain.request().newBuilder()
                .header("Authorization", credentials).build());
        return originalResponse;
    }
}
