/*
 * Groups an Android context, a string map, a token, tracker info and object-valued extras as
 * private fields of one final class.
 */
package ads;

import android.content.Context;

import app.tracking.TrackerInfo;

import java.util.Map;

public final class SessionStore {
    private Context context;
    private Map<String, String> values;
    private String token;
    private TrackerInfo store;
    private Map<String, Object> extras;
}
