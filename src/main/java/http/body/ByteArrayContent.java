/*
 * Serves a caller-supplied byte array as a byte body. contentLength is the array's length, and
 * toByteArray returns the stored array itself, so later changes by the caller show in the body.
 * Content type and status are kept as given and may be null.
 */
package http.body;

import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayContent extends OutgoingContent.ByteContent {
  private final byte[] bytes;
  private final ContentType contentType;
  private final HttpStatusCode status;

  public ByteArrayContent(byte[] bytes, ContentType contentType, HttpStatusCode status) {
    super();
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    this.bytes = bytes;
    this.contentType = contentType;
    this.status = status;
  }
  @Override
  public Long contentLength() {
    return Long.valueOf(bytes.length);
  }
  @Override
  public ContentType contentType() {
    return this.contentType;
  }
  @Override
  public HttpStatusCode status() {
    return status;
  }

  @Override
  public byte[] toByteArray() {
    return this.bytes;
  }
}
