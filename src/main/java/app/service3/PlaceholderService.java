/*
 * A bound service that gives every client the same shared, plain Binder, with no behavior
 * overridden.
 */
package app.service3;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class PlaceholderService extends Service {
    private static final Binder sBinder = new Binder();
    @Override
    public IBinder onBind(Intent intent) {
        return sBinder;
    }
}
