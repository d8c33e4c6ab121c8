/*
 * Callback given to FilterTitleAdapter that receives the index of the chosen facet title as a
 * Number. It saves the index in the shared IntRef, so later search edits filter that facet, then
 * rebinds the options list using the query currently held in the shared ObjectRef.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class FacetIndexCallback extends Lambda implements Function1 {
    final Ref.IntRef indexRef;
    final Ref.ObjectRef queryRef;
    final PackageFilterFragment fragment;

    FacetIndexCallback(Ref.IntRef intRef, Ref.ObjectRef objectRef, PackageFilterFragment packageFilterFragment) {
        super(1);
        this.indexRef = intRef;
        this.queryRef = objectRef;
        this.fragment = packageFilterFragment;
    }

    @Override
    public Object invoke(Object obj) {
        applyIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void applyIndex(int index) {
        // Written before the rebind so SearchTextWatcher reads the new facet on its next edit.
        this.indexRef.element = index;
        PackageFilterFragment.bindFacetAdapter(this.indexRef, this.queryRef, this.fragment, this.indexRef.element, (String) this.queryRef.element);
    }
}
