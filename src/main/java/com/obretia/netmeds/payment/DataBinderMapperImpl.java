/*
 * Maps this payment module's layout resource ids to their data binding classes so that an inflated
 * root view can be wrapped in the right ViewDataBinding. A static SparseIntArray turns each
 * Layouts id into a local constant from 1 to 26. getDataBinder switches on that constant, checks
 * the root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. Ids not in the table give 0, and then a null result. getLayoutId goes from a tag back
 * to a layout id, and convertBrIdToString turns a BR field value back into its name by reflection.
 */
package com.obretia.netmeds.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BankHorizontalBinding;
import app.binding.BankListBinding;
import app.binding.CartItemBinding;
import app.binding.CashBackCardBinding;
import app.binding.CouponBinding;
import app.binding.DeliveryChargeBinding;
import app.binding.DialogBindingImpl;
import app.binding.EmptyStateBinding;
import app.binding.LinearContainerBindingImpl;
import app.binding.LinkWalletBindingImpl;
import app.binding.MemberSummaryBinding;
import app.binding.NetBankingListBinding;
import app.binding.NewCardBindingImpl;
import app.binding.OrderSummaryBinding;
import app.binding.PaymentDetailsSheetBinding;
import app.binding.PaymentFailureBinding;
import app.binding.PaymentGatewayListBindingImpl;
import app.binding.PaymentGatewaySubCategoryBindingImpl;
import app.binding.PaymentSummaryBinding;
import app.binding.RedeemCashBackDialogBinding;
import app.binding.ShimmerCardBinding;
import app.binding.TitleDescriptionBindingImpl;
import app.binding.VoucherBinding;
import app.binding.AdapterVoucherBindingImpl;
import app.binding.WalletBinding;
import app.binding.WebViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.payment2.Layouts;

/**
 * Holds no instance state: the lookup table and constants are static, so every instance answers
 * identically and instances can be created freely, as collectDependencies does for other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run consecutively from 1 to 26, one per layout. They must stay positive and
   * distinct, because SparseIntArray.get returns 0 for a missing key and the methods below treat
   * any value above 0 as a layout handled here.
   */
  private static final int LAYOUT_ACTIVITYJIOPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYLINKWALLET = 2;

  private static final int LAYOUT_ACTIVITYNETBANKING = 3;

  private static final int LAYOUT_ACTIVITYORDERPLACESUCCESSFUL = 4;

  private static final int LAYOUT_ACTIVITYPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYPAYTMADDMONEY = 6;

  private static final int LAYOUT_ADAPTERNETBANKINGEMPTYVIEW = 7;

  private static final int LAYOUT_ADAPTERNETBANKINGLAYOUT = 8;

  private static final int LAYOUT_ADAPTERNETBANKINGSUBLIST = 9;

  private static final int LAYOUT_ADAPTERVOUCHER = 10;

  private static final int LAYOUT_ADAPTERWALLETPAYMENT = 11;

  private static final int LAYOUT_DIALOGNEWCARDDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCASHONDELIVERY = 13;

  private static final int LAYOUT_FRAGMENTMAXORDERLIMIT = 14;

  private static final int LAYOUT_FRAGMENTPAYMENTDEDUCTED = 15;

  private static final int LAYOUT_FRAGMENTPAYMENTFAILURE = 16;

  private static final int LAYOUT_FRAGMENTPAYMENTFAILUREV2 = 17;

  private static final int LAYOUT_FRAGMENTVOUCHER = 18;

  private static final int LAYOUT_INCLUDECONSULTATIONCOUPON = 19;

  private static final int LAYOUT_INCLUDEPAYMENTRECYCLERSHIMMER = 20;

  private static final int LAYOUT_LAYOUTHORIZONTALPAYMENTGATEWAY = 21;

  private static final int LAYOUT_MAHACBPOPUP = 22;

  private static final int LAYOUT_PAYMENTDETAILS = 23;

  private static final int LAYOUT_PAYMENTDETAILSROWVIEW = 24;

  private static final int LAYOUT_PAYMENTLISTPARENTROW = 25;

  private static final int LAYOUT_PAYMENTLISTVERTICALCHILDROW = 26;

  /**
   * Keys are the module's resource ids and values the local constants; for example,
   * Layouts.adapter_voucher maps to 10. The 26 is only the initial capacity, matching the 26 puts
   * below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The static block runs once when the class is initialized, before any method can read the
    // table, so every lookup sees all 26 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_jiopayment, LAYOUT_ACTIVITYJIOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_link_wallet, LAYOUT_ACTIVITYLINKWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_net_banking, LAYOUT_ACTIVITYNETBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_order_place_successful, LAYOUT_ACTIVITYORDERPLACESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_paytm_add_money, LAYOUT_ACTIVITYPAYTMADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.adapter_netbanking_empty_view, LAYOUT_ADAPTERNETBANKINGEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.adapter_netbanking_layout, LAYOUT_ADAPTERNETBANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.adapter_netbanking_sub_list, LAYOUT_ADAPTERNETBANKINGSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.adapter_voucher, LAYOUT_ADAPTERVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.adapter_wallet_payment, LAYOUT_ADAPTERWALLETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.dialog_new_card_details, LAYOUT_DIALOGNEWCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragment_cash_on_delivery, LAYOUT_FRAGMENTCASHONDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragment_max_order_limit, LAYOUT_FRAGMENTMAXORDERLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragment_payment_deducted, LAYOUT_FRAGMENTPAYMENTDEDUCTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragment_payment_failure, LAYOUT_FRAGMENTPAYMENTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragment_payment_failurev2, LAYOUT_FRAGMENTPAYMENTFAILUREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.include_consultation_coupon, LAYOUT_INCLUDECONSULTATIONCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.include_payment_recycler_shimmer, LAYOUT_INCLUDEPAYMENTRECYCLERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.layout_horizontal_payment_gateway, LAYOUT_LAYOUTHORIZONTALPAYMENTGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.maha_cb_pop_up, LAYOUT_MAHACBPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.payment_details, LAYOUT_PAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.payment_details_row_view, LAYOUT_PAYMENTDETAILSROWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.payment_list_parent_row, LAYOUT_PAYMENTLISTPARENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.payment_list_vertical_child_row, LAYOUT_PAYMENTLISTVERTICALCHILDROW);
  }

  /**
   * Returns mappers for the modules this one builds on. Each call creates six new instances in a
   * list sized for exactly those six.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bririria.android.netmeds.navigation.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.base.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.consultation.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.diagnostics_v2.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.m3subscription.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view: the resource id picks the case, and the view's tag must then
   * match that layout's "_0" tag. An id from outside this module returns null without touching the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. An id registered only in a dependency's mapper therefore skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local. A known layout with an untagged
      // root throws, while an unknown layout with an untagged root just returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the table has a case here, so for a local id the switch always
      // either returns a binding or throws. Any tag other than the exact "_0" string for that
      // layout, including another suffix, raises IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJIOPAYMENT: {
          // The literal is the receiver of equals because tag is an Object. A tag that is not a
          // String compares false and reaches the throw instead of failing with a cast.
          if ("layout/activity_jiopayment_0".equals(tag)) {
            return new WebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiopayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKWALLET: {
          if ("layout/activity_link_wallet_0".equals(tag)) {
            return new LinkWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_wallet is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names. Here activity_net_banking builds
        // BankListBinding, while adapter_netbanking_sub_list builds BankHorizontalBinding, so this
        // switch is the only link between a layout and its class.
        case  LAYOUT_ACTIVITYNETBANKING: {
          if ("layout/activity_net_banking_0".equals(tag)) {
            return new BankListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_banking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACESUCCESSFUL: {
          if ("layout/activity_order_place_successful_0".equals(tag)) {
            return new MemberSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_place_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYTMADDMONEY: {
          if ("layout/activity_paytm_add_money_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paytm_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNETBANKINGEMPTYVIEW: {
          if ("layout/adapter_netbanking_empty_view_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_netbanking_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNETBANKINGLAYOUT: {
          if ("layout/adapter_netbanking_layout_0".equals(tag)) {
            return new NetBankingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_netbanking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNETBANKINGSUBLIST: {
          if ("layout/adapter_netbanking_sub_list_0".equals(tag)) {
            return new BankHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_netbanking_sub_list is invalid. Received: " + tag);
        }
        // adapter_voucher binds to AdapterVoucherBindingImpl. fragment_voucher, further down, binds to
        // VoucherBinding, so the two cannot be swapped.
        case  LAYOUT_ADAPTERVOUCHER: {
          if ("layout/adapter_voucher_0".equals(tag)) {
            return new AdapterVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLETPAYMENT: {
          if ("layout/adapter_wallet_payment_0".equals(tag)) {
            return new CashBackCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallet_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCARDDETAILS: {
          if ("layout/dialog_new_card_details_0".equals(tag)) {
            return new NewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_card_details is invalid. Received: " + tag);
        }
        // fragment_cash_on_delivery is bound through DialogBindingImpl, and
        // fragment_max_order_limit below through TitleDescriptionBindingImpl. Changing either
        // layout's variables means regenerating the class named here, not one named after the
        // layout.
        case  LAYOUT_FRAGMENTCASHONDELIVERY: {
          if ("layout/fragment_cash_on_delivery_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_on_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAXORDERLIMIT: {
          if ("layout/fragment_max_order_limit_0".equals(tag)) {
            return new TitleDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_max_order_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDEDUCTED: {
          if ("layout/fragment_payment_deducted_0".equals(tag)) {
            return new LinearContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_deducted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFAILURE: {
          if ("layout/fragment_payment_failure_0".equals(tag)) {
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFAILUREV2: {
          if ("layout/fragment_payment_failurev2_0".equals(tag)) {
            return new PaymentFailureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_failurev2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new VoucherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONSULTATIONCOUPON: {
          if ("layout/include_consultation_coupon_0".equals(tag)) {
            return new CouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_consultation_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAYMENTRECYCLERSHIMMER: {
          if ("layout/include_payment_recycler_shimmer_0".equals(tag)) {
            return new ShimmerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_payment_recycler_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZONTALPAYMENTGATEWAY: {
          if ("layout/layout_horizontal_payment_gateway_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_payment_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_MAHACBPOPUP: {
          if ("layout/maha_cb_pop_up_0".equals(tag)) {
            return new RedeemCashBackDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for maha_cb_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTDETAILS: {
          if ("layout/payment_details_0".equals(tag)) {
            return new PaymentDetailsSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTDETAILSROWVIEW: {
          if ("layout/payment_details_row_view_0".equals(tag)) {
            return new DeliveryChargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_details_row_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTPARENTROW: {
          if ("layout/payment_list_parent_row_0".equals(tag)) {
            return new PaymentGatewayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_parent_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTVERTICALCHILDROW: {
          if ("layout/payment_list_vertical_child_row_0".equals(tag)) {
            return new PaymentGatewaySubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_vertical_child_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every local case returns or throws.
    return null;
  }

  /**
   * The multi-root overload. It reads only the first view's tag and constructs no binding for any
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a local layout, an untagged first view throws. Every other path, including a correctly
    // tagged first view, falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the table lookup. The result is a layout id only for tags naming a layout
   * registered here; anything else gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/<name>_0": the id of that layout when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // For example, null, "layout/payment_details" (no "_0" suffix) and "binding_1" all return 0
      // here without any reflection.
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 the length of "_0". "layout/payment_details_0" has 24
      // characters, so substring(7, 22) gives "payment_details", which getField looks up as a
      // public field of Layouts, and getInt(null) reads its static value.
      int id = Layouts.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists on Layouts but is not in this mapper's table still returns 0, so the
      // two sources must list the same layouts. A field that is not a static int would make getInt
      // throw an unchecked exception, which this catch does not cover.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // Catches NoSuchFieldException when the tag's name is not a Layouts field, and
      // IllegalAccessException, and maps both to 0 instead of propagating.
      return 0;
    }
  }

  /**
   * Linear scan over BR's public fields: each lookup costs one reflective read per field until a
   * match, so repeated calls do not get cheaper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The name of the BR id, null for an id it does not hold.
    for (java.lang.reflect.Field field : app.payment2.BR.class.getFields()) {
      // getFields returns fields in no particular order. If two BR fields shared a value, which
      // name comes back would depend on that order.
      try {
        // getInt(null) reads a static field; the first field whose value equals localId supplies
        // the returned name.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any one field ends the whole search with null, rather than skipping
        // that field and checking the rest.
        return null;
      }
    }
    // No public BR field holds localId, for example an id defined only in another module's BR
    // class.
    return null;
  }
}
