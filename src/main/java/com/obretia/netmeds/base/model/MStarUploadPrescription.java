/*
 * Holds one prescription entry's in-memory state: an optional Bitmap and File, an image URL,
 * several ids and boolean flags that setters flip and getters report without checks. No field
 * carries Gson annotations. Equality is decided by ids alone, and a constant hash code keeps
 * instances usable in hash-based collections.
 */
package com.obretia.netmeds.base.model;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Objects;

public class MStarUploadPrescription {
    private boolean isPrescriptionUploaded;
    private String imageUrl;
    private boolean isDigitalized;
    private boolean isImageCheckedForBlur;
    private String uploadKey;
    private boolean isBitmapFromGalleryOrCamera;
    /**
     * The instance keeps a reference to the Bitmap, so the decoded image stays in memory as long
     * as this object is reachable.
     */
    private Bitmap bitmapImage;
    private boolean isChecked;
    /**
     * imageIdentifier, uploadedPrescriptionId and pastPrescriptionId are the only fields equals
     * reads. The flags, URL, file, bitmap, uploadKey and digitalizedPrescriptionId never affect
     * equality.
     */
    private String imageIdentifier;
    private String uploadedPrescriptionId;
    private String pastPrescriptionId;
    private File file;
    private boolean isBlurred;
    private String digitalizedPrescriptionId;
    private boolean isMethod2;
    private boolean isOrderReview;

    @Override
    public boolean equals(Object obj) {
        // The identity check comes first so that an instance equals itself even when all three ids
        // are null, a case the id checks below would report as unequal.
        if(obj==this) {
            return true;
        }
        if(!(obj instanceof MStarUploadPrescription)) {
            return false;
        }

        MStarUploadPrescription prescription = (MStarUploadPrescription)obj;

        // The first id type that both sides have decides the result, and later ids are not
        // consulted. For example, objects with uploaded ids "u1" and "u2" are unequal even if
        // their imageIdentifier values match.
        if (prescription.uploadedPrescriptionId != null && this.uploadedPrescriptionId!= null) {
            return Objects.equals(prescription.uploadedPrescriptionId, this.uploadedPrescriptionId);
        }


        // Reached only when at least one side lacks an uploaded id. For example, A with uploaded
        // id "u1" and past id "p1" equals B with no uploaded id and past id "p1".
        if (prescription.pastPrescriptionId != null && this.pastPrescriptionId!= null) {
            return Objects.equals(prescription.pastPrescriptionId, this.pastPrescriptionId);
        }


        if (prescription.imageIdentifier != null && this.imageIdentifier != null) {
            return Objects.equals(prescription.imageIdentifier, this.imageIdentifier);
        }
        // Two distinct objects with no id type in common, including two whose ids are all null,
        // are never equal.
        return false;
    }

    /**
     * equals can match on any one of the three ids, and a chain of such matches can link any two
     * prescriptions that have an id, so only a shared constant stays consistent with it.
     */
    @Override
    public int hashCode() {
        // Every instance falls into the same hash bucket, so HashSet or HashMap lookups compare
        // against each entry with equals. Ids can still change after insertion without the entry
        // being lost.
        return 0;
    }

    public Bitmap getBitmapImage() {
        return bitmapImage;
    }

    public String getDigitalizedPrescriptionId() {
        return digitalizedPrescriptionId;
    }

    public File getFile() {
        return file;
    }

    public String getImageIdentifier() {
        return imageIdentifier;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPastPrescriptionId() {
        return pastPrescriptionId;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public String getUploadedPrescriptionId() {
        return uploadedPrescriptionId;
    }

    public boolean isBitmapFromGalleryOrCamera() {
        return isBitmapFromGalleryOrCamera;
    }

    public boolean isBlurred() {
        return isBlurred;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDigitalized() {
        return isDigitalized;
    }

    public boolean isImageCheckedForBlur() {
        return isImageCheckedForBlur;
    }

    public boolean isMethod2() {
        return isMethod2;
    }

    public boolean isOrderReview() {
        return isOrderReview;
    }

    public boolean isPrescriptionUploaded() {
        return isPrescriptionUploaded;
    }

    public void setBitmapFromGalleryOrCamera(boolean bitmapFromGalleryOrCamera) {
        isBitmapFromGalleryOrCamera = bitmapFromGalleryOrCamera;
    }

    public void setBitmapImage(Bitmap bitmapImage) {
        this.bitmapImage = bitmapImage;
    }

    public void setBlurred(boolean blurred) {
        isBlurred = blurred;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDigitalized(boolean digitalized) {
        isDigitalized = digitalized;
    }

    public void setDigitalizedPrescriptionId(String digitalizedPrescriptionId) {
        this.digitalizedPrescriptionId = digitalizedPrescriptionId;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImageCheckedForBlur(boolean imageCheckedForBlur) {
        isImageCheckedForBlur = imageCheckedForBlur;
    }

    public void setImageIdentifier(String imageIdentifier) {
        this.imageIdentifier = imageIdentifier;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMethod2(boolean method2) {
        isMethod2 = method2;
    }

    public void setOrderReview(boolean orderReview) {
        isOrderReview = orderReview;
    }

    public void setPastPrescriptionId(String pastPrescriptionId) {
        this.pastPrescriptionId = pastPrescriptionId;
    }

    public void setPrescriptionUploaded(boolean prescriptionUploaded) {
        isPrescriptionUploaded = prescriptionUploaded;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public void setUploadedPrescriptionId(String uploadedPrescriptionId) {
        this.uploadedPrescriptionId = uploadedPrescriptionId;
    }
}
