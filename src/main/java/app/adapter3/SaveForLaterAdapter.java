/*
 * Renders saved-for-later products as rows with name, image, stock message, quantity,
 * manufacturer, a selling-price total and a struck-through MRP total.
 * SaveForLaterViewHolder.bindItem reads the product at a position, checks its code against the
 * prime product code list, and routes taps back through SaveForLaterCallback to edit, remove or
 * open the product by code. The Context captured in onCreateViewHolder is shared with bindItem for
 * string lookups and Glide. setLineItemsList swaps the whole list and redraws every row.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.databinding3.TextGridBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.MStarProductDetails;

import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class SaveForLaterAdapter extends RecyclerView.Adapter<SaveForLaterAdapter.SaveForLaterViewHolder> {
   private final SaveForLaterCallback mCallback;
   /**
    * Not final, because setLineItemsList replaces it wholesale.
    */
   private List<? extends MStarProductDetails> lineItemsList;
   /**
    * Prefix joined directly in front of each product's image path; the two strings are simply
    * concatenated, with no separator added.
    */
   private final String imageUrl;
   /**
    * Codes of prime products; null is allowed and means no product is treated as prime.
    */
   private final List<Integer> primeProductCodeList;
   /**
    * Set when a holder is created and read by bindItem for strings and Glide; this works because
    * RecyclerView always creates a holder before it binds it.
    */
   private Context mContext;

   public SaveForLaterAdapter(SaveForLaterCallback mCallback, List<? extends MStarProductDetails> lineItemsList, String imageUrl, List<Integer> primeProductCodeList) {
      this.mCallback = mCallback;
      this.lineItemsList = lineItemsList;
      this.imageUrl = imageUrl;
      this.primeProductCodeList = primeProductCodeList;
   }

   @Override
   public void onBindViewHolder(SaveForLaterAdapter.SaveForLaterViewHolder viewHolder, int position) {
      viewHolder.bindItem(position);
   }

   @Override
   public SaveForLaterAdapter.SaveForLaterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
      this.mContext = viewGroup.getContext();
      ViewDataBinding itemView = DataBindingUtil.inflate(layoutInflater, LayoutRes.adapter_save_for_later, viewGroup, false);
      // The cast is needed because the inflate result is held as the general ViewDataBinding type.
      TextGridBinding binding = (TextGridBinding)itemView;
      return new SaveForLaterAdapter.SaveForLaterViewHolder(binding);
   }

   public final void setLineItemsList(List<? extends MStarProductDetails> lineItemsList) {
      this.lineItemsList = lineItemsList;
      // Every row is rebound, since no per-item change is worked out.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.lineItemsList.size();
   }

   public interface SaveForLaterCallback {
      void onEditItem(MStarProductDetails cartItems);

      void onRemoveItem(MStarProductDetails cartItems);

      /**
       * Called with the product's code when the product name or the image is tapped.
       */
      void createClickListener(int productCode);
   }

   public final class SaveForLaterViewHolder extends RecyclerView.ViewHolder {
      private final TextGridBinding binding;

      public SaveForLaterViewHolder(TextGridBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Static helpers that forward a tap to mCallback together with the item bound to this row;
       * the lambdas at the end of bindItem call them.
       */
      private static final void bindItem$onRemoveClicked(SaveForLaterAdapter this$0, MStarProductDetails cartItems, View it) {
         this$0.mCallback.onRemoveItem(cartItems);
      }

      private static final void bindItem$onNameClicked(SaveForLaterAdapter this$0, MStarProductDetails cartItems, View it) {
         this$0.mCallback.createClickListener(cartItems.getProductCode());
      }

      private static final void bindItem$onImageClicked(SaveForLaterAdapter this$0, MStarProductDetails cartItems, View it) {
         this$0.mCallback.createClickListener(cartItems.getProductCode());
      }

      private static final void bindItem$onEditClicked(SaveForLaterAdapter this$0, MStarProductDetails cartItems, View it) {
         this$0.mCallback.onEditItem(cartItems);
      }

      /**
       * Any exception during binding, such as a position outside the list or a null price, is
       * caught and logged under SaveForLaterAdapter_bindValue, and the row keeps whatever had been
       * set before the failure.
       */
      public final void bindItem(int position) {
         try {
            MStarProductDetails cartItems = lineItemsList.get(position);
            // A product is prime only when the list exists and contains its code.
            boolean finalIsPrimeProduct = SaveForLaterAdapter.this.primeProductCodeList != null && SaveForLaterAdapter.this.primeProductCodeList.contains(cartItems.getProductCode());
            // This visibility is provisional; both branches of the prime check further down set
            // this view again.
            this.binding.oldPriceText.setVisibility(finalIsPrimeProduct ? View.GONE : View.INVISIBLE);
            // Items not marked available ("A") or ordered beyond the stock get a stock message
            boolean isAvailable = StringsKt.equals("A", cartItems.getAvailabilityStatus(), true);
            // Example: status "A" with a cart quantity of 5 and a stock of 3 still enters this
            // branch, because 5 > 3.
            if (!isAvailable || cartItems.getCartQuantity() > cartItems.getStockQty()) {
               TextView deliveryText = this.binding.deliveryText;
               // When the quantity exceeds stock or the status counts as shipped, the message is
               // out of stock; otherwise cancelled or transit gives not available, returned gives
               // not for sale, and any other status gives out of stock. In the example above, 5 <=
               // 3 fails, so the result is out of stock.
               deliveryText.setText(SaveForLaterAdapter.this.mContext.getString(!CommonUtils.isShippedStatus(cartItems.getAvailabilityStatus()) && cartItems.getCartQuantity() <= cartItems.getStockQty() ? (CommonUtils.isStatusCancelledOrTransit(cartItems.getAvailabilityStatus()) ? ResourceIds.text_stock_not_available : (CommonUtils.isReturnedStatus(cartItems.getAvailabilityStatus()) ? ResourceIds.text_stock_not_for_sale : StringIds.text_out_of_stock)) : StringIds.text_out_of_stock));
               this.binding.deliveryText.setVisibility(View.VISIBLE);
               // The title view carries the edit tap, so it is hidden while a stock message shows.
               this.binding.titleText.setVisibility(View.GONE);
            } else {
               this.binding.deliveryText.setVisibility(View.GONE);
               this.binding.titleText.setVisibility(View.VISIBLE);
            }

            this.binding.priceText.setText(cartItems.getDisplayName());
            // Both amounts are line totals: a selling price of 90 with quantity 2 shows 180, and
            // an MRP of 100 shows 200.
            this.binding.discountText.setText(CommonUtils.formatRupeesDecimal(cartItems.getSellingPrice().multiply(BigDecimal.valueOf(cartItems.getCartQuantity()))));
            this.binding.footerText.setText(CommonUtils.formatRupeesDecimal(cartItems.getMrp().multiply(BigDecimal.valueOf(cartItems.getCartQuantity()))));
            // Strike through the MRP
            TextView footerText = this.binding.footerText;
            // OR-ing keeps the existing paint flags and only adds the strike-through.
            footerText.setPaintFlags(footerText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Prime products hide both the manufacturer and the quantity views.
            if (finalIsPrimeProduct) {
               this.binding.reviewText.setVisibility(View.GONE);
               this.binding.oldPriceText.setVisibility(View.GONE);
            } else {
               this.binding.oldPriceText.setVisibility(TextUtils.isEmpty(cartItems.getManufacturerName()) ? View.GONE : View.VISIBLE);
               this.binding.reviewText.setVisibility(View.VISIBLE);
               // Prefers manufacturerName, then the manufacturer object's name, else an empty
               // name; when manufacturerName is empty the view has just been set to GONE anyway.
               String manufacturerText = "Mfr:  " + (!TextUtils.isEmpty(cartItems.getManufacturerName()) ? cartItems.getManufacturerName() : (cartItems.getManufacturer() != null && !TextUtils.isEmpty(cartItems.getManufacturer().getName()) ? cartItems.getManufacturer().getName() : ""));
               this.binding.oldPriceText.setText(manufacturerText);
               // Fills the quantity into the format string from resources; the array copy only
               // wraps the single argument.
               this.binding.reviewText.setText(String.format(SaveForLaterAdapter.this.mContext.getString(StringIds.text_item_qty_with_label), Arrays.copyOf(new Object[]{String.valueOf(cartItems.getCartQuantity())}, 1)));
            }

            // The discount views show only when the selling price is above zero and below the MRP:
            // 90 against 100 shows them, while 100 against 100, or a selling price of 0, shows
            // ratingText instead.
            if (cartItems.getSellingPrice().compareTo(BigDecimal.ZERO) > 0 && cartItems.getMrp().compareTo(cartItems.getSellingPrice()) > 0) {
               this.binding.rootLayout.setVisibility(View.VISIBLE);
               this.binding.subtitleText.setVisibility(View.VISIBLE);
               this.binding.ratingText.setVisibility(View.GONE);
            } else {
               this.binding.ratingText.setVisibility(View.VISIBLE);
               this.binding.rootLayout.setVisibility(View.GONE);
               this.binding.subtitleText.setVisibility(View.GONE);
            }

            this.binding.badgeImage.setVisibility(cartItems.isRxRequired() ? View.VISIBLE : View.GONE);
            // Placeholder and error both use ic_no_image, so a pending load and a failed load look
            // the same.
            RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(DrawableResources.ic_no_image).error(DrawableResources.ic_no_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH);
            DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            // Declared as Object so Glide can take either a URL string or a drawable resource id.
            Object imageSource;
            if (!TextUtils.isEmpty(cartItems.getProduct_image_path())) {
               imageSource = SaveForLaterAdapter.this.imageUrl + cartItems.getProduct_image_path();
            } else {
               // With no path, the no-image drawable is loaded directly instead of a URL built
               // from the prefix alone.
               imageSource = Integer.valueOf(DrawableResources.ic_no_image);
            }

            Glide.with(SaveForLaterAdapter.this.mContext).load(imageSource).transition(DrawableTransitionOptions.withCrossFade(imageOptions)).apply(requestOptions).into(this.binding.imageView);
            // Listeners are replaced on every bind, so each tap refers to the product bound last:
            // stockText removes it, priceText and imageView open it by code, and titleText edits
            // it.
            this.binding.stockText.setOnClickListener((view) -> {
               bindItem$onRemoveClicked(SaveForLaterAdapter.this, cartItems, view);
            });
            this.binding.priceText.setOnClickListener((view) -> {
               bindItem$onNameClicked(SaveForLaterAdapter.this, cartItems, view);
            });
            this.binding.imageView.setOnClickListener((view) -> {
               bindItem$onImageClicked(SaveForLaterAdapter.this, cartItems, view);
            });
            this.binding.titleText.setOnClickListener((view) -> {
               bindItem$onEditClicked(SaveForLaterAdapter.this, cartItems, view);
            });
         } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("SaveForLaterAdapter_bindValue", e.getMessage(), e);
         }

      }
   }
}
