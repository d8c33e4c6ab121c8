/*
 * Abstract holder for five views: a dismiss image, a RecyclerView, a members container, a
 * package-name text view and a root LinearLayout. A subclass supplies them through the
 * constructor, and they are then exposed as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class EhrFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final RecyclerView familyRecyclerView;

  @NonNull
  public final LinearLayout membersLayout;

  @NonNull
  public final LatoTextView packageNameText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Subclasses pass views by position in this order: dismiss image, list, members layout, name
   * text, root layout.
   */
  protected EhrFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissButton, RecyclerView familyRecyclerView, LinearLayout membersLayout,
      LatoTextView packageNameText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.familyRecyclerView = familyRecyclerView;
    this.membersLayout = membersLayout;
    this.packageNameText = packageNameText;
    this.rootLayout = rootLayout;
  }
}
