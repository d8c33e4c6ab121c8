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
 * Base class of the row_premium_doctor layout, bound by DoctorCardBinding2: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ClinicDoctorCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnBookAppointment;

  @NonNull
  public final CardView btnNoAppointment;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final LatoTextView clinicName;

  @NonNull
  public final AppCompatImageView docProfilePic;

  @NonNull
  public final RatingBar doctorRating;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LatoTextView textNoSlotsAvailable;

  @NonNull
  public final LatoTextView txtAddress;

  @NonNull
  public final LatoTextView txtBookAppointment;

  @NonNull
  public final LatoTextView txtDirection;

  @NonNull
  public final LatoTextView txtDoctorConsultationsFee;

  @NonNull
  public final LatoTextView txtDoctorConsultationsNo;

  @NonNull
  public final LatoTextView txtDoctorDegree;

  @NonNull
  public final LatoTextView txtDoctorExp;

  @NonNull
  public final LatoTextView txtDoctorLanguage;

  @NonNull
  public final LatoTextView txtDoctorName;

  @NonNull
  public final LatoTextView txtDoctorType;

  @NonNull
  public final LatoTextView txtLanguageMoreThan;

  @NonNull
  public final LatoTextView txtNextAvailableAt;

  @NonNull
  public final LatoTextView txtNextAvailableAtTiming;


  protected ClinicDoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBookAppointment,
      CardView btnNoAppointment,
      CardView cardRoot,
      LatoTextView clinicName,
      AppCompatImageView docProfilePic,
      RatingBar doctorRating,
      LinearLayout llDoctor,
      LatoTextView textNoSlotsAvailable,
      LatoTextView txtAddress,
      LatoTextView txtBookAppointment,
      LatoTextView txtDirection,
      LatoTextView txtDoctorConsultationsFee,
      LatoTextView txtDoctorConsultationsNo,
      LatoTextView txtDoctorDegree,
      LatoTextView txtDoctorExp,
      LatoTextView txtDoctorLanguage,
      LatoTextView txtDoctorName,
      LatoTextView txtDoctorType,
      LatoTextView txtLanguageMoreThan,
      LatoTextView txtNextAvailableAt,
      LatoTextView txtNextAvailableAtTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.btnNoAppointment = btnNoAppointment;
    this.cardRoot = cardRoot;
    this.clinicName = clinicName;
    this.docProfilePic = docProfilePic;
    this.doctorRating = doctorRating;
    this.llDoctor = llDoctor;
    this.textNoSlotsAvailable = textNoSlotsAvailable;
    this.txtAddress = txtAddress;
    this.txtBookAppointment = txtBookAppointment;
    this.txtDirection = txtDirection;
    this.txtDoctorConsultationsFee = txtDoctorConsultationsFee;
    this.txtDoctorConsultationsNo = txtDoctorConsultationsNo;
    this.txtDoctorDegree = txtDoctorDegree;
    this.txtDoctorExp = txtDoctorExp;
    this.txtDoctorLanguage = txtDoctorLanguage;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorType = txtDoctorType;
    this.txtLanguageMoreThan = txtLanguageMoreThan;
    this.txtNextAvailableAt = txtNextAvailableAt;
    this.txtNextAvailableAtTiming = txtNextAvailableAtTiming;
  }
}
