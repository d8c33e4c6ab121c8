/*
 * Holds typed references to a price block's title, subtitle, price and discount texts, its two
 * icons and its container layout, as found by a subclass. It binds no variables itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PriceBlockBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final LatoTextView discountText;
   public final ImageView leftIcon;
   public final LatoTextView priceText;
   public final ImageView rightIcon;
   public final LatoTextView subtitleText;
   public final LatoTextView titleText;

   /**
    * Each argument is stored as passed; a subclass must supply them in this parameter order, which
    * differs from the field order.
    */
   protected PriceBlockBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView titleText, LatoTextView subtitleText, ImageView leftIcon, ImageView rightIcon, LinearLayout container, LatoTextView priceText, LatoTextView discountText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.container = container;
      this.priceText = priceText;
      this.discountText = discountText;
   }
}
