package app.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import androidx.activity.result.ActivityResultRegistryOwner;

/**
 * Holds a composition local of type ActivityResultRegistryOwner. provides() binds a value for the content nested inside
 * it.
 */
public final class LocalCompositionHolder {
   public static final LocalCompositionHolder INSTANCE = new LocalCompositionHolder();
   private static final ProvidableCompositionLocal<ActivityResultRegistryOwner> LocalComposition;

   private LocalCompositionHolder() {
   }

   public final ProvidedValue<ActivityResultRegistryOwner> provides(ActivityResultRegistryOwner composition) {
      return LocalComposition.provides(composition);
   }

   static {
      // Reads with nothing provided give null. The default (structural) equality policy is
      // passed explicitly.
      LocalComposition = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), LocalCompositionDefault.INSTANCE);
   }
}
