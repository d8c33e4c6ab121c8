/*
 * Zero-argument function object whose invoke always returns null; its single INSTANCE is the
 * default factory for LocalBackPressedHolder's composition local, so reading that local with
 * nothing provided gives null.
 */
package app.compose;

import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalBackPressedDefault extends Lambda<OnBackPressedDispatcherOwner> implements Function0<OnBackPressedDispatcherOwner> {
   public static final LocalBackPressedDefault INSTANCE;

   LocalBackPressedDefault() {
      super(0);
   }

   public final OnBackPressedDispatcherOwner invoke() {
      return (OnBackPressedDispatcherOwner)null;
   }

   static {
      LocalBackPressedDefault defaultValue = new LocalBackPressedDefault();
      INSTANCE = defaultValue;
   }
}
