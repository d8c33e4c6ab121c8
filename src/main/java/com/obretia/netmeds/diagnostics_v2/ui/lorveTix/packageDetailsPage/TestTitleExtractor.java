/*
 * Maps an included-test child to its title; bindPackageDetails uses it as the transform when
 * joining the first two test names into the summary text.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.booking.model.Child;

final class TestTitleExtractor extends Lambda<CharSequence> implements Function1<Child, CharSequence> {
    /**
     * Holds no state, so one shared instance serves every join.
     */
    public static final TestTitleExtractor INSTANCE = new TestTitleExtractor();

    TestTitleExtractor() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Child child) {
        Intrinsics.checkNotNullParameter(child, "it");
        return child.getTitle();
    }
}
