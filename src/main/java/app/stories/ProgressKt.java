/*
 * Lays out a full-width row of thin linear indicators, one per segment, with 8 dp between
 * segments. Segments before index show full, the segment at index shows progress and later
 * segments show empty. Each segment's value comes from a remembered lambda that is rebuilt when
 * the segment, index or progress changes. The function compares its three arguments with their
 * stored values to fill the change flags and skips the body when all are unchanged. At the end it
 * re-registers itself for recomposition.
 */
package app.stories;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ProgressKt {
    public static final void Progress(final int index, final int totalCount, final float progress, Composer composer, final int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1058278610);
        // A slot is filled here only when the caller left it 0. The composer compares the argument
        // with the value stored last time and writes 4 for changed or 2 for unchanged into bits
        // 1-3, so totalCount gets 32 or 16 and progress gets 256 or 128.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(index) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(totalCount) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(progress) ? 256 : 128;
        }
        // The mask keeps bit 0 and bits 1, 3, 4, 6, 7 and 9; 146 is 2 + 16 + 128, the
        // all-unchanged case. If only index changed, dirty & 0x2db is 0 + 16 + 128 = 144, so the
        // body runs.
        if ((dirty & 0x2db) != 146 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1058278610, dirty, -1,
                        "com.example.shop.pelvoLia.stories.components.Progress (Progress.kt:22)");
            }
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
            float top = androidx.compose.ui.unit.Dp.constructor-impl(20);
            float horizontal = 24;
            float start = androidx.compose.ui.unit.Dp.constructor-impl(horizontal);
            float end = androidx.compose.ui.unit.Dp.constructor-impl(horizontal);
            float spacing = 8;
            // Padding is given as start, top, end and bottom: 24, 20, 24 and 8 dp, so the bottom
            // padding equals the gap between segments.
            androidx.compose.ui.Modifier modifier = PaddingKt.padding-qDBjuR0(fullWidth, start, top, end, androidx.compose.ui.unit.Dp.constructor-impl(spacing));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            float gap = androidx.compose.ui.unit.Dp.constructor-impl(spacing);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // spacedBy puts the 8 dp gap only between neighbouring segments, not before the first
            // or after the last.
            MeasurePolicy rememberedValue = RowKt.rowMeasurePolicy(arrangement.spacedBy-D5KLDUw(gap, alignment.getCenterHorizontally()), alignment.getTop(), composer2, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new row node is built only on first composition; later passes reuse it, and the
            // setters below refresh its policy, locals, key hash and modifier.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer constructor = Updater.constructor-impl(composer2);
            Updater.set-impl(constructor, rememberedValue, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(constructor, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), currentCompositeKeyHash)) {
                constructor.updateRememberedValue(currentCompositeKeyHash);
                constructor.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set-impl(constructor, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Opened here and closed by composer2.endReplaceGroup after the loop; keep this pair around the loop
            // when the bar count changes.
            composer2.startReplaceGroup(-1556980075);
            // One indicator per segment: finished segments are full, the current one shows progress.
            for (int segment = 0; segment < totalCount; segment++) {
                // Every segment is 4 dp high with weight 1 and 2 dp rounded corners, so segments
                // share the width equally. A 360 dp row leaves 312 dp after padding, and three
                // segments get (312 − 16) / 3 ≈ 98.7 dp each. With a totalCount of 0 or less the
                // loop never runs and the row is empty.
                androidx.compose.ui.Modifier segmentModifier = androidx.compose.ui.draw.ClipKt.clip(RowScope.weight$default(rowScope, SizeKt.fillMaxWidth$default(SizeKt.height-3ABfNKs(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.constructor-impl(4)), 0.0F, 1, null), 1.0F, false,
                        2, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape-0680j_4(androidx.compose.ui.unit.Dp.constructor-impl(2)));
                // Butt caps and a zero gap keep the filled part flush against the track instead of
                // rounding its ends or separating it from the track.
                float gapSize = androidx.compose.ui.unit.Dp.constructor-impl(0);
                int cap = StrokeCap.Companion.getButt-KaPHkGw();
                long color = Color.Companion.getWhite-0d7_KjU();
                long trackColor = ColorKt.Color(4289111718L);
                Integer segmentKey = segment;
                Integer indexKey = index;
                Float progressKey = progress;
                // Plain | rather than || makes all three changed calls run on every pass, so each
                // one consumes its slot in the same order; short-circuiting would skip the later
                // calls and misalign the slots.
                boolean invalid = composer2.changed(segmentKey) | composer2.changed(indexKey) | composer2.changed(progressKey);
                Object progressProvider = composer2.rememberedValue();
                // The lambda is rebuilt when any of the three keys changed or the slot is still
                // empty; otherwise the stored lambda is reused.
                if (invalid || progressProvider == Composer.Companion.getEmpty()) {
                    int current = segment;
                    final class SegmentProgress extends Lambda<Float> implements kotlin.jvm.functions.Function0<Float> {
                        SegmentProgress() {
                            super(0);
                        }

                        @Override
                        public final Float invoke() {
                            // With index 2 and progress 0.4, segments 0 and 1 report 1, segment 2
                            // reports 0.4 and segments 3 and up report 0.
                            return current == index ? progress : current < index ? 1.0F : 0.0F;
                        }
                    }
                    progressProvider = new SegmentProgress();
                    composer2.updateRememberedValue(progressProvider);
                }
                // ProgressLambda.INSTANCE is the same object for every segment and every pass.
                ProgressIndicatorKt.LinearProgressIndicator-GJbTh5U((kotlin.jvm.functions.Function0) progressProvider, segmentModifier, color, trackColor, cap, gapSize, ProgressLambda.INSTANCE, composer2, 1772928, 0);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changed2) {
                    // The captured arguments are reused, and bit 0 is carried into dirty, so dirty
                    // & 0x2db can no longer equal 146 and the body runs.
                    ProgressKt.Progress(index, totalCount, progress, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer3, Object changed2) {
                    invoke((Composer) composer3, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
