package app.common

import app.reflect.GsonTypeToken

/**
 * Carries Any, not ResultType, so one token serves every makeCall type.
 */
internal class ResponseTypeToken : GsonTypeToken<Any>()
