/*
 * Binds an onboarding page. The public constructor maps the root's tagged views into a five-slot
 * array, and the private one hands slots 1 to 4 to the superclass, clears their tags and schedules
 * a pass. executeBindings only resets mDirtyFlags, so a pass never changes a view. setVariable and
 * onFieldChange both return false.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the adapter_onboard layout. The layout has no bound expressions: each view is found
 * by its binding tag and handed to LabelledIconBinding, and the caller fills the views.
 */
public class BoardingPageBindingImpl extends LabelledIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public BoardingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four children at 1 to 4. With no includes and no id
        // map, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BoardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: title 1, icon 2, container 3, subtitle
        // 4.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LatoTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Each tag only served to locate its view during mapBindings; clearing it leaves the tag
        // free for other code.
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks a pass pending, so hasPendingBindings reports true until the first executeBindings
        // clears the flag.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled; false tells the caller the id was rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
