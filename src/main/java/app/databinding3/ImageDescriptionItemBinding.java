/*
 * Binds a card with an image and a description text to the superclass fields, with no variables
 * and no values written; construction maps three views, tags the root and flags a rebind that only
 * clears the flag.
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

public class ImageDescriptionItemBinding extends TemplateThirteenBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.image, 1);
        viewsWithIds.put(ViewIds.description, 2);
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

    public ImageDescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root card at 0, the image at 1 and the description at 2; the private
        // constructor passes them in superclass order, card first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private ImageDescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LatoTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.card.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings is true until the first executeBindings
        // zeroes it.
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
        // No variables are held, so any id returns false.
        return false;
    }
}
