/*
 * Binds an order list page whose view tree is mapped into 15 slots. Two views, titleText and
 * footerLayout, get click listeners that route through onItemClick to the view model. Each binding
 * pass sets the text and visibility of errorText from the view model's empty-order state.
 * setViewModel marks bit 0x1 so the next pass re-reads that state, while bit 0x2 means a full
 * invalidation and is the only trigger that attaches the click listeners.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;

public class OrderListBinding extends RecyclerPageBinding implements app.listener.ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot comes from this layout's own view tree.
        sIncludes = null;
    }
    static {
        // Slots 5 to 14 are found by view id; slots 0 to 4 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragment_order_api_error_view, 5);
        sViewsWithIds.put(ViewIds.fragment_order_network_error_view, 6);
        sViewsWithIds.put(ViewIds.progress_bar, 7);
        sViewsWithIds.put(ViewIds.lv_frame_layout, 8);
        sViewsWithIds.put(ViewIds.order_scroll_view, 9);
        sViewsWithIds.put(ViewIds.lv_your_order, 10);
        sViewsWithIds.put(ViewIds.order_list, 11);
        sViewsWithIds.put(ViewIds.empty_cart_view, 12);
        sViewsWithIds.put(ViewIds.img_order_empty, 13);
        sViewsWithIds.put(ViewIds.txt_order_empty, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    // pending rebind bits; all set until the first binding pass
    private long mDirtyFlags;
    // listeners
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback202;

    public OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings builds 15 slots from the id table, and the private constructor casts them in
        // the order the parent constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        // -1 is overwritten with 0x2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new app.listener.ItemClickListener(this, 1);
        mCallback202 = new app.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation both attaches the listeners
                // and refreshes errorText.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.viewmodel.OrderListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 matches the id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setViewModel call during the
            // pass sets bit 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.OrderListViewModel viewModel = this.viewModel;
        boolean viewModelIsEmptyOrderMessage = false;
        int viewModelIsEmptyOrderMessageVisibility = View.VISIBLE;
        java.lang.String viewModelEmptyOrderDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, the description stays null and the empty flag stays
                // false, so errorText gets null text and remains VISIBLE.
                if (viewModel != null) {
                    // read viewModel.getEmptyOrderDescription()
                    viewModelEmptyOrderDescription = viewModel.getEmptyOrderDescription();
                    // read viewModel.isEmptyOrderMessage()
                    viewModelIsEmptyOrderMessage = viewModel.isEmptyOrderMessage();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsEmptyOrderMessage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the text is hidden while the flag is set
                viewModelIsEmptyOrderMessageVisibility = ((viewModelIsEmptyOrderMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners are attached only on a full invalidation. A new view model alone does not
        // reattach them, and it does not need to, because the handlers read this.viewModel when
        // the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback201);
            this.footerLayout.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, when isEmptyOrderMessage is true, errorText receives the description
            // text but is GONE; when it is false, the same text is shown.
            TextViewBindingAdapter.setText(this.errorText, viewModelEmptyOrderDescription);
            this.errorText.setVisibility(viewModelIsEmptyOrderMessageVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int pos, android.view.View view){
        // Each case copies the field once and skips the call when it is null, so a click before
        // setViewModel has no effect. Positions other than 1 and 2 do nothing.
        switch(pos) {
            case 1: {
                // localize variables for thread safety
                app.viewmodel.OrderListViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyTabChanged();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.viewmodel.OrderListViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showFilterSheet();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable was not taken.
        if (9 == variableId) {
            setViewModel((app.viewmodel.OrderListViewModel) variable);
            return true;
        }
        return false;
    }
}
