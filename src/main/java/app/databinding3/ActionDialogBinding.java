/*
 * Holds typed references to the views of a dialog layout: a banner image, title and message text,
 * a list and two buttons. It also has a slot for a DialogViewModel. Subclasses pass the views in
 * through the constructor and implement setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DialogViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ActionDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LatoTextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final Button secondaryButton;

  /**
   * Only this class and its subclasses can write this field, and the setter is abstract, so how
   * and when it is filled depends on the concrete subclass.
   */
  @Nullable
  protected DialogViewModel viewModel;

  protected ActionDialogBinding(Object bindingComponent, View view, int localFieldCount, ImageView bannerImage, Button primaryButton,
      Button secondaryButton, RecyclerView itemList, LatoTextView titleText,
      LatoTextView messageText) {
    super(bindingComponent, view, localFieldCount);
    this.bannerImage = bannerImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.itemList = itemList;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * A null model is allowed by the annotation, and each implementation decides when the views are
   * refreshed from it.
   */
  public abstract void setViewModel(@Nullable DialogViewModel dialogViewModel);
}
