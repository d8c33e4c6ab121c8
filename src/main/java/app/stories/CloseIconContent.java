package app.stories;

import kotlin.Unit;

import app.res.DrawableResources;

import j1.z1_2;

import n0.m_2;

import q0.o_2;
import q0.r_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    CloseIconContent() {
        super(2);
    }

    public final void invoke(o_2 composer, int i) {
        // 11 masks bits 0, 1 and 3, and the skip needs exactly bit 1 among them. An i of 2 or 6
        // may skip, while 3 always draws.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (r_2.J()) {
            r_2.S(1340909086, i, -1, "com.example.shop.pelvoLia.stories.components.ComposableSingletons$BrandKt.lambda-1.<anonymous> (Brand.kt:92)");
        }
        m_2.a(e2.f_2.c(DrawableResources.ic_close_stories, composer, 0), "Close", null, z1_2.a.f(), composer, 3128, 4);
        if (r_2.J()) {
            r_2.R();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((o_2)obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
