/*
 * Wraps a layout with a shimmer container inside a root layout, exposing the container through the
 * base class and binding no data. The constructor maps two slots, clears the root's tag and sets
 * one dirty bit, which the next pass only clears.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpecialityShimmerBinding extends ShimmerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer container's id fills slot 1, and slot 0 is the root LinearLayout kept in
        // rootView.
        sViewsWithIds.put(app.consult.ViewIds.consultHomeSpecialityShimmer, 1);
    }
       private long mDirtyFlags = -1L;
       /**
        * Held separately because the base class receives only the shimmer container from slot 1.
        */
       private final android.widget.LinearLayout rootView;

       public SpecialityShimmerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
              this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
           }
           @Override
           public void invalidateAll() {
              synchronized (this) {
                       mDirtyFlags = 1L;
                   }
                requestRebind();
            }
    
           @Override
           public boolean hasPendingBindings() {
           synchronized (this) {
                  if (mDirtyFlags != 0L) {
                      return true;
                   }
               }
                return false;
            }
    
           @Override
           public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
               // Every id is reported as accepted, though no value is stored.
               return variableSet;
        }
    
           @Override
           protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
               return false;
            }
       
           @Override
           protected void executeBindings() {
               // Only the flag is cleared, and no view property is set during the pass.
               synchronized(this) {
                   mDirtyFlags = 0;
               }
            }

       private SpecialityShimmerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                   super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
                       this.rootView = (android.widget.LinearLayout) bindings[0];
                this.rootView.setTag(null);
                   setRootTag(root);
                       invalidateAll();
            }
    }
