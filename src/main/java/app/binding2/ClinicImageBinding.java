/*
 * Binds a layout whose root container and one image view are mapped once and handed to the base
 * class, with no variables or values to push into them. The constructor maps the views, clears the
 * root's tag and marks the binding dirty, and the next binding pass only clears that flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClinicImageBinding extends IconRowBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view's id fills slot 1 of the two-slot array from mapBindings, and slot 0
        // holds the root container, as the private constructor's casts show.
        sViewsWithIds.put(app.consult.ViewIds.imgClinic, 1);
    }
    private long mDirtyFlags = -1L;

    public ClinicImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
           this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        @Override
        public void invalidateAll() {
           synchronized (this) {
                    // One bit is enough because nothing is bound: any nonzero value makes
                    // hasPendingBindings report true until executeBindings runs.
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
         // No variables are declared, so no id is accepted and its value is dropped.
         boolean variableSet = false;
            return variableSet;
            }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
            }
       
        @Override
        protected void executeBindings() {
            synchronized(this) {
                // Clearing the flags is the whole binding pass, so the views keep whatever the
                // layout gave them.
                mDirtyFlags = 0;
            }
            }

        private ClinicImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                super(bindingComponent, root, 0
         , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
         , (android.widget.LinearLayout) bindings[0]
         );
                    this.container.setTag(null);
                setRootTag(root);
                    invalidateAll();
        }
    }
