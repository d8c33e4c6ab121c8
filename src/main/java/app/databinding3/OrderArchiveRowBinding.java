/*
 * Abstract data binding for the order_archive_row_item layout, exposing a card, a Button and three
 * text fields as public final fields. The three-argument inflate fills in the default component
 * and delegates to the deprecated four-argument one, which inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.LayoutRes;

public abstract class OrderArchiveRowBinding extends ViewDataBinding {
  public final CardView card;

  public final LatoTextView title;

  public final Button actionButton;

  public final LatoTextView amount;

  public final LatoTextView date;

  protected OrderArchiveRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LatoTextView title, Button actionButton, LatoTextView amount,
      LatoTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.actionButton = actionButton;
    this.amount = amount;
    this.date = date;
  }

  public static OrderArchiveRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderArchiveRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the row is returned unattached and root only supplies layout
    // parameters, which is what RecyclerView adapters require of item views.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.order_archive_row_item, root, attachToRoot, component);
  }
}
