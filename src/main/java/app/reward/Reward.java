/*
 * Holds one reward record read from JSON, with Gson's SerializedName tags binding each JSON key to
 * the field of the same name. Gson can build an instance through the no-argument constructor,
 * which sets every field to null, and then fill the fields by reflection; other code can instead
 * pass all 25 values to the full constructor. Only code, description, name and validTill have
 * getters. equals, hashCode and toString all walk the same 25 fields in the same order, so two
 * records are equal exactly when every field matches, nulls included.
 */
package app.reward;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Reward
{
    /**
     * The list fields applicableOn, applicableProducts and excludeProducts have no element type,
     * so Gson fills them with its generic values (maps, lists, strings, numbers as Double,
     * booleans) rather than a typed class.
     */
    @com.google.gson.annotations.SerializedName("applicableOn")
    private List<? extends Object> applicableOn;
    @com.google.gson.annotations.SerializedName("applicableProducts")
    private List<? extends Object> applicableProducts;
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("cover")
    private String cover;
    /**
     * createdAt, updatedAt, validFrom and validTill are kept as raw strings; no date parsing
     * happens in this class.
     */
    @com.google.gson.annotations.SerializedName("createdAt")
    private String createdAt;
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    /**
     * Declared as Object, so this holds whatever JSON value arrives; by default Gson returns a
     * JSON number here as a Double and a JSON object as a map, so callers must check the runtime
     * type before using it.
     */
    @com.google.gson.annotations.SerializedName("discountAmount")
    private Object discountAmount;
    /**
     * Numeric and boolean fields use wrapper types, so a key missing from the JSON stays null
     * rather than becoming 0 or false; callers that unbox them must check for null first.
     */
    @com.google.gson.annotations.SerializedName("discountPercent")
    private Integer discountPercent;
    @com.google.gson.annotations.SerializedName("excludeProducts")
    private List<? extends Object> excludeProducts;
    @com.google.gson.annotations.SerializedName("icon")
    private String icon;
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    @com.google.gson.annotations.SerializedName("isActive")
    private Boolean isActive;
    /**
     * Untyped like discountAmount, with the same need to check the runtime type.
     */
    @com.google.gson.annotations.SerializedName("maxDiscount")
    private Object maxDiscount;
    @com.google.gson.annotations.SerializedName("maxUses")
    private Integer maxUses;
    @com.google.gson.annotations.SerializedName("maxUsesTotal")
    private Integer maxUsesTotal;
    @com.google.gson.annotations.SerializedName("minReqValue")
    private Integer minReqValue;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    /**
     * Also untyped; it may be a string, number, map or list depending on the JSON.
     */
    @com.google.gson.annotations.SerializedName("offeredBy")
    private Object offeredBy;
    @com.google.gson.annotations.SerializedName("orderId")
    private String orderId;
    @com.google.gson.annotations.SerializedName("show")
    private Boolean show;
    @com.google.gson.annotations.SerializedName("type")
    private Integer type;
    @com.google.gson.annotations.SerializedName("updatedAt")
    private String updatedAt;
    @com.google.gson.annotations.SerializedName("userId")
    private Integer userId;
    @com.google.gson.annotations.SerializedName("validFrom")
    private String validFrom;
    @com.google.gson.annotations.SerializedName("validTill")
    private String validTill;

    /**
     * Each getter returns the stored value as is, which is null when the JSON lacked the key or
     * nothing set it after the no-argument constructor.
     */
    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the unparsed string, so any comparison against a date has to parse it first.
     */
    public final String getValidTill() {
        return this.validTill;
    }

    /**
     * Stores each argument as given, with no null checks; the lists are kept by reference, so
     * later changes to a caller's list show through this object. The parameter n goes into id and
     * active into isActive.
     */
    public Reward(List<? extends Object> applicableOn, List<? extends Object> applicableProducts, String code, String cover, String createdAt, String description, Object discountAmount, Integer discountPercent, List<? extends Object> excludeProducts, String icon, Integer n, Boolean active, Object maxDiscount, Integer maxUses, Integer maxUsesTotal, Integer minReqValue, String name, Object offeredBy, String orderId, Boolean show, Integer type, String updatedAt, Integer userId, String validFrom, String validTill) {
        this.applicableOn = applicableOn;
        this.applicableProducts = applicableProducts;
        this.code = code;
        this.cover = cover;
        this.createdAt = createdAt;
        this.description = description;
        this.discountAmount = discountAmount;
        this.discountPercent = discountPercent;
        this.excludeProducts = excludeProducts;
        this.icon = icon;
        this.id = n;
        this.isActive = active;
        this.maxDiscount = maxDiscount;
        this.maxUses = maxUses;
        this.maxUsesTotal = maxUsesTotal;
        this.minReqValue = minReqValue;
        this.name = name;
        this.offeredBy = offeredBy;
        this.orderId = orderId;
        this.show = show;
        this.type = type;
        this.updatedAt = updatedAt;
        this.userId = userId;
        this.validFrom = validFrom;
        this.validTill = validTill;
    }

    // Each bit set in mask replaces the matching argument with null.
    public Reward(List applicableOn, List applicableProducts, String code, String cover, String createdAt, String description, Object discountAmount, Integer discountPercent, List excludeProducts, String icon, Integer id, Boolean isActive, Object maxDiscount, Integer maxUses, Integer maxUsesTotal, Integer minReqValue, String name, Object offeredBy, String orderId, Boolean show, Integer type, String updatedAt, Integer userId, String validFrom, String validTill, int mask, DefaultConstructorMarker marker) {
        // Bit k, counted from 0, matches the (k+1)th parameter; for example mask 0x10004 sets bits
        // 2 and 16, so code and name become null and the other 23 values pass through. The marker
        // argument is never read; it only gives this constructor a signature distinct from the
        // 25-argument one.
        this((mask & 1) != 0 ? null : applicableOn, (mask & 2) != 0 ? null : applicableProducts, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : cover, (mask & 0x10) != 0 ? null : createdAt, (mask & 0x20) != 0 ? null : description, (mask & 0x40) != 0 ? null : discountAmount, (mask & 0x80) != 0 ? null : discountPercent, (mask & 0x100) != 0 ? null : excludeProducts, (mask & 0x200) != 0 ? null : icon, (mask & 0x400) != 0 ? null : id, (mask & 0x800) != 0 ? null : isActive, (mask & 0x1000) != 0 ? null : maxDiscount, (mask & 0x2000) != 0 ? null : maxUses, (mask & 0x4000) != 0 ? null : maxUsesTotal, (mask & 0x8000) != 0 ? null : minReqValue, (mask & 0x10000) != 0 ? null : name, (mask & 0x20000) != 0 ? null : offeredBy, (mask & 0x40000) != 0 ? null : orderId, (mask & 0x80000) != 0 ? null : show, (mask & 0x100000) != 0 ? null : type, (mask & 0x200000) != 0 ? null : updatedAt, (mask & 0x400000) != 0 ? null : userId, (mask & 0x800000) != 0 ? null : validFrom, (mask & 0x1000000) != 0 ? null : validTill);
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on this object's value; the && chain stops at the first mismatch. The
     * list fields compare by List.equals, so the same elements in another order count as unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Reward is final, so this instanceof test also rules out subclasses, which keeps equals
        // symmetric.
        if (!(other instanceof Reward)) {
            return false;
        }
        final Reward reward = (Reward)other;
        return Intrinsics.areEqual(this.applicableOn, reward.applicableOn) && Intrinsics.areEqual(this.applicableProducts, reward.applicableProducts) && Intrinsics.areEqual(this.code, reward.code) && Intrinsics.areEqual(this.cover, reward.cover) && Intrinsics.areEqual(this.createdAt, reward.createdAt) && Intrinsics.areEqual(this.description, reward.description) && Intrinsics.areEqual(this.discountAmount, reward.discountAmount) && Intrinsics.areEqual(this.discountPercent, reward.discountPercent) && Intrinsics.areEqual(this.excludeProducts, reward.excludeProducts) && Intrinsics.areEqual(this.icon, reward.icon) && Intrinsics.areEqual(this.id, reward.id) && Intrinsics.areEqual(this.isActive, reward.isActive) && Intrinsics.areEqual(this.maxDiscount, reward.maxDiscount) && Intrinsics.areEqual(this.maxUses, reward.maxUses) && Intrinsics.areEqual(this.maxUsesTotal, reward.maxUsesTotal) && Intrinsics.areEqual(this.minReqValue, reward.minReqValue) && Intrinsics.areEqual(this.name, reward.name) && Intrinsics.areEqual(this.offeredBy, reward.offeredBy) && Intrinsics.areEqual(this.orderId, reward.orderId) && Intrinsics.areEqual(this.show, reward.show) && Intrinsics.areEqual(this.type, reward.type) && Intrinsics.areEqual(this.updatedAt, reward.updatedAt) && Intrinsics.areEqual(this.userId, reward.userId) && Intrinsics.areEqual(this.validFrom, reward.validFrom) && Intrinsics.areEqual(this.validTill, reward.validTill);
    }

    /**
     * Folds the 25 field hashes in declaration order as h = h * 31 + next, with a null field
     * adding 0, so equal records give equal hashes as equals requires. The int arithmetic wraps on
     * overflow, which does no harm to a hash. With every field null, as after the no-argument
     * constructor, the result is 0; with only validTill set to "a" (hash 97) it is 97.
     */
    @Override
    public int hashCode() {
        final int applicableOnhashCode = this.applicableOn == null ? 0 : this.applicableOn.hashCode();
        final int applicableProductshashCode = this.applicableProducts == null ? 0 : this.applicableProducts.hashCode();
        final String code = this.code;
        // This variable also serves as the validTill contribution; it starts at 0 so a null
        // validTill adds nothing, which is why that last field needs no else branch like the
        // others.
        int hashCode = 0;
        int hashCode2;
        if (code == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = code.hashCode();
        }
        final String cover = this.cover;
        int hashCode3;
        if (cover == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = cover.hashCode();
        }
        final String createdAt = this.createdAt;
        int hashCode4;
        if (createdAt == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = createdAt.hashCode();
        }
        final String description = this.description;
        int hashCode5;
        if (description == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = description.hashCode();
        }
        final Object discountAmount = this.discountAmount;
        int hashCode6;
        if (discountAmount == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = discountAmount.hashCode();
        }
        final Integer discountPercent = this.discountPercent;
        int hashCode7;
        if (discountPercent == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = discountPercent.hashCode();
        }
        final List<? extends Object> excludeProducts = this.excludeProducts;
        int hashCode8;
        if (excludeProducts == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = excludeProducts.hashCode();
        }
        final String icon = this.icon;
        int hashCode9;
        if (icon == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = icon.hashCode();
        }
        final Integer id = this.id;
        int hashCode10;
        if (id == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = id.hashCode();
        }
        final Boolean isActive = this.isActive;
        int hashCode11;
        if (isActive == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = isActive.hashCode();
        }
        final Object maxDiscount = this.maxDiscount;
        int hashCode12;
        if (maxDiscount == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = maxDiscount.hashCode();
        }
        final Integer maxUses = this.maxUses;
        int hashCode13;
        if (maxUses == null) {
            hashCode13 = 0;
        }
        else {
            hashCode13 = maxUses.hashCode();
        }
        final Integer maxUsesTotal = this.maxUsesTotal;
        int hashCode14;
        if (maxUsesTotal == null) {
            hashCode14 = 0;
        }
        else {
            hashCode14 = maxUsesTotal.hashCode();
        }
        final Integer minReqValue = this.minReqValue;
        int hashCode15;
        if (minReqValue == null) {
            hashCode15 = 0;
        }
        else {
            hashCode15 = minReqValue.hashCode();
        }
        final String name = this.name;
        int hashCode16;
        if (name == null) {
            hashCode16 = 0;
        }
        else {
            hashCode16 = name.hashCode();
        }
        final Object offeredBy = this.offeredBy;
        int hashCode17;
        if (offeredBy == null) {
            hashCode17 = 0;
        }
        else {
            hashCode17 = offeredBy.hashCode();
        }
        final String orderId = this.orderId;
        int hashCode18;
        if (orderId == null) {
            hashCode18 = 0;
        }
        else {
            hashCode18 = orderId.hashCode();
        }
        final Boolean show = this.show;
        int hashCode19;
        if (show == null) {
            hashCode19 = 0;
        }
        else {
            hashCode19 = show.hashCode();
        }
        final Integer type = this.type;
        int hashCode20;
        if (type == null) {
            hashCode20 = 0;
        }
        else {
            hashCode20 = type.hashCode();
        }
        final String updatedAt = this.updatedAt;
        int hashCode21;
        if (updatedAt == null) {
            hashCode21 = 0;
        }
        else {
            hashCode21 = updatedAt.hashCode();
        }
        final Integer userId = this.userId;
        int hashCode22;
        if (userId == null) {
            hashCode22 = 0;
        }
        else {
            hashCode22 = userId.hashCode();
        }
        final String validFrom = this.validFrom;
        int hashCode23;
        if (validFrom == null) {
            hashCode23 = 0;
        }
        else {
            hashCode23 = validFrom.hashCode();
        }
        final String validTill = this.validTill;
        if (validTill != null) {
            hashCode = validTill.hashCode();
        }
        // The field order in this chain must match equals and stay fixed; applicableOn ends up
        // multiplied by 31 twenty-four times, validTill not at all.
        return (((((((((((((((((((((((applicableOnhashCode * 31 + applicableProductshashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31 + hashCode16) * 31 + hashCode17) * 31 + hashCode18) * 31 + hashCode19) * 31 + hashCode20) * 31 + hashCode21) * 31 + hashCode22) * 31 + hashCode23) * 31 + hashCode;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, and the lists print through
        // their own toString.
        return "Reward(applicableOn=" + this.applicableOn + ", applicableProducts=" + this.applicableProducts + ", code=" + this.code + ", cover=" + this.cover + ", createdAt=" + this.createdAt + ", description=" + this.description + ", discountAmount=" + this.discountAmount + ", discountPercent=" + this.discountPercent + ", excludeProducts=" + this.excludeProducts + ", icon=" + this.icon + ", id=" + this.id + ", isActive=" + this.isActive + ", maxDiscount=" + this.maxDiscount + ", maxUses=" + this.maxUses + ", maxUsesTotal=" + this.maxUsesTotal + ", minReqValue=" + this.minReqValue + ", name=" + this.name + ", offeredBy=" + this.offeredBy + ", orderId=" + this.orderId + ", show=" + this.show + ", type=" + this.type + ", updatedAt=" + this.updatedAt + ", userId=" + this.userId + ", validFrom=" + this.validFrom + ", validTill=" + this.validTill + ')';
    }

    /**
     * 0x1FFFFFF has the low 25 bits set, one per field, so every field starts null; the null
     * values passed in are ignored because every bit is set.
     */
    public Reward() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1FFFFFF, null);
    }
}
