/*
 * Gives typed access to the thirteen views of a doctor profile card: photo, name, degree,
 * experience, type, languages with an overflow label, rating, consultation count and label, and a
 * view-profile button. No view model is declared, so callers fill these views directly.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InflatorDoctorProfileBinding extends ViewDataBinding {
  /**
   * A CardView that acts as the view-profile control; this binding attaches no click handling to
   * it.
   */
  public final CardView viewProfileButton;

  public final AppCompatImageView profilePic;

  public final RatingBar ratingBar;

  public final LinearLayout languageLayout;

  public final LinearLayout consultationsLayout;

  public final LatoTextView consultationsText;

  public final LatoTextView consultationsCount;

  public final LatoTextView degreeText;

  public final LatoTextView experienceText;

  public final LatoTextView languageText;

  public final LatoTextView nameText;

  public final LatoTextView typeText;

  public final LatoTextView moreLanguagesText;

  /**
   * Argument order must match the casts in the implementing constructor, since each parameter is
   * bound by position to a slot of the mapped array.
   */
  protected InflatorDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView viewProfileButton, AppCompatImageView profilePic, RatingBar ratingBar,
      LinearLayout languageLayout, LinearLayout consultationsLayout,
      LatoTextView consultationsText, LatoTextView consultationsCount, LatoTextView degreeText,
      LatoTextView experienceText, LatoTextView languageText, LatoTextView nameText,
      LatoTextView typeText, LatoTextView moreLanguagesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewProfileButton = viewProfileButton;
    this.profilePic = profilePic;
    this.ratingBar = ratingBar;
    this.languageLayout = languageLayout;
    this.consultationsLayout = consultationsLayout;
    this.consultationsText = consultationsText;
    this.consultationsCount = consultationsCount;
    this.degreeText = degreeText;
    this.experienceText = experienceText;
    this.languageText = languageText;
    this.nameText = nameText;
    this.typeText = typeText;
    this.moreLanguagesText = moreLanguagesText;
  }
}
