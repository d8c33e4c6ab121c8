/*
 * Binds a saved-card row to the superclass's card-type image, delete icon, divider line and the
 * card number, holder and expiry texts with their labels; it holds no variables and writes no
 * values. Construction maps nine views, tags the root card and flags a rebind that only clears the
 * flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SavedCardItemBinding extends AdapterPaymentHistorySavedCardsItemsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    private final CardView rootCard;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_card_type_image, 1);
        viewsWithIds.put(ViewIds.view_line, 2);
        viewsWithIds.put(ViewIds.img_delete_card, 3);
        viewsWithIds.put(ViewIds.tv_card_no, 4);
        viewsWithIds.put(ViewIds.tv_card_holder_name_label, 5);
        viewsWithIds.put(ViewIds.tv_card_holder_name, 6);
        viewsWithIds.put(ViewIds.tv_card_expires_label, 7);
        viewsWithIds.put(ViewIds.tv_card_expires, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SavedCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root card at 0, which only this class keeps, and the eight id-table
        // views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private SavedCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order, e.g. slot 8 (expiry text)
        // comes third; each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[4]
            , (View) bindings[2]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings stays true until executeBindings zeroes
        // it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
