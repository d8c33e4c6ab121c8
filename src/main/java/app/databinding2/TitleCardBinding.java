/*
 * Binds a CardView layout with a single title text view to TitleTextBinding. mapBindings fills two
 * slots: the card root, kept privately, and the view with id txt_title. The private constructor
 * passes that view up as TitleTextBinding's title. There are no variables or observed fields, so
 * rebinding only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TitleCardBinding extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView rootLayout;
    private long mDirtyFlags = -1;

    public TitleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * bindings[1] is cast to LatoTextView to match TitleTextBinding's title parameter; a view of
     * another class under txt_title would make this cast throw.
     */
    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding therefore starts with a pending rebind, and the flag stays nonzero until
        // executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.txt_title, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
