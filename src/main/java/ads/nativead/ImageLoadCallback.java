/*
 * Callback for load start, loading-state changes and the resulting ad config.
 */
package ads.nativead;

import ads.AdConfig;

public interface ImageLoadCallback {
    void onLoadingChanged(boolean loading);

    void onResult(AdConfig adConfig);

    void onStart();
}
