/*
 * Wraps an EncryptedSharedPreferences file behind a process-wide singleton. The file uses an
 * AES-256-GCM master key, AES-256-SIV for key names and AES-256-GCM for values. getInstance2 must
 * create the instance before migrateLegacyPrefs can copy the old unencrypted preferences into it,
 * because migration returns early when there is no instance. The remaining methods are thin typed
 * accessors: every write commits with apply, and getString never returns null.
 */
package branotia;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SecurePrefs
{
    /**
     * This field is exposed directly, and migrateLegacyPrefs writes through it with its own
     * editor.
     */
    public final SharedPreferences preferences;

    /**
     * volatile makes the double-checked read in getInstance2 see a fully constructed instance.
     */
    public static volatile SecurePrefs instance;

    /**
     * The guard makes construction fail once an instance exists. getInstance2 only calls this
     * constructor while the instance is still null, so its call passes the check.
     */
    public SecurePrefs(Context context)
        throws IOException, GeneralSecurityException
    {
        if (null != instance)
        {
            throw new RuntimeException("Use getInstance() method to get the instance of this class");
        }

        // The same master key alias and file name must be used on every start for existing entries
        // to be read back.
        MasterKey masterKey = new MasterKey.Builder(context, "_branotia_security_master_key_")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

        preferences = EncryptedSharedPreferences.create(context
                , "com.minkasu.branotia_prefs"
                , masterKey
                , EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                , EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from building two instances. The application
     * context is passed instead of the caller's context.
     */
    public static SecurePrefs getInstance2(Context context)
            throws IOException, GeneralSecurityException
    {
        // Double-checked singleton code.
        if (null == instance)
        {
            synchronized (SecurePrefs.class)
            {
                if (null == instance)
                {
                    instance = new SecurePrefs(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    // Moves the values of the unencrypted preferences file into the encrypted one and deletes the old file.
    public static void migrateLegacyPrefs(Context context)
    {
        // Returns when there is no instance yet or the done flag is already true, so after one
        // successful pass the copy never runs again.
        if(instance == null || instance.getBoolean("branotia_pref_mk_encrypt_file_state", false) == true) return;

        String legacyName = "com.minkasu.branotia_preferences";

        SharedPreferences legacy = context.getSharedPreferences(legacyName, Context.MODE_PRIVATE);
        Map<String, ?> keys = legacy.getAll();

        SharedPreferences.Editor encryptedPrefEditor = instance.preferences.edit();

        for(Map.Entry<String, ?> entry : keys.entrySet())
        {
            String key = entry.getKey();

            // This expiry entry is not carried over to the encrypted file.
            if(key.equalsIgnoreCase("branotia_public_key_certificate_expiry")) continue;

            Object t = entry.getValue();

            // Empty key names are skipped, and so are values of any type not matched below,
            // including null values.
            if(TextUtils.isEmpty(key)) continue;

            if(t instanceof Integer)
                encryptedPrefEditor.putInt(key, (Integer) t);

            else if(t instanceof Float)
                encryptedPrefEditor.putFloat(key, (Float) t);

            else if(t instanceof Long)
                encryptedPrefEditor.putLong(key, (Long) t);

            else if(t instanceof Boolean)
                encryptedPrefEditor.putBoolean(key, (Boolean) t);

            else if(t instanceof String)
                encryptedPrefEditor.putString(key, (String) t);

            else if(t instanceof Set)
            {
                // Set elements are converted with toString into a new string set, because
                // putStringSet accepts only strings.
                @SuppressWarnings("unchecked") Set<Object> temp = (Set<Object>) t;
                Set<String> data = new HashSet<>();
                for (Object o : temp)
                    data.add(o.toString());
                encryptedPrefEditor.putStringSet(key, data);
            }
        }

        // Copied values are applied before the legacy preferences are cleared and their .xml and
        // .bak files deleted.
        encryptedPrefEditor.apply();
        legacy.edit().clear().apply();

        // The legacy path is the parent of the files directory plus shared_prefs, giving for
        // example .../shared_prefs/ followed by the legacy name and .xml.
        String sharedPrefsPath = context.getFilesDir().getParent()
                + File.separator + "shared_prefs"
                + File.separator;

        File legacyPrefsFile = new File(sharedPrefsPath + legacyName + ".xml");
        File legacyPrefsBackupFile = new File(sharedPrefsPath + legacyName + ".bak");

        CommonUtils.deleteFile(legacyPrefsFile);
        CommonUtils.deleteFile(legacyPrefsBackupFile);

        // The flag is written last; once it is stored, later calls return at the first check.
        instance.putBoolean2("branotia_pref_mk_encrypt_file_state", true);
    }

    public void remove2(String key)
    {
        preferences.edit()
                .remove(key)
                .apply();
    }

    /**
     * A null prefs object is ignored; otherwise all six image-state keys are removed in one edit.
     */
    public static void removeImageState(SecurePrefs pref)
    {
        if (null != pref)
        {
            pref.removeKeys("branotia_img_static_version_number",
                    "branotia_img_dyn_version_number",
                    "branotia_img_sync_state",
                    "branotia_img_start_time",
                    "branotia_img_static_missing_file_state",
                    "branotia_img_dyn_missing_file_state");
        }
    }

    /**
     * A null default becomes an empty string, and a stored null is replaced by the default, so the
     * result is never null. For example, a missing key with default null yields "".
     */
    public String getString(String key, String def_Value)
    {
        if(def_Value == null)
            def_Value = "";

        String a = preferences.getString(key, def_Value);
        return a != null ? a : def_Value;
    }

    public boolean getBoolean(String key, boolean def)
    {
        return preferences.getBoolean(key, def);
    }

    public long getLong(String key, long def)
    {
        return preferences.getLong(key, def);
    }

    public boolean contains(String key)
    {
        return preferences.contains(key);
    }

    /**
     * All keys are removed through one editor with one apply, so they disappear together.
     */
    public void removeKeys(String... keys)
    {
        SharedPreferences.Editor editor = preferences.edit();
        for(String key : keys)
        {
            editor.remove(key);
        }

        editor.apply();
    }

    /**
     * This clears every entry, including the migration done flag, so a later migrateLegacyPrefs
     * call would run its copy again.
     */
    public void clear2()
    {
        preferences.edit()
                .clear()
                .apply();
    }

    public void putString2(String key, String value)
    {
        preferences.edit()
                .putString(key, value)
                .apply();
    }

    public void putLong2(String key, long value)
    {
        preferences.edit()
                .putLong(key, value)
                .apply();
    }

    public void putBoolean2(String key, boolean value)
    {
        preferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    /**
     * An empty stored string is reported as null, the opposite of getString's convention.
     */
    public String getStringOrNull(String key)
    {
        String a = preferences.getString(key, null);

        return !CommonUtils.isEmpty(a) ? a : null;
    }
}
