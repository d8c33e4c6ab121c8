/*
 * Gives typed access to the views of one doctor card: the name, speciality, degree, experience and
 * language texts, clinic name, address and location, fee, rating, availability labels, an image
 * and two separate booking cards. The protected constructor passes the binding component, root and
 * local field count to ViewDataBinding and keeps each view in a public final field. No bindable
 * variable is declared, so filling these views is left to a subclass or to whatever holds the
 * binding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the row_inclinic_doctor_item layout, bound by RowInclinicDoctorItemBindingImpl: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ClinicDoctorCardBinding extends ViewDataBinding {
  /**
   * bookButton and disabledBookButton are two distinct CardViews. Nothing in this class switches
   * between them, so which one is shown is decided outside it.
   */
  @NonNull
  public final CardView bookButton;

  @NonNull
  public final CardView disabledBookButton;

  @NonNull
  public final CardView doctorCard;

  @NonNull
  public final LatoTextView clinicName;

  @NonNull
  public final AppCompatImageView doctorImage;

  /**
   * A RatingBar, so a value written to it is displayed in steps of the bar's step size, not as an
   * exact number.
   */
  @NonNull
  public final RatingBar doctorRating;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LatoTextView unavailableLabel;

  @NonNull
  public final LatoTextView clinicAddress;

  @NonNull
  public final LatoTextView txtBookAppointment;

  @NonNull
  public final LatoTextView clinicLocation;

  @NonNull
  public final LatoTextView consultationFee;

  @NonNull
  public final LatoTextView txtDoctorConsultationsNo;

  @NonNull
  public final LatoTextView degree;

  @NonNull
  public final LatoTextView experience;

  @NonNull
  public final LatoTextView languages;

  @NonNull
  public final LatoTextView doctorName;

  @NonNull
  public final LatoTextView speciality;

  @NonNull
  public final LatoTextView moreLanguages;

  @NonNull
  public final LatoTextView nextAvailableLabel;

  @NonNull
  public final LatoTextView nextAvailableText;


  /**
   * Twenty-one views follow the three base arguments. Fifteen of them are LatoTextView and three
   * are CardView, so a swap between two views of the same type compiles and silently puts text
   * into the wrong view. Keep the order exactly as listed.
   */
  protected ClinicDoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bookButton,
      CardView disabledBookButton,
      CardView doctorCard,
      LatoTextView clinicName,
      AppCompatImageView doctorImage,
      RatingBar doctorRating,
      LinearLayout llDoctor,
      LatoTextView unavailableLabel,
      LatoTextView clinicAddress,
      LatoTextView txtBookAppointment,
      LatoTextView clinicLocation,
      LatoTextView consultationFee,
      LatoTextView txtDoctorConsultationsNo,
      LatoTextView degree,
      LatoTextView experience,
      LatoTextView languages,
      LatoTextView doctorName,
      LatoTextView speciality,
      LatoTextView moreLanguages,
      LatoTextView nextAvailableLabel,
      LatoTextView nextAvailableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.disabledBookButton = disabledBookButton;
    this.doctorCard = doctorCard;
    this.clinicName = clinicName;
    this.doctorImage = doctorImage;
    this.doctorRating = doctorRating;
    this.llDoctor = llDoctor;
    this.unavailableLabel = unavailableLabel;
    this.clinicAddress = clinicAddress;
    this.txtBookAppointment = txtBookAppointment;
    this.clinicLocation = clinicLocation;
    this.consultationFee = consultationFee;
    this.txtDoctorConsultationsNo = txtDoctorConsultationsNo;
    this.degree = degree;
    this.experience = experience;
    this.languages = languages;
    this.doctorName = doctorName;
    this.speciality = speciality;
    this.moreLanguages = moreLanguages;
    this.nextAvailableLabel = nextAvailableLabel;
    this.nextAvailableText = nextAvailableText;
  }
}
