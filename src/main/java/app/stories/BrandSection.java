/*
 * Brand draws a full-width row, padded 8 dp with its two children spaced apart: an inner row
 * holding a 36 dp circular image loaded from templateDetails.getImageUrl() and the title text,
 * then a close IconButton. Composer remembered slots keep the asset typeface and the click handler
 * across recompositions, so the font asset is read only when its slot is empty. Nodes must open
 * and close in nested order, inner row inside outer row, and the restart group opened first must
 * close last. A press on the close button calls onCallBack with
 * StoryEvent.CloseRequested.INSTANCE, and BrandContent replays Brand when its scope recomposes.
 */
package app.stories;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.stories2.StoryEvent;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stringres.StringResources;

import app.coupon.model.TemplateDetails;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BrandSection {
    /**
     * templateDetails and onCallBack must be non-null; checkNotNullParameter throws before any
     * composition starts. changed is passed through unchanged to tracing and to BrandContent; this
     * method never uses it to skip work.
     */
    public static final void Brand(TemplateDetails templateDetails, Function1<? super StoryEvent, Unit> onCallBack, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        // The same number goes to parentComposer.startRestartGroup and to ComposerKt.traceEventStart, so change both together.
        Composer composer = parentComposer.startRestartGroup(-501588387);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-501588387, changed, -1, "com.example.shop.pelvoLia.stories.components.Brand (Brand.kt:40)");
        }
        // Outer row spanning the full width
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
        // This 8 feeds three places: the outer padding, the inner padding and the inner row's 8 dp
        // spacing, so changing it changes all three together.
        float padding = 8;
        androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(fullWidth, androidx.compose.ui.unit.Dp.constructor-impl(padding));
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // SpaceBetween with two children places the inner row at the start and the close button at
        // the end, with any free width between them.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerArrangement = arrangement.getSpaceBetween();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(outerArrangement, alignment.getCenterVertically(), composer, 54);
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, outerModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> outerFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // startReusableNode opens the outer row's node; on first insertion createNode builds it
        // from the factory, otherwise useNode reuses the existing one. The matching endNode is the
        // last one in this method, after the close button.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        Composer outerUpdater = Updater.constructor-impl(composer);
        Updater.set-impl(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
        Updater.set-impl(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
        Function2 outerSetHash = node.getSetCompositeKeyHash();
        // The key hash is written to the node only when the node is new or the remembered hash
        // differs; if the remembered value equals outerKeyHash on recomposition, apply is skipped.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetHash);
        }
        Updater.set-impl(outerUpdater, outerMaterialized, node.getSetModifier());
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        // The context supplies the asset manager used below to build the typeface.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // fontName comes from the StringResources.lato_bold string resource and forms the asset
        // path below.
        String fontName = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.lato_bold, composer, 0);
        // The typeface is created only when composer.rememberedValue() returns the composerCompanion.getEmpty() marker.
        // Any other returned object is reused without reading an asset. A font name abc gives
        // font/abc.ttf, and Typeface.createFromAsset throws RuntimeException if that asset is
        // missing.
        Object cachedTypeface = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (cachedTypeface == composerCompanion.getEmpty()) {
            cachedTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName + ".ttf");
            composer.updateRememberedValue(cachedTypeface);
        }
        Typeface typeface = (Typeface) cachedTypeface;
        // Inner row with the brand image and name
        androidx.compose.ui.Modifier innerModifier = androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(SizeKt.wrapContentWidth$default(modifier, null, false, 3, null), androidx.compose.ui.unit.Dp.constructor-impl(padding));
        MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy-0680j_4(androidx.compose.ui.unit.Dp.constructor-impl(padding)), alignment.getCenterVertically(), composer, 54);
        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> innerFactory = node.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(innerFactory);
        } else {
            composer.useNode();
        }
        Composer innerUpdater = Updater.constructor-impl(composer);
        Updater.set-impl(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
        Updater.set-impl(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
        Function2 innerSetHash = node.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
            innerUpdater.updateRememberedValue(innerKeyHash);
            innerUpdater.apply(innerKeyHash, innerSetHash);
        }
        Updater.set-impl(innerUpdater, innerMaterialized, node.getSetModifier());
        // A new ImageRequest is built on every run of this body from the context and
        // templateDetails.getImageUrl(), with crossfade enabled.
        coil.request.ImageRequest imageRequest = new coil.request.ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(templateDetails.getImageUrl()).crossfade(true).build();
        androidx.compose.ui.Modifier imageModifier = SizeKt.size-3ABfNKs(modifier, androidx.compose.ui.unit.Dp.constructor-impl(36));
        Color.Companion colors = Color.Companion;
        // Modifiers apply in order on the 36 dp box: a white circular background, a 2 dp white
        // circular border, then a circular clip; ContentScale Crop fills that box with the image,
        // described as Network Image.
        coil.compose.SingletonAsyncImageKt.AsyncImage-gl8XCv8(imageRequest, "Network Image",
                androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.BorderKt.border-xT4_qwU(androidx.compose.foundation.BackgroundKt.background-bw27NRU(imageModifier, colors.getWhite-0d7_KjU(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.Dp.constructor-impl(2), colors.getWhite-0d7_KjU(),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composer, 1572920, 0,
                4024);
        String title = templateDetails.getTitle();
        // A null title becomes the empty string, so Text always receives non-null text and the row
        // still lays out with an empty label.
        String text = title == null ? "" : title;
        long textColor = colors.getWhite-0d7_KjU();
        // 14 sp appears both as the direct fontSize argument and in the TextStyle, next to a 20 sp
        // line height and -0.05 sp letter spacing; change both 14 values together so they do not
        // disagree.
        long fontSize = TextUnitKt.getSp(14);
        long styleFontSize = TextUnitKt.getSp(14);
        long lineHeight = TextUnitKt.getSp(20);
        long letterSpacing = TextUnitKt.TextUnit-anM5pPY(-0.05F, TextUnitType.Companion.getSp-UIouoOA());
        // checkNotNull throws NullPointerException if the remembered slot held null instead of a
        // Typeface.
        Intrinsics.checkNotNull(typeface);
        androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.AndroidTypeface_androidKt.FontFamily(typeface);
        // Weight 700 and the asset font family go into the TextStyle, not into the direct Text
        // arguments.
        FontWeight fontWeight = new FontWeight(700);
        long styleColor = ColorKt.Color(4294967295L);
        androidx.compose.material3.TextKt.Text--4IGK_g(text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new TextStyle(styleColor, styleFontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null,
                null, null, 0, 0, null, 16645976, null), composer, 3456, 0, 65522);
        // This composer.endNode() ends the inner row. The close button below belongs to the outer row,
        // which the next composer.endNode() ends.
        composer.endNode();
        // Close button
        boolean callbackChanged = composer.changed(onCallBack);
        // A new CloseClick is built when composer.changed(onCallBack) is true or nothing is stored yet.
        // Otherwise the object from composer.rememberedValue() is used as the click handler.
        Object closeClick = composer.rememberedValue();
        if (callbackChanged || closeClick == composerCompanion.getEmpty()) {
            closeClick = new CloseClick(onCallBack);
            composer.updateRememberedValue(closeClick);
        }
        // The button's content is the shared composable lambda from CloseIconHolder, so every
        // Brand reuses the same icon drawing code.
        androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) closeClick, null, false, null, null, CloseIconHolder.INSTANCE.getCloseIconLambda(), composer, 196608, 30);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When composer.endRestartGroup() returns a scope, it receives a BrandContent that calls Brand again
        // with the same details, callback and changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When endRestartGroup returns null, no restart lambda is registered for this call.
        if (scope != null) {
            scope.updateScope(new BrandContent(templateDetails, onCallBack, changed));
        }
    }

    /**
     * Click handler for the close button: each invocation sends StoryEvent.CloseRequested.INSTANCE
     * to the captured callback, and invoke returns Unit.INSTANCE for the Function0 contract.
     */
    private static final class CloseClick extends Lambda implements kotlin.jvm.functions.Function0 {
        final Function1<? super StoryEvent, Unit> $onCallBack;

        CloseClick(Function1<? super StoryEvent, Unit> onCallBack) {
            super(0);
            this.$onCallBack = onCallBack;
        }

        public final void invoke2() {
            this.$onCallBack.invoke(StoryEvent.CloseRequested.INSTANCE);
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda that keeps Brand's three inputs so the composer can run Brand again on its
     * own.
     */
    private static final class BrandContent extends Lambda implements Function2 {
        final Function1<? super StoryEvent, Unit> $onCallBack;
        final TemplateDetails $templateDetails;
        final int $$changed;

        BrandContent(TemplateDetails templateDetails, Function1<? super StoryEvent, Unit> onCallBack, int i) {
            super(2);
            this.$templateDetails = templateDetails;
            this.$onCallBack = onCallBack;
            this.$$changed = i;
        }

        /**
         * The int argument i is ignored; the stored value with bit 0 set goes through
         * updateChangedFlags, so a stored changed of 0 is passed on as updateChangedFlags(1).
         */
        public final void invoke(Composer composer, int i) {
            BrandSection.Brand(this.$templateDetails, this.$onCallBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Untyped Function2 entry point: casts its arguments and throws ClassCastException if
            // they are not a Composer and a Number.
            invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
