/*
 * Holds descriptive data for one ad: a required id, optional title, system and description
 * strings, and a nested AdParams object of display settings such as call-to-action text and
 * colours, icon URL, a secondary button and its link. The outer class's fields are final and set
 * once in its constructor. AdParams is mutable: its fields come from one of three constructors and
 * can then be replaced one at a time through setters. AdParams compares and hashes by value over
 * all fifteen of its fields.
 */
package ads;

import ads.video.selection.CtaLink;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdMetaData {

  /**
   * Required identifier; it is the only value checked for null and the only one quoted in toString
   * output.
   */
  private final String adId;

  private final String adTitle;
  private final String adSystem;
  private final String adDescription;
  private final AdParams adParams;

  public AdMetaData(
      String adId,
      String adTitle,
      String adSystem,
      String adDescription,
      AdParams adParams) {
    // Kotlin's Intrinsics check throws at once when adId is null, naming "adId" in the message;
    // the other four arguments may be null and are stored as given.
    Intrinsics.checkNotNullParameter(adId, "adId");
    this.adId = adId;
    this.adTitle = adTitle;
    this.adSystem = adSystem;
    this.adDescription = adDescription;
    this.adParams = adParams;
  }

  public final String getAdTitle() {
    return adTitle;
  }

  @Override
  public String toString() {
    // Null fields print as the text null; only adId is wrapped in single quotes, so an id of abc
    // renders as adId='abc'.
    return "AdMetaData(adId='"
        + adId
        + "', adTitle="
        + adTitle
        + ", adSystem="
        + adSystem
        + ", adDescription="
        + adDescription
        + ", adParams="
        + adParams
        + ")";
  }

  /**
   * Because setters change fields that equals and hashCode read, an instance should not be mutated
   * while it is a key in a hash-based collection.
   */
  public static final class AdParams {

    /**
     * Label for the main call-to-action; the no-argument constructor sets it to "Visit Advertiser"
     * rather than null.
     */
    private String videoCtaText;
    private String videoButtonColor;
    private String adTitle;
    private String videoCtaColor;
    private String iconUrl;
    private String adDescription;
    private String titleTextColor;
    private String descriptionTextColor;
    private String secondaryCtaText;
    private String secondaryCtaTextColor;
    private String secondaryCtaButtonColor;
    private String secondaryCtaUrl;
    private String secondaryCtaUrlTracker;
    /**
     * The only field that is not a String; equals and hashCode defer to CtaLink's own equals and
     * hashCode for it.
     */
    private CtaLink ctaUrl;
    private String openInApp;

    public AdParams() {
     // 32767 is 2^15 - 1, so all fifteen mask bits are set and every argument is replaced by its
     // default: videoCtaText becomes "Visit Advertiser" and the other fourteen fields become null.
     this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    public final void setVideoCtaColor(String videoCtaColor) {
      this.videoCtaColor = videoCtaColor;
    }

    /**
     * Assigns directly with no validation, so passing null clears the label even though its
     * default is non-null.
     */
    public final void setVideoCtaText(String videoCtaText) {
      this.videoCtaText = videoCtaText;
    }

    public final String getAdDescription() {
      return adDescription;
    }

    public final String getAdTitle() {
      return adTitle;
    }

    /**
     * May return null, since no constructor or setter here requires a link.
     */
    public final CtaLink getCtaUrl() {
      return ctaUrl;
    }

    public final String getDescriptionTextColor() {
      return descriptionTextColor;
    }

    public final String getIconUrl() {
      return iconUrl;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdParams)) {
         return false;
      } else {
         AdParams that = (AdParams)other;
         if (!Intrinsics.areEqual(this.videoCtaText, that.videoCtaText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoButtonColor, that.videoButtonColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adTitle, that.adTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoCtaColor, that.videoCtaColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adDescription, that.adDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleTextColor, that.titleTextColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.descriptionTextColor, that.descriptionTextColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryCtaText, that.secondaryCtaText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryCtaTextColor, that.secondaryCtaTextColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryCtaButtonColor, that.secondaryCtaButtonColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryCtaUrl, that.secondaryCtaUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryCtaUrlTracker, that.secondaryCtaUrlTracker)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaUrl, that.ctaUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.openInApp, that.openInApp)) {
            return false;
         } else {
            return true;
         }
      }
   }

    public final String getSecondaryCtaButtonColor() {
      return secondaryCtaButtonColor;
    }

    public final String getSecondaryCtaText() {
      return secondaryCtaText;
    }

    public final String getSecondaryCtaTextColor() {
      return secondaryCtaTextColor;
    }

    @Override
    public int hashCode() {
     String value = this.videoCtaText;
     // Starts at 0 and is overwritten only when openInApp is non-null, which is why that field
     // needs no else branch.
     int openInAppHash = 0;
     int videoCtaTextHash;
     if (value == null) {
        videoCtaTextHash = 0;
     } else {
        videoCtaTextHash = value.hashCode();
     }

     value = this.videoButtonColor;
     int videoButtonColorHash;
     if (value == null) {
        videoButtonColorHash = 0;
     } else {
        videoButtonColorHash = value.hashCode();
     }

     value = this.adTitle;
     int adTitleHash;
     if (value == null) {
        adTitleHash = 0;
     } else {
        adTitleHash = value.hashCode();
     }

     value = this.videoCtaColor;
     int videoCtaColorHash;
     if (value == null) {
        videoCtaColorHash = 0;
     } else {
        videoCtaColorHash = value.hashCode();
     }

     value = this.iconUrl;
     int iconUrlHash;
     if (value == null) {
        iconUrlHash = 0;
     } else {
        iconUrlHash = value.hashCode();
     }

     value = this.adDescription;
     int adDescriptionHash;
     if (value == null) {
        adDescriptionHash = 0;
     } else {
        adDescriptionHash = value.hashCode();
     }

     value = this.titleTextColor;
     int titleTextColorHash;
     if (value == null) {
        titleTextColorHash = 0;
     } else {
        titleTextColorHash = value.hashCode();
     }

     value = this.descriptionTextColor;
     int descriptionTextColorHash;
     if (value == null) {
        descriptionTextColorHash = 0;
     } else {
        descriptionTextColorHash = value.hashCode();
     }

     value = this.secondaryCtaText;
     int secondaryCtaTextHash;
     if (value == null) {
        secondaryCtaTextHash = 0;
     } else {
        secondaryCtaTextHash = value.hashCode();
     }

     value = this.secondaryCtaTextColor;
     int secondaryCtaTextColorHash;
     if (value == null) {
        secondaryCtaTextColorHash = 0;
     } else {
        secondaryCtaTextColorHash = value.hashCode();
     }

     value = this.secondaryCtaButtonColor;
     int secondaryCtaButtonColorHash;
     if (value == null) {
        secondaryCtaButtonColorHash = 0;
     } else {
        secondaryCtaButtonColorHash = value.hashCode();
     }

     value = this.secondaryCtaUrl;
     int secondaryCtaUrlHash;
     if (value == null) {
        secondaryCtaUrlHash = 0;
     } else {
        secondaryCtaUrlHash = value.hashCode();
     }

     value = this.secondaryCtaUrlTracker;
     int secondaryCtaUrlTrackerHash;
     if (value == null) {
        secondaryCtaUrlTrackerHash = 0;
     } else {
        secondaryCtaUrlTrackerHash = value.hashCode();
     }

     CtaLink link = this.ctaUrl;
     int ctaUrlHash;
     if (link == null) {
        ctaUrlHash = 0;
     } else {
        ctaUrlHash = link.hashCode();
     }

     value = this.openInApp;
     if (value != null) {
        openInAppHash = value.hashCode();
     }

     // A 31-multiplier fold with silent int overflow: each field's hash ends up multiplied by 31
     // raised to the number of fields after it. Example: if only openInApp is set, the result is
     // just its hash; if only secondaryCtaUrlTracker is set with hash 5, the result is 5 * 31 * 31
     // = 4805.
     return (((((((((((((videoCtaTextHash * 31 + videoButtonColorHash) * 31 + adTitleHash) * 31 + videoCtaColorHash) * 31 + iconUrlHash) * 31 + adDescriptionHash) * 31 + titleTextColorHash) * 31 + descriptionTextColorHash) * 31 + secondaryCtaTextHash) * 31 + secondaryCtaTextColorHash) * 31 + secondaryCtaButtonColorHash) * 31 + secondaryCtaUrlHash) * 31 + secondaryCtaUrlTrackerHash) * 31 + ctaUrlHash) * 31 + openInAppHash;
  }

    public final String getSecondaryCtaUrl() {
      return secondaryCtaUrl;
    }

    public final String getTitleTextColor() {
      return titleTextColor;
    }

    public final String getVideoButtonColor() {
      return videoButtonColor;
    }

    public final String getVideoCtaColor() {
      return videoCtaColor;
    }

    public final String getVideoCtaText() {
      return videoCtaText;
    }

    public final void setAdDescription(String adDescription) {
      this.adDescription = adDescription;
    }

    public final void setAdTitle(String adTitle) {
      this.adTitle = adTitle;
    }

    public final void setCtaUrl(CtaLink ctaUrl) {
      this.ctaUrl = ctaUrl;
    }

    public final void setDescriptionTextColor(String descriptionTextColor) {
      this.descriptionTextColor = descriptionTextColor;
    }

    public final void setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
    }

    public final void setOpenInApp(String openInApp) {
      this.openInApp = openInApp;
    }

    public final void setSecondaryCtaButtonColor(String secondaryCtaButtonColor) {
      this.secondaryCtaButtonColor = secondaryCtaButtonColor;
    }

    @Override
    public String toString() {
     // Lists all fifteen fields in declaration order with no quoting, so an unset field prints as
     // null.
     return "AdParams(videoCtaText=" + this.videoCtaText + ", videoButtonColor=" + this.videoButtonColor + ", adTitle=" + this.adTitle + ", videoCtaColor=" + this.videoCtaColor + ", iconUrl=" + this.iconUrl + ", adDescription=" + this.adDescription + ", titleTextColor=" + this.titleTextColor + ", descriptionTextColor=" + this.descriptionTextColor + ", secondaryCtaText=" + this.secondaryCtaText + ", secondaryCtaTextColor=" + this.secondaryCtaTextColor + ", secondaryCtaButtonColor=" + this.secondaryCtaButtonColor + ", secondaryCtaUrl=" + this.secondaryCtaUrl + ", secondaryCtaUrlTracker=" + this.secondaryCtaUrlTracker + ", ctaUrl=" + this.ctaUrl + ", openInApp=" + this.openInApp + ")";
  }

    public final void setSecondaryCtaText(String secondaryCtaText) {
      this.secondaryCtaText = secondaryCtaText;
    }

    public final void setSecondaryCtaTextColor(String secondaryCtaTextColor) {
      this.secondaryCtaTextColor = secondaryCtaTextColor;
    }

    public final void setSecondaryCtaUrl(String secondaryCtaUrl) {
      this.secondaryCtaUrl = secondaryCtaUrl;
    }

    public final void setSecondaryCtaUrlTracker(String secondaryCtaUrlTracker) {
      // Like the other setters, this takes effect on the next equals, hashCode or toString call,
      // since those read the fields directly.
      this.secondaryCtaUrlTracker = secondaryCtaUrlTracker;
    }

    public final void setTitleTextColor(String titleTextColor) {
      this.titleTextColor = titleTextColor;
    }

    public final void setVideoButtonColor(String videoButtonColor) {
      this.videoButtonColor = videoButtonColor;
    }

    /**
     * Stores every argument exactly as given, with no null checks or defaults; defaults come only
     * from the masked constructor or the no-argument one.
     */
    public AdParams(String videoCtaText, String videoButtonColor, String adTitle, String videoCtaColor, String iconUrl, String adDescription, String titleTextColor, String descriptionTextColor, String secondaryCtaText, String secondaryCtaTextColor, String secondaryCtaButtonColor, String secondaryCtaUrl, String secondaryCtaUrlTracker, CtaLink ctaUrl, String openInApp) {
     this.videoCtaText = videoCtaText;
     this.videoButtonColor = videoButtonColor;
     this.adTitle = adTitle;
     this.videoCtaColor = videoCtaColor;
     this.iconUrl = iconUrl;
     this.adDescription = adDescription;
     this.titleTextColor = titleTextColor;
     this.descriptionTextColor = descriptionTextColor;
     this.secondaryCtaText = secondaryCtaText;
     this.secondaryCtaTextColor = secondaryCtaTextColor;
     this.secondaryCtaButtonColor = secondaryCtaButtonColor;
     this.secondaryCtaUrl = secondaryCtaUrl;
     this.secondaryCtaUrlTracker = secondaryCtaUrlTracker;
     this.ctaUrl = ctaUrl;
     this.openInApp = openInApp;
  }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public AdParams(String videoCtaText, String videoButtonColor, String adTitle, String videoCtaColor, String iconUrl, String adDescription, String titleTextColor, String descriptionTextColor, String secondaryCtaText, String secondaryCtaTextColor, String secondaryCtaButtonColor, String secondaryCtaUrl, String secondaryCtaUrlTracker, CtaLink ctaUrl, String openInApp, int defaultsMask, DefaultConstructorMarker marker) {
     // Bit n (value 2^n) governs the (n+1)th argument: bit 0 swaps videoCtaText for "Visit
     // Advertiser", and bits 1 to 14 (values 2 to 16384) swap the rest for null. Example: mask 5
     // (1 + 4) defaults videoCtaText and adTitle and keeps the other thirteen arguments. With bit
     // 0 clear, a null videoCtaText stays null. The marker argument is never read; it only keeps
     // this signature distinct from the fifteen-argument one.
     this((defaultsMask & 1) != 0 ? "Visit Advertiser" : videoCtaText, (defaultsMask & 2) != 0 ? null : videoButtonColor, (defaultsMask & 4) != 0 ? null : adTitle, (defaultsMask & 8) != 0 ? null : videoCtaColor, (defaultsMask & 16) != 0 ? null : iconUrl, (defaultsMask & 32) != 0 ? null : adDescription, (defaultsMask & 64) != 0 ? null : titleTextColor, (defaultsMask & 128) != 0 ? null : descriptionTextColor, (defaultsMask & 256) != 0 ? null : secondaryCtaText, (defaultsMask & 512) != 0 ? null : secondaryCtaTextColor, (defaultsMask & 1024) != 0 ? null : secondaryCtaButtonColor, (defaultsMask & 2048) != 0 ? null : secondaryCtaUrl, (defaultsMask & 4096) != 0 ? null : secondaryCtaUrlTracker, (defaultsMask & 8192) != 0 ? null : ctaUrl, (defaultsMask & 16384) != 0 ? null : openInApp);
  }
 }
}
