/*
 * Binding for a large cart screen that has no variables and one included child layout. mapBindings
 * fills 91 slots: the root in slot 0, the view hosting the include in slot 1, the child binding in
 * slot 2 and 88 id'd views in slots 3 to 90. The private constructor passes all of these to
 * MstarCartBinding, registers the child as a contained binding and observes it as local field 0.
 * invalidateAll, executeBindings and hasPendingBindings each forward to the child, so the parent
 * and child bind together. This binding updates no views of its own.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.res.LayoutRes;
import app.res.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import me.relex.circleindicator.CircleIndicator2;

public class FragmentMstarCartBindingImpl extends MstarCartBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * Slot 0, the root, which has no id entry.
   */
  private final RelativeLayout cartRoot;

  /**
   * Bit value 1 marks a whole-object change reported by the included binding, and bit value 2
   * marks invalidateAll. Starting at -1 makes a bind pending at construction.
   */
  private long dirtyFlags = -1L;

  /**
   * Slot 1, the view that hosts the included layout; it has no id entry here.
   */
  private final LinearLayout contentLayout;

  static  {
    // There are 91 slots, matching the count passed to mapBindings. The view at index 1 includes
    // one layout, and its binding lands in slot 2, which the constructor reads as
    // LayoutCartFeaturedProductsBinding.
    includes=new ViewDataBinding.IncludedLayouts(91);
    includes.setIncludes(1,new String[] {"layout_cart_featured_products"},new int[] {2},new int[] {LayoutRes.layout_cart_featured_products});
    // Ids fill slots 3 to 90 in order, with none left out, so 88 views are found by id.
    viewsWithIds=new SparseIntArray();
    viewsWithIds.put(ViewIds.cart_layout,3);
    viewsWithIds.put(ViewIds.layout_non_empty_cart,4);
    viewsWithIds.put(ViewIds.prime_banner,5);
    viewsWithIds.put(ViewIds.prime_viewpager,6);
    viewsWithIds.put(ViewIds.layout_dot,7);
    viewsWithIds.put(ViewIds.card_cart_recycler,8);
    viewsWithIds.put(ViewIds.recycler_cart_items,9);
    viewsWithIds.put(ViewIds.txt_add_more_items,10);
    viewsWithIds.put(ViewIds.cv_cart_substitution,11);
    viewsWithIds.put(ViewIds.img_alternate_cart,12);
    viewsWithIds.put(ViewIds.tv_save_amount_desc,13);
    viewsWithIds.put(ViewIds.tv_current_cart,14);
    viewsWithIds.put(ViewIds.tv_current_amount,15);
    viewsWithIds.put(ViewIds.tv_suggest_cart,16);
    viewsWithIds.put(ViewIds.tv_suggest_amount,17);
    viewsWithIds.put(ViewIds.you_save_section,18);
    viewsWithIds.put(ViewIds.you_save_amount,19);
    viewsWithIds.put(ViewIds.arrow_icon,20);
    viewsWithIds.put(ViewIds.cv_parent_promo_code_super_cash,21);
    viewsWithIds.put(ViewIds.ll_parent_promo_code_super_cash,22);
    viewsWithIds.put(ViewIds.tv_promo_code_title,23);
    viewsWithIds.put(ViewIds.tr_apply_promo_code,24);
    viewsWithIds.put(ViewIds.chk_apply_promo_code,25);
    viewsWithIds.put(ViewIds.cart_tv_promo_code,26);
    viewsWithIds.put(ViewIds.tv_promo_code_discount,27);
    viewsWithIds.put(ViewIds.tv_promo_code_description,28);
    viewsWithIds.put(ViewIds.im_promo_show,29);
    viewsWithIds.put(ViewIds.tr_view_visibility,30);
    viewsWithIds.put(ViewIds.tr_apply_nms_superCash,31);
    viewsWithIds.put(ViewIds.chk_nms_super_cash,32);
    viewsWithIds.put(ViewIds.tv_nms_super_cash,33);
    viewsWithIds.put(ViewIds.tv_nms_cash_balance,34);
    viewsWithIds.put(ViewIds.tv_nms_super_cash_description,35);
    viewsWithIds.put(ViewIds.appliedCouponLayout,36);
    viewsWithIds.put(ViewIds.promo_code_layout,37);
    viewsWithIds.put(ViewIds.couponEdit,38);
    viewsWithIds.put(ViewIds.cart_promoCode,39);
    viewsWithIds.put(ViewIds.promocode_title,40);
    viewsWithIds.put(ViewIds.promoCode_description,41);
    viewsWithIds.put(ViewIds.ll_offer_dpco_description,42);
    viewsWithIds.put(ViewIds.tv_offer_dpco_description,43);
    viewsWithIds.put(ViewIds.card_free_delivery,44);
    viewsWithIds.put(ViewIds.img_free_delivery,45);
    viewsWithIds.put(ViewIds.cart_payment_detail,46);
    viewsWithIds.put(ViewIds.cart_paymentSplit,47);
    viewsWithIds.put(ViewIds.txt_cart_payment_detail,48);
    viewsWithIds.put(ViewIds.cart_mrpTotal,49);
    viewsWithIds.put(ViewIds.cart_netmedsDiscountLayout,50);
    viewsWithIds.put(ViewIds.cart_netmedsDiscount,51);
    viewsWithIds.put(ViewIds.ll_additional_discount,52);
    viewsWithIds.put(ViewIds.cart_additionalDiscount,53);
    viewsWithIds.put(ViewIds.cart_nmsWalletVisibility,54);
    viewsWithIds.put(ViewIds.cart_nmsWallet,55);
    viewsWithIds.put(ViewIds.cart_voucherLayout,56);
    viewsWithIds.put(ViewIds.cart_voucherDiscount,57);
    viewsWithIds.put(ViewIds.cart_orderAmount,58);
    viewsWithIds.put(ViewIds.cart_deliveryChargesLayout,59);
    viewsWithIds.put(ViewIds.cart_tv_strike_delivery_charges,60);
    viewsWithIds.put(ViewIds.cart_deliveryCharges,61);
    viewsWithIds.put(ViewIds.cart_free_delivery_tips,62);
    viewsWithIds.put(ViewIds.cart_free_delivery_text,63);
    viewsWithIds.put(ViewIds.cart_total_payable,64);
    viewsWithIds.put(ViewIds.cart_totalSavingLayout,65);
    viewsWithIds.put(ViewIds.cart_totalSaving,66);
    viewsWithIds.put(ViewIds.cart_paymentText,67);
    viewsWithIds.put(ViewIds.card_nfm_banners,68);
    viewsWithIds.put(ViewIds.tv_title_txt,69);
    viewsWithIds.put(ViewIds.rv_nfm_banners,70);
    viewsWithIds.put(ViewIds.txt_add_to_cart,71);
    viewsWithIds.put(ViewIds.tv_slide_count,72);
    viewsWithIds.put(ViewIds.bannerCircleIndicator,73);
    viewsWithIds.put(ViewIds.tv_membership_txt,74);
    viewsWithIds.put(ViewIds.cart_empty_cart_view,75);
    viewsWithIds.put(ViewIds.cart_no_result,76);
    viewsWithIds.put(ViewIds.bnt_go_to_search,77);
    viewsWithIds.put(ViewIds.save_for_later_view,78);
    viewsWithIds.put(ViewIds.txt_saved_for_later,79);
    viewsWithIds.put(ViewIds.save_for_later_product_list,80);
    viewsWithIds.put(ViewIds.layout_show_more_less,81);
    viewsWithIds.put(ViewIds.txt_show_more_less,82);
    viewsWithIds.put(ViewIds.empty_save_for_later,83);
    viewsWithIds.put(ViewIds.layout_recently_viewed,84);
    viewsWithIds.put(ViewIds.txt_recently_viewd,85);
    viewsWithIds.put(ViewIds.txt_recently_viewd_view_all,86);
    viewsWithIds.put(ViewIds.recycler_recently_viewed,87);
    viewsWithIds.put(ViewIds.cart_totalAmountLayout,88);
    viewsWithIds.put(ViewIds.cart_total_amount,89);
    viewsWithIds.put(ViewIds.cart_proceed_btn,90);
  }

  public FragmentMstarCartBindingImpl(DataBindingComponent bindingComponent,View root) {
    // 91 = root (slot 0) + include host (slot 1) + child binding (slot 2) + 88 id'd views.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,91,includes,viewsWithIds));
  }

  /**
   * fieldId 0 is the data-binding id for the whole object, BR._all. Any other property id returns
   * false, meaning the change is not handled here.
   */
  private boolean onChangeCartSummary(LayoutCartFeaturedProductsBinding object,int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        // Marks bit 1, but executeBindings does not test individual bits, so this only keeps
        // hasPendingBindings true until the next pass.
        dirtyFlags|=1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags=2L;
    }
    // The child is invalidated first so that its own pending state is set before this binding
    // requests a rebind.
    couponSection.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    // The superclass was told of exactly one observed field, so only id 0, the included binding,
    // is handled.
    if(localFieldId!=0) {
      return false;
    }
    return onChangeCartSummary((LayoutCartFeaturedProductsBinding)object,fieldId);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags=0;
    }
    // Runs the child's pending bindings inside this pass so the parent and child finish binding
    // together.
    ViewDataBinding.executeBindingsOn(couponSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    // A child with pending work makes the parent report pending too, so executing the parent
    // flushes the child.
    if(couponSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private FragmentMstarCartBindingImpl(DataBindingComponent bindingComponent,View r,Object[] objects) {
    // The count 1 passed here is the single observed field, the child binding. The arguments
    // follow the superclass parameter order; the only non-view argument is the child binding from
    // slot 2.
    super(bindingComponent,r,1,(LinearLayout)objects[36],(ImageView)objects[20],(CircleIndicator2)objects[73],(LatoTextView)objects[77],(CardView)objects[8],(CardView)objects[44],(MaterialCardView)objects[68],(LatoTextView)objects[53],(LatoTextView)objects[61],(LinearLayout)objects[59],(LinearLayout)objects[75],(LatoTextView)objects[63],(LinearLayout)objects[62],(NestedScrollView)objects[3],(LatoTextView)objects[49],(LatoTextView)objects[51],(LinearLayout)objects[50],(LatoTextView)objects[55],(LinearLayout)objects[54],(LatoTextView)objects[76],(LatoTextView)objects[58],(CardView)objects[46],(LinearLayout)objects[47],(LatoTextView)objects[67],(LatoTextView)objects[90],(LatoTextView)objects[39],(LatoTextView)objects[89],(LinearLayout)objects[88],(LatoTextView)objects[64],(LatoTextView)objects[66],(LinearLayout)objects[65],(LatoTextView)objects[26],(LatoTextView)objects[60],(LatoTextView)objects[57],(LinearLayout)objects[56],(CheckBox)objects[25],(CheckBox)objects[32],(ImageView)objects[38],(CardView)objects[11],(CardView)objects[21],(LatoTextView)objects[83],(ImageView)objects[29],(ImageView)objects[12],(ImageView)objects[45],(LinearLayout)objects[7],(LayoutCartFeaturedProductsBinding)objects[2],(LinearLayout)objects[4],(LinearLayout)objects[84],(FrameLayout)objects[81],(LinearLayout)objects[52],(LinearLayout)objects[42],(LinearLayout)objects[22],(LinearLayout)objects[5],(ViewPager)objects[6],(LatoTextView)objects[41],(LinearLayout)objects[37],(LatoTextView)objects[40],(RecyclerView)objects[9],(RecyclerView)objects[87],(AutoScrollableRecyclerView)objects[70],(RecyclerView)objects[80],(CardView)objects[78],(TableRow)objects[31],(RelativeLayout)objects[24],(TableRow)objects[30],(LatoTextView)objects[15],(LatoTextView)objects[14],(LatoTextView)objects[74],(LatoTextView)objects[34],(LatoTextView)objects[33],(LatoTextView)objects[35],(LatoTextView)objects[43],(LatoTextView)objects[28],(LatoTextView)objects[27],(LatoTextView)objects[23],(LatoTextView)objects[13],(LatoTextView)objects[72],(LatoTextView)objects[17],(LatoTextView)objects[16],(LatoTextView)objects[69],(LatoTextView)objects[10],(LatoTextView)objects[71],(LatoTextView)objects[48],(LatoTextView)objects[85],(LatoTextView)objects[86],(LatoTextView)objects[79],(LatoTextView)objects[82],(LatoTextView)objects[19],(RelativeLayout)objects[18]);
    // Makes the child a contained binding of this one, so its rebind requests are handled through
    // this parent.
    setContainedBinding(this.couponSection);
    this.cartRoot=(RelativeLayout)objects[0];
    this.cartRoot.setTag(null);
    this.contentLayout=(LinearLayout)objects[1];
    this.contentLayout.setTag(null);
    setRootTag(r);
    // Sets bit 2, invalidates the child and schedules the first bind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every id is rejected.
    return false;
  }
}
