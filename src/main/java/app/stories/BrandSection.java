package app.stories;

import a3.y_2;
import a3.z_2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.ui.platform.s0_2;

import app.stories2.StoryEvent;

import kotlin.Unit;

import e0.d0_2;

import i2.m0_2;

import j1.b2_2;
import j1.z1_2;

import n2.c0_2;

import q0.a0_2;
import q0.a3_2;
import q0.c4_2;
import q0.o2_2;
import q0.o_2;
import q0.r_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stringres.StringResources;

import app.coupon.model.TemplateDetails;

import z1.b0_2;

public final class BrandSection {
    /**
     * Draws an outer row holding an inner row of image and title, then a close button. No dirty
     * bits are checked, so the body runs on every call.
     */
    public static final void Brand(TemplateDetails templateDetails, Function1<? super StoryEvent, Unit> onCallBack, o_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        // The same number goes to parentComposer.i and to r_2.S, so change both together.
        o_2 composer = parentComposer.i(-501588387);
        if (r_2.J()) {
            r_2.S(-501588387, changed, -1, "com.example.shop.pelvoLia.stories.components.Brand (Brand.kt:40)");
        }
        // Outer row spanning the full width
        c1.h_2.a_2 modifier = c1.h_2.a_6;
        c1.h_2 fullWidth = m_2.e(modifier, 0.0F, 1, null);
        // One value sets the outer padding, the inner padding and the gap between image and title.
        float padding = 8;
        c1.h_2 outerModifier = androidx.compose.foundation.layout.j_2.h(fullWidth, a3.i_2.l(padding));
        e0.a_2 arrangement = e0.a_2.a;
        e0.a_2.f_2 outerArrangement = arrangement.b();
        c1.b_2.a_2 alignment = c1.b_2.a;
        b0_2 outerPolicy = d0_2.b(outerArrangement, alignment.h(), composer, 54);
        int outerKeyHash = q0.l_2.a(composer, 0);
        a0_2 outerLocals = composer.p();
        c1.h_2 outerMaterialized = c1.f_2.e(composer, outerModifier);
        b2.g_2.a_2 node = b2.g_2.r2;
        kotlin.jvm.functions.Function0<b2.g_2> outerFactory = node.a();
        if (!(composer.l() instanceof q0.g_2)) {
            q0.l_2.c();
        }
        composer.G();
        if (composer.f()) {
            composer.I(outerFactory);
        } else {
            composer.q();
        }
        o_2 outerUpdater = c4_2.a(composer);
        c4_2.d(outerUpdater, outerPolicy, node.c());
        c4_2.d(outerUpdater, outerLocals, node.e());
        Function2 outerSetHash = node.b();
        if (outerUpdater.f() || !Intrinsics.areEqual(outerUpdater.B(), outerKeyHash)) {
            outerUpdater.s(outerKeyHash);
            outerUpdater.k(outerKeyHash, outerSetHash);
        }
        c4_2.d(outerUpdater, outerMaterialized, node.d());
        e0.h0_2 rowScope = e0.h0_2.a;
        Context context = composer.K(s0_2.g());
        String fontName = e2.j_2.a(StringResources.lato_bold, composer, 0);
        // The typeface is created only when composer.B() returns the composerCompanion.a() marker.
        // Any other returned object is reused without reading an asset. A font name abc gives
        // font/abc.ttf, and Typeface.createFromAsset throws RuntimeException if that asset is
        // missing.
        Object cachedTypeface = composer.B();
        o_2.a_2 composerCompanion = o_2.a;
        if (cachedTypeface == composerCompanion.a()) {
            cachedTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName + ".ttf");
            composer.s(cachedTypeface);
        }
        Typeface typeface = (Typeface) cachedTypeface;
        // Inner row with the brand image and name
        c1.h_2 innerModifier = androidx.compose.foundation.layout.j_2.h(m_2.m(modifier, null, false, 3, null), a3.i_2.l(padding));
        b0_2 innerPolicy = d0_2.b(arrangement.k(a3.i_2.l(padding)), alignment.h(), composer, 54);
        int innerKeyHash = q0.l_2.a(composer, 0);
        a0_2 innerLocals = composer.p();
        c1.h_2 innerMaterialized = c1.f_2.e(composer, innerModifier);
        kotlin.jvm.functions.Function0<b2.g_2> innerFactory = node.a();
        if (!(composer.l() instanceof q0.g_2)) {
            q0.l_2.c();
        }
        composer.G();
        if (composer.f()) {
            composer.I(innerFactory);
        } else {
            composer.q();
        }
        o_2 innerUpdater = c4_2.a(composer);
        c4_2.d(innerUpdater, innerPolicy, node.c());
        c4_2.d(innerUpdater, innerLocals, node.e());
        Function2 innerSetHash = node.b();
        if (innerUpdater.f() || !Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
            innerUpdater.s(innerKeyHash);
            innerUpdater.k(innerKeyHash, innerSetHash);
        }
        c4_2.d(innerUpdater, innerMaterialized, node.d());
        i8.h_2 imageRequest = new i8.h_2.a_2(composer.K(s0_2.g())).d(templateDetails.getImageUrl()).c(true).a();
        c1.h_2 imageModifier = m_2.g(modifier, a3.i_2.l(36));
        z1_2.a_2 colors = z1_2.a;
        z7.t_2.b(imageRequest, "Network Image",
                g1.d_2.a(a0.f_2.f(androidx.compose.foundation.a_2.c(imageModifier, colors.f(), h0.g_2.e()), a3.i_2.l(2), colors.f(),
                h0.g_2.e()), h0.g_2.e()), null, null, null, z1.i_2.a.a(), 0.0F, null, 0, false, null, composer, 1572920, 0,
                4024);
        String title = templateDetails.getTitle();
        // A null title becomes an empty string, so the text call never gets null.
        String text = title == null ? "" : title;
        long textColor = colors.f();
        // fontSize and styleFontSize are both 14. Change them together so the direct value and the
        // style agree.
        long fontSize = y_2.d(14);
        long styleFontSize = y_2.d(14);
        long lineHeight = y_2.d(20);
        long letterSpacing = y_2.a(-0.05F, z_2.a.b());
        Intrinsics.checkNotNull(typeface);
        n2.m_2 fontFamily = n2.g_2.a(typeface);
        c0_2 fontWeight = new c0_2(700);
        long styleColor = b2_2.d(4294967295L);
        n0.m0_2.a(text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new m0_2(styleColor, styleFontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null,
                null, null, 0, 0, null, 16645976, null), composer, 3456, 0, 65522);
        // This composer.u() ends the inner row. The close button below belongs to the outer row,
        // which the next composer.u() ends.
        composer.u();
        // Close button
        boolean callbackChanged = composer.S(onCallBack);
        // A new CloseClick is built when composer.S(onCallBack) is true or nothing is stored yet.
        // Otherwise the object from composer.B() is used as the click handler.
        Object closeClick = composer.B();
        if (callbackChanged || closeClick == composerCompanion.a()) {
            closeClick = new CloseClick(onCallBack);
            composer.s(closeClick);
        }
        n0.l_2.a((kotlin.jvm.functions.Function0) closeClick, null, false, null, null, CloseIconHolder.INSTANCE.getCloseIconLambda(), composer, 196608, 30);
        composer.u();
        if (r_2.J()) {
            r_2.R();
        }
        // When composer.m() returns a scope, it receives a BrandContent that calls Brand again
        // with the same details, callback and changed value.
        a3_2 scope = composer.m();
        if (scope != null) {
            scope.a(new BrandContent(templateDetails, onCallBack, changed));
        }
    }

    /**
     * Click handler that sends StoryEvent.CloseRequested.INSTANCE to the callback captured at
     * construction.
     */
    private static final class CloseClick extends Lambda implements kotlin.jvm.functions.Function0 {
        final Function1<? super StoryEvent, Unit> $onCallBack;

        CloseClick(Function1<? super StoryEvent, Unit> onCallBack) {
            super(0);
            this.$onCallBack = onCallBack;
        }

        public final void invoke2() {
            this.$onCallBack.b(StoryEvent.CloseRequested.INSTANCE);
        }

        @Override
        public Object invoke() {
            invoke2();
            return Unit.INSTANCE;
        }
    }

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

        public final void invoke(o_2 composer, int i) {
            BrandSection.Brand(this.$templateDetails, this.$onCallBack, composer, o2_2.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((o_2)obj, ((Number)obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
