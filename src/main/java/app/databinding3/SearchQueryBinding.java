/*
 * Concrete binding for a search query row with a text view and a close image. The public
 * constructor lets mapBindings gather the root and the two id-mapped views into a three-slot
 * array. The private constructor hands the image and text to the IconTextBinding parent and marks
 * the binding dirty, and executeBindings later only clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class SearchQueryBinding extends IconTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the bindings array; slot 0 belongs to the root LinearLayout.
        sViewsWithIds.put(ViewIds.tv_search_query, 1);
        sViewsWithIds.put(ViewIds.img_search_query_close, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchQueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2, the close image, before slot 1, the text, because that is the order the
        // parent constructor takes them in.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough to make hasPendingBindings return true and to lead
                // to one executeBindings pass after requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
