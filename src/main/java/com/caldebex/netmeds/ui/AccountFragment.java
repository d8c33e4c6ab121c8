/*
 * Account screen fragment: it inflates the profile layout, wires an AccountViewModel to the
 * binding and acts as that view model's listener. Each menu callback becomes an activity start, a
 * route launch through RouteLauncher, or a launch of the edit-profile screen for a result. The
 * view model and the analytics tracker are resolved lazily through Koin via ViewModelLazy and
 * GoogleAnalyticsLazyInSync. Customer details come back two ways: a LiveData observer saves them
 * into the view model and rebinds it, and the edit-profile result hands its JSON extra to the view
 * model.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.caldebex.netmeds.NetmedsApp;
import com.caldebex.netmeds.pelvoLia.allOffer.AllOfferActivity;
import com.caldebex.netmeds.pelvoLia.editprofile.EditProfileActivity;
import com.obretia.netmeds.base.BaseViewModelFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.resources2.ResourceIds;

import app.databinding3.CheckoutFormBinding;
import app.databinding3.ProfileBinding;

import app.res.StringIds;

import app.analytics.AnalyticsTracker;
import app.analytics.InAppReviewHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;

import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;

import app.viewmodel.AccountViewModel;

import routing.RouteLauncher;

/**
 * ValidFragment is suppressed because of the listener-taking constructor; when the framework
 * recreates the fragment it uses the no-argument one, and listener is then left null.
 */
@SuppressLint("ValidFragment")
public final class AccountFragment extends BaseViewModelFragment<AccountViewModel> implements AccountViewModel.AccountListener, EditProfileDialog.EditProfileListener {

    private AccountListener listener;
    /**
     * Assigned in onCreateView; showSnackbar, onCustomerLoaded and the details observer
     * dereference it, so they depend on the view having been created.
     */
    private ProfileBinding binding;
    /**
     * Resolved on the first getViewModel call through ViewModelLazy, with this fragment as the
     * ViewModelStore owner; NONE mode takes no lock, so the first read must not race across
     * threads.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null,
            new DelegateFragmentProvider(this), null, null));

    /**
     * SYNCHRONIZED makes the Koin lookup for AnalyticsTracker run once even if first reads come
     * from several threads.
     */
    private final Lazy googleAnalyticsHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new GoogleAnalyticsLazyInSync(this, null, null));
    private EditProfileDialog editProfileDialog;
    /**
     * Form binding of the edit-profile page, stored by onGenderChanged and used by showSnackbar as
     * the anchor when a message targets that page.
     */
    private CheckoutFormBinding editProfileBinding;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; every result it receives goes to onEditProfileResult.
     */
    private final ActivityResultLauncher<Intent> editProfileActivityLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    activityResult -> onEditProfileResult(this, activityResult));

    public interface AccountListener {
    }

    public AccountFragment(AccountListener listener) {
        this.listener = listener;
    }

    /**
     * Needed so the framework can re-instantiate the fragment.
     */
    public AccountFragment() {
    }

    @Override
    public void onFamilyMembersSelected() {
        startActivity(new Intent(getActivity(), MyPrescriptionView.class));
    }

    @Override
    public void onAddressesSelected() {
        startActivity(new Intent(getActivity(), PaymentHistoryActivity.class));
    }

    @Override
    public void onPaymentMethodsSelected() {
        Intent intent = new Intent(getActivity(), AddressActivity.class);
        intent.putExtra("FROM_ACCOUNT_FRAGMENT", true);
        startActivity(intent);
    }

    @Override
    public void onOrdersSelected() {
        startActivity(new Intent(getActivity(), AllOfferActivity.class));
    }

    @Override
    public void onSupportSelected() {
        RouteLauncher.navigate(getString(ResourceIds.route_wish_list), getActivity());
    }

    @Override
    public void onTermsSelected() {
        // requireContext throws IllegalStateException when the fragment is detached, whereas the
        // neighbouring handlers pass getActivity(), which may be null.
        startActivity(new Intent(requireContext(), OrdersActivity.class));
    }

    @Override
    public void onHealthRecordsSelected() {
        startActivity(new Intent(getActivity(), MyOrderArchiveActivity.class));
    }

    @Override
    public void onFirstMembershipSelected() {
        // Checked first because requireActivity throws once the fragment is detached.
        if (getActivity() != null) {
            RouteLauncher.navigate(requireActivity().getString(ResourceIds.route_prime_membership_activity), getActivity());
        }
    }

    @Override
    public void onSettingsSelected() {
        if (getActivity() != null) {
            // Launched through the result launcher instead of startActivity, so the edited
            // customer details come back to onEditProfileResult.
            editProfileActivityLauncher.launch(new Intent(getContext(), EditProfileActivity.class));
        }
    }

    @Override
    public void onHelpCenterSelected() {
        Intent intent = new Intent(getActivity(), LegalInfoWithHelpActivity.class);
        // The title is resolved here from string resources and handed to the started activity as
        // an extra.
        intent.putExtra("LEGAL_INFO_HELP_TITLE_KEY", getString(StringIds.text_legal_info));
        startActivity(intent);
    }

    @Override
    public void onPrivacySelected() {
        if (getActivity() != null) {
            RouteLauncher.navigate(requireActivity()
                    .getResources()
                    .getString(ResourceIds.route_medicine_my_reward), getActivity());
        }
    }

    @Override
    public void onPhoneChanged(String mobileNo) {
        // An empty number opens MobileNumberActivity to enter a new one, and any other number
        // opens SocialLoginOtpActivity. For example, "" sends FROM_ACCOUNT_SCREEN_NEW_MOBILE_ENTRY
        // true, while "12345" sends false along with that number. A null mobileNo throws on
        // length().
        Intent intent = new Intent(getActivity(), mobileNo.length() == 0 ? MobileNumberActivity.class :
                SocialLoginOtpActivity.class);
        intent.putExtra("SOCIAL_LOGIN_FLAG", true);
        intent.putExtra("FROM_ACCOUNT_SCREEN_NEW_MOBILE_ENTRY", mobileNo.length() == 0);
        intent.putExtra("PHONE_NUMBER", mobileNo);
        intent.putExtra("MOBILE_NO_UPDATE_FLAG", true);
        startActivity(intent);
    }


    @Override
    public void onChangePasswordSelected() {
        startActivity(new Intent(getActivity(), NeedHelpActivity.class));
    }

    @Override
    public void onGenderChanged(String message, boolean fromEditProfilePage, CheckoutFormBinding binding) {
        // Stored before showSnackbar runs, because showSnackbar anchors to this binding when
        // fromEditProfilePage is true.
        this.editProfileBinding = binding;
        showSnackbar(message, fromEditProfilePage);
        // Only a change made outside the edit-profile page triggers a fresh customer-details
        // request here.
        if (!fromEditProfilePage) {
            getViewModel().setWebEngageEnabled(true);
            getViewModel().requestCustomerDetails();
        }
    }

    @Override
    public void onPrescriptionsSelected() {
        getGoogleAnalyticsHelper().sendEvent("Referral", "Refer & Earn", "Home Page");
        RouteLauncher.navigate(getString(ResourceIds.route_refer_earn), getActivity());
    }

    @Override
    public void onPrimeMembershipSelected() {
        InAppReviewHelper.getInstance().requestReview(getActivity());
    }

    @Override
    public void onPrimeSignUpSelected() {
        RouteLauncher.navigate(getString(ResourceIds.route_change_password), getActivity());
    }

    @Override
    public void onError() {
        dismissProgress();
    }

    /**
     * fromEdit picks the edit-profile form as the snackbar anchor and otherwise this screen's
     * coordinator; a true fromEdit needs editProfileBinding to have been set by onGenderChanged.
     */
    public void showSnackbar(String message, boolean fromEdit) {
        if (getActivity() != null) {
            SnackbarHelper.show(fromEdit ? editProfileBinding.formLayout : binding.rootCoordinator,
                    getActivity(), message);
        }
    }

    @Override
    public void onLoadingStarted() {
        showProgress(getActivity());
    }

    @Override
    public void onRewardsSelected() {
        startActivity(new Intent(getActivity(), WalletActivity.class));
    }

    @Override
    public void onOptionChanged(int option, boolean isOnCurrentPage, boolean showProgress) {
        // With showProgress true, the option is only queued as a pending request. Otherwise it
        // becomes the pending action, and loading is shown only when isOnCurrentPage is false.
        if (showProgress) {
            getViewModel().setPendingRequest(option);
        } else {
            getViewModel().setPendingAction(option);
            getViewModel().showLoading(!isOnCurrentPage);
        }
    }

    @Override
    public void onCustomerLoaded(boolean isOnCurrentPage, ConfigurationResponse userType) {
        // The bottom bar is visible only when shouldShowMyAccountContent holds; a null userType
        // hides it.
        binding.bottomBar.setVisibility(shouldShowMyAccountContent(isOnCurrentPage, userType) ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Called from onCreateView after binding is assigned, since init receives it. The observer is
     * tied to the view lifecycle, so it is dropped when the view is destroyed and added again on
     * the next onCreateView.
     */
    protected AccountViewModel initViewModel() {
        getViewModel().getCustomerDetailsLiveData().observe(getViewLifecycleOwner(), new CustomerDetailsObserver());
        getViewModel().init(getActivity(), binding, this);
        return getViewModel();
    }

    @Override
    public void onLoggedOut() {
        // finish() does not destroy the host at once, so getActivity() stays usable for the
        // clean-up and the onboarding start that follow. The steps clear the preferences session,
        // the M2 order flag and cached prescriptions, and reload modules.
        if (getActivity() != null) {
            requireActivity().finish();
            NetmedsPreferences.getInstance(getActivity()).clearSession();
            OrderStateHolder.getInstance().setM2Order(false);
            NetmedsApp.Companion.getInstance().loadModules();
            PrescriptionHolder.getInstance().getMstarPrescriptions().clear();
            startActivity(new Intent(getActivity(), OnBoardingActivity.class));
        }
    }

    @Override
    public void onSavedAddressesStateChanged(boolean isOnCurrentPage) {
        if (getActivity() != null) {
            // On the current page this opens EHRHealthRecordActivity; otherwise it asks the view
            // model to ensure a session instead of navigating.
            if (isOnCurrentPage) {
                startActivity(new Intent(getActivity(), EHRHealthRecordActivity.class));
            } else {
                getViewModel().ensureSession();
            }
        }
    }

    @Override
    public void onAboutUsSelected() {
        if (getActivity() != null) {
            RouteLauncher.navigate(requireActivity().getResources().getString(ResourceIds.route_prime_membership_activity),
                    getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, com.caldebex.netmeds.R.layout.fragment_account, viewGroup, false);
        binding = (ProfileBinding) viewDataBinding;
        initViewModel();
        if (getActivity() != null) {
            // The host is assumed to be a NavigationActivity, and any other host makes these casts
            // throw ClassCastException. The toolbar becomes the action bar with its title hidden.
            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
            navigationActivity.setSupportActionBar(binding.toolbar);
            NavigationActivity navigationActivity2 = (NavigationActivity) getActivity();
            if (navigationActivity2.getSupportActionBar() != null) {
                NavigationActivity navigationActivity3 = (NavigationActivity) getActivity();
                ActionBar actionBar = navigationActivity3.getSupportActionBar();
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
        setupRetryButtons(getViewModel(), binding.getRoot());
        // Setting the variable makes the layout's binding expressions re-evaluate against this
        // view model.
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Sent on every resume, so returning from a child screen reports the screen again.
            getGoogleAnalyticsHelper().sendScreen("My Accounts", AccountFragment.class.getSimpleName());
        }
    }

    /**
     * True only when not on the current page, the user is neither prime nor has prime in the cart,
     * and every link from getResult through getContentOnMyAccount is non-null with isEnabled true.
     * The && chain short-circuits, so each null check guards the next call; a null
     * getPrimeConfig(), for example, stops evaluation and returns false.
     */
    private boolean shouldShowMyAccountContent(boolean isOnCurrentPage,
                                               ConfigurationResponse configurationResponse) {
        return !isOnCurrentPage
                && !CheckoutStateHolder.isPrime()
                && !CheckoutStateHolder.isPrimeInCart()
                && configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getPrimeConfig() != null
                && configurationResponse.getResult().getConfigDetails().getPrimeConfig()
                .getFirstMembershipConfig() != null
                && configurationResponse.getResult().getConfigDetails().getPrimeConfig()
                .getFirstMembershipConfig().getNonPrimeUser() != null
                && configurationResponse.getResult().getConfigDetails().getPrimeConfig()
                .getFirstMembershipConfig().getNonPrimeUser().getContentOnMyAccount() != null
                && configurationResponse.getResult().getConfigDetails().getPrimeConfig()
                .getFirstMembershipConfig().getNonPrimeUser().getContentOnMyAccount().isEnabled();
    }

    /**
     * The cast is needed because both delegates are raw Lazy instances; the same holds for
     * getViewModel.
     */
    private final AnalyticsTracker getGoogleAnalyticsHelper() {
        return (AnalyticsTracker) this.googleAnalyticsHelper$delegate.getValue();
    }

    private final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Ignores null emissions. For non-null details it saves them into the view model and sets the
     * view model on the binding again, so bound views pick up the new data.
     */
    private final class CustomerDetailsObserver implements Observer<MStarCustomerDetails> {
        public CustomerDetailsObserver() {
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(MStarCustomerDetails mStarCustomerDetails) {
            if (mStarCustomerDetails != null) {
                AccountFragment accountFragment = AccountFragment.this;
                AccountFragment.getViewModelOf(accountFragment).saveCustomerDetails(mStarCustomerDetails);
                AccountFragment.getBindingOf(accountFragment).setViewModel(AccountFragment.getViewModelOf(accountFragment));
            }
        }
    }

    /**
     * Static accessors through which CustomerDetailsObserver reaches the view model and the
     * binding.
     */
    public static final AccountViewModel getViewModelOf(AccountFragment accountFragment) {
        return accountFragment.getViewModel();
    }

    public static final ProfileBinding getBindingOf(AccountFragment accountFragment) {
        return accountFragment.binding;
    }


    /**
     * Runs for every edit-profile result whatever its result code. It enables the WebEngage flag
     * first; when the result carries no data Intent, null JSON is passed to
     * setCustomerDetailsFromJson.
     */
    private static final void onEditProfileResult(AccountFragment accountFragment, ActivityResult activityResult) {
        accountFragment.getViewModel().setWebEngageEnabled(true);
        AccountViewModel viewModel = accountFragment.getViewModel();
        Intent data = activityResult.getData();
        viewModel.setCustomerDetailsFromJson(
                data != null ? data.getStringExtra("CUSTOMER_DETAILS") : null);
    }
}
