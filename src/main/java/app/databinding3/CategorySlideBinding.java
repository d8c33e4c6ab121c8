/*
 * Holds the views of a card with an image and two text labels, found once in the inflated tree and
 * handed to the superclass. It has no variables, so setVariable refuses every id and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class CategorySlideBinding extends CardImageLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0, the card itself, is not listed because it is found by its binding tag; slots 1 to 3
     * come from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.category_slide_img, 1);
        sViewsWithIds.put(ViewIds.concern_slide_name, 2);
        sViewsWithIds.put(ViewIds.concern_discount, 3);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public CategorySlideBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 4, sIncludes, sViewsWithIds));
    }

    private CategorySlideBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The superclass takes the discount label (slot 3) before the name label (slot 2), so the
        // order here follows its parameters, not the slots.
        super(bindingComponent, viewRoot, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[2]
        );
        // The card was located through its tag, so the tag is cleared once the view is held.
        this.cardView.setTag(null);
        setRootTag(viewRoot);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind. After this, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
