/*
 * Copies bytes from an input channel to an output channel in a coroutine launched on the given
 * scope, reusing one buffer borrowed from the shared pool. If a write fails, the rest of the input
 * is discarded, so the next read reports its end and the loop stops. The buffer returns to the
 * pool on normal and failing exits, and the output is closed on every exit, with the cause when
 * one is thrown.
 */
package io.ktor.client.engine.cio

import io.ktor.client.utils.HttpClientDefaultPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun skipCancels(scope: CoroutineScope, input: ByteReadChannel, output: ByteWriteChannel): Job = launchSkipCancels(scope, input, output)

private fun launchSkipCancels(scope: CoroutineScope, input: ByteReadChannel, output: ByteWriteChannel): Job = scope.launch {
    try {
        val pool = HttpClientDefaultPool
        val writerBuffer = pool.borrow()
        try {
            while (true) {
                writerBuffer.clear()
                val rc = input.readAvailable(writerBuffer)
                // A negative count means the input is closed, which ends the copy.
                if (rc < 0) break
                writerBuffer.flip()
                try {
                    output.writeFully(writerBuffer)
                } catch (_: Throwable) {
                    // The writer side failed: drop whatever is left on the input and keep draining
                    input.discard()
                }
            }
        } catch (cause: Throwable) {
            pool.recycle(writerBuffer)
            throw cause
        }
        pool.recycle(writerBuffer)
    } catch (cause: Throwable) {
        output.close(cause)
        throw cause
    } finally {
        output.close()
    }
}
