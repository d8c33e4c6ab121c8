package app.stories;

import d00.o0_2;

import s00.v_2;

/**
 * Stateless, so one shared INSTANCE serves every Control call, and invoking it does nothing.
 */
final class EmptyClickHandler extends v_2 implements r00.a_2 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    EmptyClickHandler() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object d() {
        noOp();
        return o0_2.a;
    }
}
