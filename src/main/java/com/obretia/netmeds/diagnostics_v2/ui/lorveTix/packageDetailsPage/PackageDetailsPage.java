/*
 * Shows the details of one lab-test package. On resume it observes the view model's
 * package-details, popular-packages and popular-tests LiveData, then starts loading the package
 * named in the launch Intent, either directly or after a login check when given path parameters.
 * The observers bind each response into the data-bound layout. bindPackageDetails fills prices,
 * texts, included tests, questions, offers and tabs from the first test and first lab, and
 * attaches a cart observer that switches the add-to-cart control. The binding field, set in
 * onCreate, is shared by every method, and a pincode change from the bottom sheet refreshes the
 * pincode label and reloads the details.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.kHelpers.pincodePopup.PinCodePopUpBottomSheet;
import com.obretia.netmeds.base.kotlinbase.KBaseActivity;
import com.obretia.netmeds.diagnostics_v2.base.DiagnosticsKBaseViewModelActivity;
import com.obretia.netmeds.diagnostics_v2.common.bottomSheets.OffersViewAllFragment;
import com.obretia.netmeds.diagnostics_v2.ui.cartPopup.CartSheetFragment;

import app.diagnostics.popular.PackageDetailsIncludedTestsAdapter;
import app.diagnostics.popular.OfferAdapter;
import app.diagnostics.popular.PopularPackageCardsAdapter;
import app.diagnostics.popular.PopularTestsAdapter;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.cart3.CategoryAdapter;
import app.cart3.DiagnosticsHelper;
import app.cart3.TextExpandKt;

import app.databinding2.LayoutOffersForYouBinding;
import app.databinding2.PackageListBinding;

import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;
import app.resources3.LayoutIds;
import app.resources3.PluralsIds;
import app.resources3.StringIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.FirebaseCrashlyticsHelper;

import diagnostics.home.DiagnosticsLoginViewModel;

import app.booking.model.Child;
import app.booking.model.CommonQuestions;
import app.booking.model.LorveTixResponse;
import app.booking.model.HowItWorks;
import app.booking.model.LabTestDetails;
import app.booking.model.Offer;
import app.booking.model.PackageLabs;
import app.booking.model.PopularPackage;
import app.booking.model.PopularPackageDetails;
import app.booking.model.PopularPackageResponse;
import app.booking.model.PopularTestResponse;
import app.booking.model.PriceDescription;
import app.booking.model.TestRequirements;

import app.lorvetix.PackageDetailsViewModel;

import app.common.UiExtensionsKt;

public final class PackageDetailsPage extends DiagnosticsKBaseViewModelActivity {

    /**
     * Assigned in onCreate; each reader checks it first and throws the uninitialized-property
     * exception if it is still null, so no method may run before onCreate.
     */
    private PackageListBinding binding;
    /**
     * The observer currently attached to the cart LiveData, kept so that a later bind can remove
     * it before adding one for the new item id.
     */
    private Observer cartObserver;
    /**
     * Each dependency is built on first access; the three SYNCHRONIZED delegates resolve from Koin
     * at most once even across threads.
     */
    private final Lazy mViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PackageDetailsViewModelLazy(this, null, null));
    private final Lazy diagnosticsCartHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DiagnosticsCartHelperLazy(this, null, null));
    private final Lazy diagnosticsCommonUtil$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DiagnosticsHelperLazy(this, null, null));
    /**
     * NONE gives no locking, so this delegate must only be read from a single thread.
     */
    private final Lazy diagnosticsLoginViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelLazy(this, null, null, null));

    /**
     * Static bridges that let the callback classes in this package reach private members: the
     * cart, pincode, popular-list and login callbacks go through them.
     */
    public static final void access$openPackageDetails(PackageDetailsPage page, PopularPackageDetails details) {
        page.openPackageDetails(details);
    }

    public static final void access$bindPackageDetails(PackageDetailsPage page, LorveTixResponse lorveTix) {
        page.bindPackageDetails(lorveTix);
    }

    public static final void access$refreshPincodeAndData(PackageDetailsPage page) {
        page.refreshPincodeAndData();
    }

    public static final void access$bindPopularPackages(PackageDetailsPage page, PopularPackageResponse popularPackage) {
        page.bindPopularPackages(popularPackage);
    }

    public static final void access$bindPopularTests(PackageDetailsPage page, PopularTestResponse response) {
        page.bindPopularTests(response);
    }

    private final DiagnosticsHelper getCommonUtil() {
        return (DiagnosticsHelper) diagnosticsCommonUtil$delegate.getValue();
    }

    private final DiagnosticsLoginViewModel getLoginViewModel() {
        return (DiagnosticsLoginViewModel) diagnosticsLoginViewModel$delegate.getValue();
    }

    private final PackageDetailsViewModel getViewModel() {
        return (PackageDetailsViewModel) mViewModel$delegate.getValue();
    }

    /**
     * Starts a new instance of this page with the package's url in "package_name", the extra that
     * refreshOnResume reads to load a package directly.
     */
    private final void openPackageDetails(PopularPackageDetails details) {
        Intent intent = new Intent(this, PackageDetailsPage.class);
        intent.putExtra("package_name", details.getUrl());
        startActivity(intent);
    }

    /**
     * An empty list shows nothing; commitAllowingStateLoss lets the sheet be added even after the
     * activity state has been saved, at the cost of the addition not being restored.
     */
    private final void showOffersViewAll(List<Offer> offers) {
        if (!offers.isEmpty()) {
            OffersViewAllFragment fragment = new OffersViewAllFragment(offers);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, "OffersViewAllFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Binds one package-details response into the layout. A null response skips all binding, while
     * missing tests or a missing first item id switch to the API error view and return early.
     * Otherwise each section is shown only when its data is present, and the method ends by
     * passing the parent view and progress bar to the fade helper.
     */
    private final void bindPackageDetails(LorveTixResponse lorveTix) {
        PackageListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        if (lorveTix != null) {
            Collection tests = lorveTix.getTests();
            // Returning here also skips the final fade, leaving the error view from
            // showWebApiErrorView as the visible state.
            if (tests == null || tests.isEmpty()) {
                showWebApiErrorView(true);
                return;
            }
            // The page needs a usable item id on the first test, because the add-to-cart action
            // and the cart check key on it; a null or empty id is treated as an API error.
            if (((LabTestDetails) CollectionsKt.first(lorveTix.getTests())).getItemId() == null || ((LabTestDetails) CollectionsKt.first(lorveTix.getTests())).getItemId().length() == 0) {
                showWebApiErrorView(true);
                return;
            }
            Collection labs = lorveTix.getLabs();
            // No labs means the package can't be served here: the price block is hidden and the
            // not-serviceable message is shown instead.
            if (labs == null || labs.isEmpty()) {
                ConstraintLayout constraintLayout = binding.secondConstraint;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "priceConstraintLayout");
                UiExtensionsKt.setVisibleOrGone(constraintLayout, false);
                LinearLayout linearLayout = binding.errorTextLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutNotServiceable");
                UiExtensionsKt.setVisibleOrGone(linearLayout, true);
            } else {
                // Only the first lab is used for prices; any later labs are ignored.
                PackageLabs labTest = (PackageLabs) CollectionsKt.first(lorveTix.getLabs());
                ConstraintLayout constraintLayout2 = binding.secondConstraint;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "priceConstraintLayout");
                UiExtensionsKt.setVisibleOrGone(constraintLayout2, true);
                LinearLayout linearLayout2 = binding.errorTextLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutNotServiceable");
                UiExtensionsKt.setVisibleOrGone(linearLayout2, false);
                PriceDescription priceDescription = labTest.getPriceDescription();
                // The discount text is shown only when the price description and its discount info
                // are both non-null; it is never hidden again on a later bind.
                if (!(priceDescription == null || priceDescription.getDiscountPercentInfo() == null)) {
                    LatoTextView latoTextView = binding.secondInfoText;
                    Intrinsics.checkNotNullExpressionValue(latoTextView, "tvDiscount");
                    UiExtensionsKt.setVisibleOrGone(latoTextView, true);
                    binding.secondInfoText.setText(priceDescription.getDiscountPercentInfo());
                }
                LatoTextView latoTextView2 = binding.titleText;
                Intrinsics.checkNotNullExpressionValue(latoTextView2, "bestPriceLabel");
                PriceDescription priceDescription2 = labTest.getPriceDescription();
                Number finalPrice = null;
                // The best-price label appears only when offered and final prices differ: offered
                // 1200 and final 999 show it, while equal prices or both null (areEqual treats two
                // nulls as equal) hide it.
                Number offeredPrice = priceDescription2 == null ? null : priceDescription2.getOfferedPrice();
                PriceDescription priceDescription3 = labTest.getPriceDescription();
                if (priceDescription3 != null) {
                    finalPrice = priceDescription3.getFinalPrice();
                }
                UiExtensionsKt.setVisibleOrGone(latoTextView2, !Intrinsics.areEqual(offeredPrice, finalPrice));
                TextView textView = binding.headerLabel;
                PriceDescription priceDescription4 = labTest.getPriceDescription();
                // Shared "0" fallback for both price texts.
                String offeredPriceText = "0";
                Number finalPrice2;
                String finalPriceText;
                // Any null along price description, final price or formatted text leaves the final
                // price at "0".
                if (priceDescription4 == null || (finalPrice2 = priceDescription4.getFinalPrice()) == null || (finalPriceText = AppExtensionsKt.formatRupeeOrEmpty(finalPrice2)) == null) {
                    finalPriceText = "0";
                }
                textView.setText(finalPriceText);
                TextView textView2 = binding.eighthInfoText;
                PriceDescription priceDescription6 = labTest.getPriceDescription();
                if (priceDescription6 != null) {
                    Number offeredPrice2 = priceDescription6.getOfferedPrice();
                    if (offeredPrice2 != null) {
                        String formattedOfferedPrice = AppExtensionsKt.formatRupeeOrEmpty(offeredPrice2);
                        if (formattedOfferedPrice != null) {
                            offeredPriceText = formattedOfferedPrice;
                        }
                    }
                }
                textView2.setText(offeredPriceText);
                TextView textView3 = binding.eighthInfoText;
                // OR-ing in the strike-through flag keeps any paint flags already set on the
                // offered-price view.
                textView3.setPaintFlags(textView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // All text sections come from the first test only, the same one whose id was checked
            // above.
            LabTestDetails labTestDetails = (LabTestDetails) CollectionsKt.first(lorveTix.getTests());
            binding.tenthInfoText.setText(labTestDetails.getItemName());
            String report = labTestDetails.getReport();
            // Report time, ideal-for and type are each shown only when non-null; none of them is
            // hidden here, so a view made visible by an earlier bind stays visible.
            if (report != null) {
                binding.fourteenthInfoText.setText(report);
                LatoTextView latoTextView3 = binding.fourteenthInfoText;
                Intrinsics.checkNotNullExpressionValue(latoTextView3, "tvReportTime");
                UiExtensionsKt.setVisibleOrGone(latoTextView3, true);
            }
            String idealFor = labTestDetails.getIdealFor();
            if (idealFor != null) {
                binding.seventhInfoText.setText(idealFor);
                LatoTextView latoTextView4 = binding.seventhInfoText;
                Intrinsics.checkNotNullExpressionValue(latoTextView4, "tvLabName");
                UiExtensionsKt.setVisibleOrGone(latoTextView4, true);
            }
            String testType = labTestDetails.getTestType();
            if (testType != null) {
                binding.eleventhInfoText.setText(TextExpandKt.concatStrings("Type : ", testType));
                LatoTextView latoTextView5 = binding.eleventhInfoText;
                Intrinsics.checkNotNullExpressionValue(latoTextView5, "tvPackageType");
                UiExtensionsKt.setVisibleOrGone(latoTextView5, true);
            }
            TestRequirements testRequirements = labTestDetails.getTestRequirements();
            // The requirements card appears only when the requirements list itself is non-null,
            // not just the wrapper object.
            if (testRequirements != null && testRequirements.getRequirements() != null) {
                CardView cardView = binding.goHomeCard;
                Intrinsics.checkNotNull(cardView);
                UiExtensionsKt.setVisibleOrGone(cardView, true);
                binding.fifteenthInfoText.setText(labTestDetails.getTestRequirements().getTitle());
                binding.subtitleLabel.setText(AppExtensionsKt.bulletList(labTestDetails.getTestRequirements().getRequirements()));
            }
            String description = labTestDetails.getDescription();
            if (description != null) {
                LatoTextView latoTextView6 = binding.firstInfoText;
                latoTextView6.setText(description);
                Context context = latoTextView6.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intrinsics.checkNotNull(latoTextView6);
                // Limits the description to 5 lines with a "Read more" expander, passing both
                // analytics helpers and the page name for click tracking.
                TextExpandKt.truncateTextOnGlobalLayout(context, latoTextView6, 5, "Read more", true, getFireBaseAnalyticsHelper(), getWebEngageHelper(), "Package Details Page", true);
                LatoTextView descriptionView = binding.firstInfoText;
                Intrinsics.checkNotNullExpressionValue(descriptionView, "tvDescriptionContent");
                // Runs after the truncation has been scheduled, applying HTML formatting to the
                // description view's text.
                AppExtensionsKt.setHtmlText(descriptionView);
            }
            HowItWorks howItWorks = labTestDetails.getHowItWorks();
            // The how-it-works card needs non-null text; a null title is shown as an empty string
            // instead of hiding the card.
            if (!(howItWorks == null || howItWorks.getText() == null)) {
                String text = labTestDetails.getHowItWorks().getText();
                CardView cardView2 = binding.firstCard;
                Intrinsics.checkNotNull(cardView2);
                UiExtensionsKt.setVisibleOrGone(cardView2, true);
                TextView textView4 = binding.fifthInfoText;
                String title = labTestDetails.getHowItWorks().getTitle();
                if (title == null) {
                    title = "";
                }
                textView4.setText(title);
                binding.fourthInfoText.setText(text);
            }
            Collection includedTests = labTestDetails.getIncludedTests();
            if (!(includedTests == null || includedTests.isEmpty())) {
                CardView cardView3 = binding.thirdCard;
                Intrinsics.checkNotNull(cardView3);
                UiExtensionsKt.setVisibleOrGone(cardView3, true);
                // Groups child entries by title for the grouped adapter; children with an empty
                // title are skipped, and when two share a title the later list replaces the
                // earlier one.
                Map hashMap = new HashMap();
                for (Child childItem : labTestDetails.getIncludedTests()) {
                    if (childItem.getTitle().length() > 0) {
                        hashMap.put(childItem.getTitle(), childItem.getList());
                    }
                }
                // With at least one titled child the grouped CategoryAdapter is used; if every
                // title is empty, the flat included-tests adapter shows the raw list instead.
                if (!hashMap.isEmpty()) {
                    binding.listView.setAdapter(new CategoryAdapter(hashMap, "PackageDetails_IncludedTab", false, true));
                } else {
                    binding.listView.setAdapter(new PackageDetailsIncludedTestsAdapter(labTestDetails.getIncludedTests()));
                }
                LatoTextView latoTextView7 = binding.sixthInfoText;
                if (!labTestDetails.getIncludedTests().isEmpty()) {
                    Intrinsics.checkNotNull(latoTextView7);
                    UiExtensionsKt.setVisibleOrGone(latoTextView7, true);
                    Number testCount = labTestDetails.getTestCount();
                    // A null test count becomes 0, which selects the plural form for zero.
                    int intValue = testCount != null ? testCount.intValue() : 0;
                    String[] parts = new String[4];
                    String testCountText = latoTextView7.getContext().getResources().getQuantityString(PluralsIds.tests, intValue, Integer.valueOf(intValue));
                    Intrinsics.checkNotNullExpressionValue(testCountText, "getQuantityString(...)");
                    String string = latoTextView7.getContext().getString(StringIds.txt_includes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    parts[0] = AppExtensionsKt.appendSpace(string);
                    // Only the first two included tests are named, separated by ", "; a limit of
                    // -1 means joinToString never truncates, so with tests A, B, C the middle part
                    // is built from "A, B".
                    parts[1] = AppExtensionsKt.appendSpace(CollectionsKt.joinToString(CollectionsKt.take(labTestDetails.getIncludedTests(), 2), ", ", "", "", -1, "...", TestTitleExtractor.INSTANCE));
                    String andMore = latoTextView7.getContext().getString(StringIds.txt_and_more);
                    Intrinsics.checkNotNullExpressionValue(andMore, "getString(...)");
                    parts[2] = AppExtensionsKt.appendSpace(andMore);
                    // The count text goes last and is also passed on below, so the truncation
                    // helper can treat that part specially.
                    parts[3] = testCountText;
                    latoTextView7.setText(TextExpandKt.concatStrings(parts));
                    // Limits the summary to 2 lines, handing the count text, the light blue colour
                    // and an IncludedTestsOpener that shows the full list with the same count.
                    TextExpandKt.truncateTextOnPreDraw(latoTextView7, 2, testCountText, ContextCompat.getColor(this, ColorResources.colorBlueLight), new IncludedTestsOpener(labTestDetails, intValue, this));
                } else {
                    Intrinsics.checkNotNull(latoTextView7);
                    UiExtensionsKt.setVisibleOrGone(latoTextView7, false);
                }
            }
            CommonQuestions commonQuestions = labTestDetails.getCommonQuestions();
            // The questions section needs non-null text; the adapter is only attached when the
            // question map has entries.
            if (!(commonQuestions == null || commonQuestions.getText() == null)) {
                View view = binding.infoLayout;
                Intrinsics.checkNotNull(view);
                UiExtensionsKt.setVisibleOrGone(view, true);
                binding.thirdInfoText.setText(labTestDetails.getCommonQuestions().getTitle());
                Map textMap = labTestDetails.getCommonQuestions().getTextMap();
                if (!textMap.isEmpty()) {
                    View root = view.getRootView();
                    Intrinsics.checkNotNullExpressionValue(root, "getRootView(...)");
                    UiExtensionsKt.setVisibleOrGone(root, true);
                    binding.packagesRecycler.setAdapter(new CategoryAdapter(textMap, "Package Details Page", true, false));
                }
            }
            String itemId = labTestDetails.getItemId();
            if (itemId != null) {
                binding.subtitleText.setOnClickListener(view -> onAddToCartClick(this, itemId, view));
                LiveData cartLiveData = cartHelper().getCartLiveData();
                CartItemChecker cartItemChecker = new CartItemChecker(binding, itemId);
                // Removing the previous observer first stops an earlier bind's checker, holding an
                // older item id, from also setting the button state.
                if (cartObserver != null) {
                    cartLiveData.removeObserver(cartObserver);
                }
                // The adapter is kept in cartObserver so that this exact instance can be removed
                // on the next bind.
                cartObserver = new ObserverAdapter(cartItemChecker);
                cartLiveData.observe(this, cartObserver);
            }
            String description2 = labTestDetails.getDescription();
            // Tab layout follows which content exists. With neither description nor included
            // tests, the tab row and content are hidden. With only a description, the included tab
            // is hidden and description is selected. With only included tests, the description tab
            // (tryAgainButton) is hidden and the included tab is selected. With both, the tabs
            // keep their current state.
            if ((description2 == null || description2.length() == 0) && (labTestDetails.getIncludedTests() == null || labTestDetails.getIncludedTests().isEmpty())) {
                ConstraintLayout constraintLayout3 = binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "decHorizontalTabLl");
                UiExtensionsKt.setVisibleOrGone(constraintLayout3, false);
                LinearLayoutCompat linearLayoutCompat = binding.scrollCompat;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llDescTest");
                UiExtensionsKt.setVisibleOrGone(linearLayoutCompat, false);
            } else if (!(labTestDetails.getDescription() == null || labTestDetails.getDescription().length() == 0) && (labTestDetails.getIncludedTests() == null || labTestDetails.getIncludedTests().isEmpty())) {
                LatoTextView latoTextView8 = binding.titleLabel;
                Intrinsics.checkNotNullExpressionValue(latoTextView8, "tabTestIncluded");
                UiExtensionsKt.setVisibleOrGone(latoTextView8, false);
                updateTabs(true, labTestDetails);
            } else if ((labTestDetails.getDescription() == null || labTestDetails.getDescription().length() == 0) && !(labTestDetails.getIncludedTests() == null || labTestDetails.getIncludedTests().isEmpty())) {
                LatoTextView latoTextView9 = binding.tryAgainButton;
                Intrinsics.checkNotNullExpressionValue(latoTextView9, "tabPackageDescription");
                UiExtensionsKt.setVisibleOrGone(latoTextView9, false);
                updateTabs(false, labTestDetails);
            }
            // The tab click listeners are set even when a tab has just been hidden; they capture
            // the current test details, so a rebind replaces them.
            binding.tryAgainButton.setOnClickListener(view -> onDescriptionTabClick(this, labTestDetails, view));
            binding.titleLabel.setOnClickListener(view -> onIncludedTestsTabClick(this, labTestDetails, view));
            // Offers need a non-null wrapper and a non-empty list. The first two are shown inline,
            // and "view all" appears only above two: with 5 offers, 2 are shown and "view all"
            // opens all 5.
            if (!(lorveTix.getOffers() == null || lorveTix.getOffers().getOffers() == null || lorveTix.getOffers().getOffers().isEmpty())) {
                LayoutOffersForYouBinding offersForYouBinding = binding.errorView;
                View root2 = offersForYouBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                UiExtensionsKt.setVisibleOrGone(root2, true);
                offersForYouBinding.tvOfferForYou.setText(lorveTix.getOffers().getTitle());
                offersForYouBinding.rvOffers.setAdapter(new OfferAdapter(CollectionsKt.take(lorveTix.getOffers().getOffers(), 2)));
                if (lorveTix.getOffers().getOffers().size() > 2) {
                    LatoTextView latoTextView10 = offersForYouBinding.tvOfferViewAll;
                    Intrinsics.checkNotNullExpressionValue(latoTextView10, "tvOfferViewAll");
                    UiExtensionsKt.setVisibleOrGone(latoTextView10, true);
                    offersForYouBinding.tvOfferViewAll.setOnClickListener(view -> onOffersViewAllClick(this, lorveTix, view));
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        // Reached after any bind that did not return early, including a null response.
        PackageListBinding packageListBinding = this.binding;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        ConstraintLayout constraintLayout4 = packageListBinding.firstConstraint;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "parentView");
        PackageListBinding packageListBinding2 = this.binding;
        if (packageListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding2 = null;
        }
        AppExtensionsKt.fadeVisibility$default(constraintLayout4, packageListBinding2.progressBar, 0L, false, 6, null);
    }

    /**
     * Adds the item to the cart with a second argument of 0, then logs two analytics events; each
     * logger is wrapped separately so that a failure is only reported to Crashlytics and does not
     * affect the cart call or the other event.
     */
    private static final void onAddToCartClick(PackageDetailsPage packageDetailsPage, String itemId, View view) {
        Intrinsics.checkNotNullParameter(packageDetailsPage, "this$0");
        Intrinsics.checkNotNullParameter(itemId, "$itemId");
        packageDetailsPage.cartHelper().addToCart(itemId, 0);
        try {
            packageDetailsPage.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_AtC_packPDP", "Package Details Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_AtC_packPDP", e2.getMessage(), e2);
        }
        try {
            packageDetailsPage.getWebEngageHelper().trackSectionEvent("dia_Add to Cart_packPDP", "Package Details Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Add to Cart_packPDP", e2.getMessage(), e2);
        }
    }

    private static final void onDescriptionTabClick(PackageDetailsPage packageDetailsPage, LabTestDetails labTestDetails, View view) {
        Intrinsics.checkNotNullParameter(packageDetailsPage, "this$0");
        Intrinsics.checkNotNullParameter(labTestDetails, "$this_apply");
        // true selects the description tab.
        packageDetailsPage.updateTabs(true, labTestDetails);
    }

    private static final void onIncludedTestsTabClick(PackageDetailsPage packageDetailsPage, LabTestDetails labTestDetails, View view) {
        Intrinsics.checkNotNullParameter(packageDetailsPage, "this$0");
        Intrinsics.checkNotNullParameter(labTestDetails, "$this_apply");
        // false selects the included-tests tab; the analytics events are logged after the tabs
        // have switched.
        packageDetailsPage.updateTabs(false, labTestDetails);
        try {
            packageDetailsPage.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_Included_Tests_packPDP", "Package Details Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Included_Tests_packPDP", e2.getMessage(), e2);
        }
        try {
            packageDetailsPage.getWebEngageHelper().trackSectionEvent("dia_Included tests tab", "Package Details Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Included tests tab", e2.getMessage(), e2);
        }
    }

    private static final void onOffersViewAllClick(PackageDetailsPage packageDetailsPage, LorveTixResponse lorveTixResponse, View view) {
        Intrinsics.checkNotNullParameter(packageDetailsPage, "this$0");
        Intrinsics.checkNotNullParameter(lorveTixResponse, "$lorveTix");
        // The offers list is non-null here because this listener is only attached when the bound
        // response had more than two offers.
        packageDetailsPage.showOffersViewAll(lorveTixResponse.getOffers().getOffers());
        try {
            packageDetailsPage.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_Offers_viewall_packPDP", "Package Details Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Offers_viewall_packPDP", e2.getMessage(), e2);
        }
        try {
            packageDetailsPage.getWebEngageHelper().trackSectionEvent("dia_Offers - view all_packPDP", "Package Details Page");
        } catch (Exception e2) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Offers - view all_packPDP", e2.getMessage(), e2);
        }
    }

    /**
     * Shows the default pincode from DiagnosticsHelper and attaches the change-pincode click
     * handler; it is called on every resume, so the label is refreshed each time.
     */
    private final void setupPincodeView() {
        PackageListBinding packageListBinding = this.binding;
        PackageListBinding packageListBinding2 = null;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        packageListBinding.includedSection.pincode.setText(getCommonUtil().getDefaultPincode());
        PackageListBinding packageListBinding3 = this.binding;
        if (packageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            packageListBinding2 = packageListBinding3;
        }
        packageListBinding2.includedSection.pincodeChange.setOnClickListener(view -> onPincodeClick(this, view));
    }

    private static final void onPincodeClick(PackageDetailsPage packageDetailsPage, View view) {
        Intrinsics.checkNotNullParameter(packageDetailsPage, "this$0");
        // Only the selection callback does any work, refreshing the pincode and reloading the
        // details; the two other callbacks return Unit and do nothing.
        Fragment bottomSheet = new PinCodePopUpBottomSheet(true, false, new PincodeSelectedCallback(packageDetailsPage), (error, message) -> Unit.INSTANCE, (product, estimate) -> Unit.INSTANCE, false, "", "");
        bottomSheet.setArguments(new Bundle());
        FragmentTransaction transaction = packageDetailsPage.getSupportFragmentManager().beginTransaction();
        transaction.add(bottomSheet, "pincodeDialog");
        // commitAllowingStateLoss lets the sheet open even after the activity state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Highlights the chosen tab and switches the content below it. Each tab's tint and text colour
     * follow showDescription, and then the summary and included-test cards are faded against
     * scrollCompat. An empty description always passes false for the summary card, and empty
     * included tests pass false for that card and stop there. For example, showDescription true
     * with a description and tests passes true for the summary card and false for the
     * included-test card.
     */
    private final void updateTabs(boolean showDescription, LabTestDetails labDetails) {
        PackageListBinding packageListBinding = this.binding;
        PackageListBinding packageListBinding2 = null;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        LatoTextView latoTextView = packageListBinding.tryAgainButton;
        Intrinsics.checkNotNullExpressionValue(latoTextView, "tabPackageDescription");
        AppExtensionsKt.setBackgroundTintColor(latoTextView, showDescription ? ColorResources.colorDarkGreenBlue : app.resources2.ColorResources.white);
        PackageListBinding packageListBinding3 = this.binding;
        if (packageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding3 = null;
        }
        packageListBinding3.tryAgainButton.setTextColor(ContextCompat.getColor(this, showDescription ? ColorResources.colorDeepAqua : app.resources2.ColorResources.colour_50_black));
        String description = labDetails.getDescription();
        if (description == null || description.length() == 0) {
            PackageListBinding packageListBinding4 = this.binding;
            if (packageListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                packageListBinding4 = null;
            }
            CardView cardView = packageListBinding4.summaryCard;
            Intrinsics.checkNotNull(cardView);
            PackageListBinding packageListBinding5 = this.binding;
            if (packageListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                packageListBinding5 = null;
            }
            AppExtensionsKt.fadeVisibility$default(cardView, packageListBinding5.scrollCompat, 0L, false, 2, null);
        } else {
            PackageListBinding packageListBinding6 = this.binding;
            if (packageListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                packageListBinding6 = null;
            }
            CardView cardView2 = packageListBinding6.summaryCard;
            Intrinsics.checkNotNull(cardView2);
            PackageListBinding packageListBinding7 = this.binding;
            if (packageListBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                packageListBinding7 = null;
            }
            AppExtensionsKt.fadeVisibility$default(cardView2, packageListBinding7.scrollCompat, 0L, showDescription, 2, null);
        }
        PackageListBinding packageListBinding8 = this.binding;
        if (packageListBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding8 = null;
        }
        LatoTextView latoTextView2 = packageListBinding8.titleLabel;
        Intrinsics.checkNotNullExpressionValue(latoTextView2, "tabTestIncluded");
        AppExtensionsKt.setBackgroundTintColor(latoTextView2, !showDescription ? ColorResources.colorDarkGreenBlue : app.resources2.ColorResources.white);
        PackageListBinding packageListBinding9 = this.binding;
        if (packageListBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding9 = null;
        }
        packageListBinding9.titleLabel.setTextColor(ContextCompat.getColor(this, !showDescription ? ColorResources.colorDeepAqua : app.resources2.ColorResources.colour_50_black));
        Collection includedTests = labDetails.getIncludedTests();
        if (includedTests == null || includedTests.isEmpty()) {
            PackageListBinding packageListBinding10 = this.binding;
            if (packageListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                packageListBinding10 = null;
            }
            CardView cardView3 = packageListBinding10.thirdCard;
            Intrinsics.checkNotNullExpressionValue(cardView3, "cdIncludedTest");
            PackageListBinding packageListBinding11 = this.binding;
            if (packageListBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                packageListBinding2 = packageListBinding11;
            }
            AppExtensionsKt.fadeVisibility$default(cardView3, packageListBinding2.scrollCompat, 0L, false, 2, null);
            return;
        }
        PackageListBinding packageListBinding12 = this.binding;
        if (packageListBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding12 = null;
        }
        CardView cardView4 = packageListBinding12.thirdCard;
        Intrinsics.checkNotNullExpressionValue(cardView4, "cdIncludedTest");
        PackageListBinding packageListBinding13 = this.binding;
        if (packageListBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            packageListBinding2 = packageListBinding13;
        }
        AppExtensionsKt.fadeVisibility$default(cardView4, packageListBinding2.scrollCompat, 0L, !showDescription, 2, null);
    }

    /**
     * Re-reads the default pincode for the label before asking the view model to reload, so the
     * label shows the pincode the reload will use.
     */
    private final void refreshPincodeAndData() {
        PackageListBinding packageListBinding = this.binding;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        packageListBinding.includedSection.pincode.setText(getCommonUtil().getDefaultPincode());
        getViewModel().reloadPackageDetails();
    }

    /**
     * Shows the popular-packages grid. It only looks at the first product's test list: if that
     * list is empty or null the section stays hidden even when other products have tests. When
     * shown, the tests of all products are flattened into one list, skipping null lists, so
     * products with 3, none and 2 tests give 5 cards. A null title falls back to a string
     * resource.
     */
    private final void bindPopularPackages(PopularPackageResponse popularPackage) {
        Collection products = popularPackage.getProducts();
        if (products != null && !products.isEmpty()) {
            Collection firstPackageTests = ((PopularPackage) CollectionsKt.first(popularPackage.getProducts())).getTests();
            if (firstPackageTests != null && !firstPackageTests.isEmpty()) {
                PackageListBinding packageListBinding = this.binding;
                if (packageListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    packageListBinding = null;
                }
                packageListBinding.footerLayout.setVisibility(View.VISIBLE);
                TextView textView = packageListBinding.twelfthInfoText;
                String title = popularPackage.getTitle();
                if (title == null) {
                    title = getString(StringIds.popular_packages_for_you);
                }
                textView.setText(title);
                LatoTextView latoTextView = packageListBinding.twelfthInfoText;
                Intrinsics.checkNotNullExpressionValue(latoTextView, "tvPopulerPackages");
                AppExtensionsKt.setTextColorHex(latoTextView, popularPackage.getTitleColor());
                ArrayList arrayList = new ArrayList();
                for (PopularPackage product : popularPackage.getProducts()) {
                    List<PopularPackageDetails> packageTests = product.getTests();
                    if (packageTests != null) {
                        // toList copies each product's tests into a new list before they are
                        // added.
                        List packageTestsCopy = CollectionsKt.toList(packageTests);
                        if (packageTestsCopy != null) {
                            arrayList.addAll(packageTestsCopy);
                        }
                    }
                }
                packageListBinding.gridView.setAdapter(new PopularPackageCardsAdapter(arrayList, cartHelper(), new PopularPackageNavigator(this), "Package Details Page", ""));
            }
        }
    }

    /**
     * An empty test list leaves the popular-tests section in its current state; otherwise it shows
     * the title in the response's colour and the horizontal list with add-to-cart support.
     */
    private final void bindPopularTests(PopularTestResponse response) {
        if (!response.getPopularHealthTests().getTests().isEmpty()) {
            PackageListBinding packageListBinding = this.binding;
            if (packageListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                packageListBinding = null;
            }
            LinearLayout linearLayout = packageListBinding.actionLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llPopularTest");
            UiExtensionsKt.setVisibleOrGone(linearLayout, true);
            packageListBinding.thirteenthInfoText.setText(response.getTitle());
            LatoTextView latoTextView = packageListBinding.thirteenthInfoText;
            Intrinsics.checkNotNullExpressionValue(latoTextView, "tvPopulerTest");
            AppExtensionsKt.setTextColorHex(latoTextView, response.getTitleColor());
            packageListBinding.horizontalList.setAdapter(new PopularTestsAdapter(response.getPopularHealthTests().getTests(), cartHelper(), "Package Details Page"));
        }
    }

    /**
     * The same cart helper instance supplies the add-to-cart action, the cart LiveData and the
     * popular-list adapters.
     */
    private final DiagnosticsCartHelper cartHelper() {
        return (DiagnosticsCartHelper) diagnosticsCartHelper$delegate.getValue();
    }

    public static final PackageDetailsViewModel access$getViewModel(PackageDetailsPage page) {
        return page.getViewModel();
    }

    /**
     * Shows the message in a snackbar on the root layout with a "GOT IT" action.
     */
    @Override
    public void showErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        DiagnosticsHelper commonUtil = getCommonUtil();
        PackageListBinding packageListBinding = this.binding;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        commonUtil.showSnackbar(packageListBinding.rootLayout, message, "GOT IT", true);
    }

    /**
     * Wires the page each time it is resumed. It first connects the view model and cart helper
     * loading and error state to the progress bar. It then refreshes the pincode, re-observes the
     * three data streams, starts a load from the Intent, and places the cart sheet in the root
     * layout.
     */
    @Override
    protected void refreshOnResume() {
        PackageDetailsViewModel viewModel = getViewModel();
        PackageListBinding packageListBinding = this.binding;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        ProgressBar progressBar = packageListBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        setApiStateObservers(viewModel, progressBar, cartHelper().getLoaderLiveData(), cartHelper().getShowNetworkError());
        setupPincodeView();
        LiveData popularPackages = getViewModel().getPopularPackages();
        PopularPackagesReference popularPackagesReference = new PopularPackagesReference(this);
        // removeObservers(this) drops every observer this activity registered on that LiveData, so
        // observing again on each resume never stacks duplicates; the same pattern is used for all
        // three streams.
        popularPackages.removeObservers(this);
        popularPackages.observe(this, new ObserverAdapter(popularPackagesReference));
        LiveData popularTests = getViewModel().getPopularTests();
        PopularTestsReference popularTestsReference = new PopularTestsReference(this);
        popularTests.removeObservers(this);
        popularTests.observe(this, new ObserverAdapter(popularTestsReference));
        LiveData packageDetailsLiveData = getViewModel().getPackageDetailsLiveData();
        PackageDetailsReference packageDetailsReference = new PackageDetailsReference(this);
        packageDetailsLiveData.removeObservers(this);
        packageDetailsLiveData.observe(this, new ObserverAdapter(packageDetailsReference));
        Intent intent = getIntent();
        if (intent != null) {
            // "package_name" loads directly, with a missing or null value loading an empty name;
            // "extraPathParams" uses its first entry and loads only after the login flow; with
            // neither, the empty-result layout is shown and nothing loads.
            if (intent.hasExtra("package_name")) {
                PackageDetailsViewModel viewModel2 = getViewModel();
                String packageName = "";
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    String string = extras.getString("package_name", packageName);
                    if (string != null) {
                        packageName = string;
                    }
                }
                viewModel2.loadPackage(packageName);
            } else if (intent.hasExtra("extraPathParams")) {
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extraPathParams");
                if (stringArrayListExtra != null) {
                    String packageName = stringArrayListExtra.get(0);
                    if (packageName != null) {
                        // Loads the package once the login check has completed.
                        final class PackageLoader extends Lambda implements Function0 {
                            PackageLoader() {
                                super(0);
                            }

                            public final void load() {
                                PackageDetailsViewModel packageViewModel = PackageDetailsPage.access$getViewModel(PackageDetailsPage.this);
                                Intrinsics.checkNotNullExpressionValue(packageName, "$packageName");
                                packageViewModel.loadPackage(packageName);
                            }

                            @Override
                            public Object invoke() {
                                load();
                                return Unit.INSTANCE;
                            }
                        }
                        // The loader is passed as the completion callback, so loadPackage runs
                        // only when the login view model calls it back.
                        getLoginViewModel().startLogin(getViewModel(), true, false, new PackageLoader());
                    }
                }
            } else {
                PackageListBinding packageListBinding2 = this.binding;
                if (packageListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    packageListBinding2 = null;
                }
                FrameLayout frameLayout = packageListBinding2.statusLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutEmptyResult");
                UiExtensionsKt.setVisibleOrGone(frameLayout, true);
            }
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        PackageListBinding packageListBinding3 = this.binding;
        if (packageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding3 = null;
        }
        // The cart sheet is built with the package name the view model holds when the page
        // resumes.
        beginTransaction.replace(packageListBinding3.rootLayout.getId(), new CartSheetFragment(getViewModel().getPackageName()));
        beginTransaction.commit();
        FragmentTransaction beginTransaction2 = getSupportFragmentManager().beginTransaction();
        PackageListBinding packageListBinding4 = this.binding;
        if (packageListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding4 = null;
        }
        beginTransaction2.replace(packageListBinding4.rootLayout.getId(), new CartSheetFragment(getViewModel().getPackageName())).commit();
    }

    /**
     * The binding must be assigned here, before any other member reads it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_package_details_page);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        PackageListBinding packageListBinding = (PackageListBinding) contentBinding;
        binding = packageListBinding;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        Toolbar toolbar = packageListBinding.toolbar;
        String string = getString(StringIds.string_package_details);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setupToolbar(toolbar, string, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base class still receives every item, but its result is ignored: only the home/up
        // item is handled, by finishing the activity, and every other item returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * true hides the main content and app bar and shows the network error view; false does the
     * reverse.
     */
    @Override
    public void showNoNetworkView(boolean flag) {
        PackageListBinding packageListBinding = this.binding;
        PackageListBinding packageListBinding2 = null;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        ConstraintLayout constraintLayout = packageListBinding.firstConstraint;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "parentView");
        UiExtensionsKt.setVisibleOrGone(constraintLayout, !flag);
        PackageListBinding packageListBinding3 = this.binding;
        if (packageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding3 = null;
        }
        AppBarLayout appBarLayout = packageListBinding3.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBar");
        UiExtensionsKt.setVisibleOrGone(appBarLayout, !flag);
        PackageListBinding packageListBinding4 = this.binding;
        if (packageListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            packageListBinding2 = packageListBinding4;
        }
        View view = packageListBinding2.topDivider;
        Intrinsics.checkNotNullExpressionValue(view, "confirmationNetworkErrorView");
        UiExtensionsKt.setVisibleOrGone(view, flag);
    }

    /**
     * Same toggle as the network case, but for the API error view; bindPackageDetails calls it
     * with true when a response has no usable test.
     */
    @Override
    public void showWebApiErrorView(boolean flag) {
        PackageListBinding packageListBinding = this.binding;
        PackageListBinding packageListBinding2 = null;
        if (packageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding = null;
        }
        ConstraintLayout constraintLayout = packageListBinding.firstConstraint;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "parentView");
        UiExtensionsKt.setVisibleOrGone(constraintLayout, !flag);
        PackageListBinding packageListBinding3 = this.binding;
        if (packageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            packageListBinding3 = null;
        }
        AppBarLayout appBarLayout = packageListBinding3.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBar");
        UiExtensionsKt.setVisibleOrGone(appBarLayout, !flag);
        PackageListBinding packageListBinding4 = this.binding;
        if (packageListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            packageListBinding2 = packageListBinding4;
        }
        View view = packageListBinding2.divider;
        Intrinsics.checkNotNullExpressionValue(view, "confirmationApiErrorView");
        UiExtensionsKt.setVisibleOrGone(view, flag);
    }
}
