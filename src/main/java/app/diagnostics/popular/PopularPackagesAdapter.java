/*
 * Renders a set of category tabs from a list of strings, with one tab highlighted as selected.
 * Tapping a tab stores its position and redraws every tab so only that one is highlighted. It then
 * passes the position to the onCategorySelected callback and logs a section event to two analytics
 * helpers. The helpers are fetched from Koin lazily, on first use, through the two nested resolver
 * classes. An exception from either logging call is reported to Crashlytics instead of leaving the
 * click handler. isFromHome chooses both the analytics labels and the style of unselected tabs.
 */
package app.diagnostics.popular;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.databinding2.CardTextBinding;
import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;

import java.util.List;

/**
 * Adapter for the popular health package category tabs.
 */
public final class PopularPackagesAdapter extends RecyclerView.Adapter<PopularPackagesAdapter.PopularPackageViewHolder>
        implements KoinComponent {

    /**
     * Starts at 0, so the first tab is highlighted until setSelectedPosition or a tap changes it.
     */
    private int selectedPosition;
    private final List<String> popularHealthPackages;
    private final boolean isFromHome;
    private final Function1<? super Integer, Unit> onCategorySelected;
    /**
     * Holds a resolver that runs on the first getValue, so the analytics helper is only looked up
     * when a tab is first tapped.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;

    // Kotlin default-argument entry point: bit 2 of the mask means isFromHome was omitted and defaults to true.
    public PopularPackagesAdapter(List<String> popularHealthPackages, boolean isFromHome,
                                  Function1<? super Integer, Unit> onCategorySelected, int defaultsMask,
                                  DefaultConstructorMarker marker) {
        this(popularHealthPackages, (defaultsMask & 2) != 0 ? true : isFromHome, onCategorySelected);
    }

    /**
     * The first call triggers the Koin lookup in PackageAnalyticsResolver; later calls return the
     * same cached instance.
     */
    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(@NonNull PopularPackageViewHolder holder, int position) {
        CardTextBinding binding = holder.getBinding();
        binding.titleText.setText(popularHealthPackages.get(holder.getAbsoluteAdapterPosition()));
        binding.titleText.setOnClickListener(v -> {
            selectedPosition = holder.getAbsoluteAdapterPosition();
            // A full refresh is used because the previously highlighted tab is not remembered;
            // every row rebinds and recomputes its colours from selectedPosition.
            notifyDataSetChanged();
            onCategorySelected.invoke(position);
            // The same sectionName is also used in the Crashlytics key below, e.g.
            // commonDiagnosticsRevampClickEvent_dia_QuickFilter_packPLP when the adapter is not on
            // the home page.
            String sectionName = isFromHome ? "dia_PopPackFilterTabs_home" : "dia_QuickFilter_packPLP";
            String pageName = isFromHome ? "Diagnostics Home Page" : "Package View All Page";
            // Each helper call has its own try block, so a failure in the first, including one
            // raised by the lazy lookup, still lets the second run.
            try {
                getFireBaseAnalyticsHelper().logFireSectionEvent(
                        sectionName, pageName
                );
            } catch (Exception ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_" + sectionName,
                        ex.getMessage(),
                        ex
                );
            }
            try {
                getWebEngageHelper().trackSectionEvent(
                        sectionName, "Diagnostics Home Page"
                );
            } catch (Exception ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEvent_" + sectionName,
                        ex.getMessage(),
                        ex
                );
            }
        });
        // The selected tab gets a light blue card with white text whatever the value of
        // isFromHome.
        if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
            binding.card.setBackgroundTintList(
                    ContextCompat.getColorStateList(binding.card.getContext(), ColorResources.colorBlueLight));
            binding.titleText.setTextColor(
                    ContextCompat.getColor(
                            binding.card.getContext(),
                            app.resources2.ColorResources.white
                    )
            );
        } else {
            // Unselected tabs are flat white on the home page and raised pale grey elsewhere, with
            // dark text in both cases.
            if (isFromHome) {
                binding.card.setBackgroundTintList(
                        ContextCompat.getColorStateList(binding.card.getContext(), app.resources2.ColorResources.white));
                binding.card.setCardElevation(0F);
            } else {
                binding.card.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                                binding.card.getContext(),
                                app.resources2.ColorResources.colour_pale_grey
                        ));
                binding.card.setCardElevation(AppExtensionsKt.dpToPx(4));
            }
            binding.titleText.setTextColor(
                    ContextCompat.getColor(
                            binding.card.getContext(),
                            app.resources2.ColorResources.colorEbony80
                    )
            );
        }
    }

    @NonNull
    @Override
    public PopularPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardTextBinding binding = (CardTextBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutIds.popular_health_category,
                parent,
                false
        );
        return new PopularPackageViewHolder(binding);
    }

    /**
     * Only stores the index and does not notify, so the caller must refresh the adapter, or call
     * this before the list is shown, for the highlight to move.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return popularHealthPackages.size();
    }

    /**
     * Main constructor; both helpers are wrapped in Lazy with a null qualifier and null
     * parameters, so nothing is resolved from Koin until a click first needs it.
     */
    public PopularPackagesAdapter(@NonNull List<String> popularHealthPackages, boolean isFromHome,
                                  @NonNull Function1<? super Integer, Unit> onCategorySelected) {
        this.popularHealthPackages = popularHealthPackages;
        this.isFromHome = isFromHome;
        this.onCategorySelected = onCategorySelected;
        // Uses the lazy thread-safety mode that Koin picks for the platform.
        fireBaseAnalyticsHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
                new PackageAnalyticsResolver(this, null, null));
        webEngageHelper$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
                new PackageWebEngageResolver(this, null, null));
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the card and title views directly.
     */
    public final class PopularPackageViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBinding binding;

        public PopularPackageViewHolder(@NonNull CardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardTextBinding getBinding() {
            return binding;
        }
    }

    /**
     * Resolves the {@link AnalyticsLogger} from Koin, using the component's own scope when it has one.
     */
    public static final class PackageAnalyticsResolver extends Lambda implements Function0 {
        final KoinComponent koinComponent;
        final Qualifier qualifier;
        final Function0 parameters;

        public PackageAnalyticsResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.koinComponent;
            Qualifier scopeQualifier = this.qualifier;
            Function0 scopeParameters = this.parameters;
            // The adapter implements only KoinComponent, not KoinScopeComponent, so this takes the
            // root-scope branch and returns the AnalyticsLogger bound there.
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), scopeQualifier, scopeParameters);
        }
    }

    /**
     * Resolves the {@link WebEngageHelper} from Koin, using the component's own scope when it has one.
     */
    public static final class PackageWebEngageResolver extends Lambda implements Function0 {
        final KoinComponent koinComponent;
        final Qualifier qualifier;
        final Function0 parameters;

        public PackageWebEngageResolver(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.koinComponent;
            Qualifier scopeQualifier = this.qualifier;
            Function0 scopeParameters = this.parameters;
            // Same lookup as PackageAnalyticsResolver, but for WebEngageHelper; with this adapter
            // it also resolves from the root scope.
            return (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), scopeQualifier, scopeParameters);
        }
    }
}
