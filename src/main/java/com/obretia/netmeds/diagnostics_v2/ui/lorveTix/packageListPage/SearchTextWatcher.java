/*
 * TextWatcher on the filter search box that acts only after each edit: it stores the new text in
 * the shared query ref and rebinds the options for the facet index currently in the shared index
 * ref. The two callbacks before and during an edit do nothing.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Ref;

public final class SearchTextWatcher implements TextWatcher {
    final Ref.ObjectRef queryRef;
    final Ref.IntRef indexRef;
    final PackageFilterFragment fragment;

    public SearchTextWatcher(Ref.ObjectRef objectRef, Ref.IntRef intRef, PackageFilterFragment packageFilterFragment) {
        this.queryRef = objectRef;
        this.indexRef = intRef;
        this.fragment = packageFilterFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored first so that choosing another facet through FacetIndexCallback later filters
        // with this text too.
        this.queryRef.element = String.valueOf(s);
        PackageFilterFragment.bindFacetAdapter(this.indexRef, this.queryRef, this.fragment, this.indexRef.element, String.valueOf(s));
    }
}
