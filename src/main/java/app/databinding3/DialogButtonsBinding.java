/*
 * Exposes the two buttons and two text views of a confirmation dialog layout, plus a
 * DeleteConfirmPresenter listener variable whose setter each concrete subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DeleteConfirmPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final LatoTextView messageText;

  public final LatoTextView titleText;

  /**
   * Protected so that the subclass implementing setListener can store the presenter it receives
   * here.
   */
  protected DeleteConfirmPresenter listener;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, LatoTextView messageText,
      LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setListener(DeleteConfirmPresenter listener);
}
