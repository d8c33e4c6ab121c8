/*
 * Binds a section layout with a title, a view-all label and a list. These views are looked up once
 * by id and handed to the superclass. The layout has no data variables, so each binding pass only
 * clears the dirty flag and never writes to a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PopularPackagesBindingImpl extends PopularHealthPackageSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids take slots 1 to 3, which is why mapBindings is sized 4.
        sViewsWithIds.put(ViewIds.txt_popular_package_title, 1);
        sViewsWithIds.put(ViewIds.txt_popular_package_view_all, 2);
        sViewsWithIds.put(ViewIds.recycler_packages_offered, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public PopularPackagesBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                        sViewsWithIds));
    }

    private PopularPackagesBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Positional arguments: slot 3 (the RecyclerView) comes first, then the two text views 1
        // and 2, whose order must match the superclass parameters.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[2]
        );
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag links the root view to this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings zeroes it; this replaces
            // the constructor's -1 at once.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
