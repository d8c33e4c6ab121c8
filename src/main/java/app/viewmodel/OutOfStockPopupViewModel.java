/*
 * Backs a popup that lists out-of-stock cart items, shows a title and description from stored
 * configuration, and offers buttons to dismiss, continue or view the first product. init must run
 * first. It stores the context, binding, item list, cart-page flag and listener, parses the
 * configuration once, and fills the RecyclerView. The text getters read that parsed configuration.
 * The click handlers route to the listener, choosing between opening the cart and a network check
 * based on the cart-page flag and shared checkout state.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.OutOfStockAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import app.databinding3.CoordinatorListBinding;
import app.res.StringIds;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.CartItemResult;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.OutOfStockPopupContent;

import java.util.List;

public class OutOfStockPopupViewModel extends CountdownViewModel {
    private NetmedsPreferences mBasePreference;
    /**
     * Parsed once in init; it is null if no stored configuration is present, and the content
     * getters then fall back to empty values.
     */
    private ConfigurationResponse configurationResponse;
    private OutOfStockPopupListener outOfStockPopupViewModelListener;
    private CoordinatorListBinding fragmentOutOfStockPopUpBinding;
    private OutOfStockPopupViewModel outOfStockPopupViewModel;
    private List<CartItemResult> outOfStockProductList;
    private Context mContext;
    /**
     * True when the popup was opened from the cart page; it selects both the remove button text
     * and the continue path.
     */
    private boolean isFromCartPage;

    public OutOfStockPopupViewModel(@NonNull Application application) {
        super(application);
    }

    private OutOfStockPopupContent getOutOfStockPopupContent2() {
        // Returns an empty OutOfStockPopupContent when any level is missing, so callers always
        // receive an object.
        return configurationResponse != null
                && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getOutOfStockPopupContent() != null ?
                configurationResponse.getResult().getConfigDetails().getOutOfStockPopupContent() : new OutOfStockPopupContent();
    }

    private void checkNetworkAndLoad() {
        // When online, only the loading state is shown here; when offline, the no-network message
        // is shown instead.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            outOfStockPopupViewModelListener.showLoading();
        } else {
            outOfStockPopupViewModelListener.showError(mContext.getResources().getString(ResourceIds.text_no_network_error_message));
        }
    }

    private void setupProductList(List<CartItemResult> outOfStockProductList) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentOutOfStockPopUpBinding.list.setLayoutManager(manager);
        OutOfStockAdapter outOfStockAdapter = new OutOfStockAdapter(mContext, outOfStockProductList);
        fragmentOutOfStockPopUpBinding.list.setAdapter(outOfStockAdapter);
    }

    public void init(Context mContext, CoordinatorListBinding fragmentOutOfStockPopUpBinding, OutOfStockPopupViewModel outOfStockPopupViewModel,
                     List<CartItemResult> outOfStockProductList, boolean isFromCartPage, OutOfStockPopupListener outOfStockPopupViewModelListener) {
        this.mContext = mContext;
        this.fragmentOutOfStockPopUpBinding = fragmentOutOfStockPopUpBinding;
        this.outOfStockPopupViewModel = outOfStockPopupViewModel;
        this.outOfStockProductList = outOfStockProductList;
        this.isFromCartPage = isFromCartPage;
        this.outOfStockPopupViewModelListener = outOfStockPopupViewModelListener;
        mBasePreference = NetmedsPreferences.getInstance(mContext);
        configurationResponse = new Gson().fromJson(mBasePreference.getConfiguration(), ConfigurationResponse.class);
        setupProductList(outOfStockProductList);
    }

    public boolean isDescriptionEmpty() {
        return TextUtils.isEmpty(getDescription2());
    }

    public boolean isTitleEmpty() {
        return TextUtils.isEmpty(getTitle2());
    }

    public void onDismissClicked() {
        outOfStockPopupViewModelListener.closePopup();
    }

    public void onContinueClicked() {
        // From the cart page, if a reorder, a pay-now subscription or an initiated pay-now is in
        // progress, the out-of-stock list is handed back through openCart. Otherwise, including
        // every non-cart entry, a network check runs.
        if (isFromCartPage && (CheckoutStateHolder.isFromReOrder() || SubscriptionState.getInstance().getPayNowSubscription() || OrderStateHolder.getInstance().isPaynowinitated())) {
            outOfStockPopupViewModelListener.openCart(outOfStockProductList);
        } else {
            checkNetworkAndLoad();
        }
    }

    public void onFirstProductClicked() {
        // Falls back to an empty CartItemResult when the list is null or empty, so the listener
        // always receives a non-null item.
        outOfStockPopupViewModelListener.showProductDetails(outOfStockProductList != null && outOfStockProductList.size() > 0 ? outOfStockProductList.get(0) : new CartItemResult());
    }

    public String getDescription2() {
        // A missing or empty description yields "", which isDescriptionEmpty then reports as true.
        return getOutOfStockPopupContent2() != null && !TextUtils.isEmpty(getOutOfStockPopupContent2().getDescription()) ? getOutOfStockPopupContent2().getDescription() : "";
    }

    public String getRemoveButtonText() {
        // Cart-page popups use the plain remove text; elsewhere the remove-and-proceed text is
        // used.
        return isFromCartPage ? mContext.getResources().getString(StringIds.text_remove) : mContext.getResources().getString(StringIds.text_remove_and_proceed);
    }

    public String getTitle2() {
        return getOutOfStockPopupContent2() != null && !TextUtils.isEmpty(getOutOfStockPopupContent2().getTitle()) ? getOutOfStockPopupContent2().getTitle() : "";
    }

    @Override
    public void handleResult(String body, int id) {

    }

    @Override
    public void onEvent(int status, String message) {
        // Any event result clears the loading state that checkNetworkAndLoad may have shown.
        outOfStockPopupViewModelListener.hideLoading();
    }

    public interface OutOfStockPopupListener {
        void showProductDetails(CartItemResult cartItemResult);

        void showError(String string);

        void closePopup();

        void hideLoading();

        void showLoading();

        void openCart(List<CartItemResult> outOfStockProductList);

    }
}
