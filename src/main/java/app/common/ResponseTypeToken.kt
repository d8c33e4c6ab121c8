/*
 * Supplies a Gson type token whose captured type is Any.
 */
package app.common

import com.google.gson.reflect.TypeToken as GsonTypeToken

internal class ResponseTypeToken : GsonTypeToken<Any>()
