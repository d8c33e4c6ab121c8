package lorveno;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered ad event listeners.
 *
 */
public final class AdEventTracker {

    public static final Factory Factory = new Factory();

    private static AdEventTracker instance = null;

    public static final class Factory {

        /**
         * Creates the shared tracker on the first call, and again after setInstance(null).
         * Otherwise it returns whatever setInstance stored last.
         */
        public final AdEventTracker getInstance() {
            if (AdEventTracker.getInstance() == null) {
                setInstance(new AdEventTracker());
            }
            return AdEventTracker.getInstance();
        }
        private Factory() {}
    }

    public static final AdEventTracker getInstance() {
        return instance;
    }

    public static final void setInstance(AdEventTracker adEventTracker) {
        instance = adEventTracker;
    }

    /**
     * Listener interface for receiving notifications about ad events.
     *
     */
    public interface AdEventListener {
    }

    /**
     * List to store registered ad event listeners.
     *
     */
    private List<AdEventListener> listeners = new ArrayList<>();

    /**
     * Adds an ad event listener.
     *
     * @param event The AdEventListener instance to be added.
     */
    public final void addListener(AdEventListener event) {
        // Duplicates and null are both added without a check, so the same listener can be
        // registered twice.
        List<AdEventListener> adEventListeners = listeners;
        if (adEventListeners != null) {
            adEventListeners.add(event);
        }
    }

    /**
     * Removes an ad event listener.
     *
     * @param event The AdEventListener instance to be removed.
     */
    public final void removeListener(AdEventListener event) {
        List<AdEventListener> adEventListeners = listeners;
        // A null listener is ignored. Only the first equal entry is removed, so a listener added
        // twice stays registered once.
        if (adEventListeners != null && event != null) {
            adEventListeners.remove(event);
        }
    }

    /**
     * Private constructor, so instances come only from Factory.getInstance.
     */
    private AdEventTracker() {
    }
}
