/*
 * Thin wrapper over SLF4J's LoggerFactory that rejects a null name and checks the returned logger
 * is non-null before returning it.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggerKt {
   public static final Logger createLogger(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Logger logger = LoggerFactory.getLogger(name);
      Intrinsics.checkNotNullExpressionValue(logger, "getLogger(name)");
      return logger;
   }
}
