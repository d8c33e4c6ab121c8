/*
 * Binds a row layout to DividedContentBinding: mapBindings fills eight slots, keeping the root
 * LinearLayout at 0 here and passing seven id-mapped views at 1 to 7 to the superclass. The two
 * views in slots 2 and 6 are cast only to View, while the rest are cast to LinearLayout or
 * LatoTextView. No variables or observed fields exist, so each binding pass only resets the dirty
 * flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class EhrLabelBinding extends DividedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.line_chart_label_ll, 1);
        sViewsWithIds.put(ViewIds.bulletPoint, 2);
        sViewsWithIds.put(ViewIds.labelTextValue, 3);
        sViewsWithIds.put(ViewIds.labelTextIntValue, 4);
        sViewsWithIds.put(ViewIds.ehr_items_ll, 5);
        sViewsWithIds.put(ViewIds.bulletPointSmall, 6);
        sViewsWithIds.put(ViewIds.labelTextValueForEHR, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public EhrLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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

    private EhrLabelBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments are in superclass parameter order: bulletPoint from slot 2 comes first, then
        // bulletPointSmall from slot 6, then ehr_items_ll from slot 5.
        super(bindingComponent, root, 0
                , (View) bindings[2]

                , (View) bindings[6]

                , (LinearLayout) bindings[5]

                , (LatoTextView) bindings[4]

                , (LatoTextView) bindings[3]

                , (LatoTextView) bindings[7]

                , (LinearLayout) bindings[1]

        );
        // init the objects collected from bindings[]
        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root's layout marker tag before setRootTag stores this binding on it.
        // invalidateAll then queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
