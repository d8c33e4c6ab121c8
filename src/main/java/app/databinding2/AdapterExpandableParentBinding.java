/*
 * Abstract binding for the adapter_expandable_parent layout. It exposes the label text, arrow
 * image, child RecyclerView and parent container as public final fields, and its static factories
 * inflate that layout through the data binding library. A subclass supplies the four views through
 * the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterExpandableParentBinding extends ViewDataBinding {
  public final LatoTextView childText;

  public final ImageView arrowImage;

  public final RecyclerView childRecyclerView;

  public final LinearLayoutCompat parentLayout;

  /**
   * The parameter order (text, container, arrow, list) differs from the field order. Subclasses
   * pass views by position, so they must follow this order.
   */
  protected AdapterExpandableParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView childText, LinearLayoutCompat parentLayout, ImageView arrowImage,
      RecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childText = childText;
    this.parentLayout = parentLayout;
    this.arrowImage = arrowImage;
    this.childRecyclerView = childRecyclerView;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static AdapterExpandableParentBinding inflateItem(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItemWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates adapter_expandable_parent, attaching it to root only when
   * attachToRoot is true, and returns the binding the library creates for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static AdapterExpandableParentBinding inflateItemWith(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExpandableParentBinding>inflateInternal(inflater, LayoutIds.adapter_expandable_parent, root, attachToRoot, component);
  }
}
