// Stand-in for the attribution SDK's install-referrer receiver (not served by any registry here):
// the forwarded INSTALL_REFERRER broadcast is accepted and dropped; no attribution is recorded.
package referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
