/*
 * Abstract holder exposing a RecyclerView and a title text view, each assigned once in the
 * constructor from views a subclass supplies.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ListBindingBase extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final LatoTextView titleText;

  protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , LatoTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
