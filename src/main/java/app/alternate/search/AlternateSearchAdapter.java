/*
 * Displays a list of alternate product search results in a RecyclerView, one row per result, each
 * built from a ProductDetailBinding. onCreateViewHolder inflates a row and stores the parent's
 * context on the adapter, and bind and the quantity picker later use that context for Glide,
 * preferences and the picker view, so rows can only be bound after a holder has been created.
 * updateInventoryAndHyperLocal writes the hyper-local tag, its maximum quantity and the inventory
 * FCs into the result objects in place, then notifies the rows it changed. bind reads those fields
 * back to work out availability and whether to show the hyper-local badge.
 */
package app.alternate.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.analytics.NetmedsPreferences;
import app.cart.MedicineCartHelper;
import app.common.CommonUtils;
import app.common.UiExtensionsKt;
import app.pricing.BestPriceUtils;
import app.databinding3.ProductDetailBinding;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.res.ColorResources;
import app.res.LayoutRes;
import style.SizeStyle;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.functions.Function1;

import org.koin.mp.KoinPlatformTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AlternateSearchAdapter extends RecyclerView.Adapter<AlternateSearchAdapter.SearchItemViewHolder> implements org.koin.core.component.KoinComponent
{
  /**
   * Held by reference, not copied: item count and positions come straight from this list, and
   * updateInventoryAndHyperLocal mutates its elements.
   */
  private final List<MstarAlgoliaResult> algoliaList;
  private final FragmentManager fragmentManager;
  /**
   * Invoked with the tapped result's product code, not its adapter position.
   */
  private final Function1<Integer, Unit> onProductClicked;

  /**
   * Each delegate resolves its dependency from Koin on the first getValue call, through a resolver
   * that is given this adapter as the KoinComponent.
   */
  private final Lazy cartHelper$delegate;
  private final Lazy commonUtils$delegate;

  /**
   * Stays null until onCreateViewHolder runs, and each new holder overwrites it with its parent's
   * context.
   */
  private Context context;

  public AlternateSearchAdapter (List<MstarAlgoliaResult> algoliaList, FragmentManager fragmentManager, Function1<? super Integer, Unit> onProductClicked)
  {
    this.algoliaList = algoliaList;
    this.fragmentManager = fragmentManager;
    this.onProductClicked = (Function1<Integer, Unit>) onProductClicked;

    KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
    // The Koin lookup waits until getCartHelper is first called; defaultLazyMode sets how the Lazy
    // synchronises that first access.
    this.cartHelper$delegate = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new CartHelperResolver(this, null, null));
    this.commonUtils$delegate = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new CommonUtilsResolver(this, null, null));
  }

  private final MedicineCartHelper getCartHelper()
  {
    return (MedicineCartHelper) this.cartHelper$delegate.getValue();
  }

  private final CommonUtils getCommonUtils()
  {
    return (CommonUtils) this.commonUtils$delegate.getValue();
  }

  /* Method to set HyperLocal Product Tag and Inventory FCs */
  public final void updateInventoryAndHyperLocal (Map<String, Integer> maxQuantity, Map<String, ? extends List<InventoryContent>> inventoryMap)
  {
    // Keys in both maps are product codes in string form, and each row's index is counted to match
    // its adapter position.
    try
    {
      // An empty list skips all processing, so no rows are notified.
      if (!this.algoliaList.isEmpty())
      {
        try
        {
          int index = 0;
          for (MstarAlgoliaResult mstarAlgoliaResult : this.algoliaList)
          {
            int quantityPrimaryScreen;
            boolean isProductForHyperLocalTag;
            isProductForHyperLocalTag = false;
            // A product gets the tag only when its cart quantity is at most the mapped maximum:
            // with 2 in the cart and a maximum of 3, it is tagged with max quantity 3, while with
            // 4 in the cart it is left as it was, because nothing here sets the tag back to false.
            if ((maxQuantity != null) && (maxQuantity.containsKey(String.valueOf(mstarAlgoliaResult.getProductCode()))))
            {
              int currentQuantityOfProduct = this.getCartHelper().getItemQuantity(mstarAlgoliaResult.getProductCode());
              Object value = maxQuantity.get(String.valueOf(mstarAlgoliaResult.getProductCode()));
              // If the key maps to a null value, the cast-and-unbox throws, and the inner catch
              // stops the loop for all remaining items.
              quantityPrimaryScreen = ((Number) value).intValue();
              if (currentQuantityOfProduct <= quantityPrimaryScreen)
              {
                mstarAlgoliaResult.setHyperLocalTag(true);
                value = maxQuantity.get(String.valueOf(mstarAlgoliaResult.getProductCode()));
                quantityPrimaryScreen = ((Number) value).intValue();
                mstarAlgoliaResult.setHyperLocalTagMaxQty(quantityPrimaryScreen);
                isProductForHyperLocalTag = true;
              }
            }
            // An inventory entry alone is enough to mark the row as changed, even when it has no
            // hyper-local tag.
            if (inventoryMap.containsKey(String.valueOf(mstarAlgoliaResult.getProductCode())))
            {
              isProductForHyperLocalTag = true;
              mstarAlgoliaResult.setInventory_fcs(inventoryMap.get(String.valueOf(mstarAlgoliaResult.getProductCode())));
            }
            if (isProductForHyperLocalTag)
            {
              // Only rows whose data was written are rebound, and that rebind is what puts the new
              // tag and inventory on screen.
              this.notifyItemChanged(index);
            }
            ++index;
          }
        }
        catch (Exception e)
        {
          // Rows notified before the failure keep their updates, and later rows are skipped.
          FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HyperLocal Tag", e.getMessage(), e);
        }
      }
    }
    catch (Exception e)
    {
      new ErrorLogTag();
      // The outer handler logs under ErrorLogTag's class name instead of a fixed string.
      FirebaseCrashlyticsHelper.getInstance().logException(ErrorLogTag.class.getName(), e);
    }
  }

  @Override
  public org.koin.core.Koin getKoin() {
    // Uses KoinComponent's default Koin; the adapter is not a KoinScopeComponent, so both
    // resolvers read from the root scope.
    return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
  }

  @Override
  public void onBindViewHolder(SearchItemViewHolder holder, int position)
  {
    // All view work happens in the holder, which reads the result at this position from the
    // adapter's list.
    holder.bind(position);
  }

  @Override
  public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToParent is false because RecyclerView attaches the row itself.
    ProductDetailBinding adapterSearchBinding = (ProductDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_search, parent, false);

    Context ctx = parent.getContext();
    this.context = ctx;

    return new SearchItemViewHolder(adapterSearchBinding);
  }

  @Override
  public int getItemCount()
  {
    return this.algoliaList.size();
  }

  /**
   * A non-static inner class, so it reads the adapter's list, context, fragment manager and click
   * callback directly.
   */
  public final class SearchItemViewHolder extends RecyclerView.ViewHolder
  {
    private final ProductDetailBinding adapterSearchBinding;

    public SearchItemViewHolder(ProductDetailBinding adapterSearchBinding)
    {
      super(adapterSearchBinding.getRoot());

      this.adapterSearchBinding = adapterSearchBinding;
    }


    /**
     * Finds the category tree entry whose key equals level, ignoring case, and returns the last
     * "///" segment of that entry's first value: "A///B///C" gives "C". If there is no match, or
     * the list is empty or blank, the result is "".
     */
    private final String findCategoryName(MstarAlgoliaResult result, String level)
    {
      String category = "";
      Map<String, ArrayList<Object>> categoryTreeList = null;
      if (result != null)
      {
        categoryTreeList = result.getCategoryTreeList();
      }
      if (categoryTreeList != null && !categoryTreeList.isEmpty())
      {
        Map<String, ArrayList<Object>> tempCategoryTreeList = result.getCategoryTreeList();

        for (Map.Entry<String, ArrayList<Object>> next : tempCategoryTreeList.entrySet())
        {
          // A null or empty key is treated as "", which can only match an empty level.
          String key = "";
          if (!TextUtils.isEmpty(next.getKey()))
          {
            key = next.getKey();
          }

          if (!StringsKt.equals(key, level, true))
          {
            continue;
          }

          // An empty value list keeps this fresh empty list, so that key is passed over and the
          // search goes on.
          ArrayList<Object> list = new ArrayList<>();
          if (next.getValue().size() > 0)
          {
            list = next.getValue();
          }

          if (list.size() > 0)
          {
            if (!TextUtils.isEmpty(list.get(0).toString().trim()))
            {
              // The first entry of the matching level is split on "///" and its last segment is taken
              String[] parts = StringsKt.split(list.get(0).toString(), new String[]{"///"}, false, 0).toArray(new String[0]);
              boolean noParts;

              noParts = ((parts.length == 0));
              if (!noParts)
              {
                // The last segment decides the result: "X///" splits into "X" and "", so category
                // stays "".
                String lastPart = CollectionsKt.listOf(Arrays.copyOf(parts, parts.length)).get(CollectionsKt.listOf(Arrays.copyOf(parts, parts.length)).size() - 1);
                if (!TextUtils.isEmpty(lastPart))
                {
                  category = CollectionsKt.listOf(Arrays.copyOf(parts, parts.length)).get(CollectionsKt.listOf(Arrays.copyOf(parts, parts.length)).size() - 1);
                }
              }
              // Returns on the first matching key with a non-blank first value, even if its last
              // segment was empty, so later keys that match in a different case are never checked.
              return category;
            }
          }
        }
      }
      return category;
    }



    /**
     * A null label turns into "" so that callers can call setText and length on it.
     */
    private final String getPackLabelOrEmpty(MstarAlgoliaResult result)
    {
      String packLabel = result.getPackLabel();
      return packLabel == null ? "" : packLabel;
    }

    /**
     * A manufacturer name of "XYZ" gives "By XYZ", and a null result or empty name gives "".
     */
    private final String getManufacturerLabel(MstarAlgoliaResult result)
    {
      String label = "";

      if (result != null && !TextUtils.isEmpty(result.getManufacturerName()))
      {
        String format = String.format("%s %s", "By", result.getManufacturerName());

        label = format;
      }

      return label;
    }

    private final boolean isRxRequired(MstarAlgoliaResult result)
    {
      // Only the exact value 1 means a prescription is required; every other value counts as not
      // required.
      boolean isRx = result.getRxRequired() == 1;

      return isRx;
    }

    private final void showBestPriceDialog(MstarAlgoliaResult result)
    {
      FragmentManager fragmentManager = AlternateSearchAdapter.this.fragmentManager;
      // With no fragment manager, tapping the best-price text does nothing.
      if ((fragmentManager != null))
      {
        BestPriceDialog dialog = new BestPriceDialog();
        dialog.loadConfigUrls();
        dialog.setProductDetails(result);
        // The dialog is added as a tagged fragment with no back-stack entry.
        fragmentManager.beginTransaction().add(dialog, "PresNotRequiredProductsFragment").commit();
      }
    }

    /**
     * Works out the product's availability status from the FC codes stored in preferences, then
     * builds a fresh add-to-cart picker for the product into footerRowOne.
     */
    private final void setupQuantityPicker (MstarAlgoliaResult alternateProduct)
    {
      CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();

      builder.setSize(SizeStyle.MEDIUM);
      builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
      builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
      builder.setAddToCartTextColor(ColorResources.colorPrimary);
      builder.setPickerBackGroundColor(ColorResources.colorPrimary);

      NetmedsPreferences netmedsPreferences = NetmedsPreferences.getInstance(AlternateSearchAdapter.this.context);
      String inventoryFcJson = netmedsPreferences.getInventoryFcJson();
      // When no FC JSON is stored, the availability status is left unchanged.
      if (inventoryFcJson != null && !inventoryFcJson.isEmpty())
      {
        Gson inventoryGson = new Gson();
        // The stored JSON is read as a string array. If it parses to null while the product has
        // inventory FCs, the length check throws, and bind's catch logs the error.
        Object fromJsonInventoryGson = inventoryGson.fromJson(NetmedsPreferences.getInstance(AlternateSearchAdapter.this.context).getInventoryFcJson(), String[].class);
        String[] userPincode = (String[]) fromJsonInventoryGson;
        boolean isAvailableAtUserFc = false;

        if (alternateProduct.getInventory_fcs() != null && !alternateProduct.getInventory_fcs().isEmpty() && userPincode.length != 0)
        {
          List<InventoryContent> inventoryList = alternateProduct.getInventory_fcs();

          Iterator<InventoryContent> iterator = inventoryList.iterator();

          while (iterator.hasNext())
          {
            // Stops at the first inventory FC whose content equals any stored code, and marks the
            // product available ("A").
            if (kotlin.collections.ArraysKt.contains(userPincode, iterator.next().getContent()))
            {
              alternateProduct.setAvailabilityStatus("A");
              isAvailableAtUserFc = true;
              break;
            }
          }
        }

        // With no match, a status of "A" (compared case-sensitively) becomes "C", and any other
        // status is kept. For example, status "A" with FC content "x" and stored codes ["y"] ends
        // as "C".
        if (!isAvailableAtUserFc)
        {
          if (StringsKt.equals(alternateProduct.getAvailabilityStatus(), "A", false))
          {
            alternateProduct.setAvailabilityStatus("C");
          }
          else
          {
            alternateProduct.setAvailabilityStatus(alternateProduct.getAvailabilityStatus());
          }
        }
      }
      else
      {
        alternateProduct.setAvailabilityStatus(alternateProduct.getAvailabilityStatus());
      }

      builder.setProductFromAlgolia(alternateProduct);

      Map<String, Object> eventParams = new HashMap<>();
      // These flags go to the picker's events and mark the product as an alternate suggestion.
      eventParams.put("is_alternate", Boolean.TRUE);
      eventParams.put("is_generic", Boolean.FALSE);
      eventParams.put("is_similar", Boolean.FALSE);
      eventParams.put("is_bought_together", Boolean.FALSE);

      builder.setEventParams(eventParams);

      // Rows are recycled, so the earlier picker has to be removed first; without this, each
      // rebind would add another one to the row.
      this.adapterSearchBinding.footerRowOne.removeAllViews();

      this.adapterSearchBinding.footerRowOne.addView(builder.build(AlternateSearchAdapter.this.context));
    }


    public final void bind(int position)
    {
      try
      {
        // An out-of-range position throws, and the catch below logs it, so the recycled row keeps
        // whatever it showed before.
        final MstarAlgoliaResult result = AlternateSearchAdapter.this.algoliaList.get(position);
        String category = findCategoryName(result, "level1");
        String levelTwo = findCategoryName(result, "level2");

        com.bumptech.glide.request.transition.DrawableCrossFadeFactory imageOptions = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        RequestManager requestManager = Glide.with(AlternateSearchAdapter.this.context);
        // The image URL is the catalog base URL and the thumbnail path joined with no separator
        // added between them.
        String format = String.format("%s%s", AlternateSearchAdapter.this.getCommonUtils().getCatalogImageBaseUrl(), result.getThumbnailUrl());
        RequestBuilder thumbnail = requestManager.load(ImageUrlBuilder.build(format)).transition(DrawableTransitionOptions.withCrossFade(imageOptions));

        ((RequestBuilder) thumbnail.placeholder(DrawableResources.ic_no_image_gilde_placeholder)).into(this.adapterSearchBinding.iconImage);

        TextView textView = this.adapterSearchBinding.valueText;
        String displayName = result.getDisplayName();
        CharSequence charSequence = "";
        // A null display name becomes empty text and, further down, hides valueText.
        if (displayName != null)
        {
          charSequence = displayName;
        }
        textView.setText(charSequence);

        this.adapterSearchBinding.subtitleText.setText(category);
        this.adapterSearchBinding.captionText.setText(getManufacturerLabel(result));
        this.adapterSearchBinding.labelText.setText(getPackLabelOrEmpty(result));

        LatoTextView labelText = this.adapterSearchBinding.labelText;
        UiExtensionsKt.setVisibleOrGone(labelText, getPackLabelOrEmpty(result).length() != 0);
        this.adapterSearchBinding.stockText.setText(levelTwo);
        LatoTextView valueText = this.adapterSearchBinding.valueText;
        CharSequence displayName1 = result.getDisplayName();
        UiExtensionsKt.setVisibleOrGone(valueText, displayName1 != null && displayName1.length() != 0);
        // detailTextTwo shows the lower of MRP and selling price. detailText gets the
        // struck-through higher price, or empty text when getPriceIfAbove returns none.
        this.adapterSearchBinding.detailTextTwo.setText(BestPriceUtils.Companion.getLowerPrice(result.getMrp(), result.getSellingPrice()));
        this.adapterSearchBinding.detailText.setText(BestPriceUtils.Companion.getPriceIfAbove(result.getMrp(), result.getSellingPrice()));
        // The strike-through paint flag is OR-ed in so the existing flags are kept.
        this.adapterSearchBinding.detailText.setPaintFlags(this.adapterSearchBinding.detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // discountText and detailText appear only when getPriceIfAbove produced text.
        this.adapterSearchBinding.discountText.setVisibility(this.adapterSearchBinding.detailText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        this.adapterSearchBinding.detailText.setVisibility(this.adapterSearchBinding.detailText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);

        this.adapterSearchBinding.titleText.setText(this.adapterSearchBinding.titleText.getContext().getText(ResourceIds.text_mrp_price));
        // titleText is the inverse: the MRP label shows exactly when detailText is empty.
        this.adapterSearchBinding.titleText.setVisibility(this.adapterSearchBinding.detailText.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);

        TextView oldPriceText = this.adapterSearchBinding.oldPriceText;
        Context context = oldPriceText.getContext();
        // Best-price text is hidden when empty. When shown, tapping it opens the best-price dialog
        // for this result.
        oldPriceText.setText(BestPriceUtils.Companion.getBestPriceText(context, result.getBestPrice(), result.getSellingPrice()));
        TextView oldPriceTextView = this.adapterSearchBinding.oldPriceText;
        oldPriceTextView.setVisibility(oldPriceTextView.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);

        TextView footerText = this.adapterSearchBinding.footerText;
        Context footerContext = footerText.getContext();
        // Savings text is computed from selling price and MRP, and is hidden when the result is
        // empty.
        footerText.setText(BestPriceUtils.Companion.getSavingsText(footerContext, result.getSellingPrice(), result.getMrp()));

        TextView footerTextView = this.adapterSearchBinding.footerText;
        footerTextView.setVisibility(footerTextView.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        this.adapterSearchBinding.oldPriceText.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          {
            showBestPriceDialog(result);
          }
        });

        this.adapterSearchBinding.iconImage.setVisibility(View.VISIBLE);
        // rowThree is hidden here, but it still gets the product-click listener below.
        this.adapterSearchBinding.rowThree.setVisibility(View.GONE);
        this.adapterSearchBinding.priceText.setVisibility(isRxRequired(result) ? View.VISIBLE : View.GONE);
        this.adapterSearchBinding.subtitleText.setVisibility(TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE);
        this.adapterSearchBinding.captionText.setVisibility(TextUtils.isEmpty(getManufacturerLabel(result)) ? View.GONE : View.VISIBLE);
        // The divider is hidden only on the row at the last position of the list.
        this.adapterSearchBinding.divider.setVisibility(position == AlternateSearchAdapter.this.algoliaList.size() - 1 ? View.GONE : View.VISIBLE);
        this.adapterSearchBinding.stockText.setVisibility(TextUtils.isEmpty(levelTwo) ? View.GONE : View.VISIBLE);
        // The empty listener makes rowTwo clickable, but tapping it does nothing.
        this.adapterSearchBinding.rowTwo.setOnClickListener(new View.OnClickListener() {public final void onClick(View it) {}});

        this.adapterSearchBinding.rowOne.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          {
            // The row, rowThree and the image all report the same product code.
            onProductClicked.invoke(result.getProductCode());
          }
        });
        this.adapterSearchBinding.rowThree.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          {
            onProductClicked.invoke(result.getProductCode());
          }
        });
        this.adapterSearchBinding.iconImage.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public final void onClick(View it)
          {
            onProductClicked.invoke(result.getProductCode());
          }
        });

        // Must run before the badge check below, since it can change the availability status to
        // "A" or "C".
        setupQuantityPicker(result);
        // The hyper-local badge shows only when the tag is set and the status is exactly "A".
        this.adapterSearchBinding.infoTextSix.setVisibility(!result.isHyperLocalTag() || !StringsKt.equals(result.getAvailabilityStatus(), "A", false) ? View.GONE : View.VISIBLE);
      }
      catch (Exception e)
      {
        // Views set before a failure keep their new values, and the rest keep the values from
        // their last binding.
        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("bindNormalSearch", e.getMessage(), e);
      }
    }
  }
}
