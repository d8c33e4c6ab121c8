/*
 * A checked exception with a required message; a null message makes the constructor throw after
 * the superclass call.
 */
package app.contentnegotiation;

import kotlin.jvm.internal.Intrinsics;

public final class ContentNegotiationException extends Exception {
   public ContentNegotiationException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
