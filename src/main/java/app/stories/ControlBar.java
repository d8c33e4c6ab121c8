/*
 * Control lays a full-size row over its parent and splits it into three equally weighted clickable
 * boxes: the left one calls onPrevious, the middle one runs EmptyClickHandler and does nothing,
 * and the right one calls onNext. Before drawing, it combines the caller's changed bits with
 * composer.changedInstance checks into dirty and skips the whole body when neither callback
 * changed and the composer allows skipping. Each box gets a remembered MutableInteractionSource,
 * and the two real callbacks are wrapped in remembered PreviousClick and NextClick objects rebuilt
 * only when their callback changes. ControlBarContent replays Control with the caller's original
 * changed value.
 */
package app.stories;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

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

public final class ControlBar {
    /**
     * Both callbacks must be non-null; checkNotNullParameter throws otherwise.
     */
    public static final void Control(kotlin.jvm.functions.Function0<Unit> onNext, kotlin.jvm.functions.Function0<Unit> onPrevious, Composer parentComposer, int changed) {
        // dirty starts as the caller's changed bits and only gains bits for a parameter whose bits
        // the caller left zero, so flags supplied by the caller are never overridden.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onPrevious, "onPrevious");
        // The group key -1379547060 is also the trace key at traceEventStart below, and
        // startRestartGroup must be matched by the endRestartGroup after the if/else.
        Composer composer = parentComposer.startRestartGroup(-1379547060);
        // 0xe covers bits 1 to 3. When the caller left them zero, composer.changedInstance(onNext) decides
        // between 4 and 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onNext) ? 4 : 2) | changed;
        }
        // 0x70 covers bits 4 to 6, which are filled with 32 or 16 the same way from
        // composer.changedInstance(onPrevious).
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. With changed 0 and both changedInstance calls false, dirty is 2 | 16
        // = 18 and the body may be skipped. With changedInstance(onNext) true it is 4 | 16 = 20, masked to 16,
        // so the body runs.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            // skipToGroupEnd keeps the previously composed row and its three boxes as they were;
            // nothing below runs, but endRestartGroup still does.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1379547060, dirty, -1,
                        "com.example.shop.pelvoLia.stories.components.Control (Control.kt:13)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The row fills all available space, so the three boxes together cover the row's full
            // size.
            androidx.compose.ui.Modifier fullSize = SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null);
            // Start arrangement and top alignment; with every child weighted, the weights decide
            // the widths rather than the arrangement.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fullSize);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row's node; createNode builds it on first insertion and useNode reuses it
            // otherwise, and the endNode after the right box closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            // The key hash reaches the node only when the node is new or the remembered hash
            // differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setHash);
            }
            Updater.set-impl(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Left third: go to the previous story
            androidx.compose.ui.Modifier previousArea = RowScope.weight$default(rowScope, SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            // The remembered reads below run in a fixed sequence, previous source, previous click,
            // middle source, next source, next click, and each read returns the slot for its
            // position, so moving or inserting one shifts which stored object every later read
            // gets.
            Object previousSource = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Each area gets its own interaction source, created once when composer.rememberedValue() returns
            // the marker, so the three areas never share one.
            if (previousSource == composerCompanion.getEmpty()) {
                previousSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(previousSource);
            }
            // The cast holds because this slot only receives a MutableInteractionSource, from the
            // branch above.
            androidx.compose.foundation.interaction.MutableInteractionSource previousInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) previousSource;
            boolean previousChanged = composer.changed(onPrevious);
            Object previousClick = composer.rememberedValue();
            // A new PreviousClick is built when composer.changed(onPrevious) is true or nothing is
            // stored. Otherwise the object from composer.rememberedValue() is used.
            if (previousChanged || previousClick == composerCompanion.getEmpty()) {
                previousClick = new PreviousClick(onPrevious);
                composer.updateRememberedValue(previousClick);
            }
            // The left box calls the remembered PreviousClick, which forwards to onPrevious, and
            // reports presses through previousInteraction.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.ClickableKt.clickable-O2vRcR0$default(previousArea, previousInteraction, null, false, null, null,
                    (kotlin.jvm.functions.Function0) previousClick, 28, null), composer, 0);
            // Middle third: clickable without action
            androidx.compose.ui.Modifier middleArea = RowScope.weight$default(rowScope, SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            Object middleSource = composer.rememberedValue();
            if (middleSource == composerCompanion.getEmpty()) {
                middleSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(middleSource);
            }
            // The middle box is clickable with EmptyClickHandler.INSTANCE, so a tap in the middle
            // third runs no callback.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.ClickableKt.clickable-O2vRcR0$default(middleArea, (androidx.compose.foundation.interaction.MutableInteractionSource) middleSource, null, false,
                    null, null, EmptyClickHandler.INSTANCE, 28, null), composer, 0);
            // Right third: go to the next story
            androidx.compose.ui.Modifier nextArea = RowScope.weight$default(rowScope, SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            Object nextSource = composer.rememberedValue();
            if (nextSource == composerCompanion.getEmpty()) {
                nextSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(nextSource);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource nextInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) nextSource;
            boolean nextChanged = composer.changed(onNext);
            Object nextClick = composer.rememberedValue();
            // As on the left, NextClick is rebuilt only when composer.changed(onNext) is true or
            // the slot is empty, so an unchanged onNext keeps the same handler object.
            if (nextChanged || nextClick == composerCompanion.getEmpty()) {
                nextClick = new NextClick(onNext);
                composer.updateRememberedValue(nextClick);
            }
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.ClickableKt.clickable-O2vRcR0$default(nextArea, nextInteraction, null, false, null,
                    null, (kotlin.jvm.functions.Function0) nextClick, 28, null), composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs after both the skip and the full branch, keeping the restart group
        // balanced.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed value, not dirty, is stored, so the next run recomputes dirty
            // from fresh changedInstance checks.
            scope.updateScope(new ControlBarContent(onNext, onPrevious, changed));
        }
    }

    /**
     * Wraps onPrevious as a Function0; invoke calls it once and returns Unit.INSTANCE.
     */
    private static final class PreviousClick extends Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function0<Unit> $onPrevious;

        PreviousClick(kotlin.jvm.functions.Function0<Unit> onPrevious) {
            super(0);
            this.$onPrevious = onPrevious;
        }

        public final void invoke2() {
            this.$onPrevious.invoke();
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps onNext the same way: one call per invoke, returning Unit.INSTANCE.
     */
    private static final class NextClick extends Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function0<Unit> $onNext;

        NextClick(kotlin.jvm.functions.Function0<Unit> onNext) {
            super(0);
            this.$onNext = onNext;
        }

        public final void invoke2() {
            this.$onNext.invoke();
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda holding both callbacks and the caller's changed value for re-running Control.
     */
    private static final class ControlBarContent extends Lambda implements Function2 {
        final kotlin.jvm.functions.Function0<Unit> $onNext;
        final kotlin.jvm.functions.Function0<Unit> $onPrevious;
        final int $$changed;

        ControlBarContent(kotlin.jvm.functions.Function0<Unit> onNext, kotlin.jvm.functions.Function0<Unit> onPrevious, int i) {
            super(2);
            this.$onNext = onNext;
            this.$onPrevious = onPrevious;
            this.$$changed = i;
        }

        /**
         * The passed int i is ignored; the stored changed with bit 0 set goes through
         * updateChangedFlags, so a stored 16 becomes updateChangedFlags(17).
         */
        public final void invoke(Composer composer, int i) {
            ControlBar.Control(this.$onNext, this.$onPrevious, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Casts its arguments and throws ClassCastException if they are not a Composer and a
            // Number.
            invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
