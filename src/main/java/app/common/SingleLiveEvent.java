package app.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import d00.o0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import r00.l_2;

import s00.k_2;
import s00.t_2;
import s00.v_2;

/**
 * Each value set through q reaches at most one observer, once. The pending flag is consumed by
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
    public void j(LifecycleOwner owner, final Observer<? super T> observer) {
        t_2.g(owner, "owner");
        t_2.g(observer, "observer");

        if (h()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        class PendingNotifier extends v_2 implements l_2 {
            PendingNotifier() {
                super(1);
            }

            @Override
            public Object b(Object value) {
                c((T) value);
                return o0_2.a;
            }

            public final void c(T value) {
                // compareAndSet lets exactly one observer clear the flag. Other observers, and
                // repeated deliveries of the same value, are skipped.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        }

        l_2<T, o0_2> notifyIfPending = new PendingNotifier();

        super.j(owner, new ObserverWrapper(notifyIfPending));
    }

    /**
     * Marks the value as pending before dispatching it.
     */
    @Override
    public void q(T value) {
        // The flag must be set before the dispatch, or the observers would see it false and skip
        // the value.
        pending.set(true);
        super.q(value);
    }

    /**
     * Holds no state; the k_2 parameter is ignored.
     */
    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
