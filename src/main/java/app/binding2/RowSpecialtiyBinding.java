/*
 * Holds the image and label views of a row as final fields, set once by the protected constructor
 * after the ViewDataBinding base is built; the shown subclass passes 0 observable fields and the
 * views in image, label order.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

/**
 * Exposes the speciality image and label. The subclass supplies both from its bindings array.
 */
public abstract class RowSpecialtiyBinding extends ViewDataBinding {
  public final ScalableImageView specialityImage;

  public final LatoTextView specialityText;

  protected RowSpecialtiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalableImageView specialityImage, LatoTextView specialityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialityImage = specialityImage;
    this.specialityText = specialityText;
  }
}
