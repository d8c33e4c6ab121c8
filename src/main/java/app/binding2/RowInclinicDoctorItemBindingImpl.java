/*
 * Binds an in-clinic doctor card by resolving its root card and twenty child views into the fields
 * of ClinicDoctorCardBinding. It accepts no variables and tracks no observable fields. After
 * construction, its binding passes only set and clear one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

/**
 * Doctor card with twenty-one views and no bound variable. The views are only exposed as fields,
 * and executeBindings() just clears the dirty flags.
 */
public class RowInclinicDoctorItemBindingImpl extends ClinicDoctorCardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long mDirtyFlags;

	public RowInclinicDoctorItemBindingImpl( @NonNull DataBindingComponent bindingComponent,  @NonNull View root) {
		// Twenty-one slots: slot 0 is the root card, and slots 1 to 20 come from the id map below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private RowInclinicDoctorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. The root card in slot 0
		// is passed third and also becomes a field.
		super(bindingComponent, root, 0, (CardView) bindings[19], (CardView) bindings[18], (CardView) bindings[0], (LatoTextView) bindings[10], (AppCompatImageView) bindings[2], (RatingBar) bindings[9], (LinearLayout) bindings[1], (LatoTextView) bindings[13], (LatoTextView) bindings[11], (LatoTextView) bindings[20], (LatoTextView) bindings[12], (LatoTextView) bindings[17], (LatoTextView) bindings[16], (LatoTextView) bindings[4], (LatoTextView) bindings[5], (LatoTextView) bindings[7], (LatoTextView) bindings[3], (LatoTextView) bindings[6], (LatoTextView) bindings[8], (LatoTextView) bindings[14], (LatoTextView) bindings[15]);
		this.mDirtyFlags = -1L;
		// Only doctorCard has its tag cleared here.
		this.doctorCard.setTag( null);
		 setRootTag(root);
		invalidateAll();
	}

	static {
		// Slots 1 to 20 are listed in order with no gaps. Each slot must match the type cast for
		// it in the constructor; for example, slot 9 must be the RatingBar.
		sViewsWithIds.put(ViewIds.llDoctor, 1);
		sViewsWithIds.put(ViewIds.docProfilePic, 2);
		sViewsWithIds.put(ViewIds.txt_doctor_name, 3);
		sViewsWithIds.put(ViewIds.txt_doctor_degree, 4);
		sViewsWithIds.put(ViewIds.txt_doctor_exp, 5);
		sViewsWithIds.put(ViewIds.txt_doctor_type, 6);
		sViewsWithIds.put(ViewIds.txt_doctor_language, 7);
		sViewsWithIds.put(ViewIds.txt_languageMoreThan, 8);
		sViewsWithIds.put(ViewIds.doctor_rating, 9);
		sViewsWithIds.put(ViewIds.clinicName, 10);
		sViewsWithIds.put(ViewIds.txt_address, 11);
		sViewsWithIds.put(ViewIds.txt_direction, 12);
		sViewsWithIds.put(ViewIds.text_no_slots_available, 13);
		sViewsWithIds.put(ViewIds.txt_next_available_at, 14);
		sViewsWithIds.put(ViewIds.txt_next_available_at_timing, 15);
		sViewsWithIds.put(ViewIds.txt_doctor_consultations_no, 16);
		sViewsWithIds.put(ViewIds.txt_doctor_consultations_fee, 17);
		sViewsWithIds.put(ViewIds.btn_no_appointment, 18);
		sViewsWithIds.put(ViewIds.btn_book_appointment, 19);
		sViewsWithIds.put(ViewIds.txt_book_appointment, 20);
	}
	public  void invalidateAll() {
		synchronized (this) {
			// Only bit 1 is ever set, and executeBindings() clears it without reading it.
			mDirtyFlags = 1L;
		}
		super.requestRebind();
	}

	/**
	 * No observable field is tracked, matching the 0 passed as localFieldCount, so field changes
	 * never trigger a rebind.
	 */
	protected  boolean onFieldChange(int variableId,  Object variable, int fieldId) {
		return false;
	}

	@Override
	protected  void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	/**
	 * True from invalidateAll() until the next executeBindings() pass, because that is the only
	 * span in which bit 1 is set.
	 */
	public  boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Rejects every variable id by returning false.
		return false;
	}
}
