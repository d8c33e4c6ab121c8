/*
 * Holds the views of a card layout but binds no data. There are no variables, so setVariable
 * rejects every id and executeBindings only clears the pending flag. The static table maps five
 * view ids to slots 1 to 5 of the six-slot array from mapBindings. Slot 0 is the root
 * LinearLayout, which this class keeps itself. The card, the two images, the container and the
 * name text are passed to the superclass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.R;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public class EhrCardBindingImpl extends ScalableImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot 0 is missing from this table because the root is not looked up by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lEhr, 1);
        viewsWithIds.put(R.id.cardView, 2);
        viewsWithIds.put(R.id.ehrImage, 3);
        viewsWithIds.put(R.id.tick, 4);
        viewsWithIds.put(R.id.userName, 5);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * -1L makes hasPendingBindings return true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public EhrCardBindingImpl(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no view model there is only one flag, so 1 just means a rebind is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so a rebind only empties the mask, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private EhrCardBindingImpl(final DataBindingComponent component,
                               final View view, final Object[] args) {
        super(component, view, 0, (CardView) args[2], (ScalableImageView) args[3], (ConstraintLayout) args[1],
                (ScalableImageView) args[4], (LatoTextView) args[5]);
        // The root is not a superclass argument, so it is cast here and its binding tag is
        // cleared.
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false and changes nothing.
        return false;
    }
}
