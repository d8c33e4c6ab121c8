/*
 * Binds a row layout with a card root and four id-tagged views, and declares no variables.
 * mapBindings fills a 5-slot array, and the private constructor casts the slots into the
 * superclass's view parameters. It then clears the card's tag, registers the binding on the root
 * and marks it dirty. A single dirty bit is the only state. It is set by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderArchiveRowItemBindingImpl extends OrderArchiveRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 1 to 4. Slot 0 is the card, located by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.or_order_id_txt, 1);
        sViewsWithIds.put(R.id.order_archive_row_date, 2);
        sViewsWithIds.put(R.id.or_date_txt, 3);
        sViewsWithIds.put(R.id.or_download_btn, 4);
    }

    public OrderArchiveRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4. The view with id or_download_btn, for example, ends up
        // in bindings[4] and is cast to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderArchiveRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 3 comes second and slot 1 fourth, following
        // the superclass's parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LatoTextView) bindings[3]
            , (Button) bindings[4]
            , (LatoTextView) bindings[1]
            , (LatoTextView) bindings[2]
            );
        // Clears the tag used during mapping before the binding is stored on the root.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the constructor, yet its all-ones initializer runs before the constructor
     * body. invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as unknown.
        return false;
    }
}
