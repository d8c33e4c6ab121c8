/*
 * Holds the card, the frame and two image views of an uploaded-image item in the write-review
 * flow. It inflates that item layout through inflateInternal with
 * LayoutRes.adapter_write_review_upload_image.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class WriteReviewUploadImageBinding extends ViewDataBinding {
  public final CardView card;

  public final AppCompatImageView image;

  public final AppCompatImageView closeImage;

  public final FrameLayout frame;

  /**
   * The constructor takes frame before image and closeImage, unlike the field order. A subclass
   * must keep this order, because the two AppCompatImageView arguments can be swapped without a
   * compile error.
   */
  protected WriteReviewUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, FrameLayout frame, AppCompatImageView image,
      AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.frame = frame;
    this.image = image;
    this.closeImage = closeImage;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent().
   */
  public static WriteReviewUploadImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteReviewUploadImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The cast throws
    // ClassCastException if the layout is bound to another class.
    return (WriteReviewUploadImageBinding) inflateInternal(inflater, LayoutRes.adapter_write_review_upload_image, root, attachToRoot, component);
  }
}
