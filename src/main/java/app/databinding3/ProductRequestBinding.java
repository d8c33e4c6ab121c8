/*
 * Gathers the views of a request form from the inflated tree and passes fourteen of them to the
 * superclass, keeping the root layout here. The views are two error views, a content layout, three
 * text inputs with error labels, a country-code label and dismiss, cancel and request controls.
 * The binding has no variables or observed fields. invalidateAll sets one dirty bit and
 * executeBindings only clears it, so hasPendingBindings is true just between those two calls.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class ProductRequestBinding extends ProfileHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–14 come from these ids; the root in slot 0 is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.api_error_view, 1);
        sViewsWithIds.put(ViewIds.network_error_view, 2);
        sViewsWithIds.put(ViewIds.product_request_view_content, 3);
        sViewsWithIds.put(ViewIds.btn_dismiss, 4);
        sViewsWithIds.put(ViewIds.tv_high_ticket, 5);
        sViewsWithIds.put(ViewIds.patient_name, 6);
        sViewsWithIds.put(ViewIds.patient_error, 7);
        sViewsWithIds.put(ViewIds.country_code, 8);
        sViewsWithIds.put(ViewIds.phone_number, 9);
        sViewsWithIds.put(ViewIds.error_text, 10);
        sViewsWithIds.put(ViewIds.medicine_name, 11);
        sViewsWithIds.put(ViewIds.medicine_error, 12);
        sViewsWithIds.put(ViewIds.text_cancel, 13);
        sViewsWithIds.put(ViewIds.request, 14);
    }

    // views
    private final LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ProductRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // 15 slots: the root plus fourteen id-mapped views.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 15, sIncludes, sViewsWithIds));
    }

    private ProductRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Slots are passed in superclass parameter order, not numeric order. The api error view
        // (slot 1) comes first, the dismiss image (slot 4) second and the network error view (slot
        // 2) seventh. Slots 1 and 2 are cast only to View, so no narrower type is checked for
        // them.
        super(bindingComponent, viewRoot, 0
                , (View) bindings[1]
                , (ImageView) bindings[4]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[12]
                , (LatoEditText) bindings[11]
                , (View) bindings[2]
                , (LatoTextView) bindings[7]
                , (LatoEditText) bindings[6]
                , (LatoEditText) bindings[9]
                , (LinearLayout) bindings[3]
                , (LatoTextView) bindings[14]
                , (LatoTextView) bindings[13]
                , (LatoTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared because slot 0 was located through its tag.
        this.rootLayout.setTag(null);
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
        // Only the flag is reset; no view is touched.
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
