/*
 * Holds final references to a LinearLayout, a RecyclerView and a text view from one bound layout.
 * No adapter or layout manager is set on the RecyclerView here, so code using this binding must
 * set them before any items appear.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LatoTextView headerText;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView itemList, LatoTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.headerText = headerText;
  }
}
