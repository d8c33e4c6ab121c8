/*
 * Binds a layout with a root linear layout at binding index 0 and a container at index 1, into
 * which the same product-row layout is included twice (indices 2 and 3), plus three views found by
 * id. Both included bindings become children, so invalidateAll, hasPendingBindings and
 * executeBindings first handle this object's own dirty bits and then pass the call to
 * footerSection and headerSection. When a child reports a change through onFieldChange, a bit is
 * set. There are no layout variables, so setVariable declines every id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlternateProductBinding extends SectionedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 1 hosts the includes, 2 and 3 hold the included
        // bindings, and 4 to 6 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"adapter_alternate_product", "adapter_alternate_product"},
            new int[] {2, 3},
            new int[] {app.res.LayoutRes.adapter_alternate_product, app.res.LayoutRes.adapter_alternate_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.closeView, 4);
        sViewsWithIds.put(app.res.ViewIds.divider, 5);
        sViewsWithIds.put(app.res.ViewIds.error_text, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a header change, 0x2 a content change and 0x4 a full refresh. The field starts
     * with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlternateProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlternateProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AdapterAlternateProductBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (AdapterAlternateProductBinding) bindings[2]
            );
        // invalidateAll at the end of this constructor calls into both section fields, so the
        // super call must already have filled them.
        setContainedBinding(this.headerSection);
        // Clearing the tag that mapBindings used to locate this view stops it from being matched
        // as a bound view again.
        this.footerLayout.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(this.footerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the same lock as the onChange handlers and executeBindings, which also write
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        footerSection.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each child in turn, so a pending change inside either
        // included row still counts as pending here.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 routes to the header handler and 1 to the content handler; any other
                // id is ignored and returns false.
                return onChangeHeaderState((AdapterAlternateProductBinding) object, fieldId);
            case 1 :
                return onChangeContentState((AdapterAlternateProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderState(AdapterAlternateProductBinding HeaderState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, a header change on clean flags gives 0x1, so
                        // hasPendingBindings returns true until executeBindings runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentState(AdapterAlternateProductBinding ContentState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being tested, because no view in this layout takes a
            // bound value; the only work is running the two children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerSection);
        executeBindingsOn(headerSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }
}
