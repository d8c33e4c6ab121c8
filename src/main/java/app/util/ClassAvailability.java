package app.util;

import io.branch.referral.PrefHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClassAvailability {
    /**
     * Returns whether a class with the given name can be loaded; logs a hint when it cannot.
     * @return Boolean
     */
    public static final boolean isClassAvailable(String className) {
        Intrinsics.checkNotNullParameter(className, "className");
        boolean isClassAvailable;
        try {
            // Loading also runs the class's static initialisers. Only ClassNotFoundException is
            // caught, so linkage or initialiser errors propagate to the caller.
            Class.forName(className);
            isClassAvailable = true;
        } catch (ClassNotFoundException e) {
            PrefHelper.Debug("Could not find " + className + ". If expected, import the dependency into your app.");
            isClassAvailable = false;
        }
        return isClassAvailable;
    }
}
