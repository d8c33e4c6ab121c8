package app.compose;

import h.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalCompositionDefault extends Lambda<e_2> implements Function0<e_2> {
   public static final LocalCompositionDefault INSTANCE;

   LocalCompositionDefault() {
      super(0);
   }

   /**
    * The value when nothing is provided higher in the composition, so readers must handle null.
    */
   public final e_2 invoke() {
      return (e_2)null;
   }

   static {
      LocalCompositionDefault defaultValue = new LocalCompositionDefault();
      INSTANCE = defaultValue;
   }
}
