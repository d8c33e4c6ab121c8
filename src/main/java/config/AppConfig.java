/*
 * Holds process-wide configuration as a lazily created singleton. getInstance is synchronized, so
 * concurrent first calls share one instance, and Accessor.getInstance forwards to it. getConfig
 * returns the error-log filter held by AdConfigManager, or a new default filter when none is set.
 */
package config;

import android.content.Context;

import kotlin.Lazy;

import ads.SessionStore;

import quaverio.CdnErrorLogFilter;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import config2.ConfigFetcher;

import lorveno.AdPreferences;

import config2.AdConfigManager;

public final class AppConfig {
    private Context context;
    private AdPreferences preferences;
    private static AppConfig instance;
    private Lazy httpClient;
    private int retryCount;
    private boolean debugMode;
    private String baseUrl;
    private String apiKey;
    private SessionStore cartStore;
    private Map<String, String> headers;
    private Map<String, String> params;
    private HashMap<String, Boolean> featureFlags;
    private HashMap<String, Boolean> experimentFlags;

    private ConfigFetcher.Listener listener;
    private String deviceId;
    private String authToken;

    private String phone;
    private String userName;
    private String email;
    private Boolean loggedIn;

    public static final Accessor accessor = new Accessor(null);

    public static final class Accessor {
        private Accessor() {
        }

        public Accessor(DefaultConstructorMarker marker) {
            this();
        }

        public final AppConfig getInstance() {
            return AppConfig.getInstance();
        }
    }

    /**
     * Reads the manager's filter twice. When it is null, each call returns a separate new filter,
     * so callers do not share state in that case.
     */
    public final CdnErrorLogFilter getConfig() {
        return AdConfigManager.instance.getErrorLogFilter() == null
                ? new CdnErrorLogFilter()
                : AdConfigManager.instance.getErrorLogFilter();
    }

    /**
     * Synchronized on the class, so only one instance is created even when the first calls
     * overlap.
     */
    public static final synchronized AppConfig getInstance() {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        return AppConfig.instance;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }
}
