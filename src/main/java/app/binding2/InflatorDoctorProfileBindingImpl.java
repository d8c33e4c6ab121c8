/*
 * Creates a doctor-profile binding by mapping fourteen views of the inflated card, passing
 * thirteen to the base class and keeping the root card privately. Nothing is bound, so
 * invalidateAll, executeBindings and hasPendingBindings only manage a single dirty bit, and
 * setVariable rejects every id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public class InflatorDoctorProfileBindingImpl extends InflatorDoctorProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every child view except the root is found by id through this table, and the slot numbers drive
   * the casts below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(app.consult.R.id.docProfilePic, 1);
      sViewsWithIds.put(app.consult.R.id.txt_doctor_name, 2);
      sViewsWithIds.put(app.consult.R.id.txt_doctor_degree, 3);
      sViewsWithIds.put(app.consult.R.id.txt_doctor_exp, 4);
      sViewsWithIds.put(app.consult.R.id.txt_doctor_type, 5);
      sViewsWithIds.put(app.consult.R.id.layout_language, 6);
      sViewsWithIds.put(app.consult.R.id.txt_doctor_language, 7);
      sViewsWithIds.put(app.consult.R.id.txt_languageMoreThan, 8);
      sViewsWithIds.put(app.consult.R.id.doctor_rating, 9);
      sViewsWithIds.put(app.consult.R.id.ll_doctor_consultations, 10);
      // Slot 11 becomes consultationsCount and slot 12 becomes consultationsText in the base
      // class.
      sViewsWithIds.put(app.consult.R.id.txt_doctor_consultations_no, 11);
      sViewsWithIds.put(app.consult.R.id.txt_doctor_consultations, 12);
      sViewsWithIds.put(app.consult.R.id.btn_doctor_view_profile, 13);
  }

  private long mDirtyFlags = -1L;

  private final CardView mboundCard;

  public InflatorDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root card at 0 plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private InflatorDoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the first, viewProfileButton,
    // comes from slot 13 and the last, moreLanguagesText, from slot 8.
    super(bindingComponent, root, 0
        , (CardView) bindings[13]
        , (AppCompatImageView) bindings[1]
        , (RatingBar) bindings[9]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (LatoTextView) bindings[12]
        , (LatoTextView) bindings[11]
        , (LatoTextView) bindings[3]
        , (LatoTextView) bindings[4]
        , (LatoTextView) bindings[7]
        , (LatoTextView) bindings[2]
        , (LatoTextView) bindings[5]
        , (LatoTextView) bindings[8]
        );
    // The root card is kept only here, since the base class has no field for it.
    this.mboundCard = (CardView) bindings[0];
    this.mboundCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }
}
