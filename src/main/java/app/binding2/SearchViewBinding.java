/*
 * Binds a search screen of thirteen id-mapped views, among them an app bar, a search field, a
 * result list and error views, with no model variable. The constructor maps the RelativeLayout
 * root into a fourteen-slot array, passes the slots to SearchToolbarBaseBinding and requests a
 * first rebind. executeBindings only clears the dirty flag, so no view is written from this class.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

public class SearchViewBinding extends SearchToolbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 are all found by view id; slot 0 is the RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.search_error_view, 1);
        sViewsWithIds.put(ViewIds.api_error_view, 2);
        sViewsWithIds.put(ViewIds.network_error_view, 3);
        sViewsWithIds.put(ViewIds.app_bar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.search_container, 6);
        sViewsWithIds.put(ViewIds.edit_search, 7);
        sViewsWithIds.put(ViewIds.img_clear, 8);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 9);
        sViewsWithIds.put(ViewIds.pin_code_text_view, 10);
        sViewsWithIds.put(ViewIds.progress_bar, 11);
        sViewsWithIds.put(ViewIds.lyt_search_view_content, 12);
        sViewsWithIds.put(ViewIds.recyclerView, 13);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;


    public SearchViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's order, not the slot numbers: for example slot 2 comes
     * first and slot 1 twelfth. Several Views and LinearLayouts share types, so an ordering
     * mistake compiles and sends a view to the wrong field.
     */
    private SearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1, the only bit used here, and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: right after construction the flags are 0x1, so this returns true until the
     * scheduled pass sets them to 0.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout has no variable ids, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
