/*
 * Keeps final references to an order-details row: a container layout and two text views for title
 * and subtitle. They are assigned once by the constructor that a concrete binding calls.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InflaterViewOrderDetailsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final LatoTextView title;

  public final LatoTextView subtitle;

  protected InflaterViewOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LatoTextView title, LatoTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
