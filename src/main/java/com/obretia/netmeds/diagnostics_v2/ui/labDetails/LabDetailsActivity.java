/*
 * Shows one lab's details page. refreshOnResume takes a lab id from the launching intent (a LAB_ID
 * int extra or the first extraPathParams entry), sets it on LabDetailsViewModel and observes that
 * model's lab-details and popular-packages LiveData; each value refills the title, logo,
 * accreditation, tests, packages and popular-tests sections. Helpers and view models come from
 * Koin through lazy providers, so nothing is resolved until first read, while onCreate only
 * inflates the layout and adds the cart sheet. Taps open test lists, package lists or search, and
 * the tests view-all and search taps also log analytics events.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.analytics.FirebaseCrashlyticsHelper;

import app.diagnostics.adapters.AccreditationAdapter;
import app.diagnostics.adapters.PopularPackagesAdapter;
import app.diagnostics.adapters.PopularTestAdapter;
import app.diagnostics.adapters.PopularTestsAdapter;

import app.diagnostics.cart.DiagnosticsCartHelper;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.kotlinbase.KBaseActivity;
import com.obretia.netmeds.diagnostics_v2.base.DiagnosticsKBaseViewModelActivity;
import app.booking.model.Accreditation;
import app.booking.model.LabDetailsResponse;
import app.booking.model.PopularPackage;
import app.booking.model.PopularPackageResponse;
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageListPage.PackagesListActivity;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestListPage.LabTestListPage;
import com.obretia.netmeds.diagnostics_v2.ui.search.HealthPackageSearchActivity;

import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import app.databinding2.ToolbarLayoutBinding;

import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import labdetails.LabDetailsViewModel;

import diagnostics.home.DiagnosticsLoginViewModel;

import app.cart3.DiagnosticsHelper;
import app.cart3.TextExpandKt;

public final class LabDetailsActivity extends DiagnosticsKBaseViewModelActivity {
    /**
     * Set in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private ToolbarLayoutBinding binding;
    private final Lazy diagnosticsCommonUtil$delegate;
    private final Lazy diagnosticsCartHelper$delegate;
    private final Lazy viewModel$delegate;
    private final Lazy diagnosticsLoginViewModel$delegate;

    /**
     * Helper lazies use SYNCHRONIZED, so concurrent first reads still make one Koin lookup;
     * view-model lazies use NONE, which does no locking, so read them on the main thread only. The
     * providers are only stored here; resolving now would run before the activity is attached.
     */
    public LabDetailsActivity() {
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        diagnosticsCommonUtil$delegate = LazyKt.lazy(synchronizedMode, new DiagnosticsCommonUtilProvider(this, null, null));
        diagnosticsCartHelper$delegate = LazyKt.lazy(synchronizedMode, new DiagnosticsCartHelperProvider(this, null, null));
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        viewModel$delegate = LazyKt.lazy(noneMode, new LabDetailsViewModelProvider(this, null, null, null));
        diagnosticsLoginViewModel$delegate = LazyKt.lazy(noneMode, new LoginViewModelProvider(this, null, null, null));
    }

    private final LabDetailsViewModel getViewModel() {
        return (LabDetailsViewModel) viewModel$delegate.getValue();
    }

    private final DiagnosticsHelper getDiagnosticsCommonUtil() {
        return (DiagnosticsHelper) diagnosticsCommonUtil$delegate.getValue();
    }

    private final DiagnosticsCartHelper getDiagnosticsCartHelper() {
        return (DiagnosticsCartHelper) diagnosticsCartHelper$delegate.getValue();
    }

    private final DiagnosticsLoginViewModel getDiagnosticsLoginViewModel() {
        return (DiagnosticsLoginViewModel) diagnosticsLoginViewModel$delegate.getValue();
    }

    /**
     * Static bridges that let the handler function objects reach the private callbacks below.
     */
    public static final void access$onLabDetailsAvailable(LabDetailsActivity activity, LabDetailsResponse labDetails) {
        activity.onLabDetailsAvailable(labDetails);
    }

    public static final void access$onPopularPackagesAvailable(LabDetailsActivity activity, PopularPackageResponse popularPackages) {
        activity.onPopularPackagesAvailable(popularPackages);
    }

    @Override
    @SuppressLint("CommitTransaction")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_lab_details);
        setupToolbar(binding.toolbar, "", DrawableResources.ic_arrow_back_new);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0.0F);
        }

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // CartSheetFragment, and adding again would place a second one. commitNow attaches it
        // before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.frame_layout, new CartSheetFragment())
                    .commitNow();
        }
    }

    /**
     * Runs on every refreshOnResume that finds an id source, after the id is set. Both observers
     * use this activity as owner, so values arrive only while it is started and the observers are
     * removed when it is destroyed.
     */
    private final void observeViewModel() {
        LabDetailsViewModel viewModel = getViewModel();
        // LabDetailsRefreshAction wraps a fetchLabDetails call on this same view model, which
        // startLogin receives alongside it.
        getDiagnosticsLoginViewModel().startLogin(
                getViewModel(),
                true,
                false,
                new LabDetailsRefreshAction(viewModel));

        // Repeated calls build equal adapters, because the adapter compares wrapped functions and
        // handlers bound to this activity compare equal, so LiveData keeps one observer per stream
        // instead of stacking duplicates.
        viewModel.getLabDetails().observe(this, new LiveDataObserverAdapter(new LabDetailsAvailableHandler(this)));
        viewModel.getPopularPackages().observe(
                this,
                new LiveDataObserverAdapter(new PopularPackagesAvailableHandler(this))
        );
    }

    /**
     * Rebuilds the page from one response. labDetails and its lab description, tests-offered and
     * packages-offered parts are read without null checks, so all must be present. Each section is
     * shown or hidden from this response alone, so a later response with fewer items hides what an
     * earlier one showed.
     */
    private final void onLabDetailsAvailable(LabDetailsResponse labDetails) {
        // A successful response clears both error views and brings back the app bar and savings
        // layout that the error callbacks hid.
        AppExtensionsKt.setVisible(findViewById(ViewIds.home_api_error_view), false);
        AppExtensionsKt.setVisible(findViewById(ViewIds.home_network_error_view), false);
        AppExtensionsKt.setVisible(binding.appBar, true);
        AppExtensionsKt.setVisible(binding.savingsLayout, true);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(labDetails.getLabDescription().getLabName());
        }

        AppExtensionsKt.setVisible(binding.ehrSubLayout, true);
        binding.labelC.setText(labDetails.getLabDescription().getLabName());

        // Glide.with(view) ties the logo request to that view's host, so the request is dropped
        // when the host goes away.
        Glide.with(binding.clearIcon)
                .load(labDetails.getLabDescription().getLogo())
                .into(binding.clearIcon);

        List<Accreditation> accreditations = labDetails.getLabDescription().getAccreditation();
        // A null or empty accreditation list hides both the list and its header.
        if (accreditations != null && !accreditations.isEmpty()) {
            AppExtensionsKt.setVisible(binding.recyclerA, true);
            AppExtensionsKt.setVisible(binding.headerText, true);
            binding.recyclerA.setAdapter(new AccreditationAdapter(accreditations));
            // Limit -1 means no limit, so the "..." truncation text is never used: names X and Y
            // give "X, Y" with no prefix or postfix.
            binding.headerText.setText(
                    CollectionsKt.joinToString(
                            accreditations,
                            ", ",
                            "",
                            "",
                            -1,
                            "...",
                            CertificateNameExtractor.INSTANCE
                    ));
        } else {
            AppExtensionsKt.setVisible(binding.recyclerA, false);
            AppExtensionsKt.setVisible(binding.headerText, false);
        }

        binding.labelH.setText(labDetails.getLabDescription().getAddress());
        binding.bannerText.setText(labDetails.getLabDescription().getDescription());
        // Must follow setText so it works on the new description; the page name passed here
        // matches the one this screen's click analytics use.
        TextExpandKt.truncateTextOnGlobalLayout(
                this,
                binding.bannerText,
                5,
                getString(ResourceIds.text_read_more),
                true,
                getFireBaseAnalyticsHelper(),
                getWebEngageHelper(),
                "Individual Lab Page",
                true
        );

        // getTests must return a list; an empty one hides the whole tests section.
        if (!labDetails.getTestsOffered().getTests().isEmpty()) {
            AppExtensionsKt.setVisible(binding.familyLayout, true);
            binding.labelJ.setText(labDetails.getTestsOffered().getTitle());
            AppExtensionsKt.setTextColorHex(binding.labelJ, labDetails.getTestsOffered().getTitleColor());
            CharSequence viewAllText = labDetails.getTestsOffered().getButton();
            // The view-all label is shown only for a non-empty button text; the click listener
            // below is attached either way.
            if (viewAllText != null && viewAllText.length() != 0) {
                AppExtensionsKt.setVisible(binding.labelK, true);
                binding.labelK.setText(labDetails.getTestsOffered().getButton());
                AppExtensionsKt.setTextColorHex(binding.labelK, labDetails.getTestsOffered().getButtonColor());
            } else {
                AppExtensionsKt.setVisible(binding.labelK, false);
            }

            // A missing lab id becomes 0, the same fallback the view-all intents use.
            Number labId = labDetails.getLabDescription().getId();
            binding.recyclerD.setAdapter(
                    new PopularTestAdapter(labDetails.getTestsOffered().getTests(), getDiagnosticsCartHelper(), labId != null ? labId.intValue() : 0));

            // Set again on each response, replacing the earlier listener, so a tap always uses the
            // latest response's id and name.
            binding.labelK.setOnClickListener(view -> onTestsOfferedViewAllClicked(this, labDetails, view));
        } else {
            AppExtensionsKt.setVisible(binding.familyLayout, false);
        }
        // Same pattern for packages, with apiErrorLayout as the section container, labelE and
        // labelF for title and view-all, and recyclerB for the list.
        if (!labDetails.getPackagesOffered().getPackages().isEmpty()) {
            AppExtensionsKt.setVisible(binding.apiErrorLayout, true);
            binding.labelE.setText(labDetails.getPackagesOffered().getTitle());
            AppExtensionsKt.setTextColorHex(binding.labelE, labDetails.getPackagesOffered().getTitleColor());
            CharSequence viewAllText = labDetails.getPackagesOffered().getButton();
            if (viewAllText != null && viewAllText.length() != 0) {
                AppExtensionsKt.setVisible(binding.labelF, true);
                binding.labelF.setText(labDetails.getPackagesOffered().getButton());
                AppExtensionsKt.setTextColorHex(binding.labelF, labDetails.getPackagesOffered().getButtonColor());
            } else {
                AppExtensionsKt.setVisible(binding.labelF, false);
            }

            Number labId = labDetails.getLabDescription().getId();
            binding.recyclerB.setAdapter(
                    new PopularPackagesAdapter(
                            labDetails.getPackagesOffered().getPackages(),
                            getDiagnosticsCartHelper(),
                            labId != null ? labId.intValue() : 0
                    ));

            binding.labelF.setOnClickListener(view -> onPackagesOfferedViewAllClicked(this, labDetails, view));
        } else {
            AppExtensionsKt.setVisible(binding.apiErrorLayout, false);
        }
    }

    /**
     * Opens the lab's test list with LAB_ID (0 when the id is null) and LAB_NAME, then logs the
     * tap to both analytics helpers. Navigation comes first so an analytics failure cannot stop
     * it.
     */
    private static final void onTestsOfferedViewAllClicked(LabDetailsActivity activity, LabDetailsResponse labDetails, View view) {
        Intent intent = new Intent(activity, LabTestListPage.class);
        Number labId = labDetails.getLabDescription().getId();
        intent.putExtra("LAB_ID", labId != null ? labId.intValue() : 0);
        intent.putExtra("LAB_NAME", labDetails.getLabDescription().getLabName());
        activity.startActivity(intent);
        // Each helper has its own try block, so a failure in the first still lets the second run;
        // either failure goes to Crashlytics instead of crashing the click.
        try {
            activity.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_TestOfferedViewAll_labPage", "Individual Lab Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_TestOfferedViewAll_labPage",
                    e.getMessage(), e
            );
        }
        try {
            activity.getWebEngageHelper().trackSectionEvent("dia_TestOfferedViewAll_labPage", "Individual Lab Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "commonDiagnosticsRevampClickEventdia_TestOfferedViewAll_labPage",
                    e.getMessage(), e
            );
        }
    }

    /**
     * Same extras as the tests view-all, sent to PackagesListActivity; this path logs no
     * analytics.
     */
    private static final void onPackagesOfferedViewAllClicked(LabDetailsActivity activity, LabDetailsResponse labDetails, View view) {
        Intent intent = new Intent(activity, PackagesListActivity.class);
        Number labId = labDetails.getLabDescription().getId();
        intent.putExtra("LAB_ID", labId != null ? labId.intValue() : 0);
        intent.putExtra("LAB_NAME", labDetails.getLabDescription().getLabName());
        activity.startActivity(intent);
    }

    /**
     * Shows the section first, then hides it unless the first product has a non-empty test list.
     * Only the first product is checked: products P1 with no tests and P2 with tests hide the
     * whole section.
     */
    private final void onPopularPackagesAvailable(PopularPackageResponse popularPackages) {
        // Stays null when the product list is null or empty or the first product's tests are null.
        Collection productTests = null;
        AppExtensionsKt.setVisible(binding.networkErrorLayout, true);
        List<PopularPackage> products = popularPackages.getProducts();
        if (products != null) {
            PopularPackage firstProduct = CollectionsKt.firstOrNull(products);
            if (firstProduct != null) {
                productTests = firstProduct.getTests();
            }
        }
        if (productTests != null && !productTests.isEmpty()) {
            binding.labelG.setText(popularPackages.getTitle());
            AppExtensionsKt.setTextColorHex(binding.labelG, popularPackages.getTitleColor());
            // The adapter receives the whole product list, not just the first product.
            List<PopularPackage> productList = popularPackages.getProducts();
            if (productList != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                binding.recyclerC.setAdapter(new PopularTestsAdapter(
                        productList,
                        getDiagnosticsCartHelper(),
                        supportFragmentManager
                ));
            }
        } else {
            AppExtensionsKt.setVisible(binding.networkErrorLayout, false);
        }
    }

    /**
     * Registers the API state observers, then picks the lab id, with a LAB_ID extra winning over
     * extraPathParams. For example LAB_ID=42 sets 42; path params ["17"] set 17; ["abc"] logs the
     * parse error and sets nothing. With neither extra, ehrFrame is shown and nothing is observed.
     */
    @Override
    protected void refreshOnResume() {
        // Registered on each call, before the id is chosen, with the cart helper's loader and
        // network-error LiveData.
        setApiStateObservers(
                getViewModel(),
                binding.progressBar,
                getDiagnosticsCartHelper().getLoaderLiveData(),
                getDiagnosticsCartHelper().getShowNetworkError()
        );
        if (getIntent().hasExtra("LAB_ID")) {
            // The 0 default applies only when LAB_ID exists but is not an int.
            getViewModel().setLabId(getIntent().getIntExtra("LAB_ID", 0));
            observeViewModel();
        } else if (getIntent().hasExtra("extraPathParams")) {
            ArrayList<String> extraPathParams = getIntent().getStringArrayListExtra("extraPathParams");
            if (extraPathParams != null && !extraPathParams.isEmpty()) {
                String id = extraPathParams.get(0);
                if (id != null) {
                    try {
                        getViewModel().setLabId(Integer.parseInt(id));
                    } catch (NumberFormatException e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "LabDetailsActivityInvalidLabId",
                                e.getMessage(), e
                        );
                    }
                }
            }
            // Runs even when no id was set above, for an empty list, a null entry or a parse
            // failure.
            observeViewModel();
        } else {
            // Neither extra is present: only ehrFrame is made visible and no data is requested.
            AppExtensionsKt.setVisible(binding.ehrFrame, true);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message through DiagnosticsHelper.showSnackbar on dividerBottom with the GOT
        // IT text.
        getDiagnosticsCommonUtil().showSnackbar(binding.dividerBottom, message, "GOT IT", true);
    }

    @Override
    public void showNoNetworkView(boolean show) {
        // This and showWebApiErrorView both write appBar and savingsLayout, so the later call
        // wins: showNoNetworkView(true) then showWebApiErrorView(false) shows the app bar again.
        AppExtensionsKt.setVisible(binding.dividerTop, show);
        AppExtensionsKt.setVisible(binding.appBar, !show);
        AppExtensionsKt.setVisible(binding.savingsLayout, !show);
    }

    @Override
    public void showWebApiErrorView(boolean show) {
        AppExtensionsKt.setVisible(binding.dividerBottom, show);
        AppExtensionsKt.setVisible(binding.appBar, !show);
        AppExtensionsKt.setVisible(binding.savingsLayout, !show);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled here; every item, search included, still goes to the
        // superclass, and its result is returned.
        if (item.getItemId() == ViewIds.search) {
            startActivity(new Intent(this, HealthPackageSearchActivity.class));

            // Separate try blocks, as in the tests view-all tap, keep one analytics failure from
            // skipping the other.
            try {
                getFireBaseAnalyticsHelper().logFireSectionEvent("dia_Search_labPage", "Individual Lab Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEventdia_Search_labPage",
                        e.getMessage(), e
                );
            }
            try {
                getWebEngageHelper().trackSectionEvent("dia_Search_labPage", "Individual Lab Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "commonDiagnosticsRevampClickEventdia_Search_labPage",
                        e.getMessage(), e
                );
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so a default pincode changed elsewhere shows when the user
        // returns.
        setLocationText();
    }

    private final void setLocationText() {
        binding.labelD.setText(getDiagnosticsCommonUtil().getDefaultPincode());
    }
}
