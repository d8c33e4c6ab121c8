/*
 * Gson model of one speciality entry: id, name, code, description, image URL and a SpecialityMode.
 * Every field is nullable, and equals, hashCode and toString compare and print all six. Only
 * description, imageUrl and name have getters.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopSpecialityResult {
    /**
     * Boxed Integer so that a missing id stays null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("mode")
    private SpecialityMode mode;

    public TopSpecialityResult() {
        // Mask 63 is 1 + 2 + 4 + 8 + 16 + 32, so all six fields start null.
        this(null, null, null, null, null, null, 63, null);
    }

    public String getDescription() {
        return this.description;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopSpecialityResult)) {
            return false;
        }
        TopSpecialityResult that = (TopSpecialityResult) other;
        // Equality needs all six fields to match, including mode, which uses SpecialityMode's own
        // equals.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.mode, that.mode);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer id = this.id;
        // Fields fold with multiplier 31 in declaration order, null counting as 0. For example, id
        // 1 with everything else null gives 31, 961, 29791, 923521 and finally 28629151, which is
        // 31 to the fifth power.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        SpecialityMode mode = this.mode;
        return result + (mode != null ? mode.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        Integer id = this.id;
        String name = this.name;
        String code = this.code;
        String description = this.description;
        String imageUrl = this.imageUrl;
        return "TopSpecialityResult(id=" + id + ", name=" + name + ", code=" + code + ", description=" + description + ", imageUrl=" + imageUrl + ", mode=" + this.mode + ")";
    }

    public TopSpecialityResult(Integer id, String name, String code, String description, String imageUrl, SpecialityMode mode) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
        this.imageUrl = imageUrl;
        this.mode = mode;
    }

    public TopSpecialityResult(Integer id, String name, String code, String description, String imageUrl, SpecialityMode specialityMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit in mask nulls one argument in parameter order: 1 id, 2 name, 4 code, 8
        // description, 16 imageUrl, 32 mode. For example, mask 48 keeps the first four fields and
        // nulls imageUrl and mode.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : imageUrl, (mask & 32) != 0 ? null : specialityMode);
    }
}
