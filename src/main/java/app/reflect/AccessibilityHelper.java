package app.reflect;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

/**
 * Holds a single implementation, chosen by the major version that JavaVersion reports.
 */

public abstract class AccessibilityHelper {
    /**
     * Chosen once during class initialization. A major version below 9 gets the legacy helper, and
     * 9 or above gets the modern one.
     */
    private static final AccessibilityHelper instance;
    private static AccessibilityHelper instance (){
        return JavaVersion.getMajorJavaVersion () < 9 ?
                new LegacyAccessibilityHelper () :
                new ModernAccessibilityHelper ();
    }
    static {
        instance = instance ();
    }

    /**
     * Returns the same instance on every call.
     */
    public static AccessibilityHelper getInstance() {
        return instance;
    }
    /**
     * @param field     the member to make accessible via reflection.
     */
    public abstract void makeAccessible(final AccessibleObject field);
}
