/*
 * Fills the booking confirmation screen from a BookingConfirmViewModel and keeps an included
 * collapsing toolbar binding in step with it. setViewModel stores the model and marks bit 1, while
 * invalidateAll marks bit 2 and also invalidates the toolbar; both request a rebind.
 * executeBindings snapshots and clears the flags under the lock and, when bit 1 or 2 is set, reads
 * every value from the model once and pushes the texts and two visibilities into the views. It
 * always ends by running the toolbar's pending bindings, and hasPendingBindings reports true while
 * either this binding or the toolbar has work left.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.consult.BR;
import app.consult.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

import consultation.vm.BookingConfirmViewModel;

public class ConsultDetailBinding extends DoctorCardBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes table is sized 22 to match the mapped array; slot 1, the coordinator view,
        // holds one include of custom_collapsible_toolbar, and that include's binding is stored in
        // slot 16 and later handed to the base.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1,
                new String[]{"custom_collapsible_toolbar"},
                new int[]{16},
                new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views located by id, each mapped to the slot the private constructor reads, for example
        // confirmation_api_error_view in slot 14.
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 14);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 15);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 17);
        sViewsWithIds.put(ViewIds.llDoctor, 18);
        sViewsWithIds.put(ViewIds.cardDoctor, 19);
        sViewsWithIds.put(ViewIds.txt_doctor_name, 20);
        sViewsWithIds.put(ViewIds.patientEhrImg, 21);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CoordinatorLayout coordinatorView;
    @NonNull
    private final LatoTextView patientGenderAgeView;
    @NonNull
    private final LatoTextView totalAmountView;
    @NonNull
    private final LinearLayout paymentInfoLayout;
    @NonNull
    private final LatoTextView paymentStatusView;
    @NonNull
    private final LatoTextView confirmedTextView;
    @NonNull
    private final LatoTextView doctorNameView;
    @NonNull
    private final LatoTextView specialityView;
    @NonNull
    private final LatoTextView bookedAtView;
    @NonNull
    private final LatoTextView confirmTextView;
    @NonNull
    private final LatoTextView clinicNameView;
    @NonNull
    private final LatoTextView clinicAddressView;
    @NonNull
    private final LatoTextView patientNameView;

    // Bit 0: toolbar binding, bit 1: view model, bit 2: invalidate all; higher bits track the visibility branches.
    private long mDirtyFlags = -1L;

    public ConsultDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 22 slots; passing sIncludes lets it put
        // the toolbar include's binding in slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Reacts to changes in the toolbar binding: only a BR._all notification marks bit 0 and
     * reports the change as handled, and any other property id returns false and marks nothing.
     * Bit 0 alone fails the 6L mask in executeBindings, so such a change reruns only the toolbar's
     * own bindings.
     */
    private boolean onFieldChanged(CollapsingToolbarBinding variable, int variableId) {
        if (variableId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier pending bits are replaced by bit 2, which
            // the 6L test in executeBindings still catches.
            this.mDirtyFlags = 4L;
        }
        // The included toolbar is invalidated too, so a full refresh also rebinds its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, the single observed field declared to the base
            // constructor.
            case 0:
                return onFieldChanged((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BookingConfirmViewModel viewModel) {
        // There is no equality check, so setting the same model again still marks bit 1 and
        // schedules a full rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // own bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookingConfirmViewModel viewModel = this.viewModel;

        // Defaults used when the model is null: every text becomes null and both flags stay false,
        // so paymentInfoLayout and confirmTextView end up VISIBLE.
        int viewModelIsPaymentInfoEmptyViewGONEViewVISIBLE = View.VISIBLE;
        String viewModelTotalAmountFormatted = null;
        int viewModelIsConfirmTextEmptyViewGONEViewVISIBLE = View.VISIBLE;
        String viewModelSpecialityText = null;
        String viewModelPatientName = null;
        boolean viewModelIsPaymentInfoEmpty = false;
        String viewModelDoctorName = null;
        String viewModelClinicAddress = null;
        String viewModelConfirmText = null;
        String viewModelPatientGenderAge = null;
        String viewModelClinicName = null;
        String viewModelPaymentOrStatus = null;
        String viewModelConfirmedText = null;
        String viewModelBookedAtText = null;
        boolean viewModelIsConfirmTextEmpty = false;

        // 6L is bit 1 or bit 2, meaning a new model or a full invalidation. Example: after
        // construction the flags are 4, and a setViewModel makes them 6, so the first pass reads
        // the model and writes all views. A later toolbar-only change leaves 1, which fails this
        // test.
        if ((dirtyFlags & 6L) != 0L) {
            if (viewModel != null) {
                viewModelSpecialityText = viewModel.getSpecialityText();
                viewModelPatientName = viewModel.getPatientName();
                viewModelClinicAddress = viewModel.getClinicAddress();
                viewModelTotalAmountFormatted = viewModel.getTotalAmountFormatted();
                viewModelDoctorName = viewModel.getDoctorName();
                viewModelConfirmText = viewModel.getConfirmText();
                viewModelPatientGenderAge = viewModel.getPatientGenderAge();
                viewModelClinicName = viewModel.getClinicName();
                viewModelPaymentOrStatus = viewModel.getPaymentOrStatus();
                viewModelIsPaymentInfoEmpty = viewModel.isPaymentInfoEmpty();
                viewModelIsConfirmTextEmpty = viewModel.isConfirmTextEmpty();
                viewModelConfirmedText = viewModel.getConfirmedText();
                viewModelBookedAtText = viewModel.getBookedAtText();
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModelIsPaymentInfoEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModelIsConfirmTextEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Empty payment info hides paymentInfoLayout with GONE, and an empty confirm text
            // hides confirmTextView, so neither view keeps its space in the layout.
            viewModelIsPaymentInfoEmptyViewGONEViewVISIBLE = ((viewModelIsPaymentInfoEmpty) ? View.GONE : View.VISIBLE);
            viewModelIsConfirmTextEmptyViewGONEViewVISIBLE = ((viewModelIsConfirmTextEmpty) ? View.GONE : View.VISIBLE);
        }
        // All eleven text views and both visibilities are written under the same mask, so any
        // model change rewrites every view; TextViewBindingAdapter.setText returns early when the
        // new text matches the current one.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.patientGenderAgeView, viewModelPatientGenderAge);
            TextViewBindingAdapter.setText(this.totalAmountView, viewModelTotalAmountFormatted);
            this.paymentInfoLayout.setVisibility(viewModelIsPaymentInfoEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.paymentStatusView, viewModelPaymentOrStatus);
            TextViewBindingAdapter.setText(this.confirmedTextView, viewModelConfirmedText);
            TextViewBindingAdapter.setText(this.doctorNameView, viewModelDoctorName);
            TextViewBindingAdapter.setText(this.specialityView, viewModelSpecialityText);
            TextViewBindingAdapter.setText(this.bookedAtView, viewModelBookedAtText);
            this.confirmTextView.setVisibility(viewModelIsConfirmTextEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.confirmTextView, viewModelConfirmText);
            TextViewBindingAdapter.setText(this.clinicNameView, viewModelClinicName);
            TextViewBindingAdapter.setText(this.clinicAddressView, viewModelClinicAddress);
            TextViewBindingAdapter.setText(this.patientNameView, viewModelPatientName);
        }
        // Runs on every pass regardless of the flags, which lets the toolbar apply its own pending
        // work, for example after a bit 0 change.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar keeps this binding pending even when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ConsultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the toolbar; the other arguments give the base its
        // id-mapped views and the toolbar binding from slot 16.
        super(bindingComponent, root, 1
                , (CardView) bindings[19]
                , (View) bindings[14]
                , (View) bindings[15]
                , (LinearLayout) bindings[18]
                , (NestedScrollView) bindings[17]
                , (ScalableImageView) bindings[21]
                , (CollapsingToolbarBinding) bindings[16]
                , (LatoTextView) bindings[20]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that let mapBindings find the view, which leaves the
        // tag free for other use.
        this.rootLayout.setTag(null);
        this.coordinatorView = (CoordinatorLayout) bindings[1];
        this.coordinatorView.setTag(null);
        this.patientGenderAgeView = (LatoTextView) bindings[10];
        this.patientGenderAgeView.setTag(null);
        this.totalAmountView = (LatoTextView) bindings[11];
        this.totalAmountView.setTag(null);
        this.paymentInfoLayout = (LinearLayout) bindings[12];
        this.paymentInfoLayout.setTag(null);
        this.paymentStatusView = (LatoTextView) bindings[13];
        this.paymentStatusView.setTag(null);
        this.confirmedTextView = (LatoTextView) bindings[2];
        this.confirmedTextView.setTag(null);
        this.doctorNameView = (LatoTextView) bindings[3];
        this.doctorNameView.setTag(null);
        this.specialityView = (LatoTextView) bindings[4];
        this.specialityView.setTag(null);
        this.bookedAtView = (LatoTextView) bindings[5];
        this.bookedAtView.setTag(null);
        this.confirmTextView = (LatoTextView) bindings[6];
        this.confirmTextView.setTag(null);
        this.clinicNameView = (LatoTextView) bindings[7];
        this.clinicNameView.setTag(null);
        this.clinicAddressView = (LatoTextView) bindings[8];
        this.clinicAddressView.setTag(null);
        this.patientNameView = (LatoTextView) bindings[9];
        this.patientNameView.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so that the first bind finds every view field assigned; it sets bit 2 and
        // marks the toolbar dirty.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and every other id returns false; an object of another
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BookingConfirmViewModel) variable);
            return true;
        }
        return false;
    }
}
