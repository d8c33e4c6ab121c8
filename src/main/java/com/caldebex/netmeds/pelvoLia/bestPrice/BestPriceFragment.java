/*
 * Shows a best-price panel whose figures follow the shopping cart. onCreateView inflates the
 * binding, subscribes to the cart LiveData for the view's lifecycle, asks the view model to load
 * its config and then binds that view model to the layout. Each cart update writes the formatted
 * best price, the cart's net payable amount, a progress percentage and an unlocked flag into the
 * view model's LiveData. The percentage and the flag compare the cart amount with the config's
 * add-item amount. The best price comes from setBestPrice; if it was never set, zero is shown.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bestprice.BestPriceViewModel;

import app.cart.MedicineCartHelper;

import app.commerce.dto.MedicineCartDetails;

import app.databinding3.BestPriceBinding;

import app.resources3.AppExtensionsKt;

import app.resources2.CommonUtils;

import com.obretia.netmeds.base.model.BestPriceConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BestPriceFragment extends Fragment {

    /**
     * Stays null until setBestPrice is called; cart updates treat null as 0.0 before formatting.
     */
    private BigDecimal mBestPrice;
    /**
     * Resolved through Koin on the first getViewModel call, in this fragment's own ViewModelStore
     * because FragmentProvider returns this fragment as the store owner; NONE mode takes no lock,
     * so the first access must come from a single thread.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BestPriceViewModelLazy(this, null, new FragmentProvider(this), null, null));
    /**
     * The cart helper is looked up in the Koin scope on first use, and SYNCHRONIZED guards that
     * one-time lookup with a lock.
     */
    private final Lazy cartViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CartViewModelLazy(this, null, null));
    public BestPriceBinding binding;

    /**
     * Throws if it is read before onCreateView has stored a binding.
     */
    public final BestPriceBinding getBinding() {
        BestPriceBinding bestPriceBinding = this.binding;
        if (bestPriceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            return null;
        }
        return bestPriceBinding;
    }

    /**
     * Only stores the value; the shown price changes when the next cart update arrives, not when
     * this is called.
     */
    public final void setBestPrice(BigDecimal bestPrice) {
        Intrinsics.checkNotNullParameter(bestPrice, "bestPrice");
        mBestPrice = bestPrice;
    }

    public final void setBinding(BestPriceBinding bestPriceBinding) {
        Intrinsics.checkNotNullParameter(bestPriceBinding, "<set-?>");
        binding = bestPriceBinding;
    }

    private final MedicineCartHelper getCartViewModel() {
        return (MedicineCartHelper) cartViewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        BestPriceBinding inflate = BestPriceBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        setupObservers();
        // Until this config arrives, getBestPriceConfig().getValue() is null and the cart handler
        // uses a threshold of zero.
        getViewModel().loadBestPriceConfig();
        // Lets data-binding expressions observe the view model's LiveData only while this view
        // exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private final void setupObservers() {
        // Cart observer body: invoke passes each MedicineCartDetails, which may be null, to
        // updateBestPrice and returns Unit.
        final class FargmentUpateCartListner extends Lambda<Unit> implements Function1<MedicineCartDetails, Unit> {

            FargmentUpateCartListner() {
                super(1);
            }

            @Override
            public Unit invoke(MedicineCartDetails medicineCartDetails) {
                updateBestPrice(medicineCartDetails);
                return Unit.INSTANCE;
            }

            /**
             * Rebuilds all four panel values from one cart snapshot. Example: with an add-item
             * amount of 500 and a net payable of 350, cartAmount becomes 350, couponUnlocked is
             * false because 350 < 500, and the percentage is getUnlockPercentage(500, 350); at 500
             * or more the flag turns true.
             */
            public final void updateBestPrice(MedicineCartDetails it) {
                getViewModel().getBestPrice().setValue(AppExtensionsKt.formatRupee(CommonUtils.formatAmount(mBestPrice != null ? mBestPrice.doubleValue() : 0.0)));
                // A null cart passes null both to the display formatter and to cartAmount.
                getViewModel().getCartDisplayAmount().setValue(AppExtensionsKt.formatRupeeNoSpace(it != null ? it.getNetPayableAmount() : null));
                // cartAmount is set first because the steps below read it back through getValue.
                getViewModel().getCartAmount().setValue(it != null ? it.getNetPayableAmount() : null);
                MutableLiveData<Integer> reqAmountPercentage = getViewModel().getReqAmountPercentage();
                BestPriceViewModel viewModel = getViewModel();
                BestPriceConfig bestPriceConfig = getViewModel().getBestPriceConfig().getValue();
                BigDecimal addItemAmount = bestPriceConfig != null ? bestPriceConfig.getAddItemAmount() : null;
                // A missing config, or a config with no amount, gives a zero threshold for the
                // percentage.
                if (addItemAmount == null) {
                    addItemAmount = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(addItemAmount);
                BigDecimal cartAmount = getViewModel().getCartAmount().getValue();
                if (cartAmount == null) {
                    cartAmount = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(cartAmount);
                reqAmountPercentage.setValue(viewModel.getUnlockPercentage(addItemAmount, cartAmount));
                MutableLiveData<Boolean> couponUnlocked = getViewModel().getCouponUnlocked();
                BigDecimal value = getViewModel().getCartAmount().getValue();
                BigDecimal bigDecimal = value == null ? BigDecimal.ZERO : value;
                BestPriceConfig value2 = getViewModel().getBestPriceConfig().getValue();
                BigDecimal addItemAmount2 = value2 != null ? value2.getAddItemAmount() : null;
                if (addItemAmount2 == null) {
                    addItemAmount2 = BigDecimal.ZERO;
                }
                // A null cart amount counts as zero, so with a zero threshold the flag is true.
                couponUnlocked.setValue(bigDecimal.compareTo(addItemAmount2) >= 0);
            }

        }
        // Tied to the view lifecycle, so delivery stops when the view is destroyed, and each
        // onCreateView adds a new subscription.
        LiveData<MedicineCartDetails> cartLiveData = getCartViewModel().getCartLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1 function = new FargmentUpateCartListner();
        cartLiveData.observe(viewLifecycleOwner, new FunctionObserver(function));
    }

    private final BestPriceViewModel getViewModel() {
        return (BestPriceViewModel) viewModelDelegate.getValue();
    }
}
