/*
 * Shows one row per lab in products: its name, accreditations, logo, price layout, test and report
 * counts, a nested list of the cart's packages and the slot text. Binding a row and clicking its
 * test selector both filter the lab's tests against testId. The adapter-wide testData field holds
 * the latest filter, and the click passes it with the lab to onLabSelected. Price breakup links
 * open ViewPriceBreakupPopUp through the fragment manager, and one link also logs click events
 * through two analytics helpers that Koin supplies lazily. onCreateViewHolder must run before
 * bindLab, because it stores the Context that bindLab reads.
 */
package labs;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LabItemsBinding;

import app.diagnostics.cart.DiagnosticsCartHelper;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.diagnostics_v2.ui.zenriVio.ViewPriceBreakupPopUp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.booking.model.Accreditation;
import app.booking.model.CartLabPackage;
import app.booking.model.Products;
import app.booking.model.ZenriVioTest;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.resources3.AppExtensionsKt;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

public final class LabListAdapter extends RecyclerView.Adapter<LabListAdapter.LabListViewHolder> implements KoinComponent {
    private Context context;
    private final List<CartLabPackage> cartLabItem;
    private final DiagnosticsCartHelper diagnosticsCartHelper;
    /**
     * Resolved from Koin by FirebaseAnalyticsInitializer on first getValue, not at construction.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;
    private final Lazy webEngageHelper$delegate;
    private final Function2<ArrayList<ZenriVioTest>, Products, Unit> onLabSelected;
    private final List<Products> products;
    private final FragmentManager supportFragmentManager;
    private ArrayList<ZenriVioTest> testData;
    private ArrayList<String> testId;

    public LabListAdapter(List<Products> products, FragmentManager supportFragmentManager, ArrayList<String> testId, List<CartLabPackage> cartLabItem, DiagnosticsCartHelper diagnosticsCartHelper, Function2<? super ArrayList<ZenriVioTest>, ? super Products, Unit> onLabSelected) {
        this.products = products;
        this.supportFragmentManager = supportFragmentManager;
        this.testId = testId;
        this.cartLabItem = cartLabItem;
        this.diagnosticsCartHelper = diagnosticsCartHelper;
        // The double cast narrows the wildcard-typed function so that it can be invoked with an
        // ArrayList of ZenriVioTest and a Products. This is sound because the function only
        // consumes those two arguments.
        this.onLabSelected = (Function2<ArrayList<ZenriVioTest>, Products, Unit>) (Function2) onLabSelected;
        this.testData = new ArrayList<>();
        KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
        // The lazy delegates put off the Koin lookups until the first analytics click. The lazy
        // mode comes from KoinPlatformTools.
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new FirebaseAnalyticsInitializer(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new WebEngageInitializer(this, null, null));
    }

    public final Function2<ArrayList<ZenriVioTest>, Products, Unit> getOnLabSelected() {
        return this.onLabSelected;
    }

    @Override
    public Koin getKoin() {
        // The default implementation returns the global Koin context. That context is what both
        // initializers query, since this class is not a KoinScopeComponent.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public LabListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ViewDataBinding g = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.lab_items, parent, false);
        // Stored for bindLab, which reads strings and builds the nested layout manager with it.
        // Every holder passes through here before its first bind.
        this.context = parent.getContext();
        return new LabListViewHolder((LabItemsBinding) g);
    }

    @Override
    public int getItemCount() {
        if (this.products.isEmpty()) {
            return 0;
        }
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(LabListViewHolder holder, int position) {
        holder.bindLab(this.products.get(position));
    }

    public final class LabListViewHolder extends RecyclerView.ViewHolder {
        private final LabItemsBinding binding;

        public LabListViewHolder(LabItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Opens the popup first, then logs the same event to both helpers. Each log call sits in
         * its own try block, so a failure in one, including a failed Koin lookup on first access,
         * goes to the crash helper and does not stop the other.
         */
        private static void onPriceBreakupLabClick(LabListAdapter this$0, Products products, View view) {
            this$0.showPriceBreakupPopup(products);
            try {
                this$0.getFirebaseAnalyticsHelper().logFireSectionEvent("dia_PriceBreakup_slctLab", "Select Lab Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PriceBreakup_slctLab", e.getMessage(), e);
            }
            try {
                this$0.getWebEngageHelper().trackSectionEvent("dia_PriceBreakup_slctLab", "Select Lab Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_PriceBreakup_slctLab", e.getMessage(), e);
            }
        }

        /**
         * Opens the same popup as the lab link but logs no analytics events.
         */
        private static void onPriceBreakupClick(LabListAdapter this$0, Products products, View view) {
            this$0.showPriceBreakupPopup(products);
        }

        /**
         * Recomputes the selection for this row's lab instead of reusing testData, which the
         * latest bind of any row may have set for a different lab. Example: a lab with test ids A,
         * B, C and testId [A, C] gives [A, C]; that list becomes testData and is passed with the
         * lab to onLabSelected.
         */
        private static void onTestsSelectClick(LabListAdapter this$0, Products products, View view) {
            ArrayList<ZenriVioTest> selectedTests = new ArrayList<>();
            for (ZenriVioTest test : products.getTests()) {
                if (this$0.getTestId().contains(test.getItemId())) {
                    selectedTests.add(test);
                }
            }
            this$0.testData = selectedTests;
            this$0.getOnLabSelected().invoke(this$0.testData, products);
        }

        public final void bindLab(Products products) {
            LabItemsBinding labTestItemBinding = this.binding;
            LabListAdapter labListAdapter = LabListAdapter.this;
            // testData is shared by all rows; it is emptied here and then replaced by the
            // countMatchingTests calls below.
            labListAdapter.testData.clear();
            TextView labName = labTestItemBinding.labName;
            // TextUtils.isEmpty treats null and the empty string alike, so a missing name shows as
            // blank.
            boolean empty = TextUtils.isEmpty(products.getLabDescription().getLabName());
            String s = "";
            labName.setText(!empty ? products.getLabDescription().getLabName() : "");
            StringBuilder accreditations = new StringBuilder();
            List<Accreditation> accreditationList = products.getLabDescription().getAccreditation();
            // A null list is read as empty. Each name is followed by a comma, so names X and Y
            // build "X,Y,".
            for (Accreditation accreditation : accreditationList == null ? new ArrayList<Accreditation>() : accreditationList) {
                accreditations.append(accreditation.getName());
                accreditations.append(",");
            }
            TextView accreditationView = labTestItemBinding.accreditation;
            String accreditationText;
            if (!TextUtils.isEmpty(accreditations.toString())) {
                // The last character is always the comma appended after the final name, so "X,Y,"
                // becomes "X,Y"; an empty builder skips this and clears the label.
                String sb = accreditations.toString();
                // Drop the trailing separator
                accreditationText = sb.substring(0, sb.length() - 1);
            } else {
                accreditationText = "";
            }
            accreditationView.setText(accreditationText);
            // A missing logo is still passed to Glide as an empty string, so the request runs
            // instead of being skipped.
            Glide.with(labTestItemBinding.getRoot().getContext())
                    .load(!TextUtils.isEmpty(products.getLabDescription().getLogo()) ? products.getLabDescription().getLogo() : "").into(labTestItemBinding.labTestIcon);
            labTestItemBinding.fullMRPTxt.setText(!TextUtils.isEmpty(products.getPriceDescription().getPriceTitle()) ? products.getPriceDescription().getPriceTitle() : "");
            // A null final price leaves the price blank; otherwise formatRupeeOrEmpty produces the
            // text shown.
            labTestItemBinding.txtPrice.setText(products.getPriceDescription().getFinalPrice() != null ? AppExtensionsKt.formatRupeeOrEmpty(products.getPriceDescription().getFinalPrice()) : "");
            TextView strikePrice = labTestItemBinding.fullMRP;
            // OR-ing keeps the existing flags and changes nothing when a recycled view is bound
            // again.
            strikePrice.setPaintFlags(strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView priceBreakupLab = labTestItemBinding.priceBreakUp;
            // Underlines both breakup links; which of them shows is decided further down.
            priceBreakupLab.setPaintFlags(priceBreakupLab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            TextView priceBreakup = labTestItemBinding.bestPriceBreakUp;
            priceBreakup.setPaintFlags(priceBreakup.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Shown when there is no discount
            labTestItemBinding.bestPrice.setVisibility(products.getPriceDescription().getFinalPrice() != null && products.getPriceDescription().getOfferedPrice() != null
                    && Objects.equals(products.getPriceDescription().getFinalPrice(), products.getPriceDescription().getOfferedPrice()) ? View.VISIBLE : View.GONE);
            // The offer, the strike price and the discounted price appear exactly when the flat
            // layout is gone. A null on either price counts as discounted.
            labTestItemBinding.txtDiscount.setVisibility(labTestItemBinding.bestPrice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            labTestItemBinding.fullMRP.setVisibility(labTestItemBinding.bestPrice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            labTestItemBinding.txtPrice.setVisibility(labTestItemBinding.bestPrice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            labTestItemBinding.bestPriceAmount.setText(products.getPriceDescription().getFinalPrice() != null ? AppExtensionsKt.formatRupeeOrEmpty(products.getPriceDescription().getFinalPrice()) : "");
            // The struck-through view carries the offered price, while the final price goes to
            // both txtPrice and bestPriceAmount; the bestPrice visibility above decides which set
            // is seen.
            labTestItemBinding.fullMRP.setText(products.getPriceDescription().getOfferedPrice() != null ? AppExtensionsKt.formatRupeeOrEmpty(products.getPriceDescription().getOfferedPrice()) : s);
            TextView testsAvailable = labTestItemBinding.testAvailableCount;
            String testsAvailableLabel = labListAdapter.context.getString(StringIds.txt_test_available);
            List<ZenriVioTest> tests1 = products.getTests();
            // Each call to countMatchingTests also overwrites testData. The tests and reports
            // labels get the same count: a lab with tests A, B, C and testId [A, C] shows label(2)
            // on both. The empty check swaps in a new empty list, which counts to 0 as the
            // original would; a null tests list would throw at isEmpty.
            testsAvailable.setText(testsAvailableLabel + "(" + labListAdapter.countMatchingTests(tests1.isEmpty() ? new ArrayList<>() : tests1) + ")");
            TextView reports = labTestItemBinding.reportCount;
            String reportsLabel = labListAdapter.context.getString(StringIds.txt_reports);
            List<ZenriVioTest> tests2 = products.getTests();
            reports.setText(reportsLabel + "(" + labListAdapter.countMatchingTests(tests2.isEmpty() ? new ArrayList<>() : tests2) + ")");
            // The show/hide button, the breakup links and the nested list are shown only for labs
            // with tests. The underlined lab link pairs with the discounted layout, and the plain
            // link pairs with the flat one.
            if (!products.getTests().isEmpty()) {
                labTestItemBinding.zenriVio.setVisibility(View.VISIBLE);
                labTestItemBinding.priceBreakUp.setVisibility(labTestItemBinding.bestPrice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                labTestItemBinding.bestPriceBreakUp.setVisibility(labTestItemBinding.bestPrice.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                RecyclerView recyclerView = labTestItemBinding.labTestItem;
                List<ZenriVioTest> tests = products.getTests();
                List<CartLabPackage> labItem = labListAdapter.getCartLabItem();
                // A fresh LabTestAdapter is set on every bind. Its rows come from the cart
                // packages, and this lab's tests only mark each package as present or absent.
                recyclerView.setAdapter(new LabTestAdapter(tests, labItem));
                // The layout manager is also replaced on each bind, using the Context stored in
                // onCreateViewHolder.
                labTestItemBinding.labTestItem.setLayoutManager(new LinearLayoutManager(labListAdapter.context, LinearLayoutManager.VERTICAL, false));
            } else {
                labTestItemBinding.zenriVio.setVisibility(View.GONE);
                labTestItemBinding.priceBreakUp.setVisibility(View.GONE);
                labTestItemBinding.bestPriceBreakUp.setVisibility(View.GONE);
                // Clearing the adapter stops a recycled row from showing the nested list of the
                // lab it held before.
                labTestItemBinding.labTestItem.setAdapter(null);
            }
            CharSequence slotsAvailable = products.getSlotsAvailable();
            // Null or zero-length slot text hides the label.
            if (slotsAvailable != null && slotsAvailable.length() != 0) {
                labTestItemBinding.slotAvailable.setText(products.getSlotsAvailable());
                labTestItemBinding.slotAvailable.setVisibility(View.VISIBLE);
            } else {
                labTestItemBinding.slotAvailable.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind so each lambda captures the lab now shown;
            // otherwise a recycled view would act on its previous lab.
            labTestItemBinding.priceBreakUp.setOnClickListener(view -> onPriceBreakupLabClick(labListAdapter, products, view));
            labTestItemBinding.bestPriceBreakUp.setOnClickListener(view -> onPriceBreakupClick(labListAdapter, products, view));
            labTestItemBinding.zenriVio.setOnClickListener(view -> onTestsSelectClick(labListAdapter, products, view));
        }
    }

    private final void showPriceBreakupPopup(Products products) {
        // Opens the popup only for a lab that has tests and whose formatted final price is not
        // empty; a null price, or one that formats to an empty string, makes the click do nothing.
        if (!products.getTests().isEmpty() && !TextUtils.isEmpty(AppExtensionsKt.formatRupeeOrEmpty(products.getPriceDescription().getFinalPrice()))) {
            ViewPriceBreakupPopUp popUp = new ViewPriceBreakupPopUp(products.getTests(), products.getPriceDescription(), this.testId);
            // add with a tag and no container inserts the popup without a host view.
            // commitAllowingStateLoss avoids the exception that commit raises after the activity
            // state is saved, at the risk of the transaction not being restored.
            this.supportFragmentManager.beginTransaction().add(popUp, "PriceBreakPopup").commitAllowingStateLoss();
        }
    }

    /** Keeps the tests whose ids are in {@code testId} as the current selection and returns their count. */
    public final int countMatchingTests(List<ZenriVioTest> tests) {
        // Membership uses ArrayList.contains on testId, so the cost grows with the number of tests
        // times the number of ids. A test that appears twice in the input is counted twice.
        ArrayList<ZenriVioTest> matchingTests = new ArrayList<>();
        for (ZenriVioTest test : tests) {
            if (this.testId.contains(test.getItemId())) {
                matchingTests.add(test);
            }
        }
        this.testData = matchingTests;
        return matchingTests.size();
    }

    public final List<CartLabPackage> getCartLabItem() {
        return this.cartLabItem;
    }

    public final ArrayList<String> getTestId() {
        return this.testId;
    }

    private final AnalyticsLogger getFirebaseAnalyticsHelper() {
        // The first call runs FirebaseAnalyticsInitializer through the Lazy; the cast is needed
        // because the field holds a raw Lazy.
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        // Same lazy pattern, backed by WebEngageInitializer.
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }
}
