/*
 * Draws a full-size column with a 120 dp band at the top that fades from black to transparent and
 * a matching band at the bottom that fades from transparent to black. A weighted spacer between
 * the bands holds them at the two edges. The function opens a restart group and emits one layout
 * node for the column. It then emits the three children, closes the node and registers a restart
 * lambda that calls Gradient again. Its only inputs are the composer and the change flags.
 */
package app.stories;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

public final class GradientKt {
    public static final void Gradient(Composer composer, int changed) {
        // The group opened here is closed by endRestartGroup after both branches, and the scope
        // that call returns receives the restart lambda; the same key is also passed to
        // traceEventStart.
        Composer restarted = composer.startRestartGroup(300039702);
        // There are no parameters, so a zero changed value together with restarted.getSkipping() is enough
        // to skip the whole body and keep the previous output.
        if (changed == 0 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(300039702, changed, -1,
                        "com.example.shop.pelvoLia.stories.components.Gradient (Gradient.kt:18)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // fillMaxSize with the default fraction of 1 makes the column cover its whole parent,
            // which is what lets the weighted spacer push the second band down to the bottom edge.
            Modifier modifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
            MeasurePolicy rememberedValue = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restarted, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // On first composition a new layout node is built from the factory; on later passes
            // the existing node is reused and only the setters below refresh it.
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Composer constructor = Updater.constructor-impl(restarted);
            Updater.set-impl(constructor, rememberedValue, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(constructor, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and applied only when inserting or when it differs from the
            // stored value, so a recomposition with an unchanged hash does no work here.
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), currentCompositeKeyHash)) {
                constructor.updateRememberedValue(currentCompositeKeyHash);
                constructor.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set-impl(constructor, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            // Both bands take this height, and the spacer takes whatever height the two bands
            // leave, so changing it moves where the bottom fade starts.
            float bandHeight = 120;
            Modifier topBand = SizeKt.height-3ABfNKs(fullWidth, Dp.constructor-impl(bandHeight));
            Brush.Companion brushCompanion = Brush.Companion;
            Color.Companion colorCompanion = Color.Companion;
            // Top band fades from the first colour into the second.
            BoxKt.Box(BackgroundKt.background$default(topBand,
                    Brush.Companion.verticalGradient-8A-3gB4$default(brushCompanion, CollectionsKt.listOf(new Color[]{Color.box-impl(colorCompanion.getBlack-0d7_KjU()), Color.box-impl(colorCompanion.getTransparent-0d7_KjU())}), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), restarted, 6);
            // Weight 1 gives the spacer all the height left after the two fixed bands; a parent
            // 800 dp tall leaves 800 − 120 − 120 = 560 dp between them.
            SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), restarted, 0);
            // Bottom band uses the same colours in reverse order.
            BoxKt.Box(BackgroundKt.background$default(SizeKt.height-3ABfNKs(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null),
                    Dp.constructor-impl(bandHeight)),
                    Brush.Companion.verticalGradient-8A-3gB4$default(brushCompanion, CollectionsKt.listOf(new Color[]{Color.box-impl(colorCompanion.getTransparent-0d7_KjU()), Color.box-impl(colorCompanion.getBlack-0d7_KjU())}), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), restarted, 6);
            // Closes the column node opened by startReusableNode; the three children above must be
            // emitted between the two calls.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Setting bit 0 makes the flags non-zero, so the restarted call fails the skip
                    // test and runs the body.
                    GradientKt.Gradient(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
