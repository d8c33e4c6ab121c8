/*
 * Base for the order card binding. It keeps twelve views handed over by OrderDetailBinding in
 * final public fields, each set once in the constructor. It declares no variables or abstract
 * setters, so callers fill the texts, buttons, image and list directly through these fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the adapter_order layout, bound by OrderDetailBinding: one field per view with an
 * id or a bound expression, in the order the subclass passes them.
 */
public abstract class AbstractOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView textAppointmentDate;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button viewDetailsButton;

  @NonNull
  public final ImageView appointmentLayout;

  @NonNull
  public final CardView orderLayout;

  @NonNull
  public final LatoTextView orderDateLabel;

  @NonNull
  public final LatoTextView textOrderDate;

  /**
   * A RecyclerView whose adapter and layout manager this binding never sets.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LatoTextView emptyItemsView;

  @NonNull
  public final LatoTextView textStatus;

  @NonNull
  public final LatoTextView textName;

  /**
   * Typed as LatoTextView despite its name, so it takes text and click listeners but is not a
   * Button.
   */
  @NonNull
  public final LatoTextView writeReviewButton;


  /**
   * Seven of the twelve parameters are LatoTextView and two are Button. Swapping two of the same
   * type still compiles but binds the wrong view, so the order must match the subclass call.
   */
  protected AbstractOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView textAppointmentDate,
      Button actionButton,
      Button viewDetailsButton,
      ImageView appointmentLayout,
      CardView orderLayout,
      LatoTextView orderDateLabel,
      LatoTextView textOrderDate,
      RecyclerView itemsRecyclerView,
      LatoTextView emptyItemsView,
      LatoTextView textStatus,
      LatoTextView textName,
      LatoTextView writeReviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAppointmentDate = textAppointmentDate;
    this.actionButton = actionButton;
    this.viewDetailsButton = viewDetailsButton;
    this.appointmentLayout = appointmentLayout;
    this.orderLayout = orderLayout;
    this.orderDateLabel = orderDateLabel;
    this.textOrderDate = textOrderDate;
    this.itemsRecyclerView = itemsRecyclerView;
    this.emptyItemsView = emptyItemsView;
    this.textStatus = textStatus;
    this.textName = textName;
    this.writeReviewButton = writeReviewButton;
  }
}
