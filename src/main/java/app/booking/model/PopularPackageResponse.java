/*
 * Holds the popular-packages block of a response as Gson binds it: title and button display
 * strings with their colours, a redirect URL, a product list and a list of package categories.
 * Every field except redirectUrl has a getter, yet redirectUrl still takes part in equals,
 * hashCode and toString. Those three methods share one field order that differs from declaration
 * order: title, titleColor, button, buttonColor, redirectUrl, products, popularHealthPackages.
 */
package app.booking.model;

import java.util.List;

public final class PopularPackageResponse {
    @com.google.gson.annotations.SerializedName("button")
    private String button;
    @com.google.gson.annotations.SerializedName("buttonColor")
    private String buttonColor;
    @com.google.gson.annotations.SerializedName("popularHealthPackages")
    private List<PopularPackageCategory> popularHealthPackages;
    @com.google.gson.annotations.SerializedName("products")
    private List<PopularPackage> products;
    /**
     * No getter reads this field; it affects only equality, hashing and the toString text.
     */
    @com.google.gson.annotations.SerializedName("redirectUrl")
    private String redirectUrl;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("titleColor")
    private String titleColor;

    public final String getButton() {
        return this.button;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final List<PopularPackageCategory> getPopularHealthPackages() {
        return this.popularHealthPackages;
    }

    public final List<PopularPackage> getProducts() {
        return this.products;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    public int hashCode() {
        // Any field may be null and adds zero in that case. The five string fields are folded
        // here, each step multiplying by 31. So with only title "a" set, this partial value is 97
        // multiplied by 31 five times before the two lists are added.
        int hashCode = (((((((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.titleColor == null ? 0 : this.titleColor.hashCode())) * 31) + (this.button == null ? 0 : this.button.hashCode())) * 31) + (this.buttonColor == null ? 0 : this.buttonColor.hashCode())) * 31) + (this.redirectUrl == null ? 0 : this.redirectUrl.hashCode())) * 31;
        List<PopularPackage> products = this.products;
        int categoriesHash = 0;
        // The product list is added before the category list. By the List contract, a non-null
        // list's hash depends on the order of its elements, and an empty list adds 1 rather than
        // 0. So an empty list and a missing one hash differently.
        int withProducts = (hashCode + (products == null ? 0 : products.hashCode())) * 31;
        List<PopularPackageCategory> categories = this.popularHealthPackages;
        if (categories != null) {
            categoriesHash = categories.hashCode();
        }
        return withProducts + categoriesHash;
    }

    public String toString() {
        return "PopularPackageResponse(title=" + this.title + ", titleColor=" + this.titleColor + ", button=" + this.button + ", buttonColor=" + this.buttonColor + ", redirectUrl=" + this.redirectUrl + ", products=" + this.products + ", popularHealthPackages=" + this.popularHealthPackages + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularPackageResponse)) {
            return false;
        }
        PopularPackageResponse popularPackageResponse = (PopularPackageResponse) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, popularPackageResponse.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleColor, popularPackageResponse.titleColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.button, popularPackageResponse.button)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonColor, popularPackageResponse.buttonColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.redirectUrl, popularPackageResponse.redirectUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.products, popularPackageResponse.products)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.popularHealthPackages, popularPackageResponse.popularHealthPackages)) {
            return false;
        }
        return true;
    }
}
