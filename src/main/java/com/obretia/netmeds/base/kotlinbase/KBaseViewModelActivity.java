/*
 * Connects a view model's loading, no-network and web-API-error flags to this activity's screen.
 * setApiStateObservers binds the two retry buttons and registers LiveData observers. Each observer
 * wraps a Kotlin function reference bound to this activity: progress values go to
 * setProgressVisible, and the two error flags go to showNoNetworkView and showWebApiErrorView,
 * which subclasses implement. A retry button clears its flag and asks the view model to refresh,
 * and that refresh drives the same observers again. Every resume calls refreshOnResume, and the
 * snackbar helpers show short messages.
 */
package com.obretia.netmeds.base.kotlinbase;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.analytics.FirebaseCrashlyticsHelper;
import app.resources2.ViewIds;

import com.obretia.netmeds.base.view.SnackbarHelper;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

public abstract class KBaseViewModelActivity extends KBaseWebViewActivity {

    /**
     * Both buttons work in the same order. The flag is first set to false, which hides the error
     * view through its observer. Only then is refresh called, so a new failure during the refresh
     * can set the flag to true again and show the view afresh.
     */
    private final void bindRetryListeners(final BaseViewModel baseViewModel) {
        findViewById(ViewIds.btn_api_retry).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
                baseViewModel.getWebApiErrorLiveData().setValue(Boolean.FALSE);
                baseViewModel.refresh();
            }
        }));
        findViewById(ViewIds.btn_network_reload).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
                baseViewModel.getNoNetworkLiveData().setValue(Boolean.FALSE);
                baseViewModel.refresh();
            }
        }));
    }

    /**
     * Receives each new value of the view model's no-network flag, and of the optional extra
     * no-network source, once observation has started.
     */
    public abstract void showNoNetworkView(boolean show);

    /**
     * Receives each new value of the web-API-error flag; the retry button sets that flag to false
     * before it refreshes.
     */
    public abstract void showWebApiErrorView(boolean show);

    /**
     * Any exception raised while the snackbar is shown is caught and logged to Crashlytics under
     * the LoggerTag class name, so the message is dropped without the activity crashing.
     */
    public final void showSnackbar(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            SnackbarHelper.show(findViewById(16908290), this, message);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper helper = FirebaseCrashlyticsHelper.getInstance();
            new LoggerTag();
            helper.logException(LoggerTag.class.getName(), e);
        }
    }

    /**
     * Call this only after the layout holding both retry buttons is set. findViewById returns null
     * for a missing id, and setOnClickListener would then throw. The observers use this activity
     * as their lifecycle owner, so they get values only while it is at least started and are
     * removed when it is destroyed.
     */
    public final void setApiStateObservers(BaseViewModel baseViewModel, ProgressBar progressBar, MutableLiveData<Boolean> extraProgressLiveData, MutableLiveData<Boolean> extraNoNetworkLiveData) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        bindRetryListeners(baseViewModel);
        setProgressBar(progressBar);
        // Each observer unboxes its value as a Boolean, so these live data must never hold null,
        // or dispatch throws NullPointerException.
        baseViewModel.getProgressLiveData().observe(this, (Observer) (new FunctionObserver(new ProgressVisibilityFunction(this))));
        baseViewModel.getNoNetworkLiveData().observe(this, (Observer) (new FunctionObserver(new NoNetworkFunction(this))));
        baseViewModel.getWebApiErrorLiveData().observe(this, (Observer) (new FunctionObserver(new WebApiErrorFunction(this))));
        // Passing null skips an extra source. The extra sources drive the same views as the view
        // model's own, so the last value posted decides what is shown: for example, view-model
        // progress false followed by extra progress true leaves the bar visible.
        if (extraProgressLiveData != null) {
            extraProgressLiveData.observe(this, (Observer) (new FunctionObserver(new ExtraProgressVisibilityFunction(this))));
        }

        if (extraNoNetworkLiveData != null) {
            extraNoNetworkLiveData.observe(this, (Observer) (new FunctionObserver(new ExtraNoNetworkFunction(this))));
        }

    }

    // Applies the default null values for the optional live data arguments.
    public static void setApiStateObservers$default(KBaseViewModelActivity activity, BaseViewModel baseViewModel, ProgressBar progressBar, MutableLiveData extraProgressLiveData, MutableLiveData extraNoNetworkLiveData, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setApiStateObservers");
        } else {
            // Each set mask bit marks an argument the caller left out: bit 4 is the third
            // parameter and bit 8 the fourth. A mask of 12 nulls both extras, while a mask of 4
            // drops only the extra progress source and keeps the given no-network source.
            if ((mask & 4) != 0) {
                extraProgressLiveData = null;
            }

            if ((mask & 8) != 0) {
                extraNoNetworkLiveData = null;
            }

            activity.setApiStateObservers(baseViewModel, progressBar, extraProgressLiveData, extraNoNetworkLiveData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, including the first one after onCreate, so
        // refreshOnResume also fires when the activity first appears.
        this.refreshOnResume();
    }

    /**
     * Unlike showSnackbar, this lets exceptions from SnackbarHelper reach the caller.
     */
    public final void showMessageInView(View view, String message) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(message, "message");
        SnackbarHelper.show(view, this, message);
    }

    /**
     * Called from onResume each time the activity resumes.
     */
    protected abstract void refreshOnResume();

    // Adapts a Kotlin function to a LiveData observer.
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function) {
            super();
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return (Function) this.function;
        }

        /**
         * LiveData compares observers by equality when they are added or removed. Two adapters
         * around equal function delegates therefore count as one observer.
         */
        @Override
        public final boolean equals(Object other) {
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            // Kept consistent with equals by hashing the same delegate.
            return this.getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            // Passes the raw value on; the function reference performs the Boolean cast.
            this.function.invoke(value);
        }
    }

    // Its class name serves as the tag for logged exceptions.
    public static final class LoggerTag {
        LoggerTag() {
        }
    }

    /**
     * Observer body for the view model's progress flag. invoke unboxes the value and calls
     * setProgressVisible on the bound activity.
     */
    static final class ProgressVisibilityFunction extends FunctionReferenceImpl implements Function1 {

        @Override
        public Object invoke(Object p1) {
            this.invokeShowHorizontalProgressBar(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowHorizontalProgressBar(boolean visible) {
            ((KBaseViewModelActivity) this.receiver).setProgressVisible(visible);
        }

        ProgressVisibilityFunction(Object receiver) {
            // Arity 1 with this activity as the bound receiver. The name and signature strings are
            // metadata for the reference's identity; they are not used for dispatch, because
            // invoke calls the receiver directly.
            super(1, receiver, KBaseViewModelActivity.class, "showHorizontalProgressBar", "showHorizontalProgressBar(Z)V", 0);
        }
    }

    /**
     * Observer body for the no-network flag; it forwards the unboxed value to the receiver's
     * showNoNetworkView.
     */
    static final class NoNetworkFunction extends FunctionReferenceImpl implements Function1 {
        NoNetworkFunction(Object receiver) {
            super(1, receiver, KBaseViewModelActivity.class, "showNoNetworkView", "showNoNetworkView(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowNoNetworkView(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowNoNetworkView(boolean visible) {
            ((KBaseViewModelActivity) this.receiver).showNoNetworkView(visible);
        }
    }

    /**
     * Observer body for the web-API-error flag; it forwards the unboxed value to
     * showWebApiErrorView.
     */
    static final class WebApiErrorFunction extends FunctionReferenceImpl implements Function1 {
        WebApiErrorFunction(Object receiver) {
            super(1, receiver, KBaseViewModelActivity.class, "showWebApiErrorView", "showWebApiErrorView(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowWebApiErrorView(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowWebApiErrorView(boolean visible) {
            ((KBaseViewModelActivity) this.receiver).showWebApiErrorView(visible);
        }
    }

    /**
     * Behaves like ProgressVisibilityFunction, but is registered only for the optional extra
     * progress source.
     */
    static final class ExtraProgressVisibilityFunction extends FunctionReferenceImpl implements Function1 {
        ExtraProgressVisibilityFunction(Object receiver) {
            super(1, receiver, KBaseViewModelActivity.class, "showHorizontalProgressBar", "showHorizontalProgressBar(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowHorizontalProgressBar(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowHorizontalProgressBar(boolean visible) {
            ((KBaseViewModelActivity) this.receiver).setProgressVisible(visible);
        }
    }

    /**
     * Behaves like NoNetworkFunction, but is registered only for the optional extra no-network
     * source.
     */
    static final class ExtraNoNetworkFunction extends FunctionReferenceImpl implements Function1 {
        ExtraNoNetworkFunction(Object receiver) {
            super(1, receiver, KBaseViewModelActivity.class, "showNoNetworkView", "showNoNetworkView(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowNoNetworkView(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowNoNetworkView(boolean visible) {
            ((KBaseViewModelActivity) this.receiver).showNoNetworkView(visible);
        }
    }
}
