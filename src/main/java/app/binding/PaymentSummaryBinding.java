/*
 * Binds the payment summary layout to a PaymentViewModel. It sets the visibility of linearLayout4
 * from isVoucherViewVisible, passes the same model to the contained toolbarContent binding, and
 * wires three tap targets to place-order, section and CVV actions. Bits in mDirtyFlags record what
 * changed. executeBindings applies this layout's updates first, then runs toolbarContent's own
 * pending bindings. invalidateAll and hasPendingBindings also reach into toolbarContent, so parent
 * and child refresh and report pending work together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ordersuccess.PaymentViewModel;
import app.payment2.BR;
import app.payment2.R;

public class PaymentSummaryBinding extends AppBarBinding implements app.callback.ClickHandler.ClickListener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots. The view at index 4 contains one include of
        // include_consultation_coupon, whose binding lands in slot 9.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(4, new String[] { "include_consultation_coupon"},
                        new int[] { 9 },
                        new int[] { R.layout.include_consultation_coupon});

        // Untagged views take slots 7, 8 and 10 to 23, around the include at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.api_error_view, 7);
        sViewsWithIds.put(R.id.network_error_view, 8);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.mainView, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.lyt_total_payable, 14);
        sViewsWithIds.put(R.id.total_payable, 15);
        sViewsWithIds.put(R.id.parentLayout, 16);
        sViewsWithIds.put(R.id.paymentList, 17);
        sViewsWithIds.put(R.id.cv_voucher_view, 18);
        sViewsWithIds.put(R.id.voucherView, 19);
        sViewsWithIds.put(R.id.voucherText, 20);
        sViewsWithIds.put(R.id.voucher_list, 21);
        sViewsWithIds.put(R.id.disable_view, 22);
        sViewsWithIds.put(R.id.tr_place_order_button, 23);
    }
    /**
     * Bit 0x1 marks a couponChecked change in local field 0, 0x2 a new view model, and 0x4 a full
     * refresh that also attaches the listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the one onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (CouponBindingBase) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (android.widget.TableRow) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Makes this binding the container of toolbarContent, so rebind requests from
        // toolbarContent are routed through this binding.
        this.setContainedBinding(toolbarContent);
        this.linearLayout1.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.linearLayout4.setTag(null);
        this.textView2.setTag(null);
        this.recyclerView2.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new app.callback.ClickHandler(this, 3);
        mCallback13 = new app.callback.ClickHandler(this, 1);
        mCallback14 = new app.callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. toolbarContent is invalidated as well, because
                // executeBindingsOn below only runs work the child already has pending.
                mDirtyFlags = 0x4L;
        }
        toolbarContent.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if toolbarContent has any, even when this binding's own flags are
        // clear.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 arrives as a CouponBindingBase; other ids report no change.
                return onCouponFlagChanged((CouponBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onCouponFlagChanged(CouponBindingBase coupon, int fieldId) {
        // Only couponChecked marks this binding dirty. Returning true tells the library a rebind
        // is needed, while any other field returns false.
        if (fieldId == BR.couponChecked) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        // The model is stored before requestRebind so the scheduled pass reads it. A null model is
        // accepted.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = false;
        app.ordersuccess.PaymentViewModel viewModel = this.viewModel;
        int viewModelCoordinatorLayout1 = View.VISIBLE;

        // Bit 0x2 or 0x4 re-reads the model. With a null model the flag stays false, so
        // linearLayout4 becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVoucherViewVisible()
                    flag = viewModel.isVoucherViewVisible();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isVoucherViewVisible() ? View.VISIBLE : View.GONE
                viewModelCoordinatorLayout1 = ((flag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When toolbarContent is a CouponBinding, setViewModel there sets its 0x1 bit. That change
        // is applied when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarContent.setViewModel(viewModel);
            this.linearLayout4.setVisibility(viewModelCoordinatorLayout1);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh:
        // mboundView5 gets id 2, textView2 id 1 and view1 id 3.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback14);
            this.textView2.setOnClickListener(mCallback13);
            this.view1.setOnClickListener(mCallback15);
        }
        // Runs after the model is handed down, so the child's views reflect the same model in this
        // pass.
        executeBindingsOn(this.toolbarContent);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once, so every branch checks and calls the same model.
        final app.ordersuccess.PaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 1 places the order, 2 handles the section tap and 3 revalidates the CVV. Any other
        // id, or a null model, does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPlaceOrderClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSectionClick();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.revalidateCvv();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is applied; other ids return false, and a wrong-typed object
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
