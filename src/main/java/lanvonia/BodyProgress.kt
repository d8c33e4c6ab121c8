/*
 * A Ktor client plugin that reports body transfer progress for requests carrying a
 * ProgressListener under one of two attribute keys. Installing it adds a request phase that wraps
 * the outgoing body in observable content. It also adds a receive interceptor that wraps the
 * response so that reading its body notifies a listener. Requests without these attributes pass
 * through unchanged. The file-level suppression allows Ktor's internal declarations to be
 * referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lanvonia

import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.withObservableDownload
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase

private val uploadProgressKey = AttributeKey<ProgressListener>("UploadProgressListenerAttributeKey")
private val downloadProgressKey = AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey")

public class BodyProgress {
  private fun setup(scope: HttpClient) {
    val observableContentPhase = PipelinePhase("ObservableContent")
    // The new phase runs after Render, so the body has already been converted to OutgoingContent,
    // which the cast below relies on.
    scope.requestPipeline.insertPhaseAfter(HttpRequestPipeline.Render, observableContentPhase)
    scope.requestPipeline.intercept(observableContentPhase) {
      val observer = context.attributes.getOrNull(uploadProgressKey) ?: return@intercept
      val origin = subject as OutgoingContent
      val callContext = context.executionContext
      // The wrapper reports bytes as they are written and runs in the call's execution context.
      val newContent = ObservableContent(origin, callContext, observer)
      proceedWith(newContent)
    }

    scope.receivePipeline.intercept(HttpReceivePipeline.After) {
      val observer = it.call.request.attributes.getOrNull(downloadProgressKey) ?: return@intercept
      // The response is replaced, not observed in place, so later pipeline stages read the
      // progress-reporting body.
      proceedWith(it.withObservableDownload(observer))
    }
  }

  public companion object : HttpClientPlugin<Unit, BodyProgress> {
    override val key: AttributeKey<BodyProgress> = AttributeKey("LanvoNia")

    /**
     * The configuration block is never invoked, because the plugin has nothing to configure.
     */
    override fun prepare(block: Unit.() -> Unit): BodyProgress = BodyProgress()

    override fun install(plugin: BodyProgress, scope: HttpClient) {
      plugin.setup(scope)
    }
  }
}
