package app.stories;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import e0.d0_2;
import e0.f0_2;
import e0.h0_2;

import j1.b2_2;
import j1.g5_2;
import j1.z1_2;

import n0.w_2;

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

public final class ProgressKt {
    /**
     * Draws totalCount bars in one row. Bars before index are full, the bar at index shows
     * progress, and later bars are empty. A totalCount of zero or less draws nothing.
     */
    public static final void Progress(final int index, final int totalCount, final float progress, o_2 composer, final int changed) {
        int dirty = changed;
        o_2 composer2 = composer.i(-1058278610);
        // Each argument owns a 3-bit slot: index 0xe, totalCount 0x70, progress 0x380. An empty
        // slot is filled by comparing with the stored value: 4, 32 or 256 if changed, and 2, 16 or
        // 128 if unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.c(index) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.c(totalCount) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.b(progress) ? 256 : 128;
        }
        // With all three unchanged, 2|16|128 = 146 survives the 0x2db mask, so the body may be
        // skipped. A changed index gives 148, which masks to 144, so the body runs.
        if ((dirty & 0x2db) != 146 || !composer2.j()) {
            if (r_2.J()) {
                r_2.S(-1058278610, dirty, -1,
                        "com.example.shop.pelvoLia.stories.components.Progress (Progress.kt:22)");
            }
            c1.h_2 fullWidth = SizeKt.e(c1.h_2.a_6, 0.0F, 1, null);
            float top = a3.i_2.l(20);
            float horizontal = 24;
            float start = a3.i_2.l(horizontal);
            float end = a3.i_2.l(horizontal);
            float spacing = 8;
            // Padding is 24 at both sides, 20 on top and 8 at the bottom; the same 8 also spaces
            // the bars.
            c1.h_2 modifier = PaddingKt.k(fullWidth, start, top, end, a3.i_2.l(spacing));
            e0.a_2 arrangement = e0.a_2.a;
            float gap = a3.i_2.l(spacing);
            c1.b_2.a_2 alignment = c1.b_2.a;
            b0_2 rememberedValue = d0_2.b(arrangement.l(gap, alignment.f()), alignment.k(), composer2, 6);
            int currentCompositeKeyHash = l_2.a(composer2, 0);
            a0_2 localMap = composer2.p();
            c1.h_2 materialized = c1.f_2.e(composer2, modifier);
            b2.g_2.a_2 nodeCompanion = b2.g_2.r2;
            kotlin.jvm.functions.Function0<b2.g_2> factory = nodeCompanion.a();
            if (!(composer2.l() instanceof q0.g_2)) {
                l_2.c();
            }
            composer2.G();
            if (composer2.f()) {
                composer2.I(factory);
            } else {
                composer2.q();
            }
            o_2 constructor = c4_2.a(composer2);
            c4_2.d(constructor, rememberedValue, nodeCompanion.c());
            c4_2.d(constructor, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (constructor.f() || !Intrinsics.areEqual(constructor.B(), currentCompositeKeyHash)) {
                constructor.s(currentCompositeKeyHash);
                constructor.k(currentCompositeKeyHash, setCompositeKeyHash);
            }
            c4_2.d(constructor, materialized, nodeCompanion.d());
            h0_2 rowScope = h0_2.a;
            // Opened here and closed by composer2.R after the loop; keep this pair around the loop
            // when the bar count changes.
            composer2.z(-1556980075);
            // One indicator per segment: finished segments are full, the current one shows progress.
            for (int segment = 0; segment < totalCount; segment++) {
                // Each bar is 4 high with corners rounded by 2; weight 1.0F splits the row width
                // equally among the bars.
                c1.h_2 segmentModifier = g1.d_2.a(f0_2.a(rowScope, SizeKt.e(SizeKt.f(c1.h_2.a_6, a3.i_2.l(4)), 0.0F, 1, null), 1.0F, false,
                        2, null), h0.g_2.c(a3.i_2.l(2)));
                float gapSize = a3.i_2.l(0);
                int cap = g5_2.a.a();
                long color = z1_2.a.f();
                long trackColor = b2_2.d(4289111718L);
                Integer segmentKey = segment;
                Integer indexKey = index;
                Float progressKey = progress;
                // Plain | makes all three composer2.S calls run on every pass; short-circuiting
                // would skip recording the later keys.
                boolean invalid = composer2.S(segmentKey) | composer2.S(indexKey) | composer2.S(progressKey);
                Object progressProvider = composer2.B();
                if (invalid || progressProvider == o_2.a.a()) {
                    // Copied into a local because the loop variable keeps changing and cannot be
                    // captured by the class below.
                    int current = segment;
                    final class SegmentProgress extends Lambda<Float> implements kotlin.jvm.functions.Function0<Float> {
                        SegmentProgress() {
                            super(0);
                        }

                        @Override
                        public final Float invoke() {
                            // With index 2 and progress 0.4 over four bars this gives 1, 1, 0.4,
                            // 0. An index at or past totalCount fills every bar.
                            return current == index ? progress : current < index ? 1.0F : 0.0F;
                        }
                    }
                    progressProvider = new SegmentProgress();
                    composer2.s(progressProvider);
                }
                w_2.b((kotlin.jvm.functions.Function0) progressProvider, segmentModifier, color, trackColor, cap, gapSize, ProgressLambda.INSTANCE, composer2, 1772928, 0);
            }
            composer2.R();
            composer2.u();
            if (r_2.J()) {
                r_2.R();
            }
        } else {
            composer2.J();
        }
        a3_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(o_2 composer3, int changed2) {
                    ProgressKt.Progress(index, totalCount, progress, composer3, o2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer3, Object changed2) {
                    invoke((o_2) composer3, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
