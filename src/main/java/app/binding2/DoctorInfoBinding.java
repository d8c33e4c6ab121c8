/*
 * Gives typed access to the views of a doctor profile sheet and holds the
 * DoctorInfoBottomSheetViewModel that feeds them. DoctorInfoBindingImpl builds it from a 28-slot
 * view array and implements setViewModel. It stores the model in doctorViewModel, and each rebind
 * copies the model's rating into ratingBar and eight text values into textDoctorName,
 * clinicNameText, specialtyText, experienceYearsText, firstAddressText, ratingText,
 * secondAddressText and headerText. The other fields are not written by that rebind pass.
 */
package app.binding2;

import android.view.View;
import com.obretia.netmeds.base.widget.FixedRecyclerView;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the doctor_info layout, bound by DoctorInfoBindingImpl: one field per view with an
 * id or a bound expression, in the order the subclass passes them.
 */
public abstract class DoctorInfoBinding extends ViewDataBinding {
  /**
   * degreeList and clinicList are both FixedRecyclerView. The rebind pass in DoctorInfoBindingImpl
   * sets no adapter or items on either of them.
   */
  @NonNull
  public final FixedRecyclerView degreeList;

  /**
   * Set from getRatingValue on each rebind. With no model set, it is reset to 0.0f.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Found by id in slot 12. No image is set on it during the rebind pass.
   */
  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout lLFirstLanguage;

  @NonNull
  public final LinearLayout addressesLayout;

  @NonNull
  public final LinearLayout lLayoutFeedBack;

  @NonNull
  public final LinearLayout lLayoutLanguage;

  @NonNull
  public final LinearLayout lLayoutSecondLanguage;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final LinearLayout degreeLayout;

  @NonNull
  public final LinearLayout clinicLayout;

  @NonNull
  public final FixedRecyclerView clinicList;

  /**
   * This is also the binding's root view, so changing the root element's type in the layout breaks
   * the slot-0 cast in DoctorInfoBindingImpl.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LatoTextView textDoctorName;

  @NonNull
  public final LatoTextView textDegree;

  @NonNull
  public final LatoTextView clinicNameText;

  @NonNull
  public final LatoTextView specialtyText;

  @NonNull
  public final LatoTextView experienceYearsText;

  @NonNull
  public final LatoTextView firstAddressText;

  @NonNull
  public final LatoTextView textLanguage;

  @NonNull
  public final LatoTextView ratingText;

  @NonNull
  public final LatoTextView secondAddressText;

  @NonNull
  public final LatoTextView headerText;

  @NonNull
  public final LatoTextView textTitleAbout;

  @NonNull
  public final LatoTextView textTitleDetails;

  /**
   * Set by DoctorInfoBindingImpl.setViewModel and read there both when rebinding and when the
   * details icon is clicked. Null is allowed: the texts are then bound as null and clicks do
   * nothing.
   */
  protected consultation.vm.DoctorInfoBottomSheetViewModel doctorViewModel;

  /**
   * Twenty-seven views follow the three base arguments. Twelve of them are LatoTextView and ten
   * are LinearLayout, so two same-typed arguments swapped in DoctorInfoBindingImpl would still
   * compile but bind model text to the wrong view.
   */
  protected DoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRecyclerView degreeList,
      RatingBar ratingBar,
      ImageView doctorImage,
      LinearLayout aboutLayout,
      LinearLayout lLFirstLanguage,
      LinearLayout addressesLayout,
      LinearLayout lLayoutFeedBack,
      LinearLayout lLayoutLanguage,
      LinearLayout lLayoutSecondLanguage,
      LinearLayout contactLayout,
      LinearLayout lLayoutTop,
      LinearLayout degreeLayout,
      LinearLayout clinicLayout,
      FixedRecyclerView clinicList,
      NestedScrollView scrollView,
      LatoTextView textDoctorName,
      LatoTextView textDegree,
      LatoTextView clinicNameText,
      LatoTextView specialtyText,
      LatoTextView experienceYearsText,
      LatoTextView firstAddressText,
      LatoTextView textLanguage,
      LatoTextView ratingText,
      LatoTextView secondAddressText,
      LatoTextView headerText,
      LatoTextView textTitleAbout,
      LatoTextView textTitleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeList = degreeList;
    this.ratingBar = ratingBar;
    this.doctorImage = doctorImage;
    this.aboutLayout = aboutLayout;
    this.lLFirstLanguage = lLFirstLanguage;
    this.addressesLayout = addressesLayout;
    this.lLayoutFeedBack = lLayoutFeedBack;
    this.lLayoutLanguage = lLayoutLanguage;
    this.lLayoutSecondLanguage = lLayoutSecondLanguage;
    this.contactLayout = contactLayout;
    this.lLayoutTop = lLayoutTop;
    this.degreeLayout = degreeLayout;
    this.clinicLayout = clinicLayout;
    this.clinicList = clinicList;
    this.scrollView = scrollView;
    this.textDoctorName = textDoctorName;
    this.textDegree = textDegree;
    this.clinicNameText = clinicNameText;
    this.specialtyText = specialtyText;
    this.experienceYearsText = experienceYearsText;
    this.firstAddressText = firstAddressText;
    this.textLanguage = textLanguage;
    this.ratingText = ratingText;
    this.secondAddressText = secondAddressText;
    this.headerText = headerText;
    this.textTitleAbout = textTitleAbout;
    this.textTitleDetails = textTitleDetails;
  }

  /**
   * DoctorInfoBindingImpl's version stores the argument, marks the model dirty and requests a
   * rebind. The views therefore change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable consultation.vm.DoctorInfoBottomSheetViewModel DoctorViewModel);
}
