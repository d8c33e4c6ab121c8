/*
 * Concrete binding for a test item whose root is a CardView holding a picture, a name label and an
 * add-to-cart image. The constructor maps the tree into four slots, passes slots 1, 3 and 2 to
 * AbstractTestItemBinding, keeps the card from slot 0 and marks the binding dirty. Nothing is
 * bound, so executeBindings then only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TestItemBinding extends AbstractTestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.imageView2, 1);
        sViewsWithIds.put(ViewIds.txt_test_name, 2);
        sViewsWithIds.put(ViewIds.img_add_to_cart, 3);
    }

    // views
    @NonNull
    private final CardView cardView;

    public TestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1, 3, 2 because the parent takes both ImageViews before the LatoTextView,
        // so img_add_to_cart in slot 3 precedes txt_test_name in slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (LatoTextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        // The card's tag was used to locate it during mapping and is cleared now that the view is
        // held.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this write and the write in invalidateAll from interleaving on the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
