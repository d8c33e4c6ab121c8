// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the video types its players can play (progressive files and HLS), and the check the media
// selector calls.
package lorveno;

import java.util.Locale;

public enum MediaType {
    MP4("video/mp4"),
    THREE_GPP("video/3gpp"),
    WEBM("video/webm"),
    HLS("application/x-mpegurl"),
    HLS_APPLE("application/vnd.apple.mpegurl");

    private final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** True when the type (matched ignoring case) is one the players can play. */
        public boolean isSupportedType(String type) {
            if (type == null) {
                return false;
            }
            String wanted = type.trim().toLowerCase(Locale.ROOT);
            for (MediaType mediaType : values()) {
                if (mediaType.mimeType.equals(wanted)) {
                    return true;
                }
            }
            return false;
        }
    }
}
