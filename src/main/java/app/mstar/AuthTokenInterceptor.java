/*
 * OkHttp interceptor that copies each outgoing request, sets Accept to JSON and Authorization to
 * the token given at construction, and passes the copy down the chain. Request.Builder.header
 * replaces any earlier value of the same name.
 */
package app.mstar;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthTokenInterceptor implements Interceptor {


    private final String authToken;

    public AuthTokenInterceptor(final String authToken){
        this.authToken = authToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response origin = chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Authorization", authToken)
                .build()); //add header
        return origin;
    }
}
