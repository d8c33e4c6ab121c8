/*
 * Abstract base that declares only private state (preferences, context, handler, flags, names,
 * session id, timestamp and label) and has no methods that read or change it.
 */
package config;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.Map;

import lorveno.AdPreferences;

public abstract class BaseSettings {
    private AdPreferences preferences;
    private Context context;
    private Handler handler;
    private boolean enabled;
    private List<String> names;
    private Long sessionId;
    private Map<String, Boolean> flags;
    private long timestamp;
    private String label;
}
