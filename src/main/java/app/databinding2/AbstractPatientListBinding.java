/*
 * Gives callers direct, typed references to the views of one test row, with no lookups at use
 * time. The protected constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each of its sixteen view arguments in the field of the same name.
 * Nothing else runs here; variables and rebinding are left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the selected_test_item layout, bound by PatientListBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AbstractPatientListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDuplicateInfo;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView ivTestType;

  @NonNull
  public final LinearLayout layoutDuplicate;

  @NonNull
  public final LinearLayout llBestPrice;

  @NonNull
  public final LinearLayout patientList;

  @NonNull
  public final RecyclerView rvPatients;

  @NonNull
  public final LatoTextView tvDiscount;

  @NonNull
  public final LatoTextView tvFinalPrice;

  @NonNull
  public final LatoTextView tvMrp;

  @NonNull
  public final LatoTextView tvBookedFor;

  @NonNull
  public final LatoTextView tvDuplicateMessage;

  /**
   * Typed as LinearLayout despite its prefix, so no text methods are available on this field.
   */
  @NonNull
  public final LinearLayout tvMrpOffer;

  @NonNull
  public final LatoTextView tvReport;

  @NonNull
  public final LatoTextView tvTestName;


  /**
   * Seven LatoTextViews, four LinearLayouts and three ImageViews share types, so a subclass that
   * swaps two arguments of one type still compiles and binds each field to the other view.
   */
  protected AbstractPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView imgDuplicateInfo,
      ImageView btnDelete,
      ImageView ivTestType,
      LinearLayout layoutDuplicate,
      LinearLayout llBestPrice,
      LinearLayout patientList,
      RecyclerView rvPatients,
      LatoTextView tvDiscount,
      LatoTextView tvFinalPrice,
      LatoTextView tvMrp,
      LatoTextView tvBookedFor,
      LatoTextView tvDuplicateMessage,
      LinearLayout tvMrpOffer,
      LatoTextView tvReport,
      LatoTextView tvTestName) {
    // The superclass call must come first, so every final view field is still null while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgDuplicateInfo = imgDuplicateInfo;
    this.btnDelete = btnDelete;
    this.ivTestType = ivTestType;
    this.layoutDuplicate = layoutDuplicate;
    this.llBestPrice = llBestPrice;
    this.patientList = patientList;
    this.rvPatients = rvPatients;
    this.tvDiscount = tvDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMrp = tvMrp;
    this.tvBookedFor = tvBookedFor;
    this.tvDuplicateMessage = tvDuplicateMessage;
    this.tvMrpOffer = tvMrpOffer;
    this.tvReport = tvReport;
    this.tvTestName = tvTestName;
  }
}
