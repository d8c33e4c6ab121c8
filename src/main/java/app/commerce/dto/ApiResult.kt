package app.commerce.dto

/**
 * Closed result type. The private constructor means only the nested classes below can extend it,
 * so callers can branch over Idle, Success, Failed and Error. R is covariant (the Java signatures of
 * its users read `ApiResult<? extends T>`), so Idle and Error, which carry no payload, stand in for
 * an ApiResult of any type argument.
 */
abstract class ApiResult<out R> private constructor() {

    /**
     * Singleton with no equals override, so it compares by identity.
     */
    object IdleResult : ApiResult<Nothing>()

    /**
     * id takes part in equals and hashCode. Two successes with equal payloads but different ids
     * are unequal. The id defaults to 0.
     */
    data class SuccessResult<out T> @JvmOverloads constructor(val result: T, val id: Int = 0) : ApiResult<T>() {
        override fun toString(): String = "Success(result=$result, id=$id)"
    }

    /**
     * Same shape as SuccessResult but a distinct type: a Failed never equals a Success that has
     * the same payload and id.
     */
    data class FailedResult<out T> @JvmOverloads constructor(val result: T, val id: Int = 0) : ApiResult<T>() {
        override fun toString(): String = "Failed(result=$result, id=$id)"
    }

    /**
     * Unlike the other results, id here is a nullable Int and the exception is required. The id
     * defaults to a boxed 0, not null, so this equals an ErrorResult built with the same exception
     * and an explicit id of 0.
     */
    data class ErrorResult @JvmOverloads constructor(val exception: Exception, val id: Int? = 0) : ApiResult<Nothing>() {
        override fun toString(): String = "Error(exception=$exception, id=$id)"
    }
}
