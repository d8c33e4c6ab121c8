/*
 * Fragment version of the view-model screen base. setApiStateObservers binds retry buttons found
 * inside a given view, stores the progress bar, and registers LiveData observers whose function
 * references call back into this fragment. Progress values go to showHorizontalProgressBar, which
 * switches the stored bar between visible and invisible. The no-network and web-API-error flags go
 * to methods that subclasses implement. Retry buttons clear their flag and refresh the view model,
 * each resume calls refreshOnResume, and addChildFragment adds fragments through the child
 * fragment manager.
 */
package com.obretia.netmeds.base.kotlinbase;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.BaseFragment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

public abstract class KBaseViewModelFragment extends BaseFragment{
    /**
     * Unset until setApiStateObservers or setProgressBar runs. getProgressBar throws if read
     * before then, while showHorizontalProgressBar checks the field directly.
     */
    public ProgressBar progressBar;

    /**
     * The buttons are looked up in the passed view, not the activity, so both ids must sit inside
     * that view. A missing id gives null, and setOnClickListener then throws. Each button clears
     * its flag before refreshing, so a new failure can raise the flag again.
     */
    private final void bindRetryListeners(final BaseViewModel baseViewModel, View view) {
        view.findViewById(ViewIds.btn_api_retry).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
                baseViewModel.getWebApiErrorLiveData().setValue(Boolean.FALSE);
                baseViewModel.refresh();
            }
        }));
        view.findViewById(ViewIds.btn_network_reload).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
                baseViewModel.getNoNetworkLiveData().setValue(Boolean.FALSE);
                baseViewModel.refresh();
            }
        }));
    }

    /**
     * Acts like a Kotlin lateinit getter: reading the bar before it is assigned throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public final ProgressBar getProgressBar() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        return progressBar;
    }

    /**
     * Receives each value of the view model's no-network flag and of the optional extra no-network
     * source.
     */
    public abstract void showNoNetworkView(boolean show);

    /**
     * Receives each value of the web-API-error flag; its retry button sets the flag to false
     * before refreshing.
     */
    public abstract void showWebApiErrorView(boolean show);

    /**
     * The fragment itself is the lifecycle owner. Observers therefore get values only while the
     * fragment is at least started, and they are removed when the fragment is destroyed, not when
     * its view is.
     */
    public final void setApiStateObservers(BaseViewModel baseViewModel, ProgressBar progressBar, MutableLiveData<Boolean> extraProgressLiveData, MutableLiveData<Boolean> extraNoNetworkLiveData, View view) {
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(view, "view");
        this.bindRetryListeners(baseViewModel, view);
        this.setProgressBar(progressBar);
        // Values are unboxed as Boolean, so a null in any observed live data throws
        // NullPointerException on dispatch.
        baseViewModel.getProgressLiveData().observe(this, (Observer) (new FunctionObserver(new ProgressVisibilityFunction(this))));
        baseViewModel.getNoNetworkLiveData().observe(this, (Observer) (new FunctionObserver(new NoNetworkFunction(this))));
        baseViewModel.getWebApiErrorLiveData().observe(this, (Observer) (new FunctionObserver(new WebApiErrorFunction(this))));
        // A null extra source is skipped. Extra sources share views with the view model's own, so
        // the last value wins: view-model progress false followed by extra progress true leaves
        // the bar visible.
        if (extraProgressLiveData != null) {
            extraProgressLiveData.observe(this, (Observer) (new FunctionObserver(new ExtraProgressVisibilityFunction(this))));
        }

        if (extraNoNetworkLiveData != null) {
            extraNoNetworkLiveData.observe(this, (Observer) (new FunctionObserver(new ExtraNoNetworkFunction(this))));
        }

    }

    /**
     * commit schedules the transaction to run later on the main thread, so the child is not yet
     * present when this returns. It throws IllegalStateException after the fragment's state is
     * saved. No container id is given, so the child gets no view container and can be found by its
     * tag.
     */
    public final void addChildFragment(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.add((Fragment) fragment, tag);
        transaction.commit();
    }

    /**
     * Called from onResume on every resume, including the first.
     */
    protected abstract void refreshOnResume();

    /**
     * A null bar is rejected with NullPointerException by the parameter check, so the field can
     * only be cleared by writing to it directly.
     */
    public final void setProgressBar(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.progressBar = progressBar;
    }

    /**
     * For example, true followed by false leaves the bar INVISIBLE, and calls made before any bar
     * is stored return with no effect.
     */
    public final void showHorizontalProgressBar(boolean show) {

        // The progress bar is only set once the observers are registered.
        if (progressBar != null) {
            // INVISIBLE rather than GONE keeps the bar's layout space, so content does not
            // shift when loading toggles.
            this.getProgressBar().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume runs first, so the fragment is resumed before subclasses refresh.
        this.refreshOnResume();
    }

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
         * LiveData compares observers by equality, so adapters around equal function delegates
         * count as the same observer.
         */
        @Override
        public final boolean equals(Object other) {
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same delegate that equals compares, keeping the two consistent.
            return this.getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            // Passes the raw value on; the Boolean cast happens inside the function reference.
            this.function.invoke(value);
        }
    }

    /**
     * Observer body for the view model's progress flag; it calls showHorizontalProgressBar on the
     * bound fragment with the unboxed value.
     */
    static final class ProgressVisibilityFunction extends FunctionReferenceImpl implements Function1 {

        @Override
        public Object invoke(Object p1) {
            this.invokeShowHorizontalProgressBar(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowHorizontalProgressBar(boolean visible) {
            ((KBaseViewModelFragment) this.receiver).showHorizontalProgressBar(visible);
        }

        /**
         * The name and signature strings give the reference its identity. invoke calls the
         * receiver directly and does not look these strings up.
         */
        ProgressVisibilityFunction(Object receiver) {
            super(1, receiver, KBaseViewModelFragment.class, "showHorizontalProgressBar", "showHorizontalProgressBar(Z)V", 0);
        }
    }

    /**
     * Observer body for the no-network flag, forwarding the unboxed value to showNoNetworkView.
     */
    static final class NoNetworkFunction extends FunctionReferenceImpl implements Function1 {
        NoNetworkFunction(Object receiver) {
            super(1, receiver, KBaseViewModelFragment.class, "showNoNetworkView", "showNoNetworkView(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowNoNetworkView(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowNoNetworkView(boolean visible) {
            ((KBaseViewModelFragment) this.receiver).showNoNetworkView(visible);
        }
    }

    /**
     * Observer body for the web-API-error flag, forwarding the unboxed value to
     * showWebApiErrorView.
     */
    static final class WebApiErrorFunction extends FunctionReferenceImpl implements Function1 {
        WebApiErrorFunction(Object receiver) {
            super(1, receiver, KBaseViewModelFragment.class, "showWebApiErrorView", "showWebApiErrorView(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowWebApiErrorView(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowWebApiErrorView(boolean visible) {
            ((KBaseViewModelFragment) this.receiver).showWebApiErrorView(visible);
        }
    }

    /**
     * Same behavior as ProgressVisibilityFunction, registered only for the optional extra progress
     * source.
     */
    static final class ExtraProgressVisibilityFunction extends FunctionReferenceImpl implements Function1 {
        ExtraProgressVisibilityFunction(Object receiver) {
            super(1, receiver, KBaseViewModelFragment.class, "showHorizontalProgressBar", "showHorizontalProgressBar(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowHorizontalProgressBar(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowHorizontalProgressBar(boolean visible) {
            ((KBaseViewModelFragment) this.receiver).showHorizontalProgressBar(visible);
        }
    }

    /**
     * Same behavior as NoNetworkFunction, registered only for the optional extra no-network
     * source.
     */
    static final class ExtraNoNetworkFunction extends FunctionReferenceImpl implements Function1 {
        ExtraNoNetworkFunction(Object receiver) {
            super(1, receiver, KBaseViewModelFragment.class, "showNoNetworkView", "showNoNetworkView(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            this.invokeShowNoNetworkView(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invokeShowNoNetworkView(boolean visible) {
            ((KBaseViewModelFragment) this.receiver).showNoNetworkView(visible);
        }
    }
}
