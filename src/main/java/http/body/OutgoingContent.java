/*
 * Base type for outgoing bodies, with nested abstract kinds that differ in how bytes are supplied:
 * a whole byte array, a readable channel, a coroutine-style writer into a write channel, or no
 * body. By default, content type, status and length are null and headers are empty;
 * DefaultStatusContent fixes status to OK. The private constructor lets only the nested classes
 * extend it directly.
 */
package http.body;

import io.ktor.http.ContentType;
import http.headers.Headers;
import io.ktor.http.HttpStatusCode;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.ktor.util.Attributes;

public abstract class OutgoingContent {

  private Attributes extensionProperties;

  public abstract static class DefaultStatusContent extends OutgoingContent {
    @Override
    public final HttpStatusCode status() {
      return HttpStatusCode.Companion.getOK();
    }

    protected DefaultStatusContent() {}
  }
  public abstract static class WriteChannelContent extends OutgoingContent {
    public abstract Object writeTo(ByteWriteChannel channel, Continuation<? super Unit> continuation);
  }
  public abstract static class ByteContent extends OutgoingContent {

    public abstract byte[] toByteArray();
  }
  public abstract static class ReadChannelContent extends OutgoingContent {

    public abstract ByteReadChannel readChannel();
  }
  public abstract static class NullBodyContent extends OutgoingContent {

  }
  public ContentType contentType() {
    return null;
  }
  public HttpStatusCode status() {
    return null;
  }
  public Long contentLength() {
    return null;
  }
  public Headers headers() {
    return Headers.COMPANION.getEmpty();
  }
  private OutgoingContent() {}
}
