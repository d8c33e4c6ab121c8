/*
 * Builds a ByteChannel for one HTTP request whose close causes pass through a mapper, so a socket
 * timeout surfaces as Ktor's request-aware timeout exception and any other cause is returned
 * unchanged.
 */
package payment.error;

import io.ktor.client.plugins.HttpTimeoutKt;

import io.ktor.client.utils.ExceptionUtilsJvmKt;

import io.ktor.client.request.HttpRequestData;

import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;

public final class TimeoutChannelKt {
    // Creates a channel whose failures are mapped to request-specific timeout exceptions.
    public static final io.ktor.utils.io.ByteChannel createTimeoutChannel(final HttpRequestData request) {
        return io.ktor.utils.io.ByteChannelKt.ByteChannel(false, new Function1<Throwable, Throwable>() {
            @Override
            public Throwable invoke(Throwable it) {
                // The cancellation wrapper is removed only for the type test; the original
                // throwable is passed on as the cause, and a null cause stays null.
                return (it != null ? ExceptionUtilsJvmKt.unwrapCancellationException(it) : null) instanceof SocketTimeoutException ? HttpTimeoutKt.SocketTimeoutException(request, it) : it;
            }
        });
    }
}
