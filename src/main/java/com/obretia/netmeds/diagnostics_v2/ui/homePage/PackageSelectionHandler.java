/*
 * Handles a category pick for popular packages. Given an index, it loads that category's tests
 * from the captured PopularPackageResponse into the PopularPackageCardsAdapter. It records the
 * category label from the categories list in a shared Ref, marks that label selected on the
 * adapter and refreshes the whole list.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.diagnostics.popular.PopularPackageCardsAdapter;

import app.booking.model.PopularPackage;
import app.booking.model.PopularPackageCategory;
import app.booking.model.PopularPackageDetails;
import app.booking.model.PopularPackageResponse;

final class PackageSelectionHandler extends Lambda implements Function1 {
    final PopularPackageCardsAdapter adapter;
    final PopularPackageResponse response;
    /**
     * Mutable holder shared with the creating scope. Each selection overwrites element, so anyone
     * holding the same Ref sees the newest label.
     */
    final Ref.ObjectRef<String> selectedRef;
    final ArrayList<String> categories;

    PackageSelectionHandler(PopularPackageCardsAdapter popularPackageCardsAdapter, PopularPackageResponse popularPackageResponse, Ref.ObjectRef<String> objectRef, ArrayList<String> arrayList) {
        super(1);
        this.adapter = popularPackageCardsAdapter;
        this.response = popularPackageResponse;
        this.selectedRef = objectRef;
        this.categories = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted; intValue truncates, so 2.7 becomes index 2.
        onPackageSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onPackageSelected(int i) {
        List<PopularPackageCategory> popularHealthPackages = response.getPopularHealthPackages();
        PopularPackageCategory popularPackageCategory;
        PopularPackage popularPackage;
        List<PopularPackageDetails> tests;
        // Any missing level of the selected category falls back to an empty test list.
        if (popularHealthPackages == null || (popularPackageCategory = CollectionsKt.getOrNull(popularHealthPackages, i)) == null || (popularPackage = popularPackageCategory.getTests()) == null || (tests = popularPackage.getTests()) == null) {
            tests = CollectionsKt.emptyList();
        }
        adapter.setTests(tests);
        // Unlike the lookup above, ArrayList.get throws IndexOutOfBoundsException when i is
        // outside categories, so the index must be valid there. Example: categories [A, B], one
        // package category and i = 1 give empty tests and the label B.
        String selectedCategory = categories.get(i);
        Intrinsics.checkNotNullExpressionValue(selectedCategory, "get(...)");
        selectedRef.element = selectedCategory;
        String category = categories.get(i);
        Intrinsics.checkNotNullExpressionValue(category, "get(...)");
        adapter.setSelectedCategory(category);
        // Runs after both setters, so the adapter redraws once with tests and category together.
        adapter.notifyDataSetChanged();
    }
}
