package app.commerce.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closed result type. The private constructor means only the nested classes below can extend it,
 * so callers can branch over Idle, Success, Failed and Error exhaustively.
 */
public abstract class ApiResult<R> {

    private ApiResult() {
        super();
    }

    /**
     * Raw subclass, so the one shared instance can stand in for an ApiResult of any type argument.
     */
    public final static class IdleResult extends ApiResult {

        /**
         * Singleton with no equals override, so it compares by identity.
         */
        public static final IdleResult INSTANCE = new IdleResult();

        private IdleResult() {
            super();
        }

    }

    /**
     * id takes part in equals and hashCode. Two successes with equal payloads but different ids
     * are unequal.
     */
    public final static class SuccessResult<T> extends ApiResult<T> {

        private final T result;

        private final int id;

        public SuccessResult(T result, int id) {
            super();
            this.result = result;
            this.id = id;
        }

        /**
         * The id defaults to 0.
         */
        public SuccessResult(T result) {
            this(result, 0);
        }

        public final int getId() {
            return id;
        }

        public final T getResult() {
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof SuccessResult)) {
                return false;
            }

            SuccessResult o = (SuccessResult) other;
            return Intrinsics.areEqual(result, o.result) && this.id == o.id;
        }

        @Override
        public int hashCode() {
            return (result == null ? 0 : result.hashCode()) * 31 + this.id;
        }

        @Override
        public String toString() {
            return "Success(result=" + result + ", id=" + this.id + ")";
        }
    }

    /**
     * Same shape as SuccessResult but a distinct type: a Failed never equals a Success that has
     * the same payload and id.
     */
    public final static class FailedResult<T> extends ApiResult<T> {

        private final T result;

        private final int id;

        public FailedResult(T result, int id) {
            super();
            this.result = result;
            this.id = id;
        }

        public FailedResult(T result) {
            this(result, 0);
        }

        public final int getId() {
            return id;
        }

        public final T getResult() {
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FailedResult)) {
                return false;
            }

            FailedResult o = (FailedResult) other;
            return Intrinsics.areEqual(result, o.result) && this.id == o.id;
        }

        @Override
        public int hashCode() {
            return (result == null ? 0 : result.hashCode()) * 31 + this.id;
        }

        @Override
        public String toString() {
            return "Failed(result=" + result + ", id=" + this.id + ")";
        }
    }

    /**
     * Unlike the other results, id here is a nullable Integer and the exception is required.
     */
    public final static class ErrorResult extends ApiResult {

        private final Exception exception;

        private final Integer id;

        public ErrorResult(Exception exception, Integer id) {
            super();
            // A null exception is rejected at construction, so hashCode can call
            // exception.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
            this.id = id;
        }

        public ErrorResult(Exception exception) {
            // Boxed 0, not null, so this equals an ErrorResult built with the same exception and
            // an explicit id of 0.
            this(exception, 0);
        }

        public final Exception getException() {
            return exception;
        }

        public final Integer getId() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ErrorResult)) {
                return false;
            }

            ErrorResult o = (ErrorResult) other;
            return Intrinsics.areEqual(exception, o.exception) && Intrinsics.areEqual(this.id, o.id);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode() * 31 + (id == null ? 0 : id.hashCode());
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ", id=" + this.id + ")";
        }
    }
}
