/*
 * Singleton ContentTypeMatcher that accepts application/json itself or any application subtype
 * with a +json suffix.
 */
package app.contentnegotiation;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonContentTypeMatcher implements ContentTypeMatcher {
   public static final JsonContentTypeMatcher INSTANCE;

   public boolean contains(ContentType contentType) {
      Intrinsics.checkNotNullParameter(contentType, "contentType");
      if (contentType.match((ContentType)ContentType.Application.INSTANCE.getJson())) {
         return true;
      } else {
         String value = contentType.withoutParameters().toString();
         // Parameters are dropped before the case-sensitive checks. Example:
         // "application/vnd.api+json; charset=utf-8" becomes "application/vnd.api+json" and
         // matches, while "text/x+json" fails the prefix check.
         return StringsKt.startsWith(value, "application/", false) && StringsKt.endsWith(value, "+json", false);
      }
   }

   private JsonContentTypeMatcher() {
   }

   static {
      JsonContentTypeMatcher matcher = new JsonContentTypeMatcher();
      INSTANCE = matcher;
   }
}
