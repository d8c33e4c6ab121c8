/*
 * Resolves data-binding objects for this module's layouts. A static table turns each layout
 * resource id into a local index from 1 to 12, and every lookup method checks that table first.
 * getDataBinder then matches the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding class. getLayoutId runs the same path backwards, from tag to
 * resource id, by reflection on Layout. collectDependencies supplies three further mappers for
 * layouts outside this table, and convertBrIdToString finds a BR field name by its value.
 */
package com.obretia.netmeds.m3subscription;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.subscription.repository.Layout;

import app.databinding.IntervalSubscriptionBinding;
import app.databinding.SubscriptionManageBinding;
import app.databinding.ErrorRecyclerBindingImpl;
import app.databinding.OfferLinkBindingImpl;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.SubscriptionDetailBinding;
import app.databinding.DeliveryBinding;
import app.databinding.PrescriptionBinding;
import app.databinding.OptionBinding;
import app.databinding.SubscriptionViewAllItemBinding;
import app.databinding.OnboardingBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key; the >
   * 0 checks below rely on that to tell a known layout from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYM3DELIVERYDATEINTERVAL = 1;

  private static final int LAYOUT_ACTIVITYMANAGESUBSCRIPTION = 2;

  private static final int LAYOUT_ACTIVITYONBOARDINGSUBSCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONHEADER = 4;

  private static final int LAYOUT_BENEFITSITEM = 5;

  private static final int LAYOUT_CANCELSKIPPOPUP = 6;

  private static final int LAYOUT_CREATENEWFILLADAPTER = 7;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 8;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONHEADERITEM = 9;

  private static final int LAYOUT_PRESCRIPTIONADAPTERITEM = 10;

  private static final int LAYOUT_RESCHEDULEPOPUP = 11;

  private static final int LAYOUT_SUBSCRIPTIONVIEWALLITEM = 12;

  /**
   * Sized for the twelve entries put in the static block; keys are resource ids and values are the
   * local indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  // Maps resource layout ids to the local layout indices handled below.
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.activity_m3_delivery_date_interval, LAYOUT_ACTIVITYM3DELIVERYDATEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.activity_manage_subscription, LAYOUT_ACTIVITYMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.activity_onboarding_subscription, LAYOUT_ACTIVITYONBOARDINGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.activity_subscription_header, LAYOUT_ACTIVITYSUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.benefits_item, LAYOUT_BENEFITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.cancel_skip_pop_up, LAYOUT_CANCELSKIPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.create_new_fill_adapter, LAYOUT_CREATENEWFILLADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.fragment_subscription_header_item, LAYOUT_FRAGMENTSUBSCRIPTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.prescription_adapter_item, LAYOUT_PRESCRIPTIONADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.reschedule_pop_up, LAYOUT_RESCHEDULEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.subscription_view_all_item, LAYOUT_SUBSCRIPTIONVIEWALLITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, holding the base-adapter mapper and two other module
    // mappers for layouts this table does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bririria.android.netmeds.navigation.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: Layout.benefits_item maps to 5, so the tag must equal "layout/benefits_item_0" and
    // an OfferLinkBindingImpl is returned. An id absent from the table yields 0 and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws RuntimeException rather than
      // returning null, while a tag naming something else throws IllegalArgumentException in the
      // matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in _0, so any other tag for the same
      // layout is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYM3DELIVERYDATEINTERVAL: {
          if ("layout/activity_m3_delivery_date_interval_0".equals(tag)) {
            return new IntervalSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_m3_delivery_date_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESUBSCRIPTION: {
          if ("layout/activity_manage_subscription_0".equals(tag)) {
            return new SubscriptionManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGSUBSCRIPTION: {
          if ("layout/activity_onboarding_subscription_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONHEADER: {
          if ("layout/activity_subscription_header_0".equals(tag)) {
            return new ErrorRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSITEM: {
          if ("layout/benefits_item_0".equals(tag)) {
            return new OfferLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELSKIPPOPUP: {
          if ("layout/cancel_skip_pop_up_0".equals(tag)) {
            return new ActionButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_skip_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATENEWFILLADAPTER: {
          if ("layout/create_new_fill_adapter_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_new_fill_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new SubscriptionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONHEADERITEM: {
          if ("layout/fragment_subscription_header_item_0".equals(tag)) {
            return new DeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONADAPTERITEM: {
          if ("layout/prescription_adapter_item_0".equals(tag)) {
            return new PrescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEPOPUP: {
          if ("layout/reschedule_pop_up_0".equals(tag)) {
            return new OptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONVIEWALLITEM: {
          if ("layout/subscription_view_all_item_0".equals(tag)) {
            return new SubscriptionViewAllItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_view_all_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) return null;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; every path that does
      // not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/<name>_0": the id of that layout when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // "layout/" is 7 characters and "_0" is 2, so "layout/reschedule_pop_up_0" yields the field
      // name reschedule_pop_up, whose static int is read from Layout. The prefix ends in "/", so
      // it cannot overlap the suffix and the substring bounds hold.
      int id = Layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists on Layout but is not in the table still gives 0, so this agrees with
      // getDataBinder about which layouts belong here.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name of the BR id, null for an id it does not hold.
    for (java.lang.reflect.Field field : app.subscription.repository.BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }
}
