/*
 * Holds one composition local for an OnBackPressedDispatcherOwner and exposes it only through
 * provides(), which wraps an owner in a ProvidedValue for content composed beneath it. Being made
 * with compositionLocalOf, a change of provided value recomposes only the places that read the
 * local.
 */
package app.compose;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class LocalBackPressedHolder {
   public static final LocalBackPressedHolder INSTANCE = new LocalBackPressedHolder();
   private static final ProvidableCompositionLocal<OnBackPressedDispatcherOwner> LocalOnBackPressedDispatcherOwner;

   private LocalBackPressedHolder() {
   }

   /**
    * No null check is made, so a null owner can be provided, matching the default.
    */
   public final ProvidedValue<OnBackPressedDispatcherOwner> provides(OnBackPressedDispatcherOwner dispatcherOwner) {
      return LocalOnBackPressedDispatcherOwner.provides(dispatcherOwner);
   }

   static {
      // Reads with no provider give null. The default (structural) equality policy is passed for this local.
      LocalOnBackPressedDispatcherOwner = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), LocalBackPressedDefault.INSTANCE);
   }
}
