/*
 * Draws the close icon: the DrawableResources.ic_close_stories painter, tinted white with the
 * description Close. CloseIconHolder wraps the single INSTANCE as the content of BrandSection's
 * close button.
 */
package app.stories;

import kotlin.Unit;

import app.res.DrawableResources;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    CloseIconContent() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // 11 keeps bits 0, 1 and 3 of i; drawing is skipped only when that gives exactly 2 and the
        // composer is skipping, so i = 2 may skip while i = 3 always draws.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1340909086, i, -1, "com.example.shop.pelvoLia.stories.components.ComposableSingletons$BrandKt.lambda-1.<anonymous> (Brand.kt:92)");
        }
        IconKt.Icon-ww6aTOc(PainterResources_androidKt.painterResource(DrawableResources.ic_close_stories, composer, 0), "Close", null, Color.Companion.getWhite-0d7_KjU(), composer, 3128, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and forwards to the typed invoke.
        invoke((Composer)composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
