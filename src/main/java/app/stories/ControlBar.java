package app.stories;

import androidx.compose.foundation.layout.m_2;

import kotlin.Unit;

import e0.d0_2;
import e0.f0_2;
import e0.h0_2;

import q0.a0_2;
import q0.a3_2;
import q0.c4_2;
import q0.l_2;
import q0.o2_2;
import q0.o_2;
import q0.r_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z1.b0_2;

public final class ControlBar {
    /**
     * Three tap areas across the full size: previous, an inert middle, and next.
     */
    public static final void Control(kotlin.jvm.functions.Function0<Unit> onNext, kotlin.jvm.functions.Function0<Unit> onPrevious, o_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onPrevious, "onPrevious");
        o_2 composer = parentComposer.i(-1379547060);
        // 0xe covers bits 1 to 3. When the caller left them zero, composer.D(onNext) decides
        // between 4 and 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.D(onNext) ? 4 : 2) | changed;
        }
        // 0x70 covers bits 4 to 6, which are filled with 32 or 16 the same way from
        // composer.D(onPrevious).
        if ((changed & 0x70) == 0) {
            dirty |= composer.D(onPrevious) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. With changed 0 and both D calls false, dirty is 2 | 16
        // = 18 and the body may be skipped. With D(onNext) true it is 4 | 16 = 20, masked to 16,
        // so the body runs.
        if ((dirty & 0x5b) == 18 && composer.j()) {
            composer.J();
        } else {
            if (r_2.J()) {
                r_2.S(-1379547060, dirty, -1,
                        "com.example.shop.pelvoLia.stories.components.Control (Control.kt:13)");
            }
            c1.h_2.a_2 modifier = c1.h_2.a_6;
            c1.h_2 fullSize = m_2.c(modifier, 0.0F, 1, null);
            b0_2 measurePolicy = d0_2.b(e0.a_2.a.c(), c1.b_2.a.k(), composer, 0);
            int keyHash = l_2.a(composer, 0);
            a0_2 locals = composer.p();
            c1.h_2 materialized = c1.f_2.e(composer, fullSize);
            b2.g_2.a_2 node = b2.g_2.r2;
            kotlin.jvm.functions.Function0<b2.g_2> factory = node.a();
            if (!(composer.l() instanceof q0.g_2)) {
                l_2.c();
            }
            composer.G();
            if (composer.f()) {
                composer.I(factory);
            } else {
                composer.q();
            }
            o_2 updater = c4_2.a(composer);
            c4_2.d(updater, measurePolicy, node.c());
            c4_2.d(updater, locals, node.e());
            Function2 setHash = node.b();
            if (updater.f() || !Intrinsics.areEqual(updater.B(), keyHash)) {
                updater.s(keyHash);
                updater.k(keyHash, setHash);
            }
            c4_2.d(updater, materialized, node.d());
            h0_2 rowScope = h0_2.a;
            // Left third: go to the previous story
            c1.h_2 previousArea = f0_2.a(rowScope, m_2.c(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            Object previousSource = composer.B();
            o_2.a_2 composerCompanion = o_2.a;
            // Each area gets its own interaction source, created once when composer.B() returns
            // the marker, so the three areas never share one.
            if (previousSource == composerCompanion.a()) {
                previousSource = d0.j_2.a();
                composer.s(previousSource);
            }
            d0.k_2 previousInteraction = (d0.k_2) previousSource;
            boolean previousChanged = composer.S(onPrevious);
            Object previousClick = composer.B();
            // A new PreviousClick is built when composer.S(onPrevious) is true or nothing is
            // stored. Otherwise the object from composer.B() is used.
            if (previousChanged || previousClick == composerCompanion.a()) {
                previousClick = new PreviousClick(onPrevious);
                composer.s(previousClick);
            }
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.b(previousArea, previousInteraction, null, false, null, null,
                    (kotlin.jvm.functions.Function0) previousClick, 28, null), composer, 0);
            // Middle third: clickable without action
            c1.h_2 middleArea = f0_2.a(rowScope, m_2.c(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            Object middleSource = composer.B();
            if (middleSource == composerCompanion.a()) {
                middleSource = d0.j_2.a();
                composer.s(middleSource);
            }
            // EmptyClickHandler gives this area a click handler that does nothing, so taps between
            // the outer areas move neither way.
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.b(middleArea, (d0.k_2) middleSource, null, false,
                    null, null, EmptyClickHandler.INSTANCE, 28, null), composer, 0);
            // Right third: go to the next story
            c1.h_2 nextArea = f0_2.a(rowScope, m_2.c(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            Object nextSource = composer.B();
            if (nextSource == composerCompanion.a()) {
                nextSource = d0.j_2.a();
                composer.s(nextSource);
            }
            d0.k_2 nextInteraction = (d0.k_2) nextSource;
            boolean nextChanged = composer.S(onNext);
            Object nextClick = composer.B();
            if (nextChanged || nextClick == composerCompanion.a()) {
                nextClick = new NextClick(onNext);
                composer.s(nextClick);
            }
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.b(nextArea, nextInteraction, null, false, null,
                    null, (kotlin.jvm.functions.Function0) nextClick, 28, null), composer, 0);
            composer.u();
            if (r_2.J()) {
                r_2.R();
            }
        }
        a3_2 scope = composer.m();
        if (scope != null) {
            scope.a(new ControlBarContent(onNext, onPrevious, changed));
        }
    }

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

        public final void invoke(o_2 composer, int i) {
            ControlBar.Control(this.$onNext, this.$onPrevious, composer, o2_2.a(this.$$changed | 1));
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((o_2)obj, ((Number)obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
