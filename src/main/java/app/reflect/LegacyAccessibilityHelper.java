package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * The helper for Java versions below 9: members are opened with setAccessible.
 */
final class LegacyAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject field) {
        field.setAccessible(true);
    }
}
