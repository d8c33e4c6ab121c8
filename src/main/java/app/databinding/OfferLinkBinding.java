/*
 * Holds typed references to an offer image and two link text views. No variable is declared, so
 * the binding itself writes nothing into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class OfferLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final LatoTextView linkPageText;

  @NonNull
  public final LatoTextView linkTypeText;

  protected OfferLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerImage, LatoTextView linkPageText, LatoTextView linkTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerImage = offerImage;
    this.linkPageText = linkPageText;
    this.linkTypeText = linkTypeText;
  }
}
