/*
 * Installs Compose content as an activity's content view. setComposeContent checks the first child
 * of the window's content root. A ComposeView found there is reused and given the new parent
 * context and content. Otherwise a new ComposeView is built, the lifecycle, view-model-store and
 * saved-state owners are put on the decor view where absent, and the view is set with wrap-content
 * layout params. setComposeContent$default lets callers leave out the parent context.
 */
package app.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComposeActivityKt {
   /**
    * Wraps the content in both width and height.
    */
   private static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

   public static void setComposeContent$default(ComponentActivity activity, CompositionContext parent, Function2 content, int mask, Object marker) {
      // Bit 0 of mask marks the parent as left out; it is then replaced by null, so the
      // composition runs with no parent context. No other bit is read.
      if ((mask & 1) != 0) {
         parent = (CompositionContext)null;
      }

      setComposeContent(activity, parent, content);
   }

   public static final void setComposeContent(ComponentActivity $this$setComposeContent, CompositionContext parent, Function2<? super Composer, ? super Integer, Unit> content) {
      // getChildAt(0) gives null when the content root is empty, which fails the instanceof test
      // and leads to building a new view.
      View firstChild = ((ViewGroup) $this$setComposeContent.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView)firstChild : null;
      if (existingView != null) {
         existingView.setParentCompositionContext(parent);
         existingView.setContent(content);
      } else {
         ComposeView newView = new ComposeView((Context)$this$setComposeContent, (AttributeSet)null, 0);
         newView.setParentCompositionContext(parent);
         newView.setContent(content);
         // Owners are set before setContentView attaches the view, so the ComposeView can find
         // them on the decor view once attached.
         initViewTreeOwners($this$setComposeContent);
         $this$setComposeContent.setContentView((View)newView, DefaultActivityContentLayoutParams);
      }

   }

   private static final void initViewTreeOwners(ComponentActivity $this$initViewTreeOwners) {
      View decorView = $this$initViewTreeOwners.getWindow().getDecorView();
      // Each owner is set only when none is present, so an owner already placed on the decor view
      // is kept.
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
         ViewTreeLifecycleOwner.set(decorView, (LifecycleOwner)$this$initViewTreeOwners);
      }

      if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
         ViewTreeViewModelStoreOwner.set(decorView, (ViewModelStoreOwner)$this$initViewTreeOwners);
      }

      if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
         ViewTreeSavedStateRegistryOwner.set(decorView, (SavedStateRegistryOwner)$this$initViewTreeOwners);
      }

   }
}
