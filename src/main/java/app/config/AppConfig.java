/*
 * Reads key/value settings from a bundled asset named "appconfig" into one shared Properties
 * object and answers lookups from it. load must run before getProperty, because mProperty stays
 * null until then.
 */
package app.config;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {

    /**
     * Created lazily on the first getInstance call and reused for every later call.
     */
    private static AppConfig mConfig = null;
    private Properties mProperty;

    public static AppConfig getInstance() {
        if (mConfig == null) {
            mConfig = new AppConfig();
        }
        return mConfig;
    }

    public String getProperty(String key) {
        return mProperty.getProperty(key);
    }

    public void load(Context ctx) {
        AssetManager am = ctx.getResources().getAssets();
        // A fresh Properties object is assigned before the asset is opened. If the open fails, the
        // set stays empty and getProperty returns null for every key.
        mProperty = new Properties();
        InputStream is = null;
        try {
            is = am.open("appconfig");
            mProperty.load(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream stays null when the asset could not be opened
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
