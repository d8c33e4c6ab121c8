/*
 * Holds a status flag and three strings (a title, a description and a button title). equals,
 * hashCode and toString cover all four fields in that order.
 */
package app.coupon.model;

public final class PostPlanResponse {
    private boolean status;

    private String title;

    private String description;

    private String buttonTitle;

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostPlanResponse)) {
            return false;
        }
        PostPlanResponse other = (PostPlanResponse) o;
        // The flag is compared first with !=, so the string checks are skipped whenever the flags
        // differ.
        if (this.status != other.status) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.buttonTitle, other.buttonTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 before the multiply. With true and all strings null the steps
        // give 31, 961 and 29791, while false with all strings null gives 0.
        int hashCode = (this.status ? 1 : 0) * 31;
        int hashCode2 = (hashCode + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.description == null ? 0 : this.description.hashCode())) * 31;
        return hashCode3 + (this.buttonTitle == null ? 0 : this.buttonTitle.hashCode());
    }

    @Override
    public String toString() {
        return "PostPlanResponse(status=" + this.status + ", title=" + this.title + ", " + "description=" + this.description + ", buttonTitle=" + this.buttonTitle + ')';
    }
}
