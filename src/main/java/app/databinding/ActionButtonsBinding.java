/*
 * Holds typed references to the views of a layout with two buttons, an icon image and two text
 * views, plus the CancelExitViewModel bound to them. A subclass finds and casts the views and
 * passes them to the constructor. The subclass also implements setViewModel, which stores the
 * model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reschedule.CancelExitViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  /**
   * Written through setViewModel and may be null; the subclass then shows null text and ignores
   * clicks.
   */
  protected CancelExitViewModel viewModel;

  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, ImageView iconImage, Button secondaryButton,
      LatoTextView titleText, LatoTextView subtitleText) {
    // A local field count of 0 from the subclass means no observable fields of the model are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable CancelExitViewModel viewModel);
}
