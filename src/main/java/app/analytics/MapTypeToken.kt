package app.analytics

import app.json.GsonTypeToken

/**
 * Carries HashMap<String, Any> as its supertype argument; only this module can construct it.
 */
class MapTypeToken internal constructor() : GsonTypeToken<HashMap<String, Any>>()
