package app.stories;

import d00.o0_2;

import r00.l_2;

import s00.t_2;
import s00.v_2;

// Draw-start hook for the progress indicators; draws nothing extra.
final class ProgressLambda extends v_2 implements l_2 {
    /**
     * One shared instance serves every bar; invoke adds no drawing of its own.
     */
    public static final ProgressLambda INSTANCE = new ProgressLambda();

    ProgressLambda() {
        super(1);
    }

    @Override
    public Object b(Object drawScope) {
        invoke((l1.g_2) drawScope);
        return o0_2.a;
    }

    public final void invoke(l1.g_2 drawScope) {
        t_2.g(drawScope, "$this$LinearProgressIndicator");
    }
}
