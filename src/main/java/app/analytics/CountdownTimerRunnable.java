/*
 * Drives a once-per-second "deal ends in" countdown on a TextView. Each run formats the remaining
 * time as days, hours, minutes and seconds, styles the view as active, subtracts one second and
 * reposts itself on the handler. When the formatted text is empty, meaning less than one second is
 * left, it shows the expired message with muted styling and stops reposting. The caller must set
 * textViewRef and millisUntilFinished before the first post. The view, context and handler are
 * held weakly, so the runnable does not keep them alive.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import app.resources2.ColorResources;
import app.resources2.ResourceIds;

public class CountdownTimerRunnable implements Runnable {
    /**
     * Not set by the constructor; if it is still null when run executes, the resulting exception
     * is caught and logged to Crashlytics.
     */
    public WeakReference<TextView> textViewRef;
    /**
     * Remaining time in milliseconds, lowered by 1000 on each active tick.
     */
    public long millisUntilFinished;
    WeakReference<Handler> handlerRef;
    WeakReference<Context> contextRef;

    public CountdownTimerRunnable(Handler handler, Context context) {
        this.handlerRef = new WeakReference<>(handler);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Returns, for example, "5h " for 5 and "h". Zero or negative values give "", so those units
     * are left out of the text.
     */
    private String formatTimeUnit(long value, String unit) {
        return value > 0 ? value + unit + " " : "";
    }

    @Override
    public void run() {
        // Calculate the time difference
        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
        long minutes = (millisUntilFinished / (1000 * 60)) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        try {
            String timeLeft = formatTimeUnit(days, "d") +
                    formatTimeUnit(hours, "h") +
                    formatTimeUnit(minutes, "m") +
                    formatTimeUnit(seconds, "s");

            // If the context or the view has been collected, nothing is updated and nothing is
            // reposted, which ends the countdown.
            if (contextRef != null && contextRef.get() != null && textViewRef.get() != null) {
                // An empty text means every unit is zero or below, so less than one second is
                // left.
                if (timeLeft != null && !timeLeft.equals("")) {
                    textViewRef.get().setText(String.format(
                            contextRef.get().getString(ResourceIds.text_deal_ends_in), timeLeft));

                    // Set styling for active timer
                    textViewRef.get().setBackgroundColor(ContextCompat.getColor(
                            contextRef.get(), ColorResources.colorPrimary));
                    textViewRef.get().setTextColor(ContextCompat.getColor(
                            contextRef.get(), ColorResources.colour_light_green));
                    textViewRef.get().setPaddingRelative(0, 10, 0, 10);
                    textViewRef.get().setTypeface(textViewRef.get().getTypeface(), Typeface.BOLD);

                    // Reduce time and repeat
                    millisUntilFinished -= 1000;
                    // Only this branch reposts; the expired branch below ends the loop.
                    handlerRef.get().postDelayed(this, 1000);
                } else {
                    // Deal expired styling
                    textViewRef.get().setText(contextRef.get().getString(ResourceIds.text_deal_expired));
                    textViewRef.get().setBackgroundColor(ContextCompat.getColor(
                            contextRef.get(), ColorResources.colour_divider_grey));
                    textViewRef.get().setTextColor(ContextCompat.getColor(
                            contextRef.get(), ColorResources.colorDarkBlue));
                    textViewRef.get().setPaddingRelative(10, 10, 10, 10);
                    textViewRef.get().setTypeface(textViewRef.get().getTypeface(), Typeface.NORMAL);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("CountdownRunnable_Run()", e.getMessage(), e);
        }
    }
}
