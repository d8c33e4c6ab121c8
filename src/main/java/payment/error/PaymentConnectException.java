/*
 * A ConnectException that carries a cause; it keeps the cause in its own field because
 * ConnectException has no constructor that takes one.
 */
package payment.error;

import java.net.ConnectException;

public final class PaymentConnectException extends ConnectException {
    private final Throwable cause;

    public PaymentConnectException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
