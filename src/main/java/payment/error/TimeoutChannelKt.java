package payment.error;

import lanvonia.TimeoutExceptions;

import exceptions.ExceptionUnwrapper;

import http.OutgoingRequest;

import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;

public final class TimeoutChannelKt {
    // Creates a channel whose failures are mapped to request-specific timeout exceptions.
    public static final io.ktor.utils.io.c_2 createTimeoutChannel(final OutgoingRequest request) {
        return io.ktor.utils.io.e_2.d(false, new Function1<Throwable, Throwable>() {
            @Override
            public Throwable invoke(Throwable it) {
                // Only the unwrapped form is tested for a socket timeout, but the original
                // exception is what is handed on. Anything else, null included, passes through
                // unchanged.
                return (it != null ? ExceptionUnwrapper.unwrap(it) : null) instanceof SocketTimeoutException ? TimeoutExceptions.socketTimeoutException(request, it) : it;
            }
        }, 1, null);
    }
}
