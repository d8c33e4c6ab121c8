/*
 * Holds one composable lambda built when the class loads from CloseIconContent.INSTANCE with key
 * 1340909086, the same key CloseIconContent traces with; BrandSection reads it through
 * getCloseIconLambda.
 */
package app.stories;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class CloseIconHolder {
    public static final CloseIconHolder INSTANCE = new CloseIconHolder();
    public static Function2<Composer, Integer, Unit> closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1340909086, false, CloseIconContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }
}
