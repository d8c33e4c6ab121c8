/*
 * Maps three binding slots from the inflated layout: the root in 0, the card in 1 and the title
 * text in 2. It clears the tag on each of them and then keeps one dirty-flag word that only
 * records whether a bind is pending. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the popular_health_category layout. The layout has no bound expressions: each view is
 * found by its binding tag and handed to CardTextBinding, and the caller fills the views.
 */
public class PopularHealthCategoryBindingImpl extends CardTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public PopularHealthCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the slot array that mapBindings fills, so the highest index cast in the next
        // constructor is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopularHealthCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (LatoTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // These fields were assigned by the superclass constructor, so their tags can only be
        // cleared here, after super returns.
        this.card.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a bind is pending; 1 is the only flag this binding uses.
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
        // False tells the caller the id was not handled, and no value is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated; resetting to zero makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
