/*
 * Keeps one process-wide helper, created lazily by getInstance. Its getCustomTabsSession hands out
 * a single cached Custom Tabs session tied to whichever client is currently stored.
 */
package customtabs;

import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * Shared holder of the Custom Tabs client, service connection and session.
 */
public class CustomTabHelper {

    private ConnectionCallback mConnectionCallback;
    private CustomSessionCallback mCustomSessionCallBackListener;
    private androidx.browser.customtabs.CustomTabsClient mCustomTabsClient;
    private  CustomTabsSession mCustomTabsSession;

    private static  CustomTabHelper customTabActivityHelper;

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public static CustomTabHelper getInstance(){
        if(customTabActivityHelper == null){
            customTabActivityHelper = new CustomTabHelper();
        }
        return customTabActivityHelper;
    }


    public interface ConnectionCallback {
    }

    /**
     * Without a client, the cached session is dropped and null is returned. With a client, a
     * session is created once with a null callback and reused until the client becomes null.
     */
    public CustomTabsSession getCustomTabsSession() {
        if(mCustomTabsClient == null){
            mCustomTabsSession = null;
        }else{
            if(mCustomTabsSession == null){
                mCustomTabsSession = mCustomTabsClient.newSession(null);
            }
        }
        return mCustomTabsSession;
    }

    private CustomTabsServiceConnection mConnection;

    public interface CustomSessionCallback {
    }
}
