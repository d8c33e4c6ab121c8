package app.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each value set through setValue reaches at most one observer, once. The pending flag is consumed by
 * whichever wrapper sees it first.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";
    public static final Companion Companion = new Companion(null);
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Notifies the observer only when a value is pending, consuming it.
     */
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        class PendingNotifier extends Lambda implements Function1 {
            PendingNotifier() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                deliverIfPending((T) value);
                return Unit.INSTANCE;
            }

            public final void deliverIfPending(T value) {
                // compareAndSet lets exactly one observer clear the flag. Other observers, and
                // repeated deliveries of the same value, are skipped.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        }

        Function1<T, Unit> notifyIfPending = new PendingNotifier();

        super.observe(owner, new ObserverWrapper(notifyIfPending));
    }

    /**
     * Marks the value as pending before dispatching it.
     */
    @Override
    public void setValue(T value) {
        // The flag must be set before the dispatch, or the observers would see it false and skip
        // the value.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Holds no state; the DefaultConstructorMarker parameter is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
