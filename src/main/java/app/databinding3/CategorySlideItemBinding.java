/*
 * Binds a card row of an image and two text views to the base class's view fields. It has no
 * variables and no observed child bindings. The constructor finds the views once through
 * mapBindings, drops the lookup tag on the card, stores itself on the root and marks everything
 * dirty. The following pass only clears that flag, because executeBindings writes nothing to the
 * views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class CategorySlideItemBinding extends AdapterHomeCategoryBarBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and fills the array only
     * from the id table below and the root.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root card,
        // which makes four slots, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bar_category_slide_img, 1);
        sViewsWithIds.put(ViewIds.bar_concern_slide_name, 2);
        sViewsWithIds.put(ViewIds.bar_concern_discount, 3);
    }

    private long mDirtyFlags = -1L;

    public CategorySlideItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CategorySlideItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable or child exists to track separately. The
            // bit keeps hasPendingBindings true until the requested pass clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
