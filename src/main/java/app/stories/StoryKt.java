package app.stories;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.coupon.model.Story;
import app.coupon.model.TemplateDetails;

import app.stories2.StoryEvent;

import kotlin.Unit;

import f0.c0_2;

import j1.z1_2;

import n0.w_2;

import q0.a0_2;
import q0.a3_2;
import q0.c4_2;
import q0.h2_2;
import q0.l3_2;
import q0.o2_2;
import q0.o_2;
import q0.r_2;
import q0.s1_2;
import q0.y1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z1.b0_2;

public final class StoryKt {
    /**
     * Shows one story in a full-size box: media chosen by type, an error view, a gradient for
     * images, a header with progress and brand, the product section once loaded, and a spinner
     * while loading.
     */
    public static final void Story(final TemplateDetails templateDetails, final int index, final int total, final c0_2 parentPagerState, final c0_2 childPagerState, final int childItemCount, final Story story, final Function1<? super StoryEvent, Unit> onCallBack, o_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
        Intrinsics.checkNotNullParameter(parentPagerState, "parentPagerState");
        Intrinsics.checkNotNullParameter(childPagerState, "childPagerState");
        Intrinsics.checkNotNullParameter(story, "story");
        Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        o_2 composer2 = composer.i(2053116207);
        if (r_2.J()) {
            r_2.S(2053116207, changed, -1, "com.example.shop.pelvoLia.stories.components.Story (Story.kt:34)");
        }
        // These three states are built only when the stored slot holds o_2.a.a(); later passes
        // reuse the stored object. Loading starts true, error false and progress 0 until the media
        // composables change them.
        Object isLoadingValue = composer2.B();
        o_2.a_2 composerCompanion = o_2.a;
        if (isLoadingValue == composerCompanion.a()) {
            isLoadingValue = l3_2.f(Boolean.TRUE, null, 2, null);
            composer2.s(isLoadingValue);
        }
        y1_2 isLoading = (y1_2) isLoadingValue;
        Object hasErrorValue = composer2.B();
        if (hasErrorValue == composerCompanion.a()) {
            hasErrorValue = l3_2.f(Boolean.FALSE, null, 2, null);
            composer2.s(hasErrorValue);
        }
        y1_2 hasError = (y1_2) hasErrorValue;
        Object progressValue = composer2.B();
        if (progressValue == composerCompanion.a()) {
            progressValue = h2_2.a(0.0F);
            composer2.s(progressValue);
        }
        s1_2 progressState = (s1_2) progressValue;
        c1.h_2.a_2 companion = c1.h_2.a_6;
        c1.h_2 modifier = SizeKt.c(companion, 0.0F, 1, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        b0_2 rememberedValue = BoxKt.h(alignment.n(), false);
        int currentCompositeKeyHash = q0.l_2.a(composer2, 0);
        a0_2 localMap = composer2.p();
        c1.h_2 materialized = c1.f_2.e(composer2, modifier);
        b2.g_2.a_2 nodeCompanion = b2.g_2.r2;
        kotlin.jvm.functions.Function0<b2.g_2> factory = nodeCompanion.a();
        if (!(composer2.l() instanceof q0.g_2)) {
            q0.l_2.c();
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
        e0.d_2 boxScope = BoxScopeInstance.INSTANCE;
        String mediaType = story.getMediaType();
        // mediaType is matched exactly against "video" and "image"; any other value shows no
        // media.
        if (Intrinsics.areEqual(mediaType, "video")) {
            // Each branch, the empty one too, opens its own key and closes with composer2.R; keep
            // the keys distinct and the pairs matched.
            composer2.z(815972629);
            // Moves each forwarded argument's 3-bit slot to its place in VideoPlayer's list. Index
            // bits 4-6 shift left 9 to 13-15, story bits 19-21 shift right 18 to 1-3, and
            // onCallBack bits 22-24 shift left 3 to 25-27. 0xdb0 writes 3 into the slots of the
            // three state objects.
            int shifted = changed << 9;
            VideoPlayerKt.VideoPlayer(story, isLoading, hasError, progressState, index, total, parentPagerState, childPagerState, onCallBack, composer2,
                    changed >> 18 & 0xe | 0xdb0 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000
                    | changed << 3 & 0xe000000);
            composer2.R();
        } else if (Intrinsics.areEqual(mediaType, "image")) {
            composer2.z(815973112);
            // Same remapping for Image: story goes to slot 0, 0xdb0 covers the three states, and
            // onCallBack bits 22-24 shift right 9 to 13-15.
            ImageKtKt.Image(story, hasError, isLoading, progressState, onCallBack, composer2, changed >> 18 & 0xe | 0xdb0 | changed >> 9 & 0xe000);
            composer2.R();
        } else {
            composer2.z(815973380);
            composer2.R();
        }
        composer2.z(815973413);
        if ((Boolean) hasError.getValue_2()) {
            // onCallBack bits 22-24 move to 1-3, the slot of the first argument.
            ErrorKtKt.Error(onCallBack, composer2, changed >> 21 & 0xe);
        }
        composer2.R();
        composer2.z(815973459);
        // Drawn after the media and before the header, so it sits between them; video stories get
        // no gradient.
        if (Intrinsics.areEqual(story.getMediaType(), "image")) {
            GradientKt.Gradient(composer2, 0);
        }
        composer2.R();
        // Header column: progress bar and brand section.
        c1.h_2 topModifier = boxScope.b(SizeKt.e(companion, 0.0F, 1, null), alignment.n());
        e0.a_2 arrangement = e0.a_2.a;
        b0_2 topPolicy = e0.h_2.a(arrangement.d(), alignment.j(), composer2, 0);
        int topKeyHash = q0.l_2.a(composer2, 0);
        a0_2 topLocalMap = composer2.p();
        c1.h_2 topMaterialized = c1.f_2.e(composer2, topModifier);
        kotlin.jvm.functions.Function0<b2.g_2> topFactory = nodeCompanion.a();
        if (!(composer2.l() instanceof q0.g_2)) {
            q0.l_2.c();
        }
        composer2.G();
        if (composer2.f()) {
            composer2.I(topFactory);
        } else {
            composer2.q();
        }
        o_2 topConstructor = c4_2.a(composer2);
        c4_2.d(topConstructor, topPolicy, nodeCompanion.c());
        c4_2.d(topConstructor, topLocalMap, nodeCompanion.e());
        Function2 setTopKeyHash = nodeCompanion.b();
        if (topConstructor.f() || !Intrinsics.areEqual(topConstructor.B(), topKeyHash)) {
            topConstructor.s(topKeyHash);
            topConstructor.k(topKeyHash, setTopKeyHash);
        }
        c4_2.d(topConstructor, topMaterialized, nodeCompanion.d());
        e0.l_2 columnScope = e0.l_2.a;
        // The bar count is childItemCount, not total. Index bits 4-6 shift right 3 to 1-3 and
        // childItemCount bits 16-18 shift right 12 to 4-6. The progress slot stays empty, so
        // Progress compares it itself.
        ProgressKt.Progress(index, childItemCount, progressState.a(), composer2, changed >> 3 & 0xe | changed >> 12 & 0x70);
        // Shared by Brand and Product, which take the same two arguments: onCallBack bits 22-24
        // move to 4-6, and 8 fills the templateDetails slot.
        int sectionFlags = changed >> 18 & 0x70 | 8;
        BrandSection.Brand(templateDetails, onCallBack, composer2, sectionFlags);
        composer2.u();
        composer2.z(815973927);
        // Product section is shown only once the media has loaded without error.
        if (!(Boolean) hasError.getValue_2() && !(Boolean) isLoading.getValue_2()) {
            c1.h_2 bottomModifier = boxScope.b(SizeKt.e(companion, 0.0F, 1, null), alignment.a());
            b0_2 bottomPolicy = e0.h_2.a(arrangement.d(), alignment.j(), composer2, 0);
            int bottomKeyHash = q0.l_2.a(composer2, 0);
            a0_2 bottomLocalMap = composer2.p();
            c1.h_2 bottomMaterialized = c1.f_2.e(composer2, bottomModifier);
            kotlin.jvm.functions.Function0<b2.g_2> bottomFactory = nodeCompanion.a();
            if (!(composer2.l() instanceof q0.g_2)) {
                q0.l_2.c();
            }
            composer2.G();
            if (composer2.f()) {
                composer2.I(bottomFactory);
            } else {
                composer2.q();
            }
            o_2 bottomConstructor = c4_2.a(composer2);
            c4_2.d(bottomConstructor, bottomPolicy, nodeCompanion.c());
            c4_2.d(bottomConstructor, bottomLocalMap, nodeCompanion.e());
            Function2 setBottomKeyHash = nodeCompanion.b();
            if (bottomConstructor.f() || !Intrinsics.areEqual(bottomConstructor.B(), bottomKeyHash)) {
                bottomConstructor.s(bottomKeyHash);
                bottomConstructor.k(bottomKeyHash, setBottomKeyHash);
            }
            c4_2.d(bottomConstructor, bottomMaterialized, nodeCompanion.d());
            ProductKtKt.Product(templateDetails, onCallBack, composer2, sectionFlags);
            composer2.u();
        }
        composer2.R();
        composer2.z(-257302656);
        // Centered loading spinner while the media is loading.
        if ((Boolean) isLoading.getValue_2()) {
            c1.h_2 loadingModifier = SizeKt.c(companion, 0.0F, 1, null);
            b0_2 loadingPolicy = BoxKt.h(alignment.d(), false);
            int loadingKeyHash = q0.l_2.a(composer2, 0);
            a0_2 loadingLocalMap = composer2.p();
            c1.h_2 loadingMaterialized = c1.f_2.e(composer2, loadingModifier);
            kotlin.jvm.functions.Function0<b2.g_2> loadingFactory = nodeCompanion.a();
            if (!(composer2.l() instanceof q0.g_2)) {
                q0.l_2.c();
            }
            composer2.G();
            if (composer2.f()) {
                composer2.I(loadingFactory);
            } else {
                composer2.q();
            }
            o_2 loadingConstructor = c4_2.a(composer2);
            c4_2.d(loadingConstructor, loadingPolicy, nodeCompanion.c());
            c4_2.d(loadingConstructor, loadingLocalMap, nodeCompanion.e());
            Function2 setLoadingKeyHash = nodeCompanion.b();
            if (loadingConstructor.f() || !Intrinsics.areEqual(loadingConstructor.B(), loadingKeyHash)) {
                loadingConstructor.s(loadingKeyHash);
                loadingConstructor.k(loadingKeyHash, setLoadingKeyHash);
            }
            c4_2.d(loadingConstructor, loadingMaterialized, nodeCompanion.d());
            long indicatorColor = z1_2.a.f();
            // A 48-square spinner, centered in a full-size box drawn over everything before it.
            w_2.a(SizeKt.g(companion, a3.i_2.l(48)), indicatorColor, 0.0F, 0L, 0, composer2, 54, 28);
            composer2.u();
        }
        composer2.R();
        composer2.u();
        if (r_2.J()) {
            r_2.R();
        }
        a3_2 endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(o_2 composer3, int changed2) {
                    // Replays the call with every captured argument and bit 0 of changed set.
                    StoryKt.Story(templateDetails, index, total, parentPagerState, childPagerState, childItemCount, story, onCallBack, composer3, o2_2.a(changed | 1));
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
