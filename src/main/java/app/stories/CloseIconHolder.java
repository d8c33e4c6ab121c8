package app.stories;

import d00.o0_2;

import q0.o_2;

import r00.p_2;

public final class CloseIconHolder {
    public static final CloseIconHolder INSTANCE = new CloseIconHolder();
    /**
     * Static and not final, so reassigning it changes the close icon in every Brand.
     */
    public static p_2<o_2, Integer, o0_2> closeIconLambda = (p_2<o_2, Integer, o0_2>) (p_2) y0.c_2.c(1340909086, false, CloseIconContent.INSTANCE);

    public final p_2<o_2, Integer, o0_2> getCloseIconLambda() {
        return closeIconLambda;
    }
}
