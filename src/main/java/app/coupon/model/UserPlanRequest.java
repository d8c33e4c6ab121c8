/*
 * Bundles a user's id, mobile number, name, plan id and plan name into one immutable value, set
 * once through the constructor. The field names keep snake_case, and the class has no getters, so
 * the values leave the object only through toString, equals, hashCode or reflection such as a
 * serializer that reads fields.
 */
package app.coupon.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * contains userId, mobileNumber, userName, planId, planName.
 */
public final class UserPlanRequest {

    private final String user_id;
    private final String mobile_number;
    private final String user_name;
    private final String plan_id;
    private final String plan_name;

    /**
     * Stores each argument as given, nulls included, with no check made here.
     */
    public UserPlanRequest(String user_id, String mobile_number, String user_name, String plan_id, String plan_name) {
        this.user_id = user_id;
        this.mobile_number = mobile_number;
        this.user_name = user_name;
        this.plan_id = plan_id;
        this.plan_name = plan_name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserPlanRequest)) {
            return false;
        } else {
            UserPlanRequest that = (UserPlanRequest)other;
            if (!Intrinsics.areEqual(this.user_id, that.user_id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile_number, that.mobile_number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user_name, that.user_name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plan_id, that.plan_id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.plan_name, that.plan_name);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five fields with 31 in declaration order, each null adding 0. With only
        // user_id set to "a" (hash 97), the result is 97 times 31 to the fourth power, which is
        // 89,581,537.
        return ((((this.user_id == null ? 0 : this.user_id.hashCode()) * 31 + (this.mobile_number == null ? 0 : this.mobile_number.hashCode())) * 31 + (this.user_name == null ? 0 : this.user_name.hashCode())) * 31 + (this.plan_id == null ? 0 : this.plan_id.hashCode())) * 31 + (this.plan_name == null ? 0 : this.plan_name.hashCode());
    }

    @Override
    public String toString() {
        return "UserPlanRequest(user_id=" + this.user_id + ", mobile_number=" + this.mobile_number + ", user_name=" + this.user_name + ", plan_id=" + this.plan_id + ", plan_name=" + this.plan_name + ")";
    }
}
