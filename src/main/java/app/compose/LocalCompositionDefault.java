/*
 * Zero-argument function object whose invoke always returns null; its single INSTANCE is the
 * default factory for LocalCompositionHolder's local, so reading an ActivityResultRegistryOwner
 * with nothing provided gives null.
 */
package app.compose;

import androidx.activity.result.ActivityResultRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalCompositionDefault extends Lambda<ActivityResultRegistryOwner> implements Function0<ActivityResultRegistryOwner> {
   public static final LocalCompositionDefault INSTANCE;

   LocalCompositionDefault() {
      super(0);
   }

   public final ActivityResultRegistryOwner invoke() {
      return (ActivityResultRegistryOwner)null;
   }

   static {
      LocalCompositionDefault defaultValue = new LocalCompositionDefault();
      INSTANCE = defaultValue;
   }
}
