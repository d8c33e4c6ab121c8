/*
 * Holds a message text with its text and background colour strings, read from the JSON keys text,
 * textColor and bgColor. equals and hashCode both use text, textColor and bgColor in that order. A
 * null field counts as 0 in the hash and matches only null in equals.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NfmMessage {
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("text")
    private String text;
    @SerializedName("textColor")
    private String textColor;

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NfmMessage)) {
            return false;
        }
        NfmMessage nfmMessage = (NfmMessage) obj;
        if (!Intrinsics.areEqual(this.text, nfmMessage.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, nfmMessage.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgColor, nfmMessage.bgColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String text = this.text;
        int i = 0;
        // Worked case: text "a" (hash 97) with both colours null gives (97 times 31 plus 0) times
        // 31 plus 0, which is 93217.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        String textColor = this.textColor;
        int hashCode2 = (hashCode + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String bgColor = this.bgColor;
        if (bgColor != null) {
            i = bgColor.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "NfmMessage(text=" + this.text + ", textColor=" + this.textColor + ", bgColor=" + this.bgColor + ')';
    }
}
