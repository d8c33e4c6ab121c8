/*
 * Adds a countdown to BaseViewModel: startCountdown starts a timer that passes each tick's
 * remaining milliseconds, and then the finish, to a CountdownListener. The event, result and
 * cleanup hooks do nothing, and getStatusText returns CommonUtils.getScreenWidth for the
 * application.
 */
package app.resources2;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

public class CountdownViewModel extends BaseViewModel {

    public void onEvent(int eventType, String eventData) {

    }

    public CountdownViewModel(@NonNull Application application) {
        super(application);
    }

    public void handleResult(String eventKey, int status) {

    }

    @Override
    public void cleanup() {

    }


    public int getStatusText() {
        return CommonUtils.getScreenWidth(getApplication());
    }


    // Starts a 45-second countdown that reports each second and the end to the listener
    public void startCountdown(CountdownListener listener) {
        // The timer runs 45 * 1000 = 45000 ms in total, in 1000 ms steps. No reference to it is
        // kept, so each call starts an independent timer.
        new CountDownTimer(45 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                listener.onTick2(millisUntilFinished);
            }

            public void onFinish() {
                listener.onFinished();
            }
        }.start();
    }


    // Define a callback interface
    public interface CountdownListener {
        void onTick2(long millisUntilFinished);
        void onFinished();
    }
}
