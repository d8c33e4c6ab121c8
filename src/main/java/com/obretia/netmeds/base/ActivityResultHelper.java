/*
 * Wraps one Activity Result registration so that each launch can carry its own callback. The
 * private constructor registers the contract with the caller. Every result the launcher delivers
 * goes through forwardResult to notifyListener, which hands it to the single listener field.
 * Instances come only from Companion.create, which must run before the caller is started, as
 * registerForActivityResult requires.
 */
package com.obretia.netmeds.base;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultHelper<Input, Result> {

    public static final Factory Companion = new Factory();
    public static final class Factory {
        public final <Input, Result> ActivityResultHelper<Input, Result> create(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
            return new ActivityResultHelper<>(caller, contract);
        }

        private Factory() {
        }
    }
    public interface ActivityResultListener<O> {
        public void onResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Set by launch and kept across results; only a later launch with a non-null listener replaces
     * it.
     */
    private ActivityResultListener<Result> activityResultListener;

    /**
     * When no listener has been set yet, the result is dropped.
     */
    private final void notifyListener(Result result) {
        ActivityResultListener<Result> activityResultListener = this.activityResultListener;
        if(activityResultListener != null && activityResultListener != null){
            activityResultListener.onResult(result);
        }
    }

    private ActivityResultHelper(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract){
        ActivityResultLauncher<Input> resultLauncher = caller.registerForActivityResult(contract, result -> forwardResult(ActivityResultHelper.this, result));
        this.launcher = resultLauncher;
    }

    /**
     * A null listener keeps the earlier one; a null input still stores the listener but launches
     * nothing.
     */
    public final void launch(Input input, ActivityResultListener<Result> listener){
        if (listener != null) {
            this.activityResultListener = listener;
        }
        if (input != null) {
            launcher.launch(input);
        }
    }

    private static final void forwardResult(ActivityResultHelper helper, Object result) {
        helper.notifyListener(result);
    }

}
