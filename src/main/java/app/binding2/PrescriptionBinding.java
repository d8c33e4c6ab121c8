/*
 * Binds a prescription screen. A frame root holds API and network error views and a content layout
 * with a collapsing toolbar, header, doctor, complaints, diagnosis, medicine, tests, advice and
 * next-visit cards, and two action texts. Slot 0 is the root and slots 1 to 34 are found by ID.
 * The prescription view model can be set through setPrescription or setVariable, but it is only
 * stored. No field is observed, and executeBindings clears the flags without writing any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import app.consult.ViewIds;

public class PrescriptionBinding extends PrescriptionBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so the toolbars and cards are plain views in the same
        // tree.
        sIncludes = null;
        // Each entry maps a view ID to a slot; the numbers must stay in step with the constructor
        // casts, which follow the base constructor's order rather than slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.prescription_api_error_view, 1);
        sViewsWithIds.put(ViewIds.prescription_network_error_view, 2);
        sViewsWithIds.put(ViewIds.lyt_view_prescription_view_content, 3);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.cv_header, 6);
        sViewsWithIds.put(ViewIds.iv_patient, 7);
        sViewsWithIds.put(ViewIds.ltv_patient_name, 8);
        sViewsWithIds.put(ViewIds.ltv_patient_gender_phone, 9);
        sViewsWithIds.put(ViewIds.cv_doctor, 10);
        sViewsWithIds.put(ViewIds.iv_doctor, 11);
        sViewsWithIds.put(ViewIds.ltv_doctor_name, 12);
        sViewsWithIds.put(ViewIds.ltv_doctor_speciality, 13);
        sViewsWithIds.put(ViewIds.ltv_creation_date_time, 14);
        sViewsWithIds.put(ViewIds.cv_complaints, 15);
        sViewsWithIds.put(ViewIds.ltv_complaints_title, 16);
        sViewsWithIds.put(ViewIds.ltv_complaints_content, 17);
        sViewsWithIds.put(ViewIds.cv_diagnosis, 18);
        sViewsWithIds.put(ViewIds.ltv_diagnosis_title, 19);
        sViewsWithIds.put(ViewIds.ltv_diagnosis_content, 20);
        sViewsWithIds.put(ViewIds.cv_medicine, 21);
        sViewsWithIds.put(ViewIds.ltv_medicine_title, 22);
        sViewsWithIds.put(ViewIds.rv_medicines, 23);
        sViewsWithIds.put(ViewIds.cv_tests, 24);
        sViewsWithIds.put(ViewIds.ltv_tests_title, 25);
        sViewsWithIds.put(ViewIds.ltv_tests_content, 26);
        sViewsWithIds.put(ViewIds.cv_advices, 27);
        sViewsWithIds.put(ViewIds.ltv_advices_title, 28);
        sViewsWithIds.put(ViewIds.ltv_advices_content, 29);
        sViewsWithIds.put(ViewIds.cv_next_visit, 30);
        sViewsWithIds.put(ViewIds.ltv_next_visit_title, 31);
        sViewsWithIds.put(ViewIds.ltv_next_visit_content, 32);
        // The two action texts take the last slots, 33 and 34, yet they are the first two
        // arguments to the base constructor.
        sViewsWithIds.put(ViewIds.btn_download_rx, 33);
        sViewsWithIds.put(ViewIds.btn_order_medicine, 34);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PrescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-five slots: the root plus the thirty-four IDs mapped above, so a new ID would
        // need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout; a mismatch throws ClassCastException
     * while the binding is being built.
     */
    private PrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[33]
            , (LatoTextView) bindings[34]
            , (CollapsingToolbarLayout) bindings[4]
            , (CardView) bindings[27]
            , (CardView) bindings[15]
            , (CardView) bindings[18]
            , (CardView) bindings[10]
            , (CardView) bindings[6]
            , (CardView) bindings[21]
            , (CardView) bindings[30]
            , (CardView) bindings[24]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (LatoTextView) bindings[29]
            , (LatoTextView) bindings[28]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[16]
            , (LatoTextView) bindings[14]
            , (LatoTextView) bindings[20]
            , (LatoTextView) bindings[19]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[13]
            , (LatoTextView) bindings[22]
            , (LatoTextView) bindings[32]
            , (LatoTextView) bindings[31]
            , (LatoTextView) bindings[9]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[26]
            , (LatoTextView) bindings[25]
            , (LinearLayout) bindings[3]
            , (View) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[23]
            , (Toolbar) bindings[5]
            );
        // Only the root was found by tag, so only its marker is cleared; every other view was
        // found by ID.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
    public void setPrescription(@Nullable consultation.vm.ViewPrescriptionViewModel prescription) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.mPrescription = prescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to track, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; no view is bound from the model here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Recognizes only BR.prescription. The cast throws ClassCastException if another type is
        // passed for that id, and any other id returns false.
        if (app.consult.BR.prescription == variableId) {
            setPrescription((consultation.vm.ViewPrescriptionViewModel) variable);
            return true;
        }
        return false;
    }
}
