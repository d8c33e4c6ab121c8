package app.stories;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Draw-start hook for the progress indicators; draws nothing extra.
final class ProgressLambda extends Lambda implements Function1 {
    /**
     * One shared instance serves every bar; invoke adds no drawing of its own.
     */
    public static final ProgressLambda INSTANCE = new ProgressLambda();

    ProgressLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object drawScope) {
        invoke((l1.g_2) drawScope);
        return Unit.INSTANCE;
    }

    public final void invoke(l1.g_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$LinearProgressIndicator");
    }
}
