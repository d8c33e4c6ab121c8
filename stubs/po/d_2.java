// Stand-in for the circular_crop_image module (com.netmeds.circular_crop_image, not served by any
// registry here; its sources are not in this tree), under the name the app calls: the receiver of
// the cropped image. d(context) starts listening, c(listener) names who is told, e(context) stops
// listening. The crop screen runs while the screen that asked for it is paused (not listening),
// so a cropped image waits until a receiver listens with a listener, which then gets its Uri
// through setProfileImage, once.
package po;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public class d_2 {

    public interface a_2 {
        void setProfileImage(Uri uri);
    }

    private static final Set<d_2> LISTENING = new LinkedHashSet<>();
    private static Uri pending;

    private a_2 listener;

    /** Called by the crop screen with the cropped image. */
    public static void deliver(Uri uri) {
        synchronized (d_2.class) {
            pending = uri;
        }
        for (d_2 receiver : listening()) {
            receiver.flush();
        }
    }

    private static synchronized d_2[] listening() {
        return LISTENING.toArray(new d_2[0]);
    }

    public void d(Context context) {
        synchronized (d_2.class) {
            LISTENING.add(this);
        }
        flush();
    }

    public void c(a_2 listener) {
        this.listener = listener;
        flush();
    }

    public void e(Context context) {
        synchronized (d_2.class) {
            LISTENING.remove(this);
        }
    }

    private void flush() {
        Uri uri;
        synchronized (d_2.class) {
            if (listener == null || !LISTENING.contains(this) || pending == null) {
                return;
            }
            uri = pending;
            pending = null;
        }
        listener.setProfileImage(uri);
    }
}
