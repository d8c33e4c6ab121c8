/*
 * Holds two shared values built once at class load: an SLF4J logger named for Ktor's client
 * ContentNegotiation plugin, obtained through LoggerKt.createLogger, and a read-only set of Kotlin
 * classes for byte arrays, strings, HTTP status codes, byte read channels and outgoing content.
 */
package app.contentnegotiation;

import kotlin.collections.SetsKt;

import io.ktor.utils.io.ByteReadChannel;

import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.logging.LoggerKt;

import io.ktor.http.HttpStatusCode;

import org.slf4j.Logger;

public final class ContentNegotiationDefaults {
   private static final Logger LOGGER;
   private static final Set<KClass<?>> DefaultCommonIgnoredTypes;

   public static final Logger getLOGGER() {
      return LOGGER;
   }

   public static final Set<KClass<?>> getDefaultCommonIgnoredTypes() {
      return DefaultCommonIgnoredTypes;
   }

   static {
      Logger logger = LoggerKt.createLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
      LOGGER = logger;
      // Entries are KClass values, so membership checks must pass a KClass, not a java.lang.Class.
      DefaultCommonIgnoredTypes = SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(HttpStatusCode.class), Reflection.getOrCreateKotlinClass(ByteReadChannel.class), Reflection.getOrCreateKotlinClass(http.body.OutgoingContent.class)});
   }
}
