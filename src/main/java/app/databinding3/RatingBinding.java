/*
 * Binds a small rating layout that has no variables. mapBindings fills three slots: 0 is the root
 * LinearLayoutCompat, 1 the star image and 2 the rating text, and all three go to
 * IncludeRatingBinding. After the root tag is set, the binding marks itself dirty. The single
 * rebind only clears that flag, and setVariable returns false for every id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class RatingBinding extends IncludeRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedlayouts = null;
        sIncludes = includedlayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_star, 1);
        sViewsWithIds.put(ViewIds.tv_rating, 2);
    }

    public RatingBinding(@Nullable DataBindingComponent dataBindingcomponent, @NonNull View view) {
        // The size 3 covers the highest listed slot, which is 2, plus the root in slot 0.
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RatingBinding(DataBindingComponent dataBindingcomponent, View view, Object[] bindings) {
        super(dataBindingcomponent, view, 0, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0], (LatoTextView) bindings[2]);
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root, then setRootTag ties this
        // binding to the view.
        containerLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The super call registers no observed fields (count 0), so there is never a change to react
     * to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; the call only marks the pending rebind as done.
     */
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
