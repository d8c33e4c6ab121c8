/*
 * Binds a product item layout that includes a rating sub-layout and keeps the inner binding in
 * step with this one. mapBindings fills fifteen slots: the root at 0, the view holding the include
 * at 1, the included binding at 2, and twelve views found by ID at 3 to 14. invalidateAll,
 * hasPendingBindings and executeBindings each also act on priceSection, and onFieldChange turns a
 * change on local field 0 into a dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterNetmedsTemplate3BindingImpl extends Template3Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Registers one include inside the view at slot 1, the layout include_rating, with its
        // binding placed at slot 2.
        sIncludes.setIncludes(1, new String[]{"include_rating"}, new int[]{2}, new int[]{LayoutRes.include_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_product, 3);
        sViewsWithIds.put(ViewIds.product_image, 4);
        sViewsWithIds.put(ViewIds.product_name, 5);
        sViewsWithIds.put(ViewIds.selling_price, 6);
        sViewsWithIds.put(ViewIds.mrp_price, 7);
        sViewsWithIds.put(ViewIds.section_discount_text, 8);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 9);
        sViewsWithIds.put(ViewIds.product_qty_picker, 10);
        sViewsWithIds.put(ViewIds.stock_info, 11);
        sViewsWithIds.put(ViewIds.empty_view, 12);
        sViewsWithIds.put(ViewIds.tv_discount_percentage, 13);
        sViewsWithIds.put(ViewIds.empty_ldt_view, 14);
    }

    public AdapterNetmedsTemplate3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 rather than bit 0; bit 0 is the one onChangeRating sets, so the two
            // causes set different bits.
            this.mDirtyFlags = 2;
        }
        this.priceSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is zero; a child with pending work still makes
        // the whole item report true.
        if (this.priceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this flag is cleared, so the child's views
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(this.priceSection);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRating((IncludeRatingBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true, which makes ViewDataBinding request a rebind;
     * any other field ID returns false and changes nothing.
     */
    private boolean onChangeRating(IncludeRatingBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private AdapterNetmedsTemplate3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field that onFieldChange
        // handles.
        super(bindingComponent, root, 1, (CardView) bindings[3], (ImageView) bindings[14], (LinearLayout) bindings[12], (LatoTextView) bindings[7], (ImageView) bindings[4], (LatoTextView) bindings[5], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (LatoTextView) bindings[8], (LatoTextView) bindings[6], (LatoTextView) bindings[11], (IncludeRatingBinding) bindings[2], (LatoTextView) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightLayout.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.priceSection);
        setRootTag(root);
        // priceSection is already set by super here, which invalidateAll needs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
