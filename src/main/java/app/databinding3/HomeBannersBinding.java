/*
 * Concrete binding for a RelativeLayout holding three banner cards, each with an image, a main
 * text and a tagline text, plus one LinearLayout. mapBindings fills a 14-slot array: slot 0 is the
 * root, and the id table places the other thirteen views. The private constructor casts them and
 * passes them in the parent's parameter order, not in slot order. With no variables and no
 * observed fields, rebinding only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked")
public class HomeBannersBinding extends CardSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_home_banner, 1);
        sViewsWithIds.put(ViewIds.reliance_home_image, 2);
        sViewsWithIds.put(ViewIds.tv_home_banner_text, 3);
        sViewsWithIds.put(ViewIds.tv_home_tagline_text, 4);
        sViewsWithIds.put(ViewIds.lv_reliance_fresh_medicine, 5);
        sViewsWithIds.put(ViewIds.cv_reliance_fresh_banner, 6);
        sViewsWithIds.put(ViewIds.reliance_fresh_image, 7);
        sViewsWithIds.put(ViewIds.tv_reliance_fresh_text, 8);
        sViewsWithIds.put(ViewIds.tv_reliance_fresh_tagline_text, 9);
        sViewsWithIds.put(ViewIds.cv_medicine_banner, 10);
        sViewsWithIds.put(ViewIds.medicine_image, 11);
        sViewsWithIds.put(ViewIds.tv_medicine_text, 12);
        sViewsWithIds.put(ViewIds.tv_medicine_tagline_text, 13);
    }

    public HomeBannersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeBannersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0, (CardView) bindings[1],
                (CardView) bindings[10],
                (CardView) bindings[6],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[5],
                (ImageView) bindings[11],
                (ImageView) bindings[7],
                (ImageView) bindings[2],
                (LatoTextView) bindings[3],
                (LatoTextView) bindings[4],
                (LatoTextView) bindings[13],
                (LatoTextView) bindings[12],
                (LatoTextView) bindings[9],
                (LatoTextView) bindings[8]);

        // cardContainer is the parent's field holding bindings[0], so it can only be touched after
        // super returns.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the dirty flag goes from all ones to 1, and
        // hasPendingBindings reports true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
