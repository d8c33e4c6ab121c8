/*
 * Exposes one shared mutable set of Kotlin classes that starts with InputStream alone; the getter
 * returns that same set, so additions made through it reach every later caller.
 */
package app.contentnegotiation;

import kotlin.collections.SetsKt;

import java.io.InputStream;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class IgnoredTypesDefaults {
   private static final Set<KClass<?>> DefaultIgnoredTypes;

   public static final Set<KClass<?>> getDefaultIgnoredTypes() {
      return DefaultIgnoredTypes;
   }

   static {
      DefaultIgnoredTypes = SetsKt.mutableSetOf(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)});
   }
}
