/*
 * A shared zero-argument function that does nothing and returns Unit.INSTANCE; ControlBar passes
 * INSTANCE as the middle area's click handler.
 */
package app.stories;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class EmptyClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    EmptyClickHandler() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
