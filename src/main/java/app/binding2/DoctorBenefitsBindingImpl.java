/*
 * Binds a doctor-info layout to a DoctorInfoViewModel: four text views show the model's doctor
 * name, hospital name, specialty and qualification, and a tap on titleText calls openChatActivity.
 * setAppointmentViewModel sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings refreshes
 * the texts when either bit is set (mask 0x3) but reattaches the click listener only on 0x2. The
 * getters are read only during a rebind and nothing in the model is observed, so later changes
 * inside the model reach the views only after a new model is set or everything is invalidated.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.PositionClickListener;
import app.consult.BR;
import app.consult.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

import consultation.vm.DoctorInfoViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DoctorBenefitsBindingImpl extends DoctorConsultBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_doctor, 6);
        viewsWithIds.put(ViewIds.text_benefits, 7);
        // Slots 6 to 8 are found by view id; slots 0 to 5 are located through layout tags.
        viewsWithIds.put(ViewIds.rvBenefits, 8);
    }

    // listeners
    private final View.OnClickListener openChatCallback;

    public DoctorBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private DoctorBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so swapping two slot indices here
        // would silently bind the wrong text views.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[5]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[8]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[2]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[3]
                , (LatoTextView) bindings[4]
        );
        // Clears the lookup tags on the six views that were found by tag.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);

        setRootTag(root);
        // listeners
        openChatCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The variable id is viewModel, but the value is routed to setAppointmentViewModel.
            setAppointmentViewModel((DoctorInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointmentViewModel(@Nullable DoctorInfoViewModel viewModel) {
        this.appointmentViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceFlag, android.view.View callbackArg_0) {
        DoctorInfoViewModel viewModel = appointmentViewModel;
        // viewModel != null
        if (viewModel != null) {
            // With a null model the tap is dropped.
            viewModel.openChatActivity();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four getters come from the same model even if the field changes during
        // the pass.
        DoctorInfoViewModel viewModel = appointmentViewModel;
        // These stay null when the model is null, which makes the setText calls below clear the
        // four views.
        java.lang.String viewModelDoctorName = null;
        java.lang.String viewModelSpecialty = null;
        java.lang.String viewModelHospitalName = null;
        java.lang.String viewModelQualification = null;

        // Example: after only setAppointmentViewModel, dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero
        // and the texts refresh, while 0x1 & 0x2 is zero and the listener is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getDoctorName()
                viewModelDoctorName = viewModel.getDoctorName();
                // read viewModel.getSpecialty()
                viewModelSpecialty = viewModel.getSpecialty();
                // read viewModel.getHospitalName()
                viewModelHospitalName = viewModel.getHospitalName();
                // read viewModel.getQualification()
                viewModelQualification = viewModel.getQualification();
            }
        }
        // Only a full invalidation reattaches the listener; the callback reads
        // appointmentViewModel at tap time, so a new model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(this.openChatCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Per this code, timeText gets the doctor name, statusText the hospital name, feeText
            // the specialty and noteText the qualification; TextViewBindingAdapter.setText skips
            // the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.timeText, viewModelDoctorName);
            TextViewBindingAdapter.setText(this.statusText, viewModelHospitalName);
            TextViewBindingAdapter.setText(this.feeText, viewModelSpecialty);
            TextViewBindingAdapter.setText(this.noteText, viewModelQualification);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
