/*
 * Mutable order-review request carrying address, member, lab, slot, source type, user and test
 * ids, with JSON keys fixed by Gson's SerializedName on every field but ehrMember. Callers can
 * start from the all-default instance and fill it in through the setters, since only sourceType
 * and userId have getters. ehrMember is marked transient, so Gson leaves it out of the JSON, yet
 * equals, hashCode and toString all include it. The no-argument path sets sourceType to 3 and
 * every other field to null.
 */
package app.order;

import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.base.model.MStarAddressModel;

import java.util.List;

import app.booking.model.SlotTime;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderReviewRequest {
    @SerializedName("address")
    private MStarAddressModel address;
    @SerializedName("ehrId")
    private Integer ehrId;
    @SerializedName("labId")
    private Integer labId;
    @SerializedName("slot")
    private SlotTime slot;
    @SerializedName("sourceType")
    private Integer sourceType;
    @SerializedName("userId")
    private String userId;
    @SerializedName("testIds")
    private List<String> testIds;
    /**
     * Java's transient keyword makes Gson skip this field, so it stays on the local object and
     * never reaches the serialized body.
     */
    private transient FNFMember ehrMember;

    public OrderReviewRequest() {
        // Mask 255 sets all eight low bits, so each argument takes its default: sourceType becomes
        // 3 and the other seven fields become null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public OrderReviewRequest(MStarAddressModel address, Integer ehrId, Integer labId, SlotTime slot, Integer sourceType, String userId, List<String> testIds, FNFMember ehrMember) {
        this.address = address;
        this.ehrId = ehrId;
        this.labId = labId;
        this.slot = slot;
        this.sourceType = sourceType;
        this.userId = userId;
        this.testIds = testIds;
        this.ehrMember = ehrMember;
    }

    // Kotlin default-arguments constructor: each set bit in the mask replaces that argument with its default
    public OrderReviewRequest(MStarAddressModel address, Integer ehrId, Integer labId, SlotTime slot, Integer sourceType, String userId, List testIds, FNFMember ehrMember, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // sourceType is the one argument whose default is not null, since bit 16 replaces it with
        // 3. For example, mask 48 sets bits 16 and 32, giving sourceType 3 and userId null while
        // the rest pass through.
        this((mask & 1) != 0 ? null : address, (mask & 2) != 0 ? null : ehrId, (mask & 4) != 0 ? null : labId, (mask & 8) != 0 ? null : slot, (mask & 16) != 0 ? Integer.valueOf(3) : sourceType, (mask & 32) != 0 ? null : userId, (mask & 64) != 0 ? null : testIds, (mask & 128) != 0 ? null : ehrMember);
    }

    /**
     * Returns whatever the constructor or setSourceType stored last: 3 after the no-argument
     * constructor, and null if null was set.
     */
    public final Integer getSourceType() {
        return this.sourceType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAddress(MStarAddressModel address) {
        this.address = address;
    }

    public final void setEhrId(Integer ehrId) {
        this.ehrId = ehrId;
    }

    public final void setEhrMember(FNFMember ehrMember) {
        this.ehrMember = ehrMember;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderReviewRequest)) {
            return false;
        } else {
            OrderReviewRequest that = (OrderReviewRequest) other;
            // All eight fields are compared with null-safe equality, so two requests that differ
            // only in ehrMember are unequal even though that field is not serialized.
            if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ehrId, that.ehrId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labId, that.labId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slot, that.slot)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceType, that.sourceType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testIds, that.testIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ehrMember, that.ehrMember)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final void setLabId(Integer labId) {
        this.labId = labId;
    }

    public final void setSlot(SlotTime slot) {
        this.slot = slot;
    }

    public final void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int hashCode() {
        // Each call recomputes the hash from the current field values, counting null as 0, so a
        // setter call can change the hash of an existing instance.
        return (((((((this.address == null ? 0 : this.address.hashCode()) * 31 + (this.ehrId == null ? 0 : this.ehrId.hashCode())) * 31 + (this.labId == null ? 0 : this.labId.hashCode())) * 31 + (this.slot == null ? 0 : this.slot.hashCode())) * 31 + (this.sourceType == null ? 0 : this.sourceType.hashCode())) * 31 + (this.userId == null ? 0 : this.userId.hashCode())) * 31 + (this.testIds == null ? 0 : this.testIds.hashCode())) * 31 + (this.ehrMember == null ? 0 : this.ehrMember.hashCode());
    }

    public final void setTestIds(List<String> testIds) {
        this.testIds = testIds;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        MStarAddressModel address = this.address;
        Integer ehrId = this.ehrId;
        Integer labId = this.labId;
        SlotTime slot = this.slot;
        Integer sourceType = this.sourceType;
        String userId = this.userId;
        List testIds = this.testIds;
        FNFMember ehrMember = this.ehrMember;
        // ehrMember appears in this text even though Gson leaves it out of the JSON.
        return "OrderReviewRequest(address=" + address + ", ehrId=" + ehrId + ", labId=" + labId + ", slot=" + slot + ", sourceType=" + sourceType + ", userId=" + userId + ", testIds=" + testIds + ", ehrMember=" + ehrMember + ")";
    }
}
