/*
 * Turns this module's layout resource ids into data-binding objects for views that are already
 * inflated. A static SparseIntArray, filled once when the class loads and only read afterwards,
 * maps each layout resource id to a private internal number from 1 to 105. getDataBinder looks
 * that number up and requires a tag on the root view. It then hands control to one of three
 * factory methods, picked by the block of 50 the number falls in. Each factory compares the tag
 * with the exact string its layout expects before building the binding. getLayoutId and
 * convertBrIdToString answer reverse lookups by reflection, and collectDependencies lists four
 * further mappers.
 */
package com.obretia.netmeds.diagnostics_v2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance fields, so any number of instances answer identically, and every lookup goes
 * through the static table below. The overridden methods are the entry points the androidx data
 * binding library calls. The three private factory methods are reached only through getDataBinder
 * for a single view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are private to this class, run from 1 to 105 without gaps and follow the
   * alphabetical order of the layout names. Zero is kept free because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder and getLayoutId read 0 as "not a layout of this
   * module". Inserting a layout renumbers every later constant. That is harmless, since no value
   * leaves the class, but it also shifts the 50-id group boundaries, so some cases must then move
   * between the factory methods.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 1;

  private static final int LAYOUT_ACTIVITYDIAGREWARDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDIAGREWARDS = 3;

  private static final int LAYOUT_ACTIVITYDIAGSCRATCHREVEAL = 4;

  private static final int LAYOUT_ACTIVITYHEALTHCONCERNTESTLIST = 5;

  private static final int LAYOUT_ACTIVITYHEALTHCONCERNVIEWALLPAGE = 6;

  private static final int LAYOUT_ACTIVITYHEALTHPACKAGESEARCH = 7;

  private static final int LAYOUT_ACTIVITYHEALTHPACKAGES = 8;

  private static final int LAYOUT_ACTIVITYHOMEDIAGNOSTIC = 9;

  private static final int LAYOUT_ACTIVITYLABDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLABTESTLIST = 11;

  private static final int LAYOUT_ACTIVITYLABTESTPRODUCTPAGE = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 13;

  private static final int LAYOUT_ACTIVITYORDERREVIEWNEW = 14;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILSPAGE = 15;

  private static final int LAYOUT_ACTIVITYSAMPLECOLLECTION = 16;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 17;

  private static final int LAYOUT_ACTIVITYSELECTLABV2 = 18;

  private static final int LAYOUT_ACTIVITYSELECTPATIENT = 19;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 20;

  private static final int LAYOUT_ADAPTERCERTDESCRIPTION = 21;

  private static final int LAYOUT_ADAPTERCERTFEATURE = 22;

  private static final int LAYOUT_ADAPTERCERTIFICATES = 23;

  private static final int LAYOUT_ADAPTERDIAGNOSTICSPROMOCODE = 24;

  private static final int LAYOUT_ADAPTERDIAGNOSTICSRECENTSEARCH = 25;

  private static final int LAYOUT_ADAPTERDIAGNOSTICSUNIVERSALCART = 26;

  private static final int LAYOUT_ADAPTEREXPANDABLECHILD = 27;

  private static final int LAYOUT_ADAPTEREXPANDABLEPARENT = 28;

  private static final int LAYOUT_ADAPTERHEALTHCONCERN = 29;

  private static final int LAYOUT_ADAPTERINCLUDEDTESTS = 30;

  private static final int LAYOUT_ADAPTERINCLUDEDTESTSPACKAGEDETAILS = 31;

  private static final int LAYOUT_ADAPTERPACKAGEFILTEROPTION = 32;

  private static final int LAYOUT_ADAPTERPACKAGEFILTERTITLE = 33;

  private static final int LAYOUT_APPLYCOUPONVIEW = 34;

  private static final int LAYOUT_BANNEROFFERITEM = 35;

  private static final int LAYOUT_BANNERRECYCLERVIEWITEM = 36;

  private static final int LAYOUT_BOOKINGHISTORY = 37;

  private static final int LAYOUT_BOOKINGHISTORYADAPTERITEM = 38;

  private static final int LAYOUT_BOOKINGHISTORYITEM = 39;

  private static final int LAYOUT_BOTTOMFRAGMENTOFFERSVIEWALL = 40;

  private static final int LAYOUT_CARDDESCRIPTION = 41;

  private static final int LAYOUT_CARDTESTREQUIREMENTS = 42;

  private static final int LAYOUT_CERTIFIEDITEMS = 43;

  private static final int LAYOUT_CUSTOMTOOLBAR = 44;

  private static final int LAYOUT_DATEITEMS = 45;

  private static final int LAYOUT_DAYSLOTITEM = 46;

  private static final int LAYOUT_DIALOGDIAGNOSTICSPROMOCODE = 47;

  private static final int LAYOUT_DIALOGESELECTEDPACKAGE = 48;

  private static final int LAYOUT_EHRFAMILYADAPTERITEM = 49;

  /**
   * Internal id 50 closes the first block: (50 - 1) / 50 = 0 in integer division, so empty_item is
   * routed to createBindingFirstGroup, which is where its case sits. Moving this boundary without
   * moving the case would leave the id with no matching case, and the lookup would end in null.
   */
  private static final int LAYOUT_EMPTYITEM = 50;

  /**
   * Internal id 51 opens the second block: (51 - 1) / 50 = 1, so fargmnet_ehr_family_diagnostics
   * is served by createBindingSecondGroup.
   */
  private static final int LAYOUT_FARGMNETEHRFAMILYDIAGNOSTICS = 51;

  private static final int LAYOUT_FRAGMENTCARTSHEET = 52;

  private static final int LAYOUT_FRAGMENTFILTERNEW = 53;

  private static final int LAYOUT_FRAGMENTINCLUDEDTESTS = 54;

  private static final int LAYOUT_FRAGMENTPACKAGEFILTER = 55;

  private static final int LAYOUT_HEADINGITEM = 56;

  private static final int LAYOUT_HEALTHPACKAGESEARCHERRORHOLDER = 57;

  private static final int LAYOUT_HEALTHPACKAGESEARCHHOLDER = 58;

  private static final int LAYOUT_ICONTEXTITEMS = 59;

  private static final int LAYOUT_IMGCARDITEM = 60;

  private static final int LAYOUT_LABCERTIFICATEIMAGE = 61;

  private static final int LAYOUT_LABDETAILSTESTITEM = 62;

  private static final int LAYOUT_LABDETAILSTESTSOFFEREDHOLDER = 63;

  private static final int LAYOUT_LABITEMS = 64;

  private static final int LAYOUT_LABORDERDETAILS = 65;

  private static final int LAYOUT_LABPACKAGESEARCHITEM = 66;

  private static final int LAYOUT_LABSCONDUCTINGTESTITEM = 67;

  private static final int LAYOUT_LARGEIMGITEM = 68;

  private static final int LAYOUT_LAYOUTCHANGELOCATION = 69;

  private static final int LAYOUT_LAYOUTOFFERSFORYOU = 70;

  private static final int LAYOUT_LISTITEM = 71;

  private static final int LAYOUT_NOSLOTSVIEW = 72;

  private static final int LAYOUT_OFFERITEM = 73;

  private static final int LAYOUT_ORDERDETAILBOOKEDPATIENTITEM = 74;

  private static final int LAYOUT_ORDERDETAILPACKAGEITEM = 75;

  private static final int LAYOUT_ORDERPATIENTITEM = 76;

  private static final int LAYOUT_POPULARHEALTHCATEGORY = 77;

  private static final int LAYOUT_POPULARHEALTHPACKAGESITEMS = 78;

  private static final int LAYOUT_POPULARHELATHPACKAGESEARCHHOLDER = 79;

  private static final int LAYOUT_POPULARLABTESTSEARCHHOLDER = 80;

  private static final int LAYOUT_POPULARPACKAGESITEM = 81;

  private static final int LAYOUT_POPULARPACKAGESITEMSEARCH = 82;

  private static final int LAYOUT_POPULARPACKAGESOFFEREDITEM = 83;

  private static final int LAYOUT_POPULARTESTSITEM = 84;

  private static final int LAYOUT_POPULARTESTSITEMSEARCH = 85;

  private static final int LAYOUT_POPULARTESTSPACKAGEITEM = 86;

  private static final int LAYOUT_PRIMARYADDRESSITEM = 87;

  private static final int LAYOUT_RECENTSEARCHVIEWHOLDER = 88;

  private static final int LAYOUT_RECYCLERVIEWITEM = 89;

  private static final int LAYOUT_REVIEWRECYCLERVIEWITEM = 90;

  private static final int LAYOUT_REWARDINFOADAPTER = 91;

  private static final int LAYOUT_REWARDITEM = 92;

  private static final int LAYOUT_SCHEDULEDBOOKINGHISTORYITEM = 93;

  private static final int LAYOUT_SCHEDULEDBOOKINGSITEM = 94;

  private static final int LAYOUT_SELECTEDPACKAGESITEM = 95;

  private static final int LAYOUT_SELECTEDPATIENTITEM = 96;

  private static final int LAYOUT_SELECTEDTEST = 97;

  private static final int LAYOUT_SELECTEDTESTITEM = 98;

  private static final int LAYOUT_SHOWPRICEBREAKITEM = 99;

  /**
   * Internal id 100 is the last one of the second block, since (100 - 1) / 50 is still 1, while id
   * 101 already divides to 2.
   */
  private static final int LAYOUT_SHOWPRICEPOPUP = 100;

  /**
   * Internal id 101 gives (101 - 1) / 50 = 2 and starts the third block, handled by
   * createBindingThirdGroup.
   */
  private static final int LAYOUT_TIMEITEMS = 101;

  private static final int LAYOUT_TIMESLOTITEM = 102;

  private static final int LAYOUT_TODAYDEALITEM = 103;

  private static final int LAYOUT_TRACKORDERSTATUSITEMS = 104;

  /**
   * Highest internal id. The third block therefore holds five layouts, 101 to 105, out of the 50
   * it could take, and 105 also matches the initial capacity given to the lookup table.
   */
  private static final int LAYOUT_USERREVIEWITEM = 105;

  /**
   * Maps a layout resource id from app.resources3.LayoutIds to the internal id above.
   * SparseIntArray keeps its int keys sorted and finds them by binary search without boxing. Its
   * get returns 0 for a missing key, which is why no internal id is 0. The capacity of 105 equals
   * the number of put calls in the static block, so the backing arrays need not grow while it is
   * filled. After class initialisation nothing writes to it again; every method only reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each line pairs one resource id with one internal id, 105 lines for the 105 constants. If
    // two LayoutIds constants held the same value, the later put would replace the earlier
    // pairing. A new layout needs three edits kept in step: a constant above, a put here, and a
    // case in the factory method whose block contains the constant's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_booking_confirmation, LAYOUT_ACTIVITYBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_diag_reward_detail, LAYOUT_ACTIVITYDIAGREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_diag_rewards, LAYOUT_ACTIVITYDIAGREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_diag_scratch_reveal, LAYOUT_ACTIVITYDIAGSCRATCHREVEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_health_concern_test_list, LAYOUT_ACTIVITYHEALTHCONCERNTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_health_concern_view_all_page, LAYOUT_ACTIVITYHEALTHCONCERNVIEWALLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_health_package_search, LAYOUT_ACTIVITYHEALTHPACKAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_health_packages, LAYOUT_ACTIVITYHEALTHPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_home_diagnostic, LAYOUT_ACTIVITYHOMEDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_lab_details, LAYOUT_ACTIVITYLABDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_lab_test_list, LAYOUT_ACTIVITYLABTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_lab_test_product_page, LAYOUT_ACTIVITYLABTESTPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_order_review_new, LAYOUT_ACTIVITYORDERREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_package_details_page, LAYOUT_ACTIVITYPACKAGEDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_sample_collection, LAYOUT_ACTIVITYSAMPLECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_select_labv2, LAYOUT_ACTIVITYSELECTLABV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_select_patient, LAYOUT_ACTIVITYSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_cert_description, LAYOUT_ADAPTERCERTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_cert_feature, LAYOUT_ADAPTERCERTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_certificates, LAYOUT_ADAPTERCERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_diagnostics_promo_code, LAYOUT_ADAPTERDIAGNOSTICSPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_diagnostics_recent_search, LAYOUT_ADAPTERDIAGNOSTICSRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_diagnostics_universal_cart, LAYOUT_ADAPTERDIAGNOSTICSUNIVERSALCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_expandable_child, LAYOUT_ADAPTEREXPANDABLECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_expandable_parent, LAYOUT_ADAPTEREXPANDABLEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_health_concern, LAYOUT_ADAPTERHEALTHCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_included_tests, LAYOUT_ADAPTERINCLUDEDTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_included_tests_package_details, LAYOUT_ADAPTERINCLUDEDTESTSPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_package_filter_option, LAYOUT_ADAPTERPACKAGEFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.adapter_package_filter_title, LAYOUT_ADAPTERPACKAGEFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.apply_coupon_view, LAYOUT_APPLYCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.banner_offer_item, LAYOUT_BANNEROFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.banner_recyclerview_item, LAYOUT_BANNERRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.booking_history, LAYOUT_BOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.booking_history_adapter_item, LAYOUT_BOOKINGHISTORYADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.booking_history_item, LAYOUT_BOOKINGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.bottom_fragment_offers_view_all, LAYOUT_BOTTOMFRAGMENTOFFERSVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.card_description, LAYOUT_CARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.card_test_requirements, LAYOUT_CARDTESTREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.certified_items, LAYOUT_CERTIFIEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.date_items, LAYOUT_DATEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.day_slot_item, LAYOUT_DAYSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.dialog_diagnostics_promo_code, LAYOUT_DIALOGDIAGNOSTICSPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.dialoge_selected_package, LAYOUT_DIALOGESELECTEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.ehr_family_adapter_item, LAYOUT_EHRFAMILYADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.empty_item, LAYOUT_EMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.fargmnet_ehr_family_diagnostics, LAYOUT_FARGMNETEHRFAMILYDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.fragment_cart_sheet, LAYOUT_FRAGMENTCARTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.fragment_filter_new, LAYOUT_FRAGMENTFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.fragment_included_tests, LAYOUT_FRAGMENTINCLUDEDTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.fragment_package_filter, LAYOUT_FRAGMENTPACKAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.heading_item, LAYOUT_HEADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.health_package_search_error_holder, LAYOUT_HEALTHPACKAGESEARCHERRORHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.health_package_search_holder, LAYOUT_HEALTHPACKAGESEARCHHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.icon_text_items, LAYOUT_ICONTEXTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.img_card_item, LAYOUT_IMGCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.lab_certificate_image, LAYOUT_LABCERTIFICATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.lab_details_test_item, LAYOUT_LABDETAILSTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.lab_details_tests_offered_holder, LAYOUT_LABDETAILSTESTSOFFEREDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.lab_items, LAYOUT_LABITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.lab_order_details, LAYOUT_LABORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.lab_package_search_item, LAYOUT_LABPACKAGESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.labs_conducting_test_item, LAYOUT_LABSCONDUCTINGTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.large_img_item, LAYOUT_LARGEIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.layout_change_location, LAYOUT_LAYOUTCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.layout_offers_for_you, LAYOUT_LAYOUTOFFERSFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.no_slots_view, LAYOUT_NOSLOTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.offer_item, LAYOUT_OFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.order_detail_booked_patient_item, LAYOUT_ORDERDETAILBOOKEDPATIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.order_detail_package_item, LAYOUT_ORDERDETAILPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.order_patient_item, LAYOUT_ORDERPATIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_health_category, LAYOUT_POPULARHEALTHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_health_packages_items, LAYOUT_POPULARHEALTHPACKAGESITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_helath_package_search_holder, LAYOUT_POPULARHELATHPACKAGESEARCHHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_lab_test_search_holder, LAYOUT_POPULARLABTESTSEARCHHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_packages_item, LAYOUT_POPULARPACKAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_packages_item_search, LAYOUT_POPULARPACKAGESITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_packages_offered_item, LAYOUT_POPULARPACKAGESOFFEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_tests_item, LAYOUT_POPULARTESTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_tests_item_search, LAYOUT_POPULARTESTSITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.popular_tests_package_item, LAYOUT_POPULARTESTSPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.primary_address_item, LAYOUT_PRIMARYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.recent_search_view_holder, LAYOUT_RECENTSEARCHVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.recyclerview_item, LAYOUT_RECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.review_recyclerview_item, LAYOUT_REVIEWRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.reward_info_adapter, LAYOUT_REWARDINFOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.reward_item, LAYOUT_REWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.scheduled_booking_history_item, LAYOUT_SCHEDULEDBOOKINGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.scheduled_bookings_item, LAYOUT_SCHEDULEDBOOKINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.selected_packages_item, LAYOUT_SELECTEDPACKAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.selected_patient_item, LAYOUT_SELECTEDPATIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.selected_test, LAYOUT_SELECTEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.selected_test_item, LAYOUT_SELECTEDTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.show_price_break_item, LAYOUT_SHOWPRICEBREAKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.show_price_pop_up, LAYOUT_SHOWPRICEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.time_items, LAYOUT_TIMEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.time_slot_item, LAYOUT_TIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.today_deal_item, LAYOUT_TODAYDEALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.track_order_status_items, LAYOUT_TRACKORDERSTATUSITEMS);
    // Puts can come in any order because SparseIntArray sorts keys itself; keeping them in the
    // order of the constants only makes the two lists easy to compare.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources3.LayoutIds.user_review_item, LAYOUT_USERREVIEWITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For an id it matches, the tag must equal that
   * layout's own "layout/<name>_0" string, or an IllegalArgumentException names the layout and
   * prints the tag it received. An id with no case here falls out of the switch and returns null,
   * which getDataBinder passes straight to its caller. The component and the root view go
   * unchanged into the binding constructor.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids that getDataBinder has already routed here by its division reach this switch, so in
    // practice the value lies between 1 and 50.
    switch (internalId) {
      // Every case in the three groups has this shape: the resource id has already matched, and
      // the tag test checks that the view carries this layout's root tag before its binding class
      // is built around it.
      case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
        // The string literal is the receiver of equals, so a tag that is not a String, or a String
        // with other text, compares false and leads to the throw below rather than to a
        // ClassCastException.
        if ("layout/activity_booking_confirmation_0".equals(tag)) {
          return new app.databinding2.PackageListBindingImpl(component, view);
        }
        // String concatenation turns the tag into text with String.valueOf, so the message shows
        // whatever object was found; a null tag never gets here because getDataBinder throws on it
        // first.
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGREWARDDETAIL: {
        if ("layout/activity_diag_reward_detail_0".equals(tag)) {
          return new app.databinding2.RewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_reward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGREWARDS: {
        if ("layout/activity_diag_rewards_0".equals(tag)) {
          return new app.databinding2.RewardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGSCRATCHREVEAL: {
        if ("layout/activity_diag_scratch_reveal_0".equals(tag)) {
          return new app.databinding2.ScratchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diag_scratch_reveal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHCONCERNTESTLIST: {
        if ("layout/activity_health_concern_test_list_0".equals(tag)) {
          return new app.databinding2.LabTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_concern_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHCONCERNVIEWALLPAGE: {
        if ("layout/activity_health_concern_view_all_page_0".equals(tag)) {
          return new app.databinding2.ObreVelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_concern_view_all_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHPACKAGESEARCH: {
        if ("layout/activity_health_package_search_0".equals(tag)) {
          return new app.databinding2.HomeSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_package_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHPACKAGES: {
        if ("layout/activity_health_packages_0".equals(tag)) {
          return new app.databinding2.LabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_packages is invalid. Received: " + tag);
      }
      // Worked example: internal id 9 gives (9 - 1) / 50 = 0, so this group is chosen; with the
      // tag "layout/activity_home_diagnostic_0" a HomeFragmentBinding is returned, and with any
      // other tag this case throws instead of returning null.
      case  LAYOUT_ACTIVITYHOMEDIAGNOSTIC: {
        if ("layout/activity_home_diagnostic_0".equals(tag)) {
          return new app.databinding2.HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_diagnostic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABDETAILS: {
        if ("layout/activity_lab_details_0".equals(tag)) {
          return new app.databinding2.LabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABTESTLIST: {
        if ("layout/activity_lab_test_list_0".equals(tag)) {
          return new app.databinding2.LabSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABTESTPRODUCTPAGE: {
        if ("layout/activity_lab_test_product_page_0".equals(tag)) {
          return new app.databinding2.LabTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_test_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new app.databinding2.OrderTrackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREVIEWNEW: {
        if ("layout/activity_order_review_new_0".equals(tag)) {
          return new app.databinding2.LabConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_review_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGEDETAILSPAGE: {
        if ("layout/activity_package_details_page_0".equals(tag)) {
          return new app.databinding2.ActivityPackageDetailsPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_details_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLECOLLECTION: {
        if ("layout/activity_sample_collection_0".equals(tag)) {
          return new app.databinding2.SlotSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new app.databinding2.AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLABV2: {
        if ("layout/activity_select_labv2_0".equals(tag)) {
          return new app.databinding2.ZenriVioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_labv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPATIENT: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new app.databinding2.SelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKORDER: {
        if ("layout/activity_track_order_0".equals(tag)) {
          return new app.databinding2.HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCERTDESCRIPTION: {
        if ("layout/adapter_cert_description_0".equals(tag)) {
          return new app.databinding2.DotTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cert_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCERTFEATURE: {
        if ("layout/adapter_cert_feature_0".equals(tag)) {
          return new app.databinding2.ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cert_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCERTIFICATES: {
        if ("layout/adapter_certificates_0".equals(tag)) {
          return new app.databinding2.ImageFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_certificates is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIAGNOSTICSPROMOCODE: {
        if ("layout/adapter_diagnostics_promo_code_0".equals(tag)) {
          return new app.databinding2.CouponAppliedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_diagnostics_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIAGNOSTICSRECENTSEARCH: {
        if ("layout/adapter_diagnostics_recent_search_0".equals(tag)) {
          return new app.databinding2.TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_diagnostics_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIAGNOSTICSUNIVERSALCART: {
        if ("layout/adapter_diagnostics_universal_cart_0".equals(tag)) {
          return new app.databinding2.AdapterDiagnosticsUniversalCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_diagnostics_universal_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXPANDABLECHILD: {
        if ("layout/adapter_expandable_child_0".equals(tag)) {
          return new app.databinding2.ExpandableChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_expandable_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXPANDABLEPARENT: {
        if ("layout/adapter_expandable_parent_0".equals(tag)) {
          return new app.databinding2.AdapterExpandableParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_expandable_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHEALTHCONCERN: {
        if ("layout/adapter_health_concern_0".equals(tag)) {
          return new app.databinding2.AdapterObreVelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINCLUDEDTESTS: {
        if ("layout/adapter_included_tests_0".equals(tag)) {
          return new app.databinding2.IncludedTestsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_included_tests is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINCLUDEDTESTSPACKAGEDETAILS: {
        if ("layout/adapter_included_tests_package_details_0".equals(tag)) {
          return new app.databinding2.MoreTestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_included_tests_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPACKAGEFILTEROPTION: {
        if ("layout/adapter_package_filter_option_0".equals(tag)) {
          return new app.databinding2.FilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_package_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPACKAGEFILTERTITLE: {
        if ("layout/adapter_package_filter_title_0".equals(tag)) {
          return new app.databinding2.AdapterPackageFilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_package_filter_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYCOUPONVIEW: {
        if ("layout/apply_coupon_view_0".equals(tag)) {
          return new app.databinding2.CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_coupon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNEROFFERITEM: {
        if ("layout/banner_offer_item_0".equals(tag)) {
          return new app.databinding2.OfferImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERRECYCLERVIEWITEM: {
        if ("layout/banner_recyclerview_item_0".equals(tag)) {
          return new app.databinding2.OfferBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGHISTORY: {
        if ("layout/booking_history_0".equals(tag)) {
          return new app.databinding2.EhrFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_history is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGHISTORYADAPTERITEM: {
        if ("layout/booking_history_adapter_item_0".equals(tag)) {
          return new app.databinding2.BookingHistoryAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_history_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGHISTORYITEM: {
        if ("layout/booking_history_item_0".equals(tag)) {
          return new app.databinding2.DividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFRAGMENTOFFERSVIEWALL: {
        if ("layout/bottom_fragment_offers_view_all_0".equals(tag)) {
          return new app.databinding2.OffersForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_offers_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDESCRIPTION: {
        if ("layout/card_description_0".equals(tag)) {
          return new app.databinding2.CardDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_description is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTESTREQUIREMENTS: {
        if ("layout/card_test_requirements_0".equals(tag)) {
          return new app.databinding2.RequirementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_test_requirements is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFIEDITEMS: {
        if ("layout/certified_items_0".equals(tag)) {
          return new app.databinding2.TestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certified_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new app.databinding2.ChangeLocationToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEITEMS: {
        if ("layout/date_items_0".equals(tag)) {
          return new app.databinding2.DateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_items is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYSLOTITEM: {
        if ("layout/day_slot_item_0".equals(tag)) {
          return new app.databinding2.DayRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for day_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAGNOSTICSPROMOCODE: {
        if ("layout/dialog_diagnostics_promo_code_0".equals(tag)) {
          return new app.databinding2.PromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diagnostics_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGESELECTEDPACKAGE: {
        if ("layout/dialoge_selected_package_0".equals(tag)) {
          return new app.databinding2.DialogSelectedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_selected_package is invalid. Received: " + tag);
      }
      case  LAYOUT_EHRFAMILYADAPTERITEM: {
        if ("layout/ehr_family_adapter_item_0".equals(tag)) {
          return new app.databinding2.EhrItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ehr_family_adapter_item is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case of this group; ids 51 to 100 are matched in
      // createBindingSecondGroup.
      case  LAYOUT_EMPTYITEM: {
        if ("layout/empty_item_0".equals(tag)) {
          return new app.databinding2.ContainerOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch; the null goes back unchanged
    // through getDataBinder to its caller.
    return null;
  }

  /**
   * Same checks as createBindingFirstGroup, for internal ids 51 to 100. Several layouts here build
   * the same binding class. popular_health_packages_items and recent_search_view_holder both yield
   * RecentSearchItemBindingImpl. popular_packages_item_search and popular_packages_offered_item
   * both yield PopularPackageCardBindingImpl. reward_info_adapter and reward_item both yield
   * RewardItemBinding, and popular_tests_item and scheduled_booking_history_item both yield
   * PopularTestsItemBindingImpl. A change to one of those classes therefore reaches both of its
   * layouts.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives ids 51 to 100 from getDataBinder; any other value has no case and falls through to
    // the final return.
    switch (internalId) {
      // First case of the block, internal id 51, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_FARGMNETEHRFAMILYDIAGNOSTICS: {
        if ("layout/fargmnet_ehr_family_diagnostics_0".equals(tag)) {
          return new app.databinding2.FamilyMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fargmnet_ehr_family_diagnostics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTSHEET: {
        if ("layout/fragment_cart_sheet_0".equals(tag)) {
          return new app.databinding2.FragmentCartSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERNEW: {
        if ("layout/fragment_filter_new_0".equals(tag)) {
          return new app.databinding2.FilterSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCLUDEDTESTS: {
        if ("layout/fragment_included_tests_0".equals(tag)) {
          return new app.databinding2.FragmentIncludedTestsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_included_tests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGEFILTER: {
        if ("layout/fragment_package_filter_0".equals(tag)) {
          return new app.databinding2.FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADINGITEM: {
        if ("layout/heading_item_0".equals(tag)) {
          return new app.databinding2.HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for heading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHPACKAGESEARCHERRORHOLDER: {
        if ("layout/health_package_search_error_holder_0".equals(tag)) {
          return new app.databinding2.HealthPackageSearchErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_package_search_error_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHPACKAGESEARCHHOLDER: {
        if ("layout/health_package_search_holder_0".equals(tag)) {
          return new app.databinding2.SearchTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_package_search_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONTEXTITEMS: {
        if ("layout/icon_text_items_0".equals(tag)) {
          return new app.databinding2.LabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_text_items is invalid. Received: " + tag);
      }
      case  LAYOUT_IMGCARDITEM: {
        if ("layout/img_card_item_0".equals(tag)) {
          return new app.databinding2.ItemImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for img_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LABCERTIFICATEIMAGE: {
        if ("layout/lab_certificate_image_0".equals(tag)) {
          return new app.databinding2.LabCertificateImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_certificate_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LABDETAILSTESTITEM: {
        if ("layout/lab_details_test_item_0".equals(tag)) {
          return new app.databinding2.BestPriceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_details_test_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LABDETAILSTESTSOFFEREDHOLDER: {
        if ("layout/lab_details_tests_offered_holder_0".equals(tag)) {
          return new app.databinding2.TypeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_details_tests_offered_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LABITEMS: {
        if ("layout/lab_items_0".equals(tag)) {
          return new app.databinding2.LabItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LABORDERDETAILS: {
        if ("layout/lab_order_details_0".equals(tag)) {
          return new app.databinding2.LabSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LABPACKAGESEARCHITEM: {
        if ("layout/lab_package_search_item_0".equals(tag)) {
          return new app.databinding2.LabPackageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_package_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LABSCONDUCTINGTESTITEM: {
        if ("layout/labs_conducting_test_item_0".equals(tag)) {
          return new app.databinding2.LabsConductingTestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for labs_conducting_test_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LARGEIMGITEM: {
        if ("layout/large_img_item_0".equals(tag)) {
          return new app.databinding2.ShapeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for large_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANGELOCATION: {
        if ("layout/layout_change_location_0".equals(tag)) {
          return new app.databinding2.PincodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOFFERSFORYOU: {
        if ("layout/layout_offers_for_you_0".equals(tag)) {
          return new app.databinding2.LayoutOffersForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offers_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new app.databinding2.ListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSLOTSVIEW: {
        if ("layout/no_slots_view_0".equals(tag)) {
          return new app.databinding2.NoSlotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_slots_view is invalid. Received: " + tag);
      }
      // Worked example: offer_item has internal id 73, and (73 - 1) / 50 = 1 selects this group;
      // the tag "layout/offer_item_0" then yields an OfferCodeBinding.
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new app.databinding2.OfferCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILBOOKEDPATIENTITEM: {
        if ("layout/order_detail_booked_patient_item_0".equals(tag)) {
          return new app.databinding2.OrderDetailBookedPatientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_booked_patient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILPACKAGEITEM: {
        if ("layout/order_detail_package_item_0".equals(tag)) {
          return new app.databinding2.LabBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPATIENTITEM: {
        if ("layout/order_patient_item_0".equals(tag)) {
          return new app.databinding2.PatientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_patient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARHEALTHCATEGORY: {
        if ("layout/popular_health_category_0".equals(tag)) {
          return new app.databinding2.PopularHealthCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_health_category is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARHEALTHPACKAGESITEMS: {
        if ("layout/popular_health_packages_items_0".equals(tag)) {
          return new app.databinding2.RecentSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_health_packages_items is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARHELATHPACKAGESEARCHHOLDER: {
        if ("layout/popular_helath_package_search_holder_0".equals(tag)) {
          return new app.databinding2.CardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_helath_package_search_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARLABTESTSEARCHHOLDER: {
        if ("layout/popular_lab_test_search_holder_0".equals(tag)) {
          return new app.databinding2.PopularLabTestSearchHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_lab_test_search_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARPACKAGESITEM: {
        if ("layout/popular_packages_item_0".equals(tag)) {
          return new app.databinding2.PopularPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_packages_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARPACKAGESITEMSEARCH: {
        if ("layout/popular_packages_item_search_0".equals(tag)) {
          return new app.databinding2.PopularPackageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_packages_item_search is invalid. Received: " + tag);
      }
      // Builds the same class as the popular_packages_item_search case just above, but each case
      // accepts only its own tag, so a view tagged for one of the two layouts throws if it arrives
      // under the other's resource id.
      case  LAYOUT_POPULARPACKAGESOFFEREDITEM: {
        if ("layout/popular_packages_offered_item_0".equals(tag)) {
          return new app.databinding2.PopularPackageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_packages_offered_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARTESTSITEM: {
        if ("layout/popular_tests_item_0".equals(tag)) {
          return new app.databinding2.PopularTestsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_tests_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARTESTSITEMSEARCH: {
        if ("layout/popular_tests_item_search_0".equals(tag)) {
          return new app.databinding2.TestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_tests_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARTESTSPACKAGEITEM: {
        if ("layout/popular_tests_package_item_0".equals(tag)) {
          return new app.databinding2.LabTestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_tests_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMARYADDRESSITEM: {
        if ("layout/primary_address_item_0".equals(tag)) {
          return new app.databinding2.AddressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for primary_address_item is invalid. Received: " + tag);
      }
      // Same binding class as the popular_health_packages_items case, again guarded by this
      // layout's own tag string.
      case  LAYOUT_RECENTSEARCHVIEWHOLDER: {
        if ("layout/recent_search_view_holder_0".equals(tag)) {
          return new app.databinding2.RecentSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEM: {
        if ("layout/recyclerview_item_0".equals(tag)) {
          return new app.databinding2.RecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWRECYCLERVIEWITEM: {
        if ("layout/review_recyclerview_item_0".equals(tag)) {
          return new app.databinding2.ReviewCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDINFOADAPTER: {
        if ("layout/reward_info_adapter_0".equals(tag)) {
          return new app.databinding2.RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_info_adapter is invalid. Received: " + tag);
      }
      // RewardItemBinding is built here and for reward_info_adapter; each case still checks its
      // own tag.
      case  LAYOUT_REWARDITEM: {
        if ("layout/reward_item_0".equals(tag)) {
          return new app.databinding2.RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDBOOKINGHISTORYITEM: {
        if ("layout/scheduled_booking_history_item_0".equals(tag)) {
          // PopularTestsItemBindingImpl, also built for popular_tests_item, here behind the
          // scheduled_booking_history_item tag.
          return new app.databinding2.PopularTestsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_booking_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDBOOKINGSITEM: {
        if ("layout/scheduled_bookings_item_0".equals(tag)) {
          return new app.databinding2.ScheduledBookingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_bookings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDPACKAGESITEM: {
        if ("layout/selected_packages_item_0".equals(tag)) {
          return new app.databinding2.LabTestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_packages_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDPATIENTITEM: {
        if ("layout/selected_patient_item_0".equals(tag)) {
          return new app.databinding2.PatientCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_patient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDTEST: {
        if ("layout/selected_test_0".equals(tag)) {
          return new app.databinding2.SelectedTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_test is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDTESTITEM: {
        if ("layout/selected_test_item_0".equals(tag)) {
          return new app.databinding2.PatientListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_test_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWPRICEBREAKITEM: {
        if ("layout/show_price_break_item_0".equals(tag)) {
          return new app.databinding2.PriceBreakBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_price_break_item is invalid. Received: " + tag);
      }
      // Internal id 100, the highest this group handles, since (100 - 1) / 50 = 1.
      case  LAYOUT_SHOWPRICEPOPUP: {
        if ("layout/show_price_pop_up_0".equals(tag)) {
          return new app.databinding2.SavingsBreakdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_price_pop_up is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in the first group: an id without a case yields null.
    return null;
  }

  /**
   * Handles the third block, internal ids 101 to 105. The division in getDataBinder would send ids
   * up to 150 here, so new layouts numbered past 105 get their cases in this method until the
   * block is full.
   */
  private final ViewDataBinding createBindingThirdGroup(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives ids from 101 upward; five of them have cases.
    switch (internalId) {
      // Internal id 101: (101 - 1) / 50 = 2, the first id this group sees.
      case  LAYOUT_TIMEITEMS: {
        if ("layout/time_items_0".equals(tag)) {
          return new app.databinding2.SlotTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_items is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESLOTITEM: {
        if ("layout/time_slot_item_0".equals(tag)) {
          return new app.databinding2.TimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYDEALITEM: {
        if ("layout/today_deal_item_0".equals(tag)) {
          return new app.databinding2.TodayDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_deal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKORDERSTATUSITEMS: {
        if ("layout/track_order_status_items_0".equals(tag)) {
          return new app.databinding2.StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for track_order_status_items is invalid. Received: " + tag);
      }
      // Internal id 105, the highest defined: (105 - 1) / 50 = 2 still lands here.
      case  LAYOUT_USERREVIEWITEM: {
        if ("layout/user_review_item_0".equals(tag)) {
          return new app.databinding2.CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_review_item is invalid. Received: " + tag);
      }
    }
    // Null for any id without a case, as in the other two groups.
    return null;
  }

  /**
   * Lists the mappers of four other packages, among them the data binding library's own base
   * adapters mapper. The library's merged mapper calls this and adds each returned mapper in turn.
   * Layouts and BR ids of those packages then resolve next to this module's. Dropping an entry
   * stops that package's layouts from being found through this chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the four mappers added below and built fresh on every call, so a caller
    // may change the list without affecting later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the data binding library itself and covers its base adapters; the
    // other three are taken from the packages named on each line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bririria.android.netmeds.navigation.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.base.DataBinderMapperImpl());
    result.add(new com.obretia.netmeds.consultation.DataBinderMapperImpl());
    // The caller receives the four mappers in the order they were added.
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. A layout id that is not in the table reads back
   * as 0 and yields null without looking at the view, so the caller can try other mappers. For a
   * known layout the view must carry a tag, and the internal id then picks the factory group.
   * Example: the resource id of offer_item maps to 73, (73 - 1) / 50 = 1 selects
   * createBindingSecondGroup, and that method builds an OfferCodeBinding if the tag is
   * "layout/offer_item_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not a key, so a layout of another
    // module gives 0 and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's, and it is passed as is
      // to the factory, which compares it with a string.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout of this module an untagged root view is an error, not a null result;
        // RuntimeException is unchecked, so it propagates to whoever asked for the binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids.
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50 give 0. Subtracting 1 before dividing keeps id 50 in this block: 49 / 50 =
        // 0, whereas 50 / 50 would be 1.
        case 0: {
          return createBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1, for example (73 - 1) / 50 = 1.
        case 1: {
          return createBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 give 2; of these only 101 to 105 are defined.
        case 2: {
          return createBindingThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts that are not in the table and for a quotient with no case, which the ids
    // 1 to 105 cannot produce.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. The array is checked first. The
   * same table lookup as in the single-view method then decides whether the layout belongs to this
   * module. For such a layout the first view has to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null array and an empty one both return null before the
    // table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 again means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same error as in the single-view method: a known layout whose first root view lacks a
        // tag throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to a layout resource id, or 0 when the tag names none of this
   * module's layouts. The prefix and suffix checks keep the substring below in range. A tag that
   * passes both is at least nine characters long, so the end index length - 2 is never before 7.
   * Example: "layout/offer_item_0" becomes "offer_item". The public static int field of that name
   * in app.resources3.LayoutIds is read, and its value is returned because the table maps it to
   * 73.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/<name>_0": the id of that layout when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Null and malformed tags give 0 without any reflection.
      return 0;
    }
    // The field name is resolved at run time by reflection, so the tag-to-id direction needs no
    // second table kept in step with the constants.
    try {
      // substring(7, ...) drops the seven characters of "layout/" and the last two of "_0",
      // leaving the field name. getField searches public fields, inherited ones included, and
      // getInt(null) reads a static int. A name with no such field throws NoSuchFieldException.
      int id = app.resources3.LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The table check rejects a LayoutIds field whose layout has no internal id here, so a
      // non-zero result is always one that getDataBinder can route to a factory.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException;
      // either one means the tag names no usable layout field, and 0 is returned.
      return 0;
    }
  }

  /**
   * Scans the public fields of app.resources3.BR and returns the name of the first one whose int
   * value equals localId. Class.getFields returns fields in no particular order. If two fields
   * held the same value, which name comes back is therefore not fixed. Each call reflects over the
   * whole class again, so its cost grows with the number of BR fields.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The name of the BR id, null for an id it does not hold.
    for (java.lang.reflect.Field field : app.resources3.BR.class.getFields()) {
      // The try wraps each single read, so the catch below sees a failure only for the field being
      // checked at that moment.
      try {
        // getInt(null) reads the static value of each field; the match is by value only, so the
        // first field found with that value wins.
        if (field.getInt(null) == localId) {
          // Returns the Java field name exactly as declared in BR.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An inaccessible field ends the scan at once with null, so fields after it are not
        // checked.
        return null;
      }
    }
    return null;
  }
}
