/*
 * Holds final references to the eighteen views of a doctor row so code can reach them without
 * lookups. A subclass builds the ViewDataBinding base through the protected constructor and passes
 * the views in parameter order, and each view is stored once and never reassigned.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the row_premium_doctor layout, bound by DoctorItemBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class RowPremiumDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final ImageView imgHospitalIcon;

  @NonNull
  public final ImageView imgLangSpeak;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout rLayoutLang;

  @NonNull
  public final LatoTextView textConsultNow;

  @NonNull
  public final LatoTextView textDoctorDegree;

  @NonNull
  public final LatoTextView textDoctorName;

  @NonNull
  public final LatoTextView textDoctorSpeciality;

  @NonNull
  public final LatoTextView textHospitalAdd;

  @NonNull
  public final LatoTextView txtAvailableNow;

  @NonNull
  public final LatoTextView txtConsultActualPrice;

  @NonNull
  public final LatoTextView txtConsultStrikePrice;

  @NonNull
  public final LatoTextView txtHospitalName;

  @NonNull
  public final LatoTextView txtLangTitle;

  @NonNull
  public final LatoTextView txtLangValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomDivider;


  /**
   * Eleven of the arguments are LatoTextView, so swapping two of them still compiles and only
   * shows up as text in the wrong view; a subclass must pass each view at the position of the
   * field it is meant for.
   */
  protected RowPremiumDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDoctor,
      ImageView imgHospitalIcon,
      ImageView imgLangSpeak,
      LinearLayout containerLayout,
      RelativeLayout rLayoutLang,
      LatoTextView textConsultNow,
      LatoTextView textDoctorDegree,
      LatoTextView textDoctorName,
      LatoTextView textDoctorSpeciality,
      LatoTextView textHospitalAdd,
      LatoTextView txtAvailableNow,
      LatoTextView txtConsultActualPrice,
      LatoTextView txtConsultStrikePrice,
      LatoTextView txtHospitalName,
      LatoTextView txtLangTitle,
      LatoTextView txtLangValue,
      View view,
      View viewBottomDivider) {
    // The base must be built first, as Java requires, and _localFieldCount tells ViewDataBinding
    // how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDoctor = imgDoctor;
    this.imgHospitalIcon = imgHospitalIcon;
    this.imgLangSpeak = imgLangSpeak;
    this.containerLayout = containerLayout;
    this.rLayoutLang = rLayoutLang;
    this.textConsultNow = textConsultNow;
    this.textDoctorDegree = textDoctorDegree;
    this.textDoctorName = textDoctorName;
    this.textDoctorSpeciality = textDoctorSpeciality;
    this.textHospitalAdd = textHospitalAdd;
    this.txtAvailableNow = txtAvailableNow;
    this.txtConsultActualPrice = txtConsultActualPrice;
    this.txtConsultStrikePrice = txtConsultStrikePrice;
    this.txtHospitalName = txtHospitalName;
    this.txtLangTitle = txtLangTitle;
    this.txtLangValue = txtLangValue;
    this.view = view;
    this.viewBottomDivider = viewBottomDivider;
  }
}
