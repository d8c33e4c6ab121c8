package app.stories;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import e0.i0_2;

import kotlin.collections.CollectionsKt;

import j1.o1_2;
import j1.z1_2;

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

public final class GradientKt {
    /**
     * Fills its parent with a column: a 120-high band at the top, a weighted middle item, and a
     * matching band at the bottom.
     */
    public static final void Gradient(o_2 composer, int changed) {
        o_2 restarted = composer.i(300039702);
        // There are no parameters, so a zero changed value together with restarted.j() is enough
        // to skip the whole body and keep the previous output.
        if (changed == 0 && restarted.j()) {
            restarted.J();
        } else {
            if (r_2.J()) {
                r_2.S(300039702, changed, -1,
                        "com.example.shop.pelvoLia.stories.components.Gradient (Gradient.kt:18)");
            }
            c1.h_2.a_2 companion = c1.h_2.a_6;
            c1.h_2 modifier = SizeKt.c(companion, 0.0F, 1, null);
            b0_2 rememberedValue = e0.h_2.a(e0.a_2.a.d(), c1.b_2.a.j(), restarted, 0);
            int currentCompositeKeyHash = l_2.a(restarted, 0);
            a0_2 localMap = restarted.p();
            c1.h_2 materialized = c1.f_2.e(restarted, modifier);
            b2.g_2.a_2 nodeCompanion = b2.g_2.r2;
            kotlin.jvm.functions.Function0<b2.g_2> factory = nodeCompanion.a();
            if (!(restarted.l() instanceof q0.g_2)) {
                l_2.c();
            }
            restarted.G();
            if (restarted.f()) {
                restarted.I(factory);
            } else {
                restarted.q();
            }
            o_2 constructor = c4_2.a(restarted);
            c4_2.d(constructor, rememberedValue, nodeCompanion.c());
            c4_2.d(constructor, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when it differs from the stored one,
            // so unchanged passes skip the write.
            if (constructor.f() || !Intrinsics.areEqual(constructor.B(), currentCompositeKeyHash)) {
                constructor.s(currentCompositeKeyHash);
                constructor.k(currentCompositeKeyHash, setCompositeKeyHash);
            }
            c4_2.d(constructor, materialized, nodeCompanion.d());
            e0.l_2 columnScope = e0.l_2.a;
            c1.h_2 fullWidth = SizeKt.e(companion, 0.0F, 1, null);
            // Both bands read bandHeight, so one edit resizes the top and bottom bands together.
            float bandHeight = 120;
            c1.h_2 topBand = SizeKt.f(fullWidth, a3.i_2.l(bandHeight));
            o1_2.a_2 brushCompanion = o1_2.a;
            z1_2.a_2 colorCompanion = z1_2.a;
            // Top band fades from the first colour into the second.
            BoxKt.a(BackgroundKt.b(topBand,
                    o1_2.a_2.c(brushCompanion, CollectionsKt.listOf(new z1_2[]{z1_2.g(colorCompanion.a()), z1_2.g(colorCompanion.d())}), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), restarted, 6);
            // Weight 1.0F gives this item all the height left after the two bands, which keeps the
            // bands at the edges.
            i0_2.a(e0.j_2.a(columnScope, companion, 1.0F, false, 2, null), restarted, 0);
            // Bottom band uses the same colours in reverse order.
            BoxKt.a(BackgroundKt.b(SizeKt.f(SizeKt.e(companion, 0.0F, 1, null),
                    a3.i_2.l(bandHeight)),
                    o1_2.a_2.c(brushCompanion, CollectionsKt.listOf(new z1_2[]{z1_2.g(colorCompanion.d()), z1_2.g(colorCompanion.a())}), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), restarted, 6);
            restarted.u();
            if (r_2.J()) {
                r_2.R();
            }
        }
        a3_2 endRestartGroup = restarted.m();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(o_2 composer2, int changed2) {
                    // Passes the caller's flags with bit 0 set; there are no other arguments to
                    // capture.
                    GradientKt.Gradient(composer2, o2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    invoke((o_2) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
