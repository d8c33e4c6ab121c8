/*
 * Supplies one shared draw callback, passed to each segment's LinearProgressIndicator in
 * ProgressKt, whose typed invoke only checks that the DrawScope receiver is non-null.
 */
package app.stories;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Draw-start hook for the progress indicators; draws nothing extra.
final class ProgressLambda extends Lambda implements Function1 {
    public static final ProgressLambda INSTANCE = new ProgressLambda();

    ProgressLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object drawScope) {
        // The cast means any argument that is not a DrawScope throws ClassCastException before the
        // typed overload runs.
        invoke((androidx.compose.ui.graphics.drawscope.DrawScope) drawScope);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$LinearProgressIndicator");
    }
}
