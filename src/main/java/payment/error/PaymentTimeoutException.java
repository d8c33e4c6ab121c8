/*
 * A SocketTimeoutException that carries a cause; it stores the cause itself because
 * SocketTimeoutException has no constructor that accepts one.
 */
package payment.error;

import java.net.SocketTimeoutException;

public final class PaymentTimeoutException extends SocketTimeoutException {
    private final Throwable cause;

    public PaymentTimeoutException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
