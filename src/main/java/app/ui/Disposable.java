package app.ui;

/**
 * Implemented by objects that need cleanup when no longer used.
 */

public interface Disposable {
    /**
     * Called once the object is no longer used, so it can clean up.
     */
    void dispose ();
}
