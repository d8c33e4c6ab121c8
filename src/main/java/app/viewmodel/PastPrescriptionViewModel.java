/*
 * Drives a screen listing a user's past prescriptions, split into digitized ones and undigitized
 * ones from the past week, with a continue control whose state follows the selection. init stores
 * the listener, binding and result and then renders, so all three must be supplied together; a
 * null result leaves the view untouched. Selection comes from two sources: file paths held in the
 * shared PrescriptionHolder, and checked items returned by the listener. Either source can enable
 * continue.
 */
package app.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.analytics.PrescriptionHolder;
import app.resources2.BaseViewModel;
import app.resources2.DrawableResources;
import app.databinding3.FragmentPastPrescriptionBinding;

import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.ArrayList;
import java.util.List;

public class PastPrescriptionViewModel extends BaseViewModel {
    private FragmentPastPrescriptionBinding pastPrescriptionBinding;
    private GetPastPrescriptionResult mPrescriptionList;
    private PastPrescriptionListener mPastPrescriptionListener;

    public PastPrescriptionViewModel(@NonNull Application application) {
        super(application);
    }

    private void showDigitizedPrescriptions() {
        // Count, list and id list must all be present and non-empty before the listener is asked
        // to show the digitized ids, with the flag set to true.
        if (mPrescriptionList.getDigitizedPrescriptionCount() > 0
                && mPrescriptionList.getDigitizedPrescriptionList() != null && mPrescriptionList.getDigitizedPrescriptionList().getRxId() != null
                && mPrescriptionList.getDigitizedPrescriptionList().getRxId().size() > 0) {
            mPastPrescriptionListener.showDigitized(mPrescriptionList.getDigitizedPrescriptionList().getRxId(), true);
        }
    }

    private void showUnDigitizedPrescriptions() {
        if (mPrescriptionList.getPastOneWeekUnDigitizedRxCount() > 0
                && mPrescriptionList.getPastOneWeekUnDigitizedRxList() != null && mPrescriptionList.getPastOneWeekUnDigitizedRxList().getRxId() != null
                && mPrescriptionList.getPastOneWeekUnDigitizedRxList().getRxId().size() > 0) {
            // Runs the same checks for the past-week undigitized ids, passed with the flag false;
            // these are shown before the digitized ones.
            mPastPrescriptionListener.showUnDigitized(mPrescriptionList.getPastOneWeekUnDigitizedRxList().getRxId(), false);
        }
    }

    private void updateView() {
        if (mPrescriptionList != null) {
            showUnDigitizedPrescriptions();
            showDigitizedPrescriptions();
            updateVisibility();
            // The initial enabled state reflects saved file paths only; checked items are
            // considered only when continue is clicked.
            setContinueEnabled(hasSavedPrescriptions());
        }
    }

    private void updateVisibility() {
        // Each section's text and image pair is shown only when its count is positive. For
        // example, zero undigitized and two digitized shows just the caption and trailing image.
        pastPrescriptionBinding.subheadingText.setVisibility(mPrescriptionList.getPastOneWeekUnDigitizedRxCount() > 0 ? View.VISIBLE : View.GONE);
        pastPrescriptionBinding.leadingImage.setVisibility(mPrescriptionList.getPastOneWeekUnDigitizedRxCount() > 0 ? View.VISIBLE : View.GONE);
        pastPrescriptionBinding.captionText.setVisibility(mPrescriptionList.getDigitizedPrescriptionCount() > 0 ? View.VISIBLE : View.GONE);
        pastPrescriptionBinding.trailingImage.setVisibility(mPrescriptionList.getDigitizedPrescriptionCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * True if any item is checked; a null or empty list gives false.
     */
    private boolean hasCheckedPrescription(List<MStarUploadPrescription> mStarUploadPrescription) {
        boolean hasChecked = false;
        if (mStarUploadPrescription != null
                && mStarUploadPrescription.size() > 0) {
            for (MStarUploadPrescription prescription : mStarUploadPrescription) {
                if (prescription.isChecked()) hasChecked = true;
            }
        }
        return hasChecked;
    }

    public boolean hasSavedPrescriptions() {
        // Reads the shared holder, so paths saved by other screens also count.
        return PrescriptionHolder.getInstance().getPrescriptionFilePaths().size() > 0;
    }

    public void onContinueClicked() {
        // Continue proceeds with saved paths or any checked item, and the listener is then
        // notified and refreshed; otherwise the control is disabled.
        if (hasSavedPrescriptions() || hasCheckedPrescription(mPastPrescriptionListener.getSelectedPrescriptions())) {
            setContinueEnabled(true);
            mPastPrescriptionListener.onPrescriptionsChanged();
            mPastPrescriptionListener.refresh();
        } else {
            setContinueEnabled(false);
        }
    }

    public void clearSelection() {
        // Replaces the shared paths with a new empty list, which every reader of
        // PrescriptionHolder then sees, and refreshes the screen.
        PrescriptionHolder.getInstance().setPrescriptionFilePaths(new ArrayList<>());
        mPastPrescriptionListener.refresh();
    }

    public void setContinueEnabled(boolean isEnabled) {
        // headingText serves as the continue control: enabled gets the ripple button background,
        // disabled gets the light grey one, and setEnabled decides whether clicks register.
        pastPrescriptionBinding.headingText.setBackgroundDrawable(ContextCompat.getDrawable(getAppContext(), isEnabled ? DrawableResources.ripple_button : DrawableResources.ripple_button_orderreview_light_grey));
        pastPrescriptionBinding.headingText.setEnabled(isEnabled);
    }

    public void init(GetPastPrescriptionResult mPrescriptionList, PastPrescriptionViewModel.PastPrescriptionListener mPastPrescriptionListener, FragmentPastPrescriptionBinding pastPrescriptionBinding) {
        this.mPastPrescriptionListener = mPastPrescriptionListener;
        this.pastPrescriptionBinding = pastPrescriptionBinding;
        this.mPrescriptionList = mPrescriptionList;
        updateView();
    }

    public interface PastPrescriptionListener {
        List<MStarUploadPrescription> getSelectedPrescriptions();

        void refresh();

        void onPrescriptionsChanged();

        void showDigitized(List<String> digitized, boolean isDigitized);

        void showUnDigitized(List<String> unDigitized, boolean isDigitized);
    }
}
