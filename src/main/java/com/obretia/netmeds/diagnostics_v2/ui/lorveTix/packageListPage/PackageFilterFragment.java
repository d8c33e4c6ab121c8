/*
 * Dialog for choosing filter values across several facets: a title list picks the facet, an
 * options list shows its values, and a search box narrows them. onViewCreated creates an IntRef
 * for the chosen facet index and an ObjectRef for the search text and shares both with
 * FacetIndexCallback and SearchTextWatcher, each of which calls bindFacetAdapter to rebuild the
 * options adapter. Tapping an option toggles its value in selectedValue under the facet
 * attribute's raw name. Apply passes selectedValue to applyFilters, clear passes a new empty map,
 * and apply, clear and close all dismiss the dialog.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.algolia.search.model.Attribute;
import com.algolia.search.model.search.Facet;
import com.obretia.netmeds.base.BaseDialogFragment;

import app.databinding2.FilterSheetBinding;
import app.filter.FilterOptionAdapter;
import app.filter.FilterTitleAdapter;
import app.resources3.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PackageFilterFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView; every later read checks it and throws if unset, so onViewCreated and
     * bindFacetAdapter rely on that order.
     */
    private FilterSheetBinding binding;
    /**
     * Each pair holds a facet attribute and its values; the list position is the index used by the
     * title callback and bindFacetAdapter.
     */
    private final List<Pair<Attribute, List<Facet>>> facets;
    /**
     * The constructor keeps the caller's map rather than a copy, so option taps change that map
     * directly and apply hands the same object on.
     */
    private final HashMap<String, ArrayList<String>> selectedValue;
    /**
     * Receives selectedValue on apply or a new empty map on clear.
     */
    private final Function1<HashMap<String, ArrayList<String>>, Unit> applyFilters;

    public PackageFilterFragment(List<? extends Pair<Attribute, ? extends List<Facet>>> facets,
                                 HashMap<String, ArrayList<String>> selectedValue,
                                 Function1<? super HashMap<String, ArrayList<String>>, Unit> applyFilters) {
        super();
        Intrinsics.checkNotNullParameter(facets, "facets");
        Intrinsics.checkNotNullParameter(selectedValue, "selectedValue");
        Intrinsics.checkNotNullParameter(applyFilters, "applyFilters");
        // The unchecked casts only narrow the wildcard generics; no elements are copied or
        // checked.
        this.facets = (List<Pair<Attribute, List<Facet>>>) (List) facets;
        this.selectedValue = selectedValue;
        this.applyFilters = (Function1<HashMap<String, ArrayList<String>>, Unit>) (Function1) applyFilters;
    }

    private static final void onApplyClicked(PackageFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyFilters.invoke(fragment.selectedValue);
        fragment.dismiss();
    }

    private static final void onClearClicked(PackageFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // selectedValue itself is left as it was; only the callback sees an empty selection.
        fragment.applyFilters.invoke(new HashMap<>());
        fragment.dismiss();
    }

    private static final void onCloseClicked(PackageFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog framework attaches the returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutIds.fragment_filter_new, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (FilterSheetBinding) inflate;
        FilterSheetBinding filterSheetBinding = this.binding;
        if (filterSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterSheetBinding = null;
        }
        View root = filterSheetBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // IntRef starts at 0 and the query below at an empty string, so the first bind shows every
        // value of the first facet.
        final Ref.IntRef indexRef = new Ref.IntRef();
        Ref.ObjectRef<String> queryRef = new Ref.ObjectRef<>();
        queryRef.element = "";
        FilterSheetBinding filterSheetBinding = this.binding;
        if (filterSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterSheetBinding = null;
        }
        // The title callback and the search watcher share these two refs, so each uses the other's
        // latest index or query.
        filterSheetBinding.titleRecyclerView.setAdapter(new FilterTitleAdapter(this.facets, new FacetIndexCallback(indexRef,queryRef,this)));
        // With an empty facets list the index check in bindFacetAdapter skips this, and no options
        // adapter is set.
        bindFacetAdapter(indexRef, queryRef, this, indexRef.element, queryRef.element);
        FilterSheetBinding filterSheetBinding3 = this.binding;
        if (filterSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterSheetBinding3 = null;
        }
        TextView textView = filterSheetBinding3.search;
        Intrinsics.checkNotNullExpressionValue(textView, "search");
        // Each edit rebinds the options for the facet currently held in indexRef.
        textView.addTextChangedListener(new SearchTextWatcher(queryRef, indexRef, this));
        FilterSheetBinding filterSheetBinding4 = this.binding;
        if (filterSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterSheetBinding4 = null;
        }
        filterSheetBinding4.applyButton.setOnClickListener((View.OnClickListener) view1 -> {
            PackageFilterFragment.onApplyClicked(this,view1);
        });
        FilterSheetBinding filterSheetBinding5 = this.binding;
        if (filterSheetBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            filterSheetBinding5 = null;
        }
        filterSheetBinding5.clearButton.setOnClickListener((View.OnClickListener) view1 -> {
            PackageFilterFragment.onClearClicked(this,view1);
        });
        filterSheetBinding5.closeButton.setOnClickListener((View.OnClickListener) view1 -> {
            PackageFilterFragment.onCloseClicked(this,view1);
        });
    }

    // Shows the options of the facet at the given index, narrowed to those matching the query.
    static final void bindFacetAdapter(Ref.IntRef indexRef, Ref.ObjectRef<String> queryRef, final PackageFilterFragment fragment, final int index, String query) {
        // An index at or past the facet count does nothing, leaving the previous options adapter
        // in place.
        if ((index < fragment.facets.size())) {
            // The facet's values are copied, so filtering never changes the list held in facets.
            List<Facet> filterList = new ArrayList<Facet>(fragment.facets.get(index).getSecond());
            ArrayList<Facet> newList = new ArrayList<Facet>();
            // An empty query keeps every value; otherwise a case-insensitive substring match
            // applies, so query "vit" keeps "Vitamin D" and drops "Iron".
            if ((query.length() > 0)) {
                for (Facet facet : filterList) {
                    if (StringsKt.contains(facet.getValue(), query, true)) {
                        newList.add(facet);
                    }
                }
            } else {
                newList.addAll(filterList);
            }
            // The adapter gets the filtered values, the values already selected for this attribute
            // (an empty list when none are stored), and a toggle callback.
            FilterOptionAdapter adapter = new FilterOptionAdapter(newList, ((Map<String, List<String>>) (Map) fragment.selectedValue).getOrDefault(fragment.facets.get(index).getFirst().getRaw(), CollectionsKt.emptyList()), new Function1<String, Unit>() {
                @Override
                public Unit invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The toggle uses the index captured at bind time, so a tap updates the facet
                    // this adapter was built for even if indexRef has changed since.
                    HashMap<String, ArrayList<String>> map = fragment.getSelectedValue();
                    PackageFilterFragment packageFilterFragment = fragment;
                    int i = index;
                    // For an existing key the value is removed if present and added otherwise;
                    // with ["A","B"] stored, tapping "A" leaves ["B"], and tapping "B" then
                    // empties the list and removes the key.
                    if (map.containsKey(((Attribute) ((Pair) PackageFilterFragment.getFacets(packageFilterFragment).get(i)).getFirst()).getRaw())) {
                        ArrayList<String> mutableList = map.get(((Attribute) ((Pair) PackageFilterFragment.getFacets(packageFilterFragment).get(i)).getFirst()).getRaw());
                        if (mutableList != null && mutableList.contains(it)) {
                            mutableList.remove(it);
                        } else if (mutableList != null) {
                            mutableList.add(it);
                        }
                        if (mutableList != null && mutableList.isEmpty()) {
                            map.remove(((Attribute) ((Pair) PackageFilterFragment.getFacets(packageFilterFragment).get(i)).getFirst()).getRaw());
                        } else {
                            map.put(((Attribute) ((Pair) PackageFilterFragment.getFacets(packageFilterFragment).get(i)).getFirst()).getRaw(),
                                    mutableList == null ? new ArrayList<>() : mutableList);
                        }
                    } else {
                        // The first selection for an attribute starts a new one-element list.
                        String key = ((Attribute) ((Pair) PackageFilterFragment.getFacets(packageFilterFragment).get(i)).getFirst()).getRaw();
                        ArrayList<String> mutableList2 = new ArrayList<>();
                        mutableList2.add(it);
                        map.put(key, mutableList2);
                    }
                    return Unit.INSTANCE;
                }
            });
            FilterSheetBinding filterSheetBinding = fragment.binding;
            FilterSheetBinding filterSheetBinding2 = null;
            if (filterSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                filterSheetBinding = null;
            }
            // Each bind replaces the adapter, so the options list shows the newly filtered values.
            filterSheetBinding.optionsRecyclerView.setAdapter(adapter);
            FilterSheetBinding filterSheetBinding3 = fragment.binding;
            if (filterSheetBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                filterSheetBinding2 = filterSheetBinding3;
            }
            // Every bind reattaches the close listener, which only dismisses the dialog.
            filterSheetBinding2.closeButton.setOnClickListener((View.OnClickListener) view -> {
                PackageFilterFragment.onCloseClicked(fragment,view);
            });
        }
    }

    /**
     * Static accessor through which the toggle callback reads the facet list.
     */
    public static final List getFacets(PackageFilterFragment fragment) {
        return fragment.facets;
    }

    /**
     * Returns the live map, so the toggle callback's changes land in the fragment's selection.
     */
    public final HashMap<String, ArrayList<String>> getSelectedValue() {
        return selectedValue;
    }
}
