/*
 * Runs one Android CountDownTimer at a time whose length grows along a Fibonacci sequence with
 * each start2 call, and calls the listener when a run ends. Calling start2 again, for example from
 * that listener, schedules the next, longer countdown.
 */
package lorveno;

import android.os.CountDownTimer;

public final class FibonacciCountdown {
    private final double baseMinutes;
    private final double maxMinutes;
    private double fiboPrevious;
    private double fiboCurrent;
    private double lastMinutes;
    private double currentMinutes;
    private long durationMillis;
    private CountDownTimer timer;
    private OnFiboFinishListener callback;
    private boolean started;

    private long elapsedMillis = 1000;

    public final void start2(final String packageName,
                             final OnFiboFinishListener onFiboFinish){
        double minutes;
        callback = onFiboFinish;
        started = true;

        // The first call uses baseMinutes and the second sets currentMinutes to it, so durations
        // run 1, 1, 2, 3, 5 minutes and on; after 987 the sum gives 1597, above maxMinutes, so the
        // final else repeats 1597 from then on.
        if(lastMinutes == -1.0){
            minutes = baseMinutes;
            lastMinutes = 0.0;
        } else if(currentMinutes == 0.0){
            this.currentMinutes = baseMinutes;
            minutes = currentMinutes;

        } else if(currentMinutes < maxMinutes){
            currentMinutes = fiboPrevious + fiboCurrent;
            fiboPrevious = fiboCurrent;
            fiboCurrent = currentMinutes;
            minutes = currentMinutes;

        } else if(currentMinutes == maxMinutes){
            minutes = currentMinutes = maxMinutes;
        } else minutes = currentMinutes;

        // Minutes become milliseconds, e.g. 2 minutes gives 120000; a zero or negative value
        // starts no timer.
        durationMillis = (long) (minutes * 60 * 1000);
        // Cancelling the previous timer first keeps one countdown per instance.
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
        if(durationMillis > 0){
            timer = new CountDownTimer(durationMillis, 1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    elapsedMillis += 1000;
                }

                @Override
                public void onFinish() {
                    elapsedMillis = elapsedMillis + 1000;
                    // Clearing timer and started before the listener runs lets it call start2
                    // again at once.
                    timer=null;
                    started=false;
                    if(onFiboFinish!=null){
                        onFiboFinish.onFinish3();
                    }
                }
            };
            timer.start();
        }
    }

    public final boolean isStarted(){
        return started;
    }

    public final void cancel(){
        if(timer!=null){
            timer.cancel();
        }
    }


    public FibonacciCountdown(){
        this.fiboPrevious = 1.0;
        this.fiboCurrent = 1.0;
        lastMinutes = -1.0;
        baseMinutes = 1.0;
        maxMinutes = 1440.0;
        elapsedMillis = 1000;
    }


    public interface OnFiboFinishListener {
        void onFinish3();
    }
}
