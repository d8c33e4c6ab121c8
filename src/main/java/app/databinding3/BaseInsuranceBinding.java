/*
 * Holds final references to an insurance screen's views. These include a back image and submit
 * text, a lead form card with consent check box and name and phone dividers, API and network error
 * views, and a progress bar. There are also three RecyclerViews and eight further text views. The
 * subclass constructor passes every view once through super. No variable or setter is declared
 * here, so data reaches these views through the subclass or through callers using the fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import com.google.android.material.card.MaterialCardView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the activity_insurance layout, bound by InsuranceBinding: one field per view with
 * an id or a bound expression, in the order the subclass passes them.
 */
public abstract class BaseInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LatoTextView submitButton;

  @NonNull
  public final MaterialCardView leadFormLayout;

  @NonNull
  public final CheckBox consentCheckBox;

  /**
   * dividerName and dividerPhone are plain View, as are the two error views below; the four differ
   * only by their position in the constructor.
   */
  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final View insuranceApiErrorView;

  @NonNull
  public final View insuranceNetworkErrorView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three RecyclerViews follow in a row: FAQ, lead info, then the insurance list. The constructor
   * must pass them in that order.
   */
  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final RecyclerView leadInfoRecycler;

  @NonNull
  public final RecyclerView insuranceRecycler;

  /**
   * From here on, all eight fields are LatoTextView, and they stay in the same order as the
   * constructor's last eight parameters.
   */
  @NonNull
  public final LatoTextView descriptionText;

  @NonNull
  public final LatoTextView leadInfoTitle;

  @NonNull
  public final LatoTextView nameText;

  @NonNull
  public final LatoTextView footerText;

  @NonNull
  public final LatoTextView mobileText;

  @NonNull
  public final LatoTextView subTitleText;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView ourInsuranceTitle;


  /**
   * Twenty-two parameters: nine LatoTextView, four View, three RecyclerView and two ImageView
   * share types. submitButton sits second, apart from the other texts, so a text view passed in
   * the wrong slot still compiles.
   */
  protected BaseInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      LatoTextView submitButton,
      MaterialCardView leadFormLayout,
      CheckBox consentCheckBox,
      View dividerName,
      View dividerPhone,
      ImageView insuranceImage,
      View insuranceApiErrorView,
      View insuranceNetworkErrorView,
      ConstraintLayout parentLayout,
      ProgressBar progressBar,
      RecyclerView faqRecycler,
      RecyclerView leadInfoRecycler,
      RecyclerView insuranceRecycler,
      LatoTextView descriptionText,
      LatoTextView leadInfoTitle,
      LatoTextView nameText,
      LatoTextView footerText,
      LatoTextView mobileText,
      LatoTextView subTitleText,
      LatoTextView titleText,
      LatoTextView ourInsuranceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.leadFormLayout = leadFormLayout;
    this.consentCheckBox = consentCheckBox;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.insuranceImage = insuranceImage;
    this.insuranceApiErrorView = insuranceApiErrorView;
    this.insuranceNetworkErrorView = insuranceNetworkErrorView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.faqRecycler = faqRecycler;
    this.leadInfoRecycler = leadInfoRecycler;
    this.insuranceRecycler = insuranceRecycler;
    this.descriptionText = descriptionText;
    this.leadInfoTitle = leadInfoTitle;
    this.nameText = nameText;
    this.footerText = footerText;
    this.mobileText = mobileText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.ourInsuranceTitle = ourInsuranceTitle;
  }
}
