/*
 * Holds one process-wide ServiceFactory in a static field. The getter creates a default
 * ServiceFactory lazily on first read, and setServiceManager lets callers install another, such as
 * a subclass. The nested Companion exposes the same holder through getInstance and
 * getServiceManager, and both delegate to the static methods.
 */
package app.mstar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ServiceLocator extends ServiceFactory {

    private OkHttpClient.Builder httpClient;
    private HttpLoggingInterceptor httpLoggingInterceptor;

    /**
     * Process-wide holder, filled by setServiceManager or, on first use, with a plain
     * ServiceFactory.
     */
    private static ServiceFactory mServiceManager = null;

    public static final ServiceFactory getServiceManager(){
        if (mServiceManager == null) {
            mServiceManager = new ServiceFactory();
        }
        return mServiceManager;
    }
    /**
     * Passing null makes the next getServiceManager call create and store a fresh default
     * ServiceFactory.
     */
    public static final void setServiceManager(ServiceFactory serviceManager) {
        mServiceManager = serviceManager;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ServiceFactory getInstance() {
            if (getServiceManager() == null) {
                setServiceManager(new ServiceFactory());
            }
            return getServiceManager();
        }

        public final ServiceFactory getServiceManager() {
            return ServiceLocator.getServiceManager();
        }

    }
}
