/*
 * Abstract holder for the views of one inflated layout, letting callers reach each view through a
 * typed final field instead of a lookup by id. Every field is assigned once, by the protected
 * constructor, and LabConfirmationBindingImpl is the subclass that calls it with views already
 * found in the inflated tree. This class neither reads nor changes any of those views. One field,
 * applyCouponView, holds the binding of an included layout rather than a view, so the included
 * views are reached through that binding's own fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabConfirmationBinding extends ViewDataBinding {

    
    public final AppBarLayout appBar;
    
    public final RelativeLayout bottomLayout;
    
    public final CardView btnPay;
    
    public final LatoTextView btnPayText;
    
    public final CardView cardFastingInfo;

    
    /**
     * A CouponBaseBinding, not a view. LabConfirmationBindingImpl takes it from slot 5, where the
     * included apply_coupon_view layout is bound, and keeps it in step with its own rebinds.
     */
    public final CouponBaseBinding applyCouponView;
    
    /**
     * Filled from slot 1, which has no entry in the id table of LabConfirmationBindingImpl. That
     * class locates it by tag and then clears the tag.
     */
    public final CoordinatorLayout coordinatorLayout;
    
    /**
     * Typed as plain View, so only View methods are available on it without a cast. It comes from
     * id confirmation_api_error_view at slot 3.
     */
    public final View apiErrorView;
    
    /**
     * Also a plain View, from id confirmation_network_error_view at slot 4.
     */
    public final View networkErrorView;
    
    public final CardView cvSelectedLab;
    
    public final CardView cvSelectedTests;
    
    public final ImageView ivAddMoreTests;
    
    public final ImageView ivAddressImage;
    
    public final ImageView ivLabIcon;
    
    /**
     * Filled from id latoTextView2 at slot 34, so the field name does not match the layout id.
     */
    public final LatoTextView summaryTitle;
    
    /**
     * Filled from id latoTextView3 at slot 12.
     */
    public final LatoTextView selectedLabTitle;
    
    public final FrameLayout layoutAddMoreTests;
    
    /**
     * Filled from id linearLayout3 at slot 14.
     */
    public final RelativeLayout labDetailsLayout;
    
    /**
     * Filled from id ll_coupon_discount at slot 41. The three LinearLayouts that follow come from
     * ll_nfm_discount, ll_nm_discount and ll_wallet, at slots 39, 37 and 43.
     */
    public final LinearLayout couponDiscountLayout;
    
    public final LinearLayout nfmDiscountLayout;
    
    public final LinearLayout nmDiscountLayout;
    
    public final LinearLayout walletLayout;
    
    public final NestedScrollView nsvParentLayout;
    
    public final ProgressBar progressBar;
    
    public final RelativeLayout rlParent;
    
    public final RecyclerView rvLabTests;
    
    public final Toolbar toolbar;
    
    public final LatoTextView tvAddMoreTests;
    
    public final LatoTextView tvAddress;
    
    public final LatoTextView tvAddressTitle;
    
    public final LatoTextView tvCertificates;
    
    public final LatoTextView tvChangeLab;
    
    public final LatoTextView tvChangeMembers;
    
    public final LatoTextView tvChangeSlot;
    
    /**
     * Filled from id tv_copoun_discount at slot 42, so searching the layout for the field name
     * will not find this view.
     */
    public final LatoTextView tvCouponDiscount;
    
    public final LatoTextView tvLabName;
    
    public final LatoTextView tvLabTestTitle;
    
    public final LatoTextView tvMrpTotal;
    
    public final LatoTextView tvNfmDiscount;
    
    public final LatoTextView tvNmDiscount;
    
    public final LatoTextView tvPersonName;
    
    public final LatoTextView tvRewards;
    
    public final LatoTextView tvSampleCollectionCharges;
    
    public final LatoTextView tvSlotTime;
    
    public final LatoTextView tvTotalAmount;
    
    public final LatoTextView tvTotalPayable;
    
    public final LatoTextView tvTotalSavings;
    
    public final LatoTextView tvWallet;
    
    public final LatoTextView txtFastingInfo;
    
    /**
     * Filled from id txtTimeSLot at slot 18, whose capital L differs from the field name.
     */
    public final LatoTextView txtTimeSlot;
    /**
     * Parameters arrive in declaration order and are copied one to one. Many share the
     * LatoTextView type, so swapping two of them in the subclass call compiles yet sends each view
     * to the wrong field.
     */
    protected LabConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, RelativeLayout bottomLayout, CardView btnPay, LatoTextView btnPayText
        , CardView cardFastingInfo
        , CouponBaseBinding applyCouponView
        , CoordinatorLayout coordinatorLayout, View apiErrorView, View networkErrorView
        , CardView cvSelectedLab, CardView cvSelectedTests, ImageView ivAddMoreTests
        , ImageView ivAddressImage, ImageView ivLabIcon, LatoTextView summaryTitle
        , LatoTextView selectedLabTitle, FrameLayout layoutAddMoreTests
        , RelativeLayout labDetailsLayout, LinearLayout couponDiscountLayout
        , LinearLayout nfmDiscountLayout, LinearLayout nmDiscountLayout, LinearLayout walletLayout
        , NestedScrollView nsvParentLayout, ProgressBar progressBar, RelativeLayout rlParent
        , RecyclerView rvLabTests, Toolbar toolbar, LatoTextView tvAddMoreTests
        , LatoTextView tvAddress, LatoTextView tvAddressTitle, LatoTextView tvCertificates
        , LatoTextView tvChangeLab, LatoTextView tvChangeMembers, LatoTextView tvChangeSlot
        , LatoTextView tvCouponDiscount, LatoTextView tvLabName, LatoTextView tvLabTestTitle
        , LatoTextView tvMrpTotal, LatoTextView tvNfmDiscount, LatoTextView tvNmDiscount
        , LatoTextView tvPersonName, LatoTextView tvRewards, LatoTextView tvSampleCollectionCharges
        , LatoTextView tvSlotTime, LatoTextView tvTotalAmount, LatoTextView tvTotalPayable
        , LatoTextView tvTotalSavings, LatoTextView tvWallet, LatoTextView txtFastingInfo
        , LatoTextView txtTimeSlot) {
        // _localFieldCount sizes the parent's table of observed fields; LabConfirmationBindingImpl
        // passes 1, for the included coupon binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.btnPay = btnPay;
        this.btnPayText = btnPayText;
        this.cardFastingInfo = cardFastingInfo;
        this.applyCouponView = applyCouponView;
        this.coordinatorLayout = coordinatorLayout;
        this.apiErrorView = apiErrorView;
        this.networkErrorView = networkErrorView;
        this.cvSelectedLab = cvSelectedLab;
        this.cvSelectedTests = cvSelectedTests;
        this.ivAddMoreTests = ivAddMoreTests;
        this.ivAddressImage = ivAddressImage;
        this.ivLabIcon = ivLabIcon;
        this.summaryTitle = summaryTitle;
        this.selectedLabTitle = selectedLabTitle;
        this.layoutAddMoreTests = layoutAddMoreTests;
        this.labDetailsLayout = labDetailsLayout;
        this.couponDiscountLayout = couponDiscountLayout;
        this.nfmDiscountLayout = nfmDiscountLayout;
        this.nmDiscountLayout = nmDiscountLayout;
        this.walletLayout = walletLayout;
        this.nsvParentLayout = nsvParentLayout;
        this.progressBar = progressBar;
        this.rlParent = rlParent;
        this.rvLabTests = rvLabTests;
        this.toolbar = toolbar;
        this.tvAddMoreTests = tvAddMoreTests;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCertificates = tvCertificates;
        this.tvChangeLab = tvChangeLab;
        this.tvChangeMembers = tvChangeMembers;
        this.tvChangeSlot = tvChangeSlot;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvLabName = tvLabName;
        this.tvLabTestTitle = tvLabTestTitle;
        this.tvMrpTotal = tvMrpTotal;
        this.tvNfmDiscount = tvNfmDiscount;
        this.tvNmDiscount = tvNmDiscount;
        this.tvPersonName = tvPersonName;
        this.tvRewards = tvRewards;
        this.tvSampleCollectionCharges = tvSampleCollectionCharges;
        this.tvSlotTime = tvSlotTime;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalPayable = tvTotalPayable;
        this.tvTotalSavings = tvTotalSavings;
        this.tvWallet = tvWallet;
        this.txtFastingInfo = txtFastingInfo;
        this.txtTimeSlot = txtTimeSlot;
    }
}
