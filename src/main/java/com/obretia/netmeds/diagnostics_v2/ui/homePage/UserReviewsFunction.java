/*
 * Bound one-argument function that forwards a ReviewResponse, after a null check, to
 * DiagnosticsFragment.access$bindUserReviews on the receiving fragment.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.ReviewResponse;

final class UserReviewsFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        updateUserReviews((ReviewResponse) obj);
        return Unit.INSTANCE;
    }

    public final void updateUserReviews(ReviewResponse reviewResponse) {
        Intrinsics.checkNotNullParameter(reviewResponse, "p0");
        DiagnosticsFragment.access$bindUserReviews((DiagnosticsFragment) this.receiver, reviewResponse);
    }

    UserReviewsFunction(Object receiver) {
        // FunctionReferenceImpl stores arity 1 and the receiver. The remaining arguments give the
        // owner class, callable name and signature that identify this reference.
        super(1, receiver, DiagnosticsFragment.class, "updateUserReviews", "updateUserReviews(Lcom/obretia/netmeds/diagnostics_v2/models/ReviewResponse;)V", 0);
    }
}
