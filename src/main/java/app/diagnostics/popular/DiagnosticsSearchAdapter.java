/*
 * Shows LabTestProduct search results in a RecyclerView. onCreateViewHolder inflates a
 * popular_tests_package_item row for each holder, and onBindViewHolder passes the product at each
 * position to DiagnosticsTestViewHolder.bind along with the cart helper, lab id, fragment manager
 * and source screen. The result list and lab ids can be replaced later through setters, and
 * getItemCount reads whichever list is current at that moment. Two helpers are resolved from Koin
 * through LazyFirebaseHelper and LazyWebEngageHelper, each only when its Lazy is first read.
 */
package app.diagnostics.popular;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.LabTestProduct;
import app.databinding2.PopularTestItemBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.mp.KoinPlatformTools;

public final class DiagnosticsSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    private DiagnosticsCartHelper diagnosticsCartHelper;
    private final Lazy fireBaseAnalyticsHelper;
    private final String isFromScreen;
    private String labIds;
    private int labId;
    private final FragmentManager supportFragmentWrapper;
    private final Lazy webEngageHelper;
    private List<LabTestProduct> searchResults;

    // Bit 4 of the mask leaves labId at its default of 0.
    public DiagnosticsSearchAdapter(List searchResults, DiagnosticsCartHelper diagnosticsCartHelper, int labId, FragmentManager supportFragmentWrapper, String isFromScreen, String labIds, int mask, DefaultConstructorMarker marker) {
        // The marker argument is ignored. With mask 4 and labId 17 the main constructor gets 0;
        // with mask 0 it gets 17. No other mask bit changes anything here.
        this(searchResults, diagnosticsCartHelper, (mask & 4) != 0 ? 0 : labId, supportFragmentWrapper, isFromScreen, labIds);
    }

    /**
     * Every object argument must be non-null, or the checks throw before any field is set. labId
     * has no range check.
     */
    public DiagnosticsSearchAdapter(List<LabTestProduct> searchResults, DiagnosticsCartHelper diagnosticsCartHelper, int labId, FragmentManager supportFragmentWrapper, String isFromScreen, String labIds) {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        Intrinsics.checkNotNullParameter(diagnosticsCartHelper, "diagnosticsCartHelper");
        Intrinsics.checkNotNullParameter(supportFragmentWrapper, "supportFragmentWrapper");
        Intrinsics.checkNotNullParameter(isFromScreen, "isFromScreen");
        Intrinsics.checkNotNullParameter(labIds, "labIds");
        this.searchResults = searchResults;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        this.labId = labId;
        this.supportFragmentWrapper = supportFragmentWrapper;
        this.isFromScreen = isFromScreen;
        this.labIds = labIds;
        KoinPlatformTools koin = KoinPlatformTools.INSTANCE;
        // Each lambda captures this adapter as the KoinComponent and passes a null qualifier and
        // null parameters. Koin is therefore asked for the unqualified binding, and only the first
        // time the value is read.
        this.fireBaseAnalyticsHelper = LazyKt.lazy(koin.defaultLazyMode(), new LazyFirebaseHelper(this, null, null));
        this.webEngageHelper = LazyKt.lazy(koin.defaultLazyMode(), new LazyWebEngageHelper(this, null, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only ever returns DiagnosticsTestViewHolder, so this check passes for
        // every holder this adapter creates.
        if (holder instanceof DiagnosticsTestViewHolder) {
            // Rows opened here are not recorded in the search history.
            ((DiagnosticsTestViewHolder) holder).bind(this.searchResults.get(position), this.diagnosticsCartHelper, this.labId, this.supportFragmentWrapper, this.isFromScreen, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.popular_tests_package_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        PopularTestItemBinding binding = (PopularTestItemBinding) inflate;
        return new DiagnosticsTestViewHolder(binding);
    }

    public final void setLabIds(String labIds) {
        Intrinsics.checkNotNullParameter(labIds, "<set-?>");
        this.labIds = labIds;
    }

    /**
     * Only the reference is swapped and no notify call is made, so the caller must refresh the
     * RecyclerView after replacing the list.
     */
    public final void setSearchResults(List<LabTestProduct> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.searchResults = list;
    }

    @Override
    public int getItemCount() {
        return this.searchResults.size();
    }


    @Override
    public Koin getKoin() {
        // Delegates to KoinComponent's default implementation. Because the adapter is not a
        // KoinScopeComponent, the lazy helpers resolve from this Koin's root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
