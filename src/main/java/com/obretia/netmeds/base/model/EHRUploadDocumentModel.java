/*
 * Pairs an MStarUploadPrescription with a document path string; both are set by the constructor
 * and can be replaced through the setters.
 */
package com.obretia.netmeds.base.model;

public class EHRUploadDocumentModel {

    private MStarUploadPrescription uploadPrescription;

    private String uploadDocumentPath;

    /**
     * This is the only constructor, so the class has no no-argument constructor; neither argument
     * is checked for null.
     */
    public EHRUploadDocumentModel(MStarUploadPrescription uploadPrescription, String uploadDocumentPath) {
        this.uploadPrescription = uploadPrescription;
        this.uploadDocumentPath = uploadDocumentPath;
    }

    public String getUploadDocumentPath() {
        return this.uploadDocumentPath;
    }

    public MStarUploadPrescription getUploadPrescription() {
        return this.uploadPrescription;
    }

    public void setUploadDocumentPath(String uploadDocumentPath) {
        this.uploadDocumentPath = uploadDocumentPath;
    }

    public void setUploadPrescription(MStarUploadPrescription uploadPrescription) {
        this.uploadPrescription = uploadPrescription;
    }
}
