package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the doctor_info layout, bound by DoctorProfileBinding3: one field per view with an
 * id or a bound expression, in the order the subclass passes them.
 */
public abstract class DoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final FixedRecyclerView degreeList;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final LinearLayout lLDoctorAbout;

  @NonNull
  public final LinearLayout lLFirstLanguage;

  @NonNull
  public final LinearLayout lLayoutExperience;

  @NonNull
  public final LinearLayout lLayoutFeedBack;

  @NonNull
  public final LinearLayout lLayoutLanguage;

  @NonNull
  public final LinearLayout lLayoutSecondLanguage;

  @NonNull
  public final LinearLayout lLayoutShowDetails;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final LinearLayout lytDegree;

  @NonNull
  public final LinearLayout lytPractices;

  @NonNull
  public final FixedRecyclerView practiceList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LatoTextView textDoctorName;

  @NonNull
  public final LatoTextView textDegree;

  @NonNull
  public final LatoTextView textClinicName;

  @NonNull
  public final LatoTextView textSpecialty;

  @NonNull
  public final LatoTextView textExperience;

  @NonNull
  public final LatoTextView textFirstAddress;

  @NonNull
  public final LatoTextView textLanguage;

  @NonNull
  public final LatoTextView textRating;

  @NonNull
  public final LatoTextView textSecondAddress;

  @NonNull
  public final LatoTextView textHeader;

  @NonNull
  public final LatoTextView textTitleAbout;

  @NonNull
  public final LatoTextView textTitleDetails;

  protected consultation.vm.DoctorInfoViewModel2 doctorViewModel;

  protected DoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRecyclerView degreeList,
      RatingBar ratingBar,
      ImageView imgDoctor,
      LinearLayout lLDoctorAbout,
      LinearLayout lLFirstLanguage,
      LinearLayout lLayoutExperience,
      LinearLayout lLayoutFeedBack,
      LinearLayout lLayoutLanguage,
      LinearLayout lLayoutSecondLanguage,
      LinearLayout lLayoutShowDetails,
      LinearLayout lLayoutTop,
      LinearLayout lytDegree,
      LinearLayout lytPractices,
      FixedRecyclerView practiceList,
      NestedScrollView scrollView,
      LatoTextView textDoctorName,
      LatoTextView textDegree,
      LatoTextView textClinicName,
      LatoTextView textSpecialty,
      LatoTextView textExperience,
      LatoTextView textFirstAddress,
      LatoTextView textLanguage,
      LatoTextView textRating,
      LatoTextView textSecondAddress,
      LatoTextView textHeader,
      LatoTextView textTitleAbout,
      LatoTextView textTitleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeList = degreeList;
    this.ratingBar = ratingBar;
    this.imgDoctor = imgDoctor;
    this.lLDoctorAbout = lLDoctorAbout;
    this.lLFirstLanguage = lLFirstLanguage;
    this.lLayoutExperience = lLayoutExperience;
    this.lLayoutFeedBack = lLayoutFeedBack;
    this.lLayoutLanguage = lLayoutLanguage;
    this.lLayoutSecondLanguage = lLayoutSecondLanguage;
    this.lLayoutShowDetails = lLayoutShowDetails;
    this.lLayoutTop = lLayoutTop;
    this.lytDegree = lytDegree;
    this.lytPractices = lytPractices;
    this.practiceList = practiceList;
    this.scrollView = scrollView;
    this.textDoctorName = textDoctorName;
    this.textDegree = textDegree;
    this.textClinicName = textClinicName;
    this.textSpecialty = textSpecialty;
    this.textExperience = textExperience;
    this.textFirstAddress = textFirstAddress;
    this.textLanguage = textLanguage;
    this.textRating = textRating;
    this.textSecondAddress = textSecondAddress;
    this.textHeader = textHeader;
    this.textTitleAbout = textTitleAbout;
    this.textTitleDetails = textTitleDetails;
  }

  public abstract void setDoctorViewModel(@Nullable consultation.vm.DoctorInfoViewModel2 DoctorViewModel);
}
