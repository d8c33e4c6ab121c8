/*
 * Callback for attaching a container view group and receiving a source string.
 */
package ads.nativead;

import android.view.ViewGroup;

public interface ContainerCallback {
    void attachContainer(ViewGroup viewGroup);

    void setSource(String str);
}
