/*
 * Shows an insurance lead form and submits it. onCreate binds the layout and takes the chosen
 * insurance name and id from intent extras or path parameters, falling back to values held in
 * CheckoutStateHolder; it then prefills name and mobile for signed-in users and wires the click
 * handlers. refreshOnResume reads the cached configuration JSON for the lead form GET and submit
 * URLs, starts the fetch and registers observers whose handler classes call back through the
 * access$ bridges. Guests are sent to sign-in on any form interaction, while signed-in users with
 * consent checked post a UserPlanRequest and the reply opens a dialog that leads home.
 */
package com.caldebex.netmeds.pelvoLia.insurance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.InsurancePlans;

import app.adapters2.FaqAdapter;
import app.adapters2.InsuranceLeadInfoAdapter;
import app.adapters2.OurInsuranceAdapter;
import app.databinding3.BaseInsuranceBinding;
import app.databinding3.InsuranceAlertDialogueBinding;
import app.cart.MedicineCartHelper;
import insurance.viewmodel.InsuranceViewModel;
import app.coupon.model.LeadInfo;
import app.coupon.model.LeadPopupData;
import app.coupon.model.PostPlanResponse;
import app.coupon.model.SubItem;
import app.coupon.model.UserPlanRequest;
import app.analytics.NetmedsPreferences;
import app.commerce.dto.CustomerProfile;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import routing.RouteLauncher;
import app.cart4.CheckoutStateHolder;
import app.common.UiExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InsuranceActivity extends KBaseViewModelActivity {
   /**
    * Koin-backed preferences, resolved lazily but first touched in the constructor when
    * customerDetails is parsed.
    */
   private final Lazy basePreferenceDelegate;
   /**
    * Set in onCreate; every handler and refreshOnResume dereference it, so none of them may run
    * before onCreate has inflated the layout.
    */
   private BaseInsuranceBinding binding;
   private final Lazy cartHelperDelegate;
   private final Lazy configDetailsDelegate;
   /**
    * Parsed once at construction and may be null, so every reader checks it before use.
    */
   private final CustomerProfile customerDetails;
   /**
    * Both start empty and are filled in onCreate from extras or path parameters; the submit
    * request and trackBannerView read them.
    */
   private String insuranceId;
   private String insuranceName;
   private final Lazy viewModelDelegate;

   public InsuranceActivity() {
      // Preferences and cart helper use synchronized lazies; the view model uses NONE, since it is
      // read only from UI callbacks here.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.basePreferenceDelegate = LazyKt.lazy(mode, new BasePreferenceProvider(this, null, null));
      this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InsuranceViewModelProvider(this, null, null, null));
      this.cartHelperDelegate = LazyKt.lazy(mode, new CartHelperProvider(this, null, null));
      this.insuranceName = "";
      this.insuranceId = "";
      // Parses the stored configuration JSON on first use. An empty or missing string yields a
      // blank ConfigurationResponse instead, so callers get an object to walk through their null
      // checks rather than the result of parsing nothing.
      this.configDetailsDelegate = LazyKt.lazy(new Function0<ConfigurationResponse>() {
         @Override
         public final ConfigurationResponse invoke() {
            CharSequence configuration = InsuranceActivity.this.getBasePreference().getConfiguration();
            if (configuration != null && configuration.length() != 0) {
               return new Gson().fromJson(InsuranceActivity.this.getBasePreference().getConfiguration(), ConfigurationResponse.class);
            }
            return new ConfigurationResponse();
         }
      });
      Gson gson = new Gson();
      // Reading preferences here forces the Koin lookup during construction, before onCreate. An
      // empty stored value becomes an empty string, and Gson returns null for empty input.
      CharSequence customerJson = this.getBasePreference().getCustomerDetails();
      this.customerDetails = gson.fromJson(customerJson != null && customerJson.length() != 0 ? this.getBasePreference().getCustomerDetails() : "", CustomerProfile.class);
   }

   private final NetmedsPreferences getBasePreference() {
      return (NetmedsPreferences) this.basePreferenceDelegate.getValue();
   }

   private final MedicineCartHelper getCartHelper() {
      return (MedicineCartHelper) this.cartHelperDelegate.getValue();
   }

   /**
    * Parsing happens on the first call only; refreshOnResume calls this many times and sees the
    * same object each time.
    */
   private final ConfigurationResponse getConfigDetails2() {
      return (ConfigurationResponse) this.configDetailsDelegate.getValue();
   }

   private final InsuranceViewModel getViewModel() {
      return (InsuranceViewModel) this.viewModelDelegate.getValue();
   }

   /**
    * Opens the main navigation route and finishes this screen, so it is removed from the back
    * stack.
    */
   private final void navigateToHome() {
      RouteLauncher.navigate(this.getString(ResourceIds.route_navigation_activity), this);
      this.finish();
   }

   /**
    * Stores the marker string in CheckoutStateHolder.selectedAddressId before launching sign-in,
    * then finishes. The guest's insurance choice was already written to the holder by
    * readInsuranceExtras or readPathParams.
    */
   private final void navigateToSignIn() {
      CheckoutStateHolder.selectedAddressId = "insurance_banner";
      RouteLauncher.navigate(this.getString(ResourceIds.route_sign_in_activity), this);
      this.finish();
   }

   /**
    * Resolves name and id from the INSURANCE_NAME and INSURANCE_ID extras; for guests, the extras,
    * or empty strings, first overwrite the held values. A missing extra falls back to the held
    * value, then to empty. For example, a signed-in user who arrives with no extras after a guest
    * visit that passed id 7 gets id 7.
    */
   private final void readInsuranceExtras(Intent intent) {
      // Guests keep the insurance selection so it survives the sign-in round trip
      if (this.getBasePreference().isGuestUser()) {
         String extraName = intent.getStringExtra("INSURANCE_NAME");
         CheckoutStateHolder.INUSURANCE_NAME = extraName == null ? "" : extraName;
         String extraId = intent.getStringExtra("INSURANCE_ID");
         CheckoutStateHolder.INUSURANCE_ID = extraId == null ? "" : extraId;
      }

      String name = intent.getStringExtra("INSURANCE_NAME");
      if (name == null) {
         CharSequence savedName = CheckoutStateHolder.INUSURANCE_NAME;
         if (savedName != null && savedName.length() != 0) {
            name = CheckoutStateHolder.INUSURANCE_NAME;
         } else {
            name = "";
         }
      }

      this.insuranceName = name;
      String id = intent.getStringExtra("INSURANCE_ID");
      if (id == null) {
         id = "";
         CharSequence savedId = CheckoutStateHolder.INUSURANCE_ID;
         if (savedId != null && savedId.length() != 0) {
            id = CheckoutStateHolder.INUSURANCE_ID;
         }
      }

      this.insuranceId = id;
   }

   /**
    * Builds a dialog from the lead submit reply, showing null or empty texts as empty. The
    * transparent window background replaces the default dialog frame. Tapping the message view
    * dismisses the dialog and goes home, and the submission analytics event fires once the dialog
    * is shown.
    */
   private final void showLeadDialog(PostPlanResponse response) {
      InsuranceAlertDialogueBinding dialogBinding = InsuranceAlertDialogueBinding.inflate(this.getLayoutInflater());
      AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
      Window window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }

      dialog.setCancelable(true);
      dialog.show();
      TextView okButton = dialogBinding.messageText;
      CharSequence buttonText = response.getButtonTitle();
      okButton.setText(buttonText != null && buttonText.length() != 0 ? response.getButtonTitle() : "");
      TextView titleText = dialogBinding.titleText;
      CharSequence title = response.getTitle();
      titleText.setText(title != null && title.length() != 0 ? response.getTitle() : "");
      TextView messageText = dialogBinding.messageText;
      CharSequence message = response.getDescription();
      messageText.setText(message != null && message.length() != 0 ? response.getDescription() : "");
      dialogBinding.messageText.setOnClickListener(view -> showLeadDialog$lambda$24(dialog, this, view));
      this.getFireBaseAnalyticsHelper().triggerSimpleEvent("insurance_lead_from_submitted");
   }

   private static final void showLeadDialog$lambda$24(AlertDialog dialog, InsuranceActivity activity, View view) {
      dialog.dismiss();
      activity.navigateToHome();
   }

   private final void showPostResponse(PostPlanResponse response) {
      this.showLeadDialog(response);
   }

   /**
    * Empty messages are dropped, so an empty error from the view model changes nothing on screen.
    */
   private final void showSnackbar2(String message) {
      if (message.length() > 0) {
         ConstraintLayout parentLayout = this.binding.parentLayout;
         this.showMessageInView(parentLayout, message);
      }

   }

   /**
    * Logs a banner view only when both name and id resolved to non-empty values, so opens without
    * a selection are not counted.
    */
   private final void trackBannerView() {
      if (this.insuranceName.length() > 0 && this.insuranceId.length() > 0) {
         this.getFireBaseAnalyticsHelper().triggerSimpleEvent("insurance_banner_hp");
      }

   }

   /**
    * Static bridges that let the handler classes in this package reach the private members they
    * forward to; each one only makes that call.
    */
   public static final NetmedsPreferences access$getBasePreference(InsuranceActivity activity) {
      return activity.getBasePreference();
   }

   public static final void access$handleErrorResponse(InsuranceActivity activity, String message) {
      activity.showSnackbar2(message);
   }

   public static final void access$handleInsuranceList(InsuranceActivity activity, LeadPopupData data) {
      activity.bindInsuranceData(data);
   }

   public static final void access$handlePostResponse(InsuranceActivity activity, PostPlanResponse response) {
      activity.showPostResponse(response);
   }

   /**
    * Fills the form from LeadPopupData and changes a text only when the new value is non-empty, so
    * layout defaults stay otherwise. LeadInfo entries map by position, and the first and last
    * lookups can hit the same entry. With one entry, the FAQ list and the vertical list show the
    * same items; with two, the horizontal list and the vertical list do.
    */
   private final void bindInsuranceData(LeadPopupData data) {
      // This undoes the GONE set when the lead form endpoint is missing.
      this.binding.parentLayout.setVisibility(View.VISIBLE);
      CharSequence title = data.getLeadPopupTitle();
      if (title != null && title.length() != 0) {
         this.binding.titleText.setText(data.getLeadPopupTitle());
      }

      CharSequence subTitle = data.getLeadPopupNameTitle();
      if (subTitle != null && subTitle.length() != 0) {
         this.binding.subTitleText.setText(data.getLeadPopupNameTitle());
      }

      CharSequence description = data.getLeadPopupPhoneNoTitle();
      if (description != null && description.length() != 0) {
         this.binding.descriptionText.setText(data.getLeadPopupPhoneNoTitle());
      }

      CharSequence buttonText = data.getLeadPopupButtonTitle();
      if (buttonText != null && buttonText.length() != 0) {
         this.binding.submitButton.setText(data.getLeadPopupButtonTitle());
      }

      CharSequence footerText = data.getLeadPopupAgressTitle();
      if (footerText != null && footerText.length() != 0) {
         this.binding.footerText.setText(data.getLeadPopupAgressTitle());
      }

      // First entry: banner image and its item list
      Collection leadInfos = data.getLeadInfo();
      if (leadInfos != null && !leadInfos.isEmpty()) {
         RequestManager requestManager = Glide.with(this.binding.getRoot());
         LeadInfo firstInfo = kotlin.collections.CollectionsKt.firstOrNull(data.getLeadInfo());
         CharSequence imageUrl;
         String image;
         // A missing entry or blank logo URL loads an empty string instead, and the error request
         // below puts ic_no_image in place when the load fails.
         if (firstInfo != null && (imageUrl = firstInfo.getLogoImageURL()) != null && imageUrl.length() > 0) {
            LeadInfo first = kotlin.collections.CollectionsKt.firstOrNull(data.getLeadInfo());
            image = first != null ? first.getLogoImageURL() : null;
         } else {
            image = "";
         }

         RequestBuilder<Drawable> request = requestManager.load(image);
         RequestBuilder<Drawable> requestWithFallback = request.error(Glide.with(this.binding.insuranceImage).load(DrawableResources.ic_no_image));
         requestWithFallback.into(this.binding.insuranceImage);
         LeadInfo firstLeadInfo = kotlin.collections.CollectionsKt.firstOrNull(data.getLeadInfo());
         List<SubItem> firstItems;
         // A missing entry or sub-item list gives the FAQ adapter an empty list rather than null.
         if (firstLeadInfo == null || (firstItems = firstLeadInfo.getSubItems()) == null) {
            firstItems = kotlin.collections.CollectionsKt.emptyList();
         }

         FaqAdapter faqAdapter = new FaqAdapter(firstItems);
         this.binding.faqRecycler.setLayoutManager(new LinearLayoutManager(this));
         this.binding.faqRecycler.setAdapter(faqAdapter);
      }

      // Second entry: horizontal list with its own title
      Collection secondLeadInfos = data.getLeadInfo();
      // Index 1 is read only when there are at least two entries and its sub-item list is
      // non-empty; otherwise no adapter is set on the horizontal list.
      if (secondLeadInfos != null && !secondLeadInfos.isEmpty() && data.getLeadInfo().size() > 1) {
         Collection secondItems = data.getLeadInfo().get(1).getSubItems();
         if (secondItems != null && !secondItems.isEmpty()) {
            List<SubItem> items = data.getLeadInfo().get(1).getSubItems();
            List itemList = items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
            OurInsuranceAdapter insuranceAdapter = new OurInsuranceAdapter(itemList);
            this.binding.insuranceRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.binding.insuranceRecycler.setAdapter(insuranceAdapter);
            CharSequence sectionTitle = data.getLeadInfo().get(1).getTitle();
            if (sectionTitle != null && sectionTitle.length() != 0) {
               this.binding.ourInsuranceTitle.setText(data.getLeadInfo().get(1).getTitle());
            }
         }
      }

      // Last entry: vertical list with its own title
      Collection lastLeadInfos = data.getLeadInfo();
      if (lastLeadInfos != null && !lastLeadInfos.isEmpty()) {
         LeadInfo lastInfo = kotlin.collections.CollectionsKt.lastOrNull(data.getLeadInfo());
         if (lastInfo != null) {
            Collection lastItems = lastInfo.getSubItems();
            if (lastItems != null && !lastItems.isEmpty()) {
               this.binding.leadInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
               LeadInfo last = kotlin.collections.CollectionsKt.lastOrNull(data.getLeadInfo());
               List<SubItem> items;
               if (last == null || (items = last.getSubItems()) == null) {
                  items = kotlin.collections.CollectionsKt.emptyList();
               }

               InsuranceLeadInfoAdapter leadInfoAdapter = new InsuranceLeadInfoAdapter(items);
               this.binding.leadInfoRecycler.setAdapter(leadInfoAdapter);
               // Nested scrolling is off so this list moves with the enclosing page rather than
               // scrolling on its own.
               this.binding.leadInfoRecycler.setNestedScrollingEnabled(false);
               LeadInfo titleInfo = kotlin.collections.CollectionsKt.lastOrNull(data.getLeadInfo());
               CharSequence lastTitle;
               if (titleInfo != null) {
                  lastTitle = titleInfo.getTitle();
               } else {
                  lastTitle = null;
               }

               if (lastTitle != null && lastTitle.length() != 0) {
                  TextView leadInfoTitle = this.binding.leadInfoTitle;
                  LeadInfo info = kotlin.collections.CollectionsKt.lastOrNull(data.getLeadInfo());
                  leadInfoTitle.setText(info != null ? info.getTitle() : null);
               }
            }
         }
      }

   }

   /**
    * The back button only finishes the screen, unlike navigateToHome, which also opens the main
    * route.
    */
   private final void navigateToHome$lambda$0(View view) {
      this.finish();
   }

   /**
    * Tapping form parts as a guest sends the user to sign-in; for signed-in users these taps do
    * nothing. The handlers for name, mobile, description and subtitle repeat this rule.
    */
   private final void navigateToSignIn$lambda$1(View view) {
      if (this.getBasePreference().isGuestUser()) {
         this.navigateToSignIn();
      }
   }

   /**
    * Guests are redirected instead of seeing a toggle. For signed-in users, the submit button
    * background follows the box: ripple when checked, grey when unchecked. The submit handler
    * checks the box again on its own, so the grey look is not what blocks submission.
    */
   private final void navigateToSignIn$lambda$2(CompoundButton button, boolean isChecked) {
      if (this.getBasePreference().isGuestUser()) {
         this.navigateToSignIn();
      } else {
         if (isChecked) {
            this.binding.submitButton.setBackgroundDrawable(ContextCompat.getDrawable(this, DrawableResources.ripple_button));
         } else {
            this.binding.submitButton.setBackgroundDrawable(ContextCompat.getDrawable(this, DrawableResources.grey_insurance_background));
         }
      }

   }

   private final void navigateToSignIn$lambda$3(View view) {
      if (this.getBasePreference().isGuestUser()) {
         this.navigateToSignIn();
      }

   }

   private final void navigateToSignIn$lambda$4(View view) {
      if (this.getBasePreference().isGuestUser()) {
         this.navigateToSignIn();
      }

   }

   private final void navigateToSignIn$lambda$5(View view) {
      if (this.getBasePreference().isGuestUser()) {
         this.navigateToSignIn();
      }

   }

   private final void navigateToSignIn$lambda$6(View view) {
      if (this.getBasePreference().isGuestUser()) {
         this.navigateToSignIn();
      }

   }

   /**
    * Submits only when consent is checked; guests go to sign-in instead. The customer id comes
    * from the stored profile, or is empty when there is none. The request goes to the post URL set
    * in refreshOnResume, which stays unset there if the configuration names no submit API.
    */
   private final void navigateToSignIn$lambda$7(View view) {
      if (this.binding.consentCheckBox.isChecked()) {
         if (this.getBasePreference().isGuestUser()) {
            this.navigateToSignIn();
         } else {
            String name = this.binding.nameText.getText().toString();
            String mobile = this.binding.mobileText.getText().toString();
            String insuranceName = this.insuranceName;
            String insuranceId = this.insuranceId;
            CustomerProfile profile = this.customerDetails;
            Integer customerId;
            String customerIdText;
            if (profile != null && (customerId = profile.getId()) != null) {
               customerIdText = customerId.toString();
            } else {
               customerIdText = "";
            }

            UserPlanRequest request = new UserPlanRequest(customerIdText, mobile, name, insuranceId, insuranceName);
            this.getViewModel().postPlan(this.getViewModel().getPostApiUrl(), request);
         }
      }

   }

   private final void navigateToSignIn$lambda$8(View view) {
      this.navigateToHome();
   }

   /**
    * Runs after readInsuranceExtras, so an extraPathParams list replaces the values from the
    * extras, while a null list leaves them untouched. Position 0 is the name and position 1 the
    * id. With a one-item list such as ["Plan"], a signed-in user keeps the held id, but a guest's
    * held id has just been cleared, so the id ends empty.
    */
   private final void readPathParams(Intent intent) {
      if (intent.hasExtra("extraPathParams")) {
         ArrayList<String> pathParams = intent.getStringArrayListExtra("extraPathParams");
         if (pathParams != null) {
            if (this.getBasePreference().isGuestUser()) {
               CheckoutStateHolder.INUSURANCE_NAME = pathParams.size() > 0 ? pathParams.get(0) : "";
               CheckoutStateHolder.INUSURANCE_ID = pathParams.size() > 1 ? pathParams.get(1) : "";
            }

            String name;
            if (pathParams.size() > 0) {
               name = pathParams.get(0);
            } else {
               CharSequence savedName = CheckoutStateHolder.INUSURANCE_NAME;
               if (savedName != null && savedName.length() != 0) {
                  name = CheckoutStateHolder.INUSURANCE_NAME;
               } else {
                  name = "";
               }
            }

            this.insuranceName = name;
            String id = "";
            if (pathParams.size() > 1) {
               id = pathParams.get(1);
            } else {
               CharSequence savedId = CheckoutStateHolder.INUSURANCE_ID;
               if (savedId != null && savedId.length() != 0) {
                  id = CheckoutStateHolder.INUSURANCE_ID;
               }
            }

            this.insuranceId = id;
         }
      }

   }

   /**
    * Wires loading and network-error state, then configures both endpoints from the cached
    * configuration. A present lead form GET API is stored on the view model, fetched and observed.
    * A present submit API sets the post URL and observes success and error replies. The view
    * analytics event fires on every call.
    */
   @Override
   protected void refreshOnResume() {
      InsuranceViewModel viewModel = this.getViewModel();
      ProgressBar progressBar = this.binding.progressBar;
      this.setApiStateObservers(viewModel, progressBar, this.getCartHelper().getLoaderLiveData(), this.getCartHelper().getShowNetworkError());
      ConfigurationResult result = this.getConfigDetails2().getResult();
      String submitLeadFormApi = "";
      // The labeled block lets the success path break out past the error-view fallback below it.
      leadForm: {
         if (result != null && this.getConfigDetails2().getResult().getConfigDetails() != null && this.getConfigDetails2().getResult().getConfigDetails().getPageHeader() != null && this.getConfigDetails2().getResult().getConfigDetails().getPageHeader().getInsurancePlans() != null) {
            InsurancePlans insurancePlans = this.getConfigDetails2().getResult().getConfigDetails().getPageHeader().getInsurancePlans();
            if ((insurancePlans != null ? insurancePlans.getInsuranceLeadFormGetAPI() : null) != null) {
               InsuranceViewModel leadViewModel = this.getViewModel();
               InsurancePlans plans = this.getConfigDetails2().getResult().getConfigDetails().getPageHeader().getInsurancePlans();
               String leadFormGetApi;
               if (plans == null || (leadFormGetApi = plans.getInsuranceLeadFormGetAPI()) == null) {
                  leadFormGetApi = "";
               }

               // The URL is stored on the view model first, and the fetch then reads it back
               // through getApiUrl.
               leadViewModel.setApiUrl(leadFormGetApi);
               this.getViewModel().getInsuranceData(this.getViewModel().getApiUrl());
               LiveData leadFormData = this.getViewModel().getInsuranceLiveData();
               InsuranceListAvailableHandler listHandler = new InsuranceListAvailableHandler(this);
               // Observed with this activity as the lifecycle owner, so updates stop once the
               // activity is destroyed.
               leadFormData.observe(this, new ObserverWrapper(listHandler));
               break leadForm;
            }
         }

         // No lead form endpoint configured: show the error view with a way back home
         this.binding.parentLayout.setVisibility(View.GONE);
         this.binding.insuranceApiErrorView.setVisibility(View.VISIBLE);
         ((LatoTextView) this.binding.insuranceApiErrorView.findViewById(ViewIds.btn_api_retry)).setOnClickListener(view -> this.navigateToSignIn$lambda$8(view));
      }

      // Checked separately from the GET endpoint, so a configuration with only a submit API still
      // wires the reply observers while the form stays hidden.
      if (this.getConfigDetails2().getResult() != null && this.getConfigDetails2().getResult().getConfigDetails() != null && this.getConfigDetails2().getResult().getConfigDetails().getPageHeader() != null && this.getConfigDetails2().getResult().getConfigDetails().getPageHeader().getInsurancePlans() != null) {
         InsurancePlans insurancePlans = this.getConfigDetails2().getResult().getConfigDetails().getPageHeader().getInsurancePlans();
         if ((insurancePlans != null ? insurancePlans.getInsuranceSubmitLeadFormAPI() : null) != null) {
            InsuranceViewModel submitViewModel = this.getViewModel();
            InsurancePlans plans = this.getConfigDetails2().getResult().getConfigDetails().getPageHeader().getInsurancePlans();
            if (plans != null) {
               String insuranceSubmitLeadFormAPI = plans.getInsuranceSubmitLeadFormAPI();
               if (insuranceSubmitLeadFormAPI != null) {
                  submitLeadFormApi = insuranceSubmitLeadFormAPI;
               }
            }

            submitViewModel.setPostApiUrl(submitLeadFormApi);
            LiveData postResponse = this.getViewModel().getPostPlanLiveData();
            PostResponseHandler postHandler = new PostResponseHandler(this);
            postResponse.observe(this, new ObserverWrapper(postHandler));
            LiveData errorResponse = this.getViewModel().getPostPlanErrorLiveData();
            ErrorResponseHandler errorHandler = new ErrorResponseHandler(this);
            errorResponse.observe(this, new ObserverWrapper(errorHandler));
         }
      }

      this.getFireBaseAnalyticsHelper().triggerSimpleEvent("insurance_lead_from_view");
   }

   /**
    * The binding must be set first, because the code after it, and refreshOnResume, reads
    * this.binding. Intent data is read before prefill and listeners, and the banner event depends
    * on it. For prefill, a first name with no last name becomes "first " and is trimmed to just
    * the first name; a blank mobile leaves the field empty.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.caldebex.netmeds.R.layout.activity_insurance);
      this.binding = (BaseInsuranceBinding) contentBinding;
      if (this.getIntent() != null) {
         Intent intent = this.getIntent();
         this.readInsuranceExtras(intent);
         Intent pathIntent = this.getIntent();
         this.readPathParams(pathIntent);
         this.trackBannerView();
      }

      this.binding.backButton.setOnClickListener(view -> this.navigateToHome$lambda$0(view));
      if (!this.getBasePreference().isGuestUser()) {
         TextView nameText = this.binding.nameText;
         CustomerProfile profile = this.customerDetails;
         String mobile = "";
         String fullName;
         if (profile != null) {
            String firstName = profile.getFirstName();
            String first = firstName == null ? "" : firstName;
            String lastName = this.customerDetails.getLastName();
            fullName = kotlin.text.StringsKt.trim(first + " " + (lastName == null ? "" : lastName)).toString();
         } else {
            fullName = "";
         }

         nameText.setText(fullName);
         TextView mobileText = this.binding.mobileText;
         CustomerProfile profileForMobile = this.customerDetails;
         if (profileForMobile != null) {
            CharSequence mobileNumber = profileForMobile.getMobileNo();
            if (mobileNumber != null && mobileNumber.length() != 0) {
               mobile = this.customerDetails.getMobileNo();
            }
         }

         mobileText.setText(mobile);
      }

      this.binding.leadFormLayout.setOnClickListener(view -> this.navigateToSignIn$lambda$1(view));
      this.binding.consentCheckBox.setOnCheckedChangeListener((button, isChecked) -> this.navigateToSignIn$lambda$2(button, isChecked));
      this.binding.nameText.setOnClickListener(view -> this.navigateToSignIn$lambda$3(view));
      this.binding.mobileText.setOnClickListener(view -> this.navigateToSignIn$lambda$4(view));
      this.binding.descriptionText.setOnClickListener(view -> this.navigateToSignIn$lambda$5(view));
      this.binding.subTitleText.setOnClickListener(view -> this.navigateToSignIn$lambda$6(view));
      this.binding.submitButton.setOnClickListener(view -> this.navigateToSignIn$lambda$7(view));
   }

   /**
    * Swaps the form for the network error view and back; this method always sets the two to
    * opposite visibility.
    */
   @Override
   public void showNoNetworkView(boolean isVisible) {
      ConstraintLayout parentLayout = this.binding.parentLayout;
      UiExtensionsKt.setVisibleOrGone(parentLayout, !isVisible);
      View networkErrorView = this.binding.insuranceNetworkErrorView;
      UiExtensionsKt.setVisibleOrGone(networkErrorView, isVisible);
   }

   /**
    * The same swap for the API error view, which refreshOnResume also shows directly when no lead
    * form API is configured.
    */
   @Override
   public void showWebApiErrorView(boolean isVisible) {
      ConstraintLayout parentLayout = this.binding.parentLayout;
      UiExtensionsKt.setVisibleOrGone(parentLayout, !isVisible);
      View apiErrorView = this.binding.insuranceApiErrorView;
      UiExtensionsKt.setVisibleOrGone(apiErrorView, isVisible);
   }
}
