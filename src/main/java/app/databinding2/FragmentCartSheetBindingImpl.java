/*
 * Turns an inflated fragment_cart_sheet tree into a binding. mapBindings fills seven slots (the
 * root and six tagged views), and the private constructor casts slots one to six into
 * AbstractCartSheetBinding. Every binding tag is cleared, and the dirty-flag methods run one pass
 * that only resets mDirtyFlags.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the fragment_cart_sheet layout. The layout has no bound expressions: each view is
 * found by its binding tag and handed to AbstractCartSheetBinding, and the caller fills the views.
 */
public class FragmentCartSheetBindingImpl extends AbstractCartSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public FragmentCartSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = 1 root slot + 6 view slots; the two null tables mean no included layouts and no
        // lookup by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCartSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the only RelativeLayout, passed as headerLayout; the other five slots must be
        // LatoTextViews or the casts throw.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags so callers can use setTag on these views freely.
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Starts the first pass; until it runs, hasPendingBindings returns true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only effect of a pass is clearing the flags, since no expression writes to a view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
