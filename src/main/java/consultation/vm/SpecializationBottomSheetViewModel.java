/*
 * Drives a bottom sheet that shows specialities in a vertical list, pre-checks the requested one,
 * and reports confirm or cancel to a listener. init wires the list and its adapter and passes this
 * view model as the adapter's selection callback. Each tap stored by onSpecializationSelected
 * becomes the value notifyConfirm sends. The edit title is visible only in edit mode.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SpecializationAdapter;
import app.binding2.SpecializationBindingBase;
import app.consultation.SpecialityItem;
import app.resources2.CountdownViewModel;

import java.util.List;

public class SpecializationBottomSheetViewModel extends CountdownViewModel implements SpecializationAdapter.SpecializationListener {

    private SpecializationBottomSheetListener specializationBottomSheetDialogListener;
    private boolean isEditSpecialization;
    private SpecializationBindingBase specializationBinding;
    private SpecialityItem selectedSpeciality;

    public SpecializationBottomSheetViewModel(Application application) {
        super(application);
    }

    private void updateEditVisibility() {
        specializationBinding.ltvEditTitle.setVisibility(isEditSpecialization ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener and binding must be set here before notifyCancel, notifyConfirm or
     * updateEditVisibility can run.
     */
    public void init(Context context, Application application, List<SpecialityItem> specializationArrayList, boolean isEditSpecialization,
                     SpecializationBindingBase specializationBinding, SpecializationBottomSheetListener specializationBottomSheetDialogListener,
                     String requestedSpeciality) {
        this.specializationBottomSheetDialogListener = specializationBottomSheetDialogListener;
        this.isEditSpecialization = isEditSpecialization;
        this.specializationBinding = specializationBinding;

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        specializationBinding.rvSpecializations.setLayoutManager(gridLayoutManager);

        // Checks every item whose name equals requestedSpeciality ignoring case and unchecks all
        // others, changing the caller's items in place. For example, requesting "skin" with items
        // Skin and Dental leaves Skin checked and Dental unchecked. An empty request leaves the
        // flags as given.
        if (!TextUtils.isEmpty(requestedSpeciality) && specializationArrayList != null && specializationArrayList.size() > 0) {
            for (int i = 0; i < specializationArrayList.size(); i++) {
                specializationArrayList.get(i).setChecked(specializationArrayList.get(i).getName().equalsIgnoreCase(requestedSpeciality));
            }
        }

        final SpecializationAdapter specializationAdapter = new SpecializationAdapter(context, application, specializationArrayList, this, false);
        specializationBinding.rvSpecializations.setAdapter(specializationAdapter);

        updateEditVisibility();
    }

    public void notifyCancel() {
        specializationBottomSheetDialogListener.onCancel();
    }

    /**
     * Sends the last tapped item, which is null if nothing was tapped. The item pre-checked in
     * init is not stored in selectedSpeciality.
     */
    public void notifyConfirm() {
        specializationBottomSheetDialogListener.onConfirm(selectedSpeciality);
    }

    /**
     * Each tap replaces the previous choice.
     */
    @Override
    public void onSpecializationSelected(SpecialityItem speciality) {
        selectedSpeciality = speciality;
    }

    public interface SpecializationBottomSheetListener {
        void onConfirm(SpecialityItem selectedSpeciality);

        void onCancel();
    }
}
