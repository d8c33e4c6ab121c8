package app.reflect;

import java.lang.reflect.AccessibleObject;

import com.google.gson.JsonIOException;

/**
 * The helper for Java 9 and later, where a module may refuse access: the refusal is reported as
 * a JsonIOException.
 */
final class ModernAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject field) {
        try {
            field.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Failed making " + field + " accessible", e);
        }
    }
}
