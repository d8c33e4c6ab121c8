package consultation.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import app.binding2.BaseItemBinding;
import app.consultation.DoctorProfile;
import app.resources2.CountdownViewModel;

/**
 * Shows a doctor's degree, hiding whichever of college and domain is empty.
 */
public class DoctorDegreeViewModel extends CountdownViewModel {

    private DoctorProfile others;
    private BaseItemBinding doctorDegreeItemBinding;

    public DoctorDegreeViewModel(Application application) {
        super(application);
    }

    /**
     * Hide doctor degree container
     */
    private void updateContainerVisibility() {
        // The whole container hides only when both values are empty. With one value present, only
        // the other's layout hides.
        doctorDegreeItemBinding.itemContainer.setVisibility(TextUtils.isEmpty(getDomain()) &&
                TextUtils.isEmpty(getCollege()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hide doctor degree details when college value is empty
     */
    private void updatePrimaryVisibility() {
        doctorDegreeItemBinding.secondaryText.setVisibility(TextUtils.isEmpty(getCollege()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hide doctor degree details when domain value is empty
     */
    private void updateSecondaryVisibility() {
        doctorDegreeItemBinding.primaryText.setVisibility(TextUtils.isEmpty(getDomain()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Getter method for doctor degree College name
     */
    public String getCollege() {
        // Returns an empty string, never null, for a missing profile or college.
        return (others != null && !TextUtils.isEmpty(others.getCollege())) ? others.getCollege() : "";
    }

    /**
     * Getter method for doctor degree subject name
     */
    public String getDomain() {
        return (others != null && !TextUtils.isEmpty(others.getDomain())) ? others.getDomain() : "";
    }

    /**
     * Bind method initialize doctor degree details
     *
     * @param others             This parameter holds Doctor Degrees information
     * @param doctorDegreeItemBinding Data binding object for the doctor degree item layout
     */
    public void bind(DoctorProfile others, BaseItemBinding doctorDegreeItemBinding) {
        // Both fields must be set before the updates, which read them.
        this.others = others;
        this.doctorDegreeItemBinding = doctorDegreeItemBinding;
        updateContainerVisibility();
        updatePrimaryVisibility();
        updateSecondaryVisibility();
    }
}
