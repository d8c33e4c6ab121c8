/*
 * Reacts to a CartResponse by toggling two cards in HomeDiagnosticBinding. It collects the cart
 * tests whose item id matches the first test of the captured LabTestProductResponse. It then shows
 * btnCovidAdded when any match and btnCovidBookNow when none, so exactly one card is visible after
 * each call.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import androidx.cardview.widget.CardView;

import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.LabTestDetails;
import app.booking.model.LabTestProductResponse;

import app.databinding2.HomeDiagnosticBinding;

import app.resources3.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CovidVisibilityUpdater extends Lambda implements Function1 {
    final LabTestProductResponse result;
    final HomeDiagnosticBinding binding;

    CovidVisibilityUpdater(LabTestProductResponse labTestProductResponse, HomeDiagnosticBinding homeDiagnosticBinding) {
        super(1);
        this.result = labTestProductResponse;
        this.binding = homeDiagnosticBinding;
    }

    @Override
    public Object invoke(Object obj) {
        updateCovidButtons((CartResponse) obj);
        return Unit.INSTANCE;
    }

    // Shows "added" when the cart already holds the first test of the response, "book now" otherwise.
    public final void updateCovidButtons(CartResponse cartResponse) {
        Iterable items = cartResponse.getProducts().getTests();
        List arrayList = new ArrayList();
        for (Object next : items) {
            CartLabPackage cartLabPackage = (CartLabPackage) next;
            String itemId = cartLabPackage.getItemId();
            // result.getTests() is read again for each cart item. When it is null or empty the
            // target id is null, and then only cart tests whose own item id is null match, since
            // areEqual treats two nulls as equal.
            List<LabTestDetails> tests = result.getTests();
            LabTestDetails firstOrNull = tests != null ? CollectionsKt.firstOrNull(tests) : null;
            if (Intrinsics.areEqual(itemId, firstOrNull != null ? firstOrNull.getItemId() : null)) {
                arrayList.add(next);
            }
        }
        // Example: cart test ids [A, B] and first response test A give one match, so isEmpty is
        // false: the added card is shown and book-now is hidden.
        boolean isEmpty = arrayList.isEmpty();
        CardView cardView = binding.btnCovidAdded;
        Intrinsics.checkNotNullExpressionValue(cardView, "btnCovidAdded");
        AppExtensionsKt.setVisible(cardView, !isEmpty);
        CardView cardView2 = binding.btnCovidBookNow;
        Intrinsics.checkNotNullExpressionValue(cardView2, "btnCovidBookNow");
        AppExtensionsKt.setVisible(cardView2, isEmpty);
    }
}
