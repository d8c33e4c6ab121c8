/*
 * Subclasses Gson's TypeToken so the generic type HashMap<String, Any> is available at run time.
 */
package app.analytics

import com.google.gson.reflect.TypeToken as GsonTypeToken

class MapTypeToken internal constructor() : GsonTypeToken<HashMap<String, Any>>()
