package app.service3;

import android.content.Context;
import android.content.Intent;

/**
 * Prepares the intent of a custom tab before it is launched: it names PlaceholderService as the
 * keep-alive service, so that the browser binds to it and the app's process is kept while the tab
 * is open.
 */
public final class CustomTabIntentHelper {
    private static final String EXTRA_CUSTOM_TABS_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";

    private CustomTabIntentHelper() {
    }

    public static void addSessionExtras(Context context, Intent intent) {
        Intent keepAliveIntent = new Intent().setClassName(context.getPackageName(), PlaceholderService.class.getCanonicalName());
        intent.putExtra(EXTRA_CUSTOM_TABS_KEEP_ALIVE, keepAliveIntent);
    }
}
