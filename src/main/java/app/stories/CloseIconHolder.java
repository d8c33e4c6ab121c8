package app.stories;

import kotlin.Unit;

import q0.o_2;

import kotlin.jvm.functions.Function2;

public final class CloseIconHolder {
    public static final CloseIconHolder INSTANCE = new CloseIconHolder();
    /**
     * Static and not final, so reassigning it changes the close icon in every Brand.
     */
    public static Function2<o_2, Integer, Unit> closeIconLambda = (Function2<o_2, Integer, Unit>) (Function2) y0.c_2.c(1340909086, false, CloseIconContent.INSTANCE);

    public final Function2<o_2, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }
}
