/*
 * Encodes a string once, at construction, into body bytes using the charset named in its content
 * type, or UTF-8 when none is named. Length and toByteArray then serve those cached bytes.
 */
package http.body;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.HttpStatusCode;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextContent extends OutgoingContent.ByteContent {


  private final String text;
  private final ContentType contentType;
  private final HttpStatusCode status;
  private final byte[] bytes;


  public TextContent(String text, ContentType contentType, HttpStatusCode status) {
    super();
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(contentType, "contentType");
    this.text = text;
    this.contentType = contentType;
    this.status = status;
    // contentType() returns the field assigned just above, so this lookup must come after that
    // assignment.
    Charset charset = ContentTypesKt.charset(contentType());
    if (charset == null) {
      charset = Charsets.UTF_8;
    }
    // UTF-8 uses Kotlin's direct encoder; any other charset encodes the whole string through a
    // fresh CharsetEncoder.
    if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
      bytes = StringsKt.encodeToByteArray(text);
    } else {
      CharsetEncoder newEncoder = charset.newEncoder();
      Intrinsics.checkNotNullExpressionValue(newEncoder, "charset.newEncoder()");
      bytes = CharsetJVMKt.encodeToByteArray(newEncoder, text, 0, text.length());
    }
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
  @Override
  public String toString() {
    // Shows at most the first 30 characters, so a 100-character body prints only its first 30
    // inside the quotes.
    return "TextContent[" + contentType() + "] \"" + StringsKt.take(text, 30) + "\"";
  }
}
