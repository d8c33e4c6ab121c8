/*
 * Describes one product entry with rating and review fields, combining values Gson reads from
 * snake_case keys with state a caller keeps alongside them. The server part covers the product,
 * its rating and review identifiers, and two string lists, from image_paths and from
 * review_image_url, the latter exposed as uploadedImagePathList. selectedRating, isRatingClicked,
 * imageList, isExpended and isImageUpdate have no annotation; they start null or false and are
 * updated through their setters.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReviewedProductResult implements Serializable {
    /**
     * The rating arrives as a string from rating_value, separate from selectedRating, a Float that
     * starts null; nothing here converts one into the other.
     */
    @SerializedName("rating_value")
    private String ratingValue;
    @SerializedName("review_id")
    private String reviewId;
    @SerializedName("schedule")
    private String schedule;
    @SerializedName("status_id")
    private String statusId;
    @SerializedName("title")
    private String title;
    @SerializedName("type_of_package")
    private String typeOfPackage;
    @SerializedName("url_path")
    private String urlPath;
    @SerializedName("image_paths")
    private List<String> imagePaths = null;
    /**
     * Integer rather than int, so a payload without product_code leaves null, and unboxing that
     * into an int throws NullPointerException.
     */
    @SerializedName("product_code")
    private Integer productCode;
    @SerializedName("detail")
    private String detail;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("formulation_type")
    private String formulationType;
    @SerializedName("pack_size")
    private String packSize;
    /**
     * Gson fills this list from review_image_url; as with imagePaths, the getter and setter share
     * the list reference with callers.
     */
    @SerializedName("review_image_url")
    private List<String> uploadedImagePathList = null;
    private Float selectedRating;
    private boolean isRatingClicked;
    /**
     * Starts null, not empty, until setImageList supplies a list; the stored reference is the
     * caller's own.
     */
    private ArrayList<MStarUploadPrescription> imageList = null;
    private boolean isExpended;
    /**
     * Set to false explicitly, the same value the other booleans here get by default.
     */
    private boolean isImageUpdate = false;

    public String getDetail() {
        return detail;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormulationType() {
        return formulationType;
    }

    public ArrayList<MStarUploadPrescription> getImageList() {
        return imageList;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public String getPackSize() {
        return packSize;
    }

    public Integer getProductCode() {
        return productCode;
    }

    public String getRatingValue() {
        return ratingValue;
    }

    public String getReviewId() {
        return reviewId;
    }

    public String getSchedule() {
        return schedule;
    }

    public Float getSelectedRating() {
        return selectedRating;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfPackage() {
        return typeOfPackage;
    }

    public List<String> getUploadedImagePathList() {
        return uploadedImagePathList;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public boolean isExpended() {
        return isExpended;
    }

    public boolean isImageUpdate() {
        return isImageUpdate;
    }

    public boolean isRatingClicked() {
        return isRatingClicked;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExpended(boolean expended) {
        isExpended = expended;
    }

    public void setFormulationType(String formulationType) {
        this.formulationType = formulationType;
    }

    public void setImageList(ArrayList<MStarUploadPrescription> imageList) {
        this.imageList = imageList;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setImageUpdate(boolean imageUpdate) {
        isImageUpdate = imageUpdate;
    }

    public void setPackSize(String packSize) {
        this.packSize = packSize;
    }

    public void setProductCode(Integer productCode) {
        this.productCode = productCode;
    }

    public void setRatingClicked(boolean ratingClicked) {
        isRatingClicked = ratingClicked;
    }

    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSelectedRating(Float selectedRating) {
        this.selectedRating = selectedRating;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOfPackage(String typeOfPackage) {
        this.typeOfPackage = typeOfPackage;
    }

    public void setUploadedImagePathList(List<String> uploadedImagePathList) {
        this.uploadedImagePathList = uploadedImagePathList;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
