/*
 * Abstract binding for a rating and feedback card that exposes the submit button, reason input,
 * image, progress bar, rating bar and two text views. It also declares setters for a review prompt
 * view model and an app rating presenter, which RatingFeedbackBindingImpl implements to bind both
 * objects to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AppRatingBar;

import app.review.ReviewPromptViewModel;
import app.viewmodel3.AppRatingViewModel;

public abstract class RatingFeedbackBinding extends ViewDataBinding {
  public final Button submitButton;

  public final LatoEditText reasonEditText;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final AppRatingBar ratingBar;

  public final LatoTextView headerText;

  public final LatoTextView footerText;

  /**
   * Supplies visibility values and texts, and the implementation observes it for property changes.
   */
  protected ReviewPromptViewModel mViewModel;

  /**
   * Receives clicks and reason text changes, and is read only when binding or clicking, never
   * observed.
   */
  protected AppRatingViewModel mPresenter;

  protected RatingFeedbackBinding(Object bindingComponent, View root,
      int localFieldCount, Button submitButton, LatoEditText reasonEditText,
      ImageView imageView, ProgressBar progressBar, AppRatingBar ratingBar, LatoTextView headerText,
      LatoTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.reasonEditText = reasonEditText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(ReviewPromptViewModel viewModel);

  public abstract void setPresenter(AppRatingViewModel presenter);
}
