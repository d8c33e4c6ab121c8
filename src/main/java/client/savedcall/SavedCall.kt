@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.util.InternalAPI::class)
package client.savedcall

import io.ktor.client.call.HttpClientCall as HttpCall
import io.ktor.client.call.SavedHttpCall
import io.ktor.utils.io.core.readBytes

// Reads the whole response body into memory and wraps it in a replayable call.
suspend fun save(call: HttpCall): HttpCall {
    // This drains the response channel, so read the body from the returned call.
    val body = call.response.content.readRemaining().readBytes()
    return SavedHttpCall(call.client, call.request, call.response, body)
}
