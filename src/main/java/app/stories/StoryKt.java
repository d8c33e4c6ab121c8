/*
 * Renders one story page as a full-size box. In order, its children are the media chosen by
 * story.getMediaType(), an error view, a gradient for image stories, a header column with the
 * segment progress and brand section, a product column, and a centred spinner. Three remembered
 * states, for loading, error and a float progress, are created once and handed to VideoPlayer or
 * Image. They are also read here, so when those composables change them Story recomposes and shows
 * or hides the spinner, error view and product column. The float progress also fills the current
 * segment in Progress. Story has no skipping branch, so its body runs on every call.
 */
package app.stories;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.coupon.model.Story;
import app.coupon.model.TemplateDetails;

import app.stories2.StoryEvent;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

public final class StoryKt {
    public static final void Story(final TemplateDetails templateDetails, final int index, final int total, final PagerState parentPagerState, final PagerState childPagerState, final int childItemCount, final Story story, final Function1<? super StoryEvent, Unit> onCallBack, Composer composer, final int changed) {
        // Each reference argument is checked before any composition work, so a null argument fails
        // at once with the parameter's name.
        Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
        Intrinsics.checkNotNullParameter(parentPagerState, "parentPagerState");
        Intrinsics.checkNotNullParameter(childPagerState, "childPagerState");
        Intrinsics.checkNotNullParameter(story, "story");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        Composer composer2 = composer.startRestartGroup(2053116207);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2053116207, changed, -1, "com.example.shop.pelvoLia.stories.components.Story (Story.kt:34)");
        }
        // These three states are built only when the stored slot holds Composer.Companion.getEmpty(); later passes
        // reuse the stored object. Loading starts true, error false and progress 0 until the media
        // composables change them.
        Object isLoadingValue = composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (isLoadingValue == composerCompanion.getEmpty()) {
            isLoadingValue = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            composer2.updateRememberedValue(isLoadingValue);
        }
        MutableState isLoading = (MutableState) isLoadingValue;
        // Each rememberedValue call reads the next slot in order, so the three reads must stay
        // unconditional and in this order; moving one into a branch would hand a stored state to
        // the wrong variable.
        Object hasErrorValue = composer2.rememberedValue();
        if (hasErrorValue == composerCompanion.getEmpty()) {
            hasErrorValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            composer2.updateRememberedValue(hasErrorValue);
        }
        MutableState hasError = (MutableState) hasErrorValue;
        Object progressValue = composer2.rememberedValue();
        if (progressValue == composerCompanion.getEmpty()) {
            progressValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composer2.updateRememberedValue(progressValue);
        }
        MutableFloatState progressState = (MutableFloatState) progressValue;
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
        Alignment.Companion alignment = Alignment.Companion;
        // The outer box places children at top start and draws them in emission order, so each
        // later child (error view, gradient, header, product, spinner) is drawn over the media.
        MeasurePolicy rememberedValue = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // The outer box node is built on first composition and reused on later passes, where only
        // the setters below refresh it.
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        Composer constructor = Updater.constructor-impl(composer2);
        Updater.set-impl(constructor, rememberedValue, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(constructor, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the stored value.
        if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), currentCompositeKeyHash)) {
            constructor.updateRememberedValue(currentCompositeKeyHash);
            constructor.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set-impl(constructor, materialized, nodeCompanion.getSetModifier());
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Intrinsics.areEqual accepts null, so a null or unknown media type takes the empty
        // branch. In that case no composable writes the states, isLoading keeps its initial true,
        // the spinner stays on screen and the product column is never shown.
        String mediaType = story.getMediaType();
        if (Intrinsics.areEqual(mediaType, "video")) {
            // Each branch, the empty one too, opens its own key and closes with composer2.endReplaceGroup; keep
            // the keys distinct and the pairs matched.
            composer2.startReplaceGroup(815972629);
            // VideoPlayer's parameters sit in different slots from Story's, so each 3-bit slot of
            // changed is moved. The story slot goes from bits 19-21 to 1-3 by >> 18. Index and
            // total go from slots 1-2 to slots 4-5 by << 9, and the same shift moves both pager
            // states to slots 6-7. The onCallBack slot goes from bits 22-24 to 25-27 by << 3.
            // 0xdb0 sets the same fixed bits in slots 1-3, which hold the three remembered states.
            int shifted = changed << 9;
            VideoPlayerKt.VideoPlayer(story, isLoading, hasError, progressState, index, total, parentPagerState, childPagerState, onCallBack, composer2,
                    changed >> 18 & 0xe | 0xdb0 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000
                    | changed << 3 & 0xe000000);
            composer2.endReplaceGroup();
        } else if (Intrinsics.areEqual(mediaType, "image")) {
            composer2.startReplaceGroup(815973112);
            // Image gets the story slot moved to bits 1-3 by >> 18, the same fixed bits in slots
            // 1-3 and the onCallBack slot moved from bits 22-24 to 13-15 by >> 9. Its second and
            // third arguments are hasError then isLoading, the reverse of the VideoPlayer call.
            ImageKtKt.Image(story, hasError, isLoading, progressState, onCallBack, composer2, changed >> 18 & 0xe | 0xdb0 | changed >> 9 & 0xe000);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(815973380);
            composer2.endReplaceGroup();
        }
        composer2.startReplaceGroup(815973413);
        if ((Boolean) hasError.getValue()) {
            // Error's only argument is onCallBack, so that slot is moved from bits 22-24 down to
            // bits 1-3 by >> 21.
            ErrorKtKt.Error(onCallBack, composer2, changed >> 21 & 0xe);
        }
        composer2.endReplaceGroup();
        composer2.startReplaceGroup(815973459);
        // The media type is read a second time here, and the gradient is added only for image
        // stories, drawn over the media and the error view.
        if (Intrinsics.areEqual(story.getMediaType(), "image")) {
            GradientKt.Gradient(composer2, 0);
        }
        composer2.endReplaceGroup();
        // Header column: progress bar and brand section.
        Modifier topModifier = boxScope.align(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), alignment.getTopStart());
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy topPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
        int topKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap topLocalMap = composer2.getCurrentCompositionLocalMap();
        Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer2, topModifier);
        kotlin.jvm.functions.Function0<ComposeUiNode> topFactory = nodeCompanion.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(topFactory);
        } else {
            composer2.useNode();
        }
        Composer topConstructor = Updater.constructor-impl(composer2);
        Updater.set-impl(topConstructor, topPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(topConstructor, topLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setTopKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (topConstructor.getInserting() || !Intrinsics.areEqual(topConstructor.rememberedValue(), topKeyHash)) {
            topConstructor.updateRememberedValue(topKeyHash);
            topConstructor.apply(topKeyHash, setTopKeyHash);
        }
        Updater.set-impl(topConstructor, topMaterialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Index moves from bits 4-6 to 1-3 by >> 3, and childItemCount moves from bits 16-18 to
        // 4-6 by >> 12. The progress slot is left 0, so Progress compares the float itself. The
        // bar therefore has childItemCount segments, and segment index follows the media's
        // progress.
        ProgressKt.Progress(index, childItemCount, progressState.getFloatValue(), composer2, changed >> 3 & 0xe | changed >> 12 & 0x70);
        // sectionFlags moves the onCallBack slot from bits 22-24 into the second slot, bits 4-6,
        // and adds a fixed 8 in the first slot. Product is called with the same argument shape and
        // reuses this value.
        int sectionFlags = changed >> 18 & 0x70 | 8;
        BrandSection.Brand(templateDetails, onCallBack, composer2, sectionFlags);
        // Closes the header column; the product and spinner containers that follow are siblings
        // inside the outer box.
        composer2.endNode();
        composer2.startReplaceGroup(815973927);
        // Product section is shown only once the media has loaded without error.
        if (!(Boolean) hasError.getValue() && !(Boolean) isLoading.getValue()) {
            // Pinned to the bottom center, so the product section sits along the lower edge of the
            // page.
            Modifier bottomModifier = boxScope.align(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), alignment.getBottomCenter());
            MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
            int bottomKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap bottomLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer2, bottomModifier);
            kotlin.jvm.functions.Function0<ComposeUiNode> bottomFactory = nodeCompanion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(bottomFactory);
            } else {
                composer2.useNode();
            }
            Composer bottomConstructor = Updater.constructor-impl(composer2);
            Updater.set-impl(bottomConstructor, bottomPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(bottomConstructor, bottomLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBottomKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (bottomConstructor.getInserting() || !Intrinsics.areEqual(bottomConstructor.rememberedValue(), bottomKeyHash)) {
                bottomConstructor.updateRememberedValue(bottomKeyHash);
                bottomConstructor.apply(bottomKeyHash, setBottomKeyHash);
            }
            Updater.set-impl(bottomConstructor, bottomMaterialized, nodeCompanion.getSetModifier());
            ProductKtKt.Product(templateDetails, onCallBack, composer2, sectionFlags);
            composer2.endNode();
        }
        composer2.endReplaceGroup();
        composer2.startReplaceGroup(-257302656);
        // Centered loading spinner while the media is loading.
        if ((Boolean) isLoading.getValue()) {
            Modifier loadingModifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
            MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int loadingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap loadingLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer2, loadingModifier);
            kotlin.jvm.functions.Function0<ComposeUiNode> loadingFactory = nodeCompanion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(loadingFactory);
            } else {
                composer2.useNode();
            }
            Composer loadingConstructor = Updater.constructor-impl(composer2);
            Updater.set-impl(loadingConstructor, loadingPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(loadingConstructor, loadingLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setLoadingKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (loadingConstructor.getInserting() || !Intrinsics.areEqual(loadingConstructor.rememberedValue(), loadingKeyHash)) {
                loadingConstructor.updateRememberedValue(loadingKeyHash);
                loadingConstructor.apply(loadingKeyHash, setLoadingKeyHash);
            }
            Updater.set-impl(loadingConstructor, loadingMaterialized, nodeCompanion.getSetModifier());
            long indicatorColor = Color.Companion.getWhite-0d7_KjU();
            // A 48 dp white spinner, centred by the full-size box opened just above.
            ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w(SizeKt.size-3ABfNKs(companion, Dp.constructor-impl(48)), indicatorColor, 0.0F, 0L, 0, composer2, 54, 28);
            composer2.endNode();
        }
        composer2.endReplaceGroup();
        // Closes the outer box opened before the media branches; every node opened since then has
        // already been closed.
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changed2) {
                    // The captured arguments are reused with bit 0 of the flags set.
                    StoryKt.Story(templateDetails, index, total, parentPagerState, childPagerState, childItemCount, story, onCallBack, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
