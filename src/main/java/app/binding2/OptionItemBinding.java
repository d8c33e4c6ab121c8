/*
 * Holds the views of an option row and binds no variables. The root layout plus a border frame,
 * icon, name text and bottom divider found by id go to the base class. The constructor maps five
 * slots, clears the root's tag and sets one dirty bit, which the next pass only clears.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OptionItemBinding extends CardRowBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from these ids, and slot 0 is the root layout passed first to the base
        // class.
        sViewsWithIds.put(app.consult.ViewIds.optionBorder, 1);
        sViewsWithIds.put(app.consult.ViewIds.optionIcon, 2);
        sViewsWithIds.put(app.consult.ViewIds.txt_option_name, 3);
        sViewsWithIds.put(app.consult.ViewIds.view_bottom_divider, 4);
    }
    private long mDirtyFlags = -1L;

    public OptionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
           this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
         // Returns true for every id while storing nothing, so a caller cannot use the result to
         // detect an id it did not mean to set.
         boolean variableSet = true;
            return variableSet;
            }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
            }
       
        @Override
        protected void executeBindings() {
            synchronized(this) {
                // The pass only clears the flag, which stops hasPendingBindings from reporting
                // true.
                mDirtyFlags = 0;
            }
            }

        private OptionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                super(bindingComponent, root, 0
         , (android.widget.LinearLayout) bindings[0]
         , (android.widget.FrameLayout) bindings[1]
         , (android.widget.ImageView) bindings[2]
         , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
         , (android.view.View) bindings[4]
         );
                    this.rootLayout.setTag(null);
                setRootTag(root);
                    invalidateAll();
        }
    }
