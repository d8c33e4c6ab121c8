/*
 * Resolves this module's layout ids to their data-binding classes. A static SparseIntArray maps
 * each of 23 layout resource ids to a local constant from 1 to 23. getDataBinder switches on that
 * constant, checks the root view's tag against the layout's expected "layout/<name>_0" string and
 * builds the matching binding. getLayoutId works the other way, turning a tag back into a layout
 * id through reflection on LayoutIds and the same table. Ids outside the table give null or 0
 * here, and collectDependencies returns two further mappers for the library to consult as well.
 */
package com.obretia.netmeds.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources2.LayoutIds;

import app.ui.binding.AddToCartBindingImpl;
import app.ui.binding.AddressItemBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.CollapsingToolbarBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ImagePreviewBindingImpl;
import app.ui.binding.DialogImagePreviewBindingImpl;
import app.ui.binding.ImagePreviewPagerBindingImpl;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.OtpAuthBinding;
import app.ui.binding.PdfImageViewBindingImpl;
import app.ui.binding.PincodeSelectionBindingImpl;
import app.ui.binding.PincodeSelectionV2BindingImpl;
import app.ui.binding.ProductCardBindingImpl;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductListItemBinding;
import app.ui.binding.RatingFeedbackBindingImpl;
import app.ui.binding.RefillSettingsBindingImpl;
import app.ui.binding.ScratchCardBindingImpl;
import app.ui.binding.SingleButtonDialogBinding;
import app.ui.binding.ToolbarBindingImpl;
import app.ui.binding.WebPageBindingImpl;
import app.ui.binding.CancelProceedDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so
   * 0 means a layout outside this module. Both getDataBinder overloads and getLayoutId test for a
   * value above 0. Adding a layout needs a constant here, a put in the static block and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHEALTHSTORE = 1;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 2;

  private static final int LAYOUT_ADAPTERMSTARREVIEWPAGEITEMROW = 3;

  private static final int LAYOUT_ADAPTERORDERITEMLIST = 4;

  private static final int LAYOUT_ADAPTERPINCODEADDRESSITEM = 5;

  private static final int LAYOUT_BANNERVARIANT = 6;

  private static final int LAYOUT_CATEGORYACTIVITYTOOLBAR = 7;

  private static final int LAYOUT_CUSTOMCOLLAPSIBLETOOLBAR = 8;

  private static final int LAYOUT_CUSTOMIMAGEPREVIEW = 9;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 10;

  private static final int LAYOUT_DIALOGPDFPREVIEW = 11;

  private static final int LAYOUT_DIALOGPINCODESELECTIONPOPUP = 12;

  private static final int LAYOUT_DIALOGPINCODESELECTIONPOPUPV2 = 13;

  private static final int LAYOUT_DIALOGRATING = 14;

  private static final int LAYOUT_DIALOGXSINGLECLICKSUBSCRIPTION = 15;

  private static final int LAYOUT_FRAGMENTCLEARCART = 16;

  private static final int LAYOUT_FRAGMENTINTEGRITY = 17;

  private static final int LAYOUT_FRAGMENTOTPAUTHCOD = 18;

  private static final int LAYOUT_FRAGMENTREMOVETESTCONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTSCRATCHCARD = 20;

  private static final int LAYOUT_ITEMPDFIMAGEVIEW = 21;

  private static final int LAYOUT_MOSTSELLINGADAPTER = 22;

  private static final int LAYOUT_NUMBERPICKER = 23;

  /**
   * Sized for the 23 entries the static block puts, one per constant; the keys are resource ids
   * and the values are the local constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Every constant is put exactly once here, and getDataBinder has a case for each one, so any
    // value above 0 from the table reaches a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_health_store, LAYOUT_ACTIVITYHEALTHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_mstar_review_page_item_row, LAYOUT_ADAPTERMSTARREVIEWPAGEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_order_item_list, LAYOUT_ADAPTERORDERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_pincode_address_item, LAYOUT_ADAPTERPINCODEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.banner_variant, LAYOUT_BANNERVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_activity_toolbar, LAYOUT_CATEGORYACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_collapsible_toolbar, LAYOUT_CUSTOMCOLLAPSIBLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_image_preview, LAYOUT_CUSTOMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_pdf_preview, LAYOUT_DIALOGPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_pincode_selection_popup, LAYOUT_DIALOGPINCODESELECTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_pincode_selection_popup_v2, LAYOUT_DIALOGPINCODESELECTIONPOPUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialogx_single_click_subscription, LAYOUT_DIALOGXSINGLECLICKSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_clear_cart, LAYOUT_FRAGMENTCLEARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_integrity, LAYOUT_FRAGMENTINTEGRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_otp_auth_cod, LAYOUT_FRAGMENTOTPAUTHCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_remove_test_confirmation, LAYOUT_FRAGMENTREMOVETESTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scratch_card, LAYOUT_FRAGMENTSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pdf_image_view, LAYOUT_ITEMPDFIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.most_selling_adapter, LAYOUT_MOSTSELLINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.number_picker, LAYOUT_NUMBERPICKER);
  }

  /**
   * Builds a new list with new mapper instances on each call: one for the data binding library's
   * base adapters and one for the navigation package's layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bririria.android.netmeds.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Trace: layoutId LayoutIds.activity_web_page looks up 2, the root tag must be
   * "layout/activity_web_page_0", and a WebPageBindingImpl is built over the view. An id not in
   * the table looks up 0 and returns null without reading the tag. A known id with no tag throws
   * RuntimeException. A tag with any other text, including one for another configuration of the
   * same layout, throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is checked, and the comparison uses equals, so the tag must
      // be that exact string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table holds has a case here, and each case either returns or throws, so
      // the null below is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        // The class built for each layout is fixed by this switch, not by the layout's name; for
        // example, activity_health_store is bound with ListScreenBindingImpl.
        case  LAYOUT_ACTIVITYHEALTHSTORE: {
          if ("layout/activity_health_store_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_web_page_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMSTARREVIEWPAGEITEMROW: {
          if ("layout/adapter_mstar_review_page_item_row_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mstar_review_page_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERITEMLIST: {
          if ("layout/adapter_order_item_list_0".equals(tag)) {
            return new ProductListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPINCODEADDRESSITEM: {
          if ("layout/adapter_pincode_address_item_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pincode_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERVARIANT: {
          if ("layout/banner_variant_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYACTIVITYTOOLBAR: {
          if ("layout/category_activity_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOLLAPSIBLETOOLBAR: {
          if ("layout/custom_collapsible_toolbar_0".equals(tag)) {
            return new CollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_collapsible_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIMAGEPREVIEW: {
          if ("layout/custom_image_preview_0".equals(tag)) {
            return new ImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEW: {
          if ("layout/dialog_image_preview_0".equals(tag)) {
            return new DialogImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFPREVIEW: {
          if ("layout/dialog_pdf_preview_0".equals(tag)) {
            return new ImagePreviewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINCODESELECTIONPOPUP: {
          if ("layout/dialog_pincode_selection_popup_0".equals(tag)) {
            return new PincodeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pincode_selection_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINCODESELECTIONPOPUPV2: {
          if ("layout/dialog_pincode_selection_popup_v2_0".equals(tag)) {
            return new PincodeSelectionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pincode_selection_popup_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new RatingFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXSINGLECLICKSUBSCRIPTION: {
          if ("layout/dialogx_single_click_subscription_0".equals(tag)) {
            return new RefillSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogx_single_click_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEARCART: {
          if ("layout/fragment_clear_cart_0".equals(tag)) {
            return new CancelProceedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRITY: {
          if ("layout/fragment_integrity_0".equals(tag)) {
            return new SingleButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integrity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPAUTHCOD: {
          if ("layout/fragment_otp_auth_cod_0".equals(tag)) {
            return new OtpAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_auth_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVETESTCONFIRMATION: {
          if ("layout/fragment_remove_test_confirmation_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_test_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRATCHCARD: {
          if ("layout/fragment_scratch_card_0".equals(tag)) {
            return new ScratchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scratch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFIMAGEVIEW: {
          if ("layout/item_pdf_image_view_0".equals(tag)) {
            return new PdfImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOSTSELLINGADAPTER: {
          if ("layout/most_selling_adapter_0".equals(tag)) {
            return new ProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for most_selling_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERPICKER: {
          if ("layout/number_picker_0".equals(tag)) {
            return new AddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for number_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts bound over several root views. A null or empty array returns null at once.
   * Otherwise, for a known id, only the first view is checked for a tag, with a RuntimeException
   * when it has none. The method then returns null for known and unknown ids alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
      // A null tag, or one lacking either the prefix or the suffix, gives 0, the same result as an
      // unknown layout.
      return 0;
    }
    try {
      // "layout/" ends in a slash and "_0" starts with an underscore, so the two checks cannot
      // overlap. Any tag that passes is therefore at least nine characters long, and substring(7,
      // length - 2) always has valid bounds. Trace: "layout/dialog_rating_0" drops the 7
      // characters of "layout/" and the 2 of "_0", leaving "dialog_rating", and the static int
      // field of that name in LayoutIds gives the id.
      int id = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but is not in the table, such as a layout of another module, also
      // gives 0, which leaves that tag to the other mappers.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // Reached when LayoutIds has no public field of that name, since NoSuchFieldException is a
      // ReflectiveOperationException, or when the field cannot be read. "layout/_0" asks for an
      // empty field name and ends here too.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name of the BindingBR id, null for an id it does not hold.
    for (java.lang.reflect.Field field : app.resources2.BindingBR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException on any field ends the whole scan with null, without trying the
        // fields after it.
        return null;
      }
    }
    return null;
  }
}
