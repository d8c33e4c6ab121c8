/*
 * Holds the non-result row kinds used by the search adapter, all built on one base constructor
 * that is private, so only the nested classes can extend it. The error row shows the term that
 * found nothing and a call button that opens the phone dialer with a number read from stored
 * diagnostics configuration. The popular tests and recent searches rows each attach a nested
 * adapter to their inner list. The package row reduces each package to its first detail entry and
 * links to the full packages list.
 */
package diagnostics.search;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.booking.model.CallOurExpertConfig;
import app.booking.model.DiagnosticsConfigResponse;
import app.booking.model.PopularPackage;
import app.booking.model.PopularPackageDetails;
import app.booking.model.PopularPackageResponse;
import app.booking.model.PopularTestResponse;
import app.databinding2.HealthPackageSearchErrorBinding;
import app.databinding2.PopularHealthPackageSearchBinding;
import app.databinding2.PopularLabTestHolderBinding;
import app.databinding2.RecentSearchItemBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.diagnostics.adapters.PopularPackagesAdapter;
import app.history.SearchHistoryEntity;
import app.resources3.AppExtensionsKt;
import app.resources3.StringIds;

import com.google.gson.Gson;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage.PackagesListActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SearchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Accepts any ViewBinding and uses its root as the item view, so each subclass stores its
     * concrete binding separately.
     */
    private SearchViewHolder(androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());
    }

    public static final class ErrorViewHolder extends SearchViewHolder {
        private final HealthPackageSearchErrorBinding binding;

        public ErrorViewHolder(HealthPackageSearchErrorBinding binding) {
            super(binding);
            this.binding = binding;
        }

        private static final void dialHelpline(ErrorViewHolder viewHolder, View view) {
            // The configuration JSON is read from preferences and parsed again on every tap rather
            // than cached.
            DiagnosticsConfigResponse configResponse = new Gson()
                    .fromJson(NetmedsPreferences
                            .getInstance(viewHolder.binding.getRoot().getContext()).getDiagnosticsConfiguration(), DiagnosticsConfigResponse.class);
            Intent intent = new Intent("android.intent.action.DIAL");
            // If the config, its call-our-expert block or the number is missing, the intent is
            // started without data and the dialer opens with no number.
            if (configResponse != null) {
                CallOurExpertConfig callOurExpertConfig = configResponse.getCallOurExpert();
                if (callOurExpertConfig != null) {
                    String phoneNumber = callOurExpertConfig.getCallAt();
                    if (phoneNumber != null) {
                        // For a stored value such as "12345", the data becomes "tel:12345".
                        StringBuilder telUri = new StringBuilder();
                        telUri.append("tel:");
                        telUri.append(phoneNumber);
                        intent.setData(Uri.parse(telUri.toString()));
                    }
                }
            }
            viewHolder.binding.getRoot().getContext().startActivity(intent);
        }

        public final void bindSearchTerm(String searchTerm) {
            // Joins the localised prefix, a space, the term and a question mark; for the term
            // "thyroid" it reads as the prefix followed by " thyroid?".
            binding.txtError.setText(binding.getRoot().getContext().getString(StringIds.txt_could_not_find) + " " + searchTerm + '?');
            binding.layoutCallExpert.setOnClickListener(
                    view -> dialHelpline(this, view));
        }
    }

    public static final class PopularTestsViewHolder extends SearchViewHolder {

        private final PopularLabTestHolderBinding binding;

        public PopularTestsViewHolder(PopularLabTestHolderBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public final void bindPopularTests(PopularTestResponse popularTestResponse,
                                           DiagnosticsCartHelper diagnosticsCartHelper) {
            binding.titleText.setText(popularTestResponse.getTitle());
            AppExtensionsKt.setTextColorHex(binding.titleText, popularTestResponse.getTitleColor());
            // A new adapter is created on every bind from the response's test list, so rebinding
            // discards the inner list's previous adapter state.
            binding.recyclerView.setAdapter(
                    new PopularTestsAdapter(popularTestResponse.getPopularHealthTests().getTests(), diagnosticsCartHelper));
        }
    }

    public static final class PopularPackageViewHolder extends SearchViewHolder {

        private final PopularHealthPackageSearchBinding binding;

        public PopularPackageViewHolder(PopularHealthPackageSearchBinding binding) {
            super(binding);
            this.binding = binding;
        }

        /**
         * Opens the full packages screen without extras.
         */
        private static final void openPackagesList(View view) {
            view.getContext().startActivity(new Intent(view.getContext(), PackagesListActivity.class));
        }

        public final void bindPopularPackage(PopularPackageResponse popularPackageResponse,
                                             DiagnosticsCartHelper diagnosticsCartHelper) {
            binding.title.setText(popularPackageResponse.getTitle());
            AppExtensionsKt.setTextColorHex(binding.title, popularPackageResponse.getTitleColor());

            binding.subtitle.setText(popularPackageResponse.getButton());
            AppExtensionsKt.setTextColorHex(binding.subtitle, popularPackageResponse.getButtonColor());
            binding.subtitle.setOnClickListener(view -> openPackagesList(view));
            // Keeps only the first detail entry of each package and skips packages with a null or
            // empty test list. For example, three packages where one has no tests yield two cards.
            List list = new ArrayList();
            Iterable packages = popularPackageResponse.getProducts();
            if (packages != null) {
                Iterator iterator = packages.iterator();

                while (iterator.hasNext()) {
                    PopularPackage popularPackage = (PopularPackage) iterator.next();
                    List<PopularPackageDetails> packageDetails = popularPackage.getTests();
                    if (packageDetails != null) {
                        PopularPackageDetails firstDetails = CollectionsKt.firstOrNull(packageDetails);
                        if (firstDetails != null)
                            list.add(firstDetails);
                    }
                }
            }
            binding.packageList.setAdapter(new PopularPackagesAdapter((List)list, diagnosticsCartHelper, 0, 4, null));
        }
    }

    public static final class RecentSearchViewHolder extends SearchViewHolder {

        private final RecentSearchItemBinding binding;

        public RecentSearchViewHolder(RecentSearchItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public final void bindRecentSearches(List<SearchHistoryEntity> recentSearchItems) {
            // The same list reference is handed to a fresh inner adapter on every bind.
            binding.recyclerView.setAdapter(new RecentSearchAdapter(recentSearchItems));
        }
    }
}
