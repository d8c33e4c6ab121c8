/*
 * Keeps prescription uploads and their file paths in one lazily created shared holder, so separate
 * screens can read and add to the same lists. Getters return the live lists, so changes made
 * through them are seen by every caller. The EHR document list is static and is shared no matter
 * which instance is used.
 */
package app.analytics;

import com.obretia.netmeds.base.model.EHRUploadDocumentModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionHolder {

    private static PrescriptionHolder helper;
    ArrayList<MStarUploadPrescription> mstarPrescriptions = new ArrayList<>();
    List<String> prescriptionFilePaths = new ArrayList<>();
    private static ArrayList<EHRUploadDocumentModel> mstarPrescriptionForEHR = new ArrayList<>();

    public static PrescriptionHolder getInstance() {

        if (helper == null) {
            helper = new PrescriptionHolder();
        }
        return helper;
    }

    public static ArrayList<EHRUploadDocumentModel> getEhrPrescriptions() {
        return mstarPrescriptionForEHR;
    }

    public ArrayList<MStarUploadPrescription> getMstarPrescriptions() {
        return mstarPrescriptions;
    }

    public List<String> getPrescriptionFilePaths() {
        return prescriptionFilePaths;
    }

    /**
     * Replaces the list reference, so a list obtained from the getter earlier stops being linked
     * to the holder.
     */
    public void setMstarPrescriptions(ArrayList<MStarUploadPrescription> mstarPrescriptions) {
        this.mstarPrescriptions = mstarPrescriptions;
    }

    public void setPrescriptionFilePaths(List<String> prescriptionFilePaths) {
        this.prescriptionFilePaths = prescriptionFilePaths;
    }
}
