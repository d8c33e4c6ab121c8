/*
 * Concrete binding that finds all fifty-two slots of its layout at construction, including one
 * included layout whose binding becomes applyCouponView, and hands them to LabConfirmationBinding.
 * Its rebind state is two bits in mDirtyFlags: invalidateAll sets 0x2, and a change the included
 * binding reports with BR._all sets 0x1. Each rebind clears both bits and then runs the included
 * binding's pending work. hasPendingBindings counts the included binding's state as well as its
 * own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import app.resources3.BR;
import app.resources3.ViewIds;

public class LabConfirmationBindingImpl extends LabConfirmationBinding  {

    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 52 slots passed to mapBindings; only slot 2 has an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The view in slot 2 contains one include tagged apply_coupon_view. Its binding is put in
        // slot 5 and is inflated from LayoutIds.apply_coupon_view, which is why bindings[5] is
        // cast to CouponBaseBinding below.
        sIncludes.setIncludes(2, new String[] {"apply_coupon_view"}, new int[] {5}, new int[] {LayoutIds.apply_coupon_view});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3, 4 and 6 through 51. Slots 0, 1, 2 and 5 are filled without an entry
        // here, either by tag or through the include.
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 3);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 4);
        sViewsWithIds.put(ViewIds.app_bar, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.progress_bar, 8);
        sViewsWithIds.put(ViewIds.rl_parent, 9);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 10);
        sViewsWithIds.put(ViewIds.cv_selected_lab, 11);
        sViewsWithIds.put(ViewIds.latoTextView3, 12);
        sViewsWithIds.put(ViewIds.iv_lab_icon, 13);
        sViewsWithIds.put(ViewIds.linearLayout3, 14);
        sViewsWithIds.put(ViewIds.tv_lab_name, 15);
        sViewsWithIds.put(ViewIds.tv_change_lab, 16);
        sViewsWithIds.put(ViewIds.tv_certificates, 17);
        sViewsWithIds.put(ViewIds.txtTimeSLot, 18);
        sViewsWithIds.put(ViewIds.tv_slot_time, 19);
        sViewsWithIds.put(ViewIds.tv_change_slot, 20);
        sViewsWithIds.put(ViewIds.cv_selected_tests, 21);
        sViewsWithIds.put(ViewIds.tv_lab_test_title, 22);
        sViewsWithIds.put(ViewIds.tv_change_members, 23);
        sViewsWithIds.put(ViewIds.card_fasting_info, 24);
        sViewsWithIds.put(ViewIds.txt_fasting_info, 25);
        sViewsWithIds.put(ViewIds.rv_lab_tests, 26);
        sViewsWithIds.put(ViewIds.layout_add_more_tests, 27);
        sViewsWithIds.put(ViewIds.tv_add_more_tests, 28);
        sViewsWithIds.put(ViewIds.iv_add_more_tests, 29);
        sViewsWithIds.put(ViewIds.tv_address_title, 30);
        sViewsWithIds.put(ViewIds.iv_address_image, 31);
        sViewsWithIds.put(ViewIds.tv_person_name, 32);
        sViewsWithIds.put(ViewIds.tv_address, 33);
        sViewsWithIds.put(ViewIds.latoTextView2, 34);
        sViewsWithIds.put(ViewIds.tv_rewards, 35);
        sViewsWithIds.put(ViewIds.tv_mrp_total, 36);
        sViewsWithIds.put(ViewIds.ll_nm_discount, 37);
        sViewsWithIds.put(ViewIds.tv_nm_discount, 38);
        sViewsWithIds.put(ViewIds.ll_nfm_discount, 39);
        sViewsWithIds.put(ViewIds.tv_nfm_discount, 40);
        sViewsWithIds.put(ViewIds.ll_coupon_discount, 41);
        sViewsWithIds.put(ViewIds.tv_copoun_discount, 42);
        sViewsWithIds.put(ViewIds.ll_wallet, 43);
        sViewsWithIds.put(ViewIds.tv_wallet, 44);
        sViewsWithIds.put(ViewIds.tv_sample_collection_charges, 45);
        sViewsWithIds.put(ViewIds.tv_total_payable, 46);
        sViewsWithIds.put(ViewIds.tv_total_savings, 47);
        sViewsWithIds.put(ViewIds.bottom_layout, 48);
        sViewsWithIds.put(ViewIds.tv_total_amount, 49);
        sViewsWithIds.put(ViewIds.btnPay, 50);
        sViewsWithIds.put(ViewIds.btn_pay_text, 51);
    }
    
    private final LinearLayout mboundView0;
    
    /**
     * The view from slot 2 that hosts the included coupon layout, kept only so its tag can be
     * cleared.
     */
    private final ConstraintLayout mboundView2;
    
    /**
     * Bit 0x1 marks a change from the included binding and bit 0x2 a full invalidation; the
     * starting value of -1 marks every bit.
     */
    private long mDirtyFlags = -1L;

    public LabConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private LabConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count: local field 0 is the included coupon binding,
        // matched by case 0 in onFieldChange. Each cast must match the real view class, and the
        // order must follow the superclass parameters. For example, summaryTitle gets
        // bindings[34], from id latoTextView2.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (app.databinding2.CouponBaseBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[34]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[28]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[33]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[30]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[16]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[42]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[36]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[40]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[38]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[32]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[35]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[45]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[19]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[49]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[46]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[47]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[44]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
            );
        // Links the included binding to this one so that a rebind it requests is routed through
        // this binding. It must follow super, because applyCouponView is only assigned there.
        setContainedBinding(this.applyCouponView);
        // Slot 1 was found by its tag, so the tag is cleared to leave it free.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call marks both bindings dirty.
        this.applyCouponView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when this binding is clean but the included one still has work, so callers
        // waiting for a settled tree also wait for the coupon views.
        if (applyCouponView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included coupon binding; any other id is ignored and
                // returns false.
                return onApplyCouponViewChanged((app.databinding2.CouponBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onApplyCouponViewChanged(app.databinding2.CouponBaseBinding ApplyCouponView, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1. For example, with the flags at 0x2 after invalidateAll,
            // this change makes them 0x3, and true tells the caller a rebind is needed. Other
            // field ids return false and leave the flags alone.
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change reported while
            // it runs sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, so both update together.
        executeBindingsOn(applyCouponView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }
}
