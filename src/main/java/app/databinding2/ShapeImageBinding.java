package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the lab_certificate_image and large_img_item layout, bound by
 * ShapeImageBindingImpl and LabCertificateImageBindingImpl: one field per view that its callers reach, in
 * the order the subclass passes them.
 */
public abstract class ShapeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView shapeImage;

  protected ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView shapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shapeImage = shapeImage;
  }
}
