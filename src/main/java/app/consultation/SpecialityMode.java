/*
 * Holds three nullable flags, chat, audio and video, each read from a JSON key of the same name.
 * Equality, hashing and toString use the constructor order chat, audio, video, not the field
 * order. The no-argument constructor passes mask 7, which nulls all three.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialityMode {
    @SerializedName("audio")
    private Boolean audio;
    @SerializedName("chat")
    private Boolean chat;
    @SerializedName("video")
    private Boolean video;

    public SpecialityMode() {
        // 7 sets bit 1 for chat, bit 2 for audio and bit 4 for video.
        this(null, null, null, 7, null);
    }

    /**
     * Parameters come as chat, audio, video, while the fields are declared with audio first.
     */
    public SpecialityMode(Boolean chat, Boolean audio, Boolean video) {
        this.chat = chat;
        this.audio = audio;
        this.video = video;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialityMode)) {
            return false;
        }
        SpecialityMode specialityMode = (SpecialityMode) obj;
        // A null flag equals only another null flag, not false.
        if (!Intrinsics.areEqual(this.chat, specialityMode.chat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, specialityMode.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, specialityMode.video)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean chat = this.chat;
        int lastHash = 0;
        // Example: chat true, audio null and video false give (1231 * 31 + 0) * 31 + 1237 =
        // 1184228.
        int hashWithChat = (chat != null ? chat.hashCode() : 0) * 31;
        Boolean audio = this.audio;
        int hashWithAudio = (hashWithChat + (audio != null ? audio.hashCode() : 0)) * 31;
        Boolean video = this.video;
        if (video != null) {
            lastHash = video.hashCode();
        }
        return hashWithAudio + lastHash;
    }

    public String toString() {
        return "SpecialityMode(chat=" + this.chat + ", audio=" + this.audio + ", video=" + this.video + ")";
    }

    // Each bit set in mask replaces the matching argument with null.
    public SpecialityMode(Boolean chat, Boolean audio, Boolean video, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : chat, (mask & 2) != 0 ? null : audio, (mask & 4) != 0 ? null : video);
    }
}
