/*
 * Binds the order-issues screen layout without evaluating any view expressions. The public
 * constructor resolves the layout's views into a 12-slot array through mapBindings. The private
 * constructor hands those slots to the base binding's fields, then marks the binding dirty and
 * requests a rebind. executeBindings only clears the dirty bits, and hasPendingBindings reports
 * whether that clearing is still due.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.viewmodel.OrderDetailIssuesViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public class OrderIssuesBinding extends ActivityOrderDetailIssuesBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootView;
    /**
     * Pending-change bits, read and written only under this object's monitor. invalidateAll in the
     * constructor replaces the initial -1 with 0x2, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the bindings array so mapBindings can place those views. Slots
        // 0 and 1 are absent here; they are the root and rootLayout, whose tags the constructor
        // clears.
        sViewsWithIds.put(ViewIds.view_order_details_api_error_view, 2);
        sViewsWithIds.put(ViewIds.view_order_details_network_error_view, 3);
        sViewsWithIds.put(ViewIds.tool_bar_custom_layout, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.iv_back_arrow, 6);
        sViewsWithIds.put(ViewIds.title_header, 7);
        sViewsWithIds.put(ViewIds.progress_bar, 8);
        sViewsWithIds.put(ViewIds.cv_issues_list, 9);
        sViewsWithIds.put(ViewIds.rv_issues, 10);
        sViewsWithIds.put(ViewIds.btn_need_help, 11);
    }

    public OrderIssuesBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, covering indices 0 through 11, where 11 is the highest index
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderIssuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[9]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[10]
                , (LatoTextView) bindings[7]
                , (LinearLayout) bindings[4]
                , (Toolbar) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]);
        // Clears the tags mapBindings used to locate rootLayout and the root view, then tags the
        // root so the binding can be found from it.
        this.rootLayout.setTag(null);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses, and setting it keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OrderDetailIssuesViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, clearing the flags is the whole rebind.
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
        // Returns false for every id, so generic variable assignment never reaches setViewModel.
        return false;
    }
}
